/*
 * Flat record for one contraction event. It holds identifiers, timing values as longs and an iOS
 * flag as an int, plus aggregate fields for earliest start, latest end, guid count, average
 * duration and average frequency. The nine-argument constructor fills the per-event fields only,
 * so the aggregates and pregnancyId stay at their defaults until their setters run. Equality
 * depends on eventId alone.
 */
package com.cynelix.healowmom.mom.pojo.counter.contraction;

public class ContractionCounterDetail {
    public long eventId;
    public long userId;
    public String guId;
    public String pregnancyId;
    public long currentDate;
    public long startTime;
    public long endTime;
    public long duration;
    public long timeInterval;
    public int isFromIos;
    public long minStartTime;
    public long maxEndTime;
    public int countGuId;
    /**
     * minStartTime, maxEndTime, countGuId and avgduration are not set by either constructor and
     * read 0 until their setters run.
     */
    public long avgduration;


    /**
     * Also left at 0 by both constructors.
     */
    public long avgFrequency;

    /**
     * Leaves every long and int at 0 and both strings null, for callers to fill through the
     * setters or public fields.
     */
    public ContractionCounterDetail() {
    }

    /**
     * Sets the nine per-event values; pregnancyId stays null.
     */
    public ContractionCounterDetail(long eventId, long userId, String guId, long currentDate, long startTime,
                                    long endTime, long duration, long timeInterval, int isFromIos) {
        this.eventId = eventId;
        this.userId = userId;
        this.guId = guId;
        this.currentDate = currentDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.timeInterval = timeInterval;
        this.isFromIos = isFromIos;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getGuId() {
        return guId;
    }

    public void setGuId(String guId) {
        this.guId = guId;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public int getIsFromIos() {
        return isFromIos;
    }

    public void setIsFromIos(int isFromIos) {
        this.isFromIos = isFromIos;
    }


    public long getMinStartTime() {
        return minStartTime;
    }

    public void setMinStartTime(long minStartTime) {
        this.minStartTime = minStartTime;
    }

    public long getMaxEndTime() {
        return maxEndTime;
    }

    public void setMaxEndTime(long maxEndTime) {
        this.maxEndTime = maxEndTime;
    }

    public int getCountGuId() {
        return countGuId;
    }

    public void setCountGuId(int countGuId) {
        this.countGuId = countGuId;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null and for other types, so those compare unequal before any
        // cast.
        if (obj instanceof ContractionCounterDetail) {
            // Only eventId is compared. Two details with the same eventId but different times or
            // user are therefore equal, so List.contains or List.remove will match on eventId.
            return this.eventId == ((ContractionCounterDetail) obj).eventId;
        }
        return false;
    }

    public long getAvgFrequency() {
        return avgFrequency;
    }

    public void setAvgFrequency(long avgFrequency) {
        this.avgFrequency = avgFrequency;
    }

    public long getAvgduration() {
        return avgduration;
    }

    public void setAvgduration(long avgduration) {
        this.avgduration = avgduration;
    }

    public String getPregnancyId() {
        return pregnancyId;
    }
    public void setPregnancyId(String pregnancyId) {
        this.pregnancyId = pregnancyId;
    }
}
