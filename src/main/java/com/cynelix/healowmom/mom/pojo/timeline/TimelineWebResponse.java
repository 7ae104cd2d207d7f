/*
 * Pairs a status string with a TimelineResponse, the outer layer of the nesting that runs from
 * TimelineWebResponse to TimelineResponse to TimelineData.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import app.integrity.Entropy;

public class TimelineWebResponse {

    public String status;
    public TimelineResponse response;

    public String getStatus() {
        return (String) accessTimelineWebResponseField(108148, new Object[0]);
    }

    public void setStatus(String value) {
        this.accessTimelineWebResponseField(56428, new Object[]{value});
    }

    public TimelineResponse getResponse() {
        return (TimelineResponse) accessTimelineWebResponseField(103445, new Object[0]);
    }

    public void setResponse(TimelineResponse value) {
        this.accessTimelineWebResponseField(152818, new Object[]{value});
    }

    // Reads or writes a field chosen by the selector's remainder.
    private Object accessTimelineWebResponseField(int selector, Object... args) {
        Object result;
        // Remainders 1 and 2 read response and status, 3 and 4 assign them from args[0], and other
        // remainders return null without changing anything.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                return this.response;
            }
            case 2: {
                return this.status;
            }
            case 3: {
                this.response = ((TimelineResponse) args[0]);
                result = null;
                return ((Object) result);
            }
            case 4: {
                this.status = ((String) args[0]);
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
     * Lets outside code call the switch directly with any selector.
     */
    public Object invokeTimelineWebResponseAccess(int selector, Object... args) {
        return this.accessTimelineWebResponseField(selector, args);
    }
}
