/*
 * Wraps a status string, an ApptResponse payload and an Error. Its accessors route feature codes
 * into one switch that is reduced by a modulus from CodeD.getSeed(), and that switch also serves
 * describeContents and writeToParcel. A switch inside CREATOR rebuilds instances or arrays from a
 * Parcel. Only status and response pass through a Parcel; error is neither written nor read, so an
 * instance rebuilt from a Parcel holds null there.
 */
package com.cynelix.healowmom.pojo.televisitappointmentstatus;

import android.os.Parcel;
import android.os.Parcelable;

import loader.CodeD;

import unnamed.SerializedField;
import unnamed.SerializedKey;

public class ApptStatusResponse implements Parcelable {

    @SerializedField
    @SerializedKey("response")
    public ApptResponse response;

    @SerializedField
    @SerializedKey("status")
    public String status;

    @SerializedField
    @SerializedKey("error")
    public Error error;

    public Error getError() {
        return (Error) dispatch(166011);
    }

    public void setError(Error error) {
        dispatch(112380, error);
    }

    public ApptResponse getResponse() {
        return (ApptResponse) dispatch(209430);

    }

    public void setResponse(ApptResponse response) {
        dispatch(22991, response);
    }

    public String getStatus() {
        return (String) dispatch(109825);
    }

    public void setStatus(String status) {
        dispatch(28100, status);
    }

    public static final Creator<ApptStatusResponse> CREATOR = new Creator() {
        // The feature code is reduced by a seed-derived modulus; the remainder selects the action.
        private Object dispatchCreator(int feature, Object... args) {
            // Same routing as the other Creators here: cases 829 and 1662 re-enter through the
            // typed helpers with new codes, and only cases 1 and 2 build anything.
            switch (feature % (0xdfb3eda4 ^ CodeD.getSeed())) {
                case 1:
                    return new ApptStatusResponse((Parcel) args[0]);
                case 2:
                    return new ApptStatusResponse[(Integer) args[0]];
                case 829:
                    return createApptStatusResponse((Parcel) args[0]);
                case 1662:
                    return newApptStatusResponseArray((Integer) args[0]);
                default:
                    return null;
            }
        }

        public ApptStatusResponse createApptStatusResponse(Parcel parcel) {
            return (ApptStatusResponse) dispatchCreator(66405, parcel);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return dispatchCreator(138745, parcel);
        }

        public ApptStatusResponse[] newApptStatusResponseArray(int size) {
            return (ApptStatusResponse[]) dispatchCreator(140472, size);
        }

        @Override
        public Object[] newArray(int size) {
            return (Object[]) dispatchCreator(96160, size);
        }

        public Object dispatch(int feature, Object... args) {
            return dispatchCreator(feature, args);
        }
    };

    @Override
    public int describeContents() {
        return (Integer) dispatch(233330);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatch(97017, parcel, i);
    }

    /**
     * Reads status and then response, matching the write case. The nested read passes
     * ApptResponse's class loader so that its CREATOR can be resolved.
     */
    public ApptStatusResponse(Parcel in) {
        status = in.readString();
        response = in.readParcelable(ApptResponse.class.getClassLoader());
    }

    public ApptStatusResponse() {

    }

    public Object dispatch(int feature, Object... args) {
        return dispatchStatusFields(feature, args);
    }

    // The feature code is reduced by a seed-derived modulus; the remainder selects the field access.
    private Object dispatchStatusFields(int feature, Object... args) {
        switch (feature % (0xdfb3eda4 ^ CodeD.getSeed())) {
            // Writes status before response. Changing this order needs the same change in the
            // Parcel constructor.
            case 2519:
                Parcel dest = (Parcel) args[0];
                int flags = (int) args[1];
                dest.writeString(status);
                dest.writeParcelable(response, flags);
                return null;
            case 916:
                return 0;

            // Read and write cases pair as n and n+3: error 1 and 4, response 2 and 5, status 3
            // and 6.
            case 1:
                return this.error;

            case 4:
                this.error = (Error) args[0];
                return null;

            case 2:
                return this.response;

            case 5:
                this.response = (ApptResponse) args[0];
                return null;

            case 3:
                return this.status;

            case 6:
                this.status = (String) args[0];
                return null;

            default:
                return null;
        }
    }
}
