package com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi;

import static com.prisavo.mobile.activity.guest.GuestTestData.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.View;

import com.prisavo.mobile.activity.guest.GuestTestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class GuestQrCodeFragmentTest {

    /** No camera or Play services here: the tab comes up and offers the swap only when a front camera exists. */
    @Test
    public void theScannerTabOffersTheFrontCameraWhenThereIsOne() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        GuestTestData.seed(false, false, false, false, true, false, 4);

        GuestQrCodeFragment fragment = GuestTestData.openTab(GuestQrCodeFragment.TAG);

        waitUntil(() -> fragment.imgSwapCamera.getVisibility() == View.VISIBLE);
    }
}
