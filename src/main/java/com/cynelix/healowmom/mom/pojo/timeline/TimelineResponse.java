/*
 * Wraps a single TimelineData under data. Its getter and setter share a private switch in which
 * remainder 1 reads the field, 2 assigns args[0], and any other remainder returns null and changes
 * nothing.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import app.integrity.Entropy;

public class TimelineResponse {

    public TimelineData data;

    public TimelineData getData() {
        return (TimelineData) accessTimelineResponseField(199836, new Object[0]);
    }

    public void setData(TimelineData value) {
        this.accessTimelineResponseField(108148, new Object[]{value});
    }

    // Reads or writes the field chosen by the selector's remainder.
    private Object accessTimelineResponseField(int selector, Object... args) {
        Object result;
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                return this.data;
            }
            case 2: {
                // Stores the given object by reference without copying it.
                this.data = ((TimelineData) args[0]);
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
     * Public pass-through to that switch, with the same results.
     */
    public Object invokeTimelineResponseAccess(int selector, Object... args) {
        return this.accessTimelineResponseField(selector, args);
    }
}
