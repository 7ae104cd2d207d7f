package com.google.firebase.messaging;

/**
 * An upstream message that could not be sent, with the error the service named.
 */
public final class SendException extends Exception {
    public SendException(String error) {
        super(error);
    }
}
