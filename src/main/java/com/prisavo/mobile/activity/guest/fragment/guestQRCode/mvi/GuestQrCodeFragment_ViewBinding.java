/*
 * Looks up the fragment's scanner surface and swap-camera image by id in an inflated view, and
 * clears them again in unbind.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class GuestQrCodeFragment_ViewBinding implements Unbinder {
  private GuestQrCodeFragment target;

  public GuestQrCodeFragment_ViewBinding(GuestQrCodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // these views fails at bind time.
    target.scannerView = Utils.findRequiredViewAsType(source, R.id.view_scanner, "field 'scannerView'", SurfaceView.class);
    target.imgSwapCamera = Utils.findRequiredViewAsType(source, R.id.guest_qr_img_swap_camera, "field 'imgSwapCamera'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuestQrCodeFragment target = this.target;
    // A second unbind call throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannerView = null;
    target.imgSwapCamera = null;
  }
}
