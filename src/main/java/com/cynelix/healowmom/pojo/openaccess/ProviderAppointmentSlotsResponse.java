/*
 * Holds a status, a first slot date both as text and as a parsed Calendar, and a nested
 * ProviderApptSlotsResponse. Every getter and setter passes a numeric code to one private
 * dispatcher, which picks a switch case from the code's remainder against a divisor computed at
 * runtime, so each code must land on the case for its own field. Setting the date through
 * setFirstApptSlotDate also reparses the Calendar, so the two stay in step only when the setter is
 * used rather than the public fields.
 */
package com.cynelix.healowmom.pojo.openaccess;

import java.util.Calendar;

import unnamed.DateUtils;

import app.integrity.AppUtils;
import app.integrity.Prng;
import app.integrity.Entropy;

public class ProviderAppointmentSlotsResponse {
    public String status;

    public String firstApptSlotDate;

    /**
     * No setter exists; this is filled only as a side effect of setting the date text through the
     * dispatcher.
     */
    public Calendar firstApptSlotCalendar;

    public ProviderApptSlotsResponse response;

    public String getStatus() {
        return (String) accessFields(148117);
    }

    public void setStatus(String status) {
        accessFields(176332, status);
    }

    public String getFirstApptSlotDate() {
        return (String) accessFields(23512);
    }

    public void setFirstApptSlotDate(String date) {
        accessFields(89343, date);
    }

    public Calendar getFirstApptSlotCalendar() {
        return (Calendar) accessFields(228048);
    }

    public ProviderApptSlotsResponse getResponse() {
        return (ProviderApptSlotsResponse) accessFields(35268);
    }

    public void setResponse(ProviderApptSlotsResponse response) {
        accessFields(117556, response);
    }

    // Dispatches field access by code; the divisor is derived at runtime.
    private Object accessFields(int code, Object... data) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                return status;

            case 7:
                status = (String) data[0];
                break;

            case 2:
                return firstApptSlotDate;

            case 5:
                firstApptSlotDate = (String) data[0];
                // The Calendar is rebuilt on every date write, using a format produced at call
                // time by AppUtils.decodeText from a seed taken from Prng.
                firstApptSlotCalendar = DateUtils.parseCalendar(firstApptSlotDate,
                        AppUtils.decodeText("", (short) (Prng.getSeed() ^ 0xffff9cf7)));

                break;

            case 1:
                return firstApptSlotCalendar;

            case 3:
                return response;

            case 6:
                response = (ProviderApptSlotsResponse) data[0];
                break;
        }

        // Setter cases and any code that matches no case end here with null.
        return null;
    }

    public Object dispatch(int methodCode, Object... data) {
        return accessFields(methodCode, data);
    }
}
