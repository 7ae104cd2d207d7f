/*
 * Holds one appointment's raw fields, mostly as strings, and derives Date and Calendar values from
 * them on demand, caching each result in its own field. getStartDateTime feeds the past and
 * upcoming checks, and getAppointmentTime feeds compareAppointments. The setters for the raw
 * strings never clear those caches, so a derived value reflects the strings as they were on its
 * first successful derivation. writeToParcel and the Parcel constructor must keep the same field
 * order. hasreminder must be set through initializeHasreminder or setHasreminder before
 * getHasreminder is called, and dispatch maps numeric ids onto the public members.
 */
package com.cynelix.healowmom.pojo.appointments;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;

import unnamed.AppointmentComparators;
import unnamed.CalendarDateUtils;
import unnamed.DateUtils;
import unnamed.ListEntry;
import unnamed.SessionManager;

import app.integrity.BitHash;
import guard.CharCodec;
import guard.CharCursor;
import app.integrity.Entropy;
import guard.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import guard.StringCipher;
import guard.StringDecoder;
import guard.TextCipher;

/**
 * A list item that isSection always reports as a regular entry, never a section header; it also
 * travels between Android components as a Parcelable.
 */
public class Appointment implements ListEntry, Parcelable {
    public boolean isVisitSummary;
    public String encounterId ;
    public String date;
    public String startTime;
    public String endTime;
    public String ufname;
    public String ulname;
    public String facilityId;

    public String reason;
    public String ptApptNotes;
    /**
     * Null means not yet derived; getStartDateTime fills it from date and startTime, and a
     * non-null value is returned as is from then on.
     */
    public Date startDateTime = null;

    /**
     * Filled lazily by getEndDateTime in the same way as startDateTime, but it is never written to
     * a Parcel, so it is derived again after unparceling.
     */
    public Date endDateTime = null;
    public String teleFlag ;
    public String doctorId ;
    public String visitType ;
    public FacilityDetails facilityDetails = null;
    /**
     * Tri-state: null means not yet initialized, and getHasreminder throws in that state; a
     * Boolean is used so the unset case can be detected.
     */
    public Boolean hasreminder;

    public String utcDate   ;
    /**
     * Never derived from utcDate inside this class; it only holds what setUtcDateTime or the
     * Parcel constructor put there.
     */
    public Date utcDateTime = null;
    /**
     * Cache for getAppointmentTime, built from date plus startTime; it is not parceled.
     */
    public Calendar appointmentTime;
    /**
     * Cache for getLocalAppointmentTime, built from utcDate; it is not parceled.
     */
    public Calendar localAppointmentTime;

    public  int groupEncounterId   ;
    public String groupEncounterName   ;
    public String providerSpeciality   ;
    public String echeckinFlag   ;

    /**
     * Shared comparator taken from AppointmentComparators, so every list sort uses the same
     * ordering instance.
     */
    public static final Comparator<Appointment> APPOINTMENT_COMPARATOR =  AppointmentComparators.byAppointmentTime;

    /**
     * Leaves every field at its default (null, false or 0), so getHasreminder throws until a
     * reminder value is set.
     */
    public Appointment()
    {
        super();

    }

    /**
     * Copies the raw values only; the derived date fields, facilityDetails and hasreminder stay
     * null until computed or set.
     */
    public Appointment(boolean isVisitSummary, String encounterId, String date,
            String startTime, String endTime, String ufname, String ulname,
            String facilityId, String reason, String ptApptNotes,
            String teleFlag, String doctorId, String visitType,String utcDate,
             int groupEncounterId, String groupEncounterName,String providerSpeciality, String echeckinFlag) {
        super();
        this.isVisitSummary = isVisitSummary;
        this.encounterId = encounterId;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.ufname = ufname;
        this.ulname = ulname;
        this.facilityId = facilityId;
        this.reason = reason;
        this.ptApptNotes = ptApptNotes;
        this.teleFlag = teleFlag;
        this.doctorId = doctorId;
        this.visitType = visitType;
        this.utcDate = utcDate;
        this.groupEncounterName = groupEncounterName;
        this.groupEncounterId =  groupEncounterId;
        this.providerSpeciality= providerSpeciality;
        this.echeckinFlag = echeckinFlag;
    }

