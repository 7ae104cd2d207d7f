/*
 * Stores five token-related strings, including the token text, two creation values, a lifetime and
 * a type. They are read and written through one dispatch switch keyed by the remainder of a fixed
 * action id over a divisor derived from FastRandomSource.seed(). Getters cast the returned Object
 * back to String, and setters pass their value as the only argument.
 */
package com.cynelix.healowmom.pojo.authentication.linkedportals;

import app.loader.FastRandomSource;

public class HealowToken {

    public String access_token;
    public String created_on;
    /**
     * Kept as a String like the other fields, so any arithmetic on it first needs the caller to
     * parse it.
     */
    public String created_on_millis;
    public String expires_in;
    public String token_type;

    public String getAccess_token() {
        return (String) dispatch(63851);
    }

    public void setAccess_token(String access_token) {
        dispatch(104720, access_token);
    }

    public String getCreated_on() {
        return (String) dispatch(28096);
    }

    public void setCreated_on(String created_on) {
        dispatch(250299, created_on);
    }

    public String getCreated_on_millis() {
        return (String) dispatch(155797);
    }

    public void setCreated_on_millis(String created_on_millis) {
        dispatch(227314, created_on_millis);
    }

    public String getExpires_in() {
        return (String) dispatch(114934);
    }

    public void setExpires_in(String expires_in) {
        dispatch(247747, expires_in);
    }

    public String getToken_type() {
        return (String) dispatch(28099);
    }

    public void setToken_type(String token_type) {
        dispatch(107278, token_type);
    }

    // Routes field reads and writes by action id
    private Object dispatch(int actionId, Object... args) {
        // Stays null for the five write branches and for any id whose remainder matches no case.
        String result = null;

        // The seed is read on every call, so the branch a fixed id lands on follows the seed's
        // value at that time.
        switch(actionId
                % (FastRandomSource.seed() ^ 0xdfb3eda4)) {
            case 1: result = access_token;
                break;
            case 2: result = created_on;
                break;
            case 3: result = created_on_millis;
                break;
            case 4: result = expires_in;
                break;
            case 5: result = token_type;
                break;
            // Each write branch casts args[0] to String, so a call through invoke with a
            // wrong-typed argument fails with ClassCastException before any field changes.
            case 6: access_token = (String) args[0];
                break;
            case 7: created_on = (String) args[0];
                break;
            case 8: created_on_millis = (String) args[0];
                break;
            case 9: expires_in = (String) args[0];
                break;
            case 10: token_type = (String) args[0];
        }

        return result;
    }

    /**
     * Passes the caller's id and arguments straight to dispatch, so outside code can reach any
     * branch, including ones no getter or setter uses.
     */
    public Object invoke(int actionId, Object... args) {
        return dispatch(actionId, args);
    }
}
