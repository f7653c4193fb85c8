/*
 * IOException that also records the HTTP status code passed at construction, alongside the
 * message.
 */
package com.prisavo.mobile.models.exception;

import java.io.IOException;

public class HttpResponseException extends IOException {
    private final int statusCode;

    public HttpResponseException(final int statusCode, final String message) {
        super(message);

        this.statusCode = statusCode;
    }
}
