/*
 * Holds the fields of a portal re-authentication reply: access and refresh tokens, an auth error,
 * a reason and reason message, a consent-forms URL, a request GUID and a validation URL. Each
 * getter and setter passes a fixed number to access, and access forwards it to accessField. There
 * the number is reduced modulo a divisor computed at run time from FastRandomSource.key(). The
 * remainder picks a case that either returns one field or stores objectArray[0] into one. The
 * fields are public as well, so code can read and write them without the accessors.
 */
package com.cynelix.healowmom.pojo.authentication;

import app.loader.FastRandomSource;

import unnamed.JsonName;

public class PortalReAuthenticationResponse {

    /**
     * Tagged with the key request_guid, while the snake_case fields below carry no tag.
     */
    @JsonName("request_guid")
    public String requestGuid;

    @JsonName("validation_url")
    public String validationUrl;

    public String auth_error;
    public String refresh_token;
    public String access_token;
    public String reason;
    public String reason_msg;
    public String consent_forms_url;

    // Reads or writes a field picked by the reduced index.
    private Object accessField(int n, Object... objectArray) {
        Object object = null;
        // Remainders 1 to 8 read a field into object, and 9 to 16 write objectArray[0] and return
        // null. The remainder takes the sign of n, so a negative n matches no case and also
        // returns null.
        switch (n % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 1: {
                object = this.access_token;
                break;
            }
            case 2: {
                object = this.auth_error;
                break;
            }
            case 3: {
                object = this.consent_forms_url;
                break;
            }
            case 4: {
                object = this.reason;
                break;
            }
            case 5: {
                object = this.reason_msg;
                break;
            }
            case 6: {
                object = this.refresh_token;
                break;
            }
            case 7: {
                object = this.requestGuid;
                break;
            }
            case 8: {
                object = this.validationUrl;
                break;
            }
            case 9: {
                // Write cases read objectArray[0] with no length check, so a call that lands here
                // with no arguments throws ArrayIndexOutOfBoundsException, and a non-String
                // argument throws ClassCastException.
                this.access_token = (String) objectArray[0];
                break;
            }
            case 10: {
                this.auth_error = (String) objectArray[0];
                break;
            }
            case 11: {
                this.consent_forms_url = (String) objectArray[0];
                break;
            }
            case 12: {
                this.reason = (String) objectArray[0];
                break;
            }
            case 13: {
                this.reason_msg = (String) objectArray[0];
                break;
            }
            case 14: {
                this.refresh_token = (String) objectArray[0];
                break;
            }
            case 15: {
                this.requestGuid = (String) objectArray[0];
                break;
            }
            case 16: {
                // The last case has no break and falls out of the switch, returning the still-null
                // object.
                this.validationUrl = (String) objectArray[0];
            }
        }
        return object;
    }

    public String getAccess_token() {
        // Which field comes back depends on this number after reduction by the run-time divisor,
        // not on the method name; the result is cast to String.
        return (String) this.access(84283, new Object[0]);
    }

    public String getAuth_error() {
        return (String) this.access(183890, new Object[0]);
    }

    public String getConsent_forms_url() {
        return (String) this.access(150689, new Object[0]);
    }

    public String getReason() {
        return (String) this.access(74070, new Object[0]);
    }

    public String getReason_msg() {
        return (String) this.access(5, new Object[0]);
    }

    public String getRefresh_token() {
        return (String) this.access(56194, new Object[0]);
    }

    public String getRequestGuid() {
        return (String) this.access(171125, new Object[0]);
    }

    public String getValidationUrl() {
        return (String) this.access(155802, new Object[0]);
    }

    public void setAccess_token(String string) {
        // The string becomes objectArray[0], and the null return of the write case is discarded.
        this.access(163465, string);
    }

    public void setAuth_error(String string) {
        this.access(2564, string);
    }

    public void setConsent_forms_url(String string) {
        this.access(191561, string);
    }

    public void setReason(String string) {
        this.access(56200, string);
    }

    public void setReason_msg(String string) {
        this.access(229873, string);
    }

    public void setRefresh_token(String string) {
        this.access(171132, string);
    }

    public void setRequestGuid(String string) {
        this.access(140485, string);
    }

    public void setValidationUrl(String string) {
        this.access(63866, string);
    }

    /**
     * Forwards any number and arguments unchanged, so callers outside the class reach the same
     * cases as the named accessors.
     */
    public Object access(int n, Object... objectArray) {
        return this.accessField(n, objectArray);
    }
}
