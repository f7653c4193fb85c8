/*
 * Defines the campaign download request as a sealed intent type.
 */
package com.prisavo.mobile.service.campaign

sealed class CampaignsServiceIntents {
    class DownloadCampaignsIntent() : CampaignsServiceIntents()
}
