package com.prisavo.mobile.ptp;

/**
 * A camera tethered over PTP. Calls only queue work for the camera's own thread; results come back
 * through the CameraListener, on that thread.
 */
public interface Camera {

	/**
	 * Most calls arrive on the camera thread, so a listener that touches views must move the work
	 * to the main thread itself.
	 */
	interface CameraListener {

		void onCameraStarted(Camera camera);

		void onCameraStopped(Camera camera);

		/**
		 * PtpService also calls this on its own caller's thread when opening the camera fails or
		 * USB permission is denied.
		 */
		void onError(String message);

		void onBulbStarted();

		void onBulbStopped();

		/** jpeg is null when the camera did not hand the object over. */
		void onCapturedPictureReceived(int objectHandle, String filename, byte[] jpeg);

		/** format is the PTP object format code, 0x3801 for a JPEG. */
		void onObjectAdded(int objectHandle, int format);

		/**
		 * PtpService sends this on the thread that called initialize, and only when no still-image
		 * device is attached.
		 */
		void onNoCameraFound();
	}

	/** Asks the camera to take a picture (InitiateCapture); it arrives as an added object. */
	void capture();

	/** Fetches the object and hands it to onCapturedPictureReceived. */
	void retrievePicture(int objectHandle);

	/**
	 * The last value the camera reported for a property (1 shutter speed, 2 aperture, 3 ISO,
	 * 4 white balance, 12 focus metering mode, 16 exposure compensation), or null when unknown or
	 * once the camera has stopped.
	 */
	String propertyValue(int property);
}
