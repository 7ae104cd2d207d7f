/*
 * Holds a consent form's id, signed flag, content, modified date and two log strings, with no
 * Parcel or serialization annotations. Each accessor sends a feature code to one switch, which
 * reduces it by a modulus derived from CodeD.getSeed() and then reads or writes a single field.
 */
package com.cynelix.healowmom.pojo.televisitappointmentstatus;

import loader.CodeD;

public class TeleVisitConsentFormDBO {

    public int consentFormId;
    public int consentFormSigned;
    /**
     * Content and modified date start as empty strings while the two log fields start as null, so
     * a fresh instance returns different defaults depending on which field a getter reaches.
     */
    public String consentFormContent = "";
    public String consentFormMidifiedDate = "";
    public String consentFormIPLog;
    public String consentFormUTCDateLog;

    /**
     * The result is unboxed to int, and only cases 3 and 5 return Integers, so the code must land
     * on one of them. A null from any other branch makes the unboxing throw NullPointerException.
     */
    public int getConsentFormId() {
        return (int) dispatch(89393);
    }

    public void setConsentFormId(int consentFormId) {
        dispatch(91953, consentFormId);
    }

    public int getConsentFormSigned() {
        return (int) dispatch(229865);
    }

    public void setConsentFormSigned(int consentFormSigned) {
        dispatch(178791, consentFormSigned);
    }

    public String getConsentFormContent() {
        return (String) dispatch(89391);
    }

    public void setConsentFormContent(String consentFormContent) {
        dispatch(12777, consentFormContent);
    }

    public String getConsentFormMidifiedDate() {
        return (String) dispatch(22990);
    }

    public void setConsentFormMidifiedDate(String consentFormMidifiedDate) {
        dispatch(94508, consentFormMidifiedDate);
    }

    public String getConsentFormIPLog() {
        return (String) dispatch(38312);
    }

    public void setConsentFormIPLog(String consentFormIPLog) {
        dispatch(194112, consentFormIPLog);
    }

    public String getConsentFormUTCDateLog() {
        return (String) dispatch(150692);
    }

    public void setConsentFormUTCDateLog(String consentFormUTCDateLog) {
        dispatch(240088, consentFormUTCDateLog);
    }

    public Object dispatch(int feature, Object... args) {
        return dispatchTeleConsentFields(feature, args);
    }

    // The feature code is reduced by a seed-derived modulus; the remainder selects the field access.
    private Object dispatchTeleConsentFields(int feature, Object... args) {
        // Cases 1–6 read and cases 7–12 write, each write being its read plus 6: content 1 and 7,
        // IP log 2 and 8, id 3 and 9, UTC log 6 and 12.
        switch (feature % (0xdfb3eda4 ^ CodeD.getSeed())) {
            case 1:
                return this.consentFormContent;

            case 2:
                return this.consentFormIPLog;


            case 3:
                return this.consentFormId;


            case 4:
                return this.consentFormMidifiedDate;

            case 5:
                return this.consentFormSigned;

            case 6:
                return this.consentFormUTCDateLog;
            case 7:
                this.consentFormContent = (String) args[0];
                return null;

            case 8:
                this.consentFormIPLog = (String) args[0];
                return null;

            case 9:
                // args[0] must be an Integer. It is unboxed into the int field, so a null argument
                // throws NullPointerException.
                this.consentFormId = (Integer) args[0];
                return null;

            case 10:
                this.consentFormMidifiedDate = (String) args[0];
                return null;

            case 11:
                this.consentFormSigned = (Integer) args[0];
                return null;

            case 12:
                this.consentFormUTCDateLog = (String) args[0];
                return null;

            default:
                return null;
        }
    }
}
