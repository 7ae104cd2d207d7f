/*
 * Groups weekly glucose graph points into one list per source: one list for user entries and one
 * for each named device feed. It also reports whether any of those lists holds points. All
 * accessors and the hasData check route through dispatch by integer code. The lists start null and
 * are filled only by the setters, so callers should check hasData, or null-check each getter,
 * before plotting.
 */
package com.cynelix.healowmom.mom.pojo.tracker.bloodsugar;

import java.util.List;

public class BloodSugarWeeklyGraphData {
    /**
     * Each list may be null or empty, and hasData treats both the same way.
     */
    public List<BloodSugarWeeklyGraphPojo> User;
    public List<BloodSugarWeeklyGraphPojo> Fitbit;
    public List<BloodSugarWeeklyGraphPojo> Jawbone;
    public List<BloodSugarWeeklyGraphPojo> Withings;
    public List<BloodSugarWeeklyGraphPojo> iHealth;

    // Operation codes for dispatch
    private static final int getFitbit = 1;
    private static final int getJawbone = 2;
    private static final int getUser = 3;
    private static final int getWithings = 4;
    private static final int getiHealth = 5;
    private static final int hasData = 6;
    private static final int setFitbit = 7;
    private static final int setJawbone = 8;
    private static final int setUser = 9;
    private static final int setWithings = 10;
    private static final int setiHealth = 11;

    // Reads or writes a field selected by the operation code; unknown codes return null
    public Object dispatch(int type, Object... objects) {

        Object o = null;
        switch (type) {
            case getFitbit:
                o = Fitbit;
                break;

            case getJawbone:
                o = Jawbone;
                break;
            case getUser:
                o = User;
                break;
            case getWithings:
                o = Withings;
                break;
            case getiHealth:
                o = iHealth;
                break;
            case hasData: {

                // Boxed so it can be stored in the Object result. hasData() unboxes it, which
                // cannot fail because this case always assigns a value.
                Boolean hasData = false;
                // && binds tighter than ||, so each source counts only when it is non-null and
                // non-empty, and the null test must come first to avoid a NullPointerException on
                // isEmpty. For example, User empty and Fitbit holding one point gives true, while
                // all five null or empty gives false.
                if (User != null && !User.isEmpty() || Fitbit != null && !Fitbit.isEmpty() || Withings != null && !Withings.isEmpty() ||
                        Jawbone != null && !Jawbone.isEmpty() || iHealth != null && !iHealth.isEmpty()) {
                    hasData = true;
                }
                o = hasData;
                break;
            }
            case setFitbit:
                // Stores the caller's list reference itself, so later changes to that list show up
                // here. The cast is unchecked, so element types are not verified.
                Fitbit = (List<BloodSugarWeeklyGraphPojo>) objects[0];
                break;

            case setJawbone:
                Jawbone = (List<BloodSugarWeeklyGraphPojo>) objects[0];
                break;

            case setUser:
                User = (List<BloodSugarWeeklyGraphPojo>) objects[0];
                break;
            case setWithings:
                Withings = (List<BloodSugarWeeklyGraphPojo>) objects[0];
                break;
            case setiHealth:
                iHealth = (List<BloodSugarWeeklyGraphPojo>) objects[0];
                break;

        }
        return o;
    }

    public List<BloodSugarWeeklyGraphPojo> getFitbit() {
        return (List<BloodSugarWeeklyGraphPojo>) dispatch(getFitbit);
    }

    public void setFitbit(List<BloodSugarWeeklyGraphPojo> fitbit) {
        dispatch(setFitbit, fitbit);
    }

    public List<BloodSugarWeeklyGraphPojo> getJawbone() {
        return (List<BloodSugarWeeklyGraphPojo>) dispatch(getJawbone);
    }

    public void setJawbone(List<BloodSugarWeeklyGraphPojo> jawbone) {
        dispatch(setJawbone, jawbone);
    }

    public List<BloodSugarWeeklyGraphPojo> getUser() {

        return (List<BloodSugarWeeklyGraphPojo>) dispatch(getUser);
    }

    public void setUser(List<BloodSugarWeeklyGraphPojo> user) {
        dispatch(setUser, user);
    }

    public List<BloodSugarWeeklyGraphPojo> getWithings() {
        return (List<BloodSugarWeeklyGraphPojo>) dispatch(getWithings);
    }

    public void setWithings(List<BloodSugarWeeklyGraphPojo> withings) {
        dispatch(setWithings, withings);
    }

    public boolean hasData() {
        // Unboxes the Boolean built in the hasData case.
        return (boolean) dispatch(hasData);
    }

    public List<BloodSugarWeeklyGraphPojo> getiHealth() {
        return (List<BloodSugarWeeklyGraphPojo>) dispatch(getiHealth);
    }

    public void setiHealth(List<BloodSugarWeeklyGraphPojo> iHealth) {
        dispatch(setiHealth, iHealth);
    }


}
