/*
 * Finds the first attached USB device that has a still-image interface and, if permission is
 * missing, asks for it through a broadcast. It then claims the interface and runs it as a
 * PtpCamera. initialize starts the search; after a grant, the receiver calls initialize again, so
 * the search repeats from the beginning. The listener, camera, receiver and stored context are
 * shared state, and every public method reaches them under the instance lock. shutdown unregisters
 * any pending receiver and stops the camera.
 */
package com.prisavo.mobile.ptp;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.util.Pair;

/**
 * Finds a still-image (PTP) camera among the attached USB devices, asks for permission to use it
 * when needed, claims its interface and runs it as a PtpCamera.
 */
public class PtpService {

	private static final String ACTION_USB_PERMISSION = "com.prisavo.mobile.ptp.USB_PERMISSION";

	public static class Singleton {
		private static PtpService instance;

		/**
		 * The context argument is ignored here; initialize must be called before shutdown or a
		 * permission request, because both read the context it stores.
		 */
		public static synchronized PtpService getInstance(Context context) {
			if (instance == null) {
				instance = new PtpService();
			}
			return instance;
		}
	}

	private Camera.CameraListener listener;
	private PtpCamera camera;
	private BroadcastReceiver permissionReceiver;
	private Context context;

	public synchronized void setCameraListener(Camera.CameraListener listener) {
		this.listener = listener;
		if (camera != null) {
			// camera.listener is volatile, so the camera thread uses the new listener on its next
			// callback.
			camera.listener = listener;
		}
	}

	/** The first attached device with a still-image (PTP, class 6) interface, and that interface; null if none. */
	public static Pair<UsbDevice, UsbInterface> findCamera(UsbManager usbManager) {
		// When several cameras are attached, the device map's iteration order decides which one is
		// used.
		for (UsbDevice device : usbManager.getDeviceList().values()) {
			for (int i = 0; i < device.getInterfaceCount(); i++) {
				UsbInterface usbInterface = device.getInterface(i);
				if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_STILL_IMAGE) {
					return Pair.create(device, usbInterface);
				}
			}
		}
		return null;
	}

	public synchronized void initialize(Context context) {
		this.context = context;
		UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
		Pair<UsbDevice, UsbInterface> found = findCamera(usbManager);
		if (found != null) {
			if (usbManager.hasPermission(found.first)) {
				open(usbManager, found.first, found.second);
			} else {
				requestPermission(usbManager, found.first);
			}
			// Opening, failing to open and waiting for permission all return here without
			// onNoCameraFound; a failed open reports onError instead.
			return;
		}
		if (listener != null) {
			listener.onNoCameraFound();
		}
	}

	public synchronized void shutdown() {
		if (permissionReceiver != null) {
			context.unregisterReceiver(permissionReceiver);
			permissionReceiver = null;
		}
		if (camera != null) {
			// stop joins the camera thread for up to ten seconds (two 5000 ms timeouts), so
			// shutdown can block that long while holding the lock.
			camera.stop();
			camera = null;
		}
	}

	private void open(UsbManager usbManager, UsbDevice device, UsbInterface usbInterface) {
		UsbEndpoint bulkIn = null, bulkOut = null, interrupt = null;
		for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
			UsbEndpoint endpoint = usbInterface.getEndpoint(i);
			// If an interface lists several endpoints of one kind, the last one listed is kept.
			if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {
				interrupt = endpoint;
			} else if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
				if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
					bulkIn = endpoint;
				} else {
					bulkOut = endpoint;
				}
			}
		}
		// openDevice is skipped unless all three endpoints were found, so a missing endpoint takes
		// the same error path as a failed open.
		UsbDeviceConnection connection = bulkIn == null || bulkOut == null || interrupt == null ? null : usbManager.openDevice(device);
		// With force true, claimInterface detaches a kernel driver that holds the interface; a
		// connection that opened but could not be claimed is closed here.
		if (connection == null || !connection.claimInterface(usbInterface, true)) {
			if (connection != null) {
				connection.close();
			}
			if (listener != null) {
				listener.onError("Could not open the camera " + device.getDeviceName());
			}
			return;
		}
		// The camera owns the connection from here on: its thread releases the interface and
		// closes the connection when it ends.
		camera = new PtpCamera(connection, usbInterface, bulkIn, bulkOut, interrupt, listener);
		camera.start();
	}

	/** The answer comes as a broadcast; once granted, the camera is looked for again. */
	private void requestPermission(UsbManager usbManager, UsbDevice device) {
		// Only one receiver is registered at a time; a repeated request reuses it and only sends a
		// new permission request.
		if (permissionReceiver == null) {
			permissionReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					synchronized (PtpService.this) {
						// The receiver removes itself before acting, so an initialize that again
						// finds no permission can register a fresh one.
						PtpService.this.context.unregisterReceiver(this);
						permissionReceiver = null;
						if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
							initialize(PtpService.this.context);
						} else if (listener != null) {
							listener.onError("USB permission denied for the camera");
						}
					}
				}
			};
			IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
			// From TIRAMISU on, the receiver is registered as not exported, so only this app and
			// the system can deliver the answer.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				context.registerReceiver(permissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				context.registerReceiver(permissionReceiver, filter);
			}
		}
		// The package makes the intent explicit; FLAG_MUTABLE lets UsbManager add
		// EXTRA_PERMISSION_GRANTED to it before broadcasting.
		Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName());
		usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE));
	}
}
