/*
 * Carries an appointment-status payload (questionnaire strings, vitals text, a consent flag
 * string, a nested ConsentFormDBO, a UTC time string and copay display text) and moves it across
 * Android Parcels. Each getter and setter hands a feature code to dispatch, which reduces it by a
 * modulus built from CodeD.getSeed() and lets the remainder pick one field read or write.
 * describeContents and writeToParcel use that same switch. A separate switch inside CREATOR
 * rebuilds instances or arrays. The Parcel constructor and the write case must keep the same field
 * order, because Parcel values are read back by position.
 */
package com.cynelix.healowmom.pojo.televisitappointmentstatus;

import android.os.Parcel;
import android.os.Parcelable;

import loader.CodeD;

import unnamed.SerializedField;
import unnamed.SerializedKey;

public class ApptResponse implements Parcelable {

    @SerializedKey("questionnaireDataResponse")
    @SerializedField
    public String questionnaireDataResponse;

    @SerializedKey("questionnaireName")
    @SerializedField
    public String questionnaireName;


    @SerializedKey("questionnaireFormDesign")
    @SerializedField
    public String questionnaireFormDesign;


    @SerializedKey("enableTeleVisitConsentForm")
    @SerializedField
    public String enableTeleVisitConsentForm;


    @SerializedKey("vitalsData")
    @SerializedField
    public String vitalsData;

    /**
     * The nested object is written with writeParcelable and read back through ConsentFormDBO's
     * class loader, so that type has to stay Parcelable.
     */
    @SerializedKey("consentFormDBO")
    @SerializedField
    public ConsentFormDBO consentFormDBO;

    @SerializedKey("currentUTCDateTime")
    @SerializedField
    public String currentUTCDateTime;

    @SerializedKey("displayCopay")
    @SerializedField
    public String displayCopay;

    /**
     * Returns whatever the switch yields for this code: the field only when 155797 reduces to
     * displayCopay's read case, otherwise null from the default branch.
     */
    public String getDisplayCopay() {
        return (String) dispatch(155797);
    }

    /**
     * Setters drop the dispatch result. The field changes only when the code reduces to its write
     * case, which casts args[0] to the field's type.
     */
    public void setDisplayCopay(String displayCopay) {
        dispatch(109833, displayCopay);
    }

    public String getCurrentUTCDateTime() {
        return (String) dispatch(247740);
    }

    public void setCurrentUTCDateTime(String currentUTCDateTime) {
        dispatch(25550, currentUTCDateTime);
    }

    public ConsentFormDBO getConsentFormDBO() {
        return (ConsentFormDBO) dispatch(45973);
    }

    public void setConsentFormDBO(ConsentFormDBO consentFormDBO) {
        dispatch(135371, consentFormDBO);
    }

    public String getQuestionnaireDataResponse() {
        return (String) dispatch(109827);
    }

    public void setQuestionnaireDataResponse(String questionnaireDataResponse) {
        dispatch(79187, questionnaireDataResponse);
    }

    public String getQuestionnaireName() {
        return (String) dispatch(81735);
    }

    public void setQuestionnaireName(String questionnaireName) {
        dispatch(68973, questionnaireName);
    }

    public String getQuestionnaireFormDesign() {
        return (String) dispatch(160908);
    }

    public void setQuestionnaireFormDesign(String questionnaireFormDesign) {
        dispatch(173686, questionnaireFormDesign);
    }

    public String getEnableTeleVisitConsentForm() {
        return (String) dispatch(30652);
    }

    public void setEnableTeleVisitConsentForm(String enableTeleVisitConsentForm) {
        dispatch(234980, enableTeleVisitConsentForm);
    }

    public String getVitalsData() {
        return (String) dispatch(176234);
    }

    public void setVitalsData(String vitalsData) {
        dispatch(66420, vitalsData);
    }

    //****parcelable code****//

