/*
 * Holds one shared limit for recorded video length, in milliseconds.
 */
package com.prisavo.mobile.util;

public class VideoUtil {

    public static final int MAX_VIDEO_DURATION = 180000; //ms -> 3 minutes
}
