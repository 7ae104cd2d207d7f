package com.cynelix.healowmom.pojo.trackers.bloodsugar;

import unnamed.DateUtils;

import java.util.Calendar;

/** One blood sugar reading, entered by the user or read from a linked device. */
public class BloodSugarAllDevicesPojo {
    public int id;
    public int log_id;
    public String date;
    public String time;
    public float glucose;
    public int meal_type;
    public int meal_prepost;
    public String notes;
    public boolean edit_flag;
    public Calendar dateTimeCalendar;

    public int getId() {
        return id;
    }

    public int getLog_id() {
        return log_id;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public float getGlucose() {
        return glucose;
    }

    public int getMeal_type() {
        return meal_type;
    }

    public int getMeal_prepost() {
        return meal_prepost;
    }

    public String getNotes() {
        return notes;
    }

    public boolean isEdit_flag() {
        return edit_flag;
    }

    // built lazily from date and time on first access, as the weight entries do (the format is hidden)
    public Calendar getDateTimeCalendar() {
        if (dateTimeCalendar == null) {
            dateTimeCalendar = DateUtils.parseCalendar(date + time, "");
        }
        return dateTimeCalendar;
    }
}
