package com.prisavo.mobile.activity.campaign

import com.prisavo.mobile.models.domain.campaigns.Campaign

/**
 * Fields are var, so an instance can be changed after it is handed out, unlike copy-based updates.
 */
data class CampaignsActivityState(
    var campaignsList: List<Campaign> = arrayListOf(),
    var fetchCampaignsDate: String = "",
    var setList :Boolean = false,
    var loading: Boolean =false,
    var errorMessage: String? = null,
    var refresh: Boolean = false,
    var logout: Boolean = false,
    var campaignSelected: Boolean =false,
    var campaignChanged: Boolean =false,
    var close :Boolean =false
)
