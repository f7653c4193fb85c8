/*
 * Runs the camera capture screen in an MVI style. Lifecycle callbacks and view clicks are turned
 * into RxJava observables of Intents objects, exposed through the CaptureActivityContract.Context
 * methods. The injected presenter is bound to them in onCreate, after the views are bound, and
 * cleared in onDestroy. render takes a CaptureActivityState and changes only the views whose
 * section flag is set. From inside render it also emits LoadForegroundAnimationOverlay requests,
 * and the loaded bitmap later comes back in a state. The activity also starts campaign and DSLR
 * services, depending on whether the app is in the foreground and whether a USB still camera is
 * attached.
 */
package com.prisavo.mobile.activity.camera.photo.mvi;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.photo.CaptureActivityContract;
import com.prisavo.mobile.activity.camera.photo.CaptureActivityState;
import com.prisavo.mobile.activity.camera.photo.Intents;
import com.prisavo.mobile.activity.camera.photo.glide.OverlayTransformation;
import com.prisavo.mobile.activity.camera.videoTimer.mvi.VideoTimerView;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.activity.overlay.PositionRule;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.models.enums.ErrorCode;
import com.prisavo.mobile.ptp.PtpService;
import com.prisavo.mobile.receiver.ErrorReceiver;
import com.prisavo.mobile.service.campaign.CampaignMediaDownloadService;
import com.prisavo.mobile.service.campaign.mvi.CampaignsService;
import com.prisavo.mobile.service.dslr.mvi.DslrService;
import com.prisavo.mobile.util.ForegroundChecker;
import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.util.rx.RxOrientation;
import com.prisavo.mobile.util.rx.RxUtils;
import com.prisavo.mobile.util.rx.texture.RxTexture;
import com.prisavo.mobile.util.rx.texture.SurfaceTextureAvailableEvent;
import com.prisavo.mobile.view.AutoFitTextureView;
import com.prisavo.mobile.view.CaptureModesLayout;
import com.prisavo.mobile.view.queueView.mvi.QueueCountModel;
import com.prisavo.mobile.view.queueView.mvi.QueueCountView;
import com.prisavo.mobile.view.viewSwitcher.PrisaVoViewSwitcher;
import com.google.android.gms.location.LocationRequest;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

public class PrisaVoCaptureActivity extends BaseActivity implements CaptureActivityContract.Context {

    //region constants & variables
    public static final String TAG = "PrisaVoCaptureActivity";
    private static final int HIGH_TARGET_WIDTH = 1280;
    private static final int HIGH_TARGET_HEIGHT = 720;
    private static final int HIGH_TARGET_BITRATE = 2048000; // 2.048 Mbps
    private static final int LOW_TARGET_WIDTH = 640;
    private static final int LOW_TARGET_HEIGHT = 480;
    private static final int LOW_TARGET_BITRATE = 1024000; // 1.024 Mbps
    /**
     * Extra key under which create stores the caller's tag string.
     */
    public static final String EXTRA_TAG = "tag";
    //endregion
    //region subjects
    private BehaviorSubject<Intents.InitialIntent> onCreateSubject = BehaviorSubject.create();
    /**
     * The lifecycle subjects are BehaviorSubjects, so a subscriber that attaches after the event
     * still receives the most recent onCreate, onResume or onPause emission.
     */
    private BehaviorSubject<Object> onResumeSubject = BehaviorSubject.create();
    private BehaviorSubject<Object> onPauseSubject = BehaviorSubject.create();
    /**
     * A PublishSubject keeps no value, so a load request emitted from render while nothing is
     * subscribed is lost; loadForegroundAnimationOverlay exposes this stream.
     */
    private PublishSubject<Intents.LoadForegroundAnimationOverlay> loadForegroundAnimationOverlaySubject = PublishSubject.create();
    //endregion
    //region injections
    @Inject
    CaptureActivityContract.Presenter presenter; //injected
    /**
     * The same capture model instance is handed to videoTimerView in onCreate, so the timer view
     * reads the state this model holds.
     */
    @Inject
    CaptureModel captureModel; //injected
    /**
     * Request settings passed to RxUtils.requestLocation by locationChanged.
     */
    @Inject
    LocationRequest locationRequest;
    /**
     * Given to queueCountView in onCreate as its data source.
     */
    @Inject
    QueueCountModel queueCountModel;
    //endregion
    //region views
    @BindView(R.id.activity_camera_root)
    RelativeLayout root;
    /**
     * Every layout pass of this container emits its current size through surfaceContainerChanged.
     */
    @BindView(R.id.activity_camera_preview_container)
    View mPreviewContainer;
    @BindView(R.id.img_overlay)
    ImageView imgOverlay;
    @BindView(R.id.activity_camera_photo_taken_overlay)
    ImageView imgPhotoTakenOverlay;
    /**
     * Preview surface: render resizes it and sets its aspect ratio, its clicks become FocusIntent,
     * and it is passed as an object inside the swap-camera and switch-mode intents.
     */
    @BindView(R.id.activity_camera_camera_surface)
    AutoFitTextureView mCameraSurface;
    /**
     * Shown only while the animation progress bar is shown (see the switch-mode block in render),
     * and it receives the loaded overlay bitmap.
     */
    @BindView(R.id.img_foreground_anim)
    ImageView imgForegroundAnimationOverlay;
    /**
     * render keeps this container the same size as the camera surface, and its first layout passes
     * feed overlaySizeChanged.
     */
    @BindView(R.id.photo_overlay_container)
    RelativeLayout overlayContainer;

