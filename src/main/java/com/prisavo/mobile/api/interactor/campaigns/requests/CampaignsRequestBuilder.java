/*
 * Creates campaign requests that are always pinned to version 5.
 */
package com.prisavo.mobile.api.interactor.campaigns.requests;

public class CampaignsRequestBuilder {

    private static final int VERSION = 5;

    public CampaignsRequest build() {
        return new CampaignsRequest(VERSION);
    }
}
