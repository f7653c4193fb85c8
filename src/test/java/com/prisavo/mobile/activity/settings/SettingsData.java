package com.prisavo.mobile.activity.settings;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.prisavo.mobile.base.repository.SharedPreferenceRepositoryImpl;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.entities.app.AppConfigurationEmbedded;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.CaptureEmbedded;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.stub.api.PrisaVoApiServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The app's own database file (AppModule's path) as sign-in leaves it for the API stand-in's "demo"
 * account: a logged-in user holding the device token, its campaign 101 and an active session on it.
 */
public final class SettingsData {
    /**
     * A single id is used both for the inserted campaign and for the session's campaign, keeping
     * the two linked.
     */
    public static final long CAMPAIGN = 101;

    public final Application app = RuntimeEnvironment.getApplication();
    public final PrisaVoRoom room;
    public final File apiStore;
    public final String token;
    public final UserEntity user = new UserEntity();
    /**
     * Room's generated id for the active session, used by later lookups and by screens keyed on
     * the session.
     */
    public final long sessionId;

    public SettingsData() throws Exception {
        apiStore = PrisaVoApiServer.ensureRunning(PrisaVoApiServer.DEFAULT_PORT);
        // An empty-body POST enrolls the "demo" account with code DEMO-1234 and nickname "Booth
        // 7". The nickname is URL-encoded with %20 for the space.
        Request enroll = new Request.Builder().url("http://localhost:8089/mobileapps/enroll?enroll=demo/DEMO-1234&nickname=Booth%207")
                .post(RequestBody.create(null, new byte[0])).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(enroll).execute()) {
            // The token is taken from the "token" field of the JSON reply, and try-with-resources
            // closes the response after the body is read.
            token = JsonParser.parseString(response.body().string()).getAsJsonObject().get("token").getAsString();
        }
        // blockingAwait makes sure the token is saved before any screen built later tries to read
        // it.
        new SharedPreferenceRepositoryImpl(app, new Gson()).setToken(token).blockingAwait();

        room = TestRoom.openApp();

        user.setEmail("demo@demo.example");
        user.setAccount("demo");
        user.setContact("events@demo.example");
        user.setNickname("Booth 7");
        user.setPromotion("Demo Summer Tour");
        user.setPromotionId("promo-demo-1");
        user.setLoggedIn(true);
        // insertUser returns the new row id, which is written back so campaign and session below
        // can reference the user.
        user.setId(room.userDao().insertUser(user));

        CampaignEntity campaign = new CampaignEntity();
        campaign.setId(CAMPAIGN);
        campaign.setUserId(user.getId());
        campaign.setTitle("Stored title");
        AppConfigurationEmbedded config = new AppConfigurationEmbedded();
        config.setShowCampaign(true);
        campaign.setAppConfigurationEmbedded(config);
        CaptureEmbedded capture = new CaptureEmbedded();
        // Capture modes are stored as enum ordinals, so campaign and session both hold photo's
        // ordinal.
        capture.setModeId(CaptureModeEntity.TYPE.photo.ordinal());
        campaign.setCaptureEmbedded(capture);
        room.campaignDao().insertCampaigns(Collections.singletonList(campaign));

        SessionEntity session = new SessionEntity();
        session.setUserId(user.getId());
        session.setCampaignId(CAMPAIGN);
        session.setModeId(CaptureModeEntity.TYPE.photo.ordinal());
        session.setActive(true);
        // The active session links user and campaign 101, and its id is kept for the lookups
        // below.
        sessionId = room.sessionDao().insertSession(session);
    }

    public UserEntity storedUser() {
        // Reads the row again so changes made by the screens under test are visible.
        return room.userDao().getUserById(user.getId()).blockingGet();
    }

    public SessionEntity storedSession() {
        return room.sessionDao().getSessionById(sessionId).blockingGet();
    }
}
