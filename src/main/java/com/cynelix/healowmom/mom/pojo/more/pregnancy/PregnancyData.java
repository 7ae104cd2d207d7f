/*
 * Holds one pregnancy record as a serializable bean: numeric ids, parent names, dates and
 * timestamps kept as text, care-provider contacts, delivery details, three boolean flags and a
 * list of BabyDetail entries. Every field is public and also has a getter and setter, so direct
 * access, the accessors and dispatch all read and write the same state. dispatch hands an integer
 * flag to readField, which reduces it by a runtime modulus and handles the upper write keys, then
 * falls through to accessField for reads and the lower write keys. Together the two switches give
 * each of the 36 instance fields one read key and one write key.
 */
package com.cynelix.healowmom.mom.pojo.more.pregnancy;

import app.loader.FastRandomSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every instance field here, including the nested list, so any
 * BabyDetail placed in baby_details must itself be serializable when the record is written.
 */
public class PregnancyData implements Serializable {

    /**
     * A fixed serialVersionUID lets streams written before a compatible field change still load;
     * fields missing from the stream keep their Java defaults.
     */
    public static final long serialVersionUID = 1L;

    /**
     * The Integer ids are boxed, so they stay null until set, unlike the primitive boolean flags,
     * which start as false.
     */
    public Integer portal_uid;

    public Integer uid;

    public Integer pregnancy_id;

    /**
     * Being a primitive, is_current cannot be null; writes through dispatch unbox a Boolean
     * argument to fill it.
     */
    public boolean is_current;

    public String mother_name;

    public String father_name;

    public Integer ga_weeks;

    /**
     * Dates and timestamps are plain strings; nothing in this class parses or checks their format,
     * so whatever text is set is returned unchanged.
     */
    public String due_date;

    /**
     * Weight is text as well, with no unit or numeric check applied here.
     */
    public String pre_pregnancy_weight;

    public String delivery_date;

    public String length_of_pregnancy;

    public String type_of_delivery;

    public String place_of_delivery;

    public String length_of_labor;

    public String delivered_by;

    public String complications;

    public String ob_gyn_name;

    public String ob_gyn_phone;

    public String pcp_name;

    public String pcp_phone;

    public String ped_name;

    public String ped_phone;

    public String intended_pediatrician;

    public String planned_delivery_practice;

    public String planned_delivery_address;

    public String phone_number;

    public Integer apu_id;

    public String comments;

    public Integer device_action;

    public String ts_utc;

    public String updated_ts_utc;

    public boolean on_healow;

    /**
     * Starting with an empty ArrayList means a freshly built record reports no babies rather than
     * null; only setBabyDetails or dispatch key 38 can replace it, possibly with null.
     */
    public List<BabyDetail> baby_details = new ArrayList<BabyDetail>();


    public String start_date;

    public String closed_date;

    public boolean delflag;

    /**
     * 
     * @return
     *     The portal_uid
     */
    public Integer getPortalUid() {
        return portal_uid;
    }

    /**
     * 
     * @param portal_uid
     *     The portal_uid
     */
    public void setPortalUid(Integer portal_uid) {
        this.portal_uid = portal_uid;
    }

    /**
     * 
     * @return
     *     The uid
     */
    public Integer getUid() {
        return uid;
    }

    /**
     * 
     * @param uid
     *     The uid
     */
    public void setUid(Integer uid) {
        this.uid = uid;
    }

    /**
     * 
     * @return
     *     The pregnancy_id
     */
    public Integer getPregnancyId() {
        return pregnancy_id;
    }

    /**
     * 
     * @param pregnancy_id
     *     The pregnancy_id
     */
    public void setPregnancyId(Integer pregnancy_id) {
        this.pregnancy_id = pregnancy_id;
    }

    /**
     * 
     * @return
     *     The is_current
     */
    public boolean getIsCurrent() {
        return is_current;
    }

    /**
     * 
     * @param is_current
     *     The is_current
     */
    public void setIsCurrent(boolean is_current) {
        this.is_current = is_current;
    }

