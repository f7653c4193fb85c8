/*
 * Immutable snapshot of the guest mobile screen: number text, refresh flag, optional error.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile

data class GuestMobileState(
    val mobile: String,
    val refreshMobileState: Boolean,
    val errorMessage: String? = null
)
