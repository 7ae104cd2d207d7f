/*
 * Holds one provider's earliest-availability entry, mapped from JSON keys via SerializedName, and
 * lets it be passed between Android components as a Parcelable. writeToParcel and the private
 * Parcel constructor must stay in step: they handle the same fields in the same order.
 * getProviderName builds a display name from the first and last name fields. The search fields are
 * filled in by other code and kept only in memory.
 */
package com.cynelix.healowmom.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SerializedName;
import unnamed.UrlHelper;

public class FirstAvailabilityAppointmentAvailability implements Parcelable {

    /**
     * Each annotation ties the field to its JSON key, so renaming a Java field is safe but
     * changing the key string breaks parsing.
     */
    @SerializedName("provider_npi")
    public String providerNPI;
    @SerializedName("provider_fname")
    public String providerFname;
    @SerializedName("provider_lname")
    public String providerLname;
    @SerializedName("provider_gender")
    public String providerGender;
    @SerializedName("appt_details")
    public AppointmentAvailability appointmentAvailability;
    @SerializedName("appt_date")
    public String apptDate;
    @SerializedName("accept_requests")
    public String acceptRequests;
    @SerializedName("provider_degree")
    public String providerDegree;

    @SerializedName("provider_speciality")
    public String providerSpeciality;
    @SerializedName("visittype_key")
    public String visittypeKey;

    /**
     * These three fields have no JSON key, so parsing leaves them at false or null until a caller
     * sets them. Of the three, only isPSTBroadCast is written to a parcel.
     */
    public boolean searchResponseShown;
    public ProviderAppointmentSlotsResponse searchResponse;
    public boolean isPSTBroadCast;

    public FirstAvailabilityAppointmentAvailability() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; a field added to one side
     * without the other shifts every later read. providerSpeciality, visittypeKey and the search
     * fields are not read, so they come back as null or false.
     */
    private FirstAvailabilityAppointmentAvailability(Parcel in) {
        providerNPI = in.readString();
        providerFname = in.readString();
        providerLname = in.readString();
        providerGender = in.readString();
        appointmentAvailability = in.readParcelable(FacilityDetails.class.getClassLoader());
        apptDate = in.readString();
        acceptRequests = in.readString();
        providerDegree = in.readString();
        // The flag travels as a byte; 1 gives true, and any other value gives false.
        isPSTBroadCast = in.readByte() == 1;
    }

    /**
     * Android finds this static field by name to rebuild instances, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<FirstAvailabilityAppointmentAvailability> CREATOR = new Parcelable.Creator<FirstAvailabilityAppointmentAvailability>() {
        @Override
        public FirstAvailabilityAppointmentAvailability createFromParcel(Parcel in) {
            return new FirstAvailabilityAppointmentAvailability(in);
        }

        @Override
        public FirstAvailabilityAppointmentAvailability[] newArray(int size) {
            return new FirstAvailabilityAppointmentAvailability[size];
        }
    };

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

    public String getProviderGender() {
        return providerGender;
    }

    public void setProviderGender(String providerGender) {
        this.providerGender = providerGender;
    }

    public AppointmentAvailability getAppointmentAvailability() {
        return appointmentAvailability;
    }

    public void setAppointmentAvailability(AppointmentAvailability appointmentAvailability) {
        this.appointmentAvailability = appointmentAvailability;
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

    /**
     * Trims each name that is present. When both names exist, they are joined by
     * UrlHelper.cachedHostD; for example " Ann " and "Lee " give "Ann", then that separator, then
     * "Lee". When only one name exists, it is returned alone.
     */
    public String getProviderName() {
        if (providerFname != null && providerLname != null) {
            return providerFname.trim() + UrlHelper.cachedHostD + providerLname.trim();
        } else if (providerFname != null)
            return providerFname.trim();
        else if (providerLname != null)
            return providerLname.trim();
        // Reached only when both names are null; an empty but non-null name still takes the
        // branches above.
        return UrlHelper.cachedHostC;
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

    public String getProviderDegree() {
        return providerDegree;
    }

    public void setProviderDegree(String providerDegree) {
        this.providerDegree = providerDegree;
    }

    public boolean isPSTBroadCast() {
        return isPSTBroadCast;
    }

    public void setPSTBroadCast(boolean PSTBroadCast) {
        isPSTBroadCast = PSTBroadCast;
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

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the read order the Parcel constructor expects.
        parcel.writeString(this.providerNPI);
        parcel.writeString(this.providerFname);
        parcel.writeString(this.providerLname);
        parcel.writeString(this.providerGender);
        // Flag 0 writes the nested object with no extra write options; a null
        // appointmentAvailability is allowed and is read back as null.
        parcel.writeParcelable(this.appointmentAvailability, 0);
        parcel.writeString(this.apptDate);
        parcel.writeString(this.acceptRequests);
        parcel.writeString(this.providerDegree);
        // Parcel stores the boolean as a byte holding 1 or 0.
        parcel.writeByte((byte) (isPSTBroadCast ? 1 : 0));
    }
}
