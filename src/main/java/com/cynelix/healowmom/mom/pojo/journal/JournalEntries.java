/*
 * Holds one pregnancy journal entry as public string fields plus an isLoadMore flag, and makes it
 * Parcelable. Accessors, equals, hashCode, toString and writeToParcel each pass an int code into
 * accessFields, whose switch on the code's remainder reads a field, assigns one or computes a
 * result; CREATOR works the same way through its own switch. writeToParcel and the Parcel
 * constructor must keep one field order. The calendar cases parse date and time strings through
 * DateUtils, using patterns and separators built at run time, and a load-more item yields a
 * far-past calendar.
 */
package com.cynelix.healowmom.mom.pojo.journal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import unnamed.DateUtils;

import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.MaskSource;
import integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.TextDecoder;

public class JournalEntries implements Parcelable {
  /**
   * entry_time, updated_ts_utc, entry_date, pregnancy_journal_id, delflag, created_date, ts_utc
   * and created_time have no write case in accessFields, so only direct assignment or the Parcel
   * constructor sets them.
   */
  public String entry_time;
  public String uid;
  public String title;
  public String portal_uid;
  public String updated_ts_utc;
  public String apu_id;
  public String entry_date;
  public String nextUrl;
  public String pregnancy_journal_id;
  public String note;
  public String delflag;
  /**
   * When true, the date-time case returns a Long.MIN_VALUE calendar, equals matches only the same
   * instance, and the hash case gives 0.
   */
  public boolean isLoadMore;
  public String created_date;
  public String ts_utc;
  public String created_time;
  public String tag;

