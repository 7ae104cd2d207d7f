/*
 * Pairs a status string with a CurrentPregnancyCreateResponse, whose data starts as an empty
 * PregnancyData. Accessors go through one switch on the op code's remainder modulo the
 * seed-derived value: cases 1 and 2 read response and status, cases 3 and 4 store args[0] with an
 * unchecked cast, and other remainders return null.
 */
package com.cynelix.healowmom.mom.pojo.more.pregnancy;

import app.loader.FastRandomSource;

import java.io.Serializable;

public class PregnancyCreateResponsePojo implements Serializable {
    public static final long serialVersionUID = 1;
    /**
     * Starts null; only the nested object gets a default payload.
     */
    public CurrentPregnancyCreateResponse response;
    public String status;

    private Object dispatchPregnancyCreateResponsePojo(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.response;
            case 2:
                return this.status;
            case 3:
                this.response = (CurrentPregnancyCreateResponse) args[0];
                return null;
            case 4:
                this.status = (String) args[0];
                return null;
            default:
                return null;

        }
    }

    public CurrentPregnancyCreateResponse getResponse() {
        return (CurrentPregnancyCreateResponse) dispatchPregnancyCreateResponsePojo(86837);
    }

    /**
     * Runs any case by raw op code, so a wrong argument type surfaces as ClassCastException inside
     * the switch.
     */
    public Object invoke(int op, Object... params) {
        return dispatchPregnancyCreateResponsePojo(op, params);
    }

    public String getStatus() {
        return (String) dispatchPregnancyCreateResponsePojo(160904);
    }

    public void setResponse(CurrentPregnancyCreateResponse currentPregnancyCreateResponse) {
        dispatchPregnancyCreateResponsePojo(247741, currentPregnancyCreateResponse);
    }

    public void setStatus(String str) {
        dispatchPregnancyCreateResponsePojo(232418, str);
    }
}
