/*
 * Actions for the animation viewer; loading carries the target width and height.
 */
package com.prisavo.mobile.activity.gifViewer

sealed class Intents {
    class LoadAnimationIntent(val width: Int, val height: Int) : Intents()
    class BackIntent : Intents()
}
