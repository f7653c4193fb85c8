/*
 * Wraps the Android camera2 API in RxJava observables. It opens a camera by lens direction, shows
 * a live preview on a TextureView, takes single or burst stills through an ImageReader, and feeds
 * a MediaRecorder for video. startCamera is the entry point: it closes any previous device, opens
 * the new one, and picks the preview, video and picture sizes. It then starts a background
 * HandlerThread, creates the ImageReader and preview session, and resolves flash support into a
 * StartCameraModel that later flash and capture calls read. The device, session, preview builder,
 * reader and handler are mutable fields shared by every method, so capture, focus and recording
 * calls assume startCamera has emitted. releaseCamera closes the session, device, reader and
 * thread.
 */
package com.prisavo.mobile.manager.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.location.Location;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.manager.camera.models.FlashModel;
import com.prisavo.mobile.manager.camera.models.StartCameraModel;
import com.prisavo.mobile.util.ImageUtil;
import com.prisavo.mobile.util.rx.camera.CameraOrientation;
import com.prisavo.mobile.util.rx.camera.RxCamera;
import com.prisavo.mobile.util.rx.camera.TakePictureCameraEvent;
import com.google.android.gms.location.LocationResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
import static android.hardware.camera2.CameraDevice.TEMPLATE_PREVIEW;
import static android.hardware.camera2.CameraDevice.TEMPLATE_STILL_CAPTURE;
import static android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_ON;
import static android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_AUTO;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_TRIGGER_CANCEL;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_TRIGGER_START;
import static android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE;
import static android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE;
import static android.hardware.camera2.CaptureRequest.CONTROL_AF_TRIGGER;
import static com.prisavo.mobile.util.Utils.STATIC_OBJECT;
import static com.prisavo.mobile.util.rx.camera.RxCamera.burstCaptureRequest;
import static com.prisavo.mobile.util.rx.camera.RxCamera.createOnImageAvailableObservable;
import static com.prisavo.mobile.util.rx.camera.RxCamera.singleCaptureRequest;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

/**
 * Holds one open CameraDevice at a time. Picture and video sizes are cached per lens and survive
 * swaps, while previewSize is computed for whichever lens starts first and is then reused for
 * both.
 */
public class FZCameraManager {

    /**
     * Lens-facing constant of the open device (CameraCharacteristics.LENS_FACING_FRONT or
     * LENS_FACING_BACK), written only in onOpened; it selects the size cache and decides whether
     * flash is offered.
     */
    private int cameraPosId;
    private CameraDevice camera;
    private CameraManager manager;
    private Activity activity;

    private Size pictureSize;
    private Size previewSize;
    private Size videoSize;
    /**
     * The front/back size fields are filled the first time each lens starts; videoSize and
     * pictureSize then point at the active lens's entry.
     */
    private Size frontVideoSize;
    private Size backVideoSize;
    private Size frontPictureSize;
    private Size backPictureSize;
    /**
     * Built with room for 3 images at pictureSize; its surface is the second output of the preview
     * session, so still requests can target it without a new session.
     */
    private ImageReader imageReader;
    /**
     * Shared by preview, focus lock and unlock; any key set on it, such as the AF trigger, carries
     * into every later build until it is overwritten.
     */
    private CaptureRequest.Builder previewBuilder;
    /**
     * Replaced by a new session in initPreview and by the recording session in startVideoCapture,
     * so stopPreview closes whichever one is current.
     */
    private CameraCaptureSession previewSession;
    private TextureView previewTextureView;
    private Surface previewSurface;
    private StartCameraModel cameraModel;

    /**
     * Session and capture callbacks run on this thread's looper; both fields are null before
     * startCamera and after releaseCamera.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;

    /**
     * PublishSubject, so a subscriber only sees startCamera completions that happen after it
     * subscribes.
     */
    private Subject<Object> cameraReadySubject = PublishSubject.create();
    /**
     * Emits true each time focus() has resubmitted the preview request.
     */
    private Subject<Boolean> focusSubject = PublishSubject.create();
    private Location currentLocation;
    private CameraCharacteristics cameraCharacteristics;
    /**
     * camera2 string id of the open device, distinct from the lens-facing value that getCameraId
     * returns.
     */
    private String cameraId;
    /**
     * Set at the start of each takePhoto or takeBurst call; null before the first one.
     */
    private Integer currentJPEGOrientation;

