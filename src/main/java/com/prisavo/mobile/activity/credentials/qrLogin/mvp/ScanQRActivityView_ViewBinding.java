/*
 * Connects the QR scan view's back button, camera swap image, scanner surface and progress bar to
 * its layout, and clears them on unbind.
 */
package com.prisavo.mobile.activity.credentials.qrLogin.mvp;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

/**
 * Looks up the bound views on creation and nulls them on unbind.
 */
public class ScanQRActivityView_ViewBinding implements Unbinder {
  private ScanQRActivityView target;

  public ScanQRActivityView_ViewBinding(ScanQRActivityView target) {
    // The scan view is both the target and the root searched for its children.
    this(target, target);
  }

  public ScanQRActivityView_ViewBinding(ScanQRActivityView target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
    target.imgSwapCamera = Utils.findRequiredViewAsType(source, R.id.guest_qr_img_swap_camera, "field 'imgSwapCamera'", ImageView.class);
    // The scanner is looked up as a SurfaceView; a differently typed view under this id makes
    // binding throw.
    target.scannerView = Utils.findRequiredViewAsType(source, R.id.view_scanner, "field 'scannerView'", SurfaceView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ScanQRActivityView target = this.target;
    // Unbinding twice throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.imgSwapCamera = null;
    target.scannerView = null;
    target.progressBar = null;
  }
}

