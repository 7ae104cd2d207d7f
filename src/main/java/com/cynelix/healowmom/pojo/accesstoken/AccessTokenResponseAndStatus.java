/*
 * Pairs an AccessTokenResponse with a status string. Both fields are read and written through a
 * private switch keyed by a number reduced modulo a run-time value from Entropy.lazyHash(), as
 * AccessTokenResponse does.
 */
package com.cynelix.healowmom.pojo.accesstoken;

import app.integrity.Entropy;

public class AccessTokenResponseAndStatus {

    /**
     * The field is public, so it can also be read or set directly without the switch.
     */
    public AccessTokenResponse response;

    public String status;

    // Reads (1-2) or writes (3-4) a field chosen by the entry point reduced modulo a runtime key.
    private Object accessField(int entryPoint, Object ... entryPointArgs) {
        switch (entryPoint % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: return response;
            case 2: return status;
            case 3: response = (AccessTokenResponse)entryPointArgs[0];
                break;
            case 4: status = (String)entryPointArgs[0];
                break;
        }
        // Write cases and any remainder other than 1 to 4 return null.
        return null;
    }

    public AccessTokenResponse getResponse() {
        return (AccessTokenResponse) accessField(32915);
    }

    public String getStatus() {
        return (String) accessField(129307);
    }

    /**
     * Forwards a caller-chosen number unchanged, so a caller can reach any case or get null when
     * none matches.
     */
    public Object dispatch(int entryPoint, Object ... entryPointArgs) {
        return accessField(entryPoint, entryPointArgs);
    }

    public void setResponse(AccessTokenResponse response) {
        accessField(47023, response);
    }

    public void setStatus(String status) {
        accessField(4, status);
    }
}
