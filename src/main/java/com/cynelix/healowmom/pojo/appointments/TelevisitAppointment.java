/*
 * Models one appointment, filled by Gson from JSON through the SerializedName keys and passed
 * between Android components as a Parcel. The Parcel constructor and writeToParcel move twenty-one
 * values in one fixed order, with FacilityDetails nested as its own Parcelable. The three Calendar
 * fields are derived lazily through DateUtils.parseCalendar. getAppointmentDate and
 * getAppointmentTime parse date, with getAppointmentTime also using startTime, and
 * getUtcAppointmentTime parses utcDate; the first non-null result is kept. getProviderName and
 * getGroupEncounterName build display text from the stored fields.
 */
package com.cynelix.healowmom.pojo.appointments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import unnamed.DateUtils;
import unnamed.UrlVersionUtils;

import app.integrity.Gz;
import app.integrity.Xo;
import app.integrity.Xt;
import app.integrity.YC;
import app.integrity.ao;
import app.integrity.kX;
import app.integrity.lX;

public class TelevisitAppointment implements Parcelable {

    @com.google.gson.annotations.SerializedName("access_token")
    public String accessToken;

    @com.google.gson.annotations.SerializedName("apu_id")
    public String apuId;

    /**
     * date has no SerializedName, so Gson matches it by the field name; it is the source text for
     * getAppointmentDate and getAppointmentTime.
     */
    public String date;

    @com.google.gson.annotations.SerializedName("encounter_id")
    public String encounterId;

    @com.google.gson.annotations.SerializedName("facility_details")
    public FacilityDetails facilityDetails;

    @com.google.gson.annotations.SerializedName("facility_id")
    public String facilityId;

    @com.google.gson.annotations.SerializedName("oa_reserved_appt")
    public String oaReservedAppt;

    @com.google.gson.annotations.SerializedName("patient_notes")
    public String patientNotes;

    @com.google.gson.annotations.SerializedName("portal_id")
    public String portalId;

    @com.google.gson.annotations.SerializedName("provider_npi")
    public String providerNpi;

    @com.google.gson.annotations.SerializedName("provider_speciality")
    public String providerSpeciality;

    @com.google.gson.annotations.SerializedName("provider_fname")
    public String providerFname;

    @com.google.gson.annotations.SerializedName("provider_lname")
    public String providerLname;

    @com.google.gson.annotations.SerializedName("provider_ecw_id")
    public String providerEcwId;

    @com.google.gson.annotations.SerializedName("reason")
    public String reason;

    @com.google.gson.annotations.SerializedName("start_time")
    public String startTime;

    @com.google.gson.annotations.SerializedName("televisit_flag")
    public String televisitFlag;

    @com.google.gson.annotations.SerializedName("visit_type")
    public String visitType;

    /**
     * utcDate is likewise matched by field name and is the only input to getUtcAppointmentTime.
     */
    public String utcDate;
    /**
     * A primitive int, so a JSON response without this key leaves it at 0.
     */
    @com.google.gson.annotations.SerializedName("group_encounter_id")
    public int groupEncounterId;

    @com.google.gson.annotations.SerializedName("group_encounter_name")
    public String groupEncounterName;


    /**
     * Lazy caches filled by the Calendar getters. They are not parceled, so a copy rebuilt from a
     * Parcel parses again. setDate and setUtcDate do not clear them.
     */
    public Calendar appointmentDate;
    public Calendar appointmentTime;
    public Calendar utcAppointmentTime;

    /**
     * Gson can build instances through this constructor, leaving every field at its default until
     * keys are read.
     */
    public TelevisitAppointment() {
    }


