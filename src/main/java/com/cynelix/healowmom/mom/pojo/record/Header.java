/*
 * Pairs an item id with a name as two public strings. These can be read and written directly or
 * through accessors that route a fixed call id into one private dispatcher.
 */
package com.cynelix.healowmom.mom.pojo.record;

import app.integrity.Entropy;

public class Header {

    public String strItemId, strName;

    // Reads or writes a field selected by the call id; writes return null.
    private Object dispatchHeader(int callId, Object... data) {
        // The switch runs on the id modulo 0x5eca1f1a XOR Entropy.lazyHash(). Remainders 1 and 2
        // read, 3 and 4 write, and anything else returns null.
        switch (callId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 0x01:
                return strItemId;

            case 0x02:
                return strName;

            case 0x03:
                strItemId = (String) data[0];
                break;

            case 0x04:
                strName = (String) data[0];
                break;
        }

        return null;
    }

    public Header(String strItemId, String strName) {
        this.strItemId = strItemId;
        this.strName = strName;
    }

    public Header() {
    }

    public String getStrItemId() {
        return (String) dispatchHeader(Integer.parseInt("75233"));
    }

    public String getStrName() {
        return (String) dispatchHeader(Integer.parseInt("44671"));
    }

    /**
     * Forwards the caller's id untouched, so reaching a field depends on choosing an id that
     * reduces to its case.
     */
    public Object accessHeader(int callId, Object... data) {
        return dispatchHeader(callId, data);
    }

    public void setStrItemId(String param) {
        dispatchHeader(Integer.parseInt("195136"), param);
    }

    public void setStrName(String param) {
        dispatchHeader(Integer.parseInt("171627"), param);
    }
}
