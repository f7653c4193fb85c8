/*
 * Computes the SHA-1 digest of a string and returns it as 40 lowercase hex characters. The text is
 * encoded as ISO-8859-1 and hashed with MessageDigest, and each of the 20 digest bytes is written
 * as two hex digits.
 */
package com.prisavo.mobile.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Util {

    private static String convertToHex(byte[] data) {

        StringBuilder buf = new StringBuilder();
        for (byte aData : data) {
            // The mask removes the sign bits that the int promotion brings in. For example, byte
            // 0xAF gives high nibble 10, which is written as 'a'.
            int halfByte = (aData >>> 4) & 0x0F;
            int twoHalfs = 0;
            // The loop runs twice: first for the high nibble, then for the low nibble set at the
            // end of the first pass, so 0xAF becomes "af".
            do {
                if ((0 <= halfByte) && (halfByte <= 9)) {
                    buf.append((char) ('0' + halfByte));
                } else {
                    buf.append((char) ('a' + (halfByte - 10)));
                }
                halfByte = aData & 0x0F;
            } while (twoHalfs++ < 1);
        }
        return buf.toString();
    }

    public static String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {

        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");
        byte[] sha1hash;
        // ISO-8859-1 writes one byte per character, so text.length() matches the byte count.
        md.update(text.getBytes("iso-8859-1"), 0, text.length());
        sha1hash = md.digest();
        return convertToHex(sha1hash);
    }
}
