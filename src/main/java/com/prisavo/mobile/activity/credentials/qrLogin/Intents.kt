/*
 * Defines the actions the scan screen can request: camera setup, swapping, starting or stopping on
 * a surface, closing, opening a deep link URI, and signing in with a token and code.
 */
package com.prisavo.mobile.activity.credentials.qrLogin

import android.net.Uri
import android.view.SurfaceHolder

sealed class Intents {
    class InitCameraSourceIntent() : Intents()
    class CloseIntent() : Intents()
    class SwapCameraIntent(val surfaceHolder: SurfaceHolder) : Intents()
    class StartCameraIntent(val surfaceHolder: SurfaceHolder) : Intents()
    class StopCameraIntent() : Intents()
    class DeeplinkIntent(val uri: Uri) : Intents()
    class SignInIntent(val token: String, val code: String) : Intents()
}
