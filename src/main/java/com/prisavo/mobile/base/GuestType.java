/*
 * Five int codes, 0 through 4, that tell guest kinds apart; code comparing guest types relies on
 * these exact values.
 */
package com.prisavo.mobile.base;

public class GuestType {
    public static final int EMAIL_GUEST_TYPE = 0;
    public static final int MOBILE_GUEST_TYPE = 1;
    public static final int FACEBOOK_GUEST_TYPE = 2;
    public static final int SURVEY_GUEST_TYPE = 3;
    public static final int CODE_GUEST_TYPE = 4;
}
