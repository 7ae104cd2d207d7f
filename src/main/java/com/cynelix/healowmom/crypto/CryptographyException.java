/*
 * An unchecked exception type for cryptography failures; each constructor forwards its arguments
 * to the matching RuntimeException constructor.
 */
package com.cynelix.healowmom.crypto;

import android.annotation.SuppressLint;

public class CryptographyException extends RuntimeException {
    public CryptographyException() {
    }

    public CryptographyException(String detailMessage) {
        super(detailMessage);
    }

    public CryptographyException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    public CryptographyException(Throwable cause) {
        super(cause);
    }

    /**
     * The four-argument RuntimeException constructor exists only from Android API 24, so the lint
     * warning is suppressed here.
     */
    @SuppressLint({"NewApi"})
    public CryptographyException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
