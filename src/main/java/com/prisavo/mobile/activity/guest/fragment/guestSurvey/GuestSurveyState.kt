/*
 * Survey screen state; it holds just one Int field, stub.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey

data class GuestSurveyState(
    val stub: Int,
)
