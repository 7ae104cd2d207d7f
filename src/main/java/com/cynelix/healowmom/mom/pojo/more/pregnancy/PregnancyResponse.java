/*
 * Wraps a pregnancy lookup result: a status string beside a Response that holds the list of
 * PregnancyData records. Both fields can be reached directly, through accessors, or through
 * dispatch, where keys 1 and 2 read and keys 3 and 4 write.
 */
package com.cynelix.healowmom.mom.pojo.more.pregnancy;

import app.loader.FastRandomSource;

import java.io.Serializable;

public class PregnancyResponse implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Left null until set, so callers must check it before reading the nested data list.
     */
    public Response response;

    public String status;

    /**
     * 
     * @return
     *     The response
     */
    public Response getResponse() {
        return response;
    }

    /**
     * 
     * @param response
     *     The response
     */
    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    // Keyed field access; the key is reduced modulo a value supplied at runtime.
    private Object readField(int flag, Object... args) {
        // Write keys are read keys plus 2; keys outside 1..4 fall to the default and return null.
        switch (flag % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.response;
            case 2:
                return this.status;
            case 3:
                // A non-null argument of another type throws ClassCastException; null is accepted.
                this.response = (Response) args[0];
                return null;
            case 4:
                this.status = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int flag, Object... args) {
        return readField(flag, args);
    }
}
