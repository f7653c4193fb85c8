/*
 * Immutable snapshot of the guest screen: feature flags, current index, the guest list with its
 * DiffUtil result, and an error message, with refreshInitialState and refreshGuests marking which
 * section the latest change touched.
 */
package com.prisavo.mobile.activity.guest.activity.main

import androidx.recyclerview.widget.DiffUtil

import com.prisavo.mobile.models.domain.guest.GuestItem

data class GuestState(
    val index: Int = 0,
    val emailEnabled: Boolean = false,
    val mobileEnabled: Boolean = false,
    val facebookEnabled: Boolean = false,
    val surveyEnabled: Boolean = false,
    val refreshInitialState: Boolean = false,
    val qrEnabled: Boolean = false,

    val guests: List<GuestItem> = arrayListOf(),
    val guestsDiffResult: DiffUtil.DiffResult? = null,
    val refreshGuests: Boolean = false,

    val errorMessage: String? = null
)
