/*
 * Each partial result builds a new GuestState by copying the previous one and overriding only its
 * own fields. The two refresh flags are one-shot markers: only the partial that changed a section
 * sets that section's flag to true, and every other merge sets both flags back to false, so a flag
 * stays true for a single state. The error message is cleared by every merge except ErrorState.
 */
package com.prisavo.mobile.activity.guest.activity.main

import androidx.recyclerview.widget.DiffUtil

import com.prisavo.mobile.models.domain.guest.GuestItem

sealed class Partial {
    abstract fun merge(guestState: GuestState): GuestState

    /**
     * Stores the list together with the diff result it was given, and clears any earlier error.
     */
    class GuestsState(val guests:List<GuestItem>, val guestsDiffResult: DiffUtil.DiffResult):Partial(){
        override fun merge(guestState: GuestState): GuestState {
            return guestState.copy(
                refreshInitialState = false,
                guests = guests,
                guestsDiffResult = guestsDiffResult,
                refreshGuests = true,
                errorMessage = null
            )
        }
    }

    class InitialState(
        val index: Int,
        val emailEnabled: Boolean,
        val mobileEnabled: Boolean,
        val facebookEnabled: Boolean,
        val surveyEnabled: Boolean,
        val qrEnabled: Boolean
    ): Partial(){
        override fun merge(guestState: GuestState): GuestState {
            return guestState.copy(
                index = index,
                emailEnabled = emailEnabled,
                mobileEnabled = mobileEnabled,
                facebookEnabled = facebookEnabled,
                surveyEnabled = surveyEnabled,
                refreshInitialState = true,
                qrEnabled = qrEnabled,
                refreshGuests = false,
                errorMessage = null
            )
        }
    }

    /**
     * Sets only the message and leaves the guests and feature flags as they were.
     */
    class ErrorState(val errorMessage: String):Partial(){
        override fun merge(guestState: GuestState): GuestState {
            return guestState.copy(
                refreshInitialState = false,
                refreshGuests = false,
                errorMessage = errorMessage
            )
        }
    }

    /**
     * Changes no data; it only resets both refresh flags and the error.
     */
    class NavigationState(): Partial(){
        override fun merge(guestState: GuestState): GuestState {
            return guestState.copy(
                refreshInitialState = false,
                refreshGuests = false,
                errorMessage = null
            )
        }
    }
}
