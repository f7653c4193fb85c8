/*
 * Turns each intent stream of the capture screen into a stream of Partial state changes, with one
 * ObservableTransformer per intent type. Most chains read the active session and its campaign
 * through repositories, drive the camera manager, video recorder or media manager, and write media
 * rows, session settings or captured codes back to the database. Camera calls mostly run on
 * Schedulers.single(), and database and file work on Schedulers.io(). captureModel carries
 * orientation, the running animation burst and the video flags between separate intents, so
 * capture, mode switching and compositing depend on the order they run in.
 */
package com.prisavo.mobile.activity.camera.photo.mvi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Pair;
import android.view.Surface;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.photo.CaptureActivityContract;
import com.prisavo.mobile.activity.camera.photo.CaptureActivityState;
import com.prisavo.mobile.activity.camera.photo.Intents;
import com.prisavo.mobile.activity.camera.photo.Partial;
import com.prisavo.mobile.activity.camera.photo.glide.OverlayTransformation;
import com.prisavo.mobile.activity.overlay.PositionRule;
import com.prisavo.mobile.api.interactor.foregroundAnimation.ForegroundAnimationInteractor;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractor;
import com.prisavo.mobile.api.interactor.removeBg.RemoveBgInteractor;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.app.OverlayEmbedded;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.database.entities.session.CapturedScanEntity;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.CapturedCodeRepo;
import com.prisavo.mobile.database.repo.CapturedEmailRepo;
import com.prisavo.mobile.database.repo.CapturedMobileRepo;
import com.prisavo.mobile.database.repo.CapturedScanRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.MediaPathRepo;
import com.prisavo.mobile.database.repo.MediaRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.manager.VideoRecorder;
import com.prisavo.mobile.manager.camera.FZCameraManager;
import com.prisavo.mobile.manager.overlay.models.OverlayInfoUIModel;
import com.prisavo.mobile.models.enums.ErrorCode;
import com.prisavo.mobile.util.DiskSpaceChecker;
import com.prisavo.mobile.util.OverlayPosition;
import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.util.Validator;
import com.prisavo.mobile.util.bitmap.BitmapHelper;
import com.prisavo.mobile.util.rx.RxUtils;
import com.prisavo.mobile.util.rx.camera.TakePictureCameraEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Each method returns a lambda, so no chain is built until the activity applies it to an intent
 * stream. The activity instance is injected, so gallery launches and gallery scan broadcasts go
 * straight to the screen object.
 */
public class PrisaVoCaptureActivityTransformer implements CaptureActivityContract.Transformer {
    private PrisaVoCaptureActivity prisaVoCaptureActivity;
    private OverlayInteractor overlayInteractor;

    /**
     * Shared by chains that run on io and single scheduler threads. The orientation set by
     * orientationChange is read when photos, bursts and recordings start. The animation count,
     * directory and media id grow across capture intents until a burst completes or the mode is
     * switched. The video flags decide whether a capture starts or stops a recording.
     */
    private CaptureModel captureModel;
    private FZCameraManager cameraManager;
    private MediaManager mediaManager;
    private VideoRecorder videoRecorder;

    /**
     * Read only by removeBgIfNeeded, which looks up the logged-in user before a photo's bytes move
     * on to saving.
     */
    private UserRepo userRepo;
    private SessionRepo sessionRepo;
    private CampaignRepo campaignRepo;
    private MediaRepo mediaRepo;
    private MediaPathRepo mediaPathRepo;
    private CapturedEmailRepo capturedEmailRepo;
    private CapturedMobileRepo capturedMobileRepo;
    private CapturedCodeRepo capturedCodeRepo;
    private CapturedScanRepo capturedScanRepo;

    /**
     * Consulted by capture() before any camera work; a false answer ends in a NOT_ENOUGH_SPACE
     * error state.
     */
    private DiskSpaceChecker diskSpaceChecker;

    /**
     * Supplies cached foreground bitmaps by campaign id and image name, both for the live overlay
     * preview and for compositing finished bursts.
     */
    private ForegroundAnimationInteractor foregroundAnimationInteractor;

    private RemoveBgInteractor removeBgInteractor;

    @Inject
    public PrisaVoCaptureActivityTransformer(
            PrisaVoCaptureActivity prisaVoCaptureActivity,
            OverlayInteractor overlayInteractor,
            CaptureModel captureModel,
            FZCameraManager cameraManager,
            VideoRecorder videoRecorder,
            MediaManager mediaManager,
            PrisaVoRoomRepo prisaVoRoomRepo, DiskSpaceChecker diskSpaceChecker,
            ForegroundAnimationInteractor foregroundAnimationInteractor, RemoveBgInteractor removeBgInteractor) {

        this.prisaVoCaptureActivity = prisaVoCaptureActivity;
        this.overlayInteractor = overlayInteractor;
        this.captureModel = captureModel;
        this.cameraManager = cameraManager;
        this.videoRecorder = videoRecorder;
        this.mediaManager = mediaManager;

        // Each repository is fetched once here, so all transformers share the same repository
        // instances for the lifetime of this object.
        this.userRepo = prisaVoRoomRepo.userRepo();
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.campaignRepo = prisaVoRoomRepo.campaignRepo();
        this.mediaRepo = prisaVoRoomRepo.mediaRepo();
        this.mediaPathRepo = prisaVoRoomRepo.mediaPathRepo();
        this.capturedEmailRepo = prisaVoRoomRepo.capturedEmailRepo();
        this.capturedMobileRepo = prisaVoRoomRepo.capturedMobileRepo();
        this.capturedCodeRepo = prisaVoRoomRepo.capturedCodeRepo();
        this.capturedScanRepo = prisaVoRoomRepo.capturedScanRepo();
        this.diskSpaceChecker = diskSpaceChecker;
        this.foregroundAnimationInteractor = foregroundAnimationInteractor;
        this.removeBgInteractor = removeBgInteractor;
    }

    @Override
    public Callable<CaptureActivityState> main() {
        // Supplies the starting view state; each call returns a new CaptureActivityState from its
        // no-argument constructor.
        return CaptureActivityState::new;
    }

    @Override
    public ObservableTransformer<Intents.HideModeMenuIntent, Partial> hideModeMenu() {
        // Emits a HideModeMenuState for every intent, with no other work and no scheduler change.
        return observable -> observable.map(intent -> new Partial.HideModeMenuState());
    }

    @Override
    public ObservableTransformer<Intents.ResizeViewIntent, Partial> resizeSurface() {
        return observable -> observable.flatMap(intent -> Observable.<Partial>fromCallable(() -> {
            // Fits a 4:3 frame to the reported view with integer arithmetic, multiplying before
            // dividing so fractions are dropped only at the end. For 1080 wide by 1920 high:
            // height 1440 and width 1440; 1440 does not exceed 1920, so height becomes 1080,
            // giving height 1080 and width 1440. For 1920 by 1080: height 810 and width 2560; 2560
            // exceeds 1080, so width becomes 1080, giving height 810 and width 1080.
            int height = intent.getHeight() * 3 / 4;
            int width = intent.getWidth() * 4 / 3;

            if (width > intent.getHeight()) {
                width = intent.getHeight();
            } else {
                height = intent.getWidth();
            }

            return new Partial.SurfaceResizeState(height, width);
        }).onErrorReturn(throwable -> {
            throwable.printStackTrace();
            return new Partial.ErrorState(throwable.getMessage());
        }));
    }

