/*
 * Holds one entry with a description, a date, a reason and a url as public strings. The
 * description and date fields carry JsonField keys that differ from their Java names. As in the
 * sibling records, every accessor forwards a fixed id to a private dispatcher that reduces it by a
 * modulus derived from Entropy.lazyHash().
 */
package com.cynelix.healowmom.mom.pojo.record;

import unnamed.JsonField;

import app.integrity.Entropy;

public class PtEduList {

    /**
     * The annotation attaches the key dx_description to this field, and encDate likewise carries
     * enc_date. reason and url have no annotation.
     */
    @JsonField("dx_description")
    public String dxDescription;
    @JsonField("enc_date")
    public String encDate;
    public String reason;
    public String url;

    // Reads or writes a field selected by the call id; writes return null.
    private Object dispatchPtEduList(int callId, Object... data) {
        // Remainders 1 to 4 read dxDescription, encDate, reason and url, and 5 to 8 write them in
        // the same order. Any other remainder returns null without touching state.
        switch (callId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 0x01:
                return dxDescription;

            case 0x02:
                return encDate;

            case 0x03:
                return reason;

            case 0x04:
                return url;

            case 0x05:
                dxDescription = (String) data[0];
                break;

            case 0x06:
                encDate = (String) data[0];
                break;

            case 0x07:
                reason = (String) data[0];
                break;

            case 0x08:
                url = (String) data[0];
                break;
        }

        return null;
    }

    public String getDxDescription() {
        return (String) dispatchPtEduList(Integer.parseInt("37617"));
    }

    public String getEncDate() {
        return (String) dispatchPtEduList(Integer.parseInt("124605"));
    }

    public String getReason() {
        return (String) dispatchPtEduList(Integer.parseInt("162222"));
    }

    public String getUrl() {
        return (String) dispatchPtEduList(Integer.parseInt("157521"));
    }

    /**
     * Passes any caller-chosen id; a write id with an empty data array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object accessPtEduList(int callId, Object... data) {
        return dispatchPtEduList(callId, data);
    }

    public void setDxDescription(String param) {
        dispatchPtEduList(Integer.parseInt("223350"), param);
    }

    public void setEncDate(String param) {
        dispatchPtEduList(Integer.parseInt("129311"), param);
    }

    public void setReason(String param) {
        dispatchPtEduList(Integer.parseInt("70537"), param);
    }

    public void setUrl(String param) {
        dispatchPtEduList(Integer.parseInt("110505"), param);
    }
}
