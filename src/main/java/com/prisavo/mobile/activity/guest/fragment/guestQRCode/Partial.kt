/*
 * Turns each camera or scan event into a new GuestQrState by copying the previous state and
 * overwriting selected fields. Every merge clears errorMessage unless it reports an error, and
 * clears scanMessage unless it reports a scan. The two refresh flags become true only in the
 * partials that write the paired value, so a consumer can tell which values the latest merge
 * touched. Fields a partial leaves out of copy keep their previous value.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode

sealed class Partial {

    /**
     * Returns a fresh state from the data class copy, leaving the argument itself unchanged.
     */
    abstract fun merge(guestQrState: GuestQrState): GuestQrState

    /**
     * Marks loading as finished and flags that change, while frontCameraAvailable keeps its
     * previous value unflagged.
     */
    class InitCameraState : Partial() {
        override fun merge(guestQrState: GuestQrState): GuestQrState {
            return guestQrState.copy(
                refreshFrontCameraAvailableState = false,
                isLoading = false,
                refreshLoadingState = true,
                scanMessage = null,
                errorMessage = null
            )
        }
    }

    class FrontCameraCheckState(val frontCameraAvailable: Boolean) : Partial() {
        override fun merge(guestQrState: GuestQrState): GuestQrState {
            return guestQrState.copy(
                frontCameraAvailable = frontCameraAvailable,
                refreshFrontCameraAvailableState = true,
                isLoading = false,
                refreshLoadingState = true,
                scanMessage = null,
                errorMessage = null
            )
        }
    }

    /**
     * Start, stop and swap merge the same way: both flags false and messages cleared, so isLoading
     * and frontCameraAvailable carry over unchanged.
     */
    class StartCameraState : Partial() {
        override fun merge(guestQrState: GuestQrState): GuestQrState {
            return guestQrState.copy(
                refreshFrontCameraAvailableState = false,
                refreshLoadingState = false,
                scanMessage = null,
                errorMessage = null
            )
        }
    }

    class StopCameraState : Partial() {
        override fun merge(guestQrState: GuestQrState): GuestQrState {
            return guestQrState.copy(
                refreshFrontCameraAvailableState = false,
                refreshLoadingState = false,
                scanMessage = null,
                errorMessage = null
            )
        }
    }

    class SwapCameraState : Partial() {
        override fun merge(guestQrState: GuestQrState): GuestQrState {
            return guestQrState.copy(
                refreshFrontCameraAvailableState = false,
                refreshLoadingState = false,
                scanMessage = null,
                errorMessage = null
            )
        }
    }

    class CodeScannedState(val scanMessage: String) : Partial() {
        override fun merge(guestQrState: GuestQrState): GuestQrState {
            return guestQrState.copy(
                refreshFrontCameraAvailableState = false,
                refreshLoadingState = false,
                scanMessage = scanMessage,
                errorMessage = null
            )
        }
    }

    /**
     * Merges exactly like CodeScannedState; only the message text differs, and isLoading is left
     * as it was.
     */
    class CodeScanFailedState(val scanMessage: String) : Partial() {
        override fun merge(guestQrState: GuestQrState): GuestQrState {
            return guestQrState.copy(
                refreshFrontCameraAvailableState = false,
                refreshLoadingState = false,
                scanMessage = scanMessage,
                errorMessage = null
            )
        }
    }

    class LoadingState() : Partial() {
        override fun merge(guestQrState: GuestQrState): GuestQrState {
            return guestQrState.copy(
                refreshFrontCameraAvailableState = false,
                isLoading = true,
                refreshLoadingState = true,
                scanMessage = null,
                errorMessage = null
            )
        }
    }

    /**
     * Ends loading and shows the error; isLoading false with refreshLoadingState true flags the
     * loading change alongside the message.
     */
    class ErrorState(val errorMessage: String) : Partial() {
        override fun merge(guestQrState: GuestQrState): GuestQrState {
            return guestQrState.copy(
                refreshFrontCameraAvailableState = false,
                isLoading = false,
                refreshLoadingState = true,
                scanMessage = null,
                errorMessage = errorMessage
            )
        }
    }
}