    @BindView(R.id.activity_camera_mode_menu)
    CaptureModesLayout modeMenu;
    @BindView(R.id.activity_camera_btn_swap_mode)
    ImageButton btnSwapMode;
    @BindView(R.id.activity_camera_btn_gallery)
    ImageButton btnLibrary;
    @BindView(R.id.activity_camera_btn_swap_camera)
    ImageButton btnSwapCamera;
    @BindView(R.id.activity_camera_txt_upload_queue)
    QueueCountView queueCountView;
    @BindView(R.id.activity_camera_txt_video_timer)
    VideoTimerView videoTimerView;

    /**
     * Supplies the capture, next and media-gallery click streams, and shows the capture icon,
     * media count, progress ring and recording mode.
     */
    @BindView(R.id.activity_camera_dashboard)
    PrisaVoViewSwitcher dashboard;

    @BindView(R.id.activity_camera_btn_flash)
    ImageButton btnFlash;
    @BindView(R.id.menu_mode_btn_photo)
    TextView btnPhotoMode;
    @BindView(R.id.menu_mode_btn_gif)
    TextView btnAnimationMode;
    @BindView(R.id.menu_mode_btn_video)
    TextView btnVideoMode;
    @BindView(R.id.activity_camera_btn_settings)
    ImageButton btnSettings;
    //endregion
    //region other
    private ErrorReceiver errorReceiver;
    //endregion

    public static Intent create(Context context, String tag) {
        // Builds the launch intent; the tag is stored under EXTRA_TAG.
        Intent intent = new Intent(context, PrisaVoCaptureActivity.class);
        intent.putExtra(EXTRA_TAG, tag);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that presenter and the models are set before the steps below use
        // them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        // Views must be bound before presenter.bindEvents, because the event methods of this class
        // build their observables from these view fields.
        ButterKnife.bind(this);
        presenter.bindEvents();
        videoTimerView.setModel(captureModel);
        queueCountView.setModel(queueCountModel);

        // Because onCreateSubject is a BehaviorSubject, this InitialIntent stays available to
        // subscribers that attach later.
        onCreateSubject.onNext(new Intents.InitialIntent());

        // The receiver is unregistered in onDestroy.
        errorReceiver = new ErrorReceiver(this, this);

        // The campaign media download service is started only when ForegroundChecker reports the
        // app as foreground at creation time.
        if (ForegroundChecker.isForeground(this)) {
            startService(new Intent(this, CampaignMediaDownloadService.class));
        }
    }

