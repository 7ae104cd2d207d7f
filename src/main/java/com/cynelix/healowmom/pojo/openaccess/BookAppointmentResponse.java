/*
 * Holds the result of a booking request: a status string and, under the response key, a nested
 * object with a reason code and message.
 */
package com.cynelix.healowmom.pojo.openaccess;

import unnamed.xh1;

public class BookAppointmentResponse {

    public String status;
    /**
     * Read from the key response. It stays null whenever that key supplies no value.
     */
    @xh1("response")
    public BookRequestFailedResponse bookRequestFailedResponse;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BookRequestFailedResponse getBookRequestFailedResponse() {
        return bookRequestFailedResponse;
    }

    public void setBookRequestFailedResponse(BookRequestFailedResponse bookRequestFailedResponse) {
        this.bookRequestFailedResponse = bookRequestFailedResponse;
    }

    /**
     * Carries the reason for a booking outcome as a code plus reason_msg text. Both fields are
     * plain strings with no checks.
     */
    public static class BookRequestFailedResponse {

        public String reason;
        @xh1("reason_msg")
        public String reasonMessage;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReasonMessage() {
            return reasonMessage;
        }

        public void setReasonMessage(String reasonMessage) {
            this.reasonMessage = reasonMessage;
        }

    }
}
