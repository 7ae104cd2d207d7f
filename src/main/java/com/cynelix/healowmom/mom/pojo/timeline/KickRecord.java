/*
 * Stores one kick entry, made of a guid, a record date and time and an Integer kick_interval,
 * behind accessors that all go through one private selector switch.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import app.integrity.Entropy;

public class KickRecord {

    public String guid;
    public String record_date;
    public String record_time;
    public Integer kick_interval;

    public String getGuid() {
        return (String) accessKickRecordField(141061, new Object[0]);
    }

    public void setGuid(String value) {
        this.accessKickRecordField(159873, new Object[]{value});
    }

    public String getRecord_date() {
        return (String) accessKickRecordField(7056, new Object[0]);
    }

    public void setRecord_date(String value) {
        this.accessKickRecordField(49378, new Object[]{value});
    }

    public String getRecord_time() {
        return (String) accessKickRecordField(9408, new Object[0]);
    }

    public void setRecord_time(String value) {
        this.accessKickRecordField(228055, new Object[]{value});
    }

    public Integer getKick_interval() {
        return (Integer) accessKickRecordField(192784, new Object[0]);
    }

    public void setKick_interval(Integer value) {
        this.accessKickRecordField(58781, new Object[]{value});
    }

    // Reads or writes a field chosen by the selector's remainder.
    private Object accessKickRecordField(int selector, Object... args) {
        Object result;
        // Remainders 1 to 4 read guid, kick_interval, record_date and record_time, and 5 to 8
        // write the same fields in that order, so each write case is its read case plus 4; for
        // example, 2 returns kick_interval and 6 sets it. Any other remainder, including zero or
        // the negative one a negative selector gives, returns null and changes nothing.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                return this.guid;
            }
            case 2: {
                return this.kick_interval;
            }
            case 3: {
                return this.record_date;
            }
            case 4: {
                return this.record_time;
            }
            case 5: {
                // args[0] is used unchecked, so an empty args array throws
                // ArrayIndexOutOfBoundsException and a non-matching type throws
                // ClassCastException.
                this.guid = ((String) args[0]);
                result = null;
                return ((Object) result);
            }
            case 6: {
                this.kick_interval = ((Integer) args[0]);
                result = null;
                return ((Object) result);
            }
            case 7: {
                this.record_date = ((String) args[0]);
                result = null;
                return ((Object) result);
            }
            case 8: {
                this.record_time = ((String) args[0]);
                result = null;
                return ((Object) result);
            }
            default: {
                result = null;
                return ((Object) result);
            }
        }
    }

    /**
     * Public pass-through to the same switch, accepting any selector.
     */
    public Object invokeKickRecordAccess(int selector, Object... args) {
        return this.accessKickRecordField(selector, args);
    }
}
