/*
 * Holds the contact email screen's flags and optional error text, all defaulting to off or null.
 */
package com.prisavo.mobile.activity.contactEmail

data class ContactEmailActivityState (
        var close: Boolean = false,
        var showError: Boolean = false,
        var errorMessage: String? = null,
        var showCampaigns: Boolean = false,
        var isLoading: Boolean = false
)
