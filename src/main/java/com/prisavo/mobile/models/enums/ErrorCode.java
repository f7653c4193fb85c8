/*
 * Error kinds as an enum; its single constant is NOT_ENOUGH_SPACE.
 */
package com.prisavo.mobile.models.enums;

public enum ErrorCode {
    NOT_ENOUGH_SPACE
}
