package com.prisavo.mobile.activity.camera.photo.mvi;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

/**
 * Per-activity capture state shared by the transformer, presenter and video timer: the screen
 * orientation, the animation (GIF) in progress and the video recording flags. Setting the started
 * or stopped flag also emits it, with the orientation for a start, to the timer's streams.
 */
public class CaptureModel {

    private volatile int orientation;
    private File animationDirectory;
    private Long animationMediaId;
    private volatile int animationPhotoCount;

    private volatile boolean videoRecordingStarted;
    private volatile boolean videoRecordingResumed;
    private volatile boolean videoRecordingPaused;
    private volatile boolean videoRecordingStopped;

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the values emitted after it
     * subscribes.
     */
    private final PublishSubject<Pair<Boolean, Integer>> startRecordingSubject = PublishSubject.create();
    private final PublishSubject<Boolean> stopRecordingSubject = PublishSubject.create();

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public File getAnimationDirectory() {
        return animationDirectory;
    }

    public void setAnimationDirectory(File animationDirectory) {
        this.animationDirectory = animationDirectory;
    }

    public Long getAnimationMediaId() {
        return animationMediaId;
    }

    public void setAnimationMediaId(Long animationMediaId) {
        this.animationMediaId = animationMediaId;
    }

    public int getAnimationPhotoCount() {
        return animationPhotoCount;
    }

    public void setAnimationPhotoCount(int animationPhotoCount) {
        this.animationPhotoCount = animationPhotoCount;
    }

    public boolean isVideoRecordingStarted() {
        return videoRecordingStarted;
    }

    public void setVideoRecordingStarted(boolean videoRecordingStarted) {
        // The flag is stored before the emit, so a subscriber that reads isVideoRecordingStarted
        // sees the new value.
        this.videoRecordingStarted = videoRecordingStarted;
        // This sends whatever orientation was last set. setOrientation must therefore run before
        // setVideoRecordingStarted for the pair to match this start.
        startRecordingSubject.onNext(new Pair<>(videoRecordingStarted, orientation));
    }

    public boolean isVideoRecordingResumed() {
        return videoRecordingResumed;
    }

    public void setVideoRecordingResumed(boolean videoRecordingResumed) {
        this.videoRecordingResumed = videoRecordingResumed;
    }

    public void setVideoRecordingPaused(boolean videoRecordingPaused) {
        this.videoRecordingPaused = videoRecordingPaused;
    }

    public void setVideoRecordingStopped(boolean videoRecordingStopped) {
        this.videoRecordingStopped = videoRecordingStopped;
        // This emits false as well as true, so subscribers must check the value. The resumed and
        // paused flags have no stream.
        stopRecordingSubject.onNext(videoRecordingStopped);
    }

    /**
     * Emits (started, orientation) each time the started flag is set.
     */
    public Observable<Pair<Boolean, Integer>> startRecording() {
        return startRecordingSubject;
    }

    /**
     * Emits the stopped flag each time it is set.
     */
    public Observable<Boolean> stopRecording() {
        return stopRecordingSubject;
    }
}
