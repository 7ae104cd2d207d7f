/*
 * Holds a postal address as five string fields and joins them into one display line.
 * getFullAddress appends each non-empty part in the order address1, address2, city, state, zip,
 * putting a run-time-decoded separator before every part after address1 and a separately decoded
 * prefix before the zip, then drops one leading comma. The line is rebuilt on each call from the
 * current fields. dispatch maps numeric codes onto the fields and both methods.
 */
package com.cynelix.healowmom.pojo.practices;

import app.integrity.AppEnvironment;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.PcgRandom;
import app.integrity.TwisterRandom;
import app.integrity.Entropy;

public class Address {
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String zip;

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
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

    private Boolean checkNotNullAndBlank(String field) {
        // Only null and the empty string count as missing; a value made of spaces is appended as
        // is.
        return field != null && !"".equals(field);
    }

    public String getFullAddress() {
        StringBuffer address = new StringBuffer("");
        if (checkNotNullAndBlank(address1)) {
            address.append(address1);
        }
        // The separator is decoded once per call and reused for address2, city and state.
        String separator = AppEnvironment.decodeStringWithKeys("", (short) (PcgRandom.getSeed() ^ 0x5f39), (short) (PcgRandom.getSeed() ^ 0x7797));
        if (checkNotNullAndBlank(address2)) {
            // The separator goes before each part, so when address1 is missing the line begins
            // with a separator.
            address.append(separator + address2);
        }
        if (checkNotNullAndBlank(city)) {
            address.append(separator + city);
        }
        if (checkNotNullAndBlank(state)) {
            address.append(separator + state);
        }
        if (checkNotNullAndBlank(zip)) {
            // Decodes the text placed before the zip code.
            short base = (short) (TwisterRandom.getSeed() ^ 0x5305);
            short offset = (short) (TwisterRandom.getSeed() ^ 0x2f06);
            // The array is sized to the encoded input, and each input character yields one output
            // character.
            int[] codePoints = new int["6".length()];
            CharCursor cursor = new CharCursor("6");
            int count = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(current);
                // Each character moves by offset - base - count; with offset - base equal to 4,
                // index 0 moves by 4 and index 1 by 3.
                codePoints[count] = strategy.toChar(strategy.toValue(current) - (base + count) + offset);
                count++;
            }
            // Unlike the other parts, the zip gets this decoded prefix instead of the separator.
            address.append(new String(codePoints, 0, count) + zip);
        }
        // Only a single leading comma character is removed, so a built line such as ,X becomes X;
        // every character after it is kept.
        if (address.length() > 0 && address.charAt(0) == ',') {
            address.deleteCharAt(0);
        }
        return address.toString();
    }

    // Routes an indexed call to the matching accessor.
    public Object dispatch(int code, Object... args) {
        // Codes 1 to 6 read, with 4 building the full line, 7 to 11 write args[0], and 13 runs the
        // private check on args[0]; codes without a case, such as 12, return null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return address1;
            case 2:
                return address2;
            case 3:
                return city;
            case 4:
                return getFullAddress();
            case 5:
                return state;
            case 6:
                return zip;
            case 7:
                address1 = (String) args[0];
                return null;
            case 8:
                address2 = (String) args[0];
                return null;
            case 9:
                city = (String) args[0];
                return null;
            case 10:
                state = (String) args[0];
                return null;
            case 11:
                zip = (String) args[0];
                return null;
            case 13:
                // The check returns a boxed Boolean, which dispatch hands back unchanged.
                return checkNotNullAndBlank((String) args[0]);
            default:
                return null;
        }
    }
}
