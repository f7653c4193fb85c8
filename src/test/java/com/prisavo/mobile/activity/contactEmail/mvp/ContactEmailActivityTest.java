/*
 * Tests the contact email step of device enrolment, opened with the enrol code and nickname the
 * previous screen hands on. An invalid address shows a toast and changes nothing. A valid address
 * enrols the device against the stub API, stores a token and the fetched campaigns, and moves on
 * to the campaign list.
 */
package com.prisavo.mobile.activity.contactEmail.mvp;

import static com.prisavo.mobile.activity.SigninTestSupport.ENROL_CODE;
import static com.prisavo.mobile.AppRun.await;
import static com.prisavo.mobile.activity.SigninTestSupport.awaitStarted;
import static com.prisavo.mobile.activity.SigninTestSupport.database;
import static com.prisavo.mobile.activity.SigninTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.SigninTestSupport;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.database.entities.session.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactEmailActivityTest {
    private ContactEmailActivity activity;

    @Before
    public void setUp() throws Exception {
        SigninTestSupport.startApi();
        // The extras match what the nickname screen puts in its intent when it hands on.
        Intent intent = ContactEmailActivity.create(RuntimeEnvironment.getApplication())
                .putExtra(ContactEmailActivity.EXTRA_ENROLL_CODE, ENROL_CODE)
                .putExtra(ContactEmailActivity.EXTRA_DEVICE_NICKNAME, "Booth 7");
        activity = Robolectric.buildActivity(ContactEmailActivity.class, intent).setup().get();
    }

    /**
     * Taps the field, types the address and presses continue, the same steps a user takes.
     */
    private void continueWith(String email) {
        // A tap at the right end of the empty field is no click into a missing listener.
        EditText field = activity.findViewById(R.id.code);
        SigninTestSupport.tapRightEnd(field);
        field.setText(email);
        activity.findViewById(R.id.btn_continue).performClick();
    }

    @Test
    public void anInvalidEmailIsRefusedWithoutEnrolling() {
        // "ops@" has no domain part, so it is refused as not a valid email.
        continueWith("ops@");
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Not a valid email address",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // Nothing starts and the token stays empty, so a refused address never reaches enrolment.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", token());
    }

    @Test
    public void aValidEmailEnrolsTheDeviceAndOpensTheCampaigns() {
        continueWith("ops@demo.example");

        Intent next = awaitStarted(CampaignsActivity.class);

        // The campaign list learns it was opened from this screen through its tag.
        assertEquals(ContactEmailActivity.TAG, next.getStringExtra(CampaignsActivity.EXTRA_TAG));
        assertTrue(token().length() > 0);
        UserEntity user = database().userRepo().getLoggedInUser().blockingGet();
        // The stub account has two campaigns, and both are stored for the new user.
        assertEquals(2, database().campaignRepo().getCampaigns(user.getId()).blockingGet().size());
        assertTrue(activity.isFinishing());
    }
}
