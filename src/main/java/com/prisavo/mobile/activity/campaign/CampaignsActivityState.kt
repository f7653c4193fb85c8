/*
 * This is the campaign screen's state. Its fields are var, so any instance can be changed in
 * place. copy() is shallow, so a copy shares the same campaignsList.
 */
package com.prisavo.mobile.activity.campaign

import com.prisavo.mobile.models.domain.campaigns.Campaign

data class CampaignsActivityState(
    var campaignsList: List<Campaign> = arrayListOf(),
    var fetchCampaignsDate: String = "",
    var showCampaigns :Boolean = false,
    var isLoading: Boolean =false,
    var errorMessage: String? = null,
    var isRefreshing: Boolean = false,
    var isLogout: Boolean = false,
    var isCampaignSelected: Boolean =false,
    var isCampaignChanged: Boolean =false,
    var close :Boolean =false
)