    /**
     * 
     * @return
     *     The start_date
     */
    public String getStartDate() {
        return start_date;
    }

    /**
     *
     * @param start_date
     *     The start_date
     */
    public void setStartDate(String start_date) {
        this.start_date = start_date;
    }

    /**
     *
     * @return
     *     The closed_date
     */
    public String getClosedDate() {
        return closed_date;
    }

    /**
     *
     * @param closed_date
     *     The closed_date
     */
    public void setClosedDate(String closed_date) {
        this.closed_date = closed_date;
    }

    /**
     * 
     * @return
     *     The mother_name
     */
    public String getMother_name() {
        return mother_name;
    }

    /**
     * 
     * @param mother_name
     *     The mother_name
     */
    public void setMother_name(String mother_name) {
        this.mother_name = mother_name;
    }

    /**
     * 
     * @return
     *     The father_name
     */
    public String getFatherName() {
        return father_name;
    }

    /**
     * 
     * @param father_name
     *     The father_name
     */
    public void setFatherName(String father_name) {
        this.father_name = father_name;
    }

    /**
     * 
     * @return
     *     The ga_weeks
     */
    public Integer getGaWeeks() {
        return ga_weeks;
    }

    /**
     * 
     * @param ga_weeks
     *     The ga_weeks
     */
    public void setGaWeeks(Integer ga_weeks) {
        this.ga_weeks = ga_weeks;
    }

    /**
     * 
     * @return
     *     The due_date
     */
    public String getDueDate() {
        return due_date;
    }

    /**
     * 
     * @param due_date
     *     The due_date
     */
    public void setDueDate(String due_date) {
        this.due_date = due_date;
    }

    /**
     * 
     * @return
     *     The pre_pregnancy_weight
     */
    public String getPrePregnancyWeight() {
        return pre_pregnancy_weight;
    }

    /**
     * 
     * @param pre_pregnancy_weight
     *     The pre_pregnancy_weight
     */
    public void setPrePregnancyWeight(String pre_pregnancy_weight) {
        this.pre_pregnancy_weight = pre_pregnancy_weight;
    }

    /**
     * 
     * @return
     *     The delivery_date
     */
    public String getDeliveryDate() {
        return delivery_date;
    }

