/*
 * Holds an access-token reply in six public fields, with getters and setters that all route
 * through one private switch, accessField. Each accessor passes a fixed number that accessField
 * reduces modulo a key derived at run time from Entropy.lazyHash(), so which field a call reaches
 * depends on that key. The public dispatch method exposes the same routine for any number.
 */
package com.cynelix.healowmom.pojo.accesstoken;

import app.integrity.Entropy;
import com.cynelix.healowmom.pojo.exception.UnAuthorizedErrorPojo;

public class AccessTokenResponse {

    /**
     * The fields are public, so code can read or write them directly without going through
     * accessField.
     */
    public String access_token;
    public String created_on;
    public String created_on_millis;
    public UnAuthorizedErrorPojo error;
    public String expires_in;
    public String token_type;

    // Reads (1-6) or writes (7-12) a field chosen by the entry point reduced modulo a runtime key.
    private Object accessField(int entryPoint, Object ... entryPointArgs) {
        // The divisor is recomputed on every call. A zero divisor throws ArithmeticException, and
        // a negative entryPoint gives a negative remainder that matches no case.
        switch (entryPoint % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: return access_token;
            case 2: return created_on;
            case 3: return created_on_millis;
            case 4: return error;
            case 5: return expires_in;
            case 6: return token_type;
            // Write cases read only entryPointArgs[0] and cast it, so an empty array throws
            // ArrayIndexOutOfBoundsException and an argument of the wrong type throws
            // ClassCastException.
            case 7: access_token = (String)entryPointArgs[0];
                break;
            case 8: created_on = (String)entryPointArgs[0];
                break;
            case 9: created_on_millis = (String)entryPointArgs[0];
                break;
            case 10: error = (UnAuthorizedErrorPojo)entryPointArgs[0];
                break;
            case 11: expires_in = (String)entryPointArgs[0];
                break;
            case 12: token_type = (String)entryPointArgs[0];
                break;
        }
        // This line is reached after any write case and for any remainder outside 1 to 12, so
        // setters and unmatched numbers both yield null.
        return null;
    }

    public String getAccess_token() {
        return (String) accessField(82286);
    }

    public String getCreated_on() {
        return (String) accessField(47022);
    }

    public String getCreated_on_millis() {
        return (String) accessField(77586);
    }

    public UnAuthorizedErrorPojo getError() {
        return (UnAuthorizedErrorPojo) accessField(42322);
    }

    public String getExpires_in() {
        return (String) accessField(199840);
    }

    public String getToken_type() {
        return (String) accessField(44675);
    }


    /**
     * Forwards a caller-chosen number and its arguments unchanged, so a caller can reach any of
     * the twelve cases.
     */
    public Object dispatch(int entryPoint, Object ... entryPointArgs) {
        return accessField(entryPoint, entryPointArgs);
    }

    public void setAccess_token(String access_token) {
        accessField(18815, access_token);
    }

    public void setCreated_on(String created_on) {
        accessField(103452, created_on);
    }

    public void setCreated_on_millis(String created_on_millis) {
        accessField(218652, created_on_millis);
    }

    public void setError(UnAuthorizedErrorPojo error) {
        accessField(124613, error);
    }

    public void setExpires_in(String expires_in) {
        accessField(96402, expires_in);
    }

    public void setToken_type(String token_type) {
        accessField(25873, token_type);
    }
}
