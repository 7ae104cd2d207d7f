/*
 * Holds the details of one appointment encounter and passes them between Android components as a
 * Parcelable. The date-time getters build Calendar values lazily from the string fields and cache
 * them in appointmentTime and localAppointmentTime. getApptDateTime chooses the UTC-based path
 * when utc_datetime is set and the date, time and zone path otherwise. getAppointmentDateTime also
 * sets isTimeZoneShowig, which getApptDateTimeText reads later, so the text only gets its zone
 * suffix after that getter has run. The parcel constructor and writeToParcel must handle the
 * fields in the same order.
 */
package com.cynelix.healowmom.pojo.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelix.healowmom.pojo.appointments.FacilityDetails;
import com.cynelix.healowmom.pojo.authentication.PharmacyDetails;

import java.util.Calendar;
import java.util.Date;

import unnamed.JsonName;
import unnamed.DateUtils;
import unnamed.UrlVersionUtils;

import app.integrity.PcgRandom;
import integrity.SeedProvider;
import integrity.StringCipher;
import integrity.StringDecoder;
import app.integrity.Utils;

public class EcheckinDetails implements Parcelable {
    /**
     * Starts false and is only ever set to true, inside getAppointmentDateTime's fallback branch.
     * It is not parceled, so a copy rebuilt from a parcel starts false again.
     */
    public boolean isTimeZoneShowig = false;
    /**
     * Lazy caches filled on first use. appointmentTime is shared by getAppointmentDateTime and
     * getAppointmentTime, so whichever runs first decides the value the other returns.
     */
    public Calendar appointmentTime, localAppointmentTime;
    public int encounter_id, provider_ecw_id, checked_in, facility_id;
    public String appt_date, start_time, provider_fname, provider_lname, visit_type, timezone;
    public FacilityDetails facility_details;
    @JsonName("pharmacy_details")
    public PharmacyDetails pharmacyDetails;
    public String utc_datetime;

    @JsonName("visit_reason")
    public String visitReason;
    @JsonName("from_provider_fname")
    public String fromProviderFname;
    @JsonName("from_provider_lname")
    public String fromProviderLname;
    @JsonName("to_provider_fname")
    public String toProviderFname;
    @JsonName("to_provider_lname")
    public String toProviderLname;
    @JsonName("referral_id")
    public String referralId;
    @JsonName("group_encounter_id")
    public int groupEncounterId;
    @JsonName("group_encounter_name")
    public String groupEncounterName;

    /**
     * Android calls createFromParcel to rebuild an instance through the parcel constructor, and
     * calls newArray to size arrays of this type.
     */
    public static final Creator<EcheckinDetails> CREATOR = new Creator<EcheckinDetails>() {
        @Override
        public EcheckinDetails createFromParcel(Parcel in) {
            return new EcheckinDetails(in);
        }

        @Override
        public EcheckinDetails[] newArray(int size) {
            return new EcheckinDetails[size];
        }
    };

    public int getEncounter_id() {
        return encounter_id;
    }

    public void setEncounter_id(int encounter_id) {
        this.encounter_id = encounter_id;
    }

    public int getProvider_ecw_id() {
        return provider_ecw_id;
    }

    public void setProvider_ecw_id(int provider_ecw_id) {
        this.provider_ecw_id = provider_ecw_id;
    }

    public int getFacility_id() {
        return facility_id;
    }

    public void setFacility_id(int facility_id) {
        this.facility_id = facility_id;
    }

    public int getChecked_in() {
        return checked_in;
    }

    public void setChecked_in(int checked_in) {
        this.checked_in = checked_in;
    }

    public String getAppt_date() {
        return appt_date;
    }

