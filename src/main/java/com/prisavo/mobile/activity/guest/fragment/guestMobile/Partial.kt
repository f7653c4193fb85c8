/*
 * Mirrors the email results for mobile numbers: each merge copies the given GuestMobileState,
 * changing only mobile, refreshMobileState and errorMessage as the outcome requires.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile

sealed class Partial {
    abstract fun merge(guestMobileState: GuestMobileState): GuestMobileState

    class PickedMobileState(val mobile: String): Partial() {
        override fun merge(guestMobileState: GuestMobileState): GuestMobileState {
            return guestMobileState.copy(mobile=mobile, refreshMobileState=true, errorMessage=null)
        }
    }

    class MobileAddedState(): Partial() {
        override fun merge(guestMobileState: GuestMobileState): GuestMobileState {
            return guestMobileState.copy(mobile="", refreshMobileState=true, errorMessage=null)
        }
    }

    class DuplicateErrorState(val errorMessage: String): Partial() {
        override fun merge(guestMobileState: GuestMobileState): GuestMobileState {
            // A duplicate clears the field as a successful add does but keeps the error, leaving
            // an empty mobile with a non-null errorMessage.
            return guestMobileState.copy(mobile="", refreshMobileState=true, errorMessage=errorMessage)
        }
    }

    class ErrorState(val errorMessage: String): Partial() {
        override fun merge(guestMobileState: GuestMobileState): GuestMobileState {
            // Keeps mobile untouched, and this is the only result here that sets
            // refreshMobileState to false.
            return guestMobileState.copy(refreshMobileState=false, errorMessage=errorMessage)
        }
    }
}
