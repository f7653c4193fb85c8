/*
 * Checks PtpCamera's PTP container encoding against hand-built byte arrays. A command is built
 * with container and read back through Container. A length field that disagrees with the array is
 * rejected. An object-info filename is decoded from a counted UTF-16 string, and property bytes
 * are turned into text.
 */
package com.prisavo.mobile.ptp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class PtpContainerTest {

    @Test
    public void commandIsLittleEndianWithItsLengthTypeCodeTransactionAndParameters() {
        // The transaction id and the parameter have four different bytes each, so any byte-order
        // mistake shows in the array.
        byte[] command = PtpCamera.container(PtpCamera.TYPE_COMMAND, PtpCamera.GET_OBJECT, 0x01020304, 0x0A0B0C0D);

        // Length 16 = 4 length + 2 type + 2 code + 4 transaction + 4 parameter, every field
        // little-endian: type as 1,0, code as 0x09,0x10, and 0x01020304 as 4,3,2,1.
        assertArrayEquals(new byte[]{16, 0, 0, 0, 1, 0, 0x09, 0x10, 4, 3, 2, 1, 0x0D, 0x0C, 0x0B, 0x0A}, command);
        PtpCamera.Container parsed = new PtpCamera.Container(command);
        assertEquals(PtpCamera.TYPE_COMMAND, parsed.type);
        assertEquals(PtpCamera.GET_OBJECT, parsed.code);
        assertEquals(0x01020304, parsed.transactionId);
        assertArrayEquals(new int[]{0x0A0B0C0D}, parsed.params());
    }

    @Test
    public void containerWhoseLengthFieldDisagreesIsRejected() {
        byte[] response = PtpCamera.container(PtpCamera.TYPE_RESPONSE, PtpCamera.RESPONSE_OK, 1);
        // The real container is 12 bytes (header plus transaction id, no parameters), so a length
        // field of 20 must make Container throw IllegalStateException.
        response[0] = 20;
        try {
            new PtpCamera.Container(response);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void objectInfoFilenameIsACountedUtf16String() {
        // 68 bytes: the character count at offset 52, six two-byte characters from 53, then three
        // spare bytes.
        byte[] info = new byte[52 + 1 + 2 * 6 + 3];
        String name = "A.JPG";
        // The count includes the terminating character, so "A.JPG" gives 6; each character's low
        // byte goes at 53 + 2i and its high byte stays zero.
        info[52] = (byte) (name.length() + 1);
        for (int i = 0; i < name.length(); i++) {
            info[53 + 2 * i] = (byte) name.charAt(i);
        }
        assertEquals("A.JPG", PtpCamera.filename(info));
        // A zero count must decode to an empty name.
        info[52] = 0;
        assertEquals("", PtpCamera.filename(info));
    }

    @Test
    public void propertyValuesOtherThanTheExposureBiasAreUnsigned() {
        // 0xFF,0xFF read signed would be -1, but read unsigned with divisor 1 it is 65535; four
        // 0xFF bytes over divisor 10000 give 4294967295 / 10000 = 429496.7295.
        assertEquals("65535", PtpCamera.propertyText(0x500F, 1, new byte[]{(byte) 0xFF, (byte) 0xFF}));
        assertEquals("429496.7295", PtpCamera.propertyText(0x500D, 10000, new byte[]{-1, -1, -1, -1}));
    }
}