    /**
     * Only stores the activity and the system CameraManager; nothing is opened until startCamera.
     */
    public FZCameraManager(Activity activity) {
        this.activity = activity;
        manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Returns the lens-facing constant, not the camera2 id string held in cameraId.
     */
    public int getCameraId(){
        return this.cameraPosId;
    }

    public CameraDevice getCamera(){
        return camera;
    }

    public Size getVideoSize() {
        return videoSize;
    }

    public Subject<Object> getCameraReadyEvent() {
        return cameraReadySubject;
    }

    /**
     * Sizes must be chosen before the reader and preview are built, because initImageReader reads
     * pictureSize and initPreview reads previewSize. The value passed down the chain is
     * previewSize, which ends up inside the emitted StartCameraModel.
     */
    public Observable<StartCameraModel> startCamera(final int cameraPositionId, final TextureView textureView, long captureModeId, String flashMode) {

        this.previewTextureView = textureView;

        return getCameraInstance(cameraPositionId)
                .flatMap(opened -> {
                    // Throwing here ends the stream with onError, so subscribers never get a
                    // StartCameraModel for a camera that did not open in time.
                    if (!opened) {
                        throw new Exception("Failed to open Camera");
                    }

                    return prepareCameraSizeForMode(textureView, captureModeId);
                })
                .map(size -> {
                    // The handler created here is passed to createCaptureSession in initPreview,
                    // so the thread must exist first.
                    startBackgroundThread();
                    // Mode ids are compared with enum ordinals, so a captureModeId only matches if
                    // it follows the declaration order of CaptureModeEntity.TYPE.
                    boolean animation = captureModeId == CaptureModeEntity.TYPE.animation.ordinal();

                    initImageReader(animation);
                    // If the TextureView surface is not yet available, initPreview returns without
                    // a session and previewSession stays null.
                    initPreview(textureView);
                    return size;
                })
                .flatMap(size -> startCameraSetFlashMode(size, captureModeId, flashMode))
                .doOnNext(cameraModel -> {
                    // toggleFlashMode and applyFlashMode read this model, so they need startCamera
                    // to have emitted at least once.
                    this.cameraModel = cameraModel;
                    cameraReadySubject.onNext(STATIC_OBJECT);
                });
    }

    /**
     * Nothing is closed until subscription. The session is closed before the device, the reader
     * after the device, and the thread last, so queued camera callbacks can still run on it.
     */
    public Observable<Object> releaseCamera() {
        return Observable.fromCallable(() -> {
            stopPreview();

            if (camera != null) {
                camera.close();
                camera = null;
            }

            closeImageReader();

            stopBackgroundThread();

            return STATIC_OBJECT;
        });
    }

    private void stopPreview() {
        if (previewSession != null) {
            previewSession.close();
            previewSession = null;
        }
    }

    private void closeImageReader() {
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    /**
     * Switches preview autofocus to AUTO and resubmits the repeating request; the AUTO setting
     * stays on previewBuilder for every later preview restart.
     */
    public Observable<Object> focus() {
        return Observable.fromCallable(() -> {
            previewBuilder.set(CONTROL_AF_MODE, CONTROL_AF_MODE_AUTO);
            startPreview();
            focusSubject.onNext(true);
            return STATIC_OBJECT;
        });
    }

    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * quitSafely lets already queued messages run before the looper stops, and join waits for the
     * thread to end. If the wait is interrupted, the fields keep the old thread and handler.
     */
    private void stopBackgroundThread() {
        if (backgroundThread == null) {
            return;
        }

        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
            backgroundThread = null;
            backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void initImageReader(boolean animation) {
        int format;
        // Animation mode below Android 8.1 (O_MR1) uses YUV_420_888, otherwise JPEG;
        // determineBestPictureSize applies the same rule, so pictureSize is a size this format
        // lists.
        if (animation && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            format = ImageFormat.YUV_420_888;
        } else {
            format = ImageFormat.JPEG;
        }

        // With 3 buffered images, acquireLatestImage in the capture paths takes the newest and
        // drops older ones.
        imageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), format, 3);
    }

    @SuppressLint("CheckResult")
    private Observable<RxCamera.CaptureSessionData> lockFocus() {
        // Sends a single autofocus START trigger on the preview session; the emitted capture
        // result is what lets captureStillPicture and captureBurst build their requests.
        previewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_START);
        return singleCaptureRequest(previewSession, previewBuilder.build(), backgroundHandler);
    }

