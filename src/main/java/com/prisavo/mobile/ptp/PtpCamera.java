package com.prisavo.mobile.ptp;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A PTP (ISO 15740) still-image camera on a claimed USB interface. One thread owns the connection:
 * it opens the session, reads the camera's properties, then reads events from the interrupt
 * endpoint and runs the queued actions until stopped, and closes the session.
 * Containers are little-endian: length (with the 12-byte header), type, code, transaction id, then
 * up to five 32-bit parameters or the data.
 */
public class PtpCamera implements Camera {

	/**
	 * PTP container types and codes. Codes are 16 bits on the wire, and container() truncates them
	 * to that width.
	 */
	static final int TYPE_COMMAND = 1, TYPE_DATA = 2, TYPE_RESPONSE = 3, TYPE_EVENT = 4;
	static final int HEADER_LENGTH = 12;
	static final int OPEN_SESSION = 0x1002, CLOSE_SESSION = 0x1003, GET_OBJECT_INFO = 0x1008, GET_OBJECT = 0x1009,
			INITIATE_CAPTURE = 0x100E, GET_DEVICE_PROP_VALUE = 0x1015;
	static final int RESPONSE_OK = 0x2001, RESPONSE_SESSION_ALREADY_OPEN = 0x201E;
	static final int EVENT_OBJECT_ADDED = 0x4002, EVENT_DEVICE_PROP_CHANGED = 0x4006;
	static final int PROP_EXPOSURE_BIAS = 0x5010;
	/** Property id of propertyValue, PTP device property code, and how many of the camera's units make one. */
	private static final int[][] PROPERTIES = {{1, 0x500D, 10000}, {2, 0x5007, 100}, {3, 0x500F, 1},
			{4, 0x5005, 1}, {12, 0x501C, 1}, {16, PROP_EXPOSURE_BIAS, 1000}};
	/**
	 * All three values are milliseconds, except CHUNK. Each wait for an event lasts up to 200 ms
	 * before queued actions run. CHUNK is the size of the receive buffer and the largest single
	 * bulk read.
	 */
	private static final int TIMEOUT = 5000, EVENT_TIMEOUT = 200, CHUNK = 16384;

	/** Runs one transaction: the command, the data the camera sends if any, and its response. */
	public interface IO {
		/**
		 * This throws IllegalStateException when the link fails or the reply does not match. A
		 * non-OK response code is returned as it is, not thrown.
		 */
		Response transaction(int operation, int... params);
	}

	public static class Response {
		public final int code;
		public final int[] params;
		public final byte[] data;

		Response(int code, int[] params, byte[] data) {
			this.code = code;
			this.params = params;
			this.data = data;
		}

		public boolean isOk() {
			return code == RESPONSE_OK;
		}
	}

	/** A whole container as read from or written to the camera. */
	static class Container {
		final int type, code, transactionId;
		final byte[] payload;

		Container(byte[] bytes) {
			ByteBuffer b = le(bytes);
			// The length field must equal the byte count exactly. A mismatch throws, and in the
			// run loop that stops the camera.
			if (bytes.length < HEADER_LENGTH || b.getInt(0) != bytes.length) {
				throw new IllegalStateException("Malformed PTP container");
			}
			// Masking keeps codes above 0x7FFF positive. For example, 0x8001 would otherwise read
			// as -32767.
			type = b.getShort(4) & 0xFFFF;
			code = b.getShort(6) & 0xFFFF;
			transactionId = b.getInt(8);
			payload = Arrays.copyOfRange(bytes, HEADER_LENGTH, bytes.length);
		}

		int[] params() {
			// A trailing remainder shorter than 4 bytes is dropped. A 13-byte payload gives 3
			// parameters.
			int[] params = new int[payload.length / 4];
			for (int i = 0; i < params.length; i++) {
				params[i] = le(payload).getInt(4 * i);
			}
			return params;
		}
	}

	private final UsbDeviceConnection connection;
	private final UsbInterface usbInterface;
	private final UsbEndpoint bulkIn, bulkOut, interrupt;
	private final IO io = new UsbIO();
	/**
	 * Any thread may add actions. Only the camera thread takes them.
	 */
	private final LinkedBlockingQueue<PtpAction> queue = new LinkedBlockingQueue<>();
	/**
	 * propertyValue reads this map from other threads while the camera thread writes it.
	 */
	private final Map<Integer, String> properties = new ConcurrentHashMap<>();
	private final Thread thread = new Thread(this::run, "PtpCamera");
	private volatile boolean running;
	/**
	 * setCameraListener swaps this from another thread. Every use copies it to a local first, so
	 * the null check and the call see the same listener.
	 */
	volatile CameraListener listener;

	PtpCamera(UsbDeviceConnection connection, UsbInterface usbInterface, UsbEndpoint bulkIn, UsbEndpoint bulkOut,
			UsbEndpoint interrupt, CameraListener listener) {
		this.connection = connection;
		this.usbInterface = usbInterface;
		this.bulkIn = bulkIn;
		this.bulkOut = bulkOut;
		this.interrupt = interrupt;
		this.listener = listener;
	}

