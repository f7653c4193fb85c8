/*
 * Exercises the guest QR scanner tab with no real camera or vision service. Camera infos are
 * registered on ShadowCamera and MediaPlayer gets a media info provider before the tab opens.
 * detect() then reaches the barcode detector through the presenter's transformer and scanner
 * manager fields and hands a barcode straight to its processor. Stored codes are read back from
 * Room, while the toast text and the activity result are polled with await because the handling is
 * asynchronous.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.View;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.GuestTestData;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GuestQrCodeFragmentTest {

    /**
     * No camera or Play services here: the tab comes up, offers the swap only when a front camera exists, and
     * a code the detector reports (handed to its processor, as the vision library does) is stored.
     */
    @Test
    public void theScannerTabOffersTheFrontCameraAndStoresAScannedPickupCode() throws Exception {
        // Camera 0 faces back and camera 1 faces front. Because a front camera exists, the swap
        // icon is expected to become visible.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the beeps
        GuestTestData data = GuestTestData.seed(false, false, false, false, true, false, 4);

        GuestQrCodeFragment fragment = GuestTestData.openTab(GuestQrCodeFragment.TAG);
        await(() -> fragment.imgSwapCamera.getVisibility() == View.VISIBLE);

        // Only the code after the last slash of the scanned URL is expected to be stored, so
        // ABCD2345 becomes the full code.
        detect(fragment, "https://pickup.example/c/ABCD2345");

        await(() -> !data.room.captureCodeDao().getCapturedCodes(data.sessionId).blockingGet().isEmpty());
        assertEquals("ABCD2345", data.room.captureCodeDao().getCapturedCodes(data.sessionId).blockingGet().get(0).getFullCode());
        await(() -> shadowOf(fragment.getActivity()).getResultCode() == Activity.RESULT_OK
                && fragment.getString(R.string.code_scan_successful).equals(GuestTestData.toastText()));
    }

    @Test
    public void aTooShortCodeIsRefusedAndTheNextCodeIsStillStored() throws Exception {
        // As in the first test, the beep players need a media info provider before the tab opens.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        GuestTestData data = GuestTestData.seed(false, false, false, false, true, false, 4);
        GuestQrCodeFragment fragment = GuestTestData.openTab(GuestQrCodeFragment.TAG);

        // A three-character value must be refused with the code_invalid toast. The next detection
        // must still be processed and stored, which shows the scanner keeps handling codes after a
        // refusal.
        detect(fragment, "abc");
        await(() -> fragment.getString(R.string.code_invalid).equals(GuestTestData.toastText()));
        detect(fragment, "https://pickup.example/c/ABCD2345");

        await(() -> !data.room.captureCodeDao().getCapturedCodes(data.sessionId).blockingGet().isEmpty());
        assertEquals("ABCD2345", data.room.captureCodeDao().getCapturedCodes(data.sessionId).blockingGet().get(0).getFullCode());
    }

    /** Hands a code to the detector's processor, as the vision library does. */
    private static void detect(GuestQrCodeFragment fragment, String rawValue) throws IllegalAccessException {
        // The detector is reached through three private fields:
        // presenter.transformer.qrScannerManager.barcodeDetector. Renaming any of them breaks this
        // lookup at run time, not at compile time.
        Object detector = ReflectionHelpers.getField(ReflectionHelpers.getField(
                ReflectionHelpers.getField(fragment.presenter, "transformer"), "qrScannerManager"), "barcodeDetector");
        Barcode code = new Barcode();
        code.rawValue = rawValue;
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, code);
        // The processor is found by its type rather than by its field name. Each Detector field of
        // type Detector.Processor that is found gets the detections.
        for (Field field : Detector.class.getDeclaredFields()) {
            if (field.getType() == Detector.Processor.class) {
                field.setAccessible(true);
                @SuppressWarnings("unchecked")
                Detector.Processor<Barcode> processor = (Detector.Processor<Barcode>) field.get(detector);
                // The detections map index 0 to the barcode, carry empty frame metadata, and set
                // the detector-operational flag to true.
                processor.receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));
            }
        }
    }
}
