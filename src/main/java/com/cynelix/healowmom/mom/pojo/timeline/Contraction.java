/*
 * One contraction event with identifiers (event, record, uid, guid), a start and end each split
 * into separate date and time strings, and an Integer duration. No value is derived or checked
 * here. In particular, duration is stored independently of the start and end strings. Each getter
 * and setter passes an opcode to accessField, which chooses its case from the opcode modulo a
 * value built with Entropy.lazyHash(). dispatch exposes that switch to other code.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import app.integrity.Entropy;

public class Contraction {

    // Field access is routed through an opcode switch keyed by a runtime value.
    private Object accessField(int op, Object... args) {
        // Remains null for setter cases and for opcodes that match no case.
        Object ret = null;
        // A zero divisor throws ArithmeticException. For positive opcodes the remainder is never
        // negative.
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                ret = this.duration;
                break;
            case 2:
                ret = this.end_date;
                break;
            case 3:
                ret = this.end_time;
                break;
            case 4:
                ret = this.event_id;
                break;
            case 5:
                ret = this.guid;
                break;
            case 6:
                ret = this.record_id;
                break;
            case 7:
                ret = this.start_date;
                break;
            case 8:
                ret = this.start_time;
                break;
            case 9:
                ret = this.uid;
                break;
            case 10:
                // Setter cases cast args[0]. The wrong type throws ClassCastException, null is
                // stored as is, and an empty array throws ArrayIndexOutOfBoundsException.
                this.duration = (Integer) args[0];
                break;
            case 11:
                this.end_date = (String) args[0];
                break;
            case 12:
                this.end_time = (String) args[0];
                break;
            case 13:
                this.event_id = (Integer) args[0];
                break;
            case 14:
                this.guid = (String) args[0];
                break;
            case 15:
                this.record_id = (Integer) args[0];
                break;
            case 16:
                this.start_date = (String) args[0];
                break;
            case 17:
                this.start_time = (String) args[0];
                break;
            case 18:
                this.uid = (Integer) args[0];
                break;
        }
        return ret;
    }

    /**
     * Boxed, so null means unset, and no unit or range is enforced.
     */
    public Integer duration;

  public Integer getDuration() {
        // Several cases return an Integer, so the cast succeeds for any of them, and only the
        // opcode picks duration.
        return (Integer) accessField(166922, new Object[0]);
    }

  public void setDuration(Integer duration) {
        accessField(47030, duration);
    }

    /**
     * End date and end time are kept as separate strings, so a full end moment needs both.
     */
    public String end_date;

  public String getEnd_date() {
        return (String) accessField(143413, new Object[0]);
    }

  public void setEnd_date(String end_date) {
        accessField(108157, (String) end_date);
    }

    public String end_time;

  public String getEnd_time() {
        return (String) accessField(197487, new Object[0]);
    }

  public void setEnd_time(String end_time) {
        accessField(23522, (String) end_time);
    }

    public Integer event_id;

  public Integer getEvent_id() {
        return (Integer) accessField(110501, new Object[0]);
    }

  public void setEvent_id(Integer event_id) {
        accessField(155179, event_id);
    }

    public String guid;

  public String getGuid() {
        return (String) accessField(79939, new Object[0]);
    }

  public void setGuid(String guid) {
        accessField(75246, (String) guid);
    }

    public Integer record_id;

  public Integer getRecord_id() {
        return (Integer) accessField(47026, new Object[0]);
    }

  public void setRecord_id(Integer record_id) {
        accessField(65843, record_id);
    }

    public String start_date;

  public String getStart_date() {
        return (String) accessField(56431, new Object[0]);
    }

  public void setStart_date(String start_date) {
        accessField(122268, (String) start_date);
    }

    public String start_time;

  public String getStart_time() {
        return (String) accessField(134015, new Object[0]);
    }

  public void setStart_time(String start_time) {
        accessField(65845, (String) start_time);
    }

    public Integer uid;

  public Integer getUid() {
        return (Integer) accessField(14115, new Object[0]);
    }

  public void setUid(Integer uid) {
        accessField(197502, uid);
    }

    /**
     * Lets other code drive the switch with any opcode. Unmatched opcodes return null.
     */
    public Object dispatch(int op, Object... args) {
        return accessField(op, args);
    }
}
