/*
 * Holds one page of blood pressure readings along with its start, limit and paging values, which
 * are stored as given. It also supplies a comparator for ordering the readings by their date and
 * time.
 */
package com.cynelix.healowmom.mom.pojo.tracker.bloodpressure;

import com.cynelix.healowmom.mom.pojo.common.Paging;
import com.cynelix.healowmom.pojo.trackers.bloodpressure.BloodPressureListDataItem;

import java.util.Comparator;
import java.util.List;

public class BloodPressureData {
    public String start;
    public String limit;
    public Paging paging;
    public List<BloodPressureListDataItem> bloodpressure;

    public String getStart() {
        return this.start;
    }

    public void setStart(String str) {
        this.start = str;
    }

    public String getLimit() {
        return this.limit;
    }

    public void setLimit(String str) {
        this.limit = str;
    }

    public Paging getPaging() {
        return this.paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public List<BloodPressureListDataItem> getBloodpressure() {
        return this.bloodpressure;
    }

    public void setBloodpressure(List<BloodPressureListDataItem> list) {
        this.bloodpressure = list;
    }

    /**
     * Sort with this comparator to put the newest reading first.
     */
    public static final Comparator<BloodPressureListDataItem> BLOOD_PRESSURE_DATETIME_COMPARATOR = new Comparator<BloodPressureListDataItem>() {
        public int compare(BloodPressureListDataItem lhs, BloodPressureListDataItem rhs) {
            return compareDateTime(lhs, rhs);
        }

        // When both have a date-time, rhs is compared against lhs, which gives descending order. For
        // example, with lhs on Jan 1 and rhs on Jan 5, rhs.compareTo(lhs) is positive, so lhs
        // sorts after rhs and Jan 5 comes first.
        public int compareDateTime(BloodPressureListDataItem lhs, BloodPressureListDataItem rhs) {
            if (rhs.getDateTimeCalendar() != null && lhs.getDateTimeCalendar() != null) {
                return rhs.getDateTimeCalendar().compareTo(lhs.getDateTimeCalendar());
            } else if (rhs.getDateTimeCalendar() != null) {
                return 1;
            } else {
                return lhs.getDateTimeCalendar() != null ? -1 : 0;
            }
        }
    };
}
