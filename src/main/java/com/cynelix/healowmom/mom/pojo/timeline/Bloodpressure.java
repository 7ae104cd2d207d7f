/*
 * Plain blood-pressure reading with vitals (systolic, diastolic, heart rate), identifying numbers,
 * date and time strings, notes, an edit flag and a list of BpType entries. It is not Parcelable or
 * Serializable. Every field is boxed or a reference, so null can mean unset. All getters and
 * setters pass an opcode to accessField, whose switch case comes from that opcode taken modulo a
 * value built from Entropy.lazyHash(). dispatch exposes that switch to other code. Only bpTypes
 * starts with a value, an empty list. Every other field stays null until set.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import java.util.ArrayList;
import java.util.List;

import app.integrity.Entropy;

public class Bloodpressure {

    // Field access is routed through an opcode switch keyed by a runtime value.
    private Object accessField(int op, Object... args) {
        // Setter cases and unmatched opcodes leave this null, so they return nothing and change
        // nothing.
        Object ret = null;
        // A zero divisor throws ArithmeticException. For the positive opcodes used, the remainder
        // is zero or more and names the case.
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                ret = this.apu_id;
                break;
            case 2:
                // Returns the list object itself, so callers that modify it change this reading.
                ret = this.bpTypes;
                break;
            case 3:
                ret = this.client_id;
                break;
            case 4:
                ret = this.date;
                break;
            case 5:
                ret = this.diastolic;
                break;
            case 6:
                ret = this.edit_flag;
                break;
            case 7:
                ret = this.heart_rate;
                break;
            case 8:
                ret = this.log_id;
                break;
            case 9:
                ret = this.notes;
                break;
            case 10:
                ret = this.portal_uid;
                break;
            case 11:
                ret = this.systolic;
                break;
            case 12:
                ret = this.time;
                break;
            case 13:
                ret = this.ts_utc;
                break;
            case 14:
                ret = this.uid;
                break;
            case 15:
                // Setter cases cast args[0]. A value of the wrong type throws ClassCastException,
                // null is stored as is, and an empty args array throws
                // ArrayIndexOutOfBoundsException.
                this.apu_id = (Integer) args[0];
                break;
            case 16:
                this.bpTypes = (List) args[0];
                break;
            case 17:
                this.client_id = (Integer) args[0];
                break;
            case 18:
                this.date = (String) args[0];
                break;
            case 19:
                this.diastolic = (Integer) args[0];
                break;
            case 20:
                this.edit_flag = (Boolean) args[0];
                break;
            case 21:
                this.heart_rate = (Integer) args[0];
                break;
            case 22:
                this.log_id = (Integer) args[0];
                break;
            case 23:
                this.notes = (String) args[0];
                break;
            case 24:
                this.portal_uid = (Integer) args[0];
                break;
            case 25:
                this.systolic = (Integer) args[0];
                break;
            case 26:
                this.time = (String) args[0];
                break;
            case 27:
                this.ts_utc = (String) args[0];
                break;
            case 28:
                this.uid = (Integer) args[0];
                break;
        }
        return ret;
    }

    public Integer apu_id;

  public Integer getApu_id() {
        // Many cases yield an Integer, so the cast cannot show which field was read. The opcode
        // alone decides.
        return (Integer) accessField(72882, new Object[0]);
    }

  public void setApu_id(Integer apu_id) {
        accessField(134022, apu_id);
    }

    /**
     * Starts as an empty list, so reads before any set return an empty list rather than null.
     */
    public List<BpType> bpTypes = new ArrayList();

  public List<BpType> getBpTypes() {
        // The raw List cast is unchecked. The element type is not verified here.
        return (List) accessField(21161, new Object[0]);
    }

  public void setBpTypes(List<BpType> bpTypes) {
        // Stores the caller's list by reference and does not copy it. Passing null replaces the
        // default empty list.
        accessField(164586, bpTypes);
    }

    public Integer client_id;

  public Integer getClient_id() {
        return (Integer) accessField(126957, new Object[0]);
    }

  public void setClient_id(Integer client_id) {
        accessField(209256, client_id);
    }

    public String date;

  public String getDate() {
        return (String) accessField(138713, new Object[0]);
    }

  public void setDate(String date) {
        accessField(126972, (String) date);
    }

    public Integer diastolic;

  public Integer getDiastolic() {
        return (Integer) accessField(11760, new Object[0]);
    }

  public void setDiastolic(Integer diastolic) {
        accessField(89357, diastolic);
    }

    public Boolean edit_flag;

  public Boolean getEdit_flag() {
        return (Boolean) accessField(159874, new Object[0]);
    }

  public void setEdit_flag(Boolean edit_flag) {
        accessField(7073, edit_flag);
    }

    public Integer heart_rate;

  public Integer getHeart_rate() {
        return (Integer) accessField(166928, new Object[0]);
    }

  public void setHeart_rate(Integer heart_rate) {
        accessField(213962, heart_rate);
    }

    public Integer log_id;

  public Integer getLog_id() {
        return (Integer) accessField(228055, new Object[0]);
    }

  public void setLog_id(Integer log_id) {
        accessField(89360, log_id);
    }

    public String notes;

  public String getNotes() {
        return (String) accessField(228056, new Object[0]);
    }

  public void setNotes(String notes) {
        accessField(23, (String) notes);
    }

    public Integer portal_uid;

  public Integer getPortal_uid() {
        return (Integer) accessField(221004, new Object[0]);
    }

  public void setPortal_uid(Integer portal_uid) {
        accessField(164594, portal_uid);
    }

    public Integer systolic;

  public Integer getSystolic() {
        return (Integer) accessField(94051, new Object[0]);
    }

  public void setSystolic(Integer systolic) {
        accessField(216317, systolic);
    }

    public String time;

  public String getTime() {
        return (String) accessField(49383, new Object[0]);
    }

  public void setTime(String time) {
        accessField(18834, (String) time);
    }

    public String ts_utc;

  public String getTs_utc() {
        return (String) accessField(89351, new Object[0]);
    }

  public void setTs_utc(String ts_utc) {
        accessField(89365, (String) ts_utc);
    }

    public Integer uid;

  public Integer getUid() {
        return (Integer) accessField(171637, new Object[0]);
    }

  public void setUid(Integer uid) {
        accessField(72909, uid);
    }

    /**
     * Runs accessField with any opcode. An unmatched opcode returns null with no effect.
     */
    public Object dispatch(int op, Object... args) {
        return accessField(op, args);
    }
}
