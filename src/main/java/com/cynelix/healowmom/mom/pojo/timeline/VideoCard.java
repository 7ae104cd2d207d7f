/*
 * Holds one video card: heading, description and URL, timestamps, week number, a delflag field and
 * a nested ImageDetails. Every accessor calls a private dispatcher with a fixed selector. The
 * remainder modulo a value derived from Entropy.lazyHash() picks which field is read or written.
 * invokeVideoCardAccess lets outside code use the same dispatcher. Nothing is validated, so fields
 * may stay null.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import app.integrity.Entropy;

public class VideoCard {

    /**
     * The fields are public, so direct access and the accessors read and write the same storage.
     */
    public String ts_utc;
    public String video_heading;
    public String last_updated;
    public String id;
    /**
     * The same ImageDetails type that EducationData uses; the setter stores the given object by
     * reference.
     */
    public ImageDetails image_details;
    public String week_number;
    public String delflag;
    public String updated_ts_utc;
    public String video_description;
    public String video_url;

    /**
     * Getters pass an empty argument array and cast the result, relying on the selector reaching
     * the matching read case.
     */
    public String getTs_utc() {
        return (String) accessVideoCardField(16462, new Object[0]);
    }

    /**
     * Setters place the value in args[0] and discard the null return.
     */
    public void setTs_utc(String value) {
        this.accessVideoCardField(9419, new Object[]{value});
    }

    public String getVideo_heading() {
        return (String) accessVideoCardField(54081, new Object[0]);
    }

    public void setVideo_heading(String value) {
        this.accessVideoCardField(16475, new Object[]{value});
    }

    public String getLast_updated() {
        return (String) accessVideoCardField(204541, new Object[0]);
    }

    public void setLast_updated(String value) {
        this.accessVideoCardField(218657, new Object[]{value});
    }

    public String getId() {
        return (String) accessVideoCardField(86989, new Object[0]);
    }

    public void setId(String value) {
        this.accessVideoCardField(32926, new Object[]{value});
    }

    public ImageDetails getImage_details() {
        return (ImageDetails) accessVideoCardField(47023, new Object[0]);
    }

    public void setImage_details(ImageDetails value) {
        this.accessVideoCardField(2364, new Object[]{value});
    }

    public String getWeek_number() {
        return (String) accessVideoCardField(119911, new Object[0]);
    }

    public void setWeek_number(String value) {
        this.accessVideoCardField(150484, new Object[]{value});
    }

    public String getDelflag() {
        return (String) accessVideoCardField(122253, new Object[0]);
    }

    public void setDelflag(String value) {
        this.accessVideoCardField(122263, new Object[]{value});
    }

    public String getUpdated_ts_utc() {
        return (String) accessVideoCardField(54079, new Object[0]);
    }

    public void setUpdated_ts_utc(String value) {
        this.accessVideoCardField(211606, new Object[]{value});
    }

    public String getVideo_description() {
        return (String) accessVideoCardField(230405, new Object[0]);
    }

    public void setVideo_description(String value) {
        this.accessVideoCardField(164587, new Object[]{value});
    }

    public String getVideo_url() {
        return (String) accessVideoCardField(18817, new Object[0]);
    }

    public void setVideo_url(String value) {
        this.accessVideoCardField(32933, new Object[]{value});
    }

    // Reads or writes a field chosen by the selector's remainder.
    private Object accessVideoCardField(int selector, Object... args) {
        Object result;
        // The divisor is computed again from Entropy.lazyHash() on each call. Java's % keeps the
        // selector's sign, so zero and negative remainders go to default.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // Reads 1 to 10 follow the field names alphabetically and writes 11 to 20 use the same
            // order, so each write case is its read case plus 10; for example, remainder 9 returns
            // video_url and 19 sets it.
            case 1: {
                return this.delflag;
            }
            case 2: {
                return this.id;
            }
            case 3: {
                return this.image_details;
            }
            case 4: {
                return this.last_updated;
            }
            case 5: {
                return this.ts_utc;
            }
            case 6: {
                return this.updated_ts_utc;
            }
            case 7: {
                return this.video_description;
            }
            case 8: {
                return this.video_heading;
            }
            case 9: {
                return this.video_url;
            }
            case 10: {
                return this.week_number;
            }
            case 11: {
                // args[0] is cast without checks: a call with no arguments throws
                // ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException, and null
                // is stored as is.
                this.delflag = ((String) args[0]);
                result = null;
                break;
            }
            case 12: {
                this.id = ((String) args[0]);
                result = null;
                break;
            }
            case 13: {
                this.image_details = ((ImageDetails) args[0]);
                result = null;
                break;
            }
            case 14: {
                this.last_updated = ((String) args[0]);
                result = null;
                break;
            }
            case 15: {
                this.ts_utc = ((String) args[0]);
                result = null;
                break;
            }
            case 16: {
                this.updated_ts_utc = ((String) args[0]);
                result = null;
                break;
            }
            case 17: {
                this.video_description = ((String) args[0]);
                result = null;
                break;
            }
            case 18: {
                this.video_heading = ((String) args[0]);
                result = null;
                break;
            }
            case 19: {
                this.video_url = ((String) args[0]);
                result = null;
                break;
            }
            case 20: {
                this.week_number = ((String) args[0]);
                result = null;
                break;
            }
            // Any other remainder returns null and leaves the card unchanged, which callers cannot
            // tell apart from a write by its result.
            default: {
                result = null;
            }
        }

        return ((Object) result);
    }

    /**
     * Public pass-through to the dispatcher, accepting any selector and arguments.
     */
    public Object invokeVideoCardAccess(int selector, Object... args) {
        return this.accessVideoCardField(selector, args);
    }
}
