/*
 * Holds an insurance name, subscriber number and end date as strings, with getters and setters.
 */
package com.cynelix.healowmom.pojo.authentication;

public class InsuranceDetails {


    public String ins_name;
    public String ins_subscriber_no;
    /**
     * Kept as a raw string; nothing here parses it as a date.
     */
    public String ins_end_date;

    /**
     * Returns ins_subscriber_no unchanged, null included, exactly as getIns_subscriber_no does.
     */
    public String getInsSubscriberNoOrNa(){

        return ins_subscriber_no;
    }

    public String getIns_end_date() {
        return ins_end_date;
    }

    public String getIns_name() {
        return ins_name;
    }

    public String getIns_subscriber_no() {
        return ins_subscriber_no;
    }

    public void setIns_end_date(String ins_end_date) {
        this.ins_end_date = ins_end_date;
    }

    public void setIns_name(String ins_name) {
        this.ins_name = ins_name;
    }

    public void setIns_subscriber_no(String ins_subscriber_no) {
        this.ins_subscriber_no = ins_subscriber_no;
    }


}
