/*
 * Holds one appointment record, with JSON keys matched by field name or by JsonKey, and passes it
 * between Android components as a Parcelable. Three lazy getters turn the raw date, start_time and
 * utc_date strings into Calendar values through DateUtils and cache the results in public fields.
 * Those cached Calendars are not parceled, so a copy rebuilt from a Parcel parses again on first
 * use. APPOINTMENT_COMPARATOR orders entries by getAppointmentTime, so sorting runs that parse for
 * each element. Provider names are joined from first and last name in two orders.
 */
package com.cynelix.healowmom.pojo.appointments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

import unnamed.ListEntry;
import unnamed.DateUtils;
import unnamed.UrlVersionUtils;
import unnamed.JsonKey;

import app.integrity.CharCursor;
import app.integrity.TwisterRandom;
import app.integrity.StringDecoder;
import app.integrity.SeedStore;
import app.integrity.KeyTable;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.SeedSource;

public class Appointments implements ListEntry, Parcelable {
        /**
         * Orders entries by parsed appointment time, and a null Appointments counts as one with no
         * time. If both have times, Calendar.compareTo compares the instants. If only the left has
         * a time the result is 1, and if only the right has one it is -1. If neither has a time
         * the result is 0, so a stable sort such as Collections.sort keeps those entries in their
         * incoming order.
         */
        public static final Comparator<Appointments> APPOINTMENT_COMPARATOR = new Comparator<Appointments>() {

        @Override
        public int compare(Appointments lhs, Appointments rhs) {
            Calendar lCal = null;
            Calendar rCal = null;
            if (lhs != null) {
                lCal = lhs.getAppointmentTime();
            }
            if (rhs != null) {
                rCal = rhs.getAppointmentTime();
            }
            if (lCal != null) {
                // entries without a time sort first
                if (rCal == null) {
                    return 1;
                }
                return lCal.compareTo(rCal);

            } else if (rCal != null) {
                return -1;

            } else if (lCal == null) {
                return 0;
            }
            return 0;
        }
    };
    public String access_token;
    public String apu_id;
    public String date;
    public String encounter_id;
    public FacilityDetails facility_details;
    public String facility_id;
    public String oa_reserved_appt;
    public String patient_notes;
    public String portal_id;
    public String provider_npi;
    public String provider_speciality;
    public String provider_fname;
    public String provider_lname;
    public String reason;
    public String start_time;
    public String televisit_flag;
    public String visit_type;
    public String provider_ecw_id;
    public String utc_date;
    public String echeckin_flag;
    /**
     * Unlike the other fields this id is an int, so it is parceled with writeInt/readInt and stays
     * 0 if never set.
     */
    @JsonKey("group_encounter_id")
    public int groupEncounterId;
    @JsonKey("group_encounter_name")
    public String groupEncounterName;
    /**
     * These three caches are filled by the getters below and are not written to the Parcel. They
     * are not cleared when setDate or setUtc_date change the source strings, so an earlier
     * non-null result keeps being returned.
     */
    public Calendar appointmentDate;
    public Calendar appointmentTime;
    public Calendar localAppointmentTime;

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on one side only shifts every later read onto the wrong value. The
         * Calendar caches stay null here.
         */
        public Appointments(Parcel in) {
        access_token = in.readString();
        apu_id = in.readString();
        date = in.readString();
        encounter_id = in.readString();
        // The FacilityDetails class loader is passed because writeParcelable stores the class
        // name, and readParcelable must resolve it back to that class.
        facility_details = in.readParcelable(FacilityDetails.class.getClassLoader());
        facility_id = in.readString();
        oa_reserved_appt = in.readString();
        patient_notes = in.readString();
        portal_id = in.readString();
        provider_npi = in.readString();
        provider_speciality = in.readString();
        provider_fname = in.readString();
        provider_lname = in.readString();
        reason = in.readString();
        start_time = in.readString();
        televisit_flag = in.readString();
        visit_type = in.readString();
        provider_ecw_id = in.readString();
        utc_date = in.readString();
        echeckin_flag = in.readString();
        groupEncounterId = in.readInt();
        groupEncounterName = in.readString();
    }

