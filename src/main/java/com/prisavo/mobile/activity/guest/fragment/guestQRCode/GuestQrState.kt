/*
 * Immutable guest QR screen state; each refresh flag is true only when the latest merge wrote its
 * paired value.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode

data class GuestQrState(
    val frontCameraAvailable: Boolean,
    val refreshFrontCameraAvailableState: Boolean,
    val isLoading: Boolean,
    val refreshLoadingState: Boolean,
    val scanMessage: String?,
    val errorMessage: String?
)
