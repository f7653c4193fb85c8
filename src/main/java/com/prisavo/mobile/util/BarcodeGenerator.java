package com.prisavo.mobile.util;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * A barcode is "V", then 3 characters from the campaign id, then 5 random characters, then one
 * check character, 10 in total. All characters come from ALPHABET.
 */
public class BarcodeGenerator {

    /**
     * Multiplying by this and taking the result mod CSPACE spreads the 16-bit hash prefix over the
     * 3-character space.
     */
    private static final int CMULT = 43691;
    private static final int CSPACE = 27000; // 30 ^ 3
    /**
     * 5 random characters give 30^5 values, so nextInt's bound makes the base-30 form at most 5
     * characters.
     */
    private static final int MAX_RANDOM = 24300000; // 30 ^ 5

    private static final String PREFIX = "V";

    /**
     * Thirty symbols, without 0, 1, I, L, O and U. The index of a symbol is its digit value, and
     * '2' is zero.
     */
    private static final List<Character> ALPHABET = new ArrayList<>(Arrays.asList(
            '2', '3', '4', '5', '6', '7', '8',
            '9', 'A', 'B', 'C', 'D', 'E', 'F',
            'G', 'H', 'J', 'K', 'M', 'N', 'P',
            'Q', 'R', 'S', 'T', 'V', 'W', 'X',
            'Y', 'Z'));

    public static String gen(String campaignID) throws NoSuchAlgorithmException, UnsupportedEncodingException {

        String barcode = PREFIX + campaignify(campaignID) + getRandom();
        return barcode + luhn(barcode);
    }

    public static String gen(long campaignID) throws NoSuchAlgorithmException, UnsupportedEncodingException {

        String barcode = PREFIX + campaignify(campaignID) + getRandom();
        return barcode + luhn(barcode);
    }

    private static String getRandom() {

        Random random = new Random();
        int randomBase = random.nextInt(MAX_RANDOM);
        String barcodeBase = base30(randomBase);

        // A zero or small random value gets left-padded with '2', the zero digit. For example, 0
        // becomes "22222".
        return str_pad(barcodeBase, 5, ALPHABET.get(0));
    }

    private static String campaignify(String id) throws NoSuchAlgorithmException, UnsupportedEncodingException {

        String sha1Str = Sha1Util.SHA1(id);
        String part = sha1Str.substring(0, 4);
        // Four hex digits give 0 to 65535. The product with CMULT is below 2^32 but can pass
        // Integer.MAX_VALUE, for example 65535*43691. In that case the int product wraps negative,
        // the remainder is negative, and base30 returns "", which pads to "222".
        int current = Integer.parseInt(part, 16);
        int i = (current * CMULT) % CSPACE;

        return str_pad(base30(i), 3, ALPHABET.get(0));
    }

    private static String campaignify(long id) throws NoSuchAlgorithmException, UnsupportedEncodingException {

        String sha1Str = Sha1Util.SHA1(String.valueOf(id));
        String part = sha1Str.substring(0, 4);
        int current = Integer.parseInt(part, 16);
        int i = (current * CMULT) % CSPACE;

        return str_pad(base30(i), 3, ALPHABET.get(0));
    }

    // Pads on the left
    private static String str_pad(String str, int length, Character paddingCharacter) {

        while (str.length() < length) {
            str = paddingCharacter + str;
        }
        return str;
    }

    // Returns an empty string for non-positive numbers
    private static String base30(int number) {

        int base = ALPHABET.size();
        int remainder;
        String baseString = "";

        while (number > 0) {
            remainder = number % base;
            baseString = ALPHABET.get(remainder) + baseString;
            number = (number - remainder) / base;
        }

        return baseString;
    }

    /**
     * A Luhn check over base 30. It must see the whole string, prefix included, with each
     * character's ALPHABET index as its value.
     */
    private static Character luhn(String str) {

        int base = ALPHABET.size();
        int factor = 2;
        int sum = 0;
        // Starting from the right, work leftwards; the initial "factor" is always "2".
        for (int i = str.length() - 1; i >= 0; i--) {

            // Get the index of the character at the current position within the alphabet
            int codePoint = ALPHABET.indexOf(str.charAt(i));

            // Multiply the codePoint by the current factor
            int addend = factor * codePoint;

            // Alternate the "factor" that each "codePoint" is multiplied by
            factor = (factor == 2) ? 1 : 2;

            // Sum the digits of the "addend" as expressed in base "n"
            addend = (addend / base) + (addend % base);
            sum += addend;
        }

        // Calculate the number that must be added to the "sum" to make it divisible by "n"
        int remainder = sum % base;
        // The outer mod maps a remainder of 0 to check index 0, not 30.
        int checkCodePoint = (base - remainder) % base;

        return ALPHABET.get(checkCodePoint);
    }
}
