/*
 * Results for the guest Facebook screen; ShareState's merge returns the given state unchanged.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook

sealed class Partial {
    abstract fun merge(guestFacebookState: GuestFacebookState): GuestFacebookState

    class ShareState(): Partial() {
        override fun merge(guestFacebookState: GuestFacebookState): GuestFacebookState {
            return guestFacebookState
        }
    }
}