    /**
     * Starts the campaigns service while the app is in the foreground, and the DSLR service when a
     * still-image camera is attached on USB.
     */
    @Override
    protected void onStart() {
        // Runs on every onStart, so the start requests repeat each time the screen becomes visible
        // again.
        super.onStart();
        if (ForegroundChecker.isForeground(this)) {
            startService(new Intent(this, CampaignsService.class));
            if (PtpService.findCamera((UsbManager) getSystemService(Context.USB_SERVICE)) != null) {
                startService(new Intent(this, DslrService.class));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Utils.STATIC_OBJECT is only a marker value; subscribers react to the emission itself.
        onResumeSubject.onNext(Utils.STATIC_OBJECT);
    }

    @Override
    public void onPause() {
        // Emitted before super.onPause so that subscribers handle the pause while the activity is
        // still in its resumed state.
        onPauseSubject.onNext(Utils.STATIC_OBJECT);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindEvents in onCreate.
        presenter.clearEvents();
        unregisterReceiver(errorReceiver);
    }

    @Override
    public Observable<Intents.InitialIntent> onCreateOccurred() {
        return onCreateSubject;
    }

    @Override
    public Observable<Object> onResumeOccurred() {
        return onResumeSubject;
    }

    @Override
    public Observable<Object> onPauseOccurred() {
        return onPauseSubject;
    }

    @Override
    public Observable<Result<PrisaVoCaptureActivity>> showGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK);
        pickPhoto.setType("image/*");
        return RxActivityResult.on(this).startIntent(pickPhoto);
    }

    @Override
    public Observable<Intents.HideModeMenuIntent> rootClick() {
        // A tap anywhere on the root layout asks to hide the capture mode menu.
        return RxView.clicks(root).map(o -> new Intents.HideModeMenuIntent());
    }

    @Override
    public Observable<Intents.ResizeViewIntent> surfaceContainerChanged() {
        // globalLayouts fires on every layout pass, so an unchanged size is emitted again each
        // time the tree is laid out.
        return RxView.globalLayouts(mPreviewContainer)
                .map(o -> new Intents.ResizeViewIntent(mPreviewContainer.getWidth(), mPreviewContainer.getHeight()));
    }

    @Override
    public Observable<Intents.ResizeViewIntent> overlaySizeChanged() {
        // Only the first three layout passes are observed, and then the stream completes, so later
        // size changes are not reported. distinctUntilChanged drops a repeat only when
        // ResizeViewIntent's equality treats the two as equal; for example, sizes 0x0, 1080x1440
        // and 1080x1440 would give two emissions.
        return RxView.globalLayouts(overlayContainer)
                .take(3).map(o -> new Intents.ResizeViewIntent(overlayContainer.getWidth(), overlayContainer.getHeight()))
                .distinctUntilChanged();
    }

    @Override
    public Observable<Intents.OrientationChangeIntent> orientationChanged() {
        // Repeated equal orientation values are removed before mapping, so only actual changes
        // produce an OrientationChangeIntent.
        return RxOrientation.orientationChange(this).distinctUntilChanged().map(Intents.OrientationChangeIntent::new);
    }

    @Override
    public Observable<Intents.LocationIntent> locationChanged() {
        return RxUtils.requestLocation(this, locationRequest).map(Intents.LocationIntent::new);
    }

    @Override
    public Observable<SurfaceTextureAvailableEvent> surfaceReady() {
        return RxTexture.textureAvailable(mCameraSurface);
    }

    @Override
    public Observable<Intents.ShowCaptureModesIntent> showCaptureModesClick() {
        // The intent carries whether the mode menu is visible at the moment of the click, so the
        // receiver can toggle it.
        return RxView.clicks(btnSwapMode).map(o -> new Intents.ShowCaptureModesIntent(modeMenu.getVisibility() == View.VISIBLE));
    }

    @Override
    public Observable<Intents.PickFromGalleryIntent> pickFromGalleryClick() {
        return RxView.clicks(btnLibrary).map(o -> new Intents.PickFromGalleryIntent());
    }

    @Override
    public Observable<Intents.SwapCameraIntent> swapCameraClick() {
        // The surface view itself goes into the intent, so the handler can restart the preview on
        // it.
        return RxView.clicks(btnSwapCamera).map(o -> new Intents.SwapCameraIntent(mCameraSurface));
    }

    @Override
    public Observable<Intents.ToggleFlashIntent> toggleFlashClick() {
        return RxView.clicks(btnFlash).map(o -> new Intents.ToggleFlashIntent());
    }

    @Override
    public Observable<Intents.ShowSettingsIntent> showSettingsClick() {
        return RxView.clicks(btnSettings).map(o -> new Intents.ShowSettingsIntent());
    }

