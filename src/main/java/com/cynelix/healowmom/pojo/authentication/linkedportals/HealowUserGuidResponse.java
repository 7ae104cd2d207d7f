/*
 * Holds a guid, a numeric uid, and an access token with its type, all routed through one
 * seed-keyed dispatch switch. Beyond plain reads and writes, dispatch also builds a combined
 * type-separator-token string for getAccessTokenWithType. The two token fields carry
 * SerializedName annotations that bind them to the names access_token and token_type.
 */
package com.cynelix.healowmom.pojo.authentication.linkedportals;

import app.loader.FastRandomSource;

import unnamed.SerializedName;
import unnamed.UrlHelper;
import unnamed.UrlVersionUtils;

public class HealowUserGuidResponse {

    public String guid;
    public int uid;
	@SerializedName("access_token")
    public String accessToken;
	@SerializedName("token_type")
    public String tokenType;

    public String getGuid() {
        return (String) dispatch(35759);
    }

    public void setGuid(String guid) {
        dispatch(58749, guid);
    }

    /**
     * Unboxes the Integer from dispatch; if the id lands on a write branch or no branch, the null
     * result makes this throw NullPointerException.
     */
    public int getUid() {
        return (Integer) dispatch(242635);
    }

    public void setUid(int uid) {
        dispatch(61305, uid);
    }

	/**
	 * No field backs this value; it is assembled in dispatch on each call, so it always reflects
	 * the current tokenType and accessToken.
	 */
	public String getAccessTokenWithType() {
		return (String) dispatch(109824);
	}

	public String getAccessToken() {
        return (String) dispatch(53635);
    }

    public void setAccessToken(String accessToken) {
        dispatch(176232, accessToken);
    }

    public String getTokenType() {
        return (String) dispatch(97056);
    }

    public void setTokenType(String tokenType) {
        dispatch(7670, tokenType);
    }

    // Routes field reads and writes by action id
    private Object dispatch(int actionId, Object... args) {
        // Typed Object because the read branches return both Strings and a boxed int.
        Object result = null;

        switch(actionId
                % (FastRandomSource.seed() ^ 0xdfb3eda4)) {
            case 1: result = accessToken;
                break;
            // For tokenType "Bearer" and accessToken "abc", the result is "Bearer", then
            // UrlVersionUtils.SEPARATOR, then "abc". A null field shows up as the text "null"
            // through string concatenation.
            case 2: result = tokenType + UrlVersionUtils.SEPARATOR + accessToken;
                break;
            case 3: result = guid;
                break;
            case 4: result = tokenType;
                break;
            case 5: result = uid;
                break;
            case 6: accessToken = (String) args[0];
                break;
            case 7: guid = (String) args[0];
                break;
            case 8: tokenType = (String) args[0];
                break;
            // setUid autoboxes its int, and this cast unboxes it again; a null passed through
            // invoke throws NullPointerException.
            case 9: uid = (Integer) args[0];
        }

        return result;
    }

    public Object invoke(int actionId, Object... args) {
        return dispatch(actionId, args);
    }
}
