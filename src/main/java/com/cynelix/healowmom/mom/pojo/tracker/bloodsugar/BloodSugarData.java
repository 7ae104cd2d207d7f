/*
 * Holds one page of blood sugar readings along with its start, limit and paging values, plus a
 * comparator that orders readings by date-time. Every getter and setter goes through dispatch,
 * which switches on a private integer code and either returns a field or assigns the first extra
 * argument to it. Adding a field therefore means adding a code, a case and the accessor pair. The
 * static comparator uses the same pattern inside itself: compare forwards to compareDateTime,
 * which forwards to the case that does the actual comparison.
 */
package com.cynelix.healowmom.mom.pojo.tracker.bloodsugar;

import com.cynelix.healowmom.mom.pojo.common.Paging;
import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAllDevicesPojo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BloodSugarData {

    /**
     * These are boxed, so start and limit read as null until set rather than 0, and unboxing the
     * result of getStart or getLimit into a long would then throw NullPointerException.
     */
    public Long start;
    public Long limit;
    public Paging paging;
    /**
     * The list starts empty, so getBloodsugar returns a non-null list until setBloodsugar stores
     * something else, null included.
     */
    public List<BloodSugarAllDevicesPojo> bloodsugar = new ArrayList<>();

    // Operation codes for dispatch
    private static final int getBloodsugar = 1;
    private static final int getLimit = 2;
    private static final int getPaging = 3;
    private static final int getStart = 4;
    private static final int setBloodsugar = 5;
    private static final int setLimit = 6;
    private static final int setPaging = 7;
    private static final int setStart = 8;

    // Reads or writes a field selected by the operation code; unknown codes return null
    public Object dispatch(int type, Object... objects) {

        // Stays null for setter codes and unknown codes, so the setters always get null back.
        Object o = null;
        switch (type) {
            case getBloodsugar:
                o = bloodsugar;
                break;
            case getLimit:
                o = limit;
                break;
            case getPaging:
                o = paging;
                break;
            case getStart:
                o = start;
                break;
            case setBloodsugar:
                // Setter cases read only objects[0]. A setter code with no extra argument throws
                // ArrayIndexOutOfBoundsException, and an argument of the wrong type throws
                // ClassCastException. The list cast is unchecked, so element types are not
                // verified here.
                bloodsugar = (List<BloodSugarAllDevicesPojo>) objects[0];
                break;
            case setLimit:
                limit = (Long) objects[0];
                break;
            case setPaging:
                paging = (Paging) objects[0];
                break;
            case setStart:
                start = (Long) objects[0];
                break;


        }
        return o;
    }

    public List<BloodSugarAllDevicesPojo> getBloodsugar() {
        return (List<BloodSugarAllDevicesPojo>) dispatch(getBloodsugar);
    }

    public void setBloodsugar(List<BloodSugarAllDevicesPojo> bloodsugar) {
        dispatch(setBloodsugar, bloodsugar);
    }

    public Long getLimit() {
        return (Long) dispatch(getLimit);
    }

    public void setLimit(Long limit) {
        dispatch(setLimit, limit);
    }

    public Paging getPaging() {
        return (Paging) dispatch(getPaging);
    }

    public void setPaging(Paging paging) {
        dispatch(setPaging, paging);
    }

    public Long getStart() {
        return (Long) dispatch(getStart);
    }

    public void setStart(Long start) {
        dispatch(setStart, start);
    }

    /**
     * This is a raw Comparator assigned to a typed field, so compare receives plain Objects and
     * casts them in the delegation case; anything other than BloodSugarAllDevicesPojo throws
     * ClassCastException there.
     */
    public static final Comparator<BloodSugarAllDevicesPojo> BLOOD_SUGAR_DATETIME_COMPARATOR = new Comparator() {
        private static final int compareDateTime = 1;
        private static final int compare = 689;

        private Object dispatchComparison(int type, Object... objects) {
            Integer val = null;

            switch (type) {
                case compareDateTime: {
                    BloodSugarAllDevicesPojo ecg1 = (BloodSugarAllDevicesPojo) objects[0];
                    BloodSugarAllDevicesPojo ecg2 = (BloodSugarAllDevicesPojo) objects[1];
                    // When both readings have a date-time, the second is compared against the first,
                    // which reverses the values' natural order, so for chronological values the
                    // newest reading sorts first. For example, a 10:00 reading lands before a
                    // 09:00 one. A reading without a date-time sorts after the dated ones.
                    val = ecg1.getDateTimeCalendar() == null || ecg2.getDateTimeCalendar() == null
                            ? Boolean.compare(ecg1.getDateTimeCalendar() == null, ecg2.getDateTimeCalendar() == null)
                            : ecg2.getDateTimeCalendar().compareTo(ecg1.getDateTimeCalendar());
                    return val;
                }
                case compare:
                    Object obj1 = (Object) objects[0];
                    Object obj2 = (Object) objects[1];
                    val = compareDateTime((BloodSugarAllDevicesPojo) obj1, (BloodSugarAllDevicesPojo) obj2);
                    return val;
            }

            return null;
        }

        @Override
        public int compare(Object obj1, Object obj2) {
            // The cast unboxes the Integer returned by dispatchComparison; both cases reachable
            // from here return a non-null value.
            return (int) dispatchComparison(compare, obj1, obj2);
        }

        public int compareDateTime(BloodSugarAllDevicesPojo bloodSugarAllDevicesPojo, BloodSugarAllDevicesPojo t1) {
            return (int) dispatchComparison(compareDateTime, bloodSugarAllDevicesPojo, t1);
        }
    };
}
