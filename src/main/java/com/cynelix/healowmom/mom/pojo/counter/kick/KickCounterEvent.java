/*
 * Models one kick-counting session as a Parcelable. It holds ids, created, start and end date and
 * time strings, a duration, a kick total, the individual KickCounterRecord entries and a Calendar
 * built lazily from the start date and time. All accessors, describeContents, writeToParcel and
 * toString funnel a constant code into one invoke method. The code is taken modulo an
 * Entropy-derived divisor to pick a case. CREATOR has its own invoke with the same scheme.
 */
package com.cynelix.healowmom.mom.pojo.counter.kick;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.Entropy;
import integrity.KeySource;
import integrity.StringDecoder;
import integrity.TextDecoder;

public class KickCounterEvent implements Parcelable {

    public static final Parcelable.Creator<KickCounterEvent> CREATOR = new Parcelable.Creator<KickCounterEvent>() {
        // accessors are routed through a key-dependent switch
        private Object invoke(int code, Object... args) {
      Object result = null;

            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
          case 1:
            // nothing is read back from the parcel
            result = null;
            break;
          case 2: result = new KickCounterEvent[(Integer) args[0]]; break;
          case 714: result = createFromParcel((Parcel) args[0]); break;
          case 1502: result = newArray((Integer) args[0]); break;
        }

      return result;
      }

        @Override
        public KickCounterEvent createFromParcel(Parcel in) {
            return (KickCounterEvent) invoke(63478, in);
        }

        @Override
        public KickCounterEvent[] newArray(int size) {
            return (KickCounterEvent[]) invoke(218645, size);
        }

