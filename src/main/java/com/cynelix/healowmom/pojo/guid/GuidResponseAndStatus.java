/*
 * Pairs a status string with a nested GuidResponse and reads and writes both through the same
 * code-and-remainder dispatcher used by GuidResponse, so each accessor's constant must reduce to
 * the case holding its field.
 */
package com.cynelix.healowmom.pojo.guid;

import app.loader.FastRandomSource;

public class GuidResponseAndStatus {

    public String status;
    public GuidResponse response;


    // Accessor codes pick their case by the remainder against a runtime modulus.
    private Object accessField(int field, Object... params) {
        // There are two read cases and two write cases. The write cases cast params[0], so a wrong
        // type throws ClassCastException and an empty argument array throws
        // ArrayIndexOutOfBoundsException.
        switch (field % (0xdfb3eda4 ^ FastRandomSource.mask())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                response = (GuidResponse) (params[0]);
                return null;
            case 4:
                status = (String) (params[0]);
                return null;
        }
        return null;
    }


    public GuidResponse getResponse() {
        return (GuidResponse) this.accessField(132809, new Object[0]);
    }

    public String getStatus() {
        return (String) this.accessField(252848, new Object[0]);
    }

    public void setResponse(GuidResponse response) {
        this.accessField(219647, response);
    }

    public void setStatus(String status) {
        this.accessField(153244, status);
    }

    /**
     * Raw codes passed here follow the same remainder rule as the accessors above.
     */
    public Object invokeField(int field, Object... params) {
        return accessField(field, params);
    }

}
