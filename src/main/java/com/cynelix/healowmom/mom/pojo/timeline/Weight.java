/*
 * Holds one weight log entry for the timeline: weight, height and BMI as text, user, portal,
 * client and log identifiers, time fields, notes, an edit flag and a list of bounds. Every field
 * is public, and each getter and setter pair only reads or replaces its own field, so direct field
 * access and accessor calls see the same state. Nothing here parses, checks or converts values;
 * any number stored as a string stays exactly as it was given.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import java.util.ArrayList;
import java.util.List;

public class Weight {
    /**
     * BMI, height and weight are strings, so callers must parse them before doing any arithmetic;
     * a null or non-numeric value gets no handling here.
     */
    public String bmi;
    public Integer change_bmi_30days;
    public Integer height_src;
    public String ht;
    public Integer portal_uid;
    public String time;
    public Integer uid;
    public String wt;
    public Integer client_id;
    public Integer apu_id;
    public String notes;
    public Integer log_id;
    public String ts_utc;
    /**
     * The boxed Boolean stays null until it is set, so unboxing getEdit_flag() directly in a
     * condition throws a NullPointerException for entries that never carried the flag.
     */
    public Boolean edit_flag;
    public String date;

    /**
     * Starts as an empty list rather than null, so getBounds() can be iterated on a fresh object
     * unless setBounds(null) has been called.
     */
    public List<Bound> bounds = new ArrayList<>();

    public String getBmi() {
        return this.bmi;
    }

    public void setBmi(String str) {
        this.bmi = str;
    }

    public Integer getChange_bmi_30days() {
        return this.change_bmi_30days;
    }

    public void setChange_bmi_30days(Integer num) {
        this.change_bmi_30days = num;
    }

    public Integer getHeight_src() {
        return this.height_src;
    }

    public void setHeight_src(Integer num) {
        this.height_src = num;
    }

    public String getHt() {
        return this.ht;
    }

    public void setHt(String str) {
        this.ht = str;
    }

    public Integer getPortal_uid() {
        return this.portal_uid;
    }

    public void setPortal_uid(Integer num) {
        this.portal_uid = num;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String str) {
        this.time = str;
    }

    public Integer getUid() {
        return this.uid;
    }

    public void setUid(Integer num) {
        this.uid = num;
    }

    public String getWt() {
        return this.wt;
    }

    public void setWt(String str) {
        this.wt = str;
    }

    public Integer getClient_id() {
        return this.client_id;
    }

    public void setClient_id(Integer num) {
        this.client_id = num;
    }

    public Integer getApu_id() {
        return this.apu_id;
    }

    public void setApu_id(Integer num) {
        this.apu_id = num;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String str) {
        this.notes = str;
    }

    public Integer getLog_id() {
        return this.log_id;
    }

    public void setLog_id(Integer num) {
        this.log_id = num;
    }

    public String getTs_utc() {
        return this.ts_utc;
    }

    public void setTs_utc(String str) {
        this.ts_utc = str;
    }

    public Boolean getEdit_flag() {
        return this.edit_flag;
    }

    public void setEdit_flag(Boolean bool) {
        this.edit_flag = bool;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String str) {
        this.date = str;
    }

    public List<Bound> getBounds() {
        return this.bounds;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * object.
     */
    public void setBounds(List<Bound> list) {
        this.bounds = list;
    }
}
