/*
 * Holds a single PregnancyData, read by case 1 and replaced by case 2 of a remainder switch; other
 * remainders return null.
 */
package com.cynelix.healowmom.mom.pojo.more.pregnancy;

import app.loader.FastRandomSource;

import java.io.Serializable;

public class CurrentResponse implements Serializable {
    public static final long serialVersionUID = 1;
    /**
     * No constructor sets this field, so it stays null until setData runs, unlike in
     * CurrentPregnancyCreateResponse.
     */
    public PregnancyData data;

    private Object dispatchCurrentResponse(int op, Object... args) {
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
        return (PregnancyData) dispatchCurrentResponse(81729);
    }

    public Object invoke(int op, Object... params) {
        return dispatchCurrentResponse(op, params);
    }

    public void setData(PregnancyData pregnancyData) {
        dispatchCurrentResponse(137918, pregnancyData);
    }
}
