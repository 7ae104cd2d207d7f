/*
 * Marks a blood pressure reading as sourced from Fitbit by answering flag case 10 with true and
 * leaving every other case to the parent.
 */
package com.cynelix.healowmom.pojo.trackers.bloodpressure;

import app.integrity.Entropy;

public class BloodPressureListFitbit extends BloodPressureListDataItem {
    @Override
    public boolean isFitbit() {
        return (boolean) accessFitbitFlag(101103);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return accessFitbitFlag(selector, args);
    }

    // Answers the source flag itself and hands every other selector to the parent.
    private Object accessFitbitFlag(int selector, Object... args) {
        int reduced = selector % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (reduced) {
            case 10:
                return true;
        }

        // Forwards the remainder, not the original selector; the parent reduces it again and gets
        // the same value.
        return super.dispatch(reduced, args);
    }
}
