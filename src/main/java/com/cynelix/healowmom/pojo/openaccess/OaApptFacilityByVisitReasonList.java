/*
 * Wraps a list of ApptFacilityByVisitReason entries with a boolean more flag; the getter returns a
 * new ArrayList, so adding or removing items there never changes the stored field.
 */
package com.cynelix.healowmom.pojo.openaccess;

import java.util.ArrayList;
import java.util.List;

import unnamed.SerializedName;

public class OaApptFacilityByVisitReasonList {

    @SerializedName("appt_facilities")
    public List<ApptFacilityByVisitReason> apptFacilities = null;

    public boolean more;

    public List<ApptFacilityByVisitReason> getApptFacilities() {
        // A null field yields an empty list, never null.
        if (apptFacilities == null) {
            return new ArrayList<ApptFacilityByVisitReason>();
        } else {
            return new ArrayList<ApptFacilityByVisitReason>(apptFacilities);
        }
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
