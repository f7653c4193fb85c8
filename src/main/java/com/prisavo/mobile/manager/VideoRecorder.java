/*
 * Runs one MediaRecorder session at a time alongside the camera manager. startRecording prepares
 * the camera, builds a recorder writing to a new cache video file and hands it over for capture.
 * Both a failed start and stopRecording end in releaseMediaRecorder, which frees the recorder and
 * resumes the preview. Recorder, session id and file are shared fields, and start, stop and
 * release run on Schedulers.single(). A max-duration callback becomes an event keyed by session
 * id.
 */
package com.prisavo.mobile.manager;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.manager.camera.FZCameraManager;
import com.prisavo.mobile.util.Utils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

import timber.log.Timber;

public class VideoRecorder {
    private PrisaVoApplication prisaVoApplication;
    private FZCameraManager cameraManager;
    private MediaManager mediaManager;
    private File videoFile;
    private MediaRecorder mediaRecorder;
    private final Subject<VideoRecorderEvent> videoRecorderEventSubject = PublishSubject.create();
    /**
     * Set per recording and cleared on stop; null means no active session, which both stop and the
     * info listener check.
     */
    private UUID sessionRecordingId;

    public VideoRecorder(PrisaVoApplication prisaVoApplication, FZCameraManager cameraManager, MediaManager mediaManager) {
        this.prisaVoApplication = prisaVoApplication;
        this.cameraManager = cameraManager;
        this.mediaManager = mediaManager;
    }

    /**
     * Only drops the reference; the file stays on disk, and deleteVideoFile then reports true
     * without deleting it.
     */
    public void clearVideoFile() {
        this.videoFile = null;
    }

    public File getVideoFile() {
        return videoFile;
    }

    /**
     * distinct() relies on the events' equals, so a subscriber sees at most one event per class
     * and session id. Each call builds a new filter with its own memory.
     */
    public Observable<VideoRecorderEvent> onVideoRecorderEvent() {
        return videoRecorderEventSubject.distinct();
    }

    /**
     * Emits startVideoCapture's result once capture starts. Any failure along the chain releases
     * the recorder, resumes the preview and emits false instead of an error.
     */
    public Observable<Boolean> startRecording(int orientation) {
        return cameraManager.prepareForVideoRecording()
                .flatMap(result -> Observable.fromCallable(() -> {
                    mediaRecorder = new MediaRecorder();
                    sessionRecordingId = UUID.randomUUID();
                    mediaRecorder.setOrientationHint(cameraManager.getCameraOrientationHint(orientation));
                    // MediaRecorder requires the sources before setProfile, which sets format and
                    // encoders, and the output file before prepare.
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
                    mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                    // The high-quality profile supplies bitrates and codecs, but its frame size is
                    // replaced by the camera's video size.
                    final CamcorderProfile camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
                    camcorderProfile.videoFrameWidth = cameraManager.getVideoSize().getWidth();
                    camcorderProfile.videoFrameHeight = cameraManager.getVideoSize().getHeight();
                    mediaRecorder.setProfile(camcorderProfile);

                    videoFile = mediaManager.createVideoFile(camcorderProfile.fileFormat);
                    if (videoFile == null)
                        throw new Exception("Error creating video file");
                    mediaRecorder.setOutputFile(videoFile.getPath());
                    mediaRecorder.setMaxDuration(45 * 1000);//no more than 45 seconds
                    mediaRecorder.setOnInfoListener((mr, what, extra) -> {
                        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                            if (sessionRecordingId != null) {
                                Timber.d("[Camera] Max video duration reached");
                                videoRecorderEventSubject.onNext(new MaxDurationLimitReachedVideoRecorderEvent(sessionRecordingId));
                            }
                        }
                    });
                    mediaRecorder.prepare();
                    return mediaRecorder;
                }).flatMap(o-> cameraManager.startVideoCapture(o)))
                .onErrorResumeNext(
                        e -> {
                            return releaseMediaRecorder().map(result -> false);
                        }
                ).subscribeOn(Schedulers.single());
    }
    
    /**
     * stop() runs only during an active session. If it throws, the step yields false but the
     * recorder is still released, so the result is true only when stopping and releasing both
     * succeed.
     */
    public Observable<Boolean> stopRecording() {
        return Observable.defer(() -> Observable.fromCallable(() -> {
            if (mediaRecorder != null && sessionRecordingId != null) {
                mediaRecorder.stop();
            }
            // Clearing the id keeps the info listener from sending a max-duration event after
            // stopping.
            sessionRecordingId = null;
            return true;
        }).onErrorReturn(e -> false)
        .flatMap(result -> releaseMediaRecorder().map(released -> result && released))
        .subscribeOn(Schedulers.single()));
    }

    /**
     * Nulling the field makes later calls skip straight to resuming the preview, whose Boolean
     * becomes the result.
     */
    private Observable<Boolean> releaseMediaRecorder() {
        return Observable.defer(() -> Observable.fromCallable(() -> {
            if (mediaRecorder != null) {
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
            }
            return Utils.STATIC_OBJECT;
        }).flatMap(result -> cameraManager.resumePreviewAfterVideoRecording())
        .subscribeOn(Schedulers.single()));
    }

    /**
     * Deletes the last recorded file if it still exists and reports true when there is none; it
     * runs wherever it is subscribed.
     */
    public Observable<Boolean> deleteVideoFile() {
        return Observable.fromCallable(() -> {
            if (videoFile != null && videoFile.exists()) {
                return videoFile.delete();
            }
            return true;
        });
    }

    /**
     * Equality by concrete class and session id is what lets distinct() drop repeats within one
     * session.
     */
    public abstract class VideoRecorderEvent {
        private final UUID sessionRecordingId;

        public VideoRecorderEvent(UUID sessionRecordingId) {
            this.sessionRecordingId = sessionRecordingId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            VideoRecorderEvent that = (VideoRecorderEvent) o;
            return Objects.equals(sessionRecordingId, that.sessionRecordingId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(sessionRecordingId);
        }
    }

    public final class MaxDurationLimitReachedVideoRecorderEvent extends VideoRecorderEvent {
        public MaxDurationLimitReachedVideoRecorderEvent(UUID sessionRecordingId) {
            super(sessionRecordingId);
        }
    }
}
