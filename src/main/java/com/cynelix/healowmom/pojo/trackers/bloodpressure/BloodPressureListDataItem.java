/*
 * Represents one blood pressure reading: date and time strings, notes, boxed systolic, diastolic
 * and heart rate values, a log id and an edit flag. It builds and caches a Calendar from the date
 * and time on first request. Five source checks answer false here. Each source subclass overrides
 * dispatch so that one of those cases answers true for its own type.
 */
package com.cynelix.healowmom.pojo.trackers.bloodpressure;

import java.io.Serializable;
import java.util.Calendar;

import unnamed.DateUtils;

import app.integrity.Entropy;
import integrity.PairKeySource;
import integrity.SingleKeySource;
import integrity.StringDecoder;

public class BloodPressureListDataItem implements Serializable {
    public String date;
    public String time;
    public String notes;
    /**
     * Boxed so a missing reading can stay null; their getters return null rather than zero.
     */
    public Integer systolic;
    public Integer diastolic;
    public Integer heart_rate;
    public int log_id;
    public boolean edit_flag;

    /**
     * Filled lazily by the calendar getter and has no setter; it is not transient, so it is
     * serialized with the other fields.
     */
    public Calendar dateTimeCalendar;

    public String getDate() {
        return (String) accessFields(209240);
    }

    public void setDate(String date) {
        accessFields(199850, date);
    }

    public Calendar getDateTimeCalendar() {
        return (Calendar) accessFields(63479);
    }

    public String getTime() {
        return (String) accessFields(68187);
    }

    public void setTime(String time) {
        accessFields(98764, time);
    }

    public String getNotes() {
        return (String) accessFields(70536);
    }

    public void setNotes(String notes) {
        accessFields(169292, notes);
    }

    public Integer getSystolic() {
        return (Integer) accessFields(162226);
    }

    public void setSystolic(Integer systolic) {
        accessFields(162240, systolic);
    }

    public Integer getDiastolic() {
        return (Integer) accessFields(166924);
    }

    public void setDiastolic(Integer diastolic) {
        accessFields(164586, diastolic);
    }

    public Integer getHeart_rate() {
        return (Integer) accessFields(183382);
    }

    public void setHeart_rate(Integer heart_rate) {
        accessFields(122270, heart_rate);
    }

    public int getLogId() {
        return (int) accessFields(2356);
    }

    public void setLogId(int logId) {
        accessFields(112867, logId);
    }

    public boolean isEditFlag() {
        return (boolean) accessFields(70539);
    }

    public void setEditFlag(boolean editFlag) {
        accessFields(21176, editFlag);
    }


    /**
     * The five source checks call this class's switch directly, so on a subclass only the one it
     * overrides answers true and the others still reach the false cases here.
     */
    public boolean isFitbit() {
        return (boolean) accessFields(11765);
    }

    public boolean isJawbone() {
        return (boolean) accessFields(228059);
    }

    public boolean isWithings() {
        return (boolean) accessFields(49385);
    }

    public boolean isIHealth() {
        return (boolean) accessFields(101104);
    }

    public boolean isUser() {
        return (boolean) accessFields(82298);
    }

    /**
     * Subclasses override this to add their own flag case and pass their already reduced selector
     * back here.
     */
    public Object dispatch(int selector, Object... args) {
        return accessFields(selector, args);
    }

    // The selector is reduced by a runtime modulus to pick the field read or write.
    private Object accessFields(int selector, Object... args) {
        // Reducing an already reduced selector leaves it unchanged, since its size is below the
        // modulus, so a subclass forwarding its remainder lands on the same case.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return date;
            case 2:
                // Parsed once from date and time, then cached.
                if (dateTimeCalendar == null) {
                    // DateUtils.parseCalendar gets the date and time joined by a decoded string,
                    // plus a second decoded string. A null date or time joins as the text null. If
                    // parsing returns null the next call tries again, and later writes to date or
                    // time do not clear the cached value.
                    dateTimeCalendar = DateUtils.parseCalendar(date + StringDecoder.decode("", (short) (PairKeySource.key() ^ 0x367c), (short) (PairKeySource.key() ^ 0x1e5e))
                            + time, StringDecoder.decodeSingle("", (short) (SingleKeySource.key() ^ 0xffffbea0)));
                }
                return dateTimeCalendar;
            case 3:
                return diastolic;
            case 4:
                return heart_rate;
            case 5:
                return log_id;
            case 6:
                return notes;
            case 7:
                return systolic;
            case 8:
                return time;
            case 9:
                return edit_flag;
            // Cases 10 to 14 answer false here; each source subclass answers one of them with
            // true.
            case 10:
                return false;
            case 11:
                return false;
            case 12:
                return false;
            case 13:
                return false;
            case 14:
                return false;
            case 15:
                date = (String) args[0];
                return null;
            case 16:
                diastolic = (Integer) args[0];
                return null;
            case 17:
                edit_flag = (boolean) args[0];
                return null;
            case 18:
                heart_rate = (Integer) args[0];
                return null;
            case 19:
                log_id = (int) args[0];
                return null;
            case 20:
                notes = (String) args[0];
                return null;
            case 21:
                systolic = (Integer) args[0];
                return null;
            case 22:
                time = (String) args[0];
                return null;
        }

        return null;
    }
}
