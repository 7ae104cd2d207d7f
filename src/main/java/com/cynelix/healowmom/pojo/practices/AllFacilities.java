/*
 * Describes a facility by name, postal address parts and optional coordinates. getFullAddress
 * builds one display line from the non-empty address parts the first time it is needed and keeps
 * it in the public fullAddress field; later calls return that field without reading the parts
 * again. The separator between parts and the prefix before the zip are decoded at run time from
 * SeedSource keys. dispatch maps numeric codes onto the fields, the full-address builder and the
 * emptiness check.
 */
package com.cynelix.healowmom.pojo.practices;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.SeedSource;
import app.integrity.Entropy;

public class AllFacilities {
    public String name;
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String zip;
    /**
     * Boxed Doubles, so coordinates can be null when none are set; callers that unbox them must
     * check first.
     */
    public Double lat;
    public Double lng;
    /**
     * Cache for getFullAddress; no setter clears it, so changing an address part after the first
     * call leaves the stored line unchanged. Because the field is public, a value written directly
     * is returned as is.
     */
    public String fullAddress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getFullAddress() {
        // Only null means not yet built; an all-empty result is stored as an empty string and so
        // is not rebuilt.
        if (fullAddress == null) {
            StringBuilder address = new StringBuilder("");
            if (checkNotNullAndBlank(address1)) {
                address.append(address1);
            }
            // Decodes the separator between address parts.
            short separatorKey = (short) (SeedSource.getSeed() ^ 0xfffffa2a);
            int[] separatorChars = new int["".length()];
            CharCursor separatorCursor = new CharCursor("");
            int separatorLength = 0;
            while (separatorCursor.hasNext()) {
                int current = separatorCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(current);
                // Each character's value is lowered by separatorKey XOR its index; with a key of
                // 12, index 1 subtracts 13 and index 2 subtracts 14.
                separatorChars[separatorLength] = strategy.toChar(strategy.toValue(current) - (separatorKey ^ separatorLength));
                separatorLength++;
            }
            // Decoded once per build and reused before address2, city and state.
            String separator = new String(separatorChars, 0, separatorLength);
            // Each later part is written as separator then value, so a missing address1 leaves the
            // separator at the front.
            if (checkNotNullAndBlank(address2)) {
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
                short zipKey = (short) (SeedSource.getSeed() ^ 0xffffd4d1);
                int[] zipChars = new int["".length()];
                CharCursor zipCursor = new CharCursor("");
                int zipLength = 0;
                while (zipCursor.hasNext()) {
                    int current = zipCursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(current);
                    // The three additions run in int, so the subtracted amount is 3 * zipKey +
                    // index without 16-bit wrap; with zipKey 10, index 1 subtracts 31.
                    zipChars[zipLength] = strategy.toChar(strategy.toValue(current) - (zipKey + zipKey + zipKey + zipLength));
                    zipLength++;
                }
                address.append(new String(zipChars, 0, zipLength) + zip);
            }
            // Removes one leading comma character only; the rest of the line, including anything
            // after that comma, is kept.
            if (address.length() > 0 && address.charAt(0) == ',') {
                address.deleteCharAt(0);
            }

            // Stored before returning, so the next call skips the build.
            this.fullAddress = address.toString();
        }
        return fullAddress;
    }

    private Boolean checkNotNullAndBlank(String field) {
        // True only for a non-null, non-empty string; spaces alone count as present.
        return field != null && !"".equals(field);
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    // Routes an indexed call to the matching accessor.
    public Object dispatch(int code, Object... args) {
        // Codes 1 to 9 read, with 4 building or returning the cached line, 10 to 17 write args[0],
        // and 19 runs the check; 18 and other unlisted codes return null. Writing an address part
        // here does not reset the cached line.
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
                return lat;
            case 6:
                return lng;
            case 7:
                return name;
            case 8:
                return state;
            case 9:
                return zip;
            case 10:
                address1 = (String) args[0];
                return null;
            case 11:
                address2 = (String) args[0];
                return null;
            case 12:
                city = (String) args[0];
                return null;
            case 13:
                // A null argument is accepted, since the cast to Double passes null through.
                lat = (Double) args[0];
                return null;
            case 14:
                lng = (Double) args[0];
                return null;
            case 15:
                name = (String) args[0];
                return null;
            case 16:
                state = (String) args[0];
                return null;
            case 17:
                zip = (String) args[0];
                return null;
            case 19:
                return checkNotNullAndBlank((String) args[0]);
            default:
                return null;
        }
    }
}
