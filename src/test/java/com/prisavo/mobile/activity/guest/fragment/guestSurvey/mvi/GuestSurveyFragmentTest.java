/*
 * Covers the guest survey tab's take-survey button under three campaign setups. beginSurvey opens
 * the tab, clicks the button and waits for an activity started for a result. It returns that
 * intent and hands the shadow activity back, so a test can deliver a result later. Offline survey
 * campaigns go to the offline survey activity and online ones go to the web context activity. A
 * campaign with no QR URL starts nothing, yet every tap still stores a pickup code.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.prisavo.mobile.activity.guest.GuestTestData;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyActivity;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebContextActivity;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GuestSurveyFragmentTest {

    /**
     * The one-element array serves as an out parameter: activity[0] is filled here so that both
     * the await lambda and the caller can use the shadow.
     */
    private Intent beginSurvey(GuestTestData data, ShadowActivity[] activity) {
        GuestSurveyFragment fragment = GuestTestData.openTab(GuestSurveyFragment.TAG);
        activity[0] = shadowOf(fragment.getActivity());
        fragment.btnTakeSurvey.performClick();
        await(() -> activity[0].peekNextStartedActivityForResult() != null);
        return activity[0].getNextStartedActivityForResult().intent;
    }

    @Test
    public void anOfflineSurveyCampaignOpensTheOfflineSurveyWithANewPickupCode() {
        GuestTestData data = GuestTestData.seed(false, false, false, true, false, true, 3);
        ShadowActivity[] activity = new ShadowActivity[1];
        Intent survey = beginSurvey(data, activity);

        CapturedCodeEntity code = data.room.captureCodeDao().getCapturedCodes(data.sessionId).blockingGet().get(0);
        assertEquals(OfflineSurveyActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals(code.getTempCode(), survey.getStringExtra("code"));

        // A cancelled survey keeps the pickup code as the guest's code.
        activity[0].receiveResult(survey, Activity.RESULT_CANCELED, new Intent());
        // code is the row read before the cancel. The await waits until the row's full code equals
        // that earlier temp code.
        await(() -> code.getTempCode().equals(data.room.captureCodeDao().getCapturedCodes(data.sessionId).blockingGet().get(0).getFullCode()));
    }

    @Test
    public void anOnlineSurveyCampaignOpensTheMicrositeSurvey() {
        GuestTestData data = GuestTestData.seed(false, false, false, true, false, false, 3);
        Intent survey = beginSurvey(data, new ShadowActivity[1]);

        String code = data.room.captureCodeDao().getCapturedCodes(data.sessionId).blockingGet().get(0).getTempCode();
        assertEquals(GuestWebContextActivity.class.getName(), survey.getComponent().getClassName());
        // Unlike the Facebook tab, this URL has no login query: it is just the lowercased QR base
        // plus the temp code.
        assertEquals(GuestTestData.QR_URL.toLowerCase() + code, survey.getStringExtra("url"));
        assertEquals("Survey", survey.getStringExtra("title"));
    }

    @Test
    public void aCampaignWithoutAQrUrlOpensNoSurveyAndTheButtonStaysLive() throws InterruptedException {
        GuestTestData data = GuestTestData.seed(false, false, false, true, false, false, 3);
        // The campaign is already seeded. Inserting it again after clearing its QR URL is what
        // puts the missing URL into the database the fragment reads.
        data.campaign.getMicrositeEmbedded().setQrUrl(null);
        data.room.campaignDao().insertCampaigns(Collections.singletonList(data.campaign));
        GuestSurveyFragment fragment = GuestTestData.openTab(GuestSurveyFragment.TAG);

        // Each tap stores a pickup code before the campaign is read, and the read fails right after;
        // a second code shows that a tap after the failed one is still handled.
        fragment.btnTakeSurvey.performClick();
        await(() -> data.room.captureCodeDao().getCapturedCodes(data.sessionId).blockingGet().size() == 1);
        // The pause gives the first, failed read time to finish before the next tap.
        Thread.sleep(300);
        // The click sits inside the polled block, so it is repeated until a second code appears. A
        // tap that lands before the button is ready again is simply retried.
        await(() -> {
            fragment.btnTakeSurvey.performClick();
            return data.room.captureCodeDao().getCapturedCodes(data.sessionId).blockingGet().size() >= 2;
        });
        // Nothing was started for either tap, so neither survey screen opened.
        assertNull(shadowOf(fragment.getActivity()).peekNextStartedActivityForResult());
    }
}
