/*
 * Marks a blood pressure reading as entered by the user: case 13 answers true, and every other
 * case is handed to the parent's switch.
 */
package com.cynelix.healowmom.pojo.trackers.bloodpressure;

import app.integrity.Entropy;

public class BloodPressureListUser extends BloodPressureListDataItem {
    @Override
    public boolean isUser() {
        return (boolean) accessUserFlag(61139);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return accessUserFlag(selector, args);
    }

    // Answers the source flag itself and hands every other selector to the parent.
    private Object accessUserFlag(int selector, Object... args) {
        int reduced = selector % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (reduced) {
            case 13:
                return true;
        }

        // The parent reduces the forwarded remainder again and gets the same value, so field
        // access matches the parent.
        return super.dispatch(reduced, args);
    }
}
