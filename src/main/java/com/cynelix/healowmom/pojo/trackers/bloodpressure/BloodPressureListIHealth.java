/*
 * Marks a blood pressure reading as sourced from iHealth: case 11 answers true, and every other
 * case falls through to the parent's switch.
 */
package com.cynelix.healowmom.pojo.trackers.bloodpressure;

import app.integrity.Entropy;

public class BloodPressureListIHealth extends BloodPressureListDataItem {
    @Override
    public boolean isIHealth() {
        return (boolean) accessIHealthFlag(101104);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return accessIHealthFlag(selector, args);
    }

    // Answers the source flag itself and hands every other selector to the parent.
    private Object accessIHealthFlag(int selector, Object... args) {
        int reduced = selector % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (reduced) {
            case 11:
                return true;
        }

        // The remainder is passed on as is; reducing it again in the parent gives the same case,
        // so field reads and writes behave as in the parent.
        return super.dispatch(reduced, args);
    }
}