    public static final Creator<ApptResponse> CREATOR = new Creator() {
        // The feature code is reduced by a seed-derived modulus; the remainder selects the action.
        private Object dispatchCreator(int feature, Object... args) {
            // The modulus is recomputed from CodeD.getSeed() on every call, so the mapping follows
            // the seed's current value, and a zero modulus would throw ArithmeticException. Every
            // feature code passed here is positive, so the remainder is never negative.
            switch (feature % (0xdfb3eda4 ^ CodeD.getSeed())) {
                case 1:
                    return new ApptResponse((Parcel) args[0]);
                case 2:
                    return new ApptResponse[(Integer) args[0]];
                // Cases 829 and 1662 call the typed helpers below, which re-enter this switch with
                // their own codes. Only cases 1 and 2 actually construct an object or allocate an
                // array.
                case 829:
                    return createApptResponse((Parcel) args[0]);
                case 1662:
                    return newApptResponseArray((Integer) args[0]);
                default:
                    return null;
            }
        }

        public ApptResponse createApptResponse(Parcel parcel) {
            return (ApptResponse) dispatchCreator(74067, parcel);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Returns the switch result unchanged, so what comes back depends on which case 228135
            // reduces to.
            return dispatchCreator(228135, parcel);
        }

        public ApptResponse[] newApptResponseArray(int size) {
            return (ApptResponse[]) dispatchCreator(61298, size);
        }

        @Override
        public Object[] newArray(int size) {
            return (Object[]) dispatchCreator(52742, size);
        }

        // A caller's args array is passed straight through as the varargs array, so args[0] keeps
        // its position.
        public Object dispatch(int feature, Object... args) {
            return dispatchCreator(feature, args);
        }
    };

    @Override
    public int describeContents() {
        // Unboxes the switch result, so the code must reach a case that returns an Integer. Case
        // 916 returns 0, meaning no special contents.
        return (Integer) dispatch(64766);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags travel boxed in args[1]. The write case unboxes them and forwards them to the
        // nested writeParcelable.
        dispatch(140435, parcel, i);
    }

    public ApptResponse() {}

    /**
     * Reads the eight values in exactly the order the write case emits them. Reordering either
     * side alone shifts every later field onto the wrong value.
     */
    public ApptResponse(Parcel in) {
        questionnaireDataResponse = in.readString();
        questionnaireName = in.readString();
        questionnaireFormDesign = in.readString();
        enableTeleVisitConsentForm = in.readString();
        vitalsData = in.readString();
        consentFormDBO = in.readParcelable(ConsentFormDBO.class.getClassLoader());
        currentUTCDateTime = in.readString();
        displayCopay = in.readString();
    }

    public Object dispatch(int feature, Object... args) {
        return dispatchResponseFields(feature, args);
    }

    // The feature code is reduced by a seed-derived modulus; the remainder selects the field access.
    private Object dispatchResponseFields(int feature, Object... args) {
        switch (feature % (0xdfb3eda4 ^ CodeD.getSeed())) {
            // args[0] is the destination Parcel and args[1] the flags. writeString accepts null
            // strings, and writeParcelable also handles a null consentFormDBO.
            case 2519:
                Parcel dest = (Parcel) args[0];
                int flags = (int) args[1];
                dest.writeString(questionnaireDataResponse);
                dest.writeString(questionnaireName);
                dest.writeString(questionnaireFormDesign);
                dest.writeString(enableTeleVisitConsentForm);
                dest.writeString(vitalsData);
                dest.writeParcelable(consentFormDBO, flags);
                dest.writeString(currentUTCDateTime);
                dest.writeString(displayCopay);
                return null;
            case 916:
                return 0;

            // Read cases 1–8 and write cases 9–16 pair up per field, each write being its read
            // plus 8: consentFormDBO 1 and 9, currentUTCDateTime 2 and 10, vitalsData 8 and 16.
            case 1:
                return this.consentFormDBO;


            // args[0] is cast without a check, so an argument of another type throws
            // ClassCastException here.
            case 9:
                this.consentFormDBO = (ConsentFormDBO) args[0];
                return null;


            case 3:
                return this.displayCopay;


            case 11:
                this.displayCopay = (String) args[0];
                return null;


            case 2:
                return this.currentUTCDateTime;


            case 10:
                this.currentUTCDateTime = (String) args[0];
                return null;


            case 5:
                return this.questionnaireDataResponse;


            case 13:
                this.questionnaireDataResponse = (String) args[0];
                return null;


            case 7:
                return this.questionnaireName;

            case 15:
                this.questionnaireName = (String) args[0];
                return null;

            case 6:
                return this.questionnaireFormDesign;


            case 14:
                this.questionnaireFormDesign = (String) args[0];
                return null;


            case 4:
                return this.enableTeleVisitConsentForm;


            case 12:
                this.enableTeleVisitConsentForm = (String) args[0];
                return null;


            case 8:
                return this.vitalsData;

            case 16:
                this.vitalsData = (String) args[0];
                return null;

            default:
                return null;
        }
    }
}
