/*
 * Builds the database state the guest screens read and opens those screens for tests. seed writes
 * a user, one campaign whose configuration enables the chosen capture methods, and an active photo
 * session that remembers a tab. The returned instance keeps the database handle and session id, so
 * question can add survey rows and surveyAnswers can read back what a survey stored. openTab and
 * toastText are static helpers that wait for a tab's fragment and read the latest toast.
 */
package com.prisavo.mobile.activity.guest;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.prisavo.mobile.AppRun;
import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.entities.app.AppConfigurationEmbedded;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.app.MicrositeEmbedded;
import com.prisavo.mobile.database.entities.app.SurveyQuestionEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's own database file (where AppModule opens it), seeded with a signed-in user, one
 * campaign and its active session, and the guest screen opened on a tab.
 */
public final class GuestTestData {
    /**
     * The campaign, its session and every survey question all point at this fixed id.
     */
    public static final long CAMPAIGN_ID = 7;
    public static final String QR_URL = "https://Pickup.Example/C/";

    /**
     * The handle the rows were written to; tests query it directly to check what a screen stored.
     */
    public final PrisaVoRoom room;
    public final CampaignEntity campaign;
    /**
     * The id returned by insertSession, used to look up captures stored for this session.
     */
    public final long sessionId;

    private GuestTestData(PrisaVoRoom room, CampaignEntity campaign, long sessionId) {
        this.room = room;
        this.campaign = campaign;
        this.sessionId = sessionId;
    }

    /** Flags in the order of the tabs: email, mobile, facebook, survey, qr. */
    public static GuestTestData seed(boolean email, boolean mobile, boolean facebook, boolean survey, boolean qr,
                                     boolean offlineSurvey, int lastTab) {
        PrisaVoRoom room = TestRoom.openApp();
        // The user created here owns both the campaign and the session.
        UserEntity user = TestRoom.user(room, "promo-1");

        // Each tab flag maps to one configuration setter. offlineSurvey only sets the
        // offline-survey switch, while the survey flag controls the survey tab.
        AppConfigurationEmbedded config = new AppConfigurationEmbedded();
        config.setEmail(email);
        config.setMobile(mobile);
        config.setFacebook(facebook);
        config.setSurvey(survey);
        config.setQr(qr);
        config.setUseOfflineSurvey(offlineSurvey);
        MicrositeEmbedded microsite = new MicrositeEmbedded();
        microsite.setQrUrl(QR_URL);
        CampaignEntity campaign = new CampaignEntity();
        campaign.setId(CAMPAIGN_ID);
        campaign.setTitle("Spring fair");
        campaign.setUserId(user.getId());
        campaign.setAppConfigurationEmbedded(config);
        campaign.setMicrositeEmbedded(microsite);
        room.campaignDao().insertCampaigns(Collections.singletonList(campaign));

        SessionEntity session = new SessionEntity();
        session.setUserId(user.getId());
        session.setCampaignId(CAMPAIGN_ID);
        // The mode is stored as the ordinal of the photo capture type.
        session.setModeId(CaptureModeEntity.TYPE.photo.ordinal());
        // Tests pass the tab's position in the flag order: 0 for email, 1 for mobile, 2 for
        // facebook and 3 for survey.
        session.setLastSelectedGuestTab(lastTab);
        session.setActive(true);
        // The session id comes back from the insert; it is not chosen here.
        return new GuestTestData(room, campaign, room.sessionDao().insertSession(session));
    }

    /** Adds a question to the campaign's survey; options are name=value pairs for a select. */
    public void question(int order, String type, String name, String label, boolean required, String... options) {
        SurveyQuestionEntity question = new SurveyQuestionEntity();
        // The question id equals its order, so the options below can point at the question through
        // order alone.
        question.setId(order);
        question.setCampaignId(CAMPAIGN_ID);
        question.setOrder(order);
        question.setType(type);
        question.setName(name);
        question.setLabel(label);
        question.setEnabled(true);
        question.setRequired(required);
        room.surveyDao().insertQuestions(Collections.singletonList(question));
        List<SurveyQuestionOptionEntity> entities = new ArrayList<>();
        for (String option : options) {
            SurveyQuestionOptionEntity entity = new SurveyQuestionOptionEntity();
            // Option ids are order * 100 plus the index: question 5 with two options gets 500 and
            // 501. Ids stay distinct only while a question has fewer than 100 options.
            entity.setId(order * 100 + entities.size());
            entity.setQuestionId(order);
            entity.setOrder(entities.size());
            // "Medium=m" splits into name "Medium" and value "m". An option with no "=" throws on
            // index [1], and text after a second "=" is dropped.
            entity.setName(option.split("=")[0]);
            entity.setValue(option.split("=")[1]);
            entities.add(entity);
        }
        // Runs even with no options, inserting an empty list.
        room.surveyDao().insertQuestionOptions(entities);
    }

    /** The stored survey answers as barcode to attributes JSON. */
    public Map<String, String> surveyAnswers() {
        Map<String, String> answers = new HashMap<>();
        // Reads the table with raw SQL, and try-with-resources closes the cursor. If one barcode
        // appears twice, the later row replaces the earlier one in the map.
        try (Cursor cursor = room.query("SELECT barcode, attributes_data FROM survey_answers", null)) {
            while (cursor.moveToNext()) {
                answers.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return answers;
    }

    /** Opens the guest screen (as the capture screen does) and waits for the fragment of its selected tab. */
    public static <T extends Fragment> T openTab(String fragmentTag) {
        // The caller tag passed to create is the capture screen's, which decides where Next leads,
        // as GuestActivityTest shows.
        GuestActivity activity = Robolectric.buildActivity(GuestActivity.class,
                GuestActivity.create(RuntimeEnvironment.getApplication(), "PrisaVoCaptureActivity")).setup().get();
        // A fragment can be found by its tag before onCreateView has run, so the wait also
        // requires its view, which callers use at once.
        AppRun.await(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
            return fragment != null && fragment.getView() != null;
        });
        @SuppressWarnings("unchecked")
        T fragment = (T) activity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
        return fragment;
    }

    /** The text of the latest toast shown through BaseActivity.showToast, or null. */
    public static String toastText() {
        // Returns null when no toast has been shown yet.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        // The text is read from the view with id text inside the toast's own view. A toast with no
        // view of its own would fail here.
        return ((TextView) view.findViewById(R.id.text)).getText().toString();
    }
}
