/*
 * Describes one contraction inside an event: owner uid, guid, record and event ids, start and end
 * as date and time strings and as millisecond values, duration and interval. Equality rests on a
 * nonzero record_id. toString builds one line by interleaving decoded labels with field values.
 */
package com.cynelix.healowmom.mom.pojo.counter.contraction;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class ContractionRecord {

    public long uid;
    public String guid;
    public long record_id;
    public long event_id;
    public String start_date;
    public String start_time;
    public String end_date;
    public String end_time;
    public long duration;
    /**
     * The millisecond start and end are stored beside the string forms; neither the constructor
     * nor any setter keeps the two in step.
     */
    public long start_time_in_milli;
    public long end_time_in_milli;
    /**
     * The constructor does not set timeInterval, so it reads 0 until setTimeInterval runs.
     */
    public long timeInterval;

    /**
     * Leaves ids and times at 0 and strings null, for filling through the setters or public
     * fields.
     */
    public ContractionRecord() {
    }

    /**
     * duration is taken as passed, not derived from the millisecond times; event_id stays 0.
     */
    public ContractionRecord(long uid, String guid, long record_id, String start_date, String start_time,
                             String end_date, String end_time, long start_time_in_milli,
                             long end_time_in_milli, long duration) {
        this.uid = uid;
        this.guid = guid;
        this.record_id = record_id;
        this.start_date = start_date;
        this.start_time = start_time;
        this.end_date = end_date;
        this.end_time = end_time;
        this.duration = duration;
        this.start_time_in_milli = start_time_in_milli;
        this.end_time_in_milli = end_time_in_milli;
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

    public long getRecord_id() {
        return record_id;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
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

    public long getStart_time_in_milli() {
        return start_time_in_milli;
    }

    public void setStart_time_in_milli(long start_time_in_milli) {
        this.start_time_in_milli = start_time_in_milli;
    }

    public long getEnd_time_in_milli() {
        return end_time_in_milli;
    }

    public void setEnd_time_in_milli(long end_time_in_milli) {
        this.end_time_in_milli = end_time_in_milli;
    }

    public long getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ContractionRecord) {
            ContractionRecord contractionRecord = (ContractionRecord) obj;
            // The same reference skips the id check and is always equal to itself.
            if (this != contractionRecord) {
                // Distinct records match only when this record_id is nonzero and the ids agree.
                // Ids 12 and 12 give true, while 0 and 0 give false, so a record with id 0 never
                // equals another instance, even one with identical fields.
                return (this.getRecord_id() != 0 && this.getRecord_id() == contractionRecord.getRecord_id());
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        // Appends event_id, record_id and uid, each after its own decoded label. Each label comes
        // from a helper given an input string and a short key formed by XORing a key() result with
        // a constant.
        StringBuilder builder = new StringBuilder()
                .append(Utils.decodeString("", (short) (Entropy.key() ^ 0x1c90))).append(event_id)
                .append(AppEnvironment.decode("", (short) (Prng.key() ^ 0xffffaa64))).append(record_id)
                .append(SignatureUtil.decodePair("", (short) (BitHash.key() ^ 0xffffc3d6), (short) (BitHash.key() ^ 0xffffb102)))
                .append(uid);
        // Decodes the label placed before the guid, one character at a time
        short shift = (short) (XorShiftRandom.key() ^ 0xffff9b5b);
        // One slot per input character; count ends as the number of slots written, and only that
        // filled prefix becomes the label.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            // Each code picks its own CodeStrategy, which turns the code into a value and back.
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // The offset grows with position: the first character is reduced by shift, the fourth
            // by shift plus 3.
            chars[count] = strategy.encodeChar(strategy.decodeChar(code) - (shift + count));
            count++;
        }
        // Finishes with guid, start_date, start_time, end_date, end_time and duration, each
        // preceded by a decoded label, then a final decoded suffix.
        return builder.append(new String(chars, 0, count)).append(guid)
                .append(SignatureUtil.decode("", (short) (PcgRandom.key() ^ 0x65be)))
                .append(start_date).append(ByteHelper.decodeString("", (short) (Entropy.key() ^ 0x812)))
                .append(start_time).append(ByteHelper.decodeChars("", (short) (Prng.key() ^ 0xffffa9d8)))
                .append(end_date).append(Utils.decodeChars("", (short) (SeedStore.key() ^ 0x55d1)))
                .append(end_time)
                .append(StringDecoder.decodePair("", (short) (PcgRandom.key() ^ 0x55a6),
                        (short) (PcgRandom.key() ^ 0x1495))).append(duration)
                .append(ApkUtils.decode("", (short) (BitHash.key() ^ 0xffffbe87))).toString();
    }
}
