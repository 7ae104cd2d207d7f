/*
 * Wraps an InviteContactResponse with a status string. Both fields are read and written through a
 * dispatcher that picks a case from the remainder of a fixed code against a modulus derived from
 * FastRandomSource.mask().
 */
package com.cynelix.healowmom.pojo.invitecontact;

import app.loader.FastRandomSource;

public class InviteContactStatusAndResponse {
    public String status;
    public InviteContactResponse response;

    // Accessor codes pick their case by the remainder against a runtime modulus.
    private Object accessField(int field, Object... params) {
        // Cases 1 and 2 read and cases 3 and 4 write. A remainder outside 1 to 4 returns null,
        // which the getters pass on exactly as if the field were unset.
        switch (field % (0xdfb3eda4 ^ FastRandomSource.mask())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                response = (InviteContactResponse) (params[0]);
                return null;
            case 4:
                status = (String) (params[0]);
                return null;
        }
        return null;
    }

    public InviteContactResponse getResponse() {
        return (InviteContactResponse) this.accessField(53635, new Object[0]);
    }

    public String getStatus() {
        return (String) this.accessField(209430, new Object[0]);
    }

    public void setResponse(InviteContactResponse response) {
        this.accessField(97055, response);
    }

    public void setStatus(String status) {
        this.accessField(17882, status);
    }

    public Object invokeField(int field, Object... params) {
        return accessField(field, params);
    }

}
