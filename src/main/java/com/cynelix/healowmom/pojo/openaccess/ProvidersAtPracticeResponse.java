/*
 * Carries a practice search result: a PracticeConfigObject, the ApptSearchParams used, a list of
 * appointment availabilities and a flag for more results. Each accessor sends a numeric code to
 * one private dispatcher, which picks a case by the code's remainder against a divisor computed at
 * runtime. The availability list starts empty, so reads return an empty list rather than null
 * until a caller stores null.
 */
package com.cynelix.healowmom.pojo.openaccess;

import com.cynelix.healowmom.pojo.authentication.practiceconfig.PracticeConfigObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonKey;

import app.integrity.Entropy;

public class ProvidersAtPracticeResponse {
    @JsonKey("practice_configuration")
    public PracticeConfigObject practiceConfigObject;

    @JsonKey("search_params")
    public ApptSearchParams searchParams;

    @JsonKey("appt_availabilities")
    public List<AppointmentAvailability> apptAvailabilities = new ArrayList<>();

    /**
     * Stored as a primitive, so it reads false until set; setMore boxes it into the dispatcher's
     * Object array and getMore unboxes it.
     */
    public boolean more;

    public PracticeConfigObject getPracticeConfigObject() {
        return (PracticeConfigObject) accessFields(112851);
    }

    public void setPracticeConfigObject(PracticeConfigObject practiceConfigObject) {
        accessFields(195140, practiceConfigObject);
    }

    public ApptSearchParams getSearchParams() {
        return (ApptSearchParams) accessFields(101097);
    }

    public void setSearchParams(ApptSearchParams searchParams) {
        accessFields(35273, searchParams);
    }

    public List<AppointmentAvailability> getApptAvailabilities() {
        return (List<AppointmentAvailability>) accessFields(199836);
    }

    public void setApptAvailabilities(List<AppointmentAvailability> apptAvailabilities) {
        accessFields(108151, apptAvailabilities);
    }

    public boolean getMore() {
        // The cast unboxes the dispatcher's result, so a code that matched no case would raise
        // NullPointerException here rather than returning false.
        return (Boolean) accessFields(230400);
    }

    public void setMore(boolean more) {
        accessFields(181033, more);
    }

    // Dispatches field access by code; the divisor is derived at runtime.
    private Object accessFields(int code, Object... data) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 3:
                return practiceConfigObject;

            case 7:
                practiceConfigObject = (PracticeConfigObject) data[0];
                break;

            case 4:
                return searchParams;

            case 8:
                searchParams = (ApptSearchParams) data[0];
                break;

            case 1:
                return apptAvailabilities;

            case 5:
                apptAvailabilities = (List<AppointmentAvailability>) data[0];
                break;

            case 2:
                return more;

            case 6:
                // Unboxes the Boolean that setMore's autoboxing put into data.
                more = (boolean) data[0];
                break;
        }

        return null;
    }

    public Object dispatch(int methodCode, Object... data) {
        return accessFields(methodCode, data);
    }
}
