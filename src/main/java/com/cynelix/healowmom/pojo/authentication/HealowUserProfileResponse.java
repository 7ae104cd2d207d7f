/*
 * Holds a user profile as public fields, including nested EmergencyContactDetails and
 * InsuranceDetails objects, with getters and setters. getDisplayName joins the first and last
 * names around a computed middle piece. getFullAddress assembles address, address2, city, state
 * and zip into one string on first use and keeps it in fullAddress. The private
 * checkNotNullAndBlank test decides which parts are included.
 */
package com.cynelix.healowmom.pojo.authentication;

import loader.CharMixer;
import loader.CharScrambler;
import loader.CharShifter;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.SlotStore;

public class HealowUserProfileResponse {

    public String last_name;
    public String address2;
    public String username;
    public String middle_name;
    public String phone;
    public String dob;
    public String city;
    public String state;
    public String email;
    public boolean email_verified;
    public String address;
    public String first_name;
    public String guid;
    public int uid;
    public String gender;
    public String zip;
    /**
     * Cache for getFullAddress; a value already here, whether assigned directly or left by an
     * earlier call, is returned without rebuilding, and no setter clears it.
     */
    public String fullAddress;
    public EmergencyContactDetails emergency_contact;
    public InsuranceDetails ins_details;


    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }


    /**
     * Plain string concatenation, so a null first_name or last_name appears as the text "null";
     * the middle piece is computed again from two seeds on every call.
     */
    public String getDisplayName() {

        return first_name + CharShifter.decode("9", (short) (RandomMixer.seed() ^ 0x5de7), (short) (RandomMixer.seed() ^ 0x1291)) + last_name;

    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public boolean getEmail_verified() {
        return email_verified;
    }

    public EmergencyContactDetails getEmergency_contact() {
        return emergency_contact;
    }

    public String getFirst_name() {
        return first_name;
    }

    /**
     * Parts are appended in the order address, address2, city, state, zip. Each of address2, city
     * and state is prefixed by separator, while zip gets its own prefix string. With only city and
     * zip set, the result is separator + city + zip prefix + zip before the leading-comma check.
     */
    public String getFullAddress() {
        if (fullAddress == null) {
            StringBuilder addressBuilder = new StringBuilder("");
            if (checkNotNullAndBlank(address))
                addressBuilder.append(address);
            // Computed once per rebuild and shared by address2, city and state.
            String separator = CharMixer.decode("C6", (short) (PcgRandom.seed() ^ 0xfffffc68), (short) (PcgRandom.seed() ^ 0xffffdca3));
            if (checkNotNullAndBlank(address2))
                addressBuilder.append(separator + address2);
            if (checkNotNullAndBlank(city))
                addressBuilder.append(separator + city);
            if (checkNotNullAndBlank(state))
                addressBuilder.append(separator + state);
            if (checkNotNullAndBlank(zip))
                addressBuilder.append(CharScrambler.decode("P\u0012p", (short) (SlotStore.seed() ^ 0xfffff821)) + zip);
            // Drops one leading comma, which can occur when address is empty and the first
            // appended piece starts with one; only the first character is checked, and an empty
            // builder is left as is.
            if (addressBuilder.length() > 0 && addressBuilder.charAt(0) == ',') {
                addressBuilder.deleteCharAt(0);
            }
            // Stored even when empty, so a profile with no address parts caches "" and later calls
            // return it without rebuilding.
            fullAddress = addressBuilder.toString();
        }
        return fullAddress;
    }

    /**
     * True for any non-null string other than ""; whitespace-only values such as " " pass and get
     * appended.
     */
    private Boolean checkNotNullAndBlank(String address) {
        return address != null && !"".equals(address);
    }

    public String getGender() {
        return gender;
    }

    public String getGuid() {
        return guid;
    }

    public InsuranceDetails getIns_details() {
        return ins_details;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getState() {
        return state;
    }

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getZip() {
        return zip;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmail_verified(boolean email_verified) {
        this.email_verified = email_verified;
    }

    public void setEmergency_contact(EmergencyContactDetails emergency_contact) {
        this.emergency_contact = emergency_contact;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIns_details(InsuranceDetails ins_details) {
        this.ins_details = ins_details;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }


}
