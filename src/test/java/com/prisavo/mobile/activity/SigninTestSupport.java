package com.prisavo.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.prisavo.mobile.AppRun;
import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepoImpl;
import com.prisavo.stub.api.PrisaVoApiServer;

import java.io.IOException;
import java.net.BindException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps of the sign-in and campaign tests: the API stand-in on the port of R.string.api_domain,
 * waiting for the screens they start, and reading the app's database and token.
 */
public final class SigninTestSupport {
    /**
     * The account that signIn types into the login screen.
     */
    public static final String USER = "demo@demo.example";
    public static final String PASSWORD = "demo1234";
    public static final String ENROL_CODE = "demo/DEMO-1234";

    private SigninTestSupport() {
    }

    public static void startApi() throws IOException {
        try {
            PrisaVoApiServer.ensureRunning(PrisaVoApiServer.DEFAULT_PORT);
        } catch (BindException e) {
            // Another test JVM on this machine already serves the same stand-in on that port.
        }
    }

    /** Waits for the next activity started and checks its class (any intent for null). */
    public static Intent awaitStarted(Class<? extends Activity> expected) {
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the intent queued, so the get below returns that same intent. Using get
        // inside the wait would take it off the queue and lose it.
        AppRun.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (expected != null) {
            // Only the class name is compared, because the intent names its target by component. A
            // null expected accepts any start.
            assertEquals(expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /** A finger lifted at the field's right end, where a right drawable takes taps. */
    public static void tapRightEnd(EditText field) {
        long now = SystemClock.uptimeMillis();
        // Only an up event is sent, at x = getRight() and y = 1, which is where the right drawable
        // takes taps.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getRight(), 1, 0));
    }

    public static String token() {
        // An empty string stands for no stored token.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("accessToken", "");
    }

    /** The app's database, opened a second time for the test's own reads and writes. */
    public static PrisaVoRoomRepo database() {
        // This is a second handle on the app's database, so the test sees the rows the app has
        // written.
        return new PrisaVoRoomRepoImpl(TestRoom.openApp());
    }

    /** Signs the demo account in through the login screen, up to the campaigns list it opens. */
    public static void signIn() {
        // setup() runs the lifecycle so the fields and button exist before they are looked up.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_et_email)).setText(USER);
        ((EditText) login.findViewById(R.id.activity_login_et_password)).setText(PASSWORD);
        login.findViewById(R.id.activity_login_btn_sign_in).performClick();
        // Sign-in counts as done only once the campaigns screen is started. The wait fails after
        // 20 s.
        awaitStarted(CampaignsActivity.class);
    }

    /** Inserts an active session of the signed-in user on the campaign; returns its id. */
    public static long startSession(long campaignId) {
        PrisaVoRoomRepo db = database();
        SessionEntity session = new SessionEntity();
        // This needs a user marked logged in, as signIn leaves one.
        session.setUserId(db.userRepo().getLoggedInUser().blockingGet().getId());
        session.setCampaignId(campaignId);
        session.setActive(true);
        // insertSession returns the new row's id.
        return db.sessionRepo().insertSession(session);
    }
}
