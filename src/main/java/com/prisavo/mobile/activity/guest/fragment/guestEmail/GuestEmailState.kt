/*
 * Immutable snapshot of the guest email screen: entry text, refresh flag, optional error.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail

data class GuestEmailState(
    val email: String,
    val refreshEmailState: Boolean,
    val errorMessage: String? = null
)
