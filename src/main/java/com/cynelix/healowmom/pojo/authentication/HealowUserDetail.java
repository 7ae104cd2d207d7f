/*
 * Holds a user's account and profile data as public fields with getters and setters, and derives
 * two values from them. getFullName joins the trimmed first and last names, with
 * UrlHelper.cachedHostD between them or in their place. getDobInDate turns the dob string into a
 * Date on first use and caches it in dobInDate. It builds two pattern strings one character at a
 * time through Codec index arithmetic, then hands both patterns with dob to
 * DateUtils.parseAnyFormat.
 */
package com.cynelix.healowmom.pojo.authentication;

import app.loader.CharStream;
import app.loader.Codec;
import loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.SlotStore;

import java.util.Date;

import unnamed.DateUtils;
import unnamed.UrlHelper;

public class HealowUserDetail {

    public int uid;
    public String state;
    public String city;
    public String guid;
    public String address;
    public String phone;
    public String username;
    public String last_name;
    public String height;
    public String first_name;
    public String email;
    public boolean email_verified;
    public String gender;
    public String user_type;
    public String user_updated;
    public String zip;
    public String address2;
    public String weight;
    public String user_generated;
    public String dob;
    /**
     * Cache filled lazily by getDobInDate; while it stays null every call parses again, and setDob
     * leaves it untouched, so a dob changed after a successful parse is not reflected here.
     */
    public Date dobInDate;


    /**
     * Picks one of three cases by which names are null; empty strings count as present. Example:
     * first " Ann ", last " Lee " gives "Ann" + UrlHelper.cachedHostD + "Lee"; first null, last "
     * Lee " gives "Lee"; both null gives UrlHelper.cachedHostD itself.
     */
    public String getFullName() {

        if (first_name != null && last_name != null) {
            return first_name.trim() + UrlHelper.cachedHostD + last_name.trim();
        } else if (first_name == null && last_name != null) {
            return last_name.trim();
        } else {
            // Reached only when last_name is null, whether or not first_name is set.
            return first_name != null ? first_name.trim() : UrlHelper.cachedHostD;
        }
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getDob() {
        return dob;
    }

    /**
     * Parses only when dobInDate is null and reuses the cached Date afterwards; dob is passed as
     * is, so the result for a null or unmatched dob depends on DateUtils.parseAnyFormat.
     */
    public Date getDobInDate() {
        if (dobInDate == null) {
            // decode the two date patterns handed to the parser
            short shift = (short) (PcgRandom.seed() ^ 0xffffc64a);
            short offset = (short) (PcgRandom.seed() ^ 0xffff8486);
            // Each source character yields exactly one code, so an array sized to the source
            // length is filled up to firstLength.
            int[] firstCodes = new int["FE&ZY#lkji".length()];
            CharStream firstStream = new CharStream("FE&ZY#lkji");
            int firstLength = 0;
            while (firstStream.hasNext()) {
                int c = firstStream.next();
                Codec codec = Codec.of(c);
                // The index grows with position: character i maps to its codec index + shift +
                // offset + i, and fromIndex turns that back into a code point.
                firstCodes[firstLength] = codec.fromIndex(shift + firstLength + codec.toIndex(c) + offset);
                firstLength++;
            }
            String firstPattern = new String(firstCodes, 0, firstLength);
            short key = (short) (SlotStore.seed() ^ 0xffffcaab);
            int[] secondCodes = new int["Ard<(\u001c0'$s".length()];
            CharStream secondStream = new CharStream("Ard<(\u001c0'$s");
            int secondLength = 0;
            while (secondStream.hasNext()) {
                int c = secondStream.next();
                Codec codec = Codec.of(c);
                int index = codec.toIndex(c);
                short[] keys = KeyTable.keys;
                // Java binds + tighter than ^, so the amount subtracted is keys[i % keys.length]
                // XOR (key + i); the table repeats by position, and an empty KeyTable.keys would
                // make % throw ArithmeticException.
                secondCodes[secondLength] = codec.fromIndex(index - (keys[secondLength % keys.length] ^ key + secondLength));
                secondLength++;
            }
            String secondPattern = new String(secondCodes, 0, secondLength);
            // Both patterns are offered in this order, and whatever parseAnyFormat returns, null
            // included, is stored.
            dobInDate = DateUtils.parseAnyFormat(dob, new String[]{firstPattern, secondPattern});
        }
        return dobInDate;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getGender() {
        return gender;
    }

    public String getGuid() {
        return guid;
    }

    public String getHeight() {
        return height;
    }

    public String getLast_name() {
        return last_name;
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

    public String getUser_generated() {
        return user_generated;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getUser_updated() {
        return user_updated;
    }

    public String getUsername() {
        return username;
    }

    public String getWeight() {
        return weight;
    }

    public String getZip() {
        return zip;
    }

    public boolean isEmail_verified() {
        return email_verified;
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

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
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

    public void setUser_generated(String user_generated) {
        this.user_generated = user_generated;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setUser_updated(String user_updated) {
        this.user_updated = user_updated;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }


}
