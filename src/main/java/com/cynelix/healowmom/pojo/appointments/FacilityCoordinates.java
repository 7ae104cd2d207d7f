/*
 * Holds a facility location with a portal APU id, a facility id, two address lines, and latitude
 * and longitude kept as strings, and passes it between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order: two ints, then four
 * strings. CREATOR ties reading back to that constructor, and plain getters and setters expose
 * every field.
 */
package com.cynelix.healowmom.pojo.appointments;

import android.os.Parcel;
import android.os.Parcelable;

public class FacilityCoordinates implements Parcelable {

    public int portalApuId;
    public int facilityId;

    public String address;
    public String address2;

    /**
     * Coordinates are kept as strings, so callers must parse them before any numeric use, and null
     * means not set.
     */
    public String lat;
    public String lng;

        /**
         * Lets callers create an empty instance and fill it through setters. Until set, the ids
         * stay 0 and the strings stay null.
         */
        public FacilityCoordinates() {
    }

        /**
         * Reads in writeToParcel's order: portalApuId, facilityId, address, address2, lat, lng.
         * Swapping two reads, for example, would put address2 text into lat without any error.
         */
        public FacilityCoordinates(Parcel in) {
        portalApuId = in.readInt();
        facilityId = in.readInt();
        address = in.readString();
        address2 = in.readString();
        lat = in.readString();
        lng = in.readString();
    }

        public int getPortalApuId() {
        return portalApuId;
    }

        public void setPortalApuId(int portalApuId) {
        this.portalApuId = portalApuId;
    }

        public int getFacilityId() {
        return facilityId;
    }

        public void setFacilityId(int facilityId) {
        this.facilityId = facilityId;
    }

        public String getAddress() {
        return address;
    }

        public void setAddress(String address) {
        this.address = address;
    }

        public String getAddress2() {
        return address2;
    }

        public void setAddress2(String address2) {
        this.address2 = address2;
    }

        public String getLat() {
        return lat;
    }

        public void setLat(String lat) {
        this.lat = lat;
    }

        public String getLng() {
        return lng;
    }

        public void setLng(String lng) {
        this.lng = lng;
    }

        @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two ints go first, matching the reads in the Parcel constructor. Any new field must be
     * appended at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(portalApuId);
        dest.writeInt(facilityId);
        dest.writeString(address);
        dest.writeString(address2);
        dest.writeString(lat);
        dest.writeString(lng);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray gives Parcel typed arrays
     * of this class.
     */
    public static final Creator<FacilityCoordinates> CREATOR = new Creator<FacilityCoordinates>() {
        @Override
        public FacilityCoordinates createFromParcel(Parcel in) {
            return new FacilityCoordinates(in);
        }

        @Override
        public FacilityCoordinates[] newArray(int size) {
            return new FacilityCoordinates[size];
        }
    };
}