	void start() {
		// This is set before the thread starts; otherwise the loop could see false and end at
		// once.
		running = true;
		thread.start();
	}

	/** Ends the loop; the session is closed and the interface released before this returns. */
	void stop() {
		running = false;
		// A join on the camera thread would be the thread waiting on itself until the timeout, so
		// that case only clears the flag.
		if (Thread.currentThread() != thread) {
			try {
				// The wait lasts at most 2 × 5000 = 10000 ms: one transaction in flight plus
				// CloseSession.
				thread.join(2 * TIMEOUT);
			} catch (InterruptedException e) {
				// Restores the interrupt flag for the caller.
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public void capture() {
		queue.add(new Action() {
			@Override
			public void exec(IO io) {
				// With a storage id of 0 and a format of 0, the camera chooses where to store the
				// picture and in what format.
				Response response = io.transaction(INITIATE_CAPTURE, 0, 0);
				if (!response.isOk()) {
					error("InitiateCapture failed: " + hex(response.code));
				}
			}
		});
	}

	@Override
	public void retrievePicture(final int objectHandle) {
		queue.add(new Action() {
			@Override
			public void exec(IO io) {
				// Both transactions always run. The filename is null unless ObjectInfo came back,
				// and the picture is null unless GetObject succeeded.
				Response info = io.transaction(GET_OBJECT_INFO, objectHandle);
				Response object = io.transaction(GET_OBJECT, objectHandle);
				CameraListener l = listener;
				if (l != null) {
					l.onCapturedPictureReceived(objectHandle, info.isOk() && info.data != null ? filename(info.data) : null,
							object.isOk() ? object.data : null);
				}
			}
		});
	}

	@Override
	public String propertyValue(int property) {
		return properties.get(property);
	}

	private void run() {
		try {
			// Session id 1. "Already open" is accepted, so a session the camera still holds is
			// reused.
			Response session = io.transaction(OPEN_SESSION, 1);
			if (!session.isOk() && session.code != RESPONSE_SESSION_ALREADY_OPEN) {
				throw new IllegalStateException("OpenSession failed: " + hex(session.code));
			}
			// The properties are read before onCameraStarted, so propertyValue already answers
			// when the listener hears of the start.
			for (int[] property : PROPERTIES) {
				readProperty(property);
			}
			CameraListener l = listener;
			if (l != null) {
				l.onCameraStarted(this);
			}
			while (running) {
				// This waits up to 200 ms for an event, so a queued action starts within about
				// that delay.
				readEvent();
				// running is checked before each action, so stop does not wait for the whole
				// queue. Actions left over stay queued.
				for (PtpAction action; running && (action = queue.poll()) != null; ) {
					action.exec(io);
				}
			}
			// This is reached only when the loop ends by stop. After an exception the session is
			// not closed.
			io.transaction(CLOSE_SESSION);
		} catch (RuntimeException e) {
			error(e.getMessage());
		} finally {
			// Cleared, so propertyValue returns null after stop.
			properties.clear();
			connection.releaseInterface(usbInterface);
			connection.close();
			CameraListener l = listener;
			if (l != null) {
				l.onCameraStopped(this);
			}
		}
	}

	/** Waits a short while for an event; an added object is looked up for its format. */
	private void readEvent() {
		byte[] buffer = new byte[64];
		// A negative result, meaning a timeout or a failure, and a short read are both skipped by
		// the check below.
		int n = connection.bulkTransfer(interrupt, buffer, 0, buffer.length, EVENT_TIMEOUT);
		if (n < HEADER_LENGTH) {
			return;
		}
		Container event = new Container(Arrays.copyOf(buffer, n));
		int[] params = event.params();
		// Both events handled here need their first parameter: an object handle or a property
		// code.
		if (event.type != TYPE_EVENT || params.length == 0) {
			return;
		}
		if (event.code == EVENT_OBJECT_ADDED) {
			Response info = io.transaction(GET_OBJECT_INFO, params[0]);
			CameraListener l = listener;
			if (info.isOk() && info.data != null && l != null) {
				// ObjectFormat is the 16-bit field at offset 4 of ObjectInfo, just after the
				// 4-byte StorageID.
				l.onObjectAdded(params[0], le(info.data).getShort(4) & 0xFFFF);
			}
		} else if (event.code == EVENT_DEVICE_PROP_CHANGED) {
			for (int[] property : PROPERTIES) {
				// Changes to properties not listed in PROPERTIES are ignored.
				if (property[1] == params[0]) {
					readProperty(property);
				}
			}
		}
	}

	private void readProperty(int[] property) {
		Response response = io.transaction(GET_DEVICE_PROP_VALUE, property[1]);
		// A failed or empty read removes the entry, so propertyValue gives null instead of a stale
		// value.
		if (response.isOk() && response.data != null && response.data.length > 0) {
			properties.put(property[0], propertyText(property[1], property[2], response.data));
		} else {
			properties.remove(property[0]);
		}
	}

	/** A property value as a number in its unit: 1, 2 or 4 bytes, unsigned but for the exposure bias. */
	static String propertyText(int code, int unit, byte[] value) {
		ByteBuffer b = le(value);
		// Examples: the exposure bias bytes 18 FC are -1000, which over a unit of 1000 gives
		// "-1.0". An aperture of 560 over 100 gives "5.6". A shutter value of 40 over 10000 gives
		// "0.004". A 3-byte value is read as a short, and values of 4 or more bytes are read from
		// their first 4 bytes.
		long v = value.length == 1 ? b.get(0) & 0xFF
				: value.length < 4 ? (code == PROP_EXPOSURE_BIAS ? b.getShort(0) : b.getShort(0) & 0xFFFF)
				: b.getInt(0) & 0xFFFFFFFFL;
		// A unit of 1 keeps integer text, for example an ISO of 400 gives "400".
		return unit == 1 ? String.valueOf(v) : String.valueOf(v / (double) unit);
	}

	/** The Filename of an ObjectInfo dataset: a PTP string (character count with the NUL, UTF-16LE) at 52. */
	static String filename(byte[] objectInfo) {
		// The count includes the terminating NUL, so the loop stops one short. A count of 9 reads
		// 8 chars from bytes 53 to 68, and a count of 0 or 1 gives "".
		int chars = objectInfo[52] & 0xFF;
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < chars - 1; i++) {
			s.append(le(objectInfo).getChar(53 + 2 * i));
		}
		return s.toString();
	}

	static byte[] container(int type, int code, int transactionId, int... params) {
		// Two parameters give 12 + 8 = 20 bytes, and 20 is also written as the length.
		ByteBuffer b = ByteBuffer.allocate(HEADER_LENGTH + 4 * params.length).order(ByteOrder.LITTLE_ENDIAN);
		b.putInt(b.capacity()).putShort((short) type).putShort((short) code).putInt(transactionId);
		for (int param : params) {
			b.putInt(param);
		}
		return b.array();
	}

	private static ByteBuffer le(byte[] bytes) {
		return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
	}

	private static String hex(int code) {
		return String.format("0x%04X", code);
	}

	private void error(String message) {
		CameraListener l = listener;
		if (l != null) {
			l.onError(message);
		}
	}

	/**
	 * These actions run once and keep no state, so reset has nothing to do.
	 */
	private abstract static class Action implements PtpAction {
		@Override
		public void reset() {
		}
	}

	/** Transactions over the bulk endpoints; OpenSession is transaction 0 and the ones after count up from 1. */
	private class UsbIO implements IO {
		private final byte[] buffer = new byte[CHUNK];
		private int transactionId;

		@Override
		public Response transaction(int operation, int... params) {
			// Only the camera thread calls this. OpenSession takes id 0 and restarts the count, so
			// the transactions after it are numbered 1, 2 and so on.
			int id = operation == OPEN_SESSION ? (transactionId = 0) : ++transactionId;
			byte[] command = container(TYPE_COMMAND, operation, id, params);
			// A short or failed write means the device is gone.
			if (connection.bulkTransfer(bulkOut, command, 0, command.length, TIMEOUT) != command.length) {
				throw new IllegalStateException("Camera connection lost");
			}
			Container container = read();
			byte[] data = null;
			// The data phase is optional. It is recognised by its type and by echoing the
			// operation code, and the response must still follow it.
			if (container.type == TYPE_DATA && container.code == operation) {
				data = container.payload;
				container = read();
			}
			// A response that is out of sequence throws rather than being matched to the wrong
			// request.
			if (container.type != TYPE_RESPONSE || container.transactionId != id) {
				throw new IllegalStateException("Unexpected PTP container " + hex(container.code) + " for " + hex(operation));
			}
			return new Response(container.code, container.params(), data);
		}

		/**
		 * One container: its first packet gives the length, the rest is read to that length, then the
		 * zero-length packet that ends a container filling its last packet.
		 */
		private Container read() {
			int packet = bulkIn.getMaxPacketSize();
			int n = connection.bulkTransfer(bulkIn, buffer, 0, packet, TIMEOUT);
			// A length field smaller than what already arrived, including a negative one, cannot
			// be a valid container.
			if (n < HEADER_LENGTH || le(buffer).getInt(0) < n) {
				throw new IllegalStateException("Camera connection lost");
			}
			int length = le(buffer).getInt(0);
			// The copy keeps the first packet's bytes, and the rest is read into it at offset got.
			byte[] bytes = Arrays.copyOf(buffer, length);
			for (int got = n; got < length; got += n) {
				n = connection.bulkTransfer(bulkIn, bytes, got, Math.min(length - got, CHUNK), TIMEOUT);
				if (n <= 0) {
					throw new IllegalStateException("Camera connection lost");
				}
			}
			// For example, with 512-byte packets a 1024-byte container is followed by one empty
			// packet. It is read and discarded so it does not start the next read.
			if (length % packet == 0) {
				connection.bulkTransfer(bulkIn, buffer, 0, packet, TIMEOUT);
			}
			return new Container(bytes);
		}
	}
}
