/*
 * Connects the views of PrisaVoCaptureActivity's layout to the activity's fields and later
 * disconnects them. The two-argument constructor finds each view by id under a source view and
 * casts it to its field's type. Butterknife's findRequired* helpers throw when an id is absent,
 * and the quoted field name is used in that error. unbind() clears the binding's own reference
 * first and then nulls every bound field, so a second unbind() throws instead of running twice.
 */
package com.prisavo.mobile.activity.camera.photo.mvi;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.videoTimer.mvi.VideoTimerView;
import com.prisavo.mobile.view.AutoFitTextureView;
import com.prisavo.mobile.view.CaptureModesLayout;
import com.prisavo.mobile.view.queueView.mvi.QueueCountView;
import com.prisavo.mobile.view.viewSwitcher.PrisaVoViewSwitcher;

public class PrisaVoCaptureActivity_ViewBinding implements Unbinder {
    private PrisaVoCaptureActivity target;

    public PrisaVoCaptureActivity_ViewBinding(PrisaVoCaptureActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. Otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout missing any of these ids fails here rather than later
     * with a null field.
     */
    public PrisaVoCaptureActivity_ViewBinding(PrisaVoCaptureActivity target, View source) {
        this.target = target;

        // The Class argument is the expected view type, and a view of another type under this id
        // makes the lookup fail.
        target.root = Utils.findRequiredViewAsType(source, R.id.activity_camera_root, "field 'root'", RelativeLayout.class);
        target.btnSwapMode = Utils.findRequiredViewAsType(source, R.id.activity_camera_btn_swap_mode, "field 'btnSwapMode'", ImageButton.class);
        target.btnLibrary = Utils.findRequiredViewAsType(source, R.id.activity_camera_btn_gallery, "field 'btnLibrary'", ImageButton.class);
        target.btnSwapCamera = Utils.findRequiredViewAsType(source, R.id.activity_camera_btn_swap_camera, "field 'btnSwapCamera'", ImageButton.class);
        target.btnSettings = Utils.findRequiredViewAsType(source, R.id.activity_camera_btn_settings, "field 'btnSettings'", ImageButton.class);
        target.queueCountView = Utils.findRequiredViewAsType(source, R.id.activity_camera_txt_upload_queue, "field 'queueCountView'", QueueCountView.class);
        target.modeMenu = Utils.findRequiredViewAsType(source, R.id.activity_camera_mode_menu, "field 'modeMenu'", CaptureModesLayout.class);
        target.btnPhotoMode = Utils.findRequiredViewAsType(source, R.id.menu_mode_btn_photo, "field 'btnPhotoMode'", TextView.class);
        target.btnAnimationMode = Utils.findRequiredViewAsType(source, R.id.menu_mode_btn_gif, "field 'btnAnimationMode'", TextView.class);
        target.btnVideoMode = Utils.findRequiredViewAsType(source, R.id.menu_mode_btn_video, "field 'btnVideoMode'", TextView.class);
        target.btnFlash = Utils.findRequiredViewAsType(source, R.id.activity_camera_btn_flash, "field 'btnFlash'", ImageButton.class);
        // The only lookup without a type argument, so the container is bound as a plain View.
        target.mPreviewContainer = Utils.findRequiredView(source, R.id.activity_camera_preview_container, "field 'mPreviewContainer'");
        target.mCameraSurface = Utils.findRequiredViewAsType(source, R.id.activity_camera_camera_surface, "field 'mCameraSurface'", AutoFitTextureView.class);
        target.overlayContainer = Utils.findRequiredViewAsType(source, R.id.photo_overlay_container, "field 'overlayContainer'", RelativeLayout.class);
        target.imgOverlay = Utils.findRequiredViewAsType(source, R.id.img_overlay, "field 'imgOverlay'", ImageView.class);
        target.imgForegroundAnimationOverlay = Utils.findRequiredViewAsType(source, R.id.img_foreground_anim, "field 'imgForegroundAnimationOverlay'", ImageView.class);
        target.videoTimerView = Utils.findRequiredViewAsType(source, R.id.activity_camera_txt_video_timer, "field 'videoTimerView'", VideoTimerView.class);
        target.imgPhotoTakenOverlay = Utils.findRequiredViewAsType(source, R.id.activity_camera_photo_taken_overlay, "field 'imgPhotoTakenOverlay'", ImageView.class);
        target.dashboard = Utils.findRequiredViewAsType(source, R.id.activity_camera_dashboard, "field 'dashboard'", PrisaVoViewSwitcher.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared before the views are released.
        // Calling unbind() again then finds null and throws.
        PrisaVoCaptureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views. Code that runs after
        // unbind() must not use these fields.
        target.root = null;
        target.btnSwapMode = null;
        target.btnLibrary = null;
        target.btnSwapCamera = null;
        target.btnSettings = null;
        target.queueCountView = null;
        target.modeMenu = null;
        target.btnPhotoMode = null;
        target.btnAnimationMode = null;
        target.btnVideoMode = null;
        target.btnFlash = null;
        target.mPreviewContainer = null;
        target.mCameraSurface = null;
        target.overlayContainer = null;
        target.imgOverlay = null;
        target.imgForegroundAnimationOverlay = null;
        target.videoTimerView = null;
        target.imgPhotoTakenOverlay = null;
        target.dashboard = null;
    }
}
