package com.cynelix.healowmom.pojo.authentication;

/**
 * The sign-in details read from the data of an earlier app version when it is migrated
 * (MigrationTask, LoginDataTask), with the log of what failed on the way.
 */
public class LoginUserDetail {

    public String healowUid;
    public String portalApuId;
    public String userName;
    public int primaryHealowId;
    public String accessTokenWithType;
    public String exception;

    public LoginUserDetail() {
    }

    public LoginUserDetail(String healowUid, String portalApuId, String userName) {
        this.healowUid = healowUid;
        this.portalApuId = portalApuId;
        this.userName = userName;
    }

    public String getHealowUid() {
        return healowUid;
    }

    public void setHealowUid(String healowUid) {
        this.healowUid = healowUid;
    }

    public String getPortalApuId() {
        return portalApuId;
    }

    public void setPortalApuId(String portalApuId) {
        this.portalApuId = portalApuId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /** The user name read from the primary user's row, the one the migration keeps when it is set. */
    public String getPrimaryUserName() {
        return userName;
    }

    public int getPrimaryHealowId() {
        return primaryHealowId;
    }

    public void setPrimaryHealowId(int primaryHealowId) {
        this.primaryHealowId = primaryHealowId;
    }

    public String getAccessTokenWithType() {
        return accessTokenWithType;
    }

    public void setAccessTokenWithType(String accessTokenWithType) {
        this.accessTokenWithType = accessTokenWithType;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }
}
