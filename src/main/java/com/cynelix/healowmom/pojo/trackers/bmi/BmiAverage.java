/*
 * Holds three BmiAveragesPojo summaries in public fields, one per period named in the field. Each
 * summary goes in or out through a single dispatch keyed by a code that is reduced against a
 * seed-based divisor.
 */
package com.cynelix.healowmom.pojo.trackers.bmi;

import loader.CodeD;

public class BmiAverage {
    public BmiAveragesPojo change_past30days;
    public BmiAveragesPojo change_past7days;
    public BmiAveragesPojo change_past90days;

    // Routes every getter and setter through a selector code
    private Object dispatch(int engineId, Object... parameters) {
        Object view = null;
        // Remainders 1 to 3 return the 30, 7 and 90 day fields in that order, and 4 to 6 store
        // parameters[0] into the same three. Other remainders return null.
        switch(engineId % (0xdfb3eda4 ^ CodeD.getSeed())){
            case 4:
                change_past30days = (BmiAveragesPojo) parameters[0];
                break;
            case 5:
                change_past7days = (BmiAveragesPojo) parameters[0];
                break;
            case 6:
                change_past90days = (BmiAveragesPojo) parameters[0];
                break;
            case 1:
                view = change_past30days;
                break;
            case 2:
                view = change_past7days;
                break;
            case 3:
                view = change_past90days;
                break;
        }
        return view;
    }

    public BmiAveragesPojo getChange_past30days() {
        return ((BmiAveragesPojo) dispatch(148133));
    }

    public BmiAveragesPojo getChange_past7days() {
        return ((BmiAveragesPojo) dispatch(237524));
    }

    public BmiAveragesPojo getChange_past90days() {
        return ((BmiAveragesPojo) dispatch(68961));
    }

    public void setChange_past30days(BmiAveragesPojo change_past30days) {
        dispatch(97056, change_past30days);
    }

    public void setChange_past7days(BmiAveragesPojo change_past7days) {
        dispatch(33207, change_past7days);
    }

    public void setChange_past90days(BmiAveragesPojo change_past90days) {
        dispatch(30654, change_past90days);
    }

    /**
     * Passes the code and arguments straight to dispatch. A write code called with no arguments
     * throws ArrayIndexOutOfBoundsException.
     */
    public Object invoke(int engineId, Object... parameters) {
        return dispatch(engineId, parameters);
    }
}
