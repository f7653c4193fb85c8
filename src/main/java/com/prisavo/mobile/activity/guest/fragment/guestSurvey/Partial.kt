/*
 * Survey state merges; SurveyCompleteState returns the given state as is, so merging it changes no
 * field.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey

sealed class Partial {

    abstract fun merge(guestSurveyState: GuestSurveyState): GuestSurveyState

    class SurveyCompleteState: Partial() {

        override fun merge(guestSurveyState: GuestSurveyState): GuestSurveyState {
            return guestSurveyState
        }
    }
}
