/*
 * Holds one education card's text, timestamps, week number and image as public fields. Every
 * getter and setter goes through a single private dispatcher instead of touching its field
 * directly. Each accessor passes a fixed integer selector, and the dispatcher takes its remainder
 * modulo a value built from a constant and Entropy.lazyHash() to pick a read or write case.
 * invokeEducationDataAccess exposes the same dispatcher to outside callers. Nothing is validated,
 * so any field may be null.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import app.integrity.Entropy;

public class EducationData {

    /**
     * The fields are public, so code can read or assign them directly and bypass the accessors;
     * both routes touch the same storage.
     */
    public String ts_utc;
    public String card_number;
    public String last_updated;
    public String detail_heading;
    public String detail_description;
    /**
     * The only non-String field holds a nested ImageDetails, which the setter stores by reference
     * rather than copying.
     */
    public ImageDetails image_details;
    public String week_number;
    public String delflag;
    public String updated_ts_utc;
    public String id;
    public String large_image_name;

    /**
     * Every getter calls the dispatcher with its own selector and no arguments, then casts the
     * returned Object, so the cast succeeds only if the remainder lands on the matching read case
     * or on a case that returns null.
     */
    public String getTs_utc() {
        return (String) accessEducationDataField(4711, new Object[0]);
    }

    /**
     * Every setter wraps its value in a one-element array so it arrives as args[0], and ignores
     * the dispatcher's null return.
     */
    public void setTs_utc(String value) {
        this.accessEducationDataField(7073, new Object[]{value});
    }

    public String getCard_number() {
        return (String) accessEducationDataField(213942, new Object[0]);
    }

    public void setCard_number(String value) {
        this.accessEducationDataField(14118, new Object[]{value});
    }

    public String getLast_updated() {
        return (String) accessEducationDataField(119909, new Object[0]);
    }

    public void setLast_updated(String value) {
        this.accessEducationDataField(230417, new Object[]{value});
    }

    public String getDetail_heading() {
        return (String) accessEducationDataField(126958, new Object[0]);
    }

    public void setDetail_heading(String value) {
        this.accessEducationDataField(11770, new Object[]{value});
    }

    public String getDetail_description() {
        return (String) accessEducationDataField(14109, new Object[0]);
    }

    public void setDetail_description(String value) {
        this.accessEducationDataField(25875, new Object[]{value});
    }

    public ImageDetails getImage_details() {
        return (ImageDetails) accessEducationDataField(218649, new Object[0]);
    }

    public void setImage_details(ImageDetails value) {
        this.accessEducationDataField(119918, new Object[]{value});
    }

    public String getWeek_number() {
        return (String) accessEducationDataField(91700, new Object[0]);
    }

    public void setWeek_number(String value) {
        this.accessEducationDataField(197506, new Object[]{value});
    }

    public String getDelflag() {
        return (String) accessEducationDataField(2, new Object[0]);
    }

    public void setDelflag(String value) {
        this.accessEducationDataField(176338, new Object[]{value});
    }

    public String getUpdated_ts_utc() {
        return (String) accessEducationDataField(145772, new Object[0]);
    }

    public void setUpdated_ts_utc(String value) {
        this.accessEducationDataField(126975, new Object[]{value});
    }

    public String getId() {
        return (String) accessEducationDataField(162224, new Object[0]);
    }

    public void setId(String value) {
        this.accessEducationDataField(75248, new Object[]{value});
    }

    public String getLarge_image_name() {
        return (String) accessEducationDataField(173981, new Object[0]);
    }

    public void setLarge_image_name(String value) {
        this.accessEducationDataField(157535, new Object[]{value});
    }

    // Reads or writes a field chosen by the selector's remainder.
    private Object accessEducationDataField(int selector, Object... args) {
        Object result;
        // The divisor is recomputed from Entropy.lazyHash() on each call. Java's % keeps the sign
        // of the selector, so a zero or negative remainder matches no case and falls to default.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // Read cases 1 to 11 follow the field names in alphabetical order, and write cases 12
            // to 22 repeat that order, so each field's write case is its read case plus 11; for
            // example, remainder 5 returns id and remainder 16 assigns it.
            case 1: {
                return this.card_number;
            }
            case 2: {
                return this.delflag;
            }
            case 3: {
                return this.detail_description;
            }
            case 4: {
                return this.detail_heading;
            }
            case 5: {
                return this.id;
            }
            case 6: {
                return this.image_details;
            }
            case 7: {
                return this.large_image_name;
            }
            case 8: {
                return this.last_updated;
            }
            case 9: {
                return this.ts_utc;
            }
            case 10: {
                return this.updated_ts_utc;
            }
            case 11: {
                return this.week_number;
            }
            case 12: {
                // Write cases take args[0] with no checks: an empty args array throws
                // ArrayIndexOutOfBoundsException, a value of the wrong type throws
                // ClassCastException, and null is stored as is.
                this.card_number = ((String) args[0]);
                result = null;
                break;
            }
            case 13: {
                this.delflag = ((String) args[0]);
                result = null;
                break;
            }
            case 14: {
                this.detail_description = ((String) args[0]);
                result = null;
                break;
            }
            case 15: {
                this.detail_heading = ((String) args[0]);
                result = null;
                break;
            }
            case 16: {
                this.id = ((String) args[0]);
                result = null;
                break;
            }
            case 17: {
                this.image_details = ((ImageDetails) args[0]);
                result = null;
                break;
            }
            case 18: {
                this.large_image_name = ((String) args[0]);
                result = null;
                break;
            }
            case 19: {
                this.last_updated = ((String) args[0]);
                result = null;
                break;
            }
            case 20: {
                this.ts_utc = ((String) args[0]);
                result = null;
                break;
            }
            case 21: {
                this.updated_ts_utc = ((String) args[0]);
                result = null;
                break;
            }
            case 22: {
                this.week_number = ((String) args[0]);
                result = null;
                break;
            }
            // An unmatched remainder changes nothing and returns null, the same value a write
            // returns, so callers cannot tell the two apart from the result.
            default: {
                result = null;
            }
        }

        return ((Object) result);
    }

    /**
     * Passes any selector and arguments straight to the private dispatcher, with the same case
     * table and null results as the accessors.
     */
    public Object invokeEducationDataAccess(int selector, Object... args) {
        return this.accessEducationDataField(selector, args);
    }
}
