/*
 * Holds a consent form's numeric id, an integer signed flag, content text and a modified-date
 * string, and carries them across Android Parcels. Accessors, describeContents and writeToParcel
 * all pass a feature code to one switch. That switch reduces the code by a modulus from
 * CodeD.getSeed() and selects a field read or write, while CREATOR's own switch builds instances
 * or arrays. In both directions the Parcel order is id, content, date, signed, which is not the
 * order the fields are declared in.
 */
package com.cynelix.healowmom.pojo.televisitappointmentstatus;

import android.os.Parcel;
import android.os.Parcelable;

import loader.CodeD;

import unnamed.SerializedField;
import unnamed.SerializedKey;

public class ConsentFormDBO implements Parcelable {

    @SerializedField
    @SerializedKey("consent_form_id")
    public int consentFormId;

    @SerializedField
    @SerializedKey("consent_form_signed")
    public int consentFormSigned;

    @SerializedField
    @SerializedKey("consent_form_content")
    public String consentFormContent;

    @SerializedField
    @SerializedKey("consent_form_midified_date")
    public String consentFormMidifiedDate;

    /**
     * The result is unboxed to int, so the code must land on a case returning an Integer; a null
     * from the default branch makes the unboxing throw NullPointerException. Code 2 reaches case 2
     * unchanged whenever the modulus is larger than 2.
     */
    public int getConsentFormId() {
        return (int) dispatch(2);
    }

    public void setConsentFormId(int consentFormId) {
        dispatch(71518, consentFormId);
    }

    public int getConsentFormSigned() {
        return (Integer) dispatch(102164);
    }

    public void setConsentFormSigned(int consentFormSigned) {
        dispatch(211990, consentFormSigned);
    }

    public String getConsentFormContent() {
        return (String) dispatch(48527);
    }

    public void setConsentFormContent(String consentFormContent) {
        dispatch(224757, consentFormContent);
    }

    public String getConsentFormMidifiedDate() {
        return (String) dispatch(127703);
    }

    public void setConsentFormMidifiedDate(String consentFormMidifiedDate) {
        dispatch(224759, consentFormMidifiedDate);
    }

    public static final Creator<ConsentFormDBO> CREATOR = new Creator() {
        // The feature code is reduced by a seed-derived modulus; the remainder selects the action.
        private Object dispatchCreator(int feature, Object... args) {
            // As in the other Creators, cases 829 and 1662 call the typed helpers, which dispatch
            // again with their own codes. Only cases 1 and 2 construct an object or allocate an
            // array.
            switch (feature % (0xdfb3eda4 ^ CodeD.getSeed())) {
                case 1:
                    return new ConsentFormDBO((Parcel) args[0]);
                case 2:
                    return new ConsentFormDBO[(Integer) args[0]];
                case 829:
                    return createConsentFormDBO((Parcel) args[0]);
                case 1662:
                    return newConsentFormDBOArray((Integer) args[0]);
                default:
                    return null;
            }
        }

        public ConsentFormDBO createConsentFormDBO(Parcel parcel) {
            return (ConsentFormDBO) dispatchCreator(48527, parcel);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return dispatchCreator(85111, parcel);
        }

        public ConsentFormDBO[] newConsentFormDBOArray(int size) {
            return (ConsentFormDBO[]) dispatchCreator(204322, size);
        }

        @Override
        public Object[] newArray(int size) {
            return (Object[]) dispatchCreator(60404, size);
        }

        public Object dispatch(int feature, Object... args) {
            return dispatchCreator(feature, args);
        }
    };

    @Override
    public int describeContents() {
        return (Integer) dispatch(80090);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatch(232379, parcel, i);
    }

    /**
     * Reads id, content, date, signed in that order, mirroring the write case rather than the
     * field declarations.
     */
    public ConsentFormDBO(Parcel in) {
        consentFormId = in.readInt();
        consentFormContent = in.readString();
        consentFormMidifiedDate = in.readString();
        consentFormSigned = in.readInt();
    }

    public ConsentFormDBO() {}

    public Object dispatch(int feature, Object... args) {
        return dispatchConsentFields(feature, args);
    }

    // The feature code is reduced by a seed-derived modulus; the remainder selects the field access.
    private Object dispatchConsentFields(int feature, Object... args) {
        switch (feature % (0xdfb3eda4 ^ CodeD.getSeed())) {
            // Read and write cases pair as n and n+4: content 1 and 5, id 2 and 6, date 3 and 7,
            // signed 4 and 8.
            case 2:
                return this.consentFormId;


            case 2519:
                Parcel dest = (Parcel) args[0];
                int flags = (int) args[1];
                // The int fields go through writeInt and the strings through writeString, so the
                // constructor must call readInt and readString at the same positions.
                dest.writeInt(consentFormId);
                dest.writeString(consentFormContent);
                dest.writeString(consentFormMidifiedDate);
                dest.writeInt(consentFormSigned);
                return null;
            case 916:
                return 0;

            case 1:
                return this.consentFormContent;


            case 5:
                this.consentFormContent = (String) args[0];
                return null;


            case 3:
                return this.consentFormMidifiedDate;


            case 7:
                this.consentFormMidifiedDate = (String) args[0];
                return null;

            case 6:
                // The cast unboxes an Integer argument, so a null argument throws
                // NullPointerException and a non-Integer throws ClassCastException.
                this.consentFormId = (int) args[0];
                return null;

            case 4:
                return this.consentFormSigned;

            case 8:
                this.consentFormSigned = (int) args[0];
                return null;


            default:
                return null;
        }
    }
}