    @Override
    public Observable<Intents.ShowMediaReviewIntent> showMediaReviewClick() {
        return dashboard.mediaGalleryClick().map(o -> new Intents.ShowMediaReviewIntent());
    }

    @Override
    public Observable<Intents.NextIntent> nextClick() {
        return dashboard.nextClick().map(o -> new Intents.NextIntent());
    }

    @Override
    public Observable<Intents.SwitchCaptureModeIntent> switchToPhotoClick() {
        // Modes are sent as the ordinal of CaptureModeEntity.TYPE, so reordering that enum's
        // constants changes the integers produced here and in the two methods below.
        return RxView.clicks(btnPhotoMode).map(o -> new Intents.SwitchCaptureModeIntent(mCameraSurface, CaptureModeEntity.TYPE.photo.ordinal()));
    }

    @Override
    public Observable<Intents.SwitchCaptureModeIntent> switchToAnimationClick() {
        return RxView.clicks(btnAnimationMode).map(o -> new Intents.SwitchCaptureModeIntent(mCameraSurface, CaptureModeEntity.TYPE.animation.ordinal()));
    }

    @Override
    public Observable<Intents.SwitchCaptureModeIntent> switchToVideoClick() {
        return RxView.clicks(btnVideoMode).map(o -> new Intents.SwitchCaptureModeIntent(mCameraSurface, CaptureModeEntity.TYPE.video.ordinal()));
    }

    @Override
    public Observable<Intents.CaptureIntent> captureClick() {
        // debounce emits only after one second with no further clicks. A burst of taps therefore
        // yields a single capture, one second after the last tap. The emission then arrives on
        // RxJava's computation scheduler instead of the main thread.
        return dashboard.captureClick().debounce(1, TimeUnit.SECONDS).map(o -> new Intents.CaptureIntent());
    }

    @Override
    public Observable<Intents.FocusIntent> focusClick() {
        // A tap on the preview surface requests focus.
        return RxView.clicks(mCameraSurface).map(o -> new Intents.FocusIntent());
    }

    @Override
    public Observable<Intents.LoadForegroundAnimationOverlay> loadForegroundAnimationOverlay() {
        // Fed from render whenever animation mode is switched on or an animation frame is
        // captured.
        return loadForegroundAnimationOverlaySubject;
    }

    //region view functions
    private void showOverlayImage(PositionRule positionRule, String overlayPath, float overlayViewWidth,
            float overlayViewHeight, OverlayTransformation transformation) {
        // The cast requires imgOverlay's layout params to be RelativeLayout.LayoutParams, i.e. its
        // parent must be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgOverlay.getLayoutParams();

        // a rule value of 0 clears that rule
        switch (positionRule) {
            case RULE_1_1:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                break;
            case RULE_1_2:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                break;
            case RULE_1_3:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                break;
            case RULE_2_1:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                break;
            case RULE_2_2:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                break;
            case RULE_2_3:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                break;
            case RULE_3_1:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                break;
            case RULE_3_2:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                break;
            case RULE_3_3:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                break;
        }

        // Float sizes are truncated, not rounded; for example, 359.8 becomes 359 pixels.
        layoutParams.width = (int) overlayViewWidth;
        layoutParams.height = (int) overlayViewHeight;
        // Changing the params in place does not trigger a new layout by itself, so requestLayout
        // is needed for the new rules and size to take effect.
        imgOverlay.requestLayout();
        // Memory and disk caching are both off, so every call decodes overlayPath again and runs
        // the transformation on it instead of reusing an earlier result.
        RequestOptions options = new RequestOptions()
                .transform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(overlayPath).apply(options).into(imgOverlay);
    }

    @Override
    public void showSettingsActivity() {
        // Each navigation helper passes TAG so the started screen knows which screen opened it.
        startActivity(SettingsActivity.create(this, TAG));
    }

    @Override
    public void showMediaReviewActivity(int position) {
        startActivity(MediaReviewActivity.create(this, TAG, position));
    }

    @Override
    public void showSessionReviewActivity() {
        startActivity(SessionReviewActivity.create(this, TAG));
    }

    @Override
    public void showGuestsActivity() {
        startActivity(GuestActivity.create(this, TAG));
    }

    @Override
    public void showGalleryImportActivity() {
        startActivity(GalleryImportActivity.create(this, TAG));
    }

