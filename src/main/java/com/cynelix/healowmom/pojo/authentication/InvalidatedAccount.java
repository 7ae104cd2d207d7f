/*
 * Describes one entry of the list held by InvalidatedPortalResponse. It carries numeric ids for
 * apu, portal, healow user and family member, a guid, an authorized flag and a link id, all
 * exposed through getters and setters.
 */
package com.cynelix.healowmom.pojo.authentication;

import unnamed.JsonName;

public class InvalidatedAccount {

    public int apu_id;
    public String guid;
    public int portal_id;
    public int healow_id;
    /**
     * The JsonName annotation binds this field to the name id, while its getter and setter keep
     * the name linkId.
     */
    @JsonName("id")
    public int linkId;
    public int family_member_healow_uid;
    /**
     * Defaults to false when never set, just as the int fields default to 0.
     */
    public boolean authorized;

    public int getApu_id() {
        return apu_id;
    }

    public int getFamily_member_healow_uid() {
        return family_member_healow_uid;
    }

    public String getGuid() {
        return guid;
    }

    public int getHealow_id() {
        return healow_id;
    }


    public int getLinkId() {
        return linkId;
    }

    public int getPortal_id() {
        return portal_id;
    }


    public boolean isAuthorized() {
        return authorized;
    }

    public void setApu_id(int apu_id) {
        this.apu_id = apu_id;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public void setFamily_member_healow_uid(int family_member_healow_uid) {
        this.family_member_healow_uid = family_member_healow_uid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHealow_id(int healow_id) {
        this.healow_id = healow_id;
    }


    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public void setPortal_id(int portal_id) {
        this.portal_id = portal_id;
    }


}
