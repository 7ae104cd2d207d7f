/*
 * Pairs a status string with an EducationResponse body, each read and written through one private
 * selector switch. Remainders 1 and 2 read response and status, 3 and 4 assign them from args[0],
 * and anything else returns null.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import app.integrity.Entropy;

public class TimelineEducationCardResponse {

    public String status;
    public EducationResponse response;

    /**
     * Getters pass no arguments and cast the returned Object to the field's type.
     */
    public String getStatus() {
        return (String) accessTimelineEducationCardResponseField(9406, new Object[0]);
    }

    public void setStatus(String value) {
        this.accessTimelineEducationCardResponseField(162223, new Object[]{value});
    }

    public EducationResponse getResponse() {
        return (EducationResponse) accessTimelineEducationCardResponseField(9405, new Object[0]);
    }

    public void setResponse(EducationResponse value) {
        this.accessTimelineEducationCardResponseField(220997, new Object[]{value});
    }

    // Reads or writes a field chosen by the selector's remainder.
    private Object accessTimelineEducationCardResponseField(int selector, Object... args) {
        Object result;
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                return this.response;
            }
            case 2: {
                return this.status;
            }
            case 3: {
                // args[0] is read without checking, so a call with no arguments throws
                // ArrayIndexOutOfBoundsException.
                this.response = ((EducationResponse) args[0]);
                result = null;
                return ((Object) result);
            }
            case 4: {
                this.status = ((String) args[0]);
                result = null;
                return ((Object) result);
            }
            default: {
                result = null;
                return ((Object) result);
            }
        }
    }

    /**
     * Exposes the switch to callers with any selector and arguments.
     */
    public Object invokeTimelineEducationCardResponseAccess(int selector, Object... args) {
        return this.accessTimelineEducationCardResponseField(selector, args);
    }
}
