/*
 * Marks a blood pressure reading as sourced from Jawbone by answering flag case 12 with true and
 * leaving every other case to the parent.
 */
package com.cynelix.healowmom.pojo.trackers.bloodpressure;

import app.integrity.Entropy;

public class BloodPressureListJawbone extends BloodPressureListDataItem {
    @Override
    public boolean isJawbone() {
        return (boolean) accessJawboneFlag(171635);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return accessJawboneFlag(selector, args);
    }

    // Answers the source flag itself and hands every other selector to the parent.
    private Object accessJawboneFlag(int selector, Object... args) {
        int reduced = selector % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (reduced) {
            case 12:
                return true;
        }

        // Forwards the remainder rather than the original selector; the parent's second reduction
        // leaves it unchanged.
        return super.dispatch(reduced, args);
    }
}
