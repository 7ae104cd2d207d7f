/*
 * Holds one facility offered for a visit reason, with its address, appointment date and time,
 * look-ahead and wait-time values, coordinates, distance and hours, and moves it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the fields in one
 * fixed order, so a change to either must be mirrored in the other. getFacilityFullAddress builds
 * a one-line address from the street, city and state parts the first time it is asked and caches
 * it in fullAddress, which is parcelled too.
 */
package com.cynelix.healowmom.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import app.loader.RandomSource;
import app.loader.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import unnamed.SerializedName;

public class ApptFacilityByVisitReason implements Parcelable
{
    /**
     * Android calls this to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Parcelable.Creator<ApptFacilityByVisitReason> CREATOR = new Parcelable.Creator<ApptFacilityByVisitReason>()
    {
        @Override
        public ApptFacilityByVisitReason createFromParcel(Parcel in)
        {
            return new ApptFacilityByVisitReason(in);
        }

        @Override
        public ApptFacilityByVisitReason[] newArray(int size)
        {
            return new ApptFacilityByVisitReason[size];
        }
    };

    /**
     * The annotated fields are tied to the snake_case keys given, while the unannotated fields use
     * their own names as keys.
     */
    @SerializedName("apu_id")
    public int apuId;

    @SerializedName("fac_id")
    public int facId;

    public String name;
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String zip;

    @SerializedName("appt_date")
    public String apptDate;

    @SerializedName("appt_time")
    public String apptTime;

    @SerializedName("days_lookahead")
    public int daysLookahead;

    @SerializedName("waittime_flag")
    public int waittimeFlag;

    public double lat;
    public double lng;
    public double distance;

    @SerializedName("hours")
    public List<Object> hours = null;

    /**
     * Cache for getFacilityFullAddress; null means not yet built, and once set it is not rebuilt
     * when the address fields change.
     */
    public String fullAddress;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch shifts every later
     * read onto the wrong value.
     */
    public ApptFacilityByVisitReason(Parcel in)
    {
        this.apuId = in.readInt();
        this.facId = in.readInt();
        this.name = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zip = in.readString();
        this.apptDate = in.readString();
        this.apptTime = in.readString();
        this.daysLookahead = in.readInt();
        this.waittimeFlag = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.distance = in.readDouble();
        // A fresh list is made before readList fills it, so hours is never null after
        // unparcelling.
        this.hours = new ArrayList<Object>();
        in.readList(hours, Object.class.getClassLoader());
        this.fullAddress = in.readString();
    }

    /**
     * Empty constructor leaves every field at its default, hours and fullAddress included.
     */
    public ApptFacilityByVisitReason()
    {
    }

    @Override
    public int describeContents()
    {
        // Zero declares that no file descriptors are carried in the parcelled data.
        return 0;
    }

    public int getApuId()
    {
        return this.apuId;
    }

    public void setApuId(int value)
    {
        this.apuId = value;
    }

    public int getFacId()
    {
        return this.facId;
    }

    public void setFacId(int value)
    {
        this.facId = value;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getAddress1()
    {
        return this.address1;
    }

    public void setAddress1(String value)
    {
        this.address1 = value;
    }

    public String getAddress2()
    {
        return this.address2;
    }

    public void setAddress2(String value)
    {
        this.address2 = value;
    }

    public String getCity()
    {
        return this.city;
    }

    public void setCity(String value)
    {
        this.city = value;
    }

    public String getState()
    {
        return this.state;
    }

    public void setState(String value)
    {
        this.state = value;
    }

    public String getZip()
    {
        return this.zip;
    }

    public void setZip(String value)
    {
        this.zip = value;
    }

    public String getApptDate()
    {
        return this.apptDate;
    }

    public void setApptDate(String value)
    {
        this.apptDate = value;
    }

    public String getApptTime()
    {
        return this.apptTime;
    }

    public void setApptTime(String value)
    {
        this.apptTime = value;
    }

    public int getDaysLookahead()
    {
        return this.daysLookahead;
    }

    public void setDaysLookahead(int value)
    {
        this.daysLookahead = value;
    }

    public int getWaittimeFlag()
    {
        return this.waittimeFlag;
    }

    public void setWaittimeFlag(int value)
    {
        this.waittimeFlag = value;
    }

    public double getLat()
    {
        return this.lat;
    }

    public void setLat(double value)
    {
        this.lat = value;
    }

    public double getLng()
    {
        return this.lng;
    }

    public void setLng(double value)
    {
        this.lng = value;
    }

    public double getDistance()
    {
        return this.distance;
    }

    public void setDistance(double value)
    {
        this.distance = value;
    }

    public List<Object> getHours()
    {
        // Returns a copy, or an empty list when hours is null, so callers cannot change the stored
        // list.
        return this.hours == null ? new ArrayList<Object>() : new ArrayList<>(this.hours);
    }

    public void setHours(List<Object> value)
    {
        // Stores a copy of the argument; a null argument makes the ArrayList copy constructor
        // throw NullPointerException.
        this.hours = new ArrayList<>(value);
    }

    /**
     * Name and zip are never part of the result, and a cached value is returned unchanged on later
     * calls.
     */
    public String getFacilityFullAddress()
    {
        if (fullAddress == null)
        {
            // Parts that are null or empty are skipped, so no empty gap is added for them.
            StringBuilder addressSb = new StringBuilder("");
            if (checkNotNullAndBlank(address1))
            {
                addressSb.append(address1);
            }

            boolean hasAddress2 = checkNotNullAndBlank(address2);
            // Each part after address1 gets this separator in front of it.
            String separator = StringDecoder.decode("@3", (short) (RandomSource.next() ^ 0xffffb352));
            if (hasAddress2)
            {
                addressSb.append(separator + address2);
            }
            if (checkNotNullAndBlank(city))
            {
                addressSb.append(separator + city);
            }
            if (checkNotNullAndBlank(state))
            {
                addressSb.append(separator + state);
            }
            // If address1 was skipped, the text starts with a separator; a leading comma is then
            // removed, one character only. Example: address1 "12 Main", address2 empty, city
            // "Springfield", state empty gives "12 Main" plus the separator plus "Springfield".
            if (addressSb.length() > 0 && addressSb.charAt(0) == ',')
            {
                addressSb.deleteCharAt(0);
            }
            fullAddress = addressSb.toString();
        }
        return fullAddress;
    }

    /**
     * True only for a non-null, non-empty string; a whitespace-only string such as " " still
     * counts as present.
     */
    public static Boolean checkNotNullAndBlank(String value)
    {
        return value != null && !"".equals(value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order must match the read order in the Parcel constructor field for field.
        dest.writeInt(this.apuId);
        dest.writeInt(this.facId);
        dest.writeString(this.name);
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zip);
        dest.writeString(this.apptDate);
        dest.writeString(this.apptTime);
        dest.writeInt(this.daysLookahead);
        dest.writeInt(this.waittimeFlag);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.distance);
        dest.writeList(this.hours);
        // The cached full address is written as well, so a copy rebuilt from the parcel keeps it
        // without rebuilding it.
        dest.writeString(this.fullAddress);
    }
}
