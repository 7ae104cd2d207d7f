/*
 * Carries one page of contraction events, the start and limit values (kept as strings) and a
 * Paging object holding the URLs of the neighbouring pages. Every field is public, so callers can
 * read and set fields directly as well as through the accessors.
 */
package com.cynelix.healowmom.mom.pojo.counter.contraction;

import com.cynelix.healowmom.mom.pojo.common.Paging;

import java.util.List;

public class ContractionCounterData {
    public List<ContractionEvent> contraction;
    public String start;
    public String limit;
    public Paging paging;

    public List<ContractionEvent> getContraction() {
        return contraction;
    }

    /**
     * Stores the given list itself rather than a copy.
     */
    public void setContraction(List<ContractionEvent> contractions) {
        this.contraction = contractions;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public Paging getPaging() {
        return paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }
}
