/*
 * Mutable holder of the permissions screen's navigation flags and optional error text, all off by
 * default.
 */
package com.prisavo.mobile.activity.permissions

class PermissionsActivityState(
        var showLogIn: Boolean = false,
        var showCampaigns: Boolean = false,
        var showCapture: Boolean = false,
        var errorMessage: String? = null
)