    public boolean isVisitSummary() {
        return isVisitSummary;
    }

    public void setIsVisitSummary(boolean isVisitSummary) {
        this.isVisitSummary = isVisitSummary;
    }

    public String getEncounterId() {
        return encounterId;
    }

    public void setEncounterId(String encounterId) {
        this.encounterId = encounterId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUfname() {
        return ufname;
    }

    public void setUfname(String ufname) {
        this.ufname = ufname;
    }

    public String getUlname() {
        return ulname;
    }

    public void setUlname(String ulname) {
        this.ulname = ulname;
    }


    public String getFacilityId() {
        return facilityId;
    }


    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }


    public String getReason() {
        return reason;
    }


    public void setReason(String reason) {
        this.reason = reason;
    }


    public String getPtApptNotes() {
        return ptApptNotes;
    }


    public void setPtApptNotes(String ptApptNotes) {
        this.ptApptNotes = ptApptNotes;
    }


    public Date getStartDateTime() {
        // Parsing happens only while the cache is null, so a parse that yields null is retried on
        // every later call.
        if (null == startDateTime) {
            String appDate = getDate();
            // Without a start time only the date string is parsed; with date D and startTime T the
            // parsed text is "D T".
            if (null != getStartTime()) {
                appDate += " " + getStartTime();
            }
            // If date is null, Java string concatenation yields the text "null T", which is what
            // parseDate then receives.
            this.startDateTime = DateUtils.parseDate(appDate);
        }
        return this.startDateTime;
    }


    public void setStartDateTime(Date startDateTime) {
        // A non-null value here bypasses parsing; passing null makes the next getStartDateTime
        // call derive it again.
        this.startDateTime = startDateTime;
    }


