/*
 * Stand-in for a DSLR camera on USB, which these machines lack: a plain PTP (ISO 15740) still-image
 * device handed to the app as the UsbDeviceConnection of the UsbDevice it describes (class 6, bulk
 * in/out and an interrupt endpoint). It holds a few JPEG files (shot*.jpg beside this file by default),
 * answers OpenSession, CloseSession, GetObjectInfo, GetObject, InitiateCapture and GetDevicePropValue
 * over its bulk endpoints as a camera would, and when it shoots (InitiateCapture, or shoot() for its own
 * shutter button) it stores the next JPEG as a new object and raises ObjectAdded, then CaptureComplete,
 * on its interrupt endpoint.
 */
package com.prisavo.stub.dslr;

import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DslrCamera extends UsbDeviceConnection {

    public static final File SHOTS = new File("stubs/com/prisavo/stub/dslr");
    private static final int BULK_IN = 0x81, BULK_OUT = 0x02, INTERRUPT = 0x83, PACKET = 512;
    private static final int OK = 0x2001, SESSION_NOT_OPEN = 0x2003, OPERATION_NOT_SUPPORTED = 0x2005,
            INVALID_OBJECT_HANDLE = 0x2009, DEVICE_PROP_NOT_SUPPORTED = 0x200A, SESSION_ALREADY_OPEN = 0x201E;

    private final UsbDevice device;
    private final File[] jpegs;
    private final Map<Integer, File> objects = new HashMap<>();
    private final Map<Integer, byte[]> properties = new HashMap<>();
    /** What the camera has sent and the host has not read yet, per IN endpoint; an empty array is a zero-length packet. */
    private final ArrayDeque<ByteBuffer> bulkIn = new ArrayDeque<>(), interrupt = new ArrayDeque<>();
    private int session, shots, captureRequests;

    /** A camera holding the JPEG files in SHOTS. */
    public DslrCamera() {
        this(SHOTS.listFiles((dir, name) -> name.endsWith(".jpg")));
    }

    public DslrCamera(File... jpegs) {
        this(describe(), jpegs);
    }

    private DslrCamera(UsbDevice device, File[] jpegs) {
        super(device);
        this.device = device;
        this.jpegs = jpegs.clone();
        Arrays.sort(this.jpegs);
        properties.put(0x500D, le(4).putInt(80).array());           // exposure time 1/125 s, in 0.0001 s
        properties.put(0x5007, le(2).putShort((short) 560).array()); // f/5.6
        properties.put(0x500F, le(2).putShort((short) 200).array()); // ISO 200
        properties.put(0x5005, le(2).putShort((short) 2).array());   // white balance: automatic
        properties.put(0x5010, le(2).putShort((short) -333).array()); // exposure bias -1/3 EV, in 0.001 EV
    }

    /** The USB device this camera is: vendor-neutral ids, one PTP interface. */
    public UsbDevice device() {
        return device;
    }

    /** How many InitiateCapture requests the camera has answered. */
    public synchronized int captureRequests() {
        return captureRequests;
    }

    /** The shutter is pressed: the next JPEG becomes a new object, announced on the interrupt endpoint. */
    public synchronized void shoot() {
        int handle = objects.size() + 1;
        objects.put(handle, jpegs[shots++ % jpegs.length]);
        send(interrupt, container(4, 0x4002, 0, le(4).putInt(handle).array()));
    }

    /**
     * Always succeeds, even with force false; on Android the call returns false when the interface
     * cannot be claimed.
     */
    @Override
    public boolean claimInterface(UsbInterface intf, boolean force) {
        return true;
    }

    @Override
    public boolean releaseInterface(UsbInterface intf) {
        return true;
    }

    /**
     * Does nothing here, so transfers keep working after it; on Android a closed connection fails
     * every transfer with -1.
     */
    @Override
    public void close() {
    }

    @Override
    public int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    @Override
    public synchronized int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        // A write here never times out and always takes the whole length at once, where the
        // platform method can return -1 on failure or timeout.
        if (endpoint.getAddress() == BULK_OUT) {
            answer(le(Arrays.copyOfRange(buffer, offset, offset + length)));
            return length;
        }
        ArrayDeque<ByteBuffer> queue = endpoint.getAddress() == BULK_IN ? bulkIn : interrupt;
        if (queue.isEmpty()) {
            try {
                wait(timeout);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ByteBuffer head = queue.peek();
        if (head == null) {
            return -1;
        }
        int n = Math.min(length, head.remaining());
        head.get(buffer, offset, n);
        if (!head.hasRemaining()) {
            queue.remove();
            // a read that asked for more ends at the zero-length packet closing a container
            if (n < length && !queue.isEmpty() && queue.peek().capacity() == 0) {
                queue.remove();
            }
        }
        return n;
    }

    private void answer(ByteBuffer command) {
        int code = command.getShort(6) & 0xFFFF, transaction = command.getInt(8);
        int param = command.capacity() >= 16 ? command.getInt(12) : 0;
        if (code == 0x1002) {
            respond(transaction, session != 0 ? SESSION_ALREADY_OPEN : OK);
            session = param;
            return;
        }
        if (session == 0) {
            respond(transaction, SESSION_NOT_OPEN);
            return;
        }
        switch (code) {
            case 0x1003: // CloseSession
                session = 0;
                respond(transaction, OK);
                break;
            case 0x1008: // GetObjectInfo
            case 0x1009: // GetObject
                File file = objects.get(param);
                if (file == null) {
                    respond(transaction, INVALID_OBJECT_HANDLE);
                    return;
                }
                byte[] data;
                try {
                    data = code == 0x1009 ? Files.readAllBytes(file.toPath()) : objectInfo(param, file);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                send(bulkIn, container(2, code, transaction, data));
                respond(transaction, OK);
                break;
            case 0x100E: // InitiateCapture
                captureRequests++;
                respond(transaction, OK);
                shoot();
                send(interrupt, container(4, 0x400D, 0, le(4).putInt(transaction).array()));
                break;
            case 0x1015: // GetDevicePropValue
                byte[] value = properties.get(param);
                if (value != null) {
                    send(bulkIn, container(2, code, transaction, value));
                }
                respond(transaction, value != null ? OK : DEVICE_PROP_NOT_SUPPORTED);
                break;
            default:
                respond(transaction, OPERATION_NOT_SUPPORTED);
        }
    }

    private void respond(int transaction, int code) {
        send(bulkIn, container(3, code, transaction, new byte[0]));
    }

    private void send(ArrayDeque<ByteBuffer> queue, byte[] container) {
        queue.add(ByteBuffer.wrap(container));
        if (container.length % PACKET == 0) {
            queue.add(ByteBuffer.allocate(0));
        }
        notifyAll();
    }

    /** ObjectInfo dataset of a JPEG in storage 0x00010001, then its file name and capture date as PTP strings. */
    private static byte[] objectInfo(int handle, File file) {
        ByteBuffer info = le(52).putInt(0x00010001).putShort((short) 0x3801).putShort((short) 0).putInt((int) file.length());
        byte[] name = string(String.format("DSC_%04d.JPG", handle)), date = string("20260101T120000");
        return ByteBuffer.allocate(52 + name.length + date.length + 2).put(info.array()).put(name).put(date).array();
    }

    /** Character count with the terminating NUL, then UTF-16LE characters. */
    private static byte[] string(String s) {
        ByteBuffer b = le(1 + 2 * (s.length() + 1)).put((byte) (s.length() + 1));
        for (char c : s.toCharArray()) {
            b.putChar(c);
        }
        return b.array();
    }

    private static byte[] container(int type, int code, int transaction, byte[] payload) {
        return le(12 + payload.length).putInt(12 + payload.length).putShort((short) type).putShort((short) code)
                .putInt(transaction).put(payload).array();
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static ByteBuffer le(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static UsbDevice describe() {
        UsbInterface ptp = new UsbInterface(0, 0, "PTP", UsbConstants.USB_CLASS_STILL_IMAGE, 1, 1);
        ptp.setEndpoints(new UsbEndpoint[]{
                new UsbEndpoint(BULK_IN, UsbConstants.USB_ENDPOINT_XFER_BULK, PACKET, 0),
                new UsbEndpoint(BULK_OUT, UsbConstants.USB_ENDPOINT_XFER_BULK, PACKET, 0),
                new UsbEndpoint(INTERRUPT, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 8)});
        UsbConfiguration configuration = new UsbConfiguration(1, "PTP", 0xC0, 1);
        configuration.setInterfaces(new UsbInterface[]{ptp});
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1209, 0x0001, 0, 0, 0, "Stand-in", "DSLR stand-in",
                "1.00", new UsbConfiguration[]{configuration}, "0001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
    }
}
