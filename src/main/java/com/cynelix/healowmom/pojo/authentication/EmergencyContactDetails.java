/*
 * Holds an emergency contact's name, phone numbers, relation and address parts, and builds two
 * display strings from them. getName joins the trimmed first and last names with a separator that
 * is built at runtime. getFullAddress assembles the address parts once and stores the result in
 * fullAddress. Later calls return that stored value, so setters called after the first build do
 * not change it unless fullAddress is reset to null.
 */
package com.cynelix.healowmom.pojo.authentication;

import unnamed.UrlVersionUtils;

import app.integrity.CharCursor;
import app.integrity.SeedStore;
import app.integrity.KeyTable;
import app.integrity.Utils;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedSource;

public class EmergencyContactDetails {
    public String first_name;
    public String last_name;
    public String mobile;
    public String phone;
    public String relation;
    public String fullAddress;

    public String address;
    public String address2;
    public String city;
    public String state;
    public String zip;

    /**
     * Cases: both names null gives the placeholder; only one name non-null gives that name
     * trimmed; both non-null and both empty gives the placeholder; otherwise first, separator,
     * last. For example, "Ann " and "Lee" give "Ann" + separator + "Lee". The isEmpty check runs
     * before trimming, so whitespace-only names are still joined.
     */
    public String getName() {
        if (first_name != null && last_name != null) {
            if (first_name.isEmpty() && last_name.isEmpty()) {
                return UrlVersionUtils.EMPTY_PLACEHOLDER;
            }
            // decode the obfuscated literal
            short key = (short) (Prng.value() ^ 0xffff9315);
            // The array has one slot per source character, and index counts the slots that were
            // filled, so new String(codes, 0, index) takes only the written codes.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                // Each character is shifted by three times the key plus its position.
                codes[index] = strategy.write(key + key + key + index + strategy.read(ch));
                index++;
            }
            return first_name.trim() + new String(codes, 0, index) + last_name.trim();
        }
        if (first_name != null) {
            return first_name.trim();
        }
        return (last_name != null) ? last_name.trim() : UrlVersionUtils.EMPTY_PLACEHOLDER;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * True only for a non-null, non-empty value; a string of spaces counts as present.
     */
    private Boolean checkNotNullAndBlank(String value) {
        return (value!=null && !"".equals(value));
    }

    /**
     * Parts are added in the order address, address2, city, state, zip, and each one is added only
     * if checkNotNullAndBlank accepts it.
     */
    public String getFullAddress(){
        if(fullAddress == null) {
            StringBuffer addressBuffer = new StringBuffer("");
            // The first part, address, is added with no prefix.
            if (checkNotNullAndBlank(address)) {
                addressBuffer.append(address);
            }
            boolean hasAddress2 = checkNotNullAndBlank(address2);
            // decode the obfuscated literal placed before each further part
            short key = (short) (Prng.value() ^ 0xffffd9b2);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                codes[index] = strategy.write((key ^ index) + strategy.read(ch));
                index++;
            }
            String partText = new String(codes, 0, index);
            if (hasAddress2) {
                addressBuffer.append(partText + address2);
            }
            if (checkNotNullAndBlank(city)) {
                addressBuffer.append(partText + city);
            }
            if (checkNotNullAndBlank(state)) {
                addressBuffer.append(partText + state);
            }
            // The zip gets its own prefix, built from a different key, a step and the shared
            // KeyTable.
            if (checkNotNullAndBlank(zip)) {
                // decode the obfuscated literal placed before the zip
                short zipKey = (short) (SeedStore.value() ^ 0x26c8);
                short zipStep = (short) (SeedStore.value() ^ 0x471f);
                int[] zipCodes = new int["".length()];
                CharCursor zipCursor = new CharCursor("");
                int zipIndex = 0;
                while (zipCursor.hasNext()) {
                    int ch = zipCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    int value = strategy.read(ch);
                    short[] keys = KeyTable.KEYS;
                    // Because + binds tighter than ^, the table entry, picked cyclically by
                    // position, is XORed with (2 × zipKey + position × zipStep). That result is
                    // then added to the character value.
                    zipCodes[zipIndex] = strategy.write((keys[zipIndex % keys.length] ^ zipKey + zipKey + zipIndex * zipStep) + value);
                    zipIndex++;
                }
                addressBuffer.append(new String(zipCodes, 0, zipIndex) + zip);
            }
            // Only one leading comma is removed; any other leading character stays.
            if (addressBuffer.length() > 0 && addressBuffer.charAt(0) == ',') {
                addressBuffer.deleteCharAt(0);
            }
            // If no part was present, a fallback text is used instead of an empty string.
            if (addressBuffer.length() == 0) {
                addressBuffer.append(Utils.decode("", (short) (SeedSource.value() ^ 0xffff9d63)));
            }
            // Storing the result makes later calls skip the rebuild.
            fullAddress = addressBuffer.toString();
        }
        return fullAddress;
    }
}
