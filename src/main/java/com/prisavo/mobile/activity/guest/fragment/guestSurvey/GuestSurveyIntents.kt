/*
 * Only one survey intent exists, and beginning a survey carries no data.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey

sealed class GuestSurveyIntents {
    class BeginSurveyIntent(): GuestSurveyIntents()
}
