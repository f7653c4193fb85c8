/*
 * Drives the on-screen recording timer from the capture model's start and stop signals. bindEvents
 * merges start events, stop events and per-second ticks into Partial changes, folds them into one
 * VideoTimerState with scan, and renders each result on the main thread. A start event launches a
 * tick stream on the computation scheduler that feeds timerSubject, and a stop event disposes it,
 * so ticks flow only between the two. bindEvents must run before any tick can reach the view,
 * since a PublishSubject keeps no backlog for late subscribers.
 */
package com.prisavo.mobile.activity.camera.videoTimer.mvi;

import android.text.format.DateUtils;

import com.prisavo.mobile.activity.camera.photo.mvi.CaptureModel;
import com.prisavo.mobile.activity.camera.videoTimer.Partial;
import com.prisavo.mobile.activity.camera.videoTimer.VideoTimerContract;
import com.prisavo.mobile.activity.camera.videoTimer.VideoTimerState;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class VideoTimerPresenter extends BasePresenter implements VideoTimerContract.MviPresenter {

    private VideoTimerContract.MviView view;
    /**
     * Carries values from the interval timer into the event stream; each value is elapsed whole
     * seconds.
     */
    private PublishSubject<Long> timerSubject = PublishSubject.create();
    /**
     * Holds the running tick subscription so stopTimer can end it; it stays null until the first
     * start.
     */
    private Disposable timerDisposable;

    private CaptureModel captureModel;

    public VideoTimerPresenter(VideoTimerContract.MviView view, CaptureModel captureModel) {
        this.view = view;
        this.captureModel = captureModel;
    }

    @Override
    public void bindEvents() {

        // Only start events whose first flag is true count, and only stop events that are true;
        // the timer side effect runs before the Partial is emitted. Each tick is formatted as
        // elapsed time, so 65 seconds becomes "01:05".
        Disposable eventsDisposable = Observable
                .merge(
                        captureModel.startRecording()
                                .filter(state -> state.first)
                                .doOnNext(state -> startTimer())
                                .map(state -> new Partial.VideoRecordingState(true, state.second)),
                        captureModel.stopRecording()
                                .filter(state -> state)
                                .doOnNext(state -> stopTimer())
                                .map(stopped -> new Partial.VideoRecordingState(false, 0)),
                        timerSubject
                                .map(time -> new Partial.TimeChangedState(DateUtils.formatElapsedTime(time)))
                )
                .scan(new VideoTimerState(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    view.render(state);
                });


        // Added to the presenter's composite so the whole chain is released together with its
        // other subscriptions.
        compositeDisposable.add(eventsDisposable);

    }

    /**
     * Delegates to the Partial, which receives the previous state and returns the next one.
     */
    private VideoTimerState reducer(VideoTimerState oldState, Partial newState) {
        return newState.merge(oldState);
    }

    private void startTimer() {
        // Emits 0, 1, 2 and so on, one per second starting at once, up to 180001, and stops early
        // as soon as the model reports that recording is no longer started.
        timerDisposable = Observable
                .intervalRange(0, 180002L, 0, 1, TimeUnit.SECONDS, Schedulers.computation())
                .takeWhile(l -> captureModel.isVideoRecordingStarted())
                .subscribe(l -> timerSubject.onNext(l));
    }

    private void stopTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed())
            timerDisposable.dispose();
    }
}
