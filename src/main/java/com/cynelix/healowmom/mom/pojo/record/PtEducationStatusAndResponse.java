/*
 * Pairs a PtEducationResponse with a status string. Both fields are public, and the accessors
 * route through a private dispatcher that reduces a fixed call id by a modulus derived from
 * Entropy.lazyHash().
 */
package com.cynelix.healowmom.mom.pojo.record;

import app.integrity.Entropy;

public class PtEducationStatusAndResponse {

    public PtEducationResponse response;
    public String status;

    // Reads or writes a field selected by the call id; writes return null.
    private Object dispatchPtEducationStatusAndResponse(int callId, Object... data) {
        // Remainders 1 and 2 read response and status, 3 and 4 write them, and all others return
        // null.
        switch (callId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 0x01:
                return response;

            case 0x02:
                return status;

            case 0x03:
                // The cast throws ClassCastException unless data[0] is a PtEducationResponse or
                // null.
                response = (PtEducationResponse) data[0];
                break;

            case 0x04:
                status = (String) data[0];
                break;
        }

        return null;
    }

    public PtEducationResponse getResponse() {
        return (PtEducationResponse) dispatchPtEducationStatusAndResponse(Integer.parseInt("166922"));
    }

    public String getStatus() {
        return (String) dispatchPtEducationStatusAndResponse(Integer.parseInt("166923"));
    }

    /**
     * Exposes the same dispatcher to callers supplying their own id and values.
     */
    public Object accessPtEducationStatusAndResponse(int callId, Object... data) {
        return dispatchPtEducationStatusAndResponse(callId, data);
    }

    public void setResponse(PtEducationResponse param) {
        dispatchPtEducationStatusAndResponse(Integer.parseInt("169275"), param);
    }

    public void setStatus(String param) {
        dispatchPtEducationStatusAndResponse(Integer.parseInt("4706"), param);
    }
}