    /**
     * Must read in the same order as writeToParcel. providerEcwId comes after visitType here, not
     * in field declaration order.
     */
    public TelevisitAppointment(Parcel in) {
        accessToken = in.readString();
        apuId = in.readString();
        date = in.readString();
        encounterId = in.readString();
        // readParcelable needs the FacilityDetails class loader to find its CREATOR; a null
        // written on the other side comes back as null.
        facilityDetails = in.readParcelable(FacilityDetails.class.getClassLoader());
        facilityId = in.readString();
        oaReservedAppt = in.readString();
        patientNotes = in.readString();
        portalId = in.readString();
        providerNpi = in.readString();
        providerSpeciality = in.readString();
        providerFname = in.readString();
        providerLname = in.readString();
        reason = in.readString();
        startTime = in.readString();
        televisitFlag = in.readString();
        visitType = in.readString();
        providerEcwId = in.readString();
        utcDate = in.readString();
        groupEncounterId = in.readInt();
        groupEncounterName = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and newArray to size typed arrays
     * of them.
     */
    public static final Creator<TelevisitAppointment> CREATOR = new Creator<TelevisitAppointment>() {
        @Override
        public TelevisitAppointment createFromParcel(Parcel in) {
            return new TelevisitAppointment(in);
        }

        @Override
        public TelevisitAppointment[] newArray(int size) {
            return new TelevisitAppointment[size];
        }
    };

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getApuId() {
        return apuId;
    }

    public void setApuId(String apuId) {
        this.apuId = apuId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEncounterId() {
        return encounterId;
    }

    public void setEncounterId(String encounterId) {
        this.encounterId = encounterId;
    }

    public FacilityDetails getFacilityDetails() {
        return facilityDetails;
    }

    public void setFacilityDetails(FacilityDetails facilityDetails) {
        this.facilityDetails = facilityDetails;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getOaReservedAppt() {
        return oaReservedAppt;
    }

    public void setOaReservedAppt(String oaReservedAppt) {
        this.oaReservedAppt = oaReservedAppt;
    }

    public String getPatientNotes() {
        return patientNotes;
    }

    public void setPatientNotes(String patientNotes) {
        this.patientNotes = patientNotes;
    }

    public String getPortalId() {
        return portalId;
    }

    public void setPortalId(String portalId) {
        this.portalId = portalId;
    }

    public String getProviderNpi() {
        return providerNpi;
    }

    public void setProviderNpi(String providerNpi) {
        this.providerNpi = providerNpi;
    }

    public String getProviderSpeciality() {
        return providerSpeciality;
    }

    public void setProviderSpeciality(String providerSpeciality) {
        this.providerSpeciality = providerSpeciality;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTelevisitFlag() {
        return televisitFlag;
    }

    public void setTelevisitFlag(String televisitFlag) {
        this.televisitFlag = televisitFlag;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getProviderEcwId() {
        return providerEcwId;
    }

    public void setProviderEcwId(String providerEcwId) {
        this.providerEcwId = providerEcwId;
    }

    public Calendar getAppointmentDate() {
        // Parses date once; a null result is not cached, so each later call parses again.
        if (appointmentDate == null) {
            appointmentDate = DateUtils.parseCalendar(date,
                    Xo.Zl("", (short) (Xt.XC() ^ 0x29c2), (short) (Xt.XC() ^ 0x2f21)));
            if (appointmentDate != null) {
                // Clears the time of day so the value is midnight of the appointment day and can
                // be compared by date alone.
                appointmentDate.set(Calendar.HOUR_OF_DAY, 0);
                appointmentDate.set(Calendar.MINUTE, 0);
                appointmentDate.set(Calendar.SECOND, 0);
                appointmentDate.set(Calendar.MILLISECOND, 0);
            }
        }
        return appointmentDate;
    }

    public Calendar getAppointmentTime() {
        if (appointmentTime == null) {
            // The two keys and the loop below produce the format string handed to
            // DateUtils.parseCalendar; the same format is used for both parse attempts.
            short key1 = (short) (Xt.XC() ^ 0x663e);
            short key2 = (short) (Xt.XC() ^ 0x3f54);
            int[] codePoints = new int["".length()];
            Gz cursor = new Gz("");
            int length = 0;
            while (cursor.Tl()) {
                int codePoint = cursor.zl();
                lX codec = lX.XC(codePoint);
                codePoints[length] = codec.jh(key1 + length + codec.xh(codePoint) - key2);
                length++;
            }
            String format = new String(codePoints, 0, length);
            appointmentTime = DateUtils.parseCalendar(date, format);
            // If date alone does not parse, a second attempt joins date,
            // UrlVersionUtils.hostSuffix and startTime, but only when isTrustedHost accepts
            // startTime. Otherwise the null result stays and the work repeats on the next call.
            if (appointmentTime == null && UrlVersionUtils.isTrustedHost(startTime)) {
                appointmentTime = DateUtils.parseCalendar(
                        date + UrlVersionUtils.hostSuffix + startTime,
                        format
                );
            }
        }
        return appointmentTime;
    }

    /**
     * StringBuilder.append writes "null" for a null name, so a missing first or last name shows up
     * as that text; the text built by the loop sits between the two names.
     */
    public String getProviderName() {
        StringBuilder builder = new StringBuilder().append(providerFname);
        short key = (short) (kX.XC() ^ 0xffff8f53);
        int[] codePoints = new int["".length()];
        Gz cursor = new Gz("");
        int length = 0;
        while (cursor.Tl()) {
            int codePoint = cursor.zl();
            lX codec = lX.XC(codePoint);
            codePoints[length] = codec.jh((key ^ length) + codec.xh(codePoint));
            length++;
        }
        return builder.append(new String(codePoints, 0, length)).append(providerLname).toString();
    }

    public String getUtcDate() {
        return utcDate;
    }

    public void setUtcDate(String utcDate) {
        this.utcDate = utcDate;
    }

    public Calendar getUtcAppointmentTime() {

        // Parsed once from utcDate with its own pattern; unlike getAppointmentDate, the time of
        // day is kept.
        if (utcAppointmentTime == null) {
            utcAppointmentTime = DateUtils.parseCalendar(utcDate,
                    ao.wl("", (short) (YC.XC() ^ 0x3375), (short) (YC.XC() ^ 0x7b06)));
        }
        return utcAppointmentTime;
    }

    public int getGroupEncounterId() {
        return groupEncounterId;
    }

    public void setGroupEncounterId(int groupEncounterId) {
        this.groupEncounterId = groupEncounterId;
    }

    public String getGroupEncounterName() {
        // Never returns null: a missing name yields UrlVersionUtils.EMPTY_PLACEHOLDER, though the
        // field itself stays null and is parceled as null.
        return groupEncounterName == null ? UrlVersionUtils.EMPTY_PLACEHOLDER : groupEncounterName;
    }

    public void setGroupEncounterName(String groupEncounterName) {
        this.groupEncounterName = groupEncounterName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(accessToken);
        parcel.writeString(apuId);
        parcel.writeString(date);
        parcel.writeString(encounterId);
        // Flag 0 is passed to the nested writeToParcel; FacilityDetails writes eight strings and
        // leaves fullAddress out.
        parcel.writeParcelable(facilityDetails, 0);
        parcel.writeString(facilityId);
        parcel.writeString(oaReservedAppt);
        parcel.writeString(patientNotes);
        parcel.writeString(portalId);
        parcel.writeString(providerNpi);
        parcel.writeString(providerSpeciality);
        parcel.writeString(providerFname);
        parcel.writeString(providerLname);
        parcel.writeString(reason);
        parcel.writeString(startTime);
        parcel.writeString(televisitFlag);
        parcel.writeString(visitType);
        parcel.writeString(providerEcwId);
        parcel.writeString(utcDate);
        // groupEncounterId is the only int in the stream and must stay between utcDate and
        // groupEncounterName on both sides.
        parcel.writeInt(groupEncounterId);
        parcel.writeString(groupEncounterName);
    }
}