    /**
     * 
     * @param delivery_date
     *     The delivery_date
     */
    public void setDeliveryDate(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    /**
     * 
     * @return
     *     The length_of_pregnancy
     */
    public String getLengthOfPregnancy() {
        return length_of_pregnancy;
    }

    /**
     * 
     * @param length_of_pregnancy
     *     The length_of_pregnancy
     */
    public void setLengthOfPregnancy(String length_of_pregnancy) {
        this.length_of_pregnancy = length_of_pregnancy;
    }

    /**
     * 
     * @return
     *     The type_of_delivery
     */
    public String getTypeOfDelivery() {
        return type_of_delivery;
    }

    /**
     * 
     * @param type_of_delivery
     *     The type_of_delivery
     */
    public void setTypeOfDelivery(String type_of_delivery) {
        this.type_of_delivery = type_of_delivery;
    }

    /**
     * 
     * @return
     *     The place_of_delivery
     */
    public String getPlaceOfDelivery() {
        return place_of_delivery;
    }

    /**
     * 
     * @param place_of_delivery
     *     The place_of_delivery
     */
    public void setPlaceOfDelivery(String place_of_delivery) {
        this.place_of_delivery = place_of_delivery;
    }

    /**
     * 
     * @return
     *     The length_of_labor
     */
    public String getLengthOfLabor() {
        return length_of_labor;
    }

    /**
     * 
     * @param length_of_labor
     *     The length_of_labor
     */
    public void setLengthOfLabor(String length_of_labor) {
        this.length_of_labor = length_of_labor;
    }

    /**
     * 
     * @return
     *     The delivered_by
     */
    public String getDeliveredBy() {
        return delivered_by;
    }

    /**
     * 
     * @param delivered_by
     *     The delivered_by
     */
    public void setDeliveredBy(String delivered_by) {
        this.delivered_by = delivered_by;
    }

    /**
     * 
     * @return
     *     The complications
     */
    public String getComplications() {
        return complications;
    }

    /**
     * 
     * @param complications
     *     The complications
     */
    public void setComplications(String complications) {
        this.complications = complications;
    }

    /**
     * 
     * @return
     *     The ob_gyn_name
     */
    public String getObGynName() {
        return ob_gyn_name;
    }

    /**
     * 
     * @param ob_gyn_name
     *     The ob_gyn_name
     */
    public void setObGynName(String ob_gyn_name) {
        this.ob_gyn_name = ob_gyn_name;
    }

    /**
     * 
     * @return
     *     The ob_gyn_phone
     */
    public String getObGynPhone() {
        return ob_gyn_phone;
    }

    /**
     * 
     * @param ob_gyn_phone
     *     The ob_gyn_phone
     */
    public void setObGynPhone(String ob_gyn_phone) {
        this.ob_gyn_phone = ob_gyn_phone;
    }

    /**
     * 
     * @return
     *     The pcp_name
     */
    public String getPcpName() {
        return pcp_name;
    }

    /**
     * 
     * @param pcp_name
     *     The pcp_name
     */
    public void setPcpName(String pcp_name) {
        this.pcp_name = pcp_name;
    }

    /**
     * 
     * @return
     *     The pcp_phone
     */
    public String getPcpPhone() {
        return pcp_phone;
    }

    /**
     * 
     * @param pcp_phone
     *     The pcp_phone
     */
    public void setPcpPhone(String pcp_phone) {
        this.pcp_phone = pcp_phone;
    }

    /**
     * 
     * @return
     *     The ped_name
     */
    public String getPedName() {
        return ped_name;
    }

    /**
     * 
     * @param ped_name
     *     The ped_name
     */
    public void setPedName(String ped_name) {
        this.ped_name = ped_name;
    }

    /**
     * 
     * @return
     *     The ped_phone
     */
    public String getPedPhone() {
        return ped_phone;
    }

    /**
     * 
     * @param ped_phone
     *     The ped_phone
     */
    public void setPed_phone(String ped_phone) {
        this.ped_phone = ped_phone;
    }

    /**
     *
     * @return
     *     The intended_pediatrician
     */
    public String getIntended_pediatrician() {
        return intended_pediatrician;
    }

    /**
     *
     * @param intended_pediatrician
     *     The intended_pediatrician
     */
    public void setIntended_pediatrician(String intended_pediatrician) {
        this.intended_pediatrician = intended_pediatrician;
    }


    /**
     * 
     * @return
     *     The planned_delivery_practice
     */
    public String getPlannedDeliveryPractice() {
        return planned_delivery_practice;
    }

    /**
     * 
     * @param planned_delivery_practice
     *     The planned_delivery_practice
     */
    public void setPlannedDeliveryPractice(String planned_delivery_practice) {
        this.planned_delivery_practice = planned_delivery_practice;
    }

    /**
     * 
     * @return
     *     The planned_delivery_address
     */
    public String getPlannedDeliveryAddress() {
        return planned_delivery_address;
    }

    /**
     * 
     * @param planned_delivery_address
     *     The planned_delivery_address
     */
    public void setPlannedDeliveryAddress(String planned_delivery_address) {
        this.planned_delivery_address = planned_delivery_address;
    }

    /**
     * 
     * @return
     *     The phone_number
     */
    public String getPhoneNumber() {
        return phone_number;
    }

    /**
     * 
     * @param phone_number
     *     The phone_number
     */
    public void setPhoneNumber(String phone_number) {
        this.phone_number = phone_number;
    }



    /**
     * 
     * @return
     *     The apu_id
     */
    public Integer getApuId() {
        return apu_id;
    }

    /**
     * 
     * @param apu_id
     *     The apu_id
     */
    public void setApuId(Integer apu_id) {
        this.apu_id = apu_id;
    }

    /**
     * 
     * @return
     *     The comment
     */
    public String getComments() {
        return comments;
    }

    /**
     * 
     * @param comment
     *     The comment
     */
    public void setComments(String comment) {
        this.comments = comment;
    }

    /**
     * 
     * @return
     *     The device_action
     */
    public Integer getDeviceAction() {
        return device_action;
    }

    /**
     * 
     * @param device_action
     *     The device_action
     */
    public void setDeviceAction(Integer device_action) {
        this.device_action = device_action;
    }

    /**
     * 
     * @return
     *     The ts_utc
     */
    public String getTsUtc() {
        return ts_utc;
    }

    /**
     * 
     * @param ts_utc
     *     The ts_utc
     */
    public void setTsUtc(String ts_utc) {
        this.ts_utc = ts_utc;
    }

    /**
     * 
     * @return
     *     The updated_ts_utc
     */
    public String getUpdatedTsUtc() {
        return updated_ts_utc;
    }

    /**
     * 
     * @param updated_ts_utc
     *     The updated_ts_utc
     */
    public void setUpdatedTsUtc(String updated_ts_utc) {
        this.updated_ts_utc = updated_ts_utc;
    }


    public boolean getDelflag() {
        return delflag;
    }
    public void setDelflag(boolean delflag) {
        this.delflag = delflag;
    }


    public boolean getOnHealow() {
        return on_healow;
    }
    public void setOnHealow(boolean on_healow) {
        this.on_healow = on_healow;
    }


    /**
     * Returns the stored list itself, so additions or removals made by the caller change this
     * record and what it later serializes.
     */
    public List<BabyDetail> getBabyDetails() {
        return baby_details;
    }

    /**
     * Stores the caller's list reference without copying; a null argument is kept and later
     * returned by getBabyDetails and by dispatch key 2.
     */
    public void setBabyDetails(List<BabyDetail> pregnancy_details) {
        this.baby_details = pregnancy_details;
    }

    // Keyed field access; the key is reduced modulo a value supplied at runtime.
    // Setters 51..72 are handled here, everything else goes to accessField.
    private Object readField(int flag, Object... args) {
        // The modulus is recomputed from FastRandomSource.getSeed() on every call, so a flag's
        // meaning depends on the seed at that moment. Java's % keeps the dividend's sign, so a
        // negative flag gives a key of zero or below that matches no case, and a modulus of zero
        // makes % throw ArithmeticException.
        int key = flag % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            // Each write key is its field's read key plus 36: length_of_labor is read with 15 and
            // written with 51, uid with 35 and 71. The cast on args[0] throws ClassCastException
            // for a value of the wrong type, and a call with no argument throws
            // ArrayIndexOutOfBoundsException.
            case 51:
                this.length_of_labor = (String) args[0];
                return null;
            case 52:
                this.length_of_pregnancy = (String) args[0];
                return null;
            case 53:
                this.mother_name = (String) args[0];
                return null;
            case 54:
                this.ob_gyn_name = (String) args[0];
                return null;
            case 55:
                this.ob_gyn_phone = (String) args[0];
                return null;
            case 56:
                // Unboxing the Boolean into the primitive field throws NullPointerException when
                // args[0] is null; the String and Integer cases accept null.
                this.on_healow = (Boolean) args[0];
                return null;
            case 57:
                this.pcp_name = (String) args[0];
                return null;
            case 58:
                this.pcp_phone = (String) args[0];
                return null;
            case 59:
                this.ped_name = (String) args[0];
                return null;
            case 60:
                this.ped_phone = (String) args[0];
                return null;
            case 61:
                this.phone_number = (String) args[0];
                return null;
            case 62:
                this.place_of_delivery = (String) args[0];
                return null;
            case 63:
                this.planned_delivery_address = (String) args[0];
                return null;
            case 64:
                this.planned_delivery_practice = (String) args[0];
                return null;
            case 65:
                this.portal_uid = (Integer) args[0];
                return null;
            case 66:
                this.pre_pregnancy_weight = (String) args[0];
                return null;
            case 67:
                this.pregnancy_id = (Integer) args[0];
                return null;
            case 68:
                this.start_date = (String) args[0];
                return null;
            case 69:
                this.ts_utc = (String) args[0];
                return null;
            case 70:
                this.type_of_delivery = (String) args[0];
                return null;
            case 71:
                this.uid = (Integer) args[0];
                return null;
            case 72:
                this.updated_ts_utc = (String) args[0];
                return null;
            default:
                // Keys not handled above, including 1..50, go on already reduced; with the same
                // seed accessField's second reduction leaves them unchanged, because (a % m) % m
                // equals a % m for any nonzero m.
                return accessField(key, args);
        }
    }

