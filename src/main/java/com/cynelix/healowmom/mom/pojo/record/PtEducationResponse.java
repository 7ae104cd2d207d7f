/*
 * Wraps a single PtEducation under the key pt_education. Its getter and setter reach the field
 * through a private dispatcher keyed by a call id reduced by a modulus from Entropy.lazyHash().
 */
package com.cynelix.healowmom.mom.pojo.record;

import unnamed.JsonField;

import app.integrity.Entropy;

public class PtEducationResponse {

    @JsonField("pt_education")
    public PtEducation ptEducation;

    // Reads or writes a field selected by the call id; writes return null.
    private Object dispatchPtEducationResponse(int callId, Object... data) {
        // Remainder 1 reads and 2 writes, and every other remainder returns null.
        switch (callId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 0x01:
                return ptEducation;

            case 0x02:
                ptEducation = (PtEducation) data[0];
                break;
        }

        return null;
    }

    public PtEducation getPtEducation() {
        return (PtEducation) dispatchPtEducationResponse(Integer.parseInt("32915"));
    }

    /**
     * Accepts any id from callers.
     */
    public Object accessPtEducationResponse(int callId, Object... data) {
        return dispatchPtEducationResponse(callId, data);
    }

    public void setPtEducation(PtEducation param) {
        dispatchPtEducationResponse(Integer.parseInt("178678"), param);
    }
}
