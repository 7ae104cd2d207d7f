/*
 * Stores a session of kick data: a uid and guid, created, start and end dates and times, a total,
 * a duration, an event id and a list of KickRecord entries. The fields are public, but each
 * accessor calls a private dispatcher with a fixed selector instead. The remainder of that
 * selector modulo a value derived from Entropy.lazyHash() chooses which field is read or written.
 * invokeKickAccess gives outside code the same dispatcher.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import java.util.ArrayList;
import java.util.List;

import app.integrity.Entropy;

public class Kick {

    public Integer uid;
    public String guid;
    public String created_date;
    public String created_time;
    public String end_date;
    public String end_time;
    /**
     * total_kickrecords is stored separately from kick_records, and nothing here keeps it equal to
     * the list's size.
     */
    public Integer total_kickrecords;
    public Integer duration;
    public String start_date;
    public String start_time;
    /**
     * The accessors cast with the raw List type, so element types are not checked when a list is
     * stored or returned.
     */
    public List<KickRecord> kick_records;
    public Integer event_id;

    /**
     * Starts kick_records as an empty ArrayList so a new Kick has a list to add to instead of
     * null; setKick_records can later replace it with any list, including null.
     */
    public Kick() {
        this.kick_records = new ArrayList<>();
    }

    /**
     * Each getter calls the dispatcher with its selector and an empty array and casts the Object
     * it gets back; the Integer fields come back boxed and may be null.
     */
    public Integer getUid() {
        return (Integer) accessKickField(14118, new Object[0]);
    }

    /**
     * Each setter passes its value as args[0] and discards the null result.
     */
    public void setUid(Integer value) {
        this.accessKickField(206912, new Object[]{value});
    }

    public String getGuid() {
        return (String) accessKickField(56431, new Object[0]);
    }

    public void setGuid(String value) {
        this.accessKickField(136377, new Object[]{value});
    }

    public String getCreated_date() {
        return (String) accessKickField(228048, new Object[0]);
    }

    public void setCreated_date(String value) {
        this.accessKickField(56437, new Object[]{value});
    }

    public String getCreated_time() {
        return (String) accessKickField(199837, new Object[0]);
    }

    public void setCreated_time(String value) {
        this.accessKickField(84650, new Object[]{value});
    }

    public String getEnd_date() {
        return (String) accessKickField(37620, new Object[0]);
    }

    public void setEnd_date(String value) {
        this.accessKickField(25877, new Object[]{value});
    }

    public String getEnd_time() {
        return (String) accessKickField(155171, new Object[0]);
    }

    public void setEnd_time(String value) {
        this.accessKickField(171640, new Object[]{value});
    }

    public Integer getTotal_kickrecords() {
        return (Integer) accessKickField(129316, new Object[0]);
    }

    public void setTotal_kickrecords(Integer value) {
        this.accessKickField(216315, new Object[]{value});
    }

    public Integer getDuration() {
        return (Integer) accessKickField(25864, new Object[0]);
    }

    public void setDuration(Integer value) {
        this.accessKickField(96406, new Object[]{value});
    }

    public String getStart_date() {
        return (String) accessKickField(9, new Object[0]);
    }

    public void setStart_date(String value) {
        this.accessKickField(115220, new Object[]{value});
    }

    public String getStart_time() {
        return (String) accessKickField(218653, new Object[0]);
    }

    public void setStart_time(String value) {
        this.accessKickField(58797, new Object[]{value});
    }

    public List<KickRecord> getKick_records() {
        // The raw List cast is unchecked, so a list with the wrong element type is only caught
        // when an element is used.
        return (List) accessKickField(98750, new Object[0]);
    }

    public void setKick_records(List<KickRecord> value) {
        this.accessKickField(138729, new Object[]{value});
    }

    public Integer getEvent_id() {
        return (Integer) accessKickField(129311, new Object[0]);
    }

    public void setEvent_id(Integer value) {
        this.accessKickField(218661, new Object[]{value});
    }

    // Reads or writes a field chosen by the selector's remainder.
    private Object accessKickField(int selector, Object... args) {
        Object result;
        // The divisor is fetched again from Entropy.lazyHash() on every call. Java's remainder
        // keeps the selector's sign, so zero or negative remainders reach default.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // Reads 1 to 12 follow the field names alphabetically and writes 13 to 24 repeat that
            // order, so a field's write case is its read case plus 12; for example, remainder 8
            // returns kick_records and 20 replaces it.
            case 1: {
                return this.created_date;
            }
            case 2: {
                return this.created_time;
            }
            case 3: {
                return this.duration;
            }
            case 4: {
                return this.end_date;
            }
            case 5: {
                return this.end_time;
            }
            case 6: {
                return this.event_id;
            }
            case 7: {
                return this.guid;
            }
            case 8: {
                return this.kick_records;
            }
            case 9: {
                return this.start_date;
            }
            case 10: {
                return this.start_time;
            }
            case 11: {
                return this.total_kickrecords;
            }
            case 12: {
                return this.uid;
            }
            case 13: {
                // Writes use args[0] unchecked: an empty args array throws
                // ArrayIndexOutOfBoundsException and a mismatched type throws ClassCastException
                // before the field changes.
                this.created_date = ((String) args[0]);
                result = null;
                break;
            }
            case 14: {
                this.created_time = ((String) args[0]);
                result = null;
                break;
            }
            case 15: {
                this.duration = ((Integer) args[0]);
                result = null;
                break;
            }
            case 16: {
                this.end_date = ((String) args[0]);
                result = null;
                break;
            }
            case 17: {
                this.end_time = ((String) args[0]);
                result = null;
                break;
            }
            case 18: {
                this.event_id = ((Integer) args[0]);
                result = null;
                break;
            }
            case 19: {
                this.guid = ((String) args[0]);
                result = null;
                break;
            }
            case 20: {
                // Stores the caller's list by reference, so later changes the caller makes to that
                // list show through this Kick.
                this.kick_records = ((List) args[0]);
                result = null;
                break;
            }
            case 21: {
                this.start_date = ((String) args[0]);
                result = null;
                break;
            }
            case 22: {
                this.start_time = ((String) args[0]);
                result = null;
                break;
            }
            case 23: {
                this.total_kickrecords = ((Integer) args[0]);
                result = null;
                break;
            }
            case 24: {
                this.uid = ((Integer) args[0]);
                result = null;
                break;
            }
            // Unknown remainders leave every field as it was and return null, the same result as a
            // successful write.
            default: {
                result = null;
            }
        }

        return ((Object) result);
    }

    /**
     * Exposes the dispatcher publicly with no filtering of selector or arguments.
     */
    public Object invokeKickAccess(int selector, Object... args) {
        return this.accessKickField(selector, args);
    }
}
