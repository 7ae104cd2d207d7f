/*
 * Holds a visit reason's numeric id and text and implements Android's Parcelable so it can be
 * written to and rebuilt from a Parcel. writeToParcel writes the id then the text, and the private
 * constructor, reached through CREATOR, reads them back in that same order. toString returns only
 * the text, and dispatch exposes the fields and the parcel methods behind numeric codes.
 */
package com.cynelix.healowmom.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import app.integrity.Entropy;

public class VisitReason implements Parcelable {
    public int id;
    public String reason;

    public VisitReason() {
    }

    private VisitReason(Parcel in) {
        // Reads must follow writeToParcel's order, int before string; swapping either side would
        // misread the values.
        id = in.readInt();
        reason = in.readString();
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild single instances
     * and typed arrays.
     */
    public static final Creator<VisitReason> CREATOR = new Creator<VisitReason>() {
        @Override
        public VisitReason createFromParcel(Parcel in) {
            return new VisitReason(in);
        }

        @Override
        public VisitReason[] newArray(int size) {
            return new VisitReason[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(reason);
    }

    @Override
    public String toString() {
        // Returns null when reason is unset.
        return reason;
    }

    // Routes an indexed call to the matching accessor.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return id;
            case 2:
                return reason;
            case 3:
                id = (Integer) args[0];
                return null;
            case 4:
                reason = (String) args[0];
                return null;
            case 787:
                return describeContents();
            case 2217:
                return toString();
            case 2322:
                // Code 2322 expects the Parcel in args[0] and the flags as an Integer in args[1];
                // a null flags value throws on unboxing.
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
