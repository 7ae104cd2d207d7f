/*
 * Holds one row of a due-date estimate as five public strings. Every named accessor forwards a
 * fixed call id to a private dispatcher, which reduces the id by a modulus built from
 * Entropy.lazyHash() and then reads or overwrites one field. The constructors set fields directly,
 * and callers may also read or assign the public fields without going through the dispatcher.
 */
package com.cynelix.healowmom.mom.pojo.record;

import app.integrity.Entropy;

public class DueDateEstimationDetail {

    public String strDateA, strEddA, strWeekA, strDaysA, strTitle;

    // Reads or writes a field selected by the call id; writes return null.
    private Object dispatchDueDateEstimationDetail(int callId, Object... data) {
        // Remainders 1 to 5 read the fields and 6 to 10 write them. Any other remainder, including
        // a negative one, falls through to the null return. A getter whose id lands there
        // therefore yields null rather than a field value.
        switch (callId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 0x01:
                return strDateA;

            case 0x02:
                return strDaysA;

            case 0x03:
                return strEddA;

            case 0x04:
                return strTitle;

            case 0x05:
                return strWeekA;

            case 0x06:
                // The cast throws ClassCastException when data[0] is not a String or null. An
                // empty data array throws ArrayIndexOutOfBoundsException before the field changes.
                strDateA = (String) data[0];
                break;

            case 0x07:
                strDaysA = (String) data[0];
                break;

            case 0x08:
                strEddA = (String) data[0];
                break;

            case 0x09:
                strTitle = (String) data[0];
                break;

            case 0x0a:
                strWeekA = (String) data[0];
                break;
        }

        return null;
    }

    /**
     * Parameters arrive in date, week, EDD, days order, which differs from the order the fields
     * are declared in. strTitle is not set here and stays null.
     */
    public DueDateEstimationDetail(String strDateA, String strWeekA, String strEddA, String strDaysA) {
        this.strDateA = strDateA;
        this.strEddA = strEddA;
        this.strWeekA = strWeekA;
        this.strDaysA = strDaysA;
    }

    public DueDateEstimationDetail() {
    }

    public String getDateA() {
        return (String) dispatchDueDateEstimationDetail(Integer.parseInt("96392"));
    }

    public String getDaysA() {
        return (String) dispatchDueDateEstimationDetail(Integer.parseInt("98744"));
    }

    public String getEddA() {
        return (String) dispatchDueDateEstimationDetail(Integer.parseInt("145765"));
    }

    public String getStrTitle() {
        return (String) dispatchDueDateEstimationDetail(Integer.parseInt("4706"));
    }

    public String getWeekA() {
        return (String) dispatchDueDateEstimationDetail(Integer.parseInt("23515"));
    }

    /**
     * Exposes the dispatcher with a caller-chosen id and values. Only data[0] is used by a write,
     * and extra values are ignored.
     */
    public Object accessDueDateEstimationDetail(int callId, Object... data) {
        return dispatchDueDateEstimationDetail(callId, data);
    }

    public void setDateA(String param) {
        dispatchDueDateEstimationDetail(Integer.parseInt("192788"), param);
    }

    public void setDaysA(String param) {
        dispatchDueDateEstimationDetail(Integer.parseInt("190438"), param);
    }

    public void setEddA(String param) {
        dispatchDueDateEstimationDetail(Integer.parseInt("178684"), param);
    }

    public void setStrTitle(String param) {
        dispatchDueDateEstimationDetail(Integer.parseInt("98751"), param);
    }

    public void setWeekA(String param) {
        dispatchDueDateEstimationDetail(Integer.parseInt("136368"), param);
    }
}
