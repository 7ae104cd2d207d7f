/*
 * Holds a session id and token id pair; Result stores one as masterSession, and VideoSession has
 * the same two fields with the same @xh1 keys.
 */
package com.cynelix.healowmom.pojo.callingdetail;

import unnamed.vh1;
import unnamed.xh1;

public class MasterSession {

    @xh1("session_id")
    @vh1
    public String sessionId;

    @xh1("token_id")
    @vh1
    public String tokenId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
