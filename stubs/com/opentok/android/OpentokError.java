// Stand-in for the OpenTok video SDK's OpentokError (com.opentok.android is not served): the error a
// session, publisher or subscriber reports to its listener.
package com.opentok.android;

public class OpentokError {
    public enum Domain {
        SessionErrorDomain, PublisherErrorDomain, SubscriberErrorDomain
    }

    public enum ErrorCode {
        UnknownError(-99999),
        ConnectionFailed(1006),
        ConnectionDropped(1022);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getErrorCode() {
            return code;
        }
    }

    private final Domain domain;
    private final ErrorCode errorCode;
    private final String message;

    public OpentokError(Domain domain, ErrorCode errorCode, String message) {
        this.domain = domain;
        this.errorCode = errorCode;
        this.message = message;
    }

    public Domain getErrorDomain() {
        return domain;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
