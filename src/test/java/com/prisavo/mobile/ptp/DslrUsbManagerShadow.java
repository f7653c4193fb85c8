package com.prisavo.mobile.ptp;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbManager;

/** Robolectric's UsbManager, but opening a device gives the connection a test plugged in (the DSLR stand-in). */
@Implements(UsbManager.class)
public class DslrUsbManagerShadow extends ShadowUsbManager {
    /**
     * Static because Robolectric creates the shadow instance itself. Set it before the code under
     * test opens the device.
     */
    public static UsbDeviceConnection connection;

    @Implementation
    @Override
    protected UsbDeviceConnection openDevice(UsbDevice device) {
        // The same connection is returned for every device, and it is null until a test sets it.
        return connection;
    }
}