    public void setAppt_date(String appt_date) {
        this.appt_date = appt_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Builds the appointment Calendar once and caches it. The first choice is date plus time plus
     * zone. Failing that, it tries the date alone, and then the date joined to the time.
     */
    public Calendar getAppointmentDateTime() {
        if (appointmentTime == null) {
            String appt_time = null;
            // The same pattern serves as the target of the reformat and as the parse pattern in
            // every branch below, so each parse reads the same layout.
            String formatString = StringCipher.decode("", (short) (SeedProvider.getSeed() ^ 0xffffa0f5));
            // The zone is only added when UrlVersionUtils.isTrustedHost accepts timezone.
            // Otherwise appt_time stays null and the fallback branch runs.
            if (UrlVersionUtils.isTrustedHost(timezone)) {
                // Joins date, time and zone with spaces and converts the result from a second
                // pattern into formatString. If the conversion fails it returns null, and the
                // fallback branch runs even though the zone was accepted.
                appt_time = DateUtils.reformatDate(appt_date + " " + start_time + " " + timezone, Utils.decodeWithKey("", (short) (PcgRandom.getSeed() ^ 0x76a9)), formatString);
            }
            if (appt_time != null) {
                appointmentTime = DateUtils.parseCalendar(appt_time, formatString);
            } else {
                // Without a usable time zone the zone is shown next to the time instead
                isTimeZoneShowig = true;
                // The date alone is tried first. The time is only appended if this parse gives
                // null.
                appointmentTime = DateUtils.parseCalendar(appt_date, formatString);
                // The fallback can still leave appointmentTime null. In that case the next call
                // repeats the whole computation.
                if (appointmentTime == null && UrlVersionUtils.isTrustedHost(start_time))
                    appointmentTime = DateUtils.parseCalendar(appt_date + UrlVersionUtils.hostSuffix + start_time, formatString);
            }
        }
        return appointmentTime;
    }

    /**
     * Converts utc_datetime through DateUtils.formatDateString, parses the result with the pattern
     * from formatRelativeDay, and caches the Calendar. The cache is separate from appointmentTime.
     */
    public Calendar getLocalAppointmentTime() {
        if (localAppointmentTime == null) {
            localAppointmentTime = DateUtils.parseCalendar(DateUtils.formatDateString(utc_datetime), DateUtils.formatRelativeDay(3, true));
        }
        return localAppointmentTime;
    }

    /**
     * Unlike the Calendar getters, this result is not cached. Each call parses utc_datetime again.
     */
    public Date getLocalDateTime() {
        return DateUtils.parseDate(DateUtils.formatDateString(utc_datetime));
    }

    // Prefers the UTC timestamp when the server sent one
    public Calendar getApptDateTime() {
        // Only null is tested, so an empty utc_datetime still takes the UTC path.
        return getUtc_datetime() != null ? getLocalAppointmentTime() : getAppointmentDateTime();
    }

    /**
     * Formats the Calendar it is given, not the cached field. When isTimeZoneShowig is set and
     * timezone is accepted, it appends hostSuffix and the zone. For example, after
     * getAppointmentDateTime falls back, the result is the formatted time, then hostSuffix, then
     * timezone.
     */
    public String getApptDateTimeText(Calendar appointmentTime) {
        return DateUtils.formatCalendar(appointmentTime, StringDecoder.unscramble("", (short) (SeedProvider.getSeed() ^ 0xfffff7cd), (short) (SeedProvider.getSeed() ^ 0xffffe223))) + (isTimeZoneShowig && UrlVersionUtils.isTrustedHost(timezone) ? UrlVersionUtils.hostSuffix + timezone : "");
    }

    /**
     * This getter ignores timezone and uses a different pattern than getAppointmentDateTime.
     * Because both write appointmentTime, the value returned depends on which getter ran first.
     */
    public Calendar getAppointmentTime() {
        if (appointmentTime == null) {
            appointmentTime = DateUtils.parseCalendar(appt_date + UrlVersionUtils.hostSuffix + start_time, DateUtils.formatRelativeDay(3, true));
        }
        return appointmentTime;
    }

    public String getProvider_fname() {
        return provider_fname;
    }

    public void setProvider_fname(String provider_fname) {
        this.provider_fname = provider_fname;
    }

    public String getProvider_lname() {
        return provider_lname;
    }

    public void setProvider_lname(String provider_lname) {
        this.provider_lname = provider_lname;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public FacilityDetails getFacility_details() {
        return facility_details;
    }

    public void setFacility_details(FacilityDetails facility_details) {
        this.facility_details = facility_details;
    }

    /**
     * Leaves every field at its default, so the date getters see null strings until the setters
     * fill them in.
     */
    public EcheckinDetails() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A mismatch would shift every
     * later value. timezone, isTimeZoneShowig and the cached Calendars are not carried over.
     */
    public EcheckinDetails(Parcel in) {
        encounter_id = in.readInt();
        provider_ecw_id = in.readInt();
        facility_id = in.readInt();
        checked_in = in.readInt();
        appt_date = in.readString();
        start_time = in.readString();
        utc_datetime = in.readString();
        provider_fname = in.readString();
        provider_lname = in.readString();
        visit_type = in.readString();
        toProviderFname = in.readString();
        toProviderLname = in.readString();
        fromProviderFname = in.readString();
        fromProviderLname = in.readString();
        visitReason = in.readString();
        referralId = in.readString();
        // The nested Parcelables need their own class loaders for Android to rebuild them.
        facility_details = in.readParcelable(FacilityDetails.class.getClassLoader());
        pharmacyDetails = in.readParcelable(PharmacyDetails.class.getClassLoader());
        groupEncounterId = in.readInt();
        groupEncounterName = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order of writes is the contract the parcel constructor reads back. Any new field
        // must be added at the same position in both.
        dest.writeInt(encounter_id);
        dest.writeInt(provider_ecw_id);
        dest.writeInt(facility_id);
        dest.writeInt(checked_in);
        dest.writeString(appt_date);
        dest.writeString(start_time);
        dest.writeString(utc_datetime);
        dest.writeString(provider_fname);
        dest.writeString(provider_lname);
        dest.writeString(visit_type);
        dest.writeString(toProviderFname);
        dest.writeString(toProviderLname);
        dest.writeString(fromProviderFname);
        dest.writeString(fromProviderLname);
        dest.writeString(visitReason);
        dest.writeString(referralId);
        dest.writeParcelable(facility_details, flags);
        dest.writeParcelable(pharmacyDetails, flags);
        dest.writeInt(groupEncounterId);
        dest.writeString(groupEncounterName);
    }

    public String getFromProviderFname() {
        return fromProviderFname;
    }

    public void setFromProviderFName(String fProvidername) {
        this.fromProviderFname = fProvidername;
    }

    public String getFromProviderLname() {
        return fromProviderLname;
    }

    public void setFromProviderLName(String fProvidername) {
        this.fromProviderLname = fProvidername;
    }

    public String getToProviderFname() {
        return toProviderFname;
    }

    public void setToProviderFName(String tProvidername) {
        this.toProviderFname = tProvidername;
    }

    public String getToProviderLname() {
        return toProviderLname;
    }

    public void setToProviderLName(String tProvidername) {
        this.toProviderLname = tProvidername;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public String getReferralId() {
        return referralId;
    }

    public PharmacyDetails getPharmacyDetails() {
        return pharmacyDetails;
    }

    public void setPharmacyDetails(PharmacyDetails pharmacyDetails) {
        this.pharmacyDetails = pharmacyDetails;
    }

    public int getGroupEncounterId() {
        return groupEncounterId;
    }

    public void setGroupEncounterId(int groupEncounterId) {
        this.groupEncounterId = groupEncounterId;
    }

    public String getGroupEncounterName() {
        return groupEncounterName;
    }

    public void setGroupEncounterName(String groupEncounterName) {
        this.groupEncounterName = groupEncounterName;
    }

    public String getUtc_datetime() {
        return utc_datetime;
    }

    public void setUtc_datetime(String utc_datetime) {
        this.utc_datetime = utc_datetime;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public boolean isTimeZoneShowig() {
        return isTimeZoneShowig;
    }
}
