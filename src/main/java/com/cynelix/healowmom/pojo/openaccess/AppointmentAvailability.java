/*
 * Holds one provider's appointment availability, read from JSON through its @JsonField keys, plus
 * three client-side fields (searchResponse, searchResponseShown, isPSTBroadCast) that have no key.
 * getProviderName builds a display name from the two name parts. The Parcelable methods let
 * instances pass between Android components: writeToParcel and the private Parcel constructor must
 * handle the same values in the same order, and CREATOR is the entry point the platform calls.
 */
package com.cynelix.healowmom.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.UrlVersionUtils;
import unnamed.JsonField;

public class AppointmentAvailability implements Parcelable {

    @JsonField("provider_npi")
    public String providerNPI;

    @JsonField("provider_fname")
    public String providerFname;

    @JsonField("provider_lname")
    public String providerLname;

    @JsonField("provider_degree")
    public String providerDegree;

    @JsonField("provider_gender")
    public String providerGender;

    @JsonField("provider_speciality")
    public String providerSpeciality;

    @JsonField("visittype_key")
    public String visittypeKey;

    @JsonField("facility_details")
    public FacilityDetails facilityDetails;

    @JsonField("appt_date")
    public String apptDate;

    @JsonField("accept_requests")
    public String acceptRequests;

    public ProviderAppointmentSlotsResponse searchResponse;

    /**
     * Not parcelled, so a copy rebuilt from a parcel starts as false.
     */
    public boolean searchResponseShown;

    /**
     * Travels through the parcel as a single byte, 1 for true and 0 for false.
     */
    public boolean isPSTBroadCast;

    /**
     * Trims each name part that is present and joins the two with one space, e.g. first " Ann "
     * and last "Lee" give "Ann Lee". If only one part is present, that part is returned trimmed,
     * and if both are null the result is UrlVersionUtils.EMPTY_PLACEHOLDER. Empty strings count as
     * present, so first "" and last "Lee" give " Lee".
     */
    public String getProviderName() {
        String providerName = null;
        if (providerFname != null && providerLname != null) {
            providerName = providerFname.trim() + " " + providerLname.trim();
        } else if (providerFname != null) {
            providerName = providerFname.trim();
        } else {
            providerName = (providerLname != null) ? providerLname.trim() : UrlVersionUtils.EMPTY_PLACEHOLDER;
        }
        return providerName;
    }

    public String getProviderNPI() {
        return providerNPI;
    }

    public void setProviderNPI(String providerNPI) {
        this.providerNPI = providerNPI;
    }

    public String getProviderFname() {
        return providerFname;
    }

    public void setProviderFname(String providerFname) {
        this.providerFname = providerFname;
    }

    public String getProviderLname() {
        return providerLname;
    }

    public void setProviderLname(String providerLname) {
        this.providerLname = providerLname;
    }

    public String getProviderDegree() {
        return providerDegree;
    }

    public void setProviderDegree(String providerDegree) {
        this.providerDegree = providerDegree;
    }

    public String getProviderGender() {
        return providerGender;
    }

    public void setProviderGender(String providerGender) {
        this.providerGender = providerGender;
    }

    public String getProviderSpeciality() {
        return providerSpeciality;
    }

    public void setProviderSpeciality(String providerSpeciality) {
        this.providerSpeciality = providerSpeciality;
    }

    public String getVisittypeKey() {
        return visittypeKey;
    }

    public void setVisittypeKey(String visittypeKey) {
        this.visittypeKey = visittypeKey;
    }


    public FacilityDetails getFacilityDetails() {
        return facilityDetails;
    }

    public void setFacilityDetails(FacilityDetails facilityDetails) {
        this.facilityDetails = facilityDetails;
    }

    public String getApptDate() {
        return apptDate;
    }

    public void setApptDate(String apptDate) {
        this.apptDate = apptDate;
    }

    public String getAcceptRequests() {
        return acceptRequests;
    }

    public void setAcceptRequests(String acceptRequests) {
        this.acceptRequests = acceptRequests;
    }

    public ProviderAppointmentSlotsResponse getSearchResponse() {
        return searchResponse;
    }

    public void setSearchResponse(ProviderAppointmentSlotsResponse searchResponse) {
        this.searchResponse = searchResponse;
    }

    public boolean isSearchResponseShown() {
        return searchResponseShown;
    }

    public void setSearchResponseShown(boolean searchResponseShown) {
        this.searchResponseShown = searchResponseShown;
    }

    public boolean isPSTBroadCast() {
        return isPSTBroadCast;
    }

    public void setPSTBroadCast(boolean PSTBroadCast) {
        isPSTBroadCast = PSTBroadCast;
    }

    public AppointmentAvailability() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerNPI);
        dest.writeString(providerFname);
        dest.writeString(providerLname);
        dest.writeString(providerGender);
        dest.writeParcelable(facilityDetails,0);
        dest.writeString(apptDate);
        dest.writeString(acceptRequests);
        dest.writeString(providerDegree);
        dest.writeByte((byte) (isPSTBroadCast ? 1 : 0));
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; fields it does not read keep
     * their Java defaults of null or false.
     */
    private AppointmentAvailability(Parcel in) {
        providerNPI = in.readString();
        providerFname = in.readString();
        providerLname = in.readString();
        providerGender = in.readString();
        // FacilityDetails must itself be Parcelable, and its class loader is passed so the nested
        // object can be rebuilt.
        facilityDetails = in.readParcelable(FacilityDetails.class.getClassLoader());
        apptDate = in.readString();
        acceptRequests = in.readString();
        providerDegree = in.readString();
        // Any byte other than 1 reads as false, which matches the 1/0 encoding used on write.
        isPSTBroadCast = in.readByte() == 1;
    }

    /**
     * The platform looks up this field to rebuild instances, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<AppointmentAvailability> CREATOR = new Creator<AppointmentAvailability>() {
        @Override
        public AppointmentAvailability createFromParcel(Parcel in) {
            return new AppointmentAvailability(in);
        }

        @Override
        public AppointmentAvailability[] newArray(int size) {
            // Returns an array of null slots for the platform to fill.
            return new AppointmentAvailability[size];
        }
    };
}
