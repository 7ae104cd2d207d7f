/*
 * Holds one immutable lab result entry, keeps its dates as the raw strings it received, and passes
 * through a Parcel. The Date getters parse those strings with a decoded pattern. The display
 * getters then format the parsed Date either with a decoded display pattern or in the US short
 * form. compareTo orders entries by parsed date, and entries with no parsable date come first.
 */
package com.cynelix.healowmom.pojo.results;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.DateUtils;

import app.integrity.CharCursor;
import app.integrity.KeyTable;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.ByteHelper;
import app.integrity.BitHash;

public class Lab implements Comparable<Lab>, Parcelable {

    public final String id;
    public final String date;
    public final String name;
    public final String reason;
    public final String notes;
    /** When the result came, in the same form as date; null where the response gives none. */
    public final String resultDate;

    public Lab(String id, String date, String name, String reason, String notes) {
        // Used when no result date is known; resultDate stays null and getResultDate then hands
        // null to the date parser.
        this(id, date, name, reason, notes, null);
    }

    public Lab(String id, String date, String name, String reason, String notes, String resultDate) {
        this.id = id;
        this.date = date;
        this.name = name;
        this.reason = reason;
        this.notes = notes;
        this.resultDate = resultDate;
    }

    public Lab(Parcel in) {
        // Java evaluates arguments left to right, so the six reads fill id, date, name, reason,
        // notes and resultDate in the same order writeToParcel writes them.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<Lab> CREATOR = new Creator<Lab>() {
        @Override
        public Lab createFromParcel(Parcel in) {
            return new Lab(in);
        }

        @Override
        public Lab[] newArray(int size) {
            return new Lab[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(date);
        dest.writeString(name);
        dest.writeString(reason);
        dest.writeString(notes);
        dest.writeString(resultDate);
    }

    public Date getDate(){
        // getDate and getResultDate decode the same pattern with the same key, so both date
        // strings must be in one format; what an unparsable string yields is up to DateUtils.
        return DateUtils.parseDateWithFormat(date,ByteHelper.decode("", (short) (BitHash.seed() ^ 0xfffff166)));
    }

    public Date getResultDate(){
        return DateUtils.parseDateWithFormat(resultDate,ByteHelper.decode("", (short) (BitHash.seed() ^ 0xfffff166)));
    }

    public String getResultDisplayDate(){
        // displayDate does no null check itself, so a missing result date goes straight to
        // DateUtils.formatDateWith.
        return displayDate(getResultDate());
    }

    public String getDisplayDateWithSlash(){
        return slashDate(getDate());
    }

    public String getResultDisplayDateWithSlash(){
        return slashDate(getResultDate());
    }

    // Month, day and year parted by slashes, as the US short date form writes them.
    private static String slashDate(Date date){
        // A null Date gives null here instead of a formatted string.
        return date == null ? null : DateFormat.getDateInstance(DateFormat.SHORT, Locale.US).format(date);
    }

    public String getDisplayDate(){
        return displayDate(getDate());
    }

    private static String displayDate(Date date){
        // Decode the display date pattern
        short key = (short) (XorShiftRandom.seed() ^ 0xffffd73c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            int code = strategy.toCode(ch);
            short[] keys = KeyTable.KEYS;
            codes[count] = strategy.fromCode(code - (keys[count % keys.length] ^ key + count));
            count++;
        }
        return DateUtils.formatDateWith(date,new String(codes, 0, count));
    }

    @Override
    public int compareTo(Lab lab) {
        Date date=getDate();
        Date labDate=lab.getDate();

        if(labDate!=null && date!=null){
            return date.compareTo(labDate);
        }else if( date!=null){
            return 1;
        }else if( labDate!=null){
            return -1;
        }else{
            return 0;
        }
    }
}
