/*
 * Checks how GuestActivity treats key events as external scanner input. Keys from the virtual
 * keyboard device produce no scan. Keys from another device build a code, and each Enter ends that
 * code and stores it as its own captured scan. Results are read back from the seeded guest session
 * in Room.
 */
package com.prisavo.mobile.base.externalScanner;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.prisavo.mobile.activity.guest.GuestTestData;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.database.entities.session.CapturedScanEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExternalScannerActivityTest {

    /** Types the keys as the given input device does. */
    public static void type(GuestActivity activity, int deviceId, int... keyCodes) {
        // Each key is sent as a down event followed by an up event, both from deviceId, with zero
        // times, repeat and meta state.
        for (int keyCode : keyCodes) {
            activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, 0, deviceId, 0));
            activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, 0, deviceId, 0));
        }
    }

    /**
     * Collects the scan text of each captured scan in data's session, in the order the DAO returns
     * them.
     */
    private static List<String> scans(GuestTestData data) {
        List<String> scans = new ArrayList<>();
        for (CapturedScanEntity scan : data.room.captureScanDao().getCapturedScans(data.sessionId).blockingGet()) {
            scans.add(scan.getScan());
        }
        return scans;
    }

    @Test
    public void onScreenKeyboardKeysAreNoScanAndEachScannedCodeStandsAlone() {
        GuestTestData data = GuestTestData.seed(true, false, false, false, false, false, 0);
        GuestActivity activity = Robolectric.buildActivity(GuestActivity.class,
                GuestActivity.create(RuntimeEnvironment.getApplication(), "PrisaVoCaptureActivity")).setup().get();

        // X and Enter come from the virtual keyboard and must be ignored. Device 3 then types A,
        // B, Enter, 9, Enter, which should store "ab" and then "9".
        type(activity, KeyCharacterMap.VIRTUAL_KEYBOARD, KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_ENTER);
        type(activity, 3, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_ENTER);
        // Scans are stored after the key events return, so the test waits for two of them. The
        // check then shows the codes were not joined and the X was not included.
        await(() -> scans(data).size() == 2);
        assertEquals(List.of("ab", "9"), scans(data));
    }
}
