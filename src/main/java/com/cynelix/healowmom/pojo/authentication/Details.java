/*
 * Holds three strings from an authentication step (a consent forms URL, a request GUID and a
 * validation URL) and lets them move between Android components through a Parcel. The Parcel
 * constructor, readFromParcel and writeToParcel must all handle the fields in the same order:
 * consent_forms_url, requestGuid, validationUrl.
 */
package com.cynelix.healowmom.pojo.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class Details implements Parcelable {
    public String consent_forms_url;

    /**
     * The annotation gives request_guid as this field's JSON key; consent_forms_url has no
     * annotation and uses the snake_case spelling in its own name.
     */
    @JsonField("request_guid")
    public String requestGuid;

    @JsonField("validation_url")
    public String validationUrl;

    public Details() { }

    /**
     * Reads in the exact order writeToParcel writes; reordering either side would put each string
     * into the wrong field.
     */
    public Details(Parcel in) {
        consent_forms_url = in.readString();
        requestGuid = in.readString();
        validationUrl = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel; it delegates
     * to the Parcel constructor.
     */
    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };

    public String getConsent_forms_url() {
        return consent_forms_url;
    }

    public void setConsent_forms_url(String consent_forms_url) {
        this.consent_forms_url = consent_forms_url;
    }

    public String getRequestGuid() {
        return requestGuid;
    }

    public void setRequestGuid(String requestGuid) {
        this.requestGuid = requestGuid;
    }

    public String getValidationUrl() {
        return validationUrl;
    }

    public void setValidationUrl(String validationUrl) {
        this.validationUrl = validationUrl;
    }

    /**
     * Refills an existing instance from a Parcel, in the same order as the Parcel constructor, and
     * overwrites all three fields.
     */
    public void readFromParcel(Parcel parcel) {
        consent_forms_url = parcel.readString();
        requestGuid = parcel.readString();
        validationUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(consent_forms_url);
        parcel.writeString(requestGuid);
        parcel.writeString(validationUrl);
    }
}