    public Date getEndDateTime() {
        // Mirrors getStartDateTime but uses endTime; the result is cached independently of
        // startDateTime.
        if (null == this.endDateTime) {
            String appDate = getDate();
            if (null != getEndTime()) {
                appDate += " " + getEndTime();
            } else {
                // When no end time exists, a suffix is appended instead; its key is a runtime
                // value XORed with a constant and cut to 16 bits.
                short key = (short) (Prng.value() ^ 0xffffe5df);
                int[] suffixChars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each source character is shifted down by twice the key plus its position
                    // before being re-encoded into the suffix.
                    suffixChars[length] = codec.encode(codec.decode(ch) - (key + key + length));
                    length++;
                }
                appDate += new String(suffixChars, 0, length);
            }
            // Parsed once and cached; later changes to date or endTime do not refresh this value.
            this.endDateTime = DateUtils.parseDate(appDate);

        }
        return this.endDateTime;
    }


    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Calendar getAppointmentTime(){
        // Unlike getStartDateTime there is no null check on startTime, so a null start time is
        // concatenated as the text "null".
        if (null == this.appointmentTime) {
            String timeString = date + " " + startTime;
            // The parse pattern comes from StringCipher.decrypt with two 16-bit keys derived from
            // Entropy at call time.
            appointmentTime = DateUtils.parseCalendar(timeString, StringCipher.decrypt("",
                    (short) (Entropy.value() ^ 0xfffffbb6),
                    (short) (Entropy.value() ^ 0xffffbff7)));
        }
        return appointmentTime;
    }

    public void setAppointmentTime(Calendar appointmentTime) {
        // Overrides the cached calendar used by compareAppointments; null makes the next getter
        // call parse date and startTime again.
        this.appointmentTime = appointmentTime;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written fields contain no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as an int, 1 for true and 0 for false, because the constructor
        // reads it back with readInt.
        dest.writeInt(this.isVisitSummary ? 1 : 0);
        dest.writeString(this.encounterId);
        dest.writeString(this.date);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.ufname);
        dest.writeString(this.ulname);
        dest.writeString(this.facilityId);
        dest.writeString(this.reason);
        dest.writeString(this.ptApptNotes);
        // A null Date is written as 0 millis; the constructor treats 0 as null, so a Date at epoch
        // millisecond 0 also reads back as null.
        if (null == this.startDateTime) {
            dest.writeLong(0);
        } else {
            dest.writeLong(this.startDateTime.getTime());
        }
        // facilityDetails is nested as its own Parcelable with flags 0 and is read back using the
        // FacilityDetails class loader.
        dest.writeParcelable(this.facilityDetails, 0);
        dest.writeString(this.teleFlag);
        dest.writeString(this.doctorId);
        dest.writeString(this.visitType);
        dest.writeString(this.utcDate);
        // Same 0-means-null encoding as startDateTime; endDateTime, both calendars and hasreminder
        // are not written, so a copy must rederive or reinitialize them.
        if (null == this.utcDateTime) {
            dest.writeLong(0);
        } else {
            dest.writeLong(this.utcDateTime.getTime());
        }
        dest.writeInt(this.groupEncounterId);
        dest.writeString(this.groupEncounterName);
        dest.writeString(this.providerSpeciality);
        dest.writeString(this.echeckinFlag);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, which reads
     * fields in write order.
     */
    public static final Parcelable.Creator<Appointment> CREATOR =  new Parcelable.Creator<Appointment>() {
        @Override
        public Appointment createFromParcel(Parcel source) {
            return new Appointment(source);
        }

        @Override
        public Appointment[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcel expects when it rebuilds
            // typed arrays.
            return new Appointment[size];
        }
    };

    public Appointment(Parcel source) {
        // Any value other than 1 becomes false.
        this.isVisitSummary = source.readInt() == 1;
        this.encounterId = source.readString();
        this.date = source.readString();
        this.startTime = source.readString();
        this.endTime = source.readString();
        this.ufname = source.readString();
        this.ulname = source.readString();
        this.facilityId = source.readString();
        this.reason = source.readString();
        this.ptApptNotes = source.readString();
        long startDateLong = source.readLong();
        // A stored 0 leaves the field null so getStartDateTime will parse it from date and
        // startTime later.
        if (0 != startDateLong) {
            this.startDateTime = new Date();
            this.startDateTime.setTime(startDateLong);
        }
        this.facilityDetails = source.readParcelable(
                FacilityDetails.class.getClassLoader());
        this.teleFlag = source.readString();
        this.doctorId = source.readString();
        this.visitType = source.readString();
        this.utcDate = source.readString();
        long utcDateLong = source.readLong();
        // A stored 0 keeps utcDateTime null, since nothing here derives it from utcDate.
        if (0 != utcDateLong) {
            this.utcDateTime = new Date();
            this.utcDateTime.setTime(utcDateLong);
        }
        this.groupEncounterId = source.readInt();
        this.groupEncounterName = source.readString();
        this.providerSpeciality = source.readString();
        this.echeckinFlag = source.readString();
    }

    public FacilityDetails getFacilityDetail() {
        return facilityDetails;
    }

    public void setFacilityDetail(FacilityDetails facilityDetail) {
        this.facilityDetails = facilityDetail;
    }

    public String getTeleFlag() {
        return teleFlag;
    }

    public void setTeleFlag(String teleFlag) {
        this.teleFlag = teleFlag;
    }


    public String getDoctorId() {
        return doctorId;
    }


    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }


    public String getVisitType() {
        return visitType;
    }


    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getUtcDate() {
        return utcDate;
    }

    public void setUtcDate(String utcDate) {
        this.utcDate = utcDate;
    }


    public Date getUtcDateTime() {
        return utcDateTime;
    }

    public void setUtcDateTime(Date utcDateTime) {
        this.utcDateTime = utcDateTime;
    }

    public Date getLocalDateTime() {

            String localDatetemp = DateUtils.formatDateString(utcDate);
            return DateUtils.parseDate(localDatetemp);

    }

    public Calendar getLocalAppointmentTime() {
        if (null == localAppointmentTime) {

            // utcDate is first reformatted by DateUtils.formatDateString, then parsed with a
            // pattern from TextCipher.decrypt keyed by two SeedStore-derived shorts; the result is
            // cached.
            localAppointmentTime = DateUtils
                    .parseCalendar(DateUtils
                            .formatDateString(utcDate), TextCipher.decrypt("",
                            (short) (SeedStore.value() ^ 0x7bb7),
                            (short) (SeedStore.value() ^ 0x1b97)));
        }
        return localAppointmentTime;
    }

    public void setLocalAppointmentTime(Calendar localAppointmentTime) {
        this.localAppointmentTime = localAppointmentTime;
    }

    public void initializeHasreminder(SessionManager sessionManager, int facilityId) {
        // Visit summaries get false without consulting the session; other entries take the stored
        // reminder state.
        if (!isVisitSummary) {
            // The int parameter shadows the String field, so this.facilityId is needed to pass the
            // appointment's own facility alongside the caller's int id.
            hasreminder = sessionManager.checkReminder(encounterId, this.facilityId, facilityId);
        }
        else
        {
            hasreminder = false;
        }

    }

    public Boolean getHasreminder() {
        // Unparceled objects and objects built by either constructor reach this state until
        // initializeHasreminder or setHasreminder runs.
        if (hasreminder == null) {
            // The exception message is built from StringDecoder.decode with a key derived from
            // SeedSource.
            throw new IllegalStateException(StringDecoder.decode("",
                    (short) (SeedSource.value() ^ 0xeda)));
        }
        return hasreminder;
    }

    public void setHasreminder(Boolean hasreminder) {
        // Passing null returns the object to the uninitialized state, so getHasreminder will throw
        // again.
        this.hasreminder = hasreminder;
    }

    public boolean isPastAppointment() {
        boolean past = false;

        try {
            // The start date-time is the value compared here, with millisecond precision against
            // the current instant.
            Date endDate = getStartDateTime();
            if (null != endDate) {
            // Only a start strictly before now counts as past; a null start date-time leaves the
            // result false.
            past = endDate.before(new Date());
            }
        } catch (RuntimeException e) {
            // Tag and message for the log entry are built character by character, each re-encoded
            // with a position-dependent keyed offset.
            short tagKey = (short) (SeedSource.value() ^ 0x1510);
            short tagStep = (short) (SeedSource.value() ^ 0x4f73);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                tagChars[tagLength] = codec.encode((tagLength * tagStep ^ tagKey) + codec.decode(ch));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            short messageKey = (short) (Entropy.value() ^ 0xffffdc68);
            short messageOffset = (short) (Entropy.value() ^ 0xfffff22f);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                messageChars[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageLength) + messageOffset);
                messageLength++;
            }
            // The true flag and the built tag and message are passed unchanged to
            // CommonUtilities.logException.
            CommonUtilities.logException(e, true, tag, new String(messageChars, 0, messageLength));
        }
        return past;
    }


    public  boolean isUpcomingAppointmentByDate() {
        // Compares by calendar day only, in the default time zone of GregorianCalendar, ignoring
        // the time of day.
        boolean upcoming = false;
        try {
            Date endDate = getStartDateTime();

            if (null != endDate) {

                Calendar endDateCal = new GregorianCalendar();
                endDateCal.setTime(endDate);
                GregorianCalendar today = new GregorianCalendar();
                // True for today or any later day; an appointment earlier today counts as upcoming
                // here while isPastAppointment also reports it as past.
                upcoming = CalendarDateUtils.isSameDayNullable(endDateCal, today) ||
                        CalendarDateUtils.isAfterDay(endDateCal, today);
            }
        } catch (RuntimeException e) {
            // The log tag comes from StringDecoder.unscramble and the message from a loop keyed by
            // BitHash values and the shared KeyTable.KEYS array.
            String tag = StringDecoder.unscramble("",
                    (short) (Entropy.value() ^ 0xffffb910));
            short messageKey = (short) (BitHash.value() ^ 0xffffb5a6);
            short messageStep = (short) (BitHash.value() ^ 0xffff8857);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.KEYS;
                // KeyTable.KEYS is indexed modulo its length, so the message may be longer than
                // the key table.
                messageChars[messageLength] = codec.encode((keys[messageLength % keys.length] ^ messageKey + messageKey + messageLength * messageStep) + value);
                messageLength++;
            }
            CommonUtilities.logException(e, true, tag,
                    new String(messageChars, 0, messageLength));
        }
        return upcoming;
    }

    public  boolean isPastAppointmentByDate() {

        boolean pastCheck = false;
        try {
            Date endDate = getStartDateTime();
            if (null != endDate) {

                Calendar endDateCal = new GregorianCalendar();
                endDateCal.setTime(endDate);
                GregorianCalendar today = new GregorianCalendar();
                // True for today or any earlier day, so a later-today appointment is still treated
                // as past by date.
                pastCheck = CalendarDateUtils.isSameDayNullable(endDateCal, today) ||
                        CalendarDateUtils.isBeforeDay(endDateCal, today);
            }
        } catch (RuntimeException e) {
            short tagKey = (short) (Entropy.value() ^ 0xffffbee8);
            short tagStep = (short) (Entropy.value() ^ 0xfffff04b);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.KEYS;
                // Each tag character is reduced by a KeyTable.KEYS entry mixed with the position
                // and two Entropy-derived keys.
                tagChars[tagLength] = codec.encode(value - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagKey));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            short messageOffset = (short) (SeedStore.value() ^ 0x42b4);
            short messageKey = (short) (SeedStore.value() ^ 0x1c7c);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each message character gets its position and an offset added and a key
                // subtracted before re-encoding.
                messageChars[messageLength] = codec.encode(messageOffset + messageLength + codec.decode(ch) - messageKey);
                messageLength++;
            }
            CommonUtilities.logException(e, true, tag, new String(messageChars, 0, messageLength));
        }
        return pastCheck;
    }

    public String getGroupEncounterName() {
        return groupEncounterName;
    }

    public void setGroupEncounterName(String groupEncounterName) {
        this.groupEncounterName = groupEncounterName;
    }

    public int getGroupEncounterId() {
        return groupEncounterId;
    }

    public void setGroupEncounterId(int groupEncounterId) {
        this.groupEncounterId = groupEncounterId;
    }

    public String getProviderSpeciality() {
        return providerSpeciality;
    }

    public void setProviderSpeciality(String providerSpeciality) {
        this.providerSpeciality = providerSpeciality;
    }

    public String getEcheckinFlag() {
        return echeckinFlag;
    }

    public void setEcheckinFlag(String echeckinFlag) {
        this.echeckinFlag = echeckinFlag;
    }

    /**
     * Orders two appointments by their cached appointment calendars, where a null appointment is
     * treated like one with no time.
     */
    public static int compareAppointments(Appointment object1,
                                          Appointment object2) {
        Calendar app1Cal = null, app2Cal = null;
        if (null != object1) {
            app1Cal = object1.getAppointmentTime();
        }
        if (null != object2) {
            app2Cal = object2.getAppointmentTime();
        }
        // When the second side has no time the result is 0 regardless of the first, for example
        // (A, null) gives 0.
        if (null == app2Cal) {
            return 0;
        }
        int result = 0;
        if (null != app1Cal) {
            // With both calendars present the order follows Calendar.compareTo, which compares
            // their millisecond instants.
            result = app1Cal.compareTo(app2Cal);
        } else {
            // A missing first time against a present second time sorts first: (null, B) gives -1.
            result = -1;
        }
        return result;
    }

    // Invokes a member selected by its numeric index.
    @Override
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value built from SeedSource at call time before the switch,
        // so the case reached depends on that runtime value; cases 1 to 55 cover the accessors in
        // name order.
        switch (id % (0x5eca1f1a ^ SeedSource.value())) {
            case 1:
                return getAppointmentTime();
            case 2:
                return getDate();
            case 3:
                return getDoctorId();
            case 4:
                return getEcheckinFlag();
            case 5:
                return getEncounterId();
            case 6:
                return getEndDateTime();
            case 7:
                return getEndTime();
            case 8:
                return getFacilityDetail();
            case 9:
                return getFacilityId();
            case 10:
                return getGroupEncounterId();
            case 11:
                return getGroupEncounterName();
            case 12:
                return getHasreminder();
            case 13:
                return getLocalAppointmentTime();
            case 14:
                return getLocalDateTime();
            case 15:
                return getProviderSpeciality();
            case 16:
                return getPtApptNotes();
            case 17:
                return getReason();
            case 18:
                return getStartDateTime();
            case 19:
                return getStartTime();
            case 20:
                return getTeleFlag();
            case 21:
                return getUfname();
            case 22:
                return getUlname();
            case 23:
                return getUtcDate();
            case 24:
                return getUtcDateTime();
            case 25:
                return getVisitType();
            case 26:
                // args must hold a SessionManager and an Integer; a null Integer fails when it is
                // unboxed to int.
                initializeHasreminder((SessionManager) args[0], (Integer) args[1]);
                return null;
            case 27:
                return isPastAppointment();
            case 28:
                return isPastAppointmentByDate();
            case 29:
                return isUpcomingAppointmentByDate();
            case 30:
                return isVisitSummary();
            case 31:
                setAppointmentTime((Calendar) args[0]);
                return null;
            case 32:
                setDate((String) args[0]);
                return null;
            case 33:
                setDoctorId((String) args[0]);
                return null;
            case 34:
                setEcheckinFlag((String) args[0]);
                return null;
            case 35:
                setEncounterId((String) args[0]);
                return null;
            case 36:
                setEndDateTime((Date) args[0]);
                return null;
            case 37:
                setEndTime((String) args[0]);
                return null;
            case 38:
                setFacilityDetail((FacilityDetails) args[0]);
                return null;
            case 39:
                setFacilityId((String) args[0]);
                return null;
            case 40:
                // The Integer argument is unboxed, so null here throws instead of setting 0.
                setGroupEncounterId((Integer) args[0]);
                return null;
            case 41:
                setGroupEncounterName((String) args[0]);
                return null;
            case 42:
                setHasreminder((Boolean) args[0]);
                return null;
            case 43:
                setIsVisitSummary((Boolean) args[0]);
                return null;
            case 44:
                setLocalAppointmentTime((Calendar) args[0]);
                return null;
            case 45:
                setProviderSpeciality((String) args[0]);
                return null;
            case 46:
                setPtApptNotes((String) args[0]);
                return null;
            case 47:
                setReason((String) args[0]);
                return null;
            case 48:
                setStartDateTime((Date) args[0]);
                return null;
            case 49:
                setStartTime((String) args[0]);
                return null;
            case 50:
                setTeleFlag((String) args[0]);
                return null;
            case 51:
                setUfname((String) args[0]);
                return null;
            case 52:
                setUlname((String) args[0]);
                return null;
            case 53:
                setUtcDate((String) args[0]);
                return null;
            case 54:
                setUtcDateTime((Date) args[0]);
                return null;
            case 55:
                setVisitType((String) args[0]);
                return null;
            // The three high ids route to describeContents, isSection and writeToParcel;
            // writeToParcel expects a Parcel and an Integer for flags.
            case 787:
                return describeContents();
            case 1362:
                return isSection();
            case 2322:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            // Unknown ids, and any reduced id that matches no case, return null rather than
            // throwing.
            default:
                return null;
        }
    }
}
