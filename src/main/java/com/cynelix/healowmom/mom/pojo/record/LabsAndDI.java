/*
 * Carries one lab entry as name, result and date strings. The constructor sets all three directly.
 * Each accessor sends a fixed numeric id to a private dispatcher, which reduces it by a modulus
 * built from Entropy.lazyHash() and then reads or overwrites one field.
 */
package com.cynelix.healowmom.mom.pojo.record;

import app.integrity.Entropy;

public class LabsAndDI {

    public String strlabName, strlabResult, strlabDate;

    // Reads or writes a field selected by the call id; writes return null.
    private Object dispatchLabsAndDI(int callId, Object... data) {
        // Remainders 1 to 3 read date, name and result, and 4 to 6 write them in the same order.
        // If the modulus ever evaluated to zero, the % would throw ArithmeticException.
        switch (callId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 0x01:
                return strlabDate;

            case 0x02:
                return strlabName;

            case 0x03:
                return strlabResult;

            case 0x04:
                strlabDate = (String) data[0];
                break;

            case 0x05:
                strlabName = (String) data[0];
                break;

            case 0x06:
                // A write takes only data[0], and any further values in the array are ignored.
                strlabResult = (String) data[0];
                break;
        }

        return null;
    }

    public LabsAndDI(String strlabName, String strlabResult, String strlabDate) {
        this.strlabName = strlabName;
        this.strlabResult = strlabResult;
        this.strlabDate = strlabDate;
    }

    public LabsAndDI() {
    }

    public String getStrlabDate() {
        return (String) dispatchLabsAndDI(Integer.parseInt("32915"));
    }

    public String getStrlabName() {
        return (String) dispatchLabsAndDI(Integer.parseInt("75234"));
    }

    public String getStrlabResult() {
        return (String) dispatchLabsAndDI(Integer.parseInt("195136"));
    }

    /**
     * Hands an arbitrary id to the dispatcher; an id reducing to no case returns null and changes
     * nothing.
     */
    public Object accessLabsAndDI(int callId, Object... data) {
        return dispatchLabsAndDI(callId, data);
    }

    public void setStrlabDate(String param) {
        dispatchLabsAndDI(Integer.parseInt("228051"), param);
    }

    public void setStrlabName(String param) {
        dispatchLabsAndDI(Integer.parseInt("213946"), param);
    }

    public void setStrlabResult(String param) {
        dispatchLabsAndDI(Integer.parseInt("2357"), param);
    }
}
