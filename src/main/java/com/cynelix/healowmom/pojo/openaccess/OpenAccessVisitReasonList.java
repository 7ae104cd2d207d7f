/*
 * Holds VisitReason entries; getVisitReasons returns an empty list when the field is null,
 * otherwise a new copy that callers may alter without touching the field.
 */
package com.cynelix.healowmom.pojo.openaccess;

import java.util.ArrayList;
import java.util.List;

import unnamed.SerializedName;

public class OpenAccessVisitReasonList {
    @SerializedName("visit_reasons")
    public List<VisitReason> visitReasons = null;

    public List<VisitReason> getVisitReasons() {
        if(visitReasons == null){
            return new ArrayList<VisitReason>();
        } else {
            return new ArrayList<VisitReason>(visitReasons);
        }
    }
}
