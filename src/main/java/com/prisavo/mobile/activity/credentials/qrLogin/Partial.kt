/*
 * Partial updates, each turning a previous ScanQRActivityState into the next through merge. Every
 * subtype first calls setDefaults, which clears the one-shot flags and the error message, and then
 * sets its own fields on the copy. So a flag raised by one update is dropped by whatever update
 * follows.
 */
package com.prisavo.mobile.activity.credentials.qrLogin

sealed class Partial {
    /**
     * Leaves isLoading, cameraId, code, token and fullEnroll unchanged. For example, after
     * LoadingState, isLoading stays true through later updates until ErrorState sets it false.
     */
    fun setDefaults(state: ScanQRActivityState) = state.copy(
        initCameraSource = false,
        codeDetected = false,
        showError = false,
        errorMessage = null,
        scanFailed = false,
        close = false,
        showCampaigns = false
    )

    abstract fun merge(state: ScanQRActivityState): ScanQRActivityState

    class InitialState() : Partial() {
        override fun merge(state: ScanQRActivityState) = setDefaults(state)
    }
    class LoadingState() : Partial() {
        override fun merge(state: ScanQRActivityState) = setDefaults(state).copy(isLoading = true)
    }
    class CloseState() : Partial() {
        override fun merge(state: ScanQRActivityState) = setDefaults(state).copy(close = true)
    }

    /**
     * The token may be null. Code, token and fullEnroll survive later resets until another
     * CodeScanedState overwrites them.
     */
    class CodeScanedState(val code: String, val token: String?, val fullEnroll: Boolean) : Partial() {
        override fun merge(state: ScanQRActivityState) = setDefaults(state).copy(codeDetected = true, code = code, token = token, fullEnroll = fullEnroll)
    }
    class ErrorState(var errorMessage: String) : Partial() {
        override fun merge(state: ScanQRActivityState) = setDefaults(state).copy(isLoading = false, showError = true, errorMessage = errorMessage)
    }
    class CodeFailedState(val errorMessage: String) : Partial() {
        override fun merge(state: ScanQRActivityState) = setDefaults(state).copy(scanFailed = true, errorMessage = errorMessage)
    }
    class SignInState() : Partial() {
        override fun merge(state: ScanQRActivityState) = setDefaults(state).copy(showCampaigns = true)
    }
    /**
     * setDefaults does not touch cameraId, so the chosen camera carries over into every later
     * state.
     */
    class InitCameraSourceState(val cameraId: Int) : Partial() {
        override fun merge(state: ScanQRActivityState) = setDefaults(state).copy(cameraId = cameraId)
    }
    class SwapCameraState() : Partial() {
        override fun merge(state: ScanQRActivityState) = setDefaults(state)
    }
    class StartCameraState() : Partial() {
        override fun merge(state: ScanQRActivityState) = setDefaults(state)
    }
    class StopCameraState() : Partial() {
        override fun merge(state: ScanQRActivityState) = setDefaults(state)
    }
}