        public Object dispatch(int code, Object... args) {
            return invoke(code, args);
        }
    };

    public Long event_id;
    public Long uid;
    public Long duration;
    public Integer total_kickrecords;
    public String created_date;
    public String created_time;
    public String start_date;
    public String start_time;
    public String end_date;
    public String end_time;
    public List<KickCounterRecord> kick_records;
    public String guid;
    /**
     * Cached result of the start date and time parse; it stays null until a successful parse.
     */
    public Calendar dateTimeCalendar;
    // accessors are routed through a key-dependent switch
    private Object invoke(int code, Object... args) {
  Object result = null;

        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1: result = this.created_date; break;
      case 2: result = this.created_time; break;
      // Builds the calendar only once. The pattern and separator are produced at runtime, and the
      // date is parsed in the device's default locale. If start_date or start_time is null, it is
      // concatenated as the text null.
      case 3:
    if(this.dateTimeCalendar == null){
            String pattern = StringDecoder.decode("", (short) (BitHash.getKey() ^ 0xffffcd8a), (short) (BitHash.getKey() ^ 0xffff8f44));
            try {
            DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            Date date = dateFormat.parse(start_date + AppUtils.decodeText("", (short) (Entropy.lazyHash() ^ 0x6e)) + start_time);
            dateTimeCalendar = new GregorianCalendar();
            dateTimeCalendar.setTime(date);
        } catch (ParseException e) {
          // an unparsable start date leaves the calendar unset
        }
        }
        result = dateTimeCalendar;
        break;
      case 4: result = this.duration; break;
      case 5: result = this.end_date; break;
      case 6: result = this.end_time; break;
      case 7: result = this.event_id; break;
      case 8: result = this.guid; break;
      case 9: result = this.kick_records; break;
      case 10: result = this.start_date; break;
      case 11: result = this.start_time; break;
      case 12: result = this.total_kickrecords; break;
      case 13: result = this.uid; break;
      case 14: this.created_date = (java.lang.String) args[0]; break;
      case 15: this.created_time = (java.lang.String) args[0]; break;
      case 16: this.duration = (java.lang.Long) args[0]; break;
      case 17: this.end_date = (java.lang.String) args[0]; break;
      case 18: this.end_time = (java.lang.String) args[0]; break;
      case 19: this.event_id = (java.lang.Long) args[0]; break;
      case 20: this.guid = (java.lang.String) args[0]; break;
      case 21: this.kick_records = (java.util.List<com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterRecord>) args[0]; break;
      case 22: this.start_date = (java.lang.String) args[0]; break;
      case 23: this.start_time = (java.lang.String) args[0]; break;
      case 24: this.total_kickrecords = (java.lang.Integer) args[0]; break;
      case 25: this.uid = (java.lang.Long) args[0]; break;
      // Returns 0 boxed as an Integer.
      case 787: result = 0; break;
      // String concatenation turns a null created_date or created_time into the text null rather
      // than throwing.
      case 2217: result = this.created_date + TextDecoder.decode("", (short) (KeySource.getKey() ^ 0xfffffe4f)) + this.created_time; break;
      case 2322: {
        // Writes event_id, uid and duration as longs, then total_kickrecords widened to a long,
        // then six date and time strings, then kick_records. guid and dateTimeCalendar are not
        // written. Any code reading the parcel must follow this exact order. A null Long or
        // Integer field throws NullPointerException when it is unboxed here.
        Parcel dest = (Parcel) args[0];
        dest.writeLong(event_id);
        dest.writeLong(uid);
        dest.writeLong(duration);
        dest.writeLong(total_kickrecords.intValue());
        dest.writeString(created_date);
        dest.writeString(created_time);
        dest.writeString(start_date);
        dest.writeString(start_time);
        dest.writeString(end_date);
        dest.writeString(end_time);
        dest.writeList(kick_records);
        break;
      }
    }

  return result;
  }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    /**
     * Sets ten fields but leaves event_id, uid and dateTimeCalendar null. Writing to a parcel
     * before event_id and uid are set therefore throws on unboxing.
     */
    public KickCounterEvent(String guid, String created_date, String created_time, String start_date, String start_time, String end_date, String end_time,
                            Long duration, Integer total_kickrecords, ArrayList<KickCounterRecord> kick_records) {
        this.guid = guid;
        this.created_date = created_date;
        this.created_time = created_time;
        this.start_date = start_date;
        this.start_time = start_time;
        this.end_date = end_date;
        this.end_time = end_time;
        this.duration = duration;
        this.total_kickrecords = total_kickrecords;
        this.kick_records = kick_records;
    }

    /**
     * Leaves every field null, so the numeric fields must be set before writeToParcel is called.
     */
    public KickCounterEvent() {

    }

    // Getter Methods
    public String getCreated_date() {
        return (String) invoke(230399);
    }

    public String getCreated_time() {
        return (String) invoke(150466);
    }

    public Calendar getDateTimeCalendar() {
        // Returns the cached or newly parsed calendar, or null if no parse has succeeded.
        return (Calendar) invoke(75235);
    }

    public Long getDuration() {
        return (Long) invoke(169276);
    }

    public String getEnd_date() {
        return (String) invoke(143416);
    }

    public String getEnd_time() {
        return (String) invoke(181033);
    }

    public Long getEvent_id() {
        return (Long) invoke(192789);
    }

    public String getGuid() {
        return (String) invoke(164578);
    }

    public List<KickCounterRecord> getKick_records() {
        return (List<KickCounterRecord>) invoke(61135);
    }

    public String getStart_date() {
        return (String) invoke(131666);
    }

    public String getStart_time() {
        return (String) invoke(122263);
    }

    public Integer getTotal_kickrecords() {
        return (Integer) invoke(124615);
    }

    public Long getUid() {
        return (Long) invoke(51735);
    }

    // Setter Methods
    public void setCreated_date(String created_date) {
        invoke(141074, created_date);
    }

    public void setCreated_time(String created_time) {
        invoke(9419, created_time);
    }

    public void setDuration(Long duration) {
        invoke(145778, duration);
    }

    public void setEnd_date(String end_date) {
        invoke(157534, end_date);
    }

    public void setEnd_time(String end_time) {
        invoke(166939, end_time);
    }

    public void setEvent_id(Long event_id) {
        invoke(188099, event_id);
    }

    public void setGuid(String guid) {
        invoke(157537, guid);
    }

    public void setKick_records(List<KickCounterRecord> kick_records) {
        invoke(94061, kick_records);
    }

    public void setStart_date(String start_date) {
        invoke(148135, start_date);
    }

    public void setStart_time(String start_time) {
        invoke(117573, start_time);
    }

    public void setTotal_kickrecords(Integer total_kickrecords) {
        invoke(7077, total_kickrecords);
    }

    public void setUid(Long uid) {
        invoke(188105, uid);
    }

    @Override
    public int describeContents() {
        // The Integer result is unboxed to int. A case that yields null makes this throw
        // NullPointerException.
        return (Integer) invoke(115986);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed along, but the writing case reads only args[0].
        invoke(98713, dest, flags);
    }

    @Override
    public String toString() {
        return (String) invoke(58641);
    }
}