    @Override
    public ObservableTransformer<Intents.OverlayChangeIntent, Partial> overlayChange() {
        // Per intent this looks up the active session, then its campaign, then lays out the
        // overlay, either from the stored file or after saving a newer one. Any error that escapes
        // the inner handlers, including a failed session or campaign lookup, becomes a single
        // HandledError item. The lookup chain is subscribed on the io scheduler.
        return observable -> observable.flatMap(intent -> sessionRepo.getActiveSession()
                .flatMap(sessionEntity -> campaignRepo.getCampaign(sessionEntity.getCampaignId()))
                .<Partial>flatMapObservable(campaignEntity -> {
                    // A negative stored update time skips the server call and lays out the overlay
                    // from whatever is already stored on the campaign.
                    long overlayUpdateedTime = campaignEntity.getOverlayEmbedded().getOverlayUpdateTime();
                    // The server overlay is requested with the stored overlay update time, and the
                    // server decides whether the stored overlay file can be reused.
                    if (overlayUpdateedTime >= 0) {
                    // If the request or any later step of the download branch fails,
                    // onErrorResumeNext below falls back to laying out the stored overlay, just as
                    // the reuse branch does.
                    return overlayInteractor
                            .getCampaignOverlay(campaignEntity.getId(), overlayUpdateedTime)
                            .flatMap(info -> {
                                // An unsuccessful response or a reuse answer leaves the stored
                                // file and the campaign's overlay fields untouched.
                                if (!info.isSuccess() || info.isReuse()) {
                                    return processBitmapObservable(
                                            intent.getWidth(),
                                            intent.getHeight(),
                                            intent.getOrientation(),
                                            campaignEntity
                                    )
                                            .map(infoUIModel -> new Partial.ShowOverlayState(
                                                    infoUIModel.getPositionRule(),
                                                    campaignEntity.getOverlayEmbedded().getOverlayFileLocation(),
                                                    infoUIModel.getOverlayViewWidth(),
                                                    infoUIModel.getOverlayViewHeight(),
                                                    infoUIModel.getOverlayTransformation()
                                            ));
                                } else {
                                    // The download branch runs in a fixed order. It deletes the
                                    // old file, saves the received bitmap as overlay_ plus the
                                    // campaign id plus .jpg, and recycles that bitmap right after
                                    // saving, so nothing later may read info.getOverlay(). It then
                                    // writes the new position, sizes, path and update time into
                                    // the campaign, and finally lays out from that updated
                                    // campaign.
                                    return Observable
                                            .fromCallable(() -> {
                                                String fileName = campaignEntity.getOverlayEmbedded().getOverlayFileLocation();
                                                if (fileName != null) {
                                                    File file = new File(fileName);
                                                    // The delete result is passed on but the next step
                                                    // does not use it; a null path or a missing file
                                                    // yields false without touching the disk.
                                                    return file.exists() && file.delete();
                                                } else {
                                                    return false;
                                                }
                                            })
                                            .flatMap(success -> mediaManager
                                                    .saveOverlay("overlay_" + campaignEntity.getId() + ".jpg", info.getOverlay())
                                                    .doOnNext(filePathPair -> info.getOverlay().recycle())
                                            )
                                            .flatMap(filePathPair -> Observable
                                                    .fromCallable(() -> {
                                                        // The pair from saveOverlay carries the saved file
                                                        // first and a Date second; that date becomes the
                                                        // stored update time sent with the next overlay
                                                        // request.
                                                        File file = filePathPair.first;
                                                        Date overlayUpdateTime = filePathPair.second;
                                                        campaignEntity.getOverlayEmbedded().setPosition(info.getPosition());
                                                        campaignEntity.getOverlayEmbedded().setTargetWidth(info.getTargetWidth());
                                                        campaignEntity.getOverlayEmbedded().setWidth(info.getWidth());
                                                        campaignEntity.getOverlayEmbedded().setHeight(info.getHeight());
                                                        campaignEntity.getOverlayEmbedded().setOverlayFileLocation(file.getAbsolutePath());
                                                        campaignEntity.getOverlayEmbedded().setOverlayUpdateTime(overlayUpdateTime.getTime());
                                                        // The update's return value only signals that the
                                                        // write finished. The next step ignores it and lays
                                                        // out from the same campaign object that was just
                                                        // modified.
                                                        return campaignRepo.updateCampaign(campaignEntity);
                                                    })
                                            )
                                            .flatMap(integer -> processBitmapObservable(
                                                    intent.getWidth(),
                                                    intent.getHeight(),
                                                    intent.getOrientation(),
                                                    campaignEntity
                                            )
                                                    .map(infoUIModel -> new Partial.ShowOverlayState(
                                                            infoUIModel.getPositionRule(),
                                                            campaignEntity.getOverlayEmbedded().getOverlayFileLocation(),
                                                            infoUIModel.getOverlayViewWidth(),
                                                            infoUIModel.getOverlayViewHeight(),
                                                            infoUIModel.getOverlayTransformation()
                                                    ))
                                            );
                                }
                            })
                            .onErrorResumeNext((Throwable throwable) -> processBitmapObservable(
                                    intent.getWidth(),
                                    intent.getHeight(),
                                    intent.getOrientation(),
                                    campaignEntity
                            )
                                    .map(infoUIModel -> new Partial.ShowOverlayState(
                                            infoUIModel.getPositionRule(),
                                            campaignEntity.getOverlayEmbedded().getOverlayFileLocation(),
                                            infoUIModel.getOverlayViewWidth(),
                                            infoUIModel.getOverlayViewHeight(),
                                            infoUIModel.getOverlayTransformation()
                                    )));
                    } else {
                        return processBitmapObservable(
                                intent.getWidth(),
                                intent.getHeight(),
                                intent.getOrientation(),
                                campaignEntity
                        )
                                .map(infoUIModel -> new Partial.ShowOverlayState(
                                        infoUIModel.getPositionRule(),
                                        campaignEntity.getOverlayEmbedded().getOverlayFileLocation(),
                                        infoUIModel.getOverlayViewWidth(),
                                        infoUIModel.getOverlayViewHeight(),
                                        infoUIModel.getOverlayTransformation()
                                ));
                    }
                })
                .subscribeOn(Schedulers.io())
                .onErrorReturnItem(new Partial.HandledError()));
    }

