/*
 * Wraps Camera2 and ImageReader callbacks as RxJava observables. Each factory uses
 * Observable.create, so the camera call (registering a listener, creating a session or submitting
 * a request) runs once per subscription. The callbacks forward to that subscriber's emitter only
 * while it is not disposed. Capture callbacks are tagged with a CaptureSessionEvents value and
 * wrapped in CaptureSessionData; session state callbacks are paired with a
 * CaptureSessionStateEvents value. The request methods need a CameraCaptureSession such as the one
 * createCaptureSession emits.
 */
package com.prisavo.mobile.util.rx.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Pair;
import android.view.Surface;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

public class RxCamera {
    /**
     * Emits the ImageReader itself rather than an Image, so the subscriber acquires images from
     * it; listener calls run on the given handler's thread.
     */
    public static Observable<ImageReader> createOnImageAvailableObservable(ImageReader imageReader, Handler handler) {
        return Observable.create(emitter -> {
            imageReader.setOnImageAvailableListener(reader -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(reader);
                }
            }, handler);

            // Disposing the subscription clears the listener, so the reader stops calling into the
            // disposed emitter.
            emitter.setCancellable(() ->
                imageReader.setOnImageAvailableListener(null, null)
            );
        });
    }

    public enum CaptureSessionEvents {
        ON_STARTED,
        ON_PROGRESSED,
        ON_COMPLETED,
        ON_SEQUENCE_COMPLETED,
        ON_SEQUENCE_ABORTED
    }

    /**
     * Immutable record of one capture callback; request and result are null when the callback
     * supplies none.
     */
    public static class CaptureSessionData {
        final CaptureSessionEvents event;
        final CameraCaptureSession session;
        final CaptureRequest request;
        final CaptureResult result;

        public CaptureSessionData(CaptureSessionEvents event, CameraCaptureSession session, CaptureRequest request, CaptureResult result) {
            this.event = event;
            this.session = session;
            this.request = request;
            this.result = result;
        }

        public CaptureSessionEvents getEvent() {
            return this.event;
        }

        public CameraCaptureSession getSession() {
            return this.session;
        }

        public CaptureRequest getRequest() {
            return this.request;
        }

        public CaptureResult getResult() {
            return this.result;
        }
    }

    /**
     * Builds one callback bound to a single emitter; none of its methods calls onComplete, so
     * streams built on it end only by error or disposal.
     */
    private static CameraCaptureSession.CaptureCallback createCaptureCallback(ObservableEmitter<CaptureSessionData> emitter) {
        return new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
                if (emitter.isDisposed()) {
                    return;
                }

                // ON_STARTED carries no result, and the timestamp and frame number are dropped.
                emitter.onNext(new CaptureSessionData(CaptureSessionEvents.ON_STARTED, session, request, null));
            }

            @Override
            public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
                if (emitter.isDisposed()) {
                    return;
                }

                emitter.onNext(new CaptureSessionData(CaptureSessionEvents.ON_PROGRESSED, session, request, partialResult));
            }

            @Override
            public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                if (emitter.isDisposed()) {
                    return;
                }

                emitter.onNext(new CaptureSessionData(CaptureSessionEvents.ON_COMPLETED, session, request, result));
            }

            @Override
            public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
                // A failed capture ends the whole stream with an error whose message is the
                // CaptureFailure's text; for a burst or repeating request, later frames are no
                // longer delivered.
                if (!emitter.isDisposed()) {
                    emitter.onError(new Exception(failure.toString()));
                }
            }

            @Override
            public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
                if (emitter.isDisposed()) {
                    return;
                }

                // Sequence events carry neither request nor result, and the sequence id and frame
                // number are not kept.
                emitter.onNext(new CaptureSessionData(CaptureSessionEvents.ON_SEQUENCE_COMPLETED, session, null, null));
            }

            @Override
            public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
                if (emitter.isDisposed()) {
                    return;
                }

                emitter.onNext(new CaptureSessionData(CaptureSessionEvents.ON_SEQUENCE_ABORTED, session, null, null));
            }
        };
    }

    /**
     * Starts a repeating request on subscription and emits every capture event it produces,
     * including partial results and sequence events.
     */
    public static Observable<CaptureSessionData> setRepeatingRequest(CameraCaptureSession captureSession, CaptureRequest request, Handler handler) {
        return Observable.create(emitter -> {
            captureSession.setRepeatingRequest(request, createCaptureCallback(emitter), handler);
        });
    }

    /**
     * Submits one capture on subscription and emits all its events; public access goes through
     * singleCaptureRequest, which filters them.
     */
    private static Observable<CaptureSessionData> singleCaptureRequestEmitter(CameraCaptureSession captureSession, CaptureRequest request, Handler handler) {
        return Observable.create(emitter -> {
            captureSession.capture(request, createCaptureCallback(emitter), handler);
        });
    }

    /**
     * Works like the single variant but submits the whole list with captureBurst, so each request
     * in the list that succeeds yields its own ON_COMPLETED.
     */
    private static Observable<CaptureSessionData> burstCaptureRequestEmitter(CameraCaptureSession captureSession, List<CaptureRequest> request, Handler handler) {
        return Observable.create(emitter -> {
            captureSession.captureBurst(request, createCaptureCallback(emitter), handler);
        });
    }

    /**
     * Keeps only ON_COMPLETED, whose result is a TotalCaptureResult. The underlying stream does
     * not complete by itself, so it stays open after the one result unless the subscriber limits
     * it, for example with take(1).
     */
    public static Observable<CaptureSessionData> singleCaptureRequest(CameraCaptureSession captureSession, CaptureRequest request, Handler handler) {
        return singleCaptureRequestEmitter(captureSession, request, handler).filter(data -> data.getEvent() == CaptureSessionEvents.ON_COMPLETED);
    }

    public static Observable<CaptureSessionData> burstCaptureRequest(CameraCaptureSession captureSession, List<CaptureRequest> requests, Handler handler) {
        // Passes only the final result of each request. Partial results and the sequence-end event
        // are filtered out.
        return burstCaptureRequestEmitter(captureSession, requests, handler).filter(data -> data.getEvent() == CaptureSessionEvents.ON_COMPLETED);
    }

    public enum CaptureSessionStateEvents {
        ON_CONFIGURED,
        ON_READY,
        ON_ACTIVE,
        ON_CLOSED,
        ON_SURFACE_PREPARED
    }

    /**
     * Each subscription asks the device for a new session over the given output surfaces, and
     * events arrive on the handler's thread.
     */
    public static Observable<Pair<CaptureSessionStateEvents, CameraCaptureSession>> createCaptureSession(CameraDevice cameraDevice, List<Surface> surfaceList, Handler handler) {
        return Observable.create(obs -> {
            cameraDevice.createCaptureSession(surfaceList, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    if (!obs.isDisposed()) {
                        // ON_CONFIGURED is the first event whose session can take capture
                        // requests.
                        obs.onNext(new Pair<>(CaptureSessionStateEvents.ON_CONFIGURED, session));
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    if (!obs.isDisposed()) {
                        // A configuration failure is reported as an error, and the session passed
                        // in is not emitted.
                        obs.onError(new Exception("Failed to configure capture session"));
                    }
                }

                @Override
                public void onReady(CameraCaptureSession session) {
                    if (!obs.isDisposed()) {
                        obs.onNext(new Pair<>(CaptureSessionStateEvents.ON_READY, session));
                    }
                }

                @Override
                public void onActive(CameraCaptureSession session) {
                    if (!obs.isDisposed()) {
                        obs.onNext(new Pair<>(CaptureSessionStateEvents.ON_ACTIVE, session));
                    }
                }

                @Override
                public void onClosed(CameraCaptureSession session) {
                    if (!obs.isDisposed()) {
                        // ON_CLOSED is emitted before completion, so subscribers still see the
                        // closed session; after completion, the emitter drops later state
                        // callbacks.
                        obs.onNext(new Pair<>(CaptureSessionStateEvents.ON_CLOSED, session));
                        obs.onComplete();
                    }
                }

                @Override
                public void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
                    if (!obs.isDisposed()) {
                        // The prepared Surface is not forwarded; only the session is paired with
                        // the event.
                        obs.onNext(new Pair<>(CaptureSessionStateEvents.ON_SURFACE_PREPARED, session));
                    }
                }
            }, handler);
        });
    }
}
