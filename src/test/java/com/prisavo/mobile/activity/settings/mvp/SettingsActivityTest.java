/*
 * Robolectric tests of the settings screen on a device seeded by SettingsData. Opening it loads
 * the API's campaigns in place of the single stored one, and the helper open() waits until the
 * list holds two bound rows and the refresh date is shown. The tests cover what the screen
 * displays, choosing a campaign, ending a session whose campaign the API no longer lists, signing
 * out, and each entry's target screen. Every navigation check waits for the next started intent
 * and consumes it, so later checks see only the next one.
 */
package com.prisavo.mobile.activity.settings.mvp;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.auth0.android.jwt.JWT;
import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity;
import com.prisavo.mobile.activity.legal.mvp.LegalActivity;
import com.prisavo.mobile.activity.settings.SettingsData;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueActivity;
import com.prisavo.mobile.activity.web.mvp.WebContextActivity;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.service.campaign.CampaignMediaDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static SettingsActivity open(SettingsData data) throws InterruptedException {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.create(data.app, "test")).setup().get();
        RecyclerView rec = activity.findViewById(R.id.rec_campaigns);
        // Two rows show that the API list replaced the one stored campaign, and the "Updated "
        // prefix shows the fetch has completed.
        await(() -> rec.getAdapter().getItemCount() == 2 && rec.findViewHolderForAdapterPosition(1) != null
                && text(activity, R.id.activity_settings_campaigns_date).startsWith("Updated "));
        return activity;
    }

    private static String text(SettingsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the name shown in the row at position. It expects that row to be bound already, which
     * open() ensures for positions 0 and 1.
     */
    private static String campaign(SettingsActivity activity, int position) {
        RecyclerView rec = activity.findViewById(R.id.rec_campaigns);
        return ((TextView) rec.findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.cell_campaign_txt_name)).getText().toString();
    }

    @Test
    public void showsTheDeviceAndItsOptionsAndRefreshesTheApiCampaigns() throws Exception {
        SettingsData data = new SettingsData();
        SettingsActivity activity = open(data);

        // The device id is the subject of the enrollment token, and the short form checked below
        // is its first 8 characters.
        String deviceId = new JWT(data.token).getSubject();
        assertEquals("demo", text(activity, R.id.activity_settings_text_view_username));
        assertEquals("events@demo.example", text(activity, R.id.activity_settings_text_view_contact));
        assertEquals("Demo Summer Tour", text(activity, R.id.activity_settings_text_view_promotion));
        assertEquals("Booth 7", text(activity, R.id.activity_settings_text_view_nickname));
        assertEquals(deviceId, text(activity, R.id.activity_settings_long_device_id));
        assertEquals(deviceId.substring(0, 8), text(activity, R.id.activity_settings_text_view_short_device_id));
        assertEquals("1.0", text(activity, R.id.activity_settings_version_name));
        assertEquals("Never", text(activity, R.id.activity_settings_option_review));
        assertEquals("Printing off", text(activity, R.id.activity_settings_print_option));
        // Upload counts are filled in asynchronously, so they are awaited rather than asserted at
        // once.
        await(() -> "0".equals(text(activity, R.id.activity_settings_upload_count))
                && "0".equals(text(activity, R.id.activity_settings_txt_lifetime_uploads)));
        // The stored title was replaced by the API's campaigns, the current one marked.
        assertEquals("Summer Photo Booth", campaign(activity, 0));
        assertEquals("GIF Wall", campaign(activity, 1));

        // The update date is recorded before the refresh, and the short sleep lets the new fetch
        // get a later timestamp, so the strict greater-than check can pass.
        long fetched = data.storedUser().getCampaignsUpdateDate();
        Thread.sleep(5);
        activity.findViewById(R.id.btn_refresh).performClick();
        await(() -> data.storedUser().getCampaignsUpdateDate() > fetched
                && text(activity, R.id.activity_settings_campaigns_date).startsWith("Updated "));
        // After the refresh there are still exactly 2 campaigns for the user, so the fetch
        // replaced the stored rows instead of adding to them.
        assertEquals(2, data.room.campaignDao().getCampaigns(data.user.getId()).blockingGet().size());
    }

    @Test
    public void choosingACampaignMakesItCurrentAndClosesTheScreen() throws Exception {
        SettingsData data = new SettingsData();
        SettingsActivity activity = open(data);

        ((RecyclerView) activity.findViewById(R.id.rec_campaigns)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking a campaign finishes the screen, which signals that the selection has been saved.
        await(activity::isFinishing);

        // Row 1 is the "GIF Wall" campaign with id 102, and the session takes on its animation
        // mode along with the id.
        assertEquals(102, data.storedSession().getCampaignId());
        assertEquals(CaptureModeEntity.TYPE.animation.ordinal(), data.storedSession().getModeId());
        // Selecting a campaign also starts its media download on the application context.
        assertEquals(CampaignMediaDownloadService.class.getName(),
                shadowOf(data.app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aSessionOnACampaignTheApiNoLongerListsEndsAndTheCampaignsOpen() throws Exception {
        // The session is moved to campaign 999, which the API list does not contain, before the
        // screen is built.
        SettingsData data = new SettingsData();
        SessionEntity session = data.storedSession();
        session.setCampaignId(999);
        data.room.sessionDao().updateSession(session);
        // The screen is built directly instead of through open(), because here it redirects rather
        // than showing the campaign list.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.create(data.app, "test")).setup().get();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent campaigns = shadowOf(activity).getNextStartedActivity();
        assertEquals(CampaignsActivity.class.getName(), campaigns.getComponent().getClassName());
        assertTrue((campaigns.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The session is deactivated and campaigns opens on a cleared task, so the user must pick
        // a valid campaign again.
        assertFalse(data.storedSession().isActive());
    }

    @Test
    public void signOutClearsTheUserAndTokenAndReturnsToTheStart() throws Exception {
        SettingsData data = new SettingsData();
        SettingsActivity activity = open(data);

        activity.findViewById(R.id.activity_settings_btn_sign_out).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue((landing.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Signing out removes the "accessToken" entry from default shared preferences, and it
        // marks both the user and the session inactive.
        assertNull(PreferenceManager.getDefaultSharedPreferences(data.app).getString("accessToken", null));
        assertFalse(data.storedUser().isLoggedIn());
        assertFalse(data.storedSession().isActive());
    }

    @Test
    public void eachEntryOpensItsScreenAndBackCloses() throws Exception {
        SettingsData data = new SettingsData();
        SettingsActivity activity = open(data);
        // entries and screens are parallel arrays, and the click at index i must start the class
        // at the same index.
        int[] entries = {R.id.activity_settings_option_review, R.id.activity_settings_print_option,
                R.id.activity_settings_option_greenscreen, R.id.activity_settings_legal,
                R.id.activity_settings_scan_button, R.id.activity_settings_upload_title};
        Class<?>[] screens = {PhotoReviewOptionsActivity.class, PrintOptionsActivity.class,
                GreenscreenOptionsActivity.class, LegalActivity.class, ScanQRActivity.class, UploadQueueActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        activity.findViewById(R.id.activity_settings_support).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent support = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebContextActivity.class.getName(), support.getComponent().getClassName());
        assertEquals("Support", support.getStringExtra(WebContextActivity.EXTRA_TITLE));
        // The support URL carries the session's campaign 101 and the user's email, with @ encoded
        // as %40.
        assertEquals("http://localhost:8089/support?campaign=101&email=demo%40demo.example",
                support.getStringExtra(WebContextActivity.EXTRA_URL));

        // The toolbar back button finishes the screen.
        activity.findViewById(R.id.toolbar_btn_back).performClick();
        await(activity::isFinishing);
    }
}
