/*
 * This is an immutable timer snapshot. Its defaults mean not recording, orientation 0 and no time
 * text yet.
 */
package com.prisavo.mobile.activity.camera.videoTimer

 data class VideoTimerState(
    val time : String? = null,
    val orientation : Int = 0,

    val isRecording : Boolean = false,
    val switchRecordingState : Boolean = false
)
