/*
 * Holds static input checks for email addresses, US-style phone numbers and barcodes, built on
 * Android's Patterns regexes and plain regex matching.
 */
package com.prisavo.mobile.util;

import android.util.Patterns;

public class Validator {

    public static boolean isEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isMobile(CharSequence phone) {
        // Length 14 fits the "(212) 555-0100" layout, and the all-zero number is rejected.
        return phone.length() == 14 && Patterns.PHONE.matcher(phone).matches() && !phone.equals("(000) 000-0000");
    }

    public static String getSimpleMobile(String phone) {
        String simplePhone = phone.replace("(", "").replace(")", "").replace("-", "").replace(" ", "");
        int len = simplePhone.length();
        // For "(212) 555-0100", stripping gives "2125550100". Fewer than 10 remaining characters
        // make the start index negative and substring throws.
        return simplePhone.substring(len - 10); // Return the last 10 characters.
    }

    public static boolean isValidBarcode(String number) {
        // Allows 8 to 16 ASCII letters or digits; null gives false.
        return number != null && number.matches("[a-zA-Z0-9]{8,16}");
    }

        public static boolean isValidDigitsBarcode(String number) {
            // Allows 8 to 17 ASCII digits only.
            return number != null && number.matches("[0-9]{8,17}");
        }

}
