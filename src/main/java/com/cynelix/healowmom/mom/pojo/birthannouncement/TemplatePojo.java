/*
 * Holds the seven text lines of a birth announcement template and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the fields in one
 * fixed order: the opening text, the four baby name fields, then the two lines. CREATOR ties
 * unparcelling to that constructor, so those two methods are the only places that define the
 * parcel layout.
 */
package com.cynelix.healowmom.mom.pojo.birthannouncement;

import android.os.Parcel;
import android.os.Parcelable;

public class TemplatePojo implements Parcelable {


    /**
     * Any of these strings may be null, since writeString and readString carry null through the
     * parcel.
     */
    public String strOpeningText;
    public String strBabyName;
    public String strBabyName2;
    public String strBabyName3;
    public String strBabyName4;
    public String strLine1;
    public String strLine2;

    public TemplatePojo(String strOpeningText, String strBabyName, String strBabyName2,
                        String strBabyName3, String strBabyName4, String strLine1, String strLine2) {
        this.strOpeningText = strOpeningText;
        this.strBabyName = strBabyName;
        this.strBabyName2 = strBabyName2;
        this.strBabyName3 = strBabyName3;
        this.strBabyName4 = strBabyName4;
        this.strLine1 = strLine1;
        this.strLine2 = strLine2;
    }


    /**
     * Reads the strings in the order writeToParcel writes them; a new field has to be added at the
     * same position in both methods.
     */
    public TemplatePojo(Parcel in) {
        strOpeningText = in.readString();
        strBabyName = in.readString();
        strBabyName2 = in.readString();
        strBabyName3 = in.readString();
        strBabyName4 = in.readString();
        strLine1 = in.readString();
        strLine2 = in.readString();
    }

    /**
     * Entry point the framework uses to rebuild instances from a parcel.
     */
    public static final Creator<TemplatePojo> CREATOR = new Creator<TemplatePojo>() {
        @Override
        public TemplatePojo createFromParcel(Parcel in) {
            return new TemplatePojo(in);
        }

        @Override
        public TemplatePojo[] newArray(int size) {
            return new TemplatePojo[size];
        }
    };

    public String getStrOpeningText() {
        return strOpeningText;
    }

    public void setStrOpeningText(String strOpeningText) {
        this.strOpeningText = strOpeningText;
    }

    public String getStrBabyName() {
        return strBabyName;
    }

    public void setStrBabyName(String strBabyName) {
        this.strBabyName = strBabyName;
    }

    public String getStrBabyName2() {
        return strBabyName2;
    }

    public void setStrBabyName2(String strBabyName2) {
        this.strBabyName2 = strBabyName2;
    }

    public String getStrBabyName3() {
        return strBabyName3;
    }

    public void setStrBabyName3(String strBabyName3) {
        this.strBabyName3 = strBabyName3;
    }

    public String getStrBabyName4() {
        return strBabyName4;
    }

    public void setStrBabyName4(String strBabyName4) {
        this.strBabyName4 = strBabyName4;
    }

    public String getStrLine1() {
        return strLine1;
    }

    public void setStrLine1(String strLine1) {
        this.strLine1 = strLine1;
    }

    public String getStrLine2() {
        return strLine2;
    }

    public void setStrLine2(String strLine2) {
        this.strLine2 = strLine2;
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The field order here is the layout the Parcel constructor expects.
        parcel.writeString(strOpeningText);
        parcel.writeString(strBabyName);
        parcel.writeString(strBabyName2);
        parcel.writeString(strBabyName3);
        parcel.writeString(strBabyName4);
        parcel.writeString(strLine1);
        parcel.writeString(strLine2);
    }
}
