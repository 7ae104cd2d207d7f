/*
 * Pairs a lab category name with a selected flag and parcels both so lists of categories can pass
 * between Android components.
 */
package com.cynelix.healowmom.pojo.messages;

import android.os.Parcel;
import android.os.Parcelable;

public class LabCategoryPojo implements Parcelable {
    public String categoryName;
    public boolean isSelect;

    public LabCategoryPojo(String categoryName, boolean isSelect) {
        this.categoryName = categoryName;
        this.isSelect = isSelect;
    }

    public static final Creator<LabCategoryPojo> CREATOR = new Creator<LabCategoryPojo>() {
        @Override
        public LabCategoryPojo createFromParcel(Parcel in) {
            return new LabCategoryPojo(in);
        }

        @Override
        public LabCategoryPojo[] newArray(int size) {
            return new LabCategoryPojo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The string is written first and the flag second. The parcel constructor reads them back in
     * that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        // The boolean goes as a single byte, 1 or 0.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    public LabCategoryPojo(Parcel in) {
        categoryName = in.readString();
        // Any nonzero byte is read back as selected.
        isSelect = in.readByte() != 0;
    }
}
