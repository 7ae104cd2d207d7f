/*
 * Holds a list of PtEduList entries together with a boolean named more and a page count. The list
 * and count carry JsonField keys. Accessors route through a private dispatcher keyed by a fixed id
 * reduced modulo a value mixed with Entropy.lazyHash(). Unlike the string records, two fields are
 * primitives, so getters unbox the dispatcher's result.
 */
package com.cynelix.healowmom.mom.pojo.record;

import java.util.List;

import unnamed.JsonField;

import app.integrity.Entropy;

public class PtEducation {

    @JsonField("pt_education_list")
    public List<PtEduList> ptEduList;
    public boolean more;
    @JsonField("total_pages")
    public int totalPages;

    // Reads or writes a field selected by the call id; writes return null.
    private Object dispatchPtEducation(int callId, Object... data) {
        switch (callId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 0x01:
                return ptEduList;

            case 0x02:
                return totalPages;

            case 0x03:
                return more;

            case 0x04:
                // Casting data[0] to boolean unboxes it: null throws NullPointerException and a
                // non-Boolean throws ClassCastException.
                more = (boolean) data[0];
                break;

            case 0x05:
                ptEduList = (List<PtEduList>) data[0];
                break;

            case 0x06:
                // Same unboxing rule for int: the value must be an Integer, not null.
                totalPages = (int) data[0];
                break;
        }

        return null;
    }

    public List<PtEduList> getPtEduList() {
        return (List<PtEduList>) dispatchPtEducation(Integer.parseInt("204538"));
    }

    public int getTotalPages() {
        // Unboxing throws NullPointerException if the id reduces to a case that returns null or to
        // no case at all.
        return (int) dispatchPtEducation(Integer.parseInt("159870"));
    }

    public boolean isMore() {
        return (boolean) dispatchPtEducation(Integer.parseInt("202189"));
    }

    public Object accessPtEducation(int callId, Object... data) {
        return dispatchPtEducation(callId, data);
    }

    public void setMore(boolean param) {
        dispatchPtEducation(Integer.parseInt("39971"), param);
    }

    public void setPtEduList(List<PtEduList> param) {
        dispatchPtEducation(Integer.parseInt("228052"), param);
    }

    public void setTotalPages(int param) {
        dispatchPtEducation(Integer.parseInt("65834"), param);
    }
}
