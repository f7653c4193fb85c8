/*
 * Tests the campaign list screen through Robolectric against the stub API, with each test starting
 * from a signed-in account. They cover listing the account's two campaigns, starting or moving the
 * active session when a row is tapped, refetching, signing out, a failed fetch, and the close-only
 * variant. The list is laid out by hand before its rows are read, and every asynchronous outcome
 * is polled with await.
 */
package com.prisavo.mobile.activity.campaign.mvp;

import static com.prisavo.mobile.AppRun.await;
import static com.prisavo.mobile.activity.SigninTestSupport.awaitStarted;
import static com.prisavo.mobile.activity.SigninTestSupport.database;
import static com.prisavo.mobile.activity.SigninTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.SigninTestSupport;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.service.analytics.AnalyticsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CampaignsActivityTest {

    @Before
    public void setUp() throws Exception {
        // The stub API is started before signIn, so every test opens the screen with a stored
        // token and user.
        SigninTestSupport.startApi();
        SigninTestSupport.signIn();
    }

    /**
     * The tag names the caller. LoginActivity.TAG gets the sign-out button, while any other tag
     * gets close instead, as the last test shows.
     */
    private static CampaignsActivity open(String tag) {
        return Robolectric.buildActivity(CampaignsActivity.class,
                CampaignsActivity.create(RuntimeEnvironment.getApplication(), tag)).setup().get();
    }

    /**
     * Waits until the adapter holds count items, then measures and lays out at 1080x1920. Without
     * a layout pass findViewHolderForAdapterPosition returns null, so row() could not read any
     * text.
     */
    private static RecyclerView listShown(CampaignsActivity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.rec_campaigns);
        await(() -> list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Reads the name label of the row bound at position; the list must have been laid out by
     * listShown first.
     */
    private static String row(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.cell_campaign_txt_name)).getText().toString();
    }

    @Test
    public void listShowsTheAccountsCampaignsAndASelectionStartsTheSession() {
        CampaignsActivity activity = open(LoginActivity.TAG);

        RecyclerView list = listShown(activity, 2);
        assertEquals("Summer Photo Booth", row(list, 0));
        assertEquals("GIF Wall", row(list, 1));
        assertTrue(((TextView) activity.findViewById(R.id.txt_campaigns_date)).getText().length() > 0);

        // Row 1 is "GIF Wall", which is campaign 102 in the stub data, as the session check below
        // confirms.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        awaitStarted(PrisaVoCaptureActivity.class);
        assertTrue(activity.isFinishing());
        // Selecting a campaign also starts the analytics service.
        assertEquals(AnalyticsService.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedService().getComponent().getClassName());
        List<SessionEntity> sessions = database().sessionRepo().getActiveSessionOptional().blockingGet();
        assertEquals(102, sessions.get(0).getCampaignId());
    }

    @Test
    public void selectingAnotherCampaignMovesTheActiveSession() {
        // A session already active on campaign 101 lets the test check that the selection reuses
        // it rather than adding another.
        long session = SigninTestSupport.startSession(101);
        RecyclerView list = listShown(open(LoginActivity.TAG), 2);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        awaitStarted(PrisaVoCaptureActivity.class);
        List<SessionEntity> sessions = database().sessionRepo().getActiveSessionOptional().blockingGet();
        // The same session id now points to campaign 102, so the session moved rather than being
        // replaced.
        assertEquals(session, sessions.get(0).getId());
        assertEquals(102, sessions.get(0).getCampaignId());
    }

    @Test
    public void refreshFetchesTheCampaignsAgain() {
        CampaignsActivity activity = open(LoginActivity.TAG);
        listShown(activity, 2);
        PrisaVoRoomRepo db = database();
        // The stored fetch time is captured so the refresh can be detected by a strictly later
        // value.
        long fetched = db.userRepo().getLoggedInUser().blockingGet().getCampaignsUpdateDate();

        activity.findViewById(R.id.btn_refresh).performClick();

        await(() -> db.userRepo().getLoggedInUser().blockingGet().getCampaignsUpdateDate() > fetched);
        // After the refetch the list still shows the same two campaigns.
        listShown(activity, 2);
    }

    @Test
    public void signOutClearsTheTokenAndReturnsToLanding() {
        CampaignsActivity activity = open(LoginActivity.TAG);
        listShown(activity, 2);

        activity.findViewById(R.id.btn_sign_out).performClick();

        awaitStarted(LandingActivity.class);
        // Signing out empties the stored token and removes the logged-in user row.
        assertEquals("", token());
        assertTrue(database().userRepo().getLoggedInUserOptional().blockingGet().isEmpty());
    }

    @Test
    public void aFailedFetchShowsItsError() {
        // A token the stub API rejects makes the campaign fetch fail, and its HTTP 401 must appear
        // in the toast.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("accessToken", "not-a-token").commit();

        open(LoginActivity.TAG);

        await(() -> ShadowToast.getLatestToast() != null);
        String message = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
        assertTrue(message, message.contains("401"));
    }

    @Test
    public void openedFromElsewhereItOffersCloseInsteadOfSignOut() {
        // Any tag other than LoginActivity.TAG selects the close-only variant.
        CampaignsActivity activity = open("SettingsActivity");
        assertEquals(View.GONE, activity.findViewById(R.id.btn_sign_out).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_close).getVisibility());

        activity.findViewById(R.id.btn_close).performClick();

        await(activity::isFinishing);
        // Closing does not sign out, so the token is kept.
        assertFalse(token().isEmpty());
    }
}
