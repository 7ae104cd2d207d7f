/*
 * Holds a due-date estimate as a list of DueDateEstimationDetail rows plus two date strings,
 * InitalEdd and FinalEdd. Each getter and setter sends a fixed numeric call id, and for writes the
 * new value, to one private dispatcher. The dispatcher picks the field from the remainder of that
 * id. The constructors and direct access to the public fields bypass the dispatcher.
 */
package com.cynelix.healowmom.mom.pojo.record;

import java.util.List;

import app.integrity.Entropy;

public class DueDateEstimation {

    public List<DueDateEstimationDetail> dueDateEstimationDetails;
    public String InitalEdd, FinalEdd;

    /**
     * Stores the caller's list reference as given, so later changes to that list are visible
     * through this object.
     */
    public DueDateEstimation(List<DueDateEstimationDetail> dueDateEstimationDetails, String initalEdd, String finalEdd) {
        this.dueDateEstimationDetails = dueDateEstimationDetails;
        InitalEdd = initalEdd;
        FinalEdd = finalEdd;
    }

    public DueDateEstimation() {
    }

    // Reads or writes a field selected by the call id; writes return null.
    private Object dispatchDueDateEstimation(int callId, Object... data) {
        // The modulus mixes a constant with Entropy.lazyHash() and is recomputed on each call. A
        // remainder outside 1 to 6 matches no case and falls through to null. That includes any
        // negative remainder, which Java's % gives for a negative id.
        switch (callId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 0x01:
                return dueDateEstimationDetails;

            case 0x02:
                return FinalEdd;

            case 0x03:
                return InitalEdd;

            case 0x04:
                dueDateEstimationDetails = (List<DueDateEstimationDetail>) data[0];
                break;

            case 0x05:
                FinalEdd = (String) data[0];
                break;

            case 0x06:
                InitalEdd = (String) data[0];
                break;
        }

        return null;
    }

    public List<DueDateEstimationDetail> getDueDateEstimationDetails() {
        return (List<DueDateEstimationDetail>) dispatchDueDateEstimation(Integer.parseInt("230399"));
    }

    public String getFinalEdd() {
        return (String) dispatchDueDateEstimation(Integer.parseInt("117552"));
    }

    public String getInitalEdd() {
        return (String) dispatchDueDateEstimation(Integer.parseInt("49374"));
    }

    /**
     * Passes the caller's id unchanged, so the caller must supply an id that reduces to the wanted
     * case. A write case reached with an empty data array throws ArrayIndexOutOfBoundsException.
     */
    public Object accessDueDateEstimation(int callId, Object... data) {
        return dispatchDueDateEstimation(callId, data);
    }

    public void setDueDateEstimationDetails(List<DueDateEstimationDetail> param) {
        dispatchDueDateEstimation(Integer.parseInt("188084"), param);
    }

    public void setFinalEdd(String param) {
        dispatchDueDateEstimation(Integer.parseInt("2356"), param);
    }

    public void setInitalEdd(String param) {
        dispatchDueDateEstimation(Integer.parseInt("157523"), param);
    }
}
