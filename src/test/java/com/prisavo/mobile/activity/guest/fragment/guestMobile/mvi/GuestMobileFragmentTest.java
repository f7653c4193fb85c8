/*
 * Checks the guest mobile-number tab in two ways. In the first, typed digits are shown formatted
 * and are saved as bare digits after the add button is tapped. In the second, a contact picked
 * through the contacts picker fills the field. For that, a test contacts provider is registered
 * under the contacts authority and READ_CONTACTS is granted before the tab opens. A touch at the
 * field's right edge then starts the pick.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;

import com.prisavo.mobile.activity.guest.ContactsTestProvider;
import com.prisavo.mobile.activity.guest.GuestTestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GuestMobileFragmentTest {

    @Test
    public void aTypedNumberIsFormattedAndStoredAsItsDigits() {
        GuestTestData data = GuestTestData.seed(false, true, false, false, false, false, 1);
        GuestMobileFragment fragment = GuestTestData.openTab(GuestMobileFragment.TAG);

        fragment.etNumber.setText("5551234567");
        // getMobile returns the displayed text, so ten typed digits come back as (555) 123-4567,
        // while the stored value checked below has the punctuation stripped.
        assertEquals("(555) 123-4567", fragment.getMobile());
        fragment.btnAddNumber.performClick();

        await(() -> !data.room.captureMobileDao().getCaptureMobiles(data.sessionId).blockingGet().isEmpty());
        assertEquals("5551234567", data.room.captureMobileDao().getCaptureMobiles(data.sessionId).blockingGet().get(0).getMobile());
    }

    @Test
    public void aPickedContactFillsInItsNumber() {
        GuestTestData.seed(false, true, false, false, false, false, 1);
        Robolectric.setupContentProvider(ContactsTestProvider.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        GuestMobileFragment fragment = GuestTestData.openTab(GuestMobileFragment.TAG);

        long now = SystemClock.uptimeMillis();
        // An ACTION_UP at x = getRight(), y = 1 lands on the field's right end. Its down time and
        // event time are both the current uptime.
        fragment.etNumber.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, fragment.etNumber.getRight(), 1, 0));
        ShadowActivity activity = shadowOf(fragment.getActivity());
        await(() -> activity.peekNextStartedActivityForResult() != null);
        Intent pick = activity.getNextStartedActivityForResult().intent;
        // The result carries the test provider's PICKED URI. The number is read through the
        // provider registered above, so the field fills in only later, hence the await below.
        activity.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContactsTestProvider.PICKED));

        await(() -> "(555) 123-4567".equals(fragment.getMobile()));
    }
}
