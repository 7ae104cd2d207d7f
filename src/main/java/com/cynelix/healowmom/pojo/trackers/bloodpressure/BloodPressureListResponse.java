/*
 * Pairs the grouped reading lists with their averages, each reached through accessors that route
 * through one selector switch.
 */
package com.cynelix.healowmom.pojo.trackers.bloodpressure;

import app.integrity.Entropy;

public class BloodPressureListResponse {
    /**
     * Both start null, and nothing here fills them.
     */
    public BloodPressureListData data;
    public Averages averages;

    public Averages getAverages() {
        return (Averages) accessFields(126955);
    }

    public void setAverages(Averages averages) {
        accessFields(84639, averages);
    }

    public BloodPressureListData getData() {
        return (BloodPressureListData) accessFields(119903);
    }

    public void setData(BloodPressureListData data) {
        accessFields(197488, data);
    }

    public Object dispatch(int selector, Object... args) {
        return accessFields(selector, args);
    }

    // The selector is reduced by a runtime modulus to pick the field read or write.
    private Object accessFields(int selector, Object... args) {
        // Cases 1 and 2 return the averages or data reference and 3 and 4 replace one; the same
        // selector number used in another class lands on that class's own case table.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return averages;
            case 2:
                return data;
            case 3:
                averages = (Averages) args[0];
                return null;
            case 4:
                data = (BloodPressureListData) args[0];
                return null;
        }

        return null;
    }
}
