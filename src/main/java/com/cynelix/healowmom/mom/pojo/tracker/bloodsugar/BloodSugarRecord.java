/*
 * Holds one blood sugar entry for a user: the reading, meal type, meal time and week, plus both a
 * numeric timestamp and a Date. Accessors route through dispatch, which boxes primitive fields on
 * reads and unboxes the first extra argument on writes, so each getter casts back to its primitive
 * type. The no-argument constructor leaves every field at its default.
 */
package com.cynelix.healowmom.mom.pojo.tracker.bloodsugar;

import java.util.Date;

public class BloodSugarRecord {
    public long userId;
    public int week;
    public int bloodSugar;
    public int mealType;
    public int mealTime;
    public long timestamp;
    public Date date;

    // Operation codes for dispatch
    private static final int getBloodSugar = 1;
    private static final int getDate = 2;
    private static final int getMealTime = 3;
    private static final int getMealType = 4;
    private static final int getTimestamp = 5;
    private static final int getUserId = 6;
    private static final int getWeek = 7;
    private static final int setBloodSugar = 8;
    private static final int setDate = 9;
    private static final int setMealTime = 10;
    private static final int setMealType = 11;
    private static final int setTimestamp = 12;
    private static final int setUserId = 13;
    private static final int setWeek = 14;

    /**
     * Assigns fields directly without going through dispatch. week is not a parameter, so it stays
     * 0 unless setWeek is called afterwards.
     */
    public BloodSugarRecord(long userId, int bloodSugar, int mealType, int mealTime, long timestamp, Date date) {
        this.userId = userId;
        this.bloodSugar = bloodSugar;
        this.mealType = mealType;
        this.mealTime = mealTime;
        this.timestamp = timestamp;
        this.date = date;
    }

    // Reads or writes a field selected by the operation code; unknown codes return null
    public Object dispatch(int type, Object... objects) {
        // Null for every setter code and unknown code. The getters always pass their matching
        // constant, so they never unbox this null.
        Object result = null;

        switch (type) {
            case getBloodSugar: {
                result = bloodSugar;
                break;
            }
            case getDate: {
                result = date;
                break;
            }
            case getMealTime: {
                result = mealTime;
                break;
            }
            case getMealType: {
                result = mealType;
                break;
            }
            case getTimestamp: {
                result = timestamp;
                break;
            }
            case getUserId: {
                result = userId;
                break;
            }
            case getWeek: {
                result = week;
                break;
            }
            case setBloodSugar: {
                // The Object-to-int cast unboxes an Integer, so the argument must be an Integer.
                // Passing a Long such as 5L directly to dispatch throws ClassCastException even
                // though the value fits.
                bloodSugar = (int) objects[0];
                break;
            }
            case setDate: {
                date = (Date) objects[0];
                break;
            }
            case setMealTime: {
                mealTime = (int) objects[0];
                break;
            }
            case setMealType: {
                mealType = (int) objects[0];
                break;
            }
            case setTimestamp: {
                // Requires a Long: an int literal like 5 passed straight to dispatch boxes to
                // Integer and throws ClassCastException here. setTimestamp avoids this because its
                // long parameter boxes to Long.
                timestamp = (long) objects[0];
                break;
            }
            case setUserId: {
                userId = (long) objects[0];
                break;
            }
            case setWeek: {
                week = (int) objects[0];
                break;
            }
        }
        return result;
    }


    /**
     * Leaves numeric fields at 0 and date at null.
     */
    public BloodSugarRecord() {
    }

    public int getBloodSugar() {
        // dispatch returns the field boxed as an Integer, and the cast unboxes it back to int.
        return (int) dispatch(getBloodSugar);
    }

    public void setBloodSugar(int bloodSugar) {
        dispatch(setBloodSugar, bloodSugar);
    }

    public Date getDate() {
        return (Date) dispatch(getDate);
    }

    public void setDate(Date date) {
        dispatch(setDate, date);
    }

    public int getMealTime() {
        return (int) dispatch(getMealTime);
    }

    public void setMealTime(int mealTime) {
        dispatch(setMealTime, mealTime);
    }

    public int getMealType() {
        return (int) dispatch(getMealType);
    }

    public void setMealType(int mealType) {
        dispatch(setMealType, mealType);
    }

    public long getTimestamp() {
        return (long) dispatch(getTimestamp);
    }

    public void setTimestamp(long timestamp) {
        dispatch(setTimestamp, timestamp);
    }

    public long getUserId() {
        return (long) dispatch(getUserId);
    }

    public void setUserId(long userId) {
        dispatch(setUserId, userId);
    }

    public int getWeek() {
        return (int) dispatch(getWeek);
    }

    public void setWeek(int week) {
        dispatch(setWeek, week);
    }
}
