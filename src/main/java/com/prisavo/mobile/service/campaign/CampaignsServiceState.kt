/*
 * Flags telling the campaigns service to stop or end the session.
 */
package com.prisavo.mobile.service.campaign

data class CampaignsServiceState(
    var stopService: Boolean = false,
    var endSession: Boolean = false
)