    /**
     * CANCEL is sent once and the trigger is then reset to IDLE, so the repeating preview request
     * restarted by startPreview does not resend a trigger on every frame.
     */
    private void unlockFocus() throws CameraAccessException {
        previewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_CANCEL);
        previewSession.capture(previewBuilder.build(), null, backgroundHandler);
        previewBuilder.set(CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
        startPreview();
    }

    private void initPreview(TextureView textureView) throws CameraAccessException {
        // Returns silently with no session when there is no device or no surface yet; callers get
        // no error.
        if (camera == null || !textureView.isAvailable()) {
            return;
        }

        stopPreview();

        SurfaceTexture texture = textureView.getSurfaceTexture();
        // The texture buffer takes previewSize, which came from the SurfaceTexture output sizes,
        // so the stream and the texture agree.
        texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        previewBuilder = camera.createCaptureRequest(TEMPLATE_PREVIEW);
        // getRange picks the available range with the lowest upper bound of at least 10 fps.
        previewBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, getRange());

        previewSurface = new Surface(texture);
        previewBuilder.addTarget(previewSurface);

        // The session has exactly two outputs, the preview surface and the reader surface; any
        // request sent on it may target only these.
        camera.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(CameraCaptureSession session) {
                // Assigned asynchronously on the background thread, so code that reads
                // previewSession before this callback sees the old value or null.
                previewSession = session;
                startPreview();
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession session) {
            }
        }, backgroundHandler);
    }

    private void startPreview() {
        if (camera == null) {
            return;
        }

        try {
            // CONTROL_MODE_AUTO is set on every restart so the per-key 3A settings on
            // previewBuilder take effect.
            previewBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            // No capture callback; the request repeats until stopRepeating, abortCaptures or the
            // session is closed.
            previewSession.setRepeatingRequest(previewBuilder.build(), null, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private Observable<StartCameraModel> startCameraSetFlashMode(Size previewSize, long captureModeId, String flashMode) {
        return setFlashMode(flashMode)
                .map(model -> new StartCameraModel(cameraPosId, captureModeId, previewSize, model.getFlashSupport(), model.getFlashMode()));
    }

    /**
     * The video step runs first and fills previewSize and videoSize; its emitted size is then
     * discarded in favour of previewSize from the photo step.
     */
    private Observable<Size> prepareCameraSizeForMode(TextureView textureView, long captureModeId) {
        return calculateCameraVideoSizes(textureView)
                .flatMap(size -> calculateCameraPhotoSizes(captureModeId));
    }

    /**
     * Closes any open camera, asks the system to open the one facing cameraPositionId, then checks
     * the field 500 ms later and emits true only if onOpened has set camera by then.
     */
    @SuppressLint("MissingPermission")
    private Observable<Boolean> getCameraInstance(int cameraPositionId) {
        return releaseCamera()
                .flatMap(ignore -> Observable.fromCallable(() -> {
                    try {
                        // Cleared so the delayed null check can only see a device delivered by
                        // this open request.
                        camera = null;

                        cameraId = getCameraIdForPositionId(cameraPositionId);
                        cameraCharacteristics = manager.getCameraCharacteristics(cameraId);
                        // A null handler makes the callbacks run on the calling thread's looper,
                        // which is the main looper because this callable is subscribed on the main
                        // thread.
                        manager.openCamera(this.cameraId, new CameraDevice.StateCallback() {
                            @Override
                            public void onOpened(CameraDevice cameraDevice) {
                                cameraPosId = cameraPositionId;
                                camera = cameraDevice;
                            }

                            @Override
                            public void onDisconnected(CameraDevice cameraDevice) {
                                cameraDevice.close();
                                camera = null;
                            }

                            @Override
                            public void onError(CameraDevice cameraDevice, int i) {
                                cameraDevice.close();
                                camera = null;
                            }
                        }, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any exception is printed and swallowed; success is judged only by the
                    // delayed camera null check.
                    return STATIC_OBJECT;
                }).subscribeOn(AndroidSchedulers.mainThread()))
                .flatMap(ignore -> Observable.fromCallable(() -> camera != null).delaySubscription(500, MILLISECONDS));
    }

    /**
     * Returns the id of the first listed camera whose LENS_FACING equals the given constant, or
     * null when no camera faces that way.
     */
    private String getCameraIdForPositionId(int cameraPosId) throws CameraAccessException {
        for (String cameraId : manager.getCameraIdList()) {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            Integer direction = characteristics.get(CameraCharacteristics.LENS_FACING);

            if (direction == cameraPosId) {
                return cameraId;
            }
        }
        return null;
    }

    /**
     * The target lens is read at subscription time, so it uses the lens open at that moment; a
     * back or any non-front lens switches to front. A full startCamera follows, reusing cached
     * sizes for the new lens.
     */
    public Observable<StartCameraModel> swapCamera(TextureView textureView, long captureModeId, String flashMode) {
        // This toggles between LENS_FACING_FRONT and LENS_FACING_BACK.
        return Observable.fromCallable(() -> cameraPosId == CameraCharacteristics.LENS_FACING_FRONT
                        ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT)
                .flatMap(integer -> startCamera(integer, textureView, captureModeId, flashMode));
    }

    /**
     * Cycles auto to off, off to on, and on to auto; any other stored value, including null,
     * becomes auto. The model keeps the new string even when setFlashMode reports no flash for the
     * current lens.
     */
    public Observable<String> toggleFlashMode() {
        String mode;
        if ("auto".equals(cameraModel.getFlashMode())) {
            mode = "off";
        } else if ("off".equals(cameraModel.getFlashMode())) {
            mode = "on";
        } else {
            mode = "auto";
        }

        cameraModel.setFlashMode(mode);

        return setFlashMode(mode)
                .map(FlashModel::getFlashMode);
    }

    /**
     * combineLatest waits for both the capture result and an image-available signal before
     * emitting the reader. The image is closed after the downstream maps have turned it into bytes
     * and an event, since those maps run in the same onNext before the hop to the main thread.
     */
    public Observable<TakePictureCameraEvent> takePhoto(int screenRotation) {
        // createStillPictureCaptureRequest computes the same value again for JPEG_ORIENTATION;
        // this copy only backs getCurrentJPEGOrientation.
        currentJPEGOrientation = CameraOrientation.getJpegOrientation(cameraCharacteristics, screenRotation);

        return Observable.combineLatest(captureStillPicture(screenRotation),
                createOnImageAvailableObservable(imageReader, backgroundHandler),
                (data, reader) -> reader)
                .observeOn(Schedulers.io())
                .map(reader -> reader.acquireLatestImage())
                .doAfterNext(image -> image.close())
                .map(ImageUtil::imageToByteArray)
                .map(bytesToSave -> new TakePictureCameraEvent(bytesToSave, camera))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One event is emitted per available image until 2 seconds after the burst's capture result
     * arrives. The timeout switches to an empty stream, ending quietly, if the first image or any
     * later one takes over 5 seconds. Subscribing to the takeUntil source is what fires the burst,
     * for example five identical requests when countOfFrames is 5.
     */
    public Observable<TakePictureCameraEvent> takeBurst(int screenRotation, int countOfFrames) {
        currentJPEGOrientation = CameraOrientation.getJpegOrientation(cameraCharacteristics, screenRotation);
        return createOnImageAvailableObservable(imageReader, backgroundHandler)
                .takeUntil(captureBurst(countOfFrames).delay(2L, TimeUnit.SECONDS))
                .timeout(5L, TimeUnit.SECONDS, Observable.empty())
                .observeOn(Schedulers.io())
                .map(reader -> reader.acquireLatestImage())
                .doAfterNext(image -> image.close())
                .map(ImageUtil::imageToByteArray)
                .map(bytesToSave -> new TakePictureCameraEvent(bytesToSave, camera))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Locks focus, builds the still request, sends it once on the current session from the main
     * thread, then unlocks focus, which also restarts the preview stopped during request building.
     */
    private Observable<RxCamera.CaptureSessionData> captureStillPicture(int screenRotation) {
        return lockFocus()
                .flatMap(captureSessionData -> createStillPictureCaptureRequest(screenRotation))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(captureRequest -> singleCaptureRequest(previewSession,
                        captureRequest,
                        null))
                .doOnNext(captureSessionData -> {
                    unlockFocus();
                });
    }

    /**
     * Same lock, capture and unlock order as captureStillPicture, but submitted as a burst list.
     */
    private Observable<RxCamera.CaptureSessionData> captureBurst(int countOfFrames) {
        return lockFocus()
                .flatMap(captureSessionData -> createBurstPictureCaptureRequests(countOfFrames))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(captureRequest -> burstCaptureRequest(previewSession,
                        captureRequest,
                        null))
                .doOnNext(captureSessionData -> {
                    unlockFocus();
                });
    }

    /**
     * The request targets only the reader surface. Repeating preview is stopped and in-flight
     * requests are aborted just before it is returned, so the preview stays frozen until
     * unlockFocus restarts it.
     */
    private Observable<CaptureRequest> createStillPictureCaptureRequest(int screenRotation) {
        return Observable.fromCallable(() -> {
            CaptureRequest.Builder captureBuilder = camera.createCaptureRequest(TEMPLATE_STILL_CAPTURE);

            captureBuilder.addTarget(imageReader.getSurface());

            captureBuilder.set(CONTROL_AF_MODE, CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            captureBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, getRange());
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, CameraOrientation.getJpegOrientation(cameraCharacteristics, screenRotation));

            applyFlashMode(captureBuilder);

            previewSession.stopRepeating();
            previewSession.abortCaptures();

            return captureBuilder.build();
        });
    }

    private Observable<List<CaptureRequest>> createBurstPictureCaptureRequests(int countOfFrames) {
        return Observable.fromCallable(() -> {
            CaptureRequest.Builder captureBuilder = camera.createCaptureRequest(TEMPLATE_STILL_CAPTURE);

            captureBuilder.addTarget(imageReader.getSurface());
            // Unlike a single still, burst frames also go to the preview surface, so the preview
            // keeps updating while repeating preview is stopped.
            captureBuilder.addTarget(previewSurface);

            captureBuilder.set(CONTROL_AF_MODE, CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            captureBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, getRange());

            applyFlashMode(captureBuilder);

            previewSession.stopRepeating();
            previewSession.abortCaptures();

            List<CaptureRequest> burstRequests = new ArrayList<>();
            // The same builder is built countOfFrames times into identical requests; 0 gives an
            // empty list.
            for (int i = 0; i < countOfFrames; i++) {
                burstRequests.add(captureBuilder.build());
            }

            return burstRequests;
        });
    }

    /**
     * Closes only the session, leaving the device open for the recording session built in
     * startVideoCapture.
     */
    public Observable<Boolean> prepareForVideoRecording() {
        return Observable.fromCallable(() -> {
            stopPreview();
            return true;
        });
    }

    /**
     * Rebuilds the two-output preview session using the TextureView remembered by startCamera.
     */
    public Observable<Boolean> resumePreviewAfterVideoRecording() {
        return Observable.fromCallable(() -> {
            stopPreview();
            initPreview(previewTextureView);
            return true;
        });
    }

    /**
     * MediaRecorder.getSurface is only valid after the recorder has been prepared. A new Surface
     * wraps the same preview texture, the session is built from it and the recorder surface, and
     * mediaRecorder.start runs on the main thread only after the session reports ON_CONFIGURED and
     * repeating has begun.
     */
    public Observable<Boolean> startVideoCapture(MediaRecorder mediaRecorder) {
        return Observable.fromCallable(() -> {
            List<Surface> surfaces = new ArrayList<>();
            SurfaceTexture previewSurfaceTexture = previewTextureView.getSurfaceTexture();
            previewSurfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());

            Surface surface = new Surface(previewSurfaceTexture);
            surfaces.add(surface);

            Surface recorderSurface = mediaRecorder.getSurface();
            surfaces.add(recorderSurface);

            return surfaces;
        })
                .flatMap(surfaces -> createVideoCaptureRequest(surfaces)
                        .flatMap(captureRequest -> RxCamera.createCaptureSession(camera, surfaces, backgroundHandler)
                                .filter(captureSessionStateEventsCameraCaptureSessionPair -> captureSessionStateEventsCameraCaptureSessionPair.first == RxCamera.CaptureSessionStateEvents.ON_CONFIGURED)
                                .doOnNext(captureSessionStateEventsCameraCaptureSessionPair -> {
                                    // Stored as previewSession, so stopPreview and
                                    // resumePreviewAfterVideoRecording close this recording
                                    // session.
                                    previewSession = captureSessionStateEventsCameraCaptureSessionPair.second;
                                    previewSession.setRepeatingRequest(captureRequest, null, backgroundHandler);
                                })))
                .observeOn(AndroidSchedulers.mainThread())
                .map(sessionPair -> {
                    mediaRecorder.start();
                    return true;
                });
    }

    /**
     * Example: ranges [15,15], [7,30], [15,30] have upper bounds 15, 30, 30; none is under 10, and
     * [15,15] wins with the smallest upper bound. Ties keep the earlier range, and if every upper
     * bound is under 10 the first listed range is returned.
     */
    private Range<Integer> getRange() {
        Range<Integer>[] fpsRanges = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);

        Range<Integer> rangeToReturn = null;
        for (Range<Integer> range : fpsRanges) {
            Integer upper = range.getUpper();

            if (upper < 10) {
                continue;
            }

            if (rangeToReturn == null) {
                rangeToReturn = range;
            } else if (upper < rangeToReturn.getUpper()) {
                rangeToReturn = range;
            }
        }
        return rangeToReturn == null ? fpsRanges[0] : rangeToReturn;
    }

    private Observable<CaptureRequest> createVideoCaptureRequest(List<Surface> surfaces) {
        return Observable.fromCallable(() -> {
            // Flash settings apply here too; with mode "on" in video mode, applyFlashMode chooses
            // torch.
            CaptureRequest.Builder requestBuilder = camera.createCaptureRequest(TEMPLATE_STILL_CAPTURE);

            applyFlashMode(requestBuilder);

            for (Surface surface : surfaces) {
                requestBuilder.addTarget(surface);
            }

            return requestBuilder.build();
        });
    }

    /**
     * Each lens fills its cached picture size once; for a lens that is neither front nor back,
     * both branches are skipped and pictureSize keeps its previous value. Emits previewSize.
     */
    private Observable<Size> calculateCameraPhotoSizes(long captureModeId) {
        return Observable.fromCallable(() -> {

            if (cameraPosId == CameraCharacteristics.LENS_FACING_BACK) {

                if (previewSize == null) {
                    previewSize = determineBestPreviewSize(cameraCharacteristics, activity);
                }

                if (backPictureSize == null) {
                    // The animation flag only matters on the first computation for this lens;
                    // later mode changes reuse the cached size.
                    backPictureSize = determineBestPictureSize(cameraCharacteristics, captureModeId == CaptureModeEntity.TYPE.animation.ordinal());
                }

                pictureSize = backPictureSize;
            } else if (cameraPosId == CameraCharacteristics.LENS_FACING_FRONT) {

                if (previewSize == null) {
                    previewSize = determineBestPreviewSize(cameraCharacteristics, activity);
                }

                if (frontPictureSize == null) {
                    frontPictureSize = determineBestPictureSize(cameraCharacteristics, captureModeId == CaptureModeEntity.TYPE.animation.ordinal());
                }

                pictureSize = frontPictureSize;
            }

            return previewSize;
        });
    }

    /**
     * Null becomes "auto". The lens and flash check runs at subscription, and anything but a back
     * lens with a flash unit yields no support and a null mode.
     */
    private Observable<FlashModel> setFlashMode(String newMode) {
        String modeToApply = newMode == null ? "auto" : newMode;
        return Observable.fromCallable(() -> {
            if (cameraPosId != CameraCharacteristics.LENS_FACING_BACK || !isFlashSupported()) {
                return new FlashModel(false, null);
            } else {
                return new FlashModel(true, modeToApply);
            }
        });
    }

    /**
     * Reads the mode saved in cameraModel. "off" keeps auto exposure with the flash off, "auto"
     * lets exposure fire the flash, and "on" uses torch in video mode and a single flash
     * otherwise. Any other string leaves the builder unchanged.
     */
    private void applyFlashMode(CaptureRequest.Builder builder) {
        long captureModeId = cameraModel.getCaptureModeId();
        String flashMode = cameraModel.getFlashMode();
        if (flashMode == null || !isFlashSupported()) {
            return;
        }
        switch (flashMode) {
            case "off":
                builder.set(CONTROL_AE_MODE, CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                break;

            case "auto":
                builder.set(CONTROL_AE_MODE, CONTROL_AE_MODE_ON_AUTO_FLASH);
                break;

            case "on":
                builder.set(CONTROL_AE_MODE, CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, captureModeId == CaptureModeEntity.TYPE.video.ordinal() ? CameraMetadata.FLASH_MODE_TORCH : CameraMetadata.FLASH_MODE_SINGLE);
                break;
        }
    }

    /**
     * Stores the latest fix for getCurrentLocation and emits the camera field as it is at call
     * time.
     */
    public Observable<CameraDevice> setCameraLocationParams(LocationResult locationResult) {
        currentLocation = locationResult.getLastLocation();
        return Observable.just(camera);
    }

    /**
     * Unboxes the FLASH_INFO_AVAILABLE characteristic directly.
     */
    private boolean isFlashSupported() {
        return cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
    }

    /**
     * Candidates are the SurfaceTexture output sizes, capped by the default display size in
     * pixels, so a 1080x2340 screen rejects any size wider than 1080 or taller than 2340.
     */
    private static Size determineBestPreviewSize(CameraCharacteristics camera, Activity activity) {
        StreamConfigurationMap map = camera.get(SCALER_STREAM_CONFIGURATION_MAP);
        List<Size> sizes = Arrays.asList(map.getOutputSizes(SurfaceTexture.class));

        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);

        return determineBestSize(sizes, point);
    }

    /**
     * No screen cap is passed, so this picks the widest roughly 4:3 size that fits the memory
     * check.
     */
    private static Size determineBestPictureSize(CameraCharacteristics camera, boolean forAnimation) {
        int format;
        if (forAnimation && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            format = ImageFormat.YUV_420_888;
        } else {
            format = ImageFormat.JPEG;
        }

        StreamConfigurationMap map = camera.get(SCALER_STREAM_CONFIGURATION_MAP);

        List<Size> sizes = Arrays.asList(map.getOutputSizes(format));

        return determineBestSize(sizes, null);
    }

    /**
     * Keeps the widest size that is roughly 4:3, fits the optional screen cap and passes a memory
     * check. An empty list throws from sizes.get(0).
     */
    private static Size determineBestSize(List<Size> sizes, Point screenSize) {
        Size bestSize = null;
        long usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        long availableMemory = Runtime.getRuntime().maxMemory() - usedMemory;

        for (Size currentSize : sizes) {
            // Integer division makes this loose: 4032x3024 gives 1008 and 1008, a match; 1920x1080
            // gives 480 and 360, no match; 1282x960 gives 320 and 320, also a match.
            boolean isDesiredRatio = (currentSize.getWidth() / 4) == (currentSize.getHeight() / 3);

            if (screenSize != null && (currentSize.getHeight() > screenSize.y || currentSize.getWidth() > screenSize.x)) {
                continue;
            }

            long usageCoef = 4;

            // Strictly wider replaces, so among equal widths the earlier listed size stays.
            boolean isBetterSize = bestSize == null || currentSize.getWidth() > bestSize.getWidth();

            // Assumes 16 bytes per pixel: 4000x3000 needs 192,000,000 bytes and is skipped unless
            // the heap headroom computed above is larger.
            long sizeInMemory = currentSize.getWidth() * currentSize.getHeight() * usageCoef * usageCoef;
            boolean isEnoughMemory = sizeInMemory < availableMemory;

            if (isDesiredRatio && isBetterSize && isEnoughMemory) {
                bestSize = currentSize;
            }
        }

        // The first listed size is used when nothing passed, without regard to ratio, screen or
        // memory.
        if (bestSize == null) {
            bestSize = sizes.get(0);
        }

        return bestSize;
    }

    /**
     * Each lens computes its video size once from the TextureView's current width and height, then
     * reuses it; previewSize is filled here if no lens has set it yet.
     */
    private Observable<Size> calculateCameraVideoSizes(TextureView textureView) {
        return Observable.fromCallable(() -> {
            if (cameraPosId == CameraCharacteristics.LENS_FACING_BACK) {

                if (previewSize == null) {
                    previewSize = determineBestPreviewSize(cameraCharacteristics, activity);
                }

                if (backVideoSize == null) {
                    StreamConfigurationMap map = cameraCharacteristics.get(SCALER_STREAM_CONFIGURATION_MAP);
                    List<Size> previewSizes = Arrays.asList(map.getOutputSizes(SurfaceTexture.class));
                    Size[] videoSizes = map.getOutputSizes(MediaRecorder.class);
                    backVideoSize = getOptimalVideoSize(Arrays.asList(videoSizes), previewSizes, textureView.getWidth(), textureView.getHeight());
                }

                videoSize = backVideoSize;

            } else if (cameraPosId == CameraCharacteristics.LENS_FACING_FRONT) {

                if (previewSize == null) {
                    previewSize = determineBestPreviewSize(cameraCharacteristics, activity);
                }

                if (frontVideoSize == null) {
                    StreamConfigurationMap map = cameraCharacteristics.get(SCALER_STREAM_CONFIGURATION_MAP);
                    List<Size> previewSizes = Arrays.asList(map.getOutputSizes(SurfaceTexture.class));
                    Size[] videoSizes = map.getOutputSizes(MediaRecorder.class);
                    frontVideoSize = getOptimalVideoSize(Arrays.asList(videoSizes), previewSizes, textureView.getWidth(), textureView.getHeight());
                }

                videoSize = frontVideoSize;
            }

            return videoSize;
        });
    }

    /**
     * Example: a 1080x1920 portrait view has ratio 0.5625, so landscape sizes fail the first pass.
     * The second pass then compares heights with 1920: for 1920x1080 and 1280x720, both listed as
     * preview sizes, the differences are 840 and 1200, so 1920x1080 wins. Returns null if no video
     * size is also a preview size.
     */
    protected Size getOptimalVideoSize(List<Size> supportedVideoSizes,
                                       List<Size> previewSizes, int w, int h) {
        // Allowed deviation from the target aspect ratio.
        final double ASPECT_TOLERANCE = 0.1;
        // Ratio of the view's own width and height, with no rotation applied.
        double targetRatio = (double) w / h;
        if (supportedVideoSizes == null)
            supportedVideoSizes = previewSizes;

        // Start with max value and refine as we iterate over available video sizes. This is the
        // minimum difference between view and camera height.
        double minDiff = Double.MAX_VALUE;

        // Target view height
        int targetHeight = h;

        // Try to find a size that matches both aspect ratio and height
        Size optimalSize = null;
        for (Size size : supportedVideoSizes) {
            double ratio = (double) size.getWidth() / size.getHeight();
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
                continue;
            // The size must also be a SurfaceTexture output size, and a strict comparison keeps
            // the first of equal height differences.
            if (Math.abs(size.getHeight() - targetHeight) < minDiff && (previewSizes.contains(size))) {
                optimalSize = size;
                minDiff = Math.abs(size.getHeight() - targetHeight);
            }
        }

        // Cannot find video size that matches the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            // Second pass drops the ratio test and keeps only the closest height among sizes also
            // listed for preview.
            minDiff = Double.MAX_VALUE;
            for (Size size : supportedVideoSizes) {
                if (Math.abs(size.getHeight() - targetHeight) < minDiff && (previewSizes.contains(size))) {
                    optimalSize = size;
                    minDiff = Math.abs(size.getHeight() - targetHeight);
                }
            }
        }

        return optimalSize;
    }

    /**
     * Delegates to CameraOrientation with the open camera's characteristics, so it needs a started
     * camera.
     */
    public int getCameraOrientationHint(int screenRotation) {
        return CameraOrientation.getVideoOrientation(cameraCharacteristics, screenRotation);
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Null until takePhoto or takeBurst has been called.
     */
    public Integer getCurrentJPEGOrientation() {
        return currentJPEGOrientation;
    }
}
