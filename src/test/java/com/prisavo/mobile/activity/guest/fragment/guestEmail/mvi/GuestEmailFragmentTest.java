/*
 * Covers the two ways an address reaches the e-mail tab: typing it and adding it, or picking a
 * contact. Typing an address and adding it stores it lower-cased for the session, clears the field
 * and sets RESULT_OK on the host. Picking registers ContactsTestProvider under the contacts
 * authority, grants the read permission and touches the field. It then answers the started pick
 * with contact 42, whose address lands in the field.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi;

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
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuestEmailFragmentTest {

    @Test
    public void anAddedAddressIsStoredForTheSessionAndListed() {
        GuestTestData data = GuestTestData.seed(true, true, false, false, false, false, 0);
        GuestEmailFragment fragment = GuestTestData.openTab(GuestEmailFragment.TAG);

        // Mixed case is typed so the check below can show that the address is lower-cased when
        // stored.
        fragment.etEmail.setText("Ann.Lee@Example.com");
        fragment.btnAddEmail.performClick();

        // The wait needs both a cleared field and a stored row; either one alone could come first.
        await(() -> fragment.getEmail().isEmpty()
                && !data.room.captureEmailDao().getCaptureEmails(data.sessionId).blockingGet().isEmpty());
        List<CapturedEmailEntity> emails = data.room.captureEmailDao().getCaptureEmails(data.sessionId).blockingGet();
        assertEquals("ann.lee@example.com", emails.get(0).getEmail());
        // The host activity's result is set to OK once an address is added.
        assertEquals(Activity.RESULT_OK, shadowOf(fragment.getActivity()).getResultCode());
    }

    @Test
    public void aPickedContactFillsInItsAddress() {
        GuestTestData.seed(true, false, false, false, false, false, 0);
        // Contacts queries now reach the provider's fixed rows, including contact 42's address.
        Robolectric.setupContentProvider(ContactsTestProvider.class, ContactsContract.AUTHORITY);
        // Granted up front, so the contact read is not blocked by a missing permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        GuestEmailFragment fragment = GuestTestData.openTab(GuestEmailFragment.TAG);

        long now = SystemClock.uptimeMillis();
        // A touch released at the field's right edge (x = getRight(), y = 1) is what starts the
        // contact pick.
        fragment.etEmail.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, fragment.etEmail.getRight(), 1, 0));
        ShadowActivity activity = shadowOf(fragment.getActivity());
        await(() -> activity.peekNextStartedActivityForResult() != null);
        Intent pick = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick is answered with the PICKED URI; the fragment then queries it and fills in the
        // address with its case unchanged.
        activity.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContactsTestProvider.PICKED));

        await(() -> "Picked@Example.com".equals(fragment.getEmail()));
    }
}
