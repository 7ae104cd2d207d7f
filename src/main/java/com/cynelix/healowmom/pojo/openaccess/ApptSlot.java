/*
 * Groups the appointment slots listed for one date, with a flag and a start time that a caller can
 * use to request more.
 */
package com.cynelix.healowmom.pojo.openaccess;

import java.util.ArrayList;
import java.util.List;

import unnamed.xh1;

public class ApptSlot {

    @xh1("appt_date")
    public String apptDate;
    /**
     * This is a wrapper Boolean, so it stays null when no value was set, and unboxing it in that
     * state throws.
     */
    public Boolean more;
    @xh1("appt_slots")
    public List<ApptSlotListItem> apptSlots = new ArrayList<>();
    @xh1("next_start_time")
    public String nextStartTime;

    public String getApptDate() {
        return apptDate;
    }

    public void setApptDate(String apptDate) {
        this.apptDate = apptDate;
    }

    public Boolean getMore() {
        return more;
    }

    public void setMore(Boolean more) {
        this.more = more;
    }

    public List<ApptSlotListItem> getApptSlots() {
        return apptSlots;
    }

    public void setApptSlots(List<ApptSlotListItem> apptSlots) {
        this.apptSlots = apptSlots;
    }

    public String getNextStartTime() {
        return nextStartTime;
    }

    public void setNextStartTime(String nextStartTime) {
        this.nextStartTime = nextStartTime;
    }

}