    @Override
    public ObservableTransformer<Intents.OrientationChangeIntent, Partial> orientationChange() {
        // Stores the new orientation in captureModel before emitting, so photos, bursts and
        // recordings started afterwards use it. Overlay layout instead takes its orientation from
        // its own intent.
        return observable -> observable
                .doOnNext(intent -> captureModel.setOrientation(intent.getOrientation()))
                .<Partial>map(intent -> new Partial.OrientationChangedState(intent.getOrientation()))
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public ObservableTransformer<Intents.LocationIntent, Partial> changeLocation() {
        // Location updates that arrive while no camera is open are dropped, not held for later.
        return observable -> observable
                .filter(intent -> cameraManager.getCamera() != null)
                .flatMap(intent -> cameraManager
                        .setCameraLocationParams(intent.getLocationResult())
                        .<Partial>map(aString -> new Partial.LocationChangedState())
                        .onErrorReturn(throwable -> new Partial.ErrorState(throwable.getMessage()))
                        .subscribeOn(Schedulers.single())
                );
    }

    @Override
    public ObservableTransformer<Intents.StartCameraIntent, Partial> startCamera() {
        // Per intent this reads the active session and opens its saved camera with the session's
        // mode and flash setting. It emits LoadingState first, then one StartCameraState per
        // camera start event, with errors mapped to ErrorState.
        return observable -> observable.flatMap(intent -> sessionRepo
                .getActiveSession()
                .flatMapObservable(sessionEntity -> cameraManager
                        .startCamera(sessionEntity.getCaptureCameraId(), intent.getTextureView(),
                                sessionEntity.getModeId(), sessionEntity.getFlashMode())
                        .flatMap(startCameraModel -> Observable
                                .<Partial>fromCallable(() -> {
                                    boolean animationMode, motionMode;
                                    int modeRes;
                                    int captureBtnRes;
                                    int flashRes;
                                    // Mode ids are compared with the ordinals of
                                    // CaptureModeEntity.TYPE, so reordering that enum changes
                                    // which drawables are chosen. In this chain motionMode is true
                                    // only for animation mode.
                                    animationMode = startCameraModel.getCaptureModeId() == CaptureModeEntity.TYPE.animation.ordinal();
                                    motionMode = animationMode;

                                    if (startCameraModel.getCaptureModeId() == CaptureModeEntity.TYPE.photo.ordinal()) {
                                        modeRes = R.drawable.img_photo_mode;
                                        captureBtnRes = R.drawable.btn_capture_photo;
                                    } else if (startCameraModel.getCaptureModeId() == CaptureModeEntity.TYPE.animation.ordinal()) {
                                        modeRes = R.drawable.img_gif_mode;
                                        captureBtnRes = R.drawable.btn_capture_photo;
                                    } else if (startCameraModel.getCaptureModeId() == CaptureModeEntity.TYPE.video.ordinal()) {
                                        modeRes = R.drawable.img_video_mode;
                                        captureBtnRes = R.drawable.btn_capture_video;
                                    } else {
                                        // An unrecognised mode id falls back to the photo mode
                                        // drawables.
                                        modeRes = R.drawable.img_photo_mode;
                                        captureBtnRes = R.drawable.btn_capture_photo;
                                    }

                                    // For flash, null or off gives the off icon, on and auto get
                                    // their own icons, and any other string gives the off icon.
                                    // The null check comes first so the later equals calls never
                                    // run on null.
                                    if (startCameraModel.getFlashMode() == null || startCameraModel.getFlashMode().equals("off")) {
                                        flashRes = R.drawable.ic_flash_off;
                                    } else if (startCameraModel.getFlashMode().equals("on")) {
                                        flashRes = R.drawable.ic_flash_on;
                                    } else if (startCameraModel.getFlashMode().equals("auto")) {
                                        flashRes = R.drawable.ic_flash_auto;
                                    } else {
                                        flashRes = R.drawable.ic_flash_off;
                                    }

                                    // Carries the mode, the chosen drawables, the preview width
                                    // and height picked by the camera manager, and whether flash
                                    // is supported.
                                    return new Partial.StartCameraState(
                                            startCameraModel.getCaptureModeId(),
                                            motionMode,
                                            modeRes,
                                            captureBtnRes,
                                            startCameraModel.getPreviewSize().getWidth(),
                                            startCameraModel.getPreviewSize().getHeight(),
                                            startCameraModel.getFlashSupport(),
                                            flashRes
                                    );
                                }))
                        .startWith(new Partial.LoadingState())
                        .onErrorReturn(throwable -> {
                            throwable.printStackTrace();
                            return new Partial.ErrorState(throwable.getMessage());
                        }))
                .subscribeOn(Schedulers.single())
        );
    }

    @Override
    public ObservableTransformer<Intents.StopCameraIntent, Partial> stopCamera() {
        // Stopping the camera while a recording is running discards that recording: the recorder
        // is stopped, deleteVideoFile is called, no media row is written, and then the camera is
        // released. Without a running recording the camera is simply released.
        return observable -> observable.flatMap(intent -> {
            if (captureModel.isVideoRecordingResumed()) {
                return videoRecorder
                        .stopRecording()
                        .flatMap(a -> videoRecorder.deleteVideoFile())
                        .doOnNext(aVoid -> {
                            // Resetting the flags here makes the next video-mode capture start a
                            // new recording instead of trying to stop this one, since
                            // toggleVideoRecording checks the started flag.
                            captureModel.setVideoRecordingStarted(false);
                            captureModel.setVideoRecordingResumed(false);
                            captureModel.setVideoRecordingPaused(true);
                            captureModel.setVideoRecordingStopped(true);
                        })
                        .flatMap(aVoid -> cameraManager
                                .releaseCamera()
                                .subscribeOn(Schedulers.single())
                                .<Partial>map(aBool -> new Partial.VideoRecordingStoppedState(R.drawable.btn_capture_video, false))
                        )
                        .onErrorReturn(throwable -> {
                            throwable.printStackTrace();
                            return new Partial.ErrorState(throwable.getMessage());
                        })
                        .subscribeOn(Schedulers.io());
            } else {
                // Without a running recording only the camera is released, on the single scheduler
                // used for the other camera calls.
                return cameraManager
                        .releaseCamera()
                        .<Partial>map(aBool -> new Partial.StopCameraState())
                        .onErrorReturn(throwable -> {
                            throwable.printStackTrace();
                            return new Partial.ErrorState(throwable.getMessage());
                        })
                        .subscribeOn(Schedulers.single());
            }
        });
    }

    @Override
    public ObservableTransformer<Intents.InitialIntent, Partial> checkIfNeedToSelectGuestFirst() {
        return observable -> observable
                .flatMap(initialIntent -> sessionRepo.getActiveSession()
                        .map(entity -> {
                            // get captured data count
                            int totalCount = capturedEmailRepo.getCaptureEmailCount(entity.getId()).blockingGet()
                                    + capturedCodeRepo.getCaptureCodesCount(entity.getId()).blockingGet()
                                    + capturedMobileRepo.getCaptureMobileCount(entity.getId()).blockingGet()
                                    + capturedScanRepo.getCaptureScanCount(entity.getId()).blockingGet();

                            // The four counts are fetched one after another with blockingGet on
                            // the io thread. For example, 0 emails, 1 code, 0 mobiles and 0 scans
                            // give a total of 1, which leads to DefaultState below.
                            return new Pair<>(totalCount, entity.getCampaignId());
                        })
                        .flatMapObservable(pair -> {
                            // get captured data count > 0 then it means that a guest
                            // has already selected before starting capture.
                            if (pair.first > 0) {
                                // on this state we don't need to any process
                                return Observable.just(new Partial.DefaultState());
                            }

                            // getting campaign details, because we need to check on
                            // app settings if need to display select guest dialog.
                            return campaignRepo.getCampaign(pair.second)
                                    .toObservable()
                                    .map(entity -> {
                                        // check from app settings if need to display select guest dialog.
                                        if (entity.getAppConfigurationEmbedded().isRunSurveyBeforeCapture()) {
                                            // Display dialog on guest selection
                                            return new Partial.ShowGuestsState();
                                        }

                                        // on this state we don't need to any process
                                        return new Partial.DefaultState();
                                    });
                        })
                        .subscribeOn(Schedulers.io())
                );
    }

    /**
     * Called from getMediaCount for every complete-media count it emits, on the io thread, using
     * blocking repository calls throughout. Each call inserts at most one row. That row is a
     * CapturedCodeEntity when the last path segment of the campaign's default barcode validates;
     * otherwise it is a CapturedScanEntity holding the whole string.
     */
    private void setDefaultBarcodeIfNeeded(final SessionEntity sessionEntity, int mediaCount) {
        // check if we need to save default barcode
        // only if the current media count is 1(after capturing the first item)
        if (mediaCount != 1) {
            // Only a count of exactly 1 continues; 0, 2 or more return at once. If a count of 1 is
            // emitted again, the captured-data check below is what stops a second default entry
            // from being added.
            return;
        }

        // check if there is no scanned barcode for this guest
        // only then we are going to set the default barcode into this guests
        int totalCount = capturedEmailRepo.getCaptureEmailCount(sessionEntity.getId()).blockingGet()
                + capturedCodeRepo.getCaptureCodesCount(sessionEntity.getId()).blockingGet()
                + capturedMobileRepo.getCaptureMobileCount(sessionEntity.getId()).blockingGet()
                + capturedScanRepo.getCaptureScanCount(sessionEntity.getId()).blockingGet();
        // Any existing email, code, mobile or scan for the session stops the insert, including a
        // default added by an earlier call.
        if (totalCount > 0) {
            return;
        }

        // get the default campaign barcode and check if there's a code(fullcode or scan)
        CampaignEntity campaignEntity = campaignRepo.getCampaign(sessionEntity.getCampaignId()).blockingGet();
        // The campaign is read synchronously; a lookup failure is thrown here and becomes an
        // ErrorState in getMediaCount's error handler.
        String barcode = campaignEntity.getAppConfigurationEmbedded().getDefaultBarcode();

        // check if barcode is not null nor empty
        if (barcode == null || barcode.isEmpty()) {
            return;
        }

        // now we know that we have a default barcode, but we are not sure if this is
        // a full barcode(barcode number) or a code(actual code to find the barcode number)
        Uri uri = Uri.parse(barcode);

        // get the last part of the path in this url
        // for barcode, the last path will be the actual code number
        // for example, for ".../1234" the last part will be 1234, and we are going to use that
        // to verify if this is a valid barcode
        String lastPathSegment = uri.getLastPathSegment();

        // this is a full code, validate if this is a valid barcode
        if (Validator.isValidBarcode(lastPathSegment)) {
            // create new instance of capturedCode
            CapturedCodeEntity captureCode = new CapturedCodeEntity();
            // The stored full code is only the last path segment, not the whole default barcode
            // string.
            captureCode.setSessionId(sessionEntity.getId());
            captureCode.setFullCode(lastPathSegment);
            captureCode.setDateCreated(new Date().getTime());

            // insert the created capturedCode instance to the database
            capturedCodeRepo.insertCapturedCodeEntity(captureCode);
            return;
        }

        // otherwise the whole default barcode is a code, validate its length
        if (barcode.length() < 8 || barcode.length() > 64) {
            // Both bounds are inclusive: lengths 8 through 64 are stored as a scan, while 7 or 65
            // characters store nothing.
            return;
        }

        // create new instance of capturedScan
        CapturedScanEntity captureScan = new CapturedScanEntity();
        captureScan.setSessionId(sessionEntity.getId());
        captureScan.setScan(barcode);
        captureScan.setDateCreated(new Date().getTime());

        // insert the created capturedScan instance to the database
        this.capturedScanRepo.insertCapturedScanEntity(captureScan);
    }

    @Override
    public ObservableTransformer<Intents.InitialIntent, Partial> getMediaCount() {
        // Follows the active session as a flow. switchMap drops the count subscription of the
        // previous session when the session changes. Each emitted count of complete media first
        // passes through setDefaultBarcodeIfNeeded and then becomes a MediaCountState.
        return observable -> observable
                .flatMap(intent -> sessionRepo.getActiveSessionFlow()
                        .switchMap(sessionEntity -> mediaRepo
                                .getMediaCountByStatusFlow(sessionEntity.getId(), MediaEntity.STATUS.complete.ordinal())
                                .doOnNext(mediaCount -> setDefaultBarcodeIfNeeded(sessionEntity, mediaCount))
                        )
                        .toObservable()
                        .<Partial>map(mediaCount -> new Partial.MediaCountState(mediaCount))
                        .onErrorReturn(throwable -> {
                            throwable.printStackTrace();
                            return new Partial.ErrorState(throwable.getMessage());
                        }).subscribeOn(Schedulers.io())
                );
    }

    @Override
    public ObservableTransformer<Intents.InitialIntent, Partial> captureModesChanged() {
        // Rebuilds mode availability each time the active session flow emits a session that is not
        // equal to the previous one. Each session triggers a one-shot campaign lookup, whose
        // result is adapted to a Flowable with LATEST backpressure so it can be merged into the
        // session flow.
        return observable -> observable
                .flatMap(intent -> sessionRepo.getActiveSessionFlow()
                        .distinctUntilChanged()
                        .flatMap(sessionEntity -> campaignRepo.getCampaign(sessionEntity.getCampaignId())
                                .flatMapObservable(campaignEntity -> Observable.<Partial>fromCallable(() -> {
                                    // check the campaign if this supports the following modes:
                                    // 1. Photo
                                    // 2. GIF
                                    // 3. Video
                                    boolean supportPhotoMode = campaignEntity.getCaptureEmbedded().getAllowedModesEmbedded().isPhotoPortraitEnabled()
                                            || campaignEntity.getCaptureEmbedded().getAllowedModesEmbedded().isPhotoLandscapeEnabled();
                                    boolean supportGIFMode = campaignEntity.getCaptureEmbedded().getAllowedModesEmbedded().isAnimationPortraitEnabled()
                                            || campaignEntity.getCaptureEmbedded().getAllowedModesEmbedded().isAnimationLandscapeEnabled();
                                    boolean supportVideoMode = campaignEntity.getCaptureEmbedded().getAllowedModesEmbedded().isVideoPortraitEnabled()
                                            || campaignEntity.getCaptureEmbedded().getAllowedModesEmbedded().isVideoLandscapeEnabled();

                                    // check if two or more than camera modes is supported
                                    int sum = 0;
                                    // A mode counts when either its portrait or its landscape
                                    // variant is allowed. Photo and video allowed give a sum of 2
                                    // and multipleModesSupported true; only GIF allowed gives 1
                                    // and false.
                                    boolean[] modesSupported = {supportPhotoMode, supportGIFMode, supportVideoMode};
                                    for (boolean supported : modesSupported) {
                                        if (supported) {
                                            sum++;
                                        }
                                    }
                                    boolean multipleModesSupported = sum > 1;

                                    // check current campaign mode selected by the guest
                                    boolean motionMode;
                                    int modeRes;
                                    int captureBtnRes;
                                    // Unlike the allowed-mode flags, the selected mode and its
                                    // drawables come from the session. An unrecognised mode id is
                                    // treated as photo, and motionMode is true only for animation.
                                    if (sessionEntity.getModeId() == CaptureModeEntity.TYPE.photo.ordinal()) {
                                        motionMode = false;
                                        modeRes = R.drawable.img_photo_mode;
                                        captureBtnRes = R.drawable.btn_capture_photo;
                                    } else if (sessionEntity.getModeId() == CaptureModeEntity.TYPE.animation.ordinal()) {
                                        motionMode = true;
                                        modeRes = R.drawable.img_gif_mode;
                                        captureBtnRes = R.drawable.btn_capture_photo;
                                    } else if (sessionEntity.getModeId() == CaptureModeEntity.TYPE.video.ordinal()) {
                                        motionMode = false;
                                        modeRes = R.drawable.img_video_mode;
                                        captureBtnRes = R.drawable.btn_capture_video;
                                    } else {
                                        motionMode = false;
                                        modeRes = R.drawable.img_photo_mode;
                                        captureBtnRes = R.drawable.btn_capture_photo;
                                    }

                                    // populate the required data from the campaign
                                    return new Partial.CaptureModesChangedState(
                                            supportPhotoMode,
                                            supportGIFMode,
                                            supportVideoMode,
                                            multipleModesSupported,
                                            motionMode,
                                            modeRes,
                                            captureBtnRes
                                    );
                                }))
                                .toFlowable(BackpressureStrategy.LATEST))
                        .toObservable()
                        .onErrorReturn(throwable -> {
                            throwable.printStackTrace();
                            return new Partial.ErrorState(throwable.getMessage());
                        })
                        .subscribeOn(Schedulers.io())
                );
    }

    @Override
    public ObservableTransformer<Intents.ShowCaptureModesIntent, Partial> showCaptureModes() {
        // The state carries the opposite of the intent's visibility: an intent saying the menu is
        // visible produces false, and one saying it is hidden produces true.
        return observable -> observable
                .<Partial>map(intent -> new Partial.ShowCaptureModesState(!intent.isVisible()))
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                });
    }

    @Override
    public ObservableTransformer<Intents.PickFromGalleryIntent, Partial> pickFromGallery() {
        // Launches the gallery import screen as a side effect, on the thread that delivers the
        // intent, and then emits PickFromGalleryState.
        return observable -> observable
                .doOnNext(intent -> prisaVoCaptureActivity.showGalleryImportActivity())
                .map(intent -> new Partial.PickFromGalleryState());
    }

    @Override
    public ObservableTransformer<Intents.SwapCameraIntent, Partial> swapCamera() {
        // Per intent this reads the active session and swaps the camera on the single scheduler,
        // using the session's mode and flash setting. It saves the camera id the swap reports, so
        // a later startCamera reopens the same camera. LoadingState comes before the result, and
        // the whole chain is subscribed on io.
        return observable -> observable.flatMap(intent -> sessionRepo
                .getActiveSession()
                .flatMapObservable(sessionEntity -> cameraManager
                        .swapCamera(intent.getTextureView(), sessionEntity.getModeId(), sessionEntity.getFlashMode())
                        .subscribeOn(Schedulers.single()).<Partial>map(startCameraModel -> {
                            // update the session model with new captureCameraId
                            sessionEntity.setCaptureCameraId(startCameraModel.getCameraId());
                            // The session update call is made inside map, before the state is
                            // built, so it has already been issued even if building the state then
                            // fails.
                            sessionRepo.updateSession(sessionEntity);

                            boolean animationMode, motionMode;
                            int modeRes;
                            int captureBtnRes;
                            int flashRes;
                            animationMode = startCameraModel.getCaptureModeId() == CaptureModeEntity.TYPE.animation.ordinal();
                            motionMode = animationMode;

                            if (startCameraModel.getCaptureModeId() == CaptureModeEntity.TYPE.photo.ordinal()) {
                                modeRes = R.drawable.img_photo_mode;
                                captureBtnRes = R.drawable.btn_capture_photo;
                            } else if (startCameraModel.getCaptureModeId() == CaptureModeEntity.TYPE.animation.ordinal()) {
                                modeRes = R.drawable.img_gif_mode;
                                captureBtnRes = R.drawable.btn_capture_photo;
                            } else if (startCameraModel.getCaptureModeId() == CaptureModeEntity.TYPE.video.ordinal()) {
                                modeRes = R.drawable.img_video_mode;
                                captureBtnRes = R.drawable.btn_capture_video;
                                // In this chain video mode also sets motionMode to true, while
                                // animation mode sets it through the comparison above.
                                motionMode = true;
                            } else {
                                modeRes = R.drawable.img_photo_mode;
                                captureBtnRes = R.drawable.btn_capture_photo;
                            }

                            if (startCameraModel.getFlashMode() == null || startCameraModel.getFlashMode().equals("off")) {
                                flashRes = R.drawable.ic_flash_off;
                            } else if (startCameraModel.getFlashMode().equals("on")) {
                                flashRes = R.drawable.ic_flash_on;
                            } else if (startCameraModel.getFlashMode().equals("auto")) {
                                flashRes = R.drawable.ic_flash_auto;
                            } else {
                                flashRes = R.drawable.ic_flash_off;
                            }

                            return new Partial.StartCameraState(
                                    startCameraModel.getCaptureModeId(),
                                    motionMode,
                                    modeRes,
                                    captureBtnRes,
                                    startCameraModel.getPreviewSize().getWidth(),
                                    startCameraModel.getPreviewSize().getHeight(),
                                    startCameraModel.getFlashSupport(),
                                    flashRes
                            );
                        }))
                .startWith(new Partial.LoadingState())
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                })
                .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<Intents.ToggleFlashIntent, Partial> toggleFlash() {
        // The flash toggle runs on the single scheduler. The mode string it reports is saved into
        // the session on io, so startCamera and swapCamera reuse it, and is then mapped to an
        // icon. Any string other than auto or on shows the off icon.
        return observable -> observable.flatMap(intent -> cameraManager
                .toggleFlashMode()
                .flatMap(flashMode -> sessionRepo.getActiveSession()
                        .<Partial>map(sessionEntity -> {
                            sessionEntity.setFlashMode(flashMode);
                            sessionRepo.updateSession(sessionEntity);

                            if (flashMode.equals("auto")) {
                                return new Partial.ToggleFlashState(R.drawable.ic_flash_auto);
                            } else if (flashMode.equals("on")) {
                                return new Partial.ToggleFlashState(R.drawable.ic_flash_on);
                            } else {
                                return new Partial.ToggleFlashState(R.drawable.ic_flash_off);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .toObservable()
                )
                .startWith(new Partial.LoadingState())
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                })
                .subscribeOn(Schedulers.single()));
    }

    @Override
    public ObservableTransformer<Intents.ShowSettingsIntent, Partial> showSettings() {
        // startWith sits on the outer intent stream here, so one HideModeMenuState is emitted when
        // the chain is subscribed, not one before each settings intent.
        return observable -> observable
                .<Partial>map(intent -> new Partial.ShowSettingsState())
                .startWith(new Partial.HideModeMenuState())
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                });
    }

    @Override
    public ObservableTransformer<Intents.ShowMediaReviewIntent, Partial> showMediaReview() {
        // Per intent this emits HideModeMenuState, then ShowMediaReviewState only when the session
        // has at least one complete media item. The index points at the newest item: 5 complete
        // items give index 4, and 0 items give no ShowMediaReviewState at all.
        return observable -> observable.flatMap(intent -> sessionRepo.getActiveSession()
                .flatMapObservable(sessionEntity -> mediaRepo
                        .getMediaCountByStatus(sessionEntity.getId(), MediaEntity.STATUS.complete.ordinal())
                        .filter(mediaCount -> mediaCount > 0)
                        .<Partial>map(mediaCount -> new Partial.ShowMediaReviewState(mediaCount - 1))
                        .toObservable()
                )
                .startWith(new Partial.HideModeMenuState())
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                }).subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<Intents.NextIntent, Partial> next() {
        // Counts media and the four kinds of captured guest data and combines them with zip; only
        // the guest data decides the result. For example, 0 emails, 0 mobiles, 1 code and 0 scans
        // give true, which leads to ShowSessionReviewState.
        return observable -> observable.flatMap(intent -> sessionRepo.getActiveSession()
                .flatMapSingle(sessionEntity -> Single.zip(
                        mediaRepo.getMediaCount(sessionEntity.getId()),
                        capturedEmailRepo.getCaptureEmailCount(sessionEntity.getId()),
                        capturedMobileRepo.getCaptureMobileCount(sessionEntity.getId()),
                        capturedCodeRepo.getCaptureCodesCount(sessionEntity.getId()),
                        capturedScanRepo.getCaptureScanCount(sessionEntity.getId()),
                        (mediaCount, captureEmailCount, captureMobileCount, captureBarcodeCount, captureScanCount) -> (captureEmailCount + captureMobileCount + captureBarcodeCount + captureScanCount) > 0)
                )
                .toObservable()
                .map(hasInfo -> {
                    // if a guest has submitted info on survey,
                    // we are going to show him the session review screen otherwise
                    // show screen that will ask the guest to select himself
                    // from the guests list.
                    if (hasInfo) {
                        return new Partial.ShowSessionReviewState();
                    } else {
                        return new Partial.ShowGuestsState();
                    }
                })
                .startWith(new Partial.HideModeMenuState())
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                })
                .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<Intents.SwitchCaptureModeIntent, Partial> switchCaptureMode() {
        return observable -> observable.flatMap(intent -> sessionRepo.getActiveSession()
                .flatMapObservable(sessionEntity -> {
                    // Choosing the mode the session already has emits nothing at all, not even
                    // LoadingState.
                    if (sessionEntity.getModeId() == intent.getCaptureModeId()) {
                        return Observable.empty();
                    }

                    // clear capture model data
                    captureModel.setAnimationMediaId(null);
                    // Clearing the burst id, directory and count means a partly captured animation
                    // is not continued after the switch.
                    captureModel.setAnimationDirectory(null);
                    captureModel.setAnimationPhotoCount(0);

                    return cameraManager
                            .startCamera(
                                    sessionEntity.getCaptureCameraId(),
                                    intent.getTextureView(),
                                    intent.getCaptureModeId(),
                                    sessionEntity.getFlashMode()
                            )
                            .<Partial>map(startCameraModel -> {
                                // The flash icon defaults to off; only on and auto replace it, so
                                // null, off and any other string keep the off icon.
                                int flashRes = R.drawable.ic_flash_off;

                                if (startCameraModel.getFlashMode() != null && !startCameraModel.getFlashMode().equals("off")) {
                                    if (startCameraModel.getFlashMode().equals("on")) {
                                        flashRes = R.drawable.ic_flash_on;
                                    } else if (startCameraModel.getFlashMode().equals("auto")) {
                                        flashRes = R.drawable.ic_flash_auto;
                                    }
                                }

                                return new Partial.SwitchCaptureModeState(startCameraModel.getFlashSupport(), flashRes);
                            })
                            .doOnNext(aBool -> {
                                // The new mode is saved only after the camera has restarted and
                                // emitted, so a failed restart leaves the session on its previous
                                // mode.
                                sessionEntity.setModeId(intent.getCaptureModeId());
                                sessionRepo.updateSession(sessionEntity);
                            })
                            .startWith(new Partial.LoadingState())
                            .onErrorReturn(throwable -> {
                                throwable.printStackTrace();
                                return new Partial.ErrorState(throwable.getMessage());
                            })
                            .subscribeOn(Schedulers.single());
                })
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                })
                .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<Intents.FocusIntent, Partial> focus() {
        // Focus failures are not reported: they become HideModeMenuState, the same item that is
        // emitted before focusing starts.
        return observable -> observable.flatMap(intent -> cameraManager
                .focus()
                .map(aVoid -> (Partial) new Partial.FocusStartedState())
                .startWith(new Partial.HideModeMenuState())
                .subscribeOn(Schedulers.single())
                .onErrorReturn(throwable -> new Partial.HideModeMenuState())
        );
    }

    @Override
    public ObservableTransformer<Intents.CaptureIntent, Partial> capture() {
        // Free space is checked before anything else. A false result is filtered out, which leaves
        // the per-intent stream empty, and switchIfEmpty then emits NOT_ENOUGH_SPACE. When there
        // is enough space the inner stream begins with HideModeMenuState, so it is not empty and
        // the fallback is skipped.
        return observable -> observable.flatMap(intent -> diskSpaceChecker.isEnoughSpaceForPhotos()
                .filter(hasEnoughSpace -> hasEnoughSpace)
                .flatMap(hasEnoughSpace -> sessionRepo.getActiveSession().flatMapObservable(sessionEntity -> campaignRepo.getCampaign(sessionEntity.getCampaignId())
                        .flatMapObservable(campaignEntity -> {
                            // The session mode decides the path: photo takes one picture,
                            // animation takes one frame or a burst, and every other mode id, video
                            // included, toggles recording.
                            boolean isPhotoEnabled = sessionEntity.getModeId() == CaptureModeEntity.TYPE.photo.ordinal();
                            boolean isAnimationEnabled = sessionEntity.getModeId() == CaptureModeEntity.TYPE.animation.ordinal();

                            if (isPhotoEnabled) {
                                return takePhoto()
                                        .<Partial>flatMap(aBool -> {
                                            // With isShowPhotoReview set, the state carries the
                                            // index of the newest complete item, which includes
                                            // the photo just stored: 3 complete items give index
                                            // 2. Otherwise it carries false and 0.
                                            if (sessionEntity.isShowPhotoReview()) {
                                                return mediaRepo.getMediaCountByStatus(sessionEntity.getId(), MediaEntity.STATUS.complete.ordinal())
                                                        .toObservable()
                                                        .map(mediaCount -> new Partial.PhotoCapturedState(true, mediaCount - 1));
                                            }

                                            return Observable.just(new Partial.PhotoCapturedState(false, 0));
                                        })
                                        .startWith(new Partial.PhotoCaptureStartedState())
                                        .onErrorReturn(throwable -> new Partial.ErrorState(throwable.getMessage()));
                            } else if (isAnimationEnabled) {
                                return takeAnimationPhoto(
                                        campaignEntity.getCaptureEmbedded().getCountdown(),
                                        campaignEntity.getCaptureEmbedded().getFrames()
                                )
                                        .flatMap(aBool -> {
                                            // Progress is computed after takeAnimationPhoto has
                                            // already counted the new frame. The int product is
                                            // divided as a float, so 2 frames of 5 give 40.0 and 3
                                            // of 8 give 37.5.
                                            float progress = (captureModel.getAnimationPhotoCount() * 100) / (float) campaignEntity.getCaptureEmbedded().getFrames();
                                            // When the count reaches the campaign's frame total,
                                            // the frames are composited first and only then is the
                                            // burst state cleared. Clearing it earlier would make
                                            // processImages see a count of 0 and no directory. The
                                            // final states are observed on the main thread.
                                            if (captureModel.getAnimationPhotoCount() == campaignEntity.getCaptureEmbedded().getFrames()) {
                                                return processImages()
                                                        .observeOn(Schedulers.io())
                                                        .doOnNext(aBool1 -> {
                                                            captureModel.setAnimationMediaId(null);
                                                            captureModel.setAnimationDirectory(null);
                                                            captureModel.setAnimationPhotoCount(0);
                                                        })
                                                        .flatMap(aBool12 -> mediaRepo.getMediaCountByStatus(sessionEntity.getId(), MediaEntity.STATUS.complete.ordinal()).toObservable())
                                                        .<Partial>map(mediaCount -> new Partial.AnimationPhotoCaptureCompleteState(progress, true, mediaCount - 1))
                                                        .startWith(new Partial.LoadingState())
                                                        .observeOn(AndroidSchedulers.mainThread());
                                            } else {
                                                // Intermediate frames only report progress, together
                                                // with false and index 0.
                                                return Observable.just(new Partial.AnimationPhotoCapturedState(progress, false, 0));
                                            }
                                        })
                                        .startWith(new Partial.PhotoCaptureStartedState())
                                        .onErrorReturn(throwable -> new Partial.ErrorState(throwable.getMessage()));
                            } else {
                                return toggleVideoRecording();
                            }
                        }))
                        .startWith(new Partial.HideModeMenuState())
                        .onErrorReturn(throwable -> {
                            throwable.printStackTrace();
                            return new Partial.ErrorState(throwable.getMessage());
                        })
                        .subscribeOn(Schedulers.io())
                )
                .switchIfEmpty(Observable.just(new Partial.ErrorState(ErrorCode.NOT_ENOUGH_SPACE.toString())))
        );
    }

    /**
     * Looks up the active session and its campaign on io, then composites the finished burst
     * frames with the campaign's foreground images, if it has any.
     */
    private Observable<Object> processImages() {
        return sessionRepo
                .getActiveSession()
                .subscribeOn(Schedulers.io())
                .flatMap(sessionEntity -> campaignRepo
                        .getCampaign(sessionEntity.getCampaignId()))
                .flatMapObservable(campaignEntity -> applyForegroundAnimationIfNeeded(campaignEntity));
    }

    private Observable<Object> applyForegroundAnimationIfNeeded(CampaignEntity campaignEntity) {
        List<String> imageList = campaignEntity.getCaptureEmbedded().getForegroundAnimationImages();
        if (imageList == null || imageList.isEmpty()) { // nothing to do
            return Observable.just(Utils.STATIC_OBJECT);
        }

        // Creates one cached-image observable per foreground name. combineLatest emits only after
        // each of them has produced a bitmap, and again whenever any of them emits later; each
        // emission runs the compositing below.
        List<Observable<Bitmap>> listOfObservables = RxUtils.map(imageList, s -> foregroundAnimationInteractor.getCachedImage(campaignEntity.getId(), s));

        return Observable.combineLatest(listOfObservables, (objects) -> RxUtils
                .map(Arrays.asList(objects), o -> (Bitmap) o))
                .flatMap(foregroundListOfImages -> {
                    List<Bitmap> backgroundListOfImages = new ArrayList<>();

                    // Background frames are read by index, 0 up to count minus 1, from the burst
                    // directory; any frame that comes back null is left out of the list.
                    int photoCount = captureModel.getAnimationPhotoCount();
                    int foregroundCount = foregroundListOfImages.size();

                    // first, retrieve all background images for this session
                    for (int i = 0; i < photoCount; i++) {
                        Bitmap bitmap = mediaManager.getGifBitmap(captureModel.getAnimationDirectory(), i);
                        if (bitmap != null) {
                            backgroundListOfImages.add(bitmap);
                        }
                    }

                    int backgroundCount = backgroundListOfImages.size();

                    if (foregroundCount <= backgroundCount) {
                        // always apply each foreground over a background image
                        for (int i = 0; i < backgroundCount; i++) {
                            // use mutable bitmap
                            Bitmap bitmap = backgroundListOfImages.get(i);
                            // In this branch foregroundCount is at most backgroundCount, so the
                            // run length (backgroundCount + 1) / foregroundCount is at least 1 and
                            // never divides by zero. With 6 backgrounds and 2 foregrounds the run
                            // is 7 / 2 = 3, so frames 0 to 2 get foreground 0 and frames 3 to 5
                            // get foreground 1. With 5 and 3 the run is 2, giving 0, 0, 1, 1, 2.
                            Bitmap mutableBitmap = bitmap.copy(bitmap.getConfig(), true);

                            // spread the foreground images in consecutive runs over the background images;
                            // the last foreground image also covers any remaining backgrounds
                            int index = Math.min((i / ((backgroundCount + 1) / foregroundCount)), (foregroundCount - 1));

                            // apply foreground on new bitmap and save it
                            BitmapHelper.applyForegroundImage(foregroundListOfImages.get(index), mutableBitmap);
                            // Drawing happens on a mutable copy, so the loaded frame itself is not
                            // changed; each result is saved under its own frame number i.
                            mediaManager.saveGifToUploadsDir(captureModel.getAnimationDirectory(), mutableBitmap, i);
                        }
                    } else {
                        // With more foregrounds than backgrounds, each foreground is drawn on a
                        // fresh copy of a background chosen in runs. With 5 foregrounds and 2
                        // backgrounds the run is 6 / 2 = 3, so foregrounds 0 to 2 use background 0
                        // and foregrounds 3 and 4 use background 1.
                        for (int i = 0; i < foregroundCount; i++) {
                            // use mutable bitmap
                            int index = Math.min((i / ((foregroundCount + 1) / backgroundCount)), (backgroundCount - 1));
                            Bitmap bitmap = backgroundListOfImages.get(index);
                            Bitmap mutableBitmap = bitmap.copy(bitmap.getConfig(), true);

                            // apply foreground on new bitmap and save it
                            BitmapHelper.applyForegroundImage(foregroundListOfImages.get(i), mutableBitmap);
                            // Each save is given the background index, so several composited
                            // copies are passed with the same index; in the example above, three
                            // copies with index 0.
                            mediaManager.saveGifToUploadsDir(captureModel.getAnimationDirectory(), mutableBitmap, index);
                        }
                    }
                    // Emits one placeholder item after the loops finish; capture() ignores its
                    // value and uses it only to continue.
                    return Observable.just(Utils.STATIC_OBJECT);
                });
    }

    @Override
    public ObservableTransformer<Intents.LoadForegroundAnimationOverlay, Partial> loadForegroundAnimationOverlay() {
        // Per intent this reads the session and campaign on io. It emits the foreground image to
        // preview, or a state holding null when the campaign has none, delivered on the main
        // thread.
        return observable -> observable.flatMap(intent -> sessionRepo
                .getActiveSession()
                .subscribeOn(Schedulers.io())
                .flatMap(sessionEntity -> campaignRepo
                        .getCampaign(sessionEntity.getCampaignId()))
                .flatMapObservable(campaignEntity -> {
                    List<String> imageList = campaignEntity.getCaptureEmbedded().getForegroundAnimationImages();
                    if (imageList == null || imageList.isEmpty()) { // nothing to do
                        return Observable.just(new Partial.ForegroundAnimationOverlayLoadedState(null));
                    }

                    // the foreground image to show depends on how many GIF images were captured so far,
                    // cycling through the foreground array
                    int index = captureModel.getAnimationPhotoCount() % imageList.size();
                    // The index cycles with the frames captured so far: 3 foreground images and 4
                    // captured frames give 4 % 3 = 1.
                    return foregroundAnimationInteractor.getCachedImage(campaignEntity.getId(), imageList.get(index))
                            .map(bitmap -> new Partial.ForegroundAnimationOverlayLoadedState(bitmap));
                })
                .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Looks up the logged-in user on io and then passes the photo bytes to emitImageData, which
     * emits them unchanged into the save step.
     */
    private Observable<byte[]> removeBgIfNeeded(byte[] data) {
        return userRepo.getLoggedInUser().subscribeOn(Schedulers.io())
                .flatMapObservable(userEntity -> emitImageData(data, userEntity));
    }

    /**
     * Wraps the given bytes in a one-item observable; the user entity is not read.
     */
    private ObservableSource emitImageData(byte[] data, UserEntity userEntity) throws Exception {
        return Observable.just(data);
    }

    /**
     * Takes one picture in captureModel's current orientation on the single scheduler. It writes
     * the picture to the external cache dir with the camera's current location, then records a
     * complete photo media row and a path row. When the campaign enables saving to the roll, a
     * second copy is written there too.
     */
    private Observable<Boolean> takePhoto() {
        return cameraManager
                .takePhoto(captureModel.getOrientation())
                .subscribeOn(Schedulers.single())
                .flatMap(takePictureCameraEvent -> removeBgIfNeeded(takePictureCameraEvent.getData()))
                .flatMap(data -> mediaManager
                        .savePictureToExternalCacheDir(data, cameraManager.getCurrentLocation())
                        .flatMap(cacheFile -> sessionRepo
                                .getActiveSession()
                                .flatMapObservable(sessionEntity -> campaignRepo
                                        .getCampaign(sessionEntity.getCampaignId())
                                        .flatMapObservable(campaignEntity -> {
                                            if (campaignEntity.getAppConfigurationEmbedded().isSaveToRoll()) {
                                                // If the roll copy fails to save, the cache file
                                                // replaces it so the media row is still written. The
                                                // scan broadcast runs on the main thread only for a
                                                // saved roll copy.
                                                return mediaManager
                                                        .savePictureToExternalStorage(data, cameraManager.getCurrentLocation())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .doOnNext(newFile -> prisaVoCaptureActivity.sendGalleryScanBroadcast(newFile))
                                                        .onErrorReturnItem(cacheFile)
                                                        .flatMap(file -> Observable.fromCallable(() -> {
                                                            // The media row is inserted first because the path
                                                            // row needs the id it returns. The complete status
                                                            // lets the complete-media counts include this photo
                                                            // at once.
                                                            MediaEntity mediaEntity = new MediaEntity();
                                                            mediaEntity.setSessionId(sessionEntity.getId());
                                                            mediaEntity.setCreationDate(System.currentTimeMillis());
                                                            mediaEntity.setTypeId(MediaTypeEntity.TYPE.photo.ordinal());
                                                            mediaEntity.setStatus(MediaEntity.STATUS.complete.ordinal());
                                                            long mediaId = mediaRepo.insertMedia(mediaEntity);

                                                            MediaPathEntity pathEntity = new MediaPathEntity();
                                                            pathEntity.setMediaEntityId(mediaId);
                                                            // The stored path is the cache file in both
                                                            // branches; the roll copy is used only for the scan
                                                            // broadcast.
                                                            pathEntity.setMediaPath(cacheFile.getAbsolutePath());
                                                            mediaPathRepo.insertMediaPath(pathEntity);
                                                            return Utils.STATIC_OBJECT;
                                                        }).subscribeOn(Schedulers.io()))
                                                        .map(aBool -> true);
                                            } else {
                                                // Without saving to the roll, the cache file is
                                                // recorded directly with the same two inserts.
                                                return Observable.just(cacheFile)
                                                        .flatMap(file -> Observable.fromCallable(() -> {
                                                            MediaEntity mediaEntity = new MediaEntity();
                                                            mediaEntity.setSessionId(sessionEntity.getId());
                                                            mediaEntity.setCreationDate(System.currentTimeMillis());
                                                            mediaEntity.setTypeId(MediaTypeEntity.TYPE.photo.ordinal());
                                                            mediaEntity.setStatus(MediaEntity.STATUS.complete.ordinal());
                                                            long mediaId = mediaRepo.insertMedia(mediaEntity);

                                                            MediaPathEntity pathEntity = new MediaPathEntity();
                                                            pathEntity.setMediaEntityId(mediaId);
                                                            pathEntity.setMediaPath(file.getAbsolutePath());
                                                            mediaPathRepo.insertMediaPath(pathEntity);
                                                            return Utils.STATIC_OBJECT;
                                                        }).subscribeOn(Schedulers.io()))
                                                        .map(aBool -> true);
                                            }
                                        })))
                        .subscribeOn(Schedulers.io()));
    }

    /**
     * A countdown under 1, such as 0.5, takes the whole burst of totalBurstFrames in one call; a
     * countdown of 1 or more, such as 3, takes one frame per capture intent. Each frame is saved
     * in the burst directory under the current frame count and linked to one incomplete zip media
     * row.
     */
    private Observable<Boolean> takeAnimationPhoto(float countdown, int totalBurstFrames) {
        boolean isTimerSheetSelected = countdown < 1;
        Observable<TakePictureCameraEvent> cameraEventObservable;
        if (isTimerSheetSelected) {
            cameraEventObservable = cameraManager.takeBurst(captureModel.getOrientation(), totalBurstFrames);
        } else {
            cameraEventObservable = cameraManager.takePhoto(captureModel.getOrientation());
        }
        // concatMap handles frames strictly one after another. Each frame's file index and media
        // lookup read captureModel, which the previous frame updates, so overlapping frames would
        // reuse the same index.
        return cameraEventObservable
                .concatMap(new Function<TakePictureCameraEvent, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(TakePictureCameraEvent takePictureCameraEvent) throws Exception {
                        // Burst frames are saved without a location, and single frames get the
                        // camera's current location; both use the current JPEG orientation.
                        return mediaManager
                                .saveGifToExternalCacheDir(
                                        captureModel.getAnimationDirectory(),
                                        takePictureCameraEvent.getData(),
                                        captureModel.getAnimationPhotoCount(),
                                        isTimerSheetSelected ? null : cameraManager.getCurrentLocation(),
                                        cameraManager.getCurrentJPEGOrientation()
                                )
                                .flatMap(new Function<Pair<File, File>, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(Pair<File, File> filePair) throws Exception {
                                        // The pair holds the burst directory first and the frame's
                                        // cache file second. The directory is kept from the first
                                        // frame and reused for the rest of the burst.
                                        File cacheFile = filePair.second;
                                        if (captureModel.getAnimationDirectory() == null) {
                                            captureModel.setAnimationDirectory(filePair.first);
                                        }
                                        return sessionRepo
                                                .getActiveSession()
                                                .flatMapObservable(sessionEntity -> campaignRepo
                                                        .getCampaign(sessionEntity.getCampaignId())
                                                        .flatMapObservable(campaignEntity -> {
                                                    // With save-to-roll the frame also goes to external
                                                    // storage and is broadcast to the gallery, falling
                                                    // back to the cache file on failure; the path row
                                                    // still stores the cache file.
                                                    if (campaignEntity.getAppConfigurationEmbedded().isSaveToRoll()) {
                                                        return mediaManager
                                                                .saveGifToExternalStorage(
                                                                        captureModel.getAnimationDirectory(),
                                                                        takePictureCameraEvent.getData(),
                                                                        captureModel.getAnimationPhotoCount(),
                                                                        isTimerSheetSelected ? null : cameraManager.getCurrentLocation(),
                                                                        cameraManager.getCurrentJPEGOrientation()
                                                                )
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .doOnNext(newFile -> prisaVoCaptureActivity.sendGalleryScanBroadcast(newFile))
                                                                .onErrorReturnItem(cacheFile)
                                                                .flatMap(file -> mediaRepo
                                                                        .getMediaById(sessionEntity.getId(), captureModel.getAnimationMediaId() == null ? -1 : captureModel.getAnimationMediaId())
                                                                        .toSingle()
                                                                        .onErrorResumeNext(Single.fromCallable(() -> {
                                                                            // When there is no media id yet, -1 is looked up. An
                                                                            // empty result becomes an error through toSingle,
                                                                            // and this fallback then inserts a new incomplete
                                                                            // zip media row and keeps its id in captureModel for
                                                                            // the following frames.
                                                                            MediaEntity mediaEntity = new MediaEntity();
                                                                            mediaEntity.setSessionId(sessionEntity.getId());
                                                                            mediaEntity.setCreationDate(System.currentTimeMillis());
                                                                            mediaEntity.setTypeId(MediaTypeEntity.TYPE.zip.ordinal());
                                                                            mediaEntity.setStatus(MediaEntity.STATUS.incomplete.ordinal());
                                                                            long mediaId = mediaRepo.insertMedia(mediaEntity);
                                                                            captureModel.setAnimationMediaId(mediaId);
                                                                            return mediaEntity;
                                                                        }))
                                                                        .toObservable()
                                                                        .doOnNext(mediaEntity -> {
                                                                            // The frame count is raised before the path row is
                                                                            // written. When it equals the campaign's frame total
                                                                            // the media row is marked complete: with 4 frames
                                                                            // the fourth frame completes it, and capture() then
                                                                            // starts compositing.
                                                                            captureModel.setAnimationPhotoCount(captureModel.getAnimationPhotoCount() + 1);
                                                                            MediaPathEntity pathEntity = new MediaPathEntity();
                                                                            pathEntity.setMediaEntityId(captureModel.getAnimationMediaId());
                                                                            pathEntity.setMediaPath(cacheFile.getAbsolutePath());
                                                                            mediaPathRepo.insertMediaPath(pathEntity);

                                                                            if (captureModel.getAnimationPhotoCount() == campaignEntity.getCaptureEmbedded().getFrames()) {
                                                                                mediaEntity.setStatus(MediaEntity.STATUS.complete.ordinal());
                                                                                mediaRepo.updateMedia(mediaEntity);
                                                                            }
                                                                        })
                                                                        .subscribeOn(Schedulers.io())
                                                                        .map(b -> true)
                                                                );
                                                    } else {
                                                        // Without save-to-roll, the same lookup-or-create
                                                        // and counting steps run directly on the cache file.
                                                        return Observable.just(cacheFile)
                                                                .flatMap(file -> mediaRepo
                                                                        .getMediaById(sessionEntity.getId(), captureModel.getAnimationMediaId() == null ? -1 : captureModel.getAnimationMediaId())
                                                                        .toSingle()
                                                                        .onErrorResumeNext(Single.fromCallable(() -> {
                                                                            MediaEntity mediaEntity = new MediaEntity();
                                                                            mediaEntity.setSessionId(sessionEntity.getId());
                                                                            mediaEntity.setCreationDate(System.currentTimeMillis());
                                                                            mediaEntity.setTypeId(MediaTypeEntity.TYPE.zip.ordinal());
                                                                            mediaEntity.setStatus(MediaEntity.STATUS.incomplete.ordinal());
                                                                            long mediaId = mediaRepo.insertMedia(mediaEntity);
                                                                            captureModel.setAnimationMediaId(mediaId);
                                                                            return mediaEntity;
                                                                        }))
                                                                        .toObservable()
                                                                        .doOnNext(mediaEntity -> {
                                                                            captureModel.setAnimationPhotoCount(captureModel.getAnimationPhotoCount() + 1);
                                                                            MediaPathEntity pathEntity = new MediaPathEntity();
                                                                            pathEntity.setMediaEntityId(captureModel.getAnimationMediaId());
                                                                            pathEntity.setMediaPath(file.getAbsolutePath());
                                                                            mediaPathRepo.insertMediaPath(pathEntity);

                                                                            if (captureModel.getAnimationPhotoCount() == campaignEntity.getCaptureEmbedded().getFrames()) {
                                                                                mediaEntity.setStatus(MediaEntity.STATUS.complete.ordinal());
                                                                                mediaRepo.updateMedia(mediaEntity);
                                                                            }
                                                                        })
                                                                        .subscribeOn(Schedulers.io())
                                                                        .map(b -> true)
                                                                );
                                                    }
                                                }));
                                    }
                                })
                                .subscribeOn(Schedulers.io());
                    }
                });
    }

    /**
     * Starts a recording when none is marked started and stops it otherwise. The start path sets
     * all four flags to the recording state and swaps in the checked capture button.
     */
    private Observable<Partial> toggleVideoRecording() {
        if (!captureModel.isVideoRecordingStarted()) {
            return videoRecorder.startRecording(captureModel.getOrientation())
                    .doOnNext(aVoid -> {
                        captureModel.setVideoRecordingStarted(true);
                        captureModel.setVideoRecordingResumed(true);
                        captureModel.setVideoRecordingPaused(false);
                        captureModel.setVideoRecordingStopped(false);
                    })
                    .<Partial>map(aBool -> new Partial.VideoRecordingStartedState(R.drawable.btn_video_capture_checked))
                    .onErrorReturn(throwable -> new Partial.ErrorState(throwable.getMessage()))
                    .startWith(new Partial.LoadingState())
                    .subscribeOn(Schedulers.io());
        } else {
            return stopVideoRecording();
        }
    }

    /**
     * Stops the recorder and marks the model stopped. Then, for the active session and campaign,
     * it stores the video as a complete media row with its path, after copying it to the roll when
     * enabled. The state carries the session's isShowPhotoReview flag.
     */
    private Observable<Partial> stopVideoRecording() {
        return videoRecorder
                .stopRecording()
                .doOnNext(aVoid -> {
                    captureModel.setVideoRecordingStarted(false);
                    captureModel.setVideoRecordingResumed(false);
                    captureModel.setVideoRecordingPaused(true);
                    captureModel.setVideoRecordingStopped(true);
                })
                .<Partial>flatMap(aVoid -> sessionRepo.getActiveSession()
                        .flatMapObservable(sessionEntity -> campaignRepo.getCampaign(sessionEntity.getCampaignId())
                                .flatMapObservable(campaignEntity -> {
                                    // If the roll copy fails, the recorder's own file is used
                                    // instead; the path row stores the recorder's file in either
                                    // case.
                                    if (campaignEntity.getAppConfigurationEmbedded().isSaveToRoll()) {
                                        return mediaManager
                                                .saveVideoFileToExternalStorage(videoRecorder.getVideoFile())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnNext(newFile -> prisaVoCaptureActivity.sendGalleryScanBroadcast(newFile))
                                                .onErrorReturnItem(videoRecorder.getVideoFile())
                                                .flatMap(file -> Observable.fromCallable(() -> {
                                                    MediaEntity mediaEntity = new MediaEntity();
                                                    mediaEntity.setSessionId(sessionEntity.getId());
                                                    mediaEntity.setCreationDate(System.currentTimeMillis());
                                                    mediaEntity.setTypeId(MediaTypeEntity.TYPE.video.ordinal());
                                                    mediaEntity.setStatus(MediaEntity.STATUS.complete.ordinal());
                                                    long mediaId = mediaRepo.insertMedia(mediaEntity);

                                                    MediaPathEntity pathEntity = new MediaPathEntity();
                                                    pathEntity.setMediaEntityId(mediaId);
                                                    pathEntity.setMediaPath(videoRecorder.getVideoFile().getAbsolutePath());
                                                    mediaPathRepo.insertMediaPath(pathEntity);
                                                    return true;
                                                }).subscribeOn(Schedulers.io()))
                                                .map(aBoolean1 -> new Partial.VideoRecordingStoppedState(R.drawable.btn_capture_video, sessionEntity.isShowPhotoReview()))
                                                .subscribeOn(Schedulers.io());
                                    } else {
                                        return Observable.just(videoRecorder.getVideoFile())
                                                .flatMap(file -> Observable.fromCallable(() -> {
                                                    MediaEntity mediaEntity = new MediaEntity();
                                                    mediaEntity.setSessionId(sessionEntity.getId());
                                                    mediaEntity.setCreationDate(System.currentTimeMillis());
                                                    mediaEntity.setTypeId(MediaTypeEntity.TYPE.video.ordinal());
                                                    mediaEntity.setStatus(MediaEntity.STATUS.complete.ordinal());
                                                    long mediaId = mediaRepo.insertMedia(mediaEntity);

                                                    MediaPathEntity pathEntity = new MediaPathEntity();
                                                    pathEntity.setMediaEntityId(mediaId);
                                                    pathEntity.setMediaPath(file.getAbsolutePath());
                                                    mediaPathRepo.insertMediaPath(pathEntity);
                                                    // The recorder's file reference is cleared here,
                                                    // after the path row is written, and only in the
                                                    // branch without roll saving.
                                                    videoRecorder.clearVideoFile();
                                                    return true;
                                                }))
                                                .map(aBoolean1 -> new Partial.VideoRecordingStoppedState(R.drawable.btn_capture_video, sessionEntity.isShowPhotoReview()));
                                    }
                                }))
                )
                .doOnNext(aBoolean1 -> {
                    // The flags are set again after the media is stored, with the same values as
                    // right after stopping.
                    captureModel.setVideoRecordingStarted(false);
                    captureModel.setVideoRecordingResumed(false);
                    captureModel.setVideoRecordingPaused(true);
                    captureModel.setVideoRecordingStopped(true);
                })
                .onErrorReturn(throwable -> new Partial.ErrorState(throwable.getMessage()))
                .startWith(new Partial.LoadingState())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Works out the overlay view size from the campaign's stored overlay fields, the container
     * size and the rotation. It pairs that size with the grid rule and an OverlayTransformation
     * for loading the image.
     */
    private Observable<OverlayInfoUIModel> processBitmapObservable(
            int overlayContainerWidth,
            int overlayContainerHeight,
            int orientation,
            CampaignEntity campaignEntity
    ) {
        return getRuleObservable(orientation, campaignEntity.getOverlayEmbedded().getPosition())
                .map(positionRule -> {
                    float overlayViewWidth = 0, overlayViewHeight = 0;

                    OverlayEmbedded overlayEmbedded = campaignEntity.getOverlayEmbedded();
                    int targetWidth = overlayEmbedded.getTargetWidth();
                    int overlayWidth = overlayEmbedded.getWidth();
                    String position = overlayEmbedded.getPosition();
                    String overlayFileLocation = overlayEmbedded.getOverlayFileLocation();

                    // After upper-casing, the stored position must name an OverlayPosition; any
                    // other text makes valueOf throw, which ends up as an error in the calling
                    // chain.
                    OverlayPosition overlayPosition = OverlayPosition.valueOf(position.toUpperCase());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Only the bounds of the overlay file are decoded, giving its pixel width and
                    // height without loading the image.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(overlayFileLocation, options);

                    // The ratio is the overlay's width relative to its target width; for example,
                    // 540 of 1080 gives 0.5.
                    float scaleRatio = (float) overlayWidth / (float) targetWidth;
                    // A rotation value other than the four Surface constants leaves both sizes at
                    // 0.
                    switch (orientation) {
                        case Surface.ROTATION_0:
                        case Surface.ROTATION_180:
                            // Upright or upside down, the width is the ratio times the container
                            // width, and the height keeps the file's aspect ratio, capped at the
                            // container height. A ratio of 0.5, a container 1080 wide and a 1000
                            // by 500 file give 540 by 270.
                            overlayViewWidth = scaleRatio * overlayContainerWidth;
                            overlayViewHeight = (overlayViewWidth / options.outWidth) * options.outHeight;

                            if (overlayViewHeight > overlayContainerHeight) {
                                overlayViewHeight = overlayContainerHeight;
                            }
                            break;
                        case Surface.ROTATION_270:
                        case Surface.ROTATION_90:
                            // Sideways, the height is the ratio times the container height, and
                            // the width is that height divided by the file width times the file
                            // height, capped at the container width. A ratio of 0.5, a container
                            // 1080 high and a 1000 by 500 file give height 540 and width 270.
                            overlayViewHeight = scaleRatio * overlayContainerHeight;
                            overlayViewWidth = (overlayViewHeight / options.outWidth) * options.outHeight;

                            if (overlayViewWidth > overlayContainerWidth) {
                                overlayViewWidth = overlayContainerWidth;
                            }
                            break;
                    }

                    // The transformation takes the current camera id from the camera manager,
                    // along with the campaign id, the position, the rotation and the container
                    // size.
                    OverlayTransformation transformation = new OverlayTransformation(
                            overlayPosition,
                            campaignEntity.getId(),
                            cameraManager.getCameraId(),
                            orientation,
                            overlayContainerWidth,
                            overlayContainerHeight);
                    return new OverlayInfoUIModel(
                            positionRule,
                            overlayViewWidth,
                            overlayViewHeight,
                            transformation
                    );
                });
    }

    /**
     * Maps the stored compass position to a PositionRule for the given rotation. In the ROTATION_0
     * table the first digit runs north to south and the second west to east; for example, NORTH
     * gives RULE_1_2. Positions without a case fall back to RULE_2_2, and rotations without a case
     * keep RULE_1_1.
     */
    private Observable<PositionRule> getRuleObservable(int orientation, String positionString) {
        PositionRule positionRule = PositionRule.RULE_1_1;
        // valueOf runs when the method is called, so an unknown position name throws to the caller
        // instead of arriving as an onError. Upper-casing lets lower-case stored names match.
        OverlayPosition overlayPosition = OverlayPosition.valueOf(positionString.toUpperCase());

        switch (orientation) {
            case Surface.ROTATION_0:
                switch (overlayPosition) {
                    case NORTHWEST:
                        positionRule = PositionRule.RULE_1_1;
                        break;
                    case NORTH:
                        positionRule = PositionRule.RULE_1_2;
                        break;
                    case NORTHEAST:
                        positionRule = PositionRule.RULE_1_3;
                        break;
                    case WEST:
                        positionRule = PositionRule.RULE_2_1;
                        break;
                    case EAST:
                        positionRule = PositionRule.RULE_2_3;
                        break;
                    case SOUTHWEST:
                        positionRule = PositionRule.RULE_3_1;
                        break;
                    case SOUTH:
                        positionRule = PositionRule.RULE_3_2;
                        break;
                    case SOUTHEAST:
                        positionRule = PositionRule.RULE_3_3;
                        break;
                    default:
                        positionRule = PositionRule.RULE_2_2;
                }
                break;
            case Surface.ROTATION_270:
                // For ROTATION_270 each ROTATION_0 cell at row r and column c moves to row 4 - c
                // and column r. For example, NORTH, which is RULE_1_2 upright, becomes RULE_2_1.
                switch (overlayPosition) {
                    case NORTHWEST:
                        positionRule = PositionRule.RULE_3_1;
                        break;
                    case NORTH:
                        positionRule = PositionRule.RULE_2_1;
                        break;
                    case NORTHEAST:
                        positionRule = PositionRule.RULE_1_1;
                        break;
                    case WEST:
                        positionRule = PositionRule.RULE_3_2;
                        break;
                    case EAST:
                        positionRule = PositionRule.RULE_1_2;
                        break;
                    case SOUTHWEST:
                        positionRule = PositionRule.RULE_3_3;
                        break;
                    case SOUTH:
                        positionRule = PositionRule.RULE_2_3;
                        break;
                    case SOUTHEAST:
                        positionRule = PositionRule.RULE_1_3;
                        break;
                    default:
                        positionRule = PositionRule.RULE_2_2;
                }
                break;
            case Surface.ROTATION_180:
                // For ROTATION_180 each cell moves to row 4 - r and column 4 - c, so NORTHWEST
                // becomes RULE_3_3 and SOUTH becomes RULE_1_2.
                switch (overlayPosition) {
                    case NORTHWEST:
                        positionRule = PositionRule.RULE_3_3;
                        break;
                    case NORTH:
                        positionRule = PositionRule.RULE_3_2;
                        break;
                    case NORTHEAST:
                        positionRule = PositionRule.RULE_3_1;
                        break;
                    case WEST:
                        positionRule = PositionRule.RULE_2_3;
                        break;
                    case EAST:
                        positionRule = PositionRule.RULE_2_1;
                        break;
                    case SOUTHWEST:
                        positionRule = PositionRule.RULE_1_3;
                        break;
                    case SOUTH:
                        positionRule = PositionRule.RULE_1_2;
                        break;
                    case SOUTHEAST:
                        positionRule = PositionRule.RULE_1_1;
                        break;
                    default:
                        positionRule = PositionRule.RULE_2_2;
                }
                break;
            case Surface.ROTATION_90:
                // For ROTATION_90 each cell moves to row c and column 4 - r. For example, NORTH,
                // which is RULE_1_2 upright, becomes RULE_2_3, and SOUTHWEST becomes RULE_1_1.
                switch (overlayPosition) {
                    case NORTHWEST:
                        positionRule = PositionRule.RULE_1_3;
                        break;
                    case NORTH:
                        positionRule = PositionRule.RULE_2_3;
                        break;
                    case NORTHEAST:
                        positionRule = PositionRule.RULE_3_3;
                        break;
                    case WEST:
                        positionRule = PositionRule.RULE_1_2;
                        break;
                    case EAST:
                        positionRule = PositionRule.RULE_3_2;
                        break;
                    case SOUTHWEST:
                        positionRule = PositionRule.RULE_1_1;
                        break;
                    case SOUTH:
                        positionRule = PositionRule.RULE_2_1;
                        break;
                    case SOUTHEAST:
                        positionRule = PositionRule.RULE_3_1;
                        break;
                    default:
                        positionRule = PositionRule.RULE_2_2;
                }
                break;
        }
        return Observable.just(positionRule);
    }
}
