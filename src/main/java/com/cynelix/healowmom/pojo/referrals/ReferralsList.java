/*
 * Holds one page of a referral listing: the referrals themselves plus paging data. Only
 * total_records is numeric; the record bounds, page links, page number and pending count stay
 * strings exactly as received. The class does no checks, so nothing ties total_records to the size
 * of the list.
 */
package com.cynelix.healowmom.pojo.referrals;

import java.util.List;

public class ReferralsList {

    public int total_records;
    public String record_start;
    public String record_end;
    public String next_page;
    public String prev_page;
    public String page;
    public String pending_records;
    /**
     * Stays null until it is set, so callers must check for null before iterating.
     */
    public List<Referrals> referrals;

    public int getTotal_records() {
        return total_records;
    }

    public void setTotal_records(int total_records) {
        this.total_records = total_records;
    }

    public String getRecord_start() {
        return record_start;
    }

    public void setRecord_start(String record_start) {
        this.record_start = record_start;
    }

    public String getRecord_end() {
        return record_end;
    }

    public void setRecord_end(String record_end) {
        this.record_end = record_end;
    }

    public String getNext_page() {
        return next_page;
    }

    public void setNext_page(String next_page) {
        this.next_page = next_page;
    }

    public String getPrev_page() {
        return prev_page;
    }

    public void setPrev_page(String prev_page) {
        this.prev_page = prev_page;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPending_records() {
        return pending_records;
    }

    public void setPending_records(String pending_records) {
        this.pending_records = pending_records;
    }

    public List<Referrals> getReferrals() {
        return referrals;
    }

    public void setReferrals(List<Referrals> referrals) {
        this.referrals = referrals;
    }
}
