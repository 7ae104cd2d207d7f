/*
 * Holds a facility's id, name, phone and postal address parts, and carries them across Android
 * Parcels. The Parcel constructor reads the strings in the same order writeToParcel writes them,
 * and CREATOR wraps that constructor for the platform. getFullAddress uses checkNotNullAndBlank to
 * join the non-blank address parts into one line, and keeps the result in fullAddress.
 */
package com.cynelix.healowmom.pojo.appointments;

import android.os.Parcel;
import android.os.Parcelable;

import app.integrity.QL;
import app.integrity.Xt;
import app.integrity.YC;
import app.integrity.YL;
import app.integrity.ao;

public class FacilityDetails implements Parcelable {


    public String address1;
    public String address2;
    public String city;

    public String id;
    public String name;
    public String phone;
    public String state;
    public String zip;

    /**
     * Cache for getFullAddress. It is not written to the Parcel, so an unparceled copy rebuilds it
     * on first call. No setter clears it, so it keeps the values present when it was first built.
     */
    public String fullAddress;


    /**
     * Reads eight strings in exactly the order writeToParcel writes them: id, address1, address2,
     * city, name, phone, state, zip. Changing one side without the other shifts every later field.
     */
    public FacilityDetails(Parcel in) {

        id = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        name = in.readString();
        phone = in.readString();
        state = in.readString();
        zip = in.readString();

    }

    /**
     * Checks whether specified string is null or empty
     *
     * @param value The string to validate
     * @return Returns true if string is not null and not empty;  otherwise returns false
     */
    private Boolean checkNotNullAndBlank(String value) {

        // Only null and the empty string count as blank; a value made of spaces passes and is
        // appended to the address.
        if (value == null || "".equals(value))
            return false;

        return true;
    }

    public static final Creator<FacilityDetails> CREATOR = new Creator<FacilityDetails>() {
        @Override
        public FacilityDetails createFromParcel(Parcel in) {
            return new FacilityDetails(in);
        }

        @Override
        public FacilityDetails[] newArray(int size) {
            return new FacilityDetails[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getFullAddress() {
        // Built from the address parts on first use and cached afterwards
        if (fullAddress == null) {
            // Each part is added only if it is non-blank. address1 has no prefix, address2 and
            // state are prefixed with separator, and zip with the result of the YL.ZC call.
            StringBuffer buffer = new StringBuffer("");

            if (checkNotNullAndBlank(address1))
                buffer.append(address1);

            boolean hasAddress2 = checkNotNullAndBlank(address2);
            String separator = QL.vl("", (short) (YC.XC() ^ 0x4207), (short) (YC.XC() ^ 0x7d03));
            if (hasAddress2)
                buffer.append(separator + address2);

            // The divider before the city part is appended once if any of city, state or zip is
            // non-blank, even when no street part came before it.
            if (checkNotNullAndBlank(city)
                    || checkNotNullAndBlank(state)
                    || checkNotNullAndBlank(zip))
                buffer.append(ao.zC(":", (short) (YC.XC() ^ 0x574e)));
            if (checkNotNullAndBlank(city))
                buffer.append(city);

            if (checkNotNullAndBlank(state))
                buffer.append(separator + state);

            if (checkNotNullAndBlank(zip))
                buffer.append(YL.ZC("~", (short) (Xt.XC() ^ 0x656a)) + zip);

            // Removes a single leading comma if the built text starts with one. The length check
            // keeps charAt(0) from throwing when every part was blank, in which case fullAddress
            // becomes the empty string.
            if (buffer.length() > 0 && buffer.charAt(0) == ',') {
                buffer.deleteCharAt(0);
            }
            fullAddress = buffer.toString();
        }
        return fullAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(address1);
        parcel.writeString(address2);
        parcel.writeString(city);
        parcel.writeString(name);
        parcel.writeString(phone);
        parcel.writeString(state);
        parcel.writeString(zip);
    }
}
