/*
 * Immutable value carrying the configuration version that is sent with a campaigns request.
 */
package com.prisavo.mobile.api.interactor.campaigns.requests;

import lombok.Value;

@Value
public final class CampaignsRequest {

    private final int version;

    public CampaignsRequest(int version) {
        this.version = version;
    }

    /**
     * The builder takes no input and always produces the fixed version.
     */
    public static CampaignsRequestBuilder builder() {
        return new CampaignsRequestBuilder();
    }

    public int getVersion() {
        return version;
    }
}
