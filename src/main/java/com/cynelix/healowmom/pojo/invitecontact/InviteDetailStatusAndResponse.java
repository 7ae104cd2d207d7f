/*
 * Wraps an InviteDetailResponse with a status string. These two fields are the only state, and
 * every accessor reaches them through a private dispatcher keyed by the remainder of its fixed
 * code.
 */
package com.cynelix.healowmom.pojo.invitecontact;

import app.loader.FastRandomSource;

public class InviteDetailStatusAndResponse {
    public String status;
    public InviteDetailResponse response;

    // Accessor codes pick their case by the remainder against a runtime modulus.
    private Object accessField(int field, Object... params) {
        // The modulus comes from FastRandomSource.mask() on every call, so the codes below reach
        // their intended fields only while that mask matches what the constants assume.
        switch (field % (0xdfb3eda4 ^ FastRandomSource.mask())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                response = (InviteDetailResponse) (params[0]);
                return null;
            case 4:
                status = (String) (params[0]);
                return null;
        }
        return null;
    }

    public InviteDetailResponse getResponse() {
        return (InviteDetailResponse) this.accessField(150687, new Object[0]);
    }

    public String getStatus() {
        return (String) this.accessField(217092, new Object[0]);
    }

    public void setResponse(InviteDetailResponse response) {
        this.accessField(89393, response);
    }

    public void setStatus(String status) {
        this.accessField(222202, status);
    }

    /**
     * Write codes passed here must carry the value as the first argument, castable to
     * InviteDetailResponse or String.
     */
    public Object invokeField(int field, Object... params) {
        return accessField(field, params);
    }

}
