/*
 * Wraps one PregnancyData under data, read by case 1 and replaced by case 2 of a remainder switch;
 * other remainders return null.
 */
package com.cynelix.healowmom.mom.pojo.more.pregnancy;

import app.loader.FastRandomSource;

import java.io.Serializable;

public class CurrentPregnancyCreateResponse implements Serializable {
    public static final long serialVersionUID = 1;
    public PregnancyData data;

    /**
     * Unlike CurrentResponse, data starts as a fresh PregnancyData, so a new instance gives an
     * empty payload rather than null until setData replaces it.
     */
    public CurrentPregnancyCreateResponse() {
        this.data = new PregnancyData();
    }

    private Object dispatchCurrentPregnancyCreateResponse(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.data;
            case 2:
                this.data = (PregnancyData) args[0];
                return null;
            default:
                return null;

        }
    }

    public PregnancyData getData() {
        return (PregnancyData) dispatchCurrentPregnancyCreateResponse(5109);
    }

    public Object invoke(int op, Object... params) {
        return dispatchCurrentPregnancyCreateResponse(op, params);
    }

    public void setData(PregnancyData pregnancyData) {
        dispatchCurrentPregnancyCreateResponse(94500, pregnancyData);
    }
}
