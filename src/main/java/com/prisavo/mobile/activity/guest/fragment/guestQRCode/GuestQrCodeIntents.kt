/*
 * Sealed set of requests for the guest QR camera screen; only the start and swap requests carry
 * the SurfaceHolder the camera will use.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode

import android.view.SurfaceHolder

sealed class GuestQrCodeIntents {
    class InitCameraSourceIntent : GuestQrCodeIntents()
    class CheckFrontCameraIntent : GuestQrCodeIntents()
    class StartCameraIntent(val surfaceHolder: SurfaceHolder) : GuestQrCodeIntents()
    class StopCameraIntent : GuestQrCodeIntents()
    class SwapCameraIntent(val surfaceHolder: SurfaceHolder) : GuestQrCodeIntents()
}