  private Object accessFields(int switchingValue, Object... params)
  {
    // The divisor is a constant XORed with Entropy.lazyHash(). Java's % keeps the sign of the
    // dividend, so a negative code passed through dispatch never reaches a positive case and
    // returns null.
    switch(switchingValue % (0x5eca1f1a ^ Entropy.lazyHash()))
    {
      case 1:
        return this.apu_id;
      case 2:
        // Holds the current time in the default zone and locale, and is returned only when
        // created_date is null or empty.
        GregorianCalendar createdCalendar = new GregorianCalendar();
        if (created_date != null && !created_date.isEmpty()) {
          // A null created_time is appended as the text null, because string concatenation
          // converts it.
          String dateTime = created_date
              + AppUtils.decodeText("", (short) (SeedSource.getSeed() ^ 0xFFFFE0A5),
                  (short) (SeedSource.getSeed() ^ 0xFFFFE180))
              + created_time;
          // Decode the date pattern one code point at a time
          short offset = (short) (SeedSource.getSeed() ^ 0xFFFFAA61);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int code = cursor.nextCode();
            CodeStrategy strategy = CodeStrategy.of(code);
            // Each code point drops by twice the offset plus its index; with offset 5, the code at
            // index 2 drops by 12. CodeStrategy converts the code point to and from the working
            // value around the subtraction.
            codes[count] = strategy.fromValue(strategy.toValue(code) - (offset + offset + count));
            count++;
          }
          // parseCalendar gets date, separator and time joined into one string, together with the
          // pattern rebuilt above.
          return DateUtils.parseCalendar(dateTime, new String(codes, 0, count));

        }
        return createdCalendar;
      case 3:
        return this.created_date;
      case 4:
        return created_time;
      case 5:
        // Load-more items skip parsing and get a calendar set to Long.MIN_VALUE milliseconds,
        // earlier than any parsed date.
        if(this.isLoadMore)
        {
          GregorianCalendar calendar=  new GregorianCalendar();
          calendar.setTime(new Date(Long.MIN_VALUE));
          return  calendar;
        }else {
          String dateFormat = TextDecoder
              .decodeText("", (short) (SaltSource.getSalt() ^ 0xFFFFA5ED));
          // Decode the text placed between date and time
          short offset = (short) (MaskSource.getMask() ^ 0xFFFFC9E4);
          short shift = (short) (MaskSource.getMask() ^ 0xFFFFD70C);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int code = cursor.nextCode();
            CodeStrategy strategy = CodeStrategy.of(code);
            // Unlike the pattern loop in the created-date case, this loop adds offset, shift and
            // the index to each code point; with offset 4 and shift 1, index 3 raises it by 8.
            codes[count] = strategy.fromValue(offset + count + strategy.toValue(code) + shift);
            count++;
          }
          String separator = new String(codes, 0, count);

          // Falls back to the created date and time only when both entry fields are empty; if just
          // one is empty, the entry pair is still parsed as it stands.
          if (TextUtils.isEmpty(this.entry_date) && TextUtils.isEmpty(this.entry_time)) {
            return DateUtils.parseCalendar(this.created_date + separator + this.created_time, dateFormat);
          }

          return DateUtils.parseCalendar(this.entry_date + separator + entry_time, dateFormat);
        }
      case 6:
        return this.entry_date;
      case 7:
          return entry_time;
      case 8:
        return nextUrl;
      case 9:
        return note;
      case 10:
        return portal_uid;
      case 11:
        return pregnancy_journal_id;
      case 12:
        return tag;
      case 13:
        return title;
      case 14:
        return uid;
      case 15:
        return this.isLoadMore;
      case 16:
        this.apu_id = (String) params[0];
        return null;
      case 17:
        // The assignment unboxes the Boolean, so a null param throws NullPointerException.
        this.isLoadMore = (Boolean) params[0];
        return null;
      case 18:
        this.nextUrl = (String) params[0];
        return null;
      case 19:
        this.note = (String) params[0];
        return null;
      case 20:
        this.portal_uid = (String) params[0];
        return null;
      case 21:
        this.tag = (String) params[0];
        return null;
      case 22:
        this.title = (String) params[0];
        return null;
      case 23:
        this.uid = (String) params[0];
        return null;
      // Returns 0, the value a Parcelable with no file descriptors reports from describeContents.
      case 787:
        return 0;
      case 861:
        // Unless both sides are the same instance, this.pregnancy_journal_id must be non-null
        // because equalsIgnoreCase is called on it; only this entry's isLoadMore is checked, not
        // the other's.
        Object other = (Object) params[0];
        return this == other || other != null && this.getClass() == other.getClass() && !this.isLoadMore && this.pregnancy_journal_id
            .equalsIgnoreCase(((JournalEntries) other).getPregnancy_journal_id());
      case 1264:
        // Uses the numeric id as the hash, so "1042" hashes to 1042. Load-more items and ids that
        // fail to parse, a null id included, hash to 0, so ids that are equal ignoring case still
        // get equal hashes.
        int hash = 0;
        try {
          if (!this.isLoadMore) {
            hash = Integer.parseInt(this.pregnancy_journal_id);
          }
        } catch (NumberFormatException e) {
          // The failure is logged with the exception message appended to a decoded prefix, and the
          // hash stays 0.
          CommonUtilities.logException(e, true, this.getClass().getName(),
              AppEnvironment.decodeStringWithKeys("",
                  (short) (SeedStore.nextInt() ^ 0x177D),
                  (short) (SeedStore.nextInt() ^ 0x0ED6)) + e.getMessage());
        }

