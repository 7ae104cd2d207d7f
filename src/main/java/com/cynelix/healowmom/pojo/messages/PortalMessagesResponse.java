/*
 * Wraps a status string and a Response body. Both accessors and dispatch share one switch that
 * reduces the selector modulo 0x5eca1f1a XOR Entropy.key(): cases 1 and 2 read, cases 3 and 4
 * store params[0], and any other remainder returns null.
 */
package com.cynelix.healowmom.pojo.messages;

import app.integrity.Entropy;

public class PortalMessagesResponse {

    public String status;

    public Response response;

    public Response getResponse() {
        return (Response) accessPortalResponseFields(223346);
    }

    public void setResponse(Response response) {
        accessPortalResponseFields(171626, response);
    }

    public String getStatus() {
        return (String) accessPortalResponseFields(209241);
    }

    public void setStatus(String status) {
        accessPortalResponseFields(178680, status);
    }

    private Object accessPortalResponseFields(int variant, Object... params) {
        switch (variant % (0x5eca1f1a ^ Entropy.key())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                // Throws ClassCastException when params[0] is not a Response; a null value is
                // stored as given.
                response = (Response) params[0];
                return null;
            case 4:
                status = (String) params[0];
                return null;
        }
        return null;
    }

    public Object dispatch(int variant, Object... params) {
        return accessPortalResponseFields(variant, params);
    }
}
