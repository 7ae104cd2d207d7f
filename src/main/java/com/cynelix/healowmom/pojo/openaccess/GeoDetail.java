/*
 * Carries one place lookup result: zip, city, full and abbreviated state name, and coordinates. It
 * can be passed between Android components as a Parcelable. The JSON name state_abbr is tagged
 * onto stateAbbr, and writeToParcel and the private Parcel constructor move all six strings in one
 * fixed order.
 */
package com.cynelix.healowmom.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonName;

public class GeoDetail implements Parcelable
{
    public String zip;
    public String city;
    public String state;
    @JsonName("state_abbr")
    public String stateAbbr;
    /**
     * Latitude and longitude are kept as strings, so any numeric use requires the caller to parse
     * them.
     */
    public String lat;
    public String lng;

    public String getZip()
    {
        return zip;
    }

    public void setZip(String zip)
    {
        this.zip = zip;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getState()
    {
        return state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public String getStateAbbr()
    {
        return stateAbbr;
    }

    public void setStateAbbr(String stateAbbr)
    {
        this.stateAbbr = stateAbbr;
    }

    public String getLat()
    {
        return lat;
    }

    public void setLat(String lat)
    {
        this.lat = lat;
    }

    public String getLng()
    {
        return lng;
    }

    public void setLng(String lng)
    {
        this.lng = lng;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This field order must match the read order in the private constructor, or values land in
        // the wrong fields.
        dest.writeString(zip);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(stateAbbr);
        dest.writeString(lat);
        dest.writeString(lng);
    }

    public static final Creator<GeoDetail> CREATOR = new Creator<GeoDetail>()
    {
        @Override
        public GeoDetail createFromParcel(Parcel source)
        {
            return new GeoDetail(source);
        }

        @Override
        public GeoDetail[] newArray(int size)
        {
            return new GeoDetail[size];
        }
    };

    /**
     * Reads the six strings back in exactly the order writeToParcel wrote them.
     */
    private GeoDetail(Parcel in)
    {
        zip = in.readString();
        city = in.readString();
        state = in.readString();
        stateAbbr = in.readString();
        lat = in.readString();
        lng = in.readString();
    }
}