        return hash;
      case 2217:
        return this.pregnancy_journal_id;
      case 2322:
        // Expects a Parcel in params[0] and an Integer in params[1].
        Parcel parcel = (Parcel)params[0];
        int flags = (Integer)params[1];
        // Write order must match the Parcel constructor exactly: fourteen strings, then isLoadMore
        // as one byte, 1 or 0. nextUrl is not written, so it is null after a round trip.
        parcel.writeString(this.uid);
        parcel.writeString(this.created_date);
        parcel.writeString(this.tag);
        parcel.writeString(this.portal_uid);
        parcel.writeString(this.apu_id);
        parcel.writeString(this.updated_ts_utc);
        parcel.writeString(this.title);
        parcel.writeString(this.ts_utc);
        parcel.writeString(this.created_time);
        parcel.writeString(this.delflag);
        parcel.writeString(this.note);
        parcel.writeString(this.pregnancy_journal_id);
        parcel.writeString(this.entry_date);
        parcel.writeString(this.entry_time);
        parcel.writeByte((byte)(this.isLoadMore ? 1 : 0));
        return null;
    }
    return null;
  }

  public Object dispatch(int switchingValue, Object... params) {
    return accessFields(switchingValue, params);
  }

  /**
   * Reads in the same order that writeToParcel writes. A field added to one must be added at the
   * same position in the other, or every later read shifts.
   */
  public JournalEntries(Parcel parcel) {
    uid = parcel.readString();
    created_date = parcel.readString();
    tag = parcel.readString();
    portal_uid = parcel.readString();
    apu_id = parcel.readString();
    updated_ts_utc = parcel.readString();
    title = parcel.readString();
    ts_utc = parcel.readString();
    created_time = parcel.readString();
    delflag = parcel.readString();
    note = parcel.readString();
    pregnancy_journal_id = parcel.readString();
    entry_date = parcel.readString();
    entry_time = parcel.readString();
    isLoadMore = parcel.readByte() != 0;
  }

  /**
   * Leaves every string null and isLoadMore false.
   */
  public JournalEntries() {
  }

  public void setApu_id(String apu_id) {
   accessFields(11771,apu_id);
  }
  public void setLoadMore(boolean loadMore) {
    accessFields(164587,loadMore);
  }
  public void setNextUrl(String nextUrl) {
    accessFields(49389,nextUrl);
  }
  public void setNote(String note) {
    accessFields(28231,note);
  }
  public void setPortal_uid(String portal_uid) {
    accessFields(79954,portal_uid);
  }
  public void setTag(String tag) {
    accessFields(42339,tag);
  }
  public void setTitle(String title) {
    accessFields(98764,title);
  }public void setUid(String uid) {
    accessFields(35288,uid);
  }
  public String getPregnancy_journal_id() {
    return (String)accessFields(119912);
  }
  public String getApu_id() {
    return (String)accessFields(202187);
  }
  public String getCreated_date() {
    return (String)accessFields(136361);
  }
  public String getTitle() {
    return (String)accessFields(77596);
  }
  public String getUid() {
    return (String)accessFields(70544);
  }  public String getCreated_time() {
    return (String)accessFields(14110);
  }
  public String getEntry_time() {
    return (String)accessFields(63484);
  }
  /**
   * Unboxes the result, so a null return from accessFields throws NullPointerException;
   * describeContents and hashCode unbox in the same way.
   */
  public boolean isLoadMore() {
    return (Boolean)accessFields(136373);
  }
  public String getTag() {
    return (String)accessFields(202198);
  }
  public String getNextUrl() {
    return (String)accessFields(131664);
  }
  public String getPortal_uid() {
    return (String)accessFields(54083);
  }
  public Calendar getCreatedDateCalendar() {
    return (Calendar)accessFields(185731);
  }
  public Calendar getDateTimeCalendar() {
    return (Calendar)accessFields(157522);
  }
  public String getNote() {
    return (String)accessFields(47029);
  }
  public String getEntry_date() {
    return (String)accessFields(213947);
  }
  @Override
  public int describeContents() {
  return (Integer)accessFields(101880);  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    accessFields(101064,parcel,i);
  }

  /**
   * Android's Parcel finds this public static CREATOR field to rebuild entries; because it uses
   * the raw Creator type, its methods return Object.
   */
  public static final Creator<JournalEntries> CREATOR = new Creator() {
    private Object accessCreator(int switchingValue, Object... params)
    {
      // Uses the same divisor as accessFields. Remainder 1 builds an entry from a Parcel and 2
      // builds a sized array, while 714 and 1502 re-enter through readFromParcel and
      // newEntriesArray, which dispatch again with their own codes.
      switch(switchingValue % (0x5eca1f1a ^ Entropy.lazyHash()))
      {

        case 1:
          return new JournalEntries((Parcel) params[0]);
        case 2:
          // A negative size throws NegativeArraySizeException.
          return new JournalEntries[(Integer) params[0]];
        case 714:
          return readFromParcel((Parcel) params[0]);
        case 1502:
          return newEntriesArray((Integer) params[0]);

        default:
          return null;
      }
    }


    public JournalEntries readFromParcel(Parcel in) {
      return (JournalEntries) accessCreator(79935, in);
    }

    @Override
    public Object createFromParcel(Parcel source) {
      return accessCreator(50085, source);
    }

    @Override
    public Object[] newArray(int size) {
      return (Object[]) accessCreator(114350, size);
    }

    public JournalEntries[] newEntriesArray(int size) {
      return (JournalEntries[]) accessCreator(75234, size);
    }

    public Object dispatch(int switchingValue, Object... params) {
      return accessCreator(switchingValue, params);
    }
  };

  @Override
  public String toString() {
    return (String)accessFields(194999);
  }

  @Override
  public boolean equals(Object o) {
    return (Boolean) accessFields(221855,o);
  }

  @Override
  public int hashCode() {
    return (Integer)accessFields(217556);
  }

}
