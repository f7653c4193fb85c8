package com.prisavo.mobile.base.externalScanner;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.prisavo.mobile.R;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepoImpl;
import com.prisavo.mobile.models.domain.guest.CapturedScan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ExternalScannerActivityTest {

    public static class ScanActivity extends ExternalScannerActivity {
        static ExternalScannerContract.Transformer scannerTransformer;
        int reviewsOpened;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            ExternalScannerActivity_MembersInjector.injectTransformer(this, scannerTransformer);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void openSessionReview() {
            reviewsOpened++;
        }
    }

    private PrisaVoRoom room;
    private PrisaVoRoomRepo repo;
    private long sessionId;
    private ScanActivity activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        room = TestRoom.openSeeded();
        sessionId = TestRoom.session(room, TestRoom.user(room, "p1"));
        repo = new PrisaVoRoomRepoImpl(room);
        ScanActivity.scannerTransformer = ExternalScannerTransformer_Factory.newInstance(
                ExternalScannerModel_Factory.newInstance(repo));
        activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        room.close();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void type(int deviceId, int... keyCodes) {
        for (int keyCode : keyCodes) {
            activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, 0, deviceId, 0));
            activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, 0, deviceId, 0));
        }
    }

    @Test
    public void scannedCodeIsStoredForActiveSessionThenReviewOpens() {
        type(3, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_ENTER);

        List<CapturedScan> scans = repo.capturedScanRepo().getCapturedScans(sessionId).blockingGet();
        assertEquals(1, scans.size());
        assertEquals("ab12", scans.get(0).getValue());
        assertEquals(1, activity.reviewsOpened);

        // The buffer starts empty for the next code.
        type(3, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_ENTER);
        assertEquals("9", repo.capturedScanRepo().getCapturedScans(sessionId).blockingGet().get(1).getValue());
    }

    @Test
    public void onScreenKeyboardKeysAreNotScans() {
        type(KeyCharacterMap.VIRTUAL_KEYBOARD, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_ENTER);

        assertEquals(0, repo.capturedScanRepo().getCapturedScans(sessionId).blockingGet().size());
        assertEquals(0, activity.reviewsOpened);
    }
}
