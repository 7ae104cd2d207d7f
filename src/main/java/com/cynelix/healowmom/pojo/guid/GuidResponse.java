/*
 * Holds an access token, its type, a numeric uid and a guid, and routes every getter and setter
 * through one private dispatcher. The dispatcher picks a field by the remainder of a fixed integer
 * code against a modulus built from FastRandomSource.mask(). Each public accessor passes its own
 * constant, so those constants and that mask must stay in step for each accessor to reach its
 * field. Reads return a field or a type-plus-token string, and writes take their value from the
 * first argument.
 */
package com.cynelix.healowmom.pojo.guid;

import app.loader.FastRandomSource;

import unnamed.UrlHelper;

public class GuidResponse {
    public String access_token;
    public String token_type;      // the token type
    public int uid;
    public String guid;


    // Accessor codes pick their case by the remainder against a runtime modulus.
    private Object accessField(int field, Object... params) {
        // The modulus is recomputed from mask() on every call. A zero modulus would throw
        // ArithmeticException, and a code whose remainder matches no case falls through to the
        // final null.
        switch (field % (0xdfb3eda4 ^ FastRandomSource.mask())) {
            case 1:
                // Joins type and token with UrlHelper.cachedHostD between them. String
                // concatenation renders a null field as the text null rather than failing.
                return token_type + UrlHelper.cachedHostD + access_token;
            case 2:
                return access_token;
            case 3:
                return guid;
            case 4:
                return token_type;
            case 5:
                return uid;
            case 6:
                // Write cases read params[0], so they need at least one argument. A value of
                // another type fails the cast with ClassCastException.
                access_token = (String) (params[0]);
                return null;
            case 7:
                guid = (String) (params[0]);
                return null;
            case 8:
                token_type = (String) (params[0]);
                return null;
            case 9:
                // Expects an Integer, which setUid supplies by boxing its int argument.
                uid = (Integer) (params[0]);
                return null;
        }
        return null;
    }


    public String getAccessTokenWithType() {
        return (String) this.accessField(2555, new Object[0]);
    }

    public String getAccess_token() {
        return (String) this.accessField(247740, new Object[0]);
    }

    public String getGuid() {
        return (String) this.accessField(125149, new Object[0]);
    }

    public String getToken_type() {
        return (String) this.accessField(114934, new Object[0]);
    }

    public int getUid() {
        // If this code resolves to a remainder with no case, the null result makes the unboxing
        // throw NullPointerException.
        return (Integer) this.accessField(12775, new Object[0]);
    }

    public void setAccess_token(String access_token) {
        this.accessField(224758, access_token);
    }

    public void setGuid(String guid) {
        this.accessField(71519, guid);
    }

    public void setToken_type(String token_type) {
        this.accessField(247746, token_type);
    }

    public void setUid(int uid) {
        this.accessField(84291, uid);
    }

    /**
     * Lets callers pass their own codes, which must match the argument shape the selected case
     * expects.
     */
    public Object invokeField(int field, Object... params) {
        return accessField(field, params);
    }

}
