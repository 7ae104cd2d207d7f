/*
 * Pairs a status string with a CurrentResponse, which in turn holds the PregnancyData, so reaching
 * the data takes getResponse and then getData. Accessors go through one remainder switch: cases 1
 * and 2 read, cases 3 and 4 store args[0], and other remainders return null.
 */
package com.cynelix.healowmom.mom.pojo.more.pregnancy;

import app.loader.FastRandomSource;

import java.io.Serializable;

public class CurrentPregnancyResponse implements Serializable {
    public static final long serialVersionUID = 1;
    public CurrentResponse response;
    public String status;

    private Object dispatchCurrentPregnancyResponse(int op, Object... args) {
        // The modulus is read from FastRandomSource.getSeed() on every call, so a different seed
        // sends the same op codes to different cases.
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.response;
            case 2:
                return this.status;
            case 3:
                this.response = (CurrentResponse) args[0];
                return null;
            case 4:
                this.status = (String) args[0];
                return null;
            default:
                return null;

        }
    }

    public CurrentResponse getResponse() {
        return (CurrentResponse) dispatchCurrentPregnancyResponse(120039);
    }

    public String getStatus() {
        return (String) dispatchCurrentPregnancyResponse(191552);
    }

    public Object invoke(int op, Object... params) {
        return dispatchCurrentPregnancyResponse(op, params);
    }

    public void setResponse(CurrentResponse currentResponse) {
        dispatchCurrentPregnancyResponse(155797, currentResponse);
    }

    public void setStatus(String str) {
        dispatchCurrentPregnancyResponse(189000, str);
    }
}
