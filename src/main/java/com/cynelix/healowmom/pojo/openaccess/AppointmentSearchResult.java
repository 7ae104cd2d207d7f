/*
 * Holds the body of an appointment search reply. It carries the echoed search parameters, the NPIs
 * of providers accepting requests, the list of availabilities, and a more flag that has no JSON
 * key and is set in code.
 */
package com.cynelix.healowmom.pojo.openaccess;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;

public class AppointmentSearchResult {

    @JsonField("search_params")
    public ApptSearchParams searchParams;

    /**
     * Both lists start empty rather than null, but their setters accept null, so readers may still
     * see null after a set.
     */
    @JsonField("providers_accepting_reqs")
    public List<String> providerNPIsAcceptingReqs = new ArrayList<>();

    @JsonField("appt_availabilities")
    public List<AppointmentAvailability> apptAvailabilities = new ArrayList<>();

    public boolean more;

    public ApptSearchParams getSearchParams() {
        return searchParams;
    }

    public void setSearchParams(ApptSearchParams searchParams) {
        this.searchParams = searchParams;
    }

    public List<String> getProviderNPIsAcceptingReqs() {
        return providerNPIsAcceptingReqs;
    }

    public void setProviderNPIsAcceptingReqs(List<String> providerNPIsAcceptingReqs) {
        this.providerNPIsAcceptingReqs = providerNPIsAcceptingReqs;
    }

    public void setApptAvailabilities(List<AppointmentAvailability> apptAvailabilities) {
        this.apptAvailabilities = apptAvailabilities;
    }

    public List<AppointmentAvailability> getApptAvailabilities() {
        return apptAvailabilities;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
