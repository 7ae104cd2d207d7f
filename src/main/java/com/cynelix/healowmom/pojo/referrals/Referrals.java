/*
 * Holds one referral record that travels between Android components as a Parcelable. The getters
 * for ref_date, ref_to_date, ref_to and reason do not pass an empty field through: they build a
 * fallback string by shifting the code points of a literal by key-derived offsets. The other
 * getters and every setter read or store fields as they are. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel is read back strictly in the order
 * it was written.
 */
package com.cynelix.healowmom.pojo.referrals;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.UrlVersionUtils;

import app.integrity.CharCursor;
import app.integrity.TwisterRandom;
import app.integrity.PcgRandom;
import app.integrity.KeyTable;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;

public class Referrals implements Parcelable {

    public String ref_date;
    public String ref_from;
    public String ref_to;
    public String reason;
    /**
     * Starts false for a new instance and is carried through the Parcel as one byte.
     */
    public boolean isselect=false;
    public int referral_id;
    public int apu_id;
    public int portal_id;
    public String date;
    public String ref_to_date;

    /**
     * Reads and writes referral_id; the accessor name and the field name differ, so both must be
     * changed together when renaming.
     */
    public int getRefferals_id() {
        return referral_id;
    }

    public void setRefferals_id(int id) {
        this.referral_id = id;
    }

    public int getApu_id() {
        return apu_id;
    }

    public void setApu_id(int id) {
        this.apu_id = id;
    }

    public int getPortal_id() {
        return portal_id;
    }

    public void setPortal_id(int id) {
        this.portal_id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRef_date() {
        // The test is UrlVersionUtils.isEmpty, so what counts as empty is up to that helper; the
        // stored field is never changed by this getter.
        if (UrlVersionUtils.isEmpty(ref_date)) {
            // Decoded fallback text returned when the field is empty
            short key = (short) (PcgRandom.seed() ^ 0x6017);
            short step = (short) (PcgRandom.seed() ^ 0x5f07);
            // Only the first count entries are filled, which is why the String is built from the
            // prefix 0..count rather than from the whole array.
            int[] codes = new int[")>\f".length()];
            CharCursor cursor = new CharCursor(")>\f");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                codes[count] = strategy.fromCode(strategy.toCode(ch) - (count * step ^ key));
                count++;
            }
            return new String(codes, 0, count);
        }
        return ref_date;
    }

    public void setRef_date(String ref_date) {
        this.ref_date = ref_date;
    }

    public String getRef_to_date() {
        if (UrlVersionUtils.isEmpty(ref_to_date)) {
            // Decoded fallback text returned when the field is empty
            short key = (short) (XorShiftRandom.seed() ^ 0xffffd373);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                codes[count] = strategy.fromCode(key + key + count + strategy.toCode(ch));
                count++;
            }
            return new String(codes, 0, count);
        }
        return ref_to_date;
    }

    public void setRef_to_date(String ref_to_date) {
        this.ref_to_date = ref_to_date;
    }

    public String getRef_to() {
        if (UrlVersionUtils.isEmpty(ref_to)) {
            // Decoded fallback text returned when the field is empty
            short key = (short) (TwisterRandom.seed() ^ 0x2232);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                codes[count] = strategy.fromCode(strategy.toCode(ch) - (key + key + count));
                count++;
            }
            return new String(codes, 0, count);
        }
        return ref_to;
    }

    public void setRef_to(String ref_to) {
        this.ref_to = ref_to;
    }

    public String getRef_from() {
        return ref_from;
    }

    public void setRef_from(String ref_from) {
        this.ref_from = ref_from;
    }

    public String getReason() {
        if (UrlVersionUtils.isEmpty(reason)) {
            // Decoded fallback text returned when the field is empty
            short key = (short) (Entropy.seed() ^ 0x78ef);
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
            return new String(codes, 0, count);
        }
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect=isselect;
    }

    /**
     * Android uses this to rebuild instances, and typed arrays of them, from a Parcel.
     */
    public static final Creator<Referrals> CREATOR = new Creator<Referrals>() {
        public Referrals createFromParcel(Parcel in) {
            return new Referrals(in);
        }

        public Referrals[] newArray(int size) {
            return new Referrals[size];
        }
    };

    public Referrals() {
    }

    /**
     * The read order must match writeToParcel exactly: three ints (apu_id, portal_id,
     * referral_id), six strings, then one byte. Reordering one side without the other puts values
     * into the wrong fields without any error.
     */
    public Referrals(Parcel in) {
        apu_id=in.readInt();
        portal_id=in.readInt();
        referral_id=in.readInt();
        date=in.readString();
        ref_date=in.readString();
        ref_to_date=in.readString();
        ref_to=in.readString();
        ref_from=in.readString();
        reason=in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isselect=in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(apu_id);
        parcel.writeInt(portal_id);
        parcel.writeInt(referral_id);
        parcel.writeString(date);
        parcel.writeString(ref_date);
        parcel.writeString(ref_to_date);
        parcel.writeString(ref_to);
        parcel.writeString(ref_from);
        parcel.writeString(reason);
        parcel.writeByte((byte) (isselect ? 1 : 0));
    }

}
