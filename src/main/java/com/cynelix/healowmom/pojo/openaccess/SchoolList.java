/*
 * Holds a school name and a graduation year as public string fields, reached either through the
 * bean getters and setters or through dispatch, which maps a numeric code to one of the same four
 * field reads and writes.
 */
package com.cynelix.healowmom.pojo.openaccess;

import app.integrity.Entropy;

public class SchoolList {
    public String graduation_year;
    public String school;

    public String getGraduation_year() {
        return graduation_year;
    }

    public void setGraduation_year(String graduation_year) {
        this.graduation_year = graduation_year;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    // Routes an indexed call to the matching accessor.
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a divisor taken from Entropy.lazyHash(); remainders 1 and 2
        // read, 3 and 4 write args[0], and any other remainder, including zero or negative ones,
        // returns null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return graduation_year;
            case 2:
                return school;
            case 3:
                graduation_year = (String) args[0];
                return null;
            case 4:
                school = (String) args[0];
                return null;
            default:
                return null;
        }
    }
}
