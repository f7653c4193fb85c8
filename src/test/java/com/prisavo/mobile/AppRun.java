package com.prisavo.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Runs the app the way a device does: its launcher intent, its permissions granted, its threads waited for. */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Grants every permission the manifest requests, so screens that check a permission at start
     * go on as if the user had allowed it.
     */
    public static void grantManifestPermissions() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
    }

    /** Starts the activity the launcher would start, as the manifest names it. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        // The intent must name its activity by component; an implicit intent has none and fails
        // here. asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Runs the main looper until the condition gives a value, while the app's background threads work. */
    public static <T> T await(Supplier<T> condition) {
        // The deadline is wall-clock time, because the app's background threads run in real time
        // while the main looper is idled between 20 ms sleeps.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            // Any non-null value other than Boolean.FALSE ends the wait. A boolean condition
            // returns TRUE, and an Intent condition returns the intent itself.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
        }
        throw new AssertionError("timed out");
    }

    /** As await, but first checks the condition, and moves the main looper's clock 10 ms on per step. */
    public static void awaitAdvancing(BooleanSupplier condition) {
        // The condition is checked before any idling, so a condition that already holds returns
        // without moving the clock.
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 20 s");
            // Each step sleeps at least 10 ms and moves the looper's clock 10 ms, so the clock
            // never runs ahead of the time spent here: at most about 20 s in 20 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that the given one started next. */
    public static Intent awaitStarted(Activity activity) {
        // getNextStartedActivity gives null until a start is recorded, and it takes that intent
        // off the queue.
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }
}
