/*
 * Holds a provider profile: first and last name, specialties text, the facilities offering
 * appointments, a nested ProviderDetails and an accept-requests value. Accessors pass numeric
 * codes to one private dispatcher that chooses a switch case by the code's remainder against a
 * divisor computed at runtime. The display name is not stored but computed from fname and lname on
 * each call.
 */
package com.cynelix.healowmom.pojo.openaccess;

import java.util.List;

import unnamed.UrlVersionUtils;
import unnamed.JsonKey;

import app.integrity.Entropy;

public class ProviderProfile {
    public String fname;

    public String lname;

    @JsonKey("oa_specialties")
    public String oaSpecialties;

    @JsonKey("appt_facilities")
    public List<FacilityDetails> apptFacilities;

    @JsonKey("provider_details")
    public ProviderDetails providerDetails;

    @JsonKey("accept_requests")
    public String acceptRequests;

    public String getOaSpecialties() {
        return (String) accessFields(166926);
    }

    public void setOaSpecialties(String oaSpecialties) {
        accessFields(89350, oaSpecialties);
    }

    public List<FacilityDetails> getApptFacilities() {
        return (List<FacilityDetails>) accessFields(14108);
    }

    public void setApptFacilities(List<FacilityDetails> apptFacilities) {
        accessFields(178685, apptFacilities);
    }

    public ProviderDetails getProviderDetails() {
        return (ProviderDetails) accessFields(54079);
    }

    public void setProviderDetails(ProviderDetails providerDetails) {
        accessFields(14119, providerDetails);
    }

    public String getAcceptRequests() {
        return (String) accessFields(126955);
    }

    public void setAcceptRequests(String acceptRequests) {
        accessFields(209247, acceptRequests);
    }

    /**
     * No setter exists; the value depends only on fname and lname.
     */
    public String getProviderName() {
        return (String) accessFields(4709);
    }

    public String getFname() {
        return (String) accessFields(115202);
    }

    public void setFname(String fname) {
        accessFields(143421, fname);
    }

    public String getLname() {
        return (String) accessFields(159872);
    }

    public void setLname(String lname) {
        accessFields(42329, lname);
    }

    // Dispatches field access by code; the divisor is derived at runtime.
    private Object accessFields(int code, Object... data) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5:
                return oaSpecialties;

            case 12:
                oaSpecialties = (String) data[0];
                break;

            case 2:
                return apptFacilities;

            case 9:
                apptFacilities = (List<FacilityDetails>) data[0];
                break;

            case 6:
                return providerDetails;

            case 13:
                providerDetails = (ProviderDetails) data[0];
                break;

            case 1:
                return acceptRequests;

            case 8:
                acceptRequests = (String) data[0];
                break;

            case 7:
                // Joins the two names with UrlVersionUtils.EMPTY_SPACE without trimming, so a
                // leading space in " X" stays in the result; with one name that name is returned
                // unchanged, and with neither the shared placeholder. Unlike the slot response's
                // provider name, surrounding spaces are kept.
                if (this.fname != null && this.lname != null) {
                    return this.fname + UrlVersionUtils.EMPTY_SPACE + this.lname;
                } else if (this.fname != null) {
                    return fname;
                } else if (this.lname != null) {
                    return lname;
                } else {
                    return UrlVersionUtils.EMPTY_PLACEHOLDER;
                }

            case 3:
                return fname;

            case 10:
                fname = (String) data[0];
                break;

            case 4:
                return lname;

            case 11:
                lname = (String) data[0];
                break;
        }

        // Setter cases and unmatched codes return null; getters then cast that null to their
        // declared type.
        return null;
    }

    /**
     * Lets outside code reach any field by code.
     */
    public Object dispatch(int methodCode, Object... data) {
        return accessFields(methodCode, data);
    }
}
