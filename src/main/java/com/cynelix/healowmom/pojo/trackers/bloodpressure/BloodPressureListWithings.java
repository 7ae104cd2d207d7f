/*
 * Marks a blood pressure reading as sourced from Withings by answering flag case 14 with true and
 * leaving every other case to the parent.
 */
package com.cynelix.healowmom.pojo.trackers.bloodpressure;

import app.integrity.Entropy;

public class BloodPressureListWithings extends BloodPressureListDataItem {
    @Override
    public boolean isWithings() {
        return (boolean) accessWithingsFlag(134021);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return accessWithingsFlag(selector, args);
    }

    // Answers the source flag itself and hands every other selector to the parent.
    private Object accessWithingsFlag(int selector, Object... args) {
        int reduced = selector % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (reduced) {
            case 14:
                return true;
        }

        // Forwards the already reduced remainder, which the parent's switch reduces again to the
        // same value.
        return super.dispatch(reduced, args);
    }
}
