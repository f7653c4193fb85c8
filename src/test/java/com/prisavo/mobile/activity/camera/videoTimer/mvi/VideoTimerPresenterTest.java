/*
 * Tests the video timer presenter against a real CaptureModel, with a virtual clock standing in
 * for RxJava's computation scheduler. Each render is collected in a list, so tests assert on the
 * order of states and on their number. Advancing the clock by hand drives the ticks, and recording
 * flags set on the model drive starts and stops.
 */
package com.prisavo.mobile.activity.camera.videoTimer.mvi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prisavo.mobile.activity.camera.photo.mvi.CaptureModel;
import com.prisavo.mobile.activity.camera.videoTimer.VideoTimerState;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Timer rules: it starts at 00:00 with the recording orientation when recording starts, ticks each
 * second while the capture model says recording, and stops when recording stops.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTimerPresenterTest {

    /**
     * Virtual time passes only when a test calls advanceTimeBy, so the number of ticks is exact.
     */
    private final TestScheduler clock = new TestScheduler();
    private final List<VideoTimerState> rendered = new ArrayList<>();
    private final CaptureModel captureModel = new CaptureModel();

    @Before
    public void setUp() {
        // The handlers are installed before the presenter binds, so any scheduler it takes at bind
        // time is the test clock or the trampoline. The trampoline runs main-thread work at once
        // on the calling thread, so each render lands in the list before the next statement.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // rendered::add acts as the view, so the list holds every state in the order it was
        // rendered.
        new VideoTimerPresenter(rendered::add, captureModel).bindEvents();
    }

    @After
    public void tearDown() {
        // Resetting both plugins keeps the virtual clock and the trampoline from leaking into
        // other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Throws if nothing has been rendered, but setUp's bind already renders an initial state.
     */
    private VideoTimerState last() {
        return rendered.get(rendered.size() - 1);
    }

    @Test
    public void ticksWhileRecordingAndStopsWithIt() {
        // The orientation is set before the start so that the start state carries it (1 here).
        captureModel.setOrientation(1);
        captureModel.setVideoRecordingStarted(true);
        // rendered.get(0) is the initial state
        assertTrue(rendered.get(1).isRecording());
        assertTrue(rendered.get(1).getSwitchRecordingState());
        assertEquals(1, rendered.get(1).getOrientation());

        // Two seconds of virtual time give two ticks, so the timer reads 00:02.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals("00:02", last().getTime());

        captureModel.setVideoRecordingStarted(false);
        captureModel.setVideoRecordingStopped(true);
        assertFalse(last().isRecording());
        // The count is taken after the stop. Five more seconds then add no renders, which shows
        // the ticking ended.
        int count = rendered.size();
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(count, rendered.size());
    }

    @Test
    public void startingFalseOrStoppingFalseChangesNothing() {
        captureModel.setVideoRecordingStarted(false);
        captureModel.setVideoRecordingStopped(false);
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        // Only the initial state is in the list, because false flags trigger no render.
        assertEquals(1, rendered.size());
    }
}
