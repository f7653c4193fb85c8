/*
 * Unchecked exception that carries the user-facing message for a rejected QR code or link.
 */
package com.prisavo.mobile.activity.credentials.qrLogin.exception;

public class InvalidQrCodeException extends RuntimeException {

    public InvalidQrCodeException(String message) {
        super(message);
    }

}
