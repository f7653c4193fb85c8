/*
 * Drives PtpService end to end over a DslrCamera that the shadowed UsbManager returns as the USB
 * connection. Listener callbacks arrive off the test thread, so each one is pushed onto a blocking
 * queue as an Object array whose first element names the event, and next() waits on that queue.
 * attach registers the device, wires in the connection and the listener, then initializes and
 * waits for the started event. tearDown shuts down the shared singleton after each test.
 */
package com.prisavo.mobile.ptp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.UsbManager;

import com.prisavo.stub.dslr.DslrCamera;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Makes UsbManager.openDevice return DslrUsbManagerShadow.connection, so the service talks to
 * whatever the test plugged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DslrUsbManagerShadow.class)
public class PtpServiceTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();
    /**
     * The singleton outlives each test, which is why tearDown shuts it down and clears its
     * listener.
     */
    private final PtpService ptp = PtpService.Singleton.getInstance(context);
    private Camera camera;

    private final Camera.CameraListener listener = new Camera.CameraListener() {
        // The started Camera is kept so tests can call it directly.
        public void onCameraStarted(Camera c) { camera = c; events.add(new Object[]{"started"}); }
        public void onCameraStopped(Camera c) { events.add(new Object[]{"stopped"}); }
        public void onError(String message) { events.add(new Object[]{"error", message}); }
        public void onBulbStarted() { }
        public void onBulbStopped() { }
        // Index 3 of this event holds the received bytes, as the transfer test reads them.
        public void onCapturedPictureReceived(int handle, String filename, byte[] jpeg) { events.add(new Object[]{"picture", handle, filename, jpeg}); }
        public void onObjectAdded(int handle, int format) { events.add(new Object[]{"added", handle, format}); }
        public void onNoCameraFound() { events.add(new Object[]{"none"}); }
    };

    private DslrCamera attach(DslrCamera dslr) throws InterruptedException {
        // The true grants permission, so initialize can open the device.
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(dslr.device(), true);
        DslrUsbManagerShadow.connection = dslr;
        // The listener is set before initialize so the started event reaches the queue.
        ptp.setCameraListener(listener);
        ptp.initialize(context);
        assertEquals("started", next()[0]);
        return dslr;
    }

    private Object[] next() throws InterruptedException {
        // Waits up to 10 seconds; on timeout it returns a "timeout" event, so an assertion on the
        // name shows that instead of a null.
        Object[] event = events.poll(10, TimeUnit.SECONDS);
        return event != null ? event : new Object[]{"timeout"};
    }

    @After
    public void tearDown() {
        ptp.shutdown();
        ptp.setCameraListener(null);
    }

    @Test
    public void withNoCameraAttachedNoneIsFound() throws Exception {
        ptp.setCameraListener(listener);
        ptp.initialize(context);
        assertEquals("none", next()[0]);
    }

    @Test
    public void objectsFillingWholePacketsOrSpanningTransfersArriveIntact() throws Exception {
        // 500 bytes plus the 12-byte container header fill exactly one 512-byte packet; 40000
        // bytes span many transfers.
        byte[] whole = new byte[512 - 12], long_ = new byte[40000];
        // Fixed seeds give the same contents on every run.
        new Random(1).nextBytes(whole);
        new Random(2).nextBytes(long_);
        File a = tmp.newFile("a.jpg"), b = tmp.newFile("b.jpg");
        Files.write(a.toPath(), whole);
        Files.write(b.toPath(), long_);
        DslrCamera dslr = attach(new DslrCamera(a, b));

        dslr.shoot();
        dslr.shoot();
        // The two events the shots cause are taken off the queue so the picture events come next.
        next();
        next();
        // Handles 1 and 2 are the two shots, in order.
        camera.retrievePicture(1);
        camera.retrievePicture(2);
        assertArrayEquals(whole, (byte[]) next()[3]);
        assertArrayEquals(long_, (byte[]) next()[3]);
    }

    @Test
    public void propertiesAreTheCamerasValuesInTheirUnits() throws Exception {
        attach(new DslrCamera());

        assertEquals("0.008", camera.propertyValue(1));
        assertEquals("5.6", camera.propertyValue(2));
        assertEquals("200", camera.propertyValue(3));
        // Index 16 gives a negative value, so that one is read signed, unlike the others.
        assertEquals("-0.333", camera.propertyValue(16));
        // Index 12 yields null.
        assertNull(camera.propertyValue(12));
    }
}
