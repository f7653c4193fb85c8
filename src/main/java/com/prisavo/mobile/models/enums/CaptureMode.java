/*
 * Three capture kinds: still photo, animated GIF or video.
 */
package com.prisavo.mobile.models.enums;

public enum CaptureMode {
    PHOTO, GIF, VIDEO
}
