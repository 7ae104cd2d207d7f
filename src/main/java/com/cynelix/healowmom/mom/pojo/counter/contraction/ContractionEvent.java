/*
 * Describes one contraction event: its owner uid, guid, dates and times as separate strings, total
 * duration, and the list of ContractionRecord entries it contains. The two constructors differ
 * only in the record list: the shorter keeps the empty ArrayList from the field initializer, and
 * the longer replaces it with the caller's list. Neither sets event_id, avgDuration or
 * avgFrequencyInSeconds, which read 0 until their setters run.
 */
package com.cynelix.healowmom.mom.pojo.counter.contraction;

import java.util.ArrayList;
import java.util.List;

public class ContractionEvent {

    public long uid;
    public String guid;
    public long event_id;
    public String created_date;
    public String created_time;
    public String start_date;
    public String start_time;
    public String end_date;
    public String end_time;
    public long duration;
    /**
     * Starts as an empty list, so an event built with the nine-argument constructor returns a
     * non-null list from getContraction_records.
     */
    public List<ContractionRecord> contraction_records = new ArrayList<>();
    /**
     * The averages are stored, not computed; nothing in this class derives them from
     * contraction_records.
     */
    public long avgDuration;
    public long avgFrequencyInSeconds;

    public ContractionEvent(long uid, String guid, String created_date, String created_time,
                            String start_date, String start_time, String end_date, String end_time,
                            long duration) {
        this.uid = uid;
        this.guid = guid;
        this.created_date = created_date;
        this.created_time = created_time;
        this.start_date = start_date;
        this.start_time = start_time;
        this.end_date = end_date;
        this.end_time = end_time;
        this.duration = duration;
    }

    /**
     * The field initializer has already created an empty list, which this constructor overwrites
     * with contractions as passed. A null argument leaves the field null, and later changes to the
     * caller's list show through.
     */
    public ContractionEvent(long uid, String guid, String created_date, String created_time,
                            String start_date, String start_time, String end_date, String end_time,
                            long duration, List<ContractionRecord> contractions) {
        this.uid = uid;
        this.guid = guid;
        this.created_date = created_date;
        this.created_time = created_time;
        this.start_date = start_date;
        this.start_time = start_time;
        this.end_date = end_date;
        this.end_time = end_time;
        this.duration = duration;
        this.contraction_records = contractions;
    }

    public long getAvgDuration() {
        return avgDuration;
    }

    public void setAvgDuration(long avgDuration) {
        this.avgDuration = avgDuration;
    }

    public long getAvgFrequencyInSeconds() {
        return avgFrequencyInSeconds;
    }

    public void setAvgFrequencyInSeconds(long avgFrequencyInSeconds) {
        this.avgFrequencyInSeconds = avgFrequencyInSeconds;
    }

    public List<ContractionRecord> getContraction_records() {
        return contraction_records;
    }

    /**
     * Keeps the given list reference rather than a copy.
     */
    public void setContraction_records(List<ContractionRecord> contraction_records) {
        this.contraction_records = contraction_records;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * No constructor sets event_id, so this returns 0 for an event built without a call to
     * setEvent_id.
     */
    public long getEvent_id() {
        return event_id;
    }

    public void setEvent_id(long event_id) {
        this.event_id = event_id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
