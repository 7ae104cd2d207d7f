/*
 * Wraps a single EducationData under data. Its getter and setter both go through a private
 * selector switch: remainder 1 reads the field, 2 assigns it from args[0], and anything else
 * returns null without change.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import app.integrity.Entropy;

public class EducationResponse {

    public EducationData data;

    public EducationData getData() {
        return (EducationData) accessEducationResponseField(159869, new Object[0]);
    }

    public void setData(EducationData value) {
        this.accessEducationResponseField(103446, new Object[]{value});
    }

    // Reads or writes the field chosen by the selector's remainder.
    private Object accessEducationResponseField(int selector, Object... args) {
        Object result;
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                return this.data;
            }
            case 2: {
                this.data = ((EducationData) args[0]);
                result = null;
                return ((Object) result);
            }
            default: {
                result = null;
                return ((Object) result);
            }
        }
    }

    /**
     * Public route to the same switch, taking any selector and arguments.
     */
    public Object invokeEducationResponseAccess(int selector, Object... args) {
        return this.accessEducationResponseField(selector, args);
    }
}
