/*
 * Plain record of one blood pressure reading: systolic and diastolic values as strings, a date
 * string, a timestamp, a user id and a week number.
 */
package com.cynelix.healowmom.mom.pojo.tracker.bloodpressure;

/**
 * Holds a single blood pressure record.
 */
public class BloodPressureRecord {

    public String date;
    public long userId;
    public long timestamp;
    public int week;
    public String diastolicPressure;
    public String systolicPressure;

    /**
     * Leaves every field at its default: strings null, and userId, timestamp and week zero.
     */
    public BloodPressureRecord() {

    }

    /**
     * The boxed userId is unboxed into the primitive field, so passing null throws a
     * NullPointerException. Week is not set here and stays 0 until setWeek is called.
     */
    public BloodPressureRecord(Long userId, String systolicPressure, String diastolicPressure,
                              String date, long timestamp) {
        this.userId = userId;
        this.systolicPressure = systolicPressure;
        this.diastolicPressure = diastolicPressure;
        this.date = date;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(String sytolicPressure) {
        this.systolicPressure = sytolicPressure;
    }
}
