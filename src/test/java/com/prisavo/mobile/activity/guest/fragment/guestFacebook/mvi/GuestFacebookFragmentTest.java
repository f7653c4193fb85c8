/*
 * Drives the guest Facebook tab under Robolectric. A share tap must store a pickup code and start
 * the web context activity for a result, passing that code and the lowercased QR base URL with a
 * Facebook login query. The full code sent back must then be written onto the stored row before
 * the host activity reports success. Storing and starting happen asynchronously, so the test polls
 * with await and reads the database through blocking DAO calls.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.prisavo.mobile.activity.guest.GuestTestData;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebContextActivity;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GuestFacebookFragmentTest {

    @Test
    public void shareRecordsAPickupCodeAndOpensTheMicrositeWithFacebookLogin() {
        GuestTestData data = GuestTestData.seed(false, false, true, false, false, false, 2);
        GuestFacebookFragment fragment = GuestTestData.openTab(GuestFacebookFragment.TAG);
        ShadowActivity activity = shadowOf(fragment.getActivity());

        fragment.btnShare.performClick();

        // The start comes only after the code has been stored, so the test polls until an activity
        // is queued rather than reading it at once.
        await(() -> activity.peekNextStartedActivityForResult() != null);
        Intent web = activity.getNextStartedActivityForResult().intent;
        CapturedCodeEntity code = data.room.captureCodeDao().getCapturedCodes(data.sessionId).blockingGet().get(0);
        assertEquals(GuestWebContextActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(code.getTempCode(), web.getStringExtra("code"));
        // Only the QR base URL is lowercased. The temp code is appended as stored, so the URL is
        // base + code + "?login=facebook".
        assertEquals(GuestTestData.QR_URL.toLowerCase() + code.getTempCode() + "?login=facebook", web.getStringExtra("url"));

        activity.receiveResult(web, Activity.RESULT_OK, new Intent().putExtra("full_code", "FB-FULL-1"));
        // the result is set on the io thread once the code is stored
        await(() -> "FB-FULL-1".equals(data.room.captureCodeDao().getCapturedCodes(data.sessionId).blockingGet().get(0).getFullCode())
                && activity.getResultCode() == Activity.RESULT_OK);
    }
}
