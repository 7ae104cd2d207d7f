/*
 * Represents one appointment slot with provider, encounter and visit-type details, and can travel
 * between Android components as a Parcelable. getDateTime combines the separate date and time
 * strings into a Date. The parcel layout is fixed by writeToParcel and read back in the same order
 * by the private constructor.
 */
package com.cynelix.healowmom.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import integrity.StringDecoder;
import app.integrity.XorShiftRandom;
import unnamed.DateUtils;
import unnamed.xh1;

public class ApptSlotListItem implements Parcelable {

    /**
     * The three ids are Integer wrappers, but the parcel stores them with writeInt. A null id
     * therefore throws NullPointerException when the object is written.
     */
    @xh1("apu_id")
    public Integer apuId;
    @xh1("enc_id")
    public Integer encId;
    @xh1("prov_id")
    public Integer provId;
    public String date;
    public String time;
    public String duration;
    @xh1("visit_type")
    public String visitType;
    @xh1("open_vt_rule")
    public String openVtRule;

    /**
     * Fields must be read in exactly the order writeToParcel writes them. readInt autoboxes, so
     * ids that round-trip through a parcel are never null.
     */
    private ApptSlotListItem(Parcel in) {
        apuId = in.readInt();
        encId = in.readInt();
        provId = in.readInt();
        date = in.readString();
        time = in.readString();
        duration = in.readString();
        visitType = in.readString();
        openVtRule = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(apuId);
        dest.writeInt(encId);
        dest.writeInt(provId);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(duration);
        dest.writeString(visitType);
        dest.writeString(openVtRule);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApptSlotListItem> CREATOR = new Creator<ApptSlotListItem>() {
        // Android calls this to rebuild items from a parcel. newArray returns an array of nulls.
        @Override
        public ApptSlotListItem createFromParcel(Parcel in) {
            return new ApptSlotListItem(in);
        }

        @Override
        public ApptSlotListItem[] newArray(int size) {
            return new ApptSlotListItem[size];
        }
    };

    public Integer getApuId() {
        return apuId;
    }

    public void setApuId(Integer apuId) {
        this.apuId = apuId;
    }

    public Integer getEncId() {
        return encId;
    }

    public void setEncId(Integer encId) {
        this.encId = encId;
    }

    public Integer getProvId() {
        return provId;
    }

    public void setProvId(Integer provId) {
        this.provId = provId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getOpenVtRule() {
        return openVtRule;
    }

    public void setOpenVtRule(String openVtRule) {
        this.openVtRule = openVtRule;
    }

    /**
     * Joins date and time with one space; for example, date "d" and time "t" become "d t". A null
     * part appears as the text "null". The joined text and a format string computed at runtime are
     * passed to DateUtils.parseAnyFormat, whose result is returned unchanged.
     */
    public Date getDateTime() {
        return DateUtils.parseAnyFormat(date + " " + time,
                StringDecoder.decode("", (short) (XorShiftRandom.seed() ^ 0xfffffe8b),
                        (short) (XorShiftRandom.seed() ^ 0xffffc87d)));
    }
}
