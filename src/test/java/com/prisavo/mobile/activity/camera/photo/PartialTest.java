/*
 * Checks the capture screen's reducer by merging Partial objects into a CaptureActivityState, each
 * merge taking the state that the previous one returned. A flag such as setMediaCount or
 * resizeSurface is expected to be true only in the state produced by its own partial, and false
 * after the next merge. The values it carries, such as media count 4 or surface height 1440, are
 * expected to survive later merges.
 */
package com.prisavo.mobile.activity.camera.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The capture screen's reducer: what each partial sets is what the view reads, one-shot flags last
 * one render, and the values they act on stay.
 */
public class PartialTest {

    @Test
    public void oneShotFlagsLastOneRenderAndTheirValuesStay() {
        // merge takes the previous state and returns the next one, so a fresh CaptureActivityState
        // serves as the state before any partial.
        CaptureActivityState state = new Partial.MediaCountState(4).merge(new CaptureActivityState());
        assertTrue(state.getSetMediaCount());
        assertEquals(4, state.getMediaCount());

        state = new Partial.ShowSettingsState().merge(state);
        assertTrue(state.getShowSettingsActivity());
        // The following partial clears the media-count flag but keeps the count of 4.
        assertFalse(state.getSetMediaCount());
        assertEquals(4, state.getMediaCount());

        // DefaultState in turn clears the settings flag.
        state = new Partial.DefaultState().merge(state);
        assertFalse(state.getShowSettingsActivity());
    }

    @Test
    public void photoCaptureShowsThenHidesTheTakenOverlay() {
        CaptureActivityState started = new Partial.PhotoCaptureStartedState().merge(new CaptureActivityState());
        assertTrue(started.getToggleIsCapturingPhoto() && started.isCapturingPhoto());

        CaptureActivityState captured = new Partial.PhotoCapturedState(true, 2).merge(started);
        // The toggle flag is set again while isCapturingPhoto is now false, which gives the view a
        // second toggle that hides the overlay.
        assertTrue(captured.getToggleIsCapturingPhoto());
        assertFalse(captured.isCapturingPhoto());
        assertTrue(captured.getShowMediaReviewActivity());
        assertEquals(2, captured.getMediaReviewIndex());
    }

    @Test
    public void recordingStateHoldsUntilStopped() {
        CaptureActivityState recording = new Partial.VideoRecordingStartedState(1).merge(new CaptureActivityState());
        recording = new Partial.VideoRecordingTimerState("00:03").merge(recording);
        assertTrue(recording.getVideoRecordingStarted());
        assertEquals("00:03", recording.getVideoRecordingTimerValue());

        // The 2 becomes the capture button resource id, the started flag drops and the stopped
        // flag rises.
        CaptureActivityState stopped = new Partial.VideoRecordingStoppedState(2, false).merge(recording);
        assertFalse(stopped.getVideoRecordingStarted());
        assertTrue(stopped.getVideoRecordingStopped());
        assertEquals(2, stopped.getCaptureButtonResId());
    }

    @Test
    public void surfaceResizeIsRenderedOnce() {
        CaptureActivityState resized = new Partial.SurfaceResizeState(1080, 1440).merge(new CaptureActivityState());
        assertTrue(resized.getResizeSurface());
        assertEquals(1080, resized.getSurfaceWidth());

        CaptureActivityState next = new Partial.LoadingState().merge(resized);
        // LoadingState clears the one-shot resize flag while the 1440 height from the earlier
        // resize stays.
        assertFalse(next.getResizeSurface());
        assertTrue(next.getSetLoading() && next.isLoading());
        assertEquals(1440, next.getSurfaceHeight());
    }
}
