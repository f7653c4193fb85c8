/*
 * Each partial result updates a VideoTimerState. merge returns a copy of the given state with only
 * this partial's fields replaced, and every other field is kept.
 */
package com.prisavo.mobile.activity.camera.videoTimer

 sealed class Partial ( ) {
     abstract fun merge(videoTimerState: VideoTimerState): VideoTimerState

     data class VideoRecordingState(val isRecording: Boolean, val orientation: Int) :
         Partial() {
         override fun merge(videoTimerState: VideoTimerState): VideoTimerState {
             // switchRecordingState is set true here and reset to false by a time tick, so it
             // tells whether the latest merge changed recording.
             return videoTimerState.copy(
                 orientation = orientation,
                 isRecording = isRecording,
                 switchRecordingState = true
             )
         }
     }
     data class TimeChangedState(val time : String) :
         Partial() {
         override fun merge(videoTimerState: VideoTimerState): VideoTimerState {
             return videoTimerState.copy(
                 time = time,
                 switchRecordingState = false
             )
         }
     }
}
