/*
 * State of the guest Facebook screen, holding a single integer field.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook

data class GuestFacebookState(
    val stub: Int
)
