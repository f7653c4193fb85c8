/*
 * Holds everything the settings screen shows or is asked to do as one mutable value: campaign
 * data, counters each paired with a set flag, display strings, action flags, and loading and error
 * controls. Every field defaults to false, zero, empty or null.
 */
package com.prisavo.mobile.activity.settings

import com.prisavo.mobile.models.domain.campaigns.Campaign

/**
 * As a data class, equals compares every field and copy can change a few of them, while the var
 * fields also let one instance be changed in place. loadedCampaigns and errorMessage are nullable,
 * so null stays distinct from an empty list or text.
 */
data class SettingsActivityState(

    // Screen state
    var initial: Boolean = false,
    var campaigns: List<Campaign> = ArrayList(),

    // Switches
    var setUploadQueueCount: Boolean = false,
    var uploadQueueCount: Int = 0,
    var setLifeTimeUploadsCount: Boolean = false,
    var lifeTimeUploadsCount: Int = 0,

    // Text fillers
    var promotion: String = "",
    var account: String = "",
    var contact: String = "",
    var nickname: String = "",
    var shortDeviceId: String = "",
    var photoReviewOption: String = "",
    var printOption: String = "",
    var versionName: String = "",
    var longDeviceId: String = "",

    // Actions
    var close: Boolean = false,
    var signOut: Boolean = false,
    var showUploadQueue: Boolean = false,
    var showPhotoReview: Boolean = false,
    var showPrintOptions: Boolean = false,
    var showGreenscreenOptions: Boolean = false,
    var showSupport: Boolean = false,
    var supportUrl: String = "",
    var showLegal: Boolean = false,

    // Controls
    var loading: Boolean = false,
    var refreshing: Boolean = false,
    var loadedCampaigns: List<Campaign>? = null,
    var setCampaignsUpdateDate: Boolean = false,
    var campaignsUpdateDate: String = "",

    var errorMessage: String? = null,

    var campaignChanged: Boolean = false,
    var showQRScan: Boolean = false,
    var endSession: Boolean = false

)
