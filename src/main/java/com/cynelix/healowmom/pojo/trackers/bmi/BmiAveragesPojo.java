/*
 * Holds a pair of text values, bmi and wt, each read or written by a code that dispatch reduces
 * with a seed-based divisor.
 */
package com.cynelix.healowmom.pojo.trackers.bmi;

import loader.CodeD;

public class BmiAveragesPojo {
    public String bmi;
    public String wt;

    // Routes every getter and setter through a selector code
    private Object dispatch(int engineId, Object... parameters) {
        Object view = null;
        // Remainders 1 and 2 read bmi and wt, and 3 and 4 write them from parameters[0]. A
        // non-String argument throws ClassCastException.
        switch(engineId % (0xdfb3eda4 ^ CodeD.getSeed())){
            case 3:
                bmi = (String) parameters[0];
                break;
            case 4:
                wt = (String) parameters[0];
                break;
            case 1:
                view = bmi;
                break;
            case 2:
                view = wt;
                break;

        }
        return view;
    }

    public String getBmi() {
        return ((String) dispatch(209429));
    }

    public String getWt() {
        return ((String) dispatch(114932));
    }

    public void setBmi(String bmi) {
        dispatch(132811, bmi);
    }

    public void setWt(String wt) {
        dispatch(232418, wt);
    }

    public Object invoke(int engineId, Object... parameters) {
        return dispatch(engineId, parameters);
    }
}
