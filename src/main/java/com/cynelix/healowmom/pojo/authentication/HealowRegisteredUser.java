/*
 * Holds a registered user's identifiers, user details, flags and tokens. Several accessors are not
 * symmetric: the getters for access token, expires_in, created_on and created_on_millis read from
 * healow_token. Their setters write this class's own fields instead, so a value passed to one of
 * those setters is not returned by the matching getter. Only refresh_token is read and written on
 * the same field.
 */
package com.cynelix.healowmom.pojo.authentication;

import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowToken;

public class HealowRegisteredUser {

    public String healow_access_token;
    public HealowToken healow_token;
    public int uid;
    public HealowUserDetail user;
    public int portal_uid;
    public int terms_accepted;
    public int newly_registered;
    public String refresh_token;
    public String expires_in;
    public String created_on;
    public String created_on_millis;


    public HealowToken getHealow_token() { return healow_token; }

    public void setHealow_token(HealowToken healow_token) {this.healow_token = healow_token;}

    public int getUid() {return uid;}

    public void setUid(int uid) {this.uid = uid;}

    public HealowUserDetail getUser() { return user; }

    public void setUser(HealowUserDetail user) {this.user = user;}

    public int getPortal_uid() {return portal_uid;}

    public void setPortal_uid(int portal_uid) {this.portal_uid = portal_uid;}

    public int getTerms_accepted() {return terms_accepted;}

    public void setTerms_accepted(int terms_accepted) {this.terms_accepted = terms_accepted;}

    public int getNewly_registered() {return newly_registered;}

    public void setNewly_registered(int newly_registered) {this.newly_registered = newly_registered;}

    /**
     * Reads from healow_token, not healow_access_token, and requires healow_token to be non-null.
     */
    public String getAccess_token() {
        return healow_token.getAccess_token();
    }

    /**
     * Writes healow_access_token, which getAccess_token never reads.
     */
    public void setAccess_token(String access_token) {
        this.healow_access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    /**
     * Like getCreated_on and getCreated_on_millis, this reads through healow_token and needs it to
     * be non-null.
     */
    public String getExpires_in() {
        return healow_token.getExpires_in();
    }

    /**
     * Stores the value in this object's expires_in field, which the getter above ignores.
     */
    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getCreated_on() {
        return healow_token.getCreated_on();
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    /**
     * Returns the token's value as a String, as stored, with no conversion to a number.
     */
    public String getCreated_on_millis() {
        return healow_token.getCreated_on_millis();
    }

    public void setCreated_on_millis(String created_on_millis) {
        this.created_on_millis = created_on_millis;
    }

}
