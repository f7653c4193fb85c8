/*
 * Launches the app as its launcher would and checks which screen the launch starts, across three
 * states built up in order within one test. No stored token routes to landing. A stored token
 * routes to campaigns. A logged-in user with an active session routes to capture. Each step adds
 * to the state of the one before, so the steps cannot be reordered. Manifest permissions are
 * granted before each test.
 */
package com.prisavo.mobile.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.google.gson.Gson;
import com.prisavo.mobile.AppRun;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity;
import com.prisavo.mobile.base.AppModule;
import com.prisavo.mobile.base.AppModule_ProvideGsonFactory;
import com.prisavo.mobile.base.AppModule_ProvideRoomFactory;
import com.prisavo.mobile.base.repository.SharedPreferenceRepositoryImpl;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app started from its launcher: PermissionsActivity routes to landing, campaigns or capture. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void grant() throws Exception {
        AppRun.grantManifestPermissions();
    }

    /**
     * Launches afresh and returns the class name of the activity the launch activity went on to
     * start.
     */
    private static String routeFromLauncher() throws Exception {
        Activity launcher = AppRun.launch().get();
        return AppRun.awaitStarted(launcher).getComponent().getClassName();
    }

    private static void storeToken() {
        String claims = "{\"iss\":\"demo\",\"sub\":\"device-1\"}";
        // Builds a three-part dot-separated token whose middle part is the claims encoded as
        // URL-safe Base64, with no line wrapping and no padding.
        String token = "e30." + Base64.encodeToString(claims.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".c2ln";
        // blockingAwait makes sure the token is saved before the next launch reads it.
        new SharedPreferenceRepositoryImpl(RuntimeEnvironment.getApplication(), new Gson()).setToken(token).blockingAwait();
    }

    @Test
    public void routes() throws Exception {
        assertEquals(LandingActivity.class.getName(), routeFromLauncher());

        storeToken();
        assertEquals(CampaignsActivity.class.getName(), routeFromLauncher());

        // Opens Room exactly as AppModule provides it, so the rows land in the database the
        // launched app reads.
        AppModule module = new AppModule();
        PrisaVoRoom room = AppModule_ProvideRoomFactory.provideRoom(module,
                (PrisaVoApplication) RuntimeEnvironment.getApplication(), AppModule_ProvideGsonFactory.provideGson(module));
        // Runs on the io scheduler and blocks until done, so both rows exist before the next
        // launch.
        Completable.fromAction(() -> {
            UserEntity user = new UserEntity();
            user.setLoggedIn(true);
            SessionEntity session = new SessionEntity();
            // insertUser returns the new user's row id, which links the active session to that
            // logged-in user.
            session.setUserId(room.userDao().insertUser(user));
            session.setActive(true);
            room.sessionDao().insertSession(session);
        }).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(PrisaVoCaptureActivity.class.getName(), routeFromLauncher());
    }
}
