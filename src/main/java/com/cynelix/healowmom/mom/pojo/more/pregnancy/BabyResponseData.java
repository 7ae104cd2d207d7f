/*
 * Carries one int baby_id behind a remainder switch of the same form as the other response types.
 * Case 1 boxes the field and case 2 unboxes args[0], so setting null through invoke throws
 * NullPointerException. getBaby_id also unboxes, so a remainder with no case throws there instead
 * of returning 0.
 */
package com.cynelix.healowmom.mom.pojo.more.pregnancy;

import app.loader.FastRandomSource;

import java.io.Serializable;

public class BabyResponseData implements Serializable {
    public static final long serialVersionUID = 1;
    public int baby_id;

    private Object dispatchBabyResponseData(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return Integer.valueOf(this.baby_id);
            case 2:
                this.baby_id = ((Integer) args[0]).intValue();
                return null;
            default:
                return null;

        }
    }

    public int getBaby_id() {
        return ((Integer) dispatchBabyResponseData(48527)).intValue();
    }

    public Object invoke(int op, Object... params) {
        return dispatchBabyResponseData(op, params);
    }

    public void setBaby_id(int i) {
        dispatchBabyResponseData(173674, Integer.valueOf(i));
    }
}
