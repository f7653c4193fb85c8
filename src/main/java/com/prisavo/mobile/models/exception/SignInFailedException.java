/*
 * Unchecked exception for a failed sign-in, carrying the reason as its message.
 */
package com.prisavo.mobile.models.exception;

public final class SignInFailedException extends RuntimeException {

    public SignInFailedException(final String reason) {
        super(reason);
    }
}
