/*
 * Holds one contraction entry as an int id plus start time, duration and date as strings. The only
 * constructor requires all four values.
 */
package com.cynelix.healowmom.mom.pojo.counter.contraction;

public class ContractionCounterRecord {

    public int contractionRecordId;
    public String startTime;
    public String duration;
    public String currentDate;


    /**
     * Goes through the setters rather than assigning fields, so any logic placed in a setter also
     * applies at construction. The duraton parameter feeds setDuration.
     */
    public ContractionCounterRecord(int contractionRecordId, String startTime, String duraton, String currentDate) {
        setContractionRecordId(contractionRecordId);
        setStartTime(startTime);
        setDuration(duraton);
        setCurrentDate(currentDate);
    }

    public int getContractionRecordId() {
        return contractionRecordId;
    }

    public void setContractionRecordId(int contractionRecordId) {
        this.contractionRecordId = contractionRecordId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }
}
