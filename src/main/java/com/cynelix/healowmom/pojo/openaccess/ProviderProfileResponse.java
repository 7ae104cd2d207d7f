/*
 * Wraps a status string and one ProviderProfile bound under the response key, with accessors
 * routed through a single dispatcher keyed on each code's remainder against a divisor computed at
 * runtime.
 */
package com.cynelix.healowmom.pojo.openaccess;

import unnamed.JsonKey;

import app.integrity.Entropy;

public class ProviderProfileResponse {
    public String status;

    @JsonKey("response")
    public ProviderProfile providerProfile;

    // Dispatches field access by code; the divisor is derived at runtime.
    private Object accessFields(int code, Object... data) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                return status;

            case 4:
                status = (String) data[0];
                break;

            case 1:
                return providerProfile;

            case 3:
                providerProfile = (ProviderProfile) data[0];
                break;
        }

        // Setter cases and any code matching no case return null.
        return null;
    }

    public String getStatus() {
        return (String) accessFields(115201);
    }

    public void setStatus(String status) {
        accessFields(228051, status);
    }

    public ProviderProfile getProviderProfile() {
        return (ProviderProfile) accessFields(192783);
    }

    public void setProviderProfile(ProviderProfile providerProfile) {
        accessFields(169275, providerProfile);
    }

    /**
     * Same dispatcher, open to outside callers who pass a code and arguments directly.
     */
    public Object dispatch(int methodCode, Object... data) {
        return accessFields(methodCode, data);
    }
}
