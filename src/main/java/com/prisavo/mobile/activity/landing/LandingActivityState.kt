/*
 * Two display flags that both default to false, so an empty state shows nothing.
 */
package com.prisavo.mobile.activity.landing

data class LandingActivityState(
    var showSignIn: Boolean = false,
    var showQRScan: Boolean = false
)
