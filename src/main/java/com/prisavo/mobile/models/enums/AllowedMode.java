/*
 * Four orientation modes: portrait, landscape, ALL for either, NONE for neither.
 */
package com.prisavo.mobile.models.enums;

public enum AllowedMode {
    PORTRAIT,
    LANDSCAPE,
    ALL,
    NONE
}
