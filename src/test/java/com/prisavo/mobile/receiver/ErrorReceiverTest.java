package com.prisavo.mobile.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ErrorReceiverTest {

    @Test
    public void dslrErrorBroadcastIsShownUntilUnregistered() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> shown = new ArrayList<>();
        ErrorReceiver receiver = new ErrorReceiver((message, duration) -> shown.add(message), app);

        // As DslrService.handleError sends it.
        Intent intent = new Intent("com.prisavo.mobile.action.ERROR");
        intent.putExtra("MESSAGE", "Camera disconnected");
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.size());
        assertEquals("Camera disconnected", shown.get(0));

        app.unregisterReceiver(receiver);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.size());
    }
}
