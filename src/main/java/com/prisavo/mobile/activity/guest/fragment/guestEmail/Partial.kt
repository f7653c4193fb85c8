/*
 * Each subclass stands for one outcome, and its merge returns a copy of the given GuestEmailState
 * with only the fields that outcome changes, leaving the input state as it was.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail

sealed class Partial {
    abstract fun merge(guestEmailState: GuestEmailState): GuestEmailState

    class PickedEmailState(val email: String): Partial() {
        override fun merge(guestEmailState: GuestEmailState): GuestEmailState {
            return guestEmailState.copy(email=email, refreshEmailState=true, errorMessage=null)
        }
    }

    class EmailAddedState: Partial() {
        override fun merge(guestEmailState: GuestEmailState): GuestEmailState {
            return guestEmailState.copy(email="", refreshEmailState=true, errorMessage=null)
        }
    }

    class DuplicateErrorState(val errorMessage: String): Partial() {
        override fun merge(guestEmailState: GuestEmailState): GuestEmailState {
            return guestEmailState.copy(email="", refreshEmailState=true, errorMessage=errorMessage)
        }
    }

    /**
     * Unlike the duplicate case, the email is kept as it was, and this is the only result that
     * sets refreshEmailState to false.
     */
    class ErrorState(val errorMessage: String): Partial() {
        override fun merge(guestEmailState: GuestEmailState): GuestEmailState {
            return guestEmailState.copy(refreshEmailState=false, errorMessage=errorMessage)
        }
    }
}
