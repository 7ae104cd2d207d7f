/*
 * Holds the list of availability entries bound under the providers key, behind one getter and
 * setter that go through a code-keyed dispatcher whose case comes from the remainder against a
 * divisor computed at runtime.
 */
package com.cynelix.healowmom.pojo.openaccess;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonKey;

import app.integrity.Entropy;

public class ProvidersMostVisitedPracticeResponse {
    @JsonKey("providers")
    public List<AppointmentAvailability> apptAvailabilitiesProviders = new ArrayList<>();

    public List<AppointmentAvailability> getApptAvailabilities() {
        return (List<AppointmentAvailability>) accessFields(51723);
    }

    public void setApptAvailabilities(List<AppointmentAvailability> apptAvailabilitiesProviders) {
        accessFields(51724, apptAvailabilitiesProviders);
    }

    // Dispatches field access by code; the divisor is derived at runtime.
    private Object accessFields(int code, Object... data) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return apptAvailabilitiesProviders;

            case 2:
                apptAvailabilitiesProviders = (List<AppointmentAvailability>) data[0];
                break;
        }

        return null;
    }

    public Object dispatch(int methodCode, Object... data) {
        return accessFields(methodCode, data);
    }
}