    // Getters 1..36 and setters 37..50.
    private Object accessField(int flag, Object... args) {
        switch (flag % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Reads return the field as an Object, so the three boolean flags come back
                // autoboxed as Boolean and the rest come back as stored, null included.
                return this.apu_id;
            case 2:
                // Like getBabyDetails, this hands out the live list rather than a copy.
                return this.baby_details;
            case 3:
                return this.closed_date;
            case 4:
                return this.comments;
            case 5:
                return this.complications;
            case 6:
                return this.delflag;
            case 7:
                return this.delivered_by;
            case 8:
                return this.delivery_date;
            case 9:
                return this.device_action;
            case 10:
                return this.due_date;
            case 11:
                return this.father_name;
            case 12:
                return this.ga_weeks;
            case 13:
                return this.intended_pediatrician;
            case 14:
                return this.is_current;
            case 15:
                return this.length_of_labor;
            case 16:
                return this.length_of_pregnancy;
            case 17:
                return this.mother_name;
            case 18:
                return this.ob_gyn_name;
            case 19:
                return this.ob_gyn_phone;
            case 20:
                return this.on_healow;
            case 21:
                return this.pcp_name;
            case 22:
                return this.pcp_phone;
            case 23:
                return this.ped_name;
            case 24:
                return this.ped_phone;
            case 25:
                return this.phone_number;
            case 26:
                return this.place_of_delivery;
            case 27:
                return this.planned_delivery_address;
            case 28:
                return this.planned_delivery_practice;
            case 29:
                return this.portal_uid;
            case 30:
                return this.pre_pregnancy_weight;
            case 31:
                return this.pregnancy_id;
            case 32:
                return this.start_date;
            case 33:
                return this.ts_utc;
            case 34:
                return this.type_of_delivery;
            case 35:
                return this.uid;
            case 36:
                return this.updated_ts_utc;
            case 37:
                this.apu_id = (Integer) args[0];
                return null;
            case 38:
                // Only the List type is checked at run time; element types are not, so a list
                // holding other objects is accepted here and fails later when an element is read
                // as BabyDetail.
                this.baby_details = (List<BabyDetail>) args[0];
                return null;
            case 39:
                this.closed_date = (String) args[0];
                return null;
            case 40:
                this.comments = (String) args[0];
                return null;
            case 41:
                this.complications = (String) args[0];
                return null;
            case 42:
                // Same unboxing rule as key 56: a null argument throws NullPointerException.
                this.delflag = (Boolean) args[0];
                return null;
            case 43:
                this.delivered_by = (String) args[0];
                return null;
            case 44:
                this.delivery_date = (String) args[0];
                return null;
            case 45:
                this.device_action = (Integer) args[0];
                return null;
            case 46:
                this.due_date = (String) args[0];
                return null;
            case 47:
                this.father_name = (String) args[0];
                return null;
            case 48:
                this.ga_weeks = (Integer) args[0];
                return null;
            case 49:
                this.intended_pediatrician = (String) args[0];
                return null;
            case 50:
                // is_current is the last write key in this switch; its read key is 14, again 36
                // lower.
                this.is_current = (Boolean) args[0];
                return null;
            // Zero, negative keys and keys above 72 all end here with null, which callers cannot
            // tell apart from a write or from a read of a null field.
            default:
                return null;
        }
    }

    /**
     * Single public entry to the keyed access; every write returns null, and reads return the
     * field's current value.
     */
    public Object dispatch(int flag, Object... args) {
        return readField(flag, args);
    }
}
