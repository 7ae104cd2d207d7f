package com.cynelix.healowmom.pojo.authentication;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The pharmacy a portal user chose, as the portal sends it in the user's additional info and
 * in e-check-in details.
 */
public class PharmacyDetails implements Parcelable {

    public String name;

    public PharmacyDetails() {
    }

    public PharmacyDetails(Parcel in) {
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PharmacyDetails> CREATOR = new Creator<PharmacyDetails>() {
        @Override
        public PharmacyDetails createFromParcel(Parcel in) {
            return new PharmacyDetails(in);
        }

        @Override
        public PharmacyDetails[] newArray(int size) {
            return new PharmacyDetails[size];
        }
    };
}