    @Override
    public int getCurrentOrientation() {
        // Returns one of the Surface.ROTATION_* values, 0 to 3.
        return getWindowManager().getDefaultDisplay().getRotation();
    }

    @Override
    public void keepScreenOn(boolean screenOn) {
        // Set on the decor view, so the screen stays on while this window is shown; video
        // recording switches it on and off in render.
        getWindow().getDecorView().setKeepScreenOn(screenOn);
    }

    /**
     * Applies one state. Each block runs only when its flag is set, and several blocks can apply
     * in one call, in the order written, so a later block can override a view set by an earlier
     * one in the same state.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public void render(CaptureActivityState viewState) {
        if (viewState.getResizeSurface()) {
            ViewGroup.LayoutParams params = mCameraSurface.getLayoutParams();
            params.width = viewState.getSurfaceWidth();
            params.height = viewState.getSurfaceHeight();
            mCameraSurface.requestLayout();

            // The overlay container gets exactly the surface's size, so overlay placement is
            // worked out against the same area as the preview.
            ViewGroup.LayoutParams overlayContainerParams = overlayContainer.getLayoutParams();
            overlayContainerParams.width = viewState.getSurfaceWidth();
            overlayContainerParams.height = viewState.getSurfaceHeight();
            overlayContainer.requestLayout();
        }

        if (viewState.getCameraStarted()) {
            // Passes the camera preview size to the surface, which AutoFitTextureView uses as the
            // ratio to fit the preview to.
            mCameraSurface.setAspectRatio(viewState.getPreviewWidth(), viewState.getPreviewHeight());
            btnSwapMode.setImageResource(viewState.getCaptureModeResId());
            btnFlash.setVisibility(viewState.getFlashSupport() ? View.VISIBLE : View.GONE);
            btnFlash.setImageResource(viewState.getFlashModeResId());
            dashboard.setCaptureImageResource(viewState.getCaptureButtonResId());
            dashboard.setCircularProgressBarVisibility(viewState.getShowAnimationProgressBar());

            // Once the camera has started, all main controls are enabled, including any disabled
            // earlier by loading.
            mCameraSurface.setEnabled(true);
            dashboard.setEnabled(true);
            btnSwapMode.setEnabled(true);
            btnLibrary.setEnabled(true);
            btnSwapCamera.setEnabled(true);
            btnFlash.setEnabled(true);
        }

        if (viewState.getShowOverlay()) {
            showOverlayImage(
                    viewState.getOverlayPosition(),
                    viewState.getOverlayPath(),
                    viewState.getOverlayViewWidth(),
                    viewState.getOverlayViewHeight(),
                    viewState.getOverlayTransformation()
            );
        }

        if (viewState.getSetMediaCount()) {
            dashboard.setMediaCount(viewState.getMediaCount());
        }

        if (viewState.getCaptureModesChanged()) {
            // The mode button is hidden when the state says capture modes are not to be shown;
            // modeMenu is told which of the three modes are enabled.
            btnSwapMode.setVisibility(viewState.getCaptureModesVisibility() ? View.VISIBLE : View.GONE);
            btnSwapMode.setImageResource(viewState.getCaptureModeResId());
            modeMenu.changeCaptureModes(
                    viewState.getPhotoCaptureEnabled(),
                    viewState.getAnimationCaptureEnabled(),
                    viewState.getVideoCaptureEnabled());
            dashboard.setCaptureImageResource(viewState.getCaptureButtonResId());
            dashboard.setCircularProgressBarVisibility(viewState.getShowAnimationProgressBar());
        }

        if (viewState.getToggleCaptureModes()) {
            modeMenu.setVisibility(viewState.getShowCaptureModes() ? View.VISIBLE : View.GONE);
        }

        if (viewState.getSwitchCaptureMode()) {
            btnSwapMode.setImageResource(viewState.getCaptureModeResId());
            dashboard.setCaptureImageResource(viewState.getCaptureButtonResId());
            mCameraSurface.setAspectRatio(viewState.getPreviewWidth(), viewState.getPreviewHeight());
            btnFlash.setVisibility(viewState.getFlashSupport() ? View.VISIBLE : View.GONE);
            dashboard.setCircularProgressBarVisibility(viewState.getShowAnimationProgressBar());
            // The foreground overlay follows the progress-bar flag. Entering animation mode also
            // requests the first overlay, which comes back later as
            // getForegroundAnimationOverlayLoaded.
            imgForegroundAnimationOverlay.setVisibility(viewState.getShowAnimationProgressBar() ? View.VISIBLE : View.GONE);
            // Choosing a mode always closes the mode menu.
            modeMenu.setVisibility(View.GONE);

            if (viewState.getShowAnimationProgressBar()) {
                loadForegroundAnimationOverlaySubject.onNext(new Intents.LoadForegroundAnimationOverlay());
            }
        }

        if (viewState.getToggleFlashMode()) {
            btnFlash.setImageResource(viewState.getFlashModeResId());
        }

        if (viewState.getToggleIsCapturingPhoto()) {
            imgPhotoTakenOverlay.setVisibility(viewState.isCapturingPhoto() ? View.VISIBLE : View.GONE);
        }

        // Each captured animation frame moves the progress ring and requests a fresh foreground
        // overlay.
        if (viewState.getAnimationPhotoCaptured()) {
            dashboard.setCircularProgressBarProgress(viewState.getAnimationPhotoProgress());
            loadForegroundAnimationOverlaySubject.onNext(new Intents.LoadForegroundAnimationOverlay());
        }

        // A null bitmap means this state carries no new overlay, and the current image stays.
        if (viewState.getForegroundAnimationOverlayLoaded() != null) {
            imgForegroundAnimationOverlay.setImageBitmap(viewState.getForegroundAnimationOverlayLoaded());
        }

        // While recording, every control except the dashboard is disabled. The dashboard instead
        // switches to recording mode and shows the capture button image for this state.
        if (viewState.getVideoRecordingStarted()) {
            keepScreenOn(true);
            dashboard.setCaptureImageResource(viewState.getCaptureButtonResId());
            btnSwapMode.setEnabled(false);
            btnLibrary.setEnabled(false);
            btnSwapCamera.setEnabled(false);
            btnFlash.setEnabled(false);
            btnSettings.setEnabled(false);
            mCameraSurface.setEnabled(false);
            dashboard.setRecordingMode(true);
        }

        viewState.getVideoRecordingTimerChanged();

        // Reverses the recording-start block: the screen may turn off again and the controls are
        // enabled.
        if (viewState.getVideoRecordingStopped()) {
            keepScreenOn(false);
            dashboard.setCaptureImageResource(viewState.getCaptureButtonResId());
            btnSwapMode.setEnabled(true);
            btnLibrary.setEnabled(true);
            btnSwapCamera.setEnabled(true);
            btnFlash.setEnabled(true);
            btnSettings.setEnabled(true);
            mCameraSurface.setEnabled(true);
            dashboard.setRecordingMode(false);
        }

        // Navigation is started straight from render, so each state that arrives with one of these
        // flags set starts that activity again.
        if (viewState.getShowSettingsActivity()) {
            showSettingsActivity();
        }

        if (viewState.getShowMediaReviewActivity()) {
            showMediaReviewActivity(viewState.getMediaReviewIndex());
        }

        if (viewState.getShowSessionReviewActivity()) {
            showSessionReviewActivity();
        }

        if (viewState.getShowGuestsActivity()) {
            showGuestsActivity();
        }

        // Loading disables or enables the buttons and the dashboard together; the camera surface
        // is not changed here.
        if (viewState.getSetLoading()) {
            btnSwapMode.setEnabled(!viewState.isLoading());
            btnLibrary.setEnabled(!viewState.isLoading());
            btnSwapCamera.setEnabled(!viewState.isLoading());
            btnFlash.setEnabled(!viewState.isLoading());
            btnSettings.setEnabled(!viewState.isLoading());
            dashboard.setEnabled(!viewState.isLoading());
        }

        if (viewState.getShowError()) {
            // Only a message equal to ErrorCode.NOT_ENOUGH_SPACE's string form is replaced with
            // the localized not_enough_space text. Any other message is shown exactly as received.
            String errorText = ErrorCode.NOT_ENOUGH_SPACE.toString().equals(viewState.getErrorMessage()) ? getString(R.string.not_enough_space) : viewState.getErrorMessage();
            showToast(errorText, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void sendGalleryScanBroadcast(File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(file));
        sendBroadcast(mediaScanIntent);
    }
    //endregion
}
