/*
 * Holds one point of the weekly blood sugar graph: date and day labels as strings, plus pre-meal
 * and post-meal glucose as doubles. Accessors route through dispatch, which boxes the double
 * fields to Double on reads and unboxes the first extra argument on writes.
 */
package com.cynelix.healowmom.mom.pojo.tracker.bloodsugar;

public class BloodSugarWeeklyGraphPojo {

    public String date;
    public String day;
    /**
     * Defaults to 0.0 when never set, and a getter cannot tell that apart from a real value of
     * zero.
     */
    public double post_meal_glucose;
    public double pre_meal_glucose;

    // Operation codes for dispatch
    private static final int getDate = 1;
    private static final int getDay = 2;
    private static final int getPost_meal_glucose = 3;
    private static final int getPre_meal_glucose = 4;
    private static final int setDate = 5;
    private static final int setDay = 6;
    private static final int setPost_meal_glucose = 7;
    private static final int setPre_meal_glucose = 8;

    // Reads or writes a field selected by the operation code; unknown codes return null
    public Object dispatch(int type, Object... objects) {

        Object o = null;
        switch (type) {
            case getDate:
                o = date;
                break;
            case getDay:
                o = day;
                break;
            case getPost_meal_glucose:
                o = post_meal_glucose;
                break;
            case getPre_meal_glucose:
                o = pre_meal_glucose;
                break;
            case setDate:
                date = (String) objects[0];
                break;
            case setDay:
                day = (String) objects[0];
                break;
            case setPost_meal_glucose:
                // The Object-to-double cast requires a Double. An Integer such as 120 passed
                // straight to dispatch throws ClassCastException, while setPost_meal_glucose(120)
                // works because the int widens to double before boxing.
                post_meal_glucose = (double) objects[0];
                break;
            case setPre_meal_glucose:
                pre_meal_glucose = (double) objects[0];
                break;
        }
        return o;
    }

    public String getDate() {
        return (String) dispatch(getDate);
    }

    public void setDate(String date) {
        dispatch(setDate, date);
    }

    public String getDay() {
        return (String)dispatch(getDay);
    }

    public void setDay(String day) {
        dispatch(setDay, day);
    }

    public double getPost_meal_glucose() {
        // Unboxes the Double that dispatch produced from the primitive field.
        return (double) dispatch(getPost_meal_glucose);
    }

    public void setPost_meal_glucose(double post_meal_glucose) {
        dispatch(setPost_meal_glucose, post_meal_glucose);
    }

    public double getPre_meal_glucose() {
        return (double) dispatch(getPre_meal_glucose);
    }

    public void setPre_meal_glucose(double pre_meal_glucose) {
        dispatch(setPre_meal_glucose, pre_meal_glucose);
    }
}
