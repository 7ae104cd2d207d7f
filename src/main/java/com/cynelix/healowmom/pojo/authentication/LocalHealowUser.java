package com.cynelix.healowmom.pojo.authentication;

import java.util.Date;

/**
 * The healow account signed in on this device, as stored in the local database: identity,
 * profile, access token and the PIN and fingerprint settings of the app lock.
 */
public class LocalHealowUser {

    public int healowUid;
    public String guid;
    public String username;
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    public String gender;
    public Date dob;
    public String pin;
    public int userTouchId;
    public int termsAccepted;
    public String accessToken;
    public String tokenType;
    public String expiresIn;
    public String createdOn;
    public String createdOnMillis;
    public ProfileImage profileImage = new ProfileImage();

    public LocalHealowUser() {
    }

    public int getHealowUid() {
        return healowUid;
    }

    public void setHealowUid(int healowUid) {
        this.healowUid = healowUid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        if (firstName == null) return lastName;
        return lastName == null ? firstName : firstName + " " + lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Date getDob() {
        return dob;
    }

    public void setDob(Date dob) {
        this.dob = dob;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public int getUserTouchId() {
        return userTouchId;
    }

    public void setUserTouchId(int userTouchId) {
        this.userTouchId = userTouchId;
    }

    public int getTermsAccepted() {
        return termsAccepted;
    }

    public void setTermsAccepted(int termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /** The value of an Authorization header: the token type, a space, the access token. */
    public String getAccessTokenWithType() {
        return tokenType + " " + accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedOnMillis() {
        return createdOnMillis;
    }

    public void setCreatedOnMillis(String createdOnMillis) {
        this.createdOnMillis = createdOnMillis;
    }

    public ProfileImage getProfileImage() {
        return profileImage;
    }

    public void releaseMemory() {
        profileImage.releaseMemory();
    }
}
