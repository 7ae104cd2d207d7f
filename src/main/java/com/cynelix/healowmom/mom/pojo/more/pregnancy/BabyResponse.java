/*
 * Pairs a status string with a BabyResponseData payload for Java serialization. Each accessor
 * sends its op code to one switch that takes the remainder modulo the seed-derived value: cases 1
 * and 2 read the fields, cases 3 and 4 store args[0] with an unchecked cast, and any other
 * remainder returns null.
 */
package com.cynelix.healowmom.mom.pojo.more.pregnancy;

import app.loader.FastRandomSource;

import java.io.Serializable;

public class BabyResponse implements Serializable {
    public static final long serialVersionUID = 1;
    public BabyResponseData response;
    public String status;

    private Object dispatchBabyResponse(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.response;
            case 2:
                return this.status;
            case 3:
                this.response = (BabyResponseData) args[0];
                return null;
            case 4:
                this.status = (String) args[0];
                return null;
            default:
                return null;

        }
    }

    public BabyResponseData getResponse() {
        return (BabyResponseData) dispatchBabyResponse(155795);
    }

    public String getStatus() {
        return (String) dispatchBabyResponse(229862);
    }

    public void setResponse(BabyResponseData babyResponseData) {
        dispatchBabyResponse(245187, babyResponseData);
    }

    /**
     * Runs any case by raw op code; a setter case reached with an empty argument array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object invoke(int op, Object... params) {
        return dispatchBabyResponse(op, params);
    }

    public void setStatus(String str) {
        dispatchBabyResponse(104718, str);
    }
}
