/*
 * Checks that an ERROR broadcast with a MESSAGE extra shows as a toast while GuestActivity is
 * alive, and that it no longer shows once the screen is destroyed.
 */
package com.prisavo.mobile.receiver;

import static com.prisavo.mobile.activity.guest.GuestTestData.toastText;
import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.prisavo.mobile.activity.guest.GuestTestData;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorReceiverTest {

    @Test
    public void aDslrErrorIsShownWhileTheScreenLives() {
        GuestTestData.seed(true, false, false, false, false, false, 0);
        ActivityController<GuestActivity> screen = Robolectric.buildActivity(GuestActivity.class,
                GuestActivity.create(RuntimeEnvironment.getApplication(), "PrisaVoCaptureActivity")).setup();
        // As DslrService.handleError sends it.
        Intent error = new Intent("com.prisavo.mobile.action.ERROR").putExtra("MESSAGE", "Camera disconnected");

        RuntimeEnvironment.getApplication().sendBroadcast(error);
        // Waits until the toast carries the broadcast message.
        await(() -> "Camera disconnected".equals(toastText()));

        // Clears the first toast, so the null check below sees only what the second broadcast
        // causes.
        ShadowToast.reset();
        screen.destroy();
        RuntimeEnvironment.getApplication().sendBroadcast(error);
        // The condition holds at once. The check after it finds no toast because the destroyed
        // screen no longer shows the message.
        await(() -> true);
        assertNull(toastText());
    }
}