        /**
         * Reformats utc_date with DateUtils.formatDateString and parses the result into a Date.
         * Unlike the Calendar getters it caches nothing and parses again on every call.
         */
        public Date getLocalDateTime() {
        return DateUtils.parseDate(DateUtils.formatDateString(getUtc_date()));
    }

        /**
         * Parses date once, then zeroes hour, minute, second and millisecond so the Calendar marks
         * the start of that day. If parsing yields null the field stays null, and the next call
         * tries again.
         */
        public Calendar getAppointmentDate() {
        if (appointmentDate == null) {
            appointmentDate = DateUtils.parseCalendar(getDate(), StringDecoder.decode("", (short) (XorShiftRandom.next() ^ 0xffffd483), (short) (XorShiftRandom.next() ^ 0xffff8600)));

            if (appointmentDate != null) {
                appointmentDate.set(Calendar.HOUR_OF_DAY, 0);
                appointmentDate.set(Calendar.MINUTE, 0);
                appointmentDate.set(Calendar.SECOND, 0);
                appointmentDate.set(Calendar.MILLISECOND, 0);
            }
        }
        return appointmentDate;
    }

        /**
         * Parses date with the format built by the loop below. If that fails and
         * UrlVersionUtils.isTrustedHost accepts start_time, it retries on date, hostSuffix and
         * start_time joined, using the same format. A null result is not cached, so each later
         * call, including each comparator call, repeats both attempts.
         */
        public Calendar getAppointmentTime() {
        if (appointmentTime == null) {
            String date = getDate();
            // base and step come from SeedStore and feed the per-character arithmetic, so the
            // built format depends on SeedStore's state at the first call.
            short base = (short) (SeedStore.get() ^ 0x75a);
            short step = (short) (SeedStore.get() ^ 0x5bf1);
            // decode the obfuscated literal
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                int index = strategy.toIndex(codePoint);
                short[] keys = KeyTable.VALUES;
                // By Java precedence the key expression is keys[count % keys.length] ^ (count *
                // step + base), because * and + bind tighter than ^. Keys are taken cyclically:
                // with 4 keys, position 5 uses keys[1].
                codePoints[count] = strategy.fromIndex(index - (keys[count % keys.length] ^ count * step + base));
                count++;
            }
            // Only the first count entries form the string, and count equals the number of code
            // points the cursor produced.
            String format = new String(codePoints, 0, count);
            appointmentTime = DateUtils.parseCalendar(date, format);
            if (appointmentTime == null && UrlVersionUtils.isTrustedHost(getStart_time())) {
                String combined = getDate() + UrlVersionUtils.hostSuffix + getStart_time();
                appointmentTime = DateUtils.parseCalendar(combined, format);
            }
        }
        return appointmentTime;
    }

        /**
         * Reformats utc_date with DateUtils.formatDateString and parses it with the format built
         * by the loop. The result is cached once it is non-null.
         */
        public Calendar getLocalAppointmentTime() {
        if (localAppointmentTime == null) {
            String dateTime = DateUtils.formatDateString(getUtc_date());
            short key = (short) (TwisterRandom.next() ^ 0x386e);
            // decode the obfuscated literal
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Each index is shifted by key XOR position, so the same input character maps to a
                // different output at each position.
                codePoints[count] = strategy.fromIndex((key ^ count) + strategy.toIndex(codePoint));
                count++;
            }
            localAppointmentTime = DateUtils.parseCalendar(dateTime, new String(codePoints, 0, count));
        }
        return localAppointmentTime;
    }

        /**
         * Joins first and last name with UrlVersionUtils.hostSuffix between them. A null name part
         * appears as the text "null" through string concatenation.
         */
        public String getProviderName() {
        return provider_fname + UrlVersionUtils.hostSuffix + provider_lname;
    }

        public String getAccess_token() {
        return access_token;
    }

        public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

        public String getApu_id() {
        return apu_id;
    }

        public void setApu_id(String apu_id) {
        this.apu_id = apu_id;
    }

        public String getDate() {
        return date;
    }

        public void setDate(String date) {
        this.date = date;
    }

        public String getEncounter_id() {
        return encounter_id;
    }

        public void setEncounter_id(String encounter_id) {
        this.encounter_id = encounter_id;
    }

        public FacilityDetails getFacility_details() {
        return facility_details;
    }

        public void setFacility_details(FacilityDetails facility_details) {
        this.facility_details = facility_details;
    }

        public String getFacility_id() {
        return facility_id;
    }

        public void setFacility_id(String facility_id) {
        this.facility_id = facility_id;
    }

        public String getOa_reserved_appt() {
        return oa_reserved_appt;
    }

        public void setOa_reserved_appt(String oa_reserved_appt) {
        this.oa_reserved_appt = oa_reserved_appt;
    }

        public String getPatient_notes() {
        return patient_notes;
    }

        public void setPatient_notes(String patient_notes) {
        this.patient_notes = patient_notes;
    }

        public String getPortal_id() {
        return portal_id;
    }

        public void setPortal_id(String portal_id) {
        this.portal_id = portal_id;
    }

        public String getProvider_npi() {
        return provider_npi;
    }

        public void setProvider_npi(String provider_npi) {
        this.provider_npi = provider_npi;
    }

        public String getProvider_speciality() {
        return provider_speciality;
    }

        public void setProvider_speciality(String provider_speciality) {
        this.provider_speciality = provider_speciality;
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

        public String getReason() {
        return reason;
    }

        public void setReason(String reason) {
        this.reason = reason;
    }

        public String getStart_time() {
        return start_time;
    }

        public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

        public String getTelevisit_flag() {
        return televisit_flag;
    }

        public void setTelevisit_flag(String televisit_flag) {
        this.televisit_flag = televisit_flag;
    }

        public String getVisit_type() {
        return visit_type;
    }

        public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

        /**
         * Builds the last-name-first form: provider_lname, then a separator built by the loop,
         * then provider_fname. The separator is rebuilt on every call and nothing is cached.
         */
        public String getCheckInProviderName() {
        short base = (short) (SeedSource.get() ^ 0xffffe862);
        short offset = (short) (SeedSource.get() ^ 0xffffea44);
        // decode the obfuscated literal
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // The shift for each character is base + count - offset, so it grows by one with each
            // position.
            codePoints[count] = strategy.fromIndex(base + count + strategy.toIndex(codePoint) - offset);
            count++;
        }
        String separator = new String(codePoints, 0, count);
        return provider_lname + separator + provider_fname;
    }

        public String getProvider_ecw_id() {
        return provider_ecw_id;
    }

        public void setProvider_ecw_id(String provider_ecw_id) {
        this.provider_ecw_id = provider_ecw_id;
    }

        public String getUtc_date() {
        return utc_date;
    }

        public void setUtc_date(String utc_date) {
        this.utc_date = utc_date;
    }

        public String getEcheckin_flag() {
        return echeckin_flag;
    }

        public void setEcheckin_flag(String echeckin_flag) {
        this.echeckin_flag = echeckin_flag;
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

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    /**
     * Writes in the same order the Parcel constructor reads. The lazily parsed Calendar fields are
     * left out and are rebuilt on demand.
     */
    @Override
    public void writeToParcel(Parcel dest, final int flags) {
        dest.writeString(access_token);
        dest.writeString(apu_id);
        dest.writeString(date);
        dest.writeString(encounter_id);
        dest.writeParcelable(facility_details, 0);
        dest.writeString(facility_id);
        dest.writeString(oa_reserved_appt);
        dest.writeString(patient_notes);
        dest.writeString(portal_id);
        dest.writeString(provider_npi);
        dest.writeString(provider_speciality);
        dest.writeString(provider_fname);
        dest.writeString(provider_lname);
        dest.writeString(reason);
        dest.writeString(start_time);
        dest.writeString(televisit_flag);
        dest.writeString(visit_type);
        dest.writeString(provider_ecw_id);
        dest.writeString(utc_date);
        dest.writeString(echeckin_flag);
        dest.writeInt(groupEncounterId);
        dest.writeString(groupEncounterName);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray supplies typed arrays for Parcel array reads.
     */
    public static final Creator<Appointments> CREATOR = new Creator<Appointments>() {
        @Override
        public Appointments createFromParcel(Parcel in) {
            return new Appointments(in);
        }

        @Override
        public Appointments[] newArray(int size) {
            return new Appointments[size];
        }
    };
}
