/*
 * Pairs a practice-logo response object with a status string. Its getters and setters call
 * accessImageData with fixed numbers, which are reduced modulo a divisor from
 * FastRandomSource.key() to pick one of four cases that read or write the two fields.
 */
package com.cynelix.healowmom.pojo.authentication;

import app.loader.FastRandomSource;

import unnamed.JsonName;

public class PracticeImageData {
    @JsonName("response")
    public PracticeLogoResponse response;

    @JsonName("status")
    public String status;

    private Object accessImageData(int n, Object... objectArray) {
        Object object = null;
        // Remainders 1 and 2 return a field, and 3 and 4 store objectArray[0]. Writes and
        // unmatched remainders return null.
        switch (n % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 1: {
                object = this.response;
                break;
            }
            case 2: {
                object = this.status;
                break;
            }
            case 3: {
                this.response = (PracticeLogoResponse) objectArray[0];
                break;
            }
            case 4: {
                this.status = (String) objectArray[0];
            }
        }
        return object;
    }

    public PracticeLogoResponse getResponse() {
        return (PracticeLogoResponse) this.accessImageData(122593, new Object[0]);
    }

    public String getStatus() {
        return (String) this.accessImageData(229862, new Object[0]);
    }

    public void setResponse(PracticeLogoResponse practiceLogoResponse) {
        this.accessImageData(237525, practiceLogoResponse);
    }

    public void setStatus(String string) {
        this.accessImageData(10220, string);
    }

    public Object access(int n, Object ... objectArray) {
        return this.accessImageData(n, objectArray);
    }
}
