/*
 * Holds a doctor id and a display name. Both getters and setters go through one switch keyed by a
 * selector reduced modulo 0x5eca1f1a XOR Entropy.key(): cases 1 and 2 return a field, cases 3 and
 * 4 store params[0], and other remainders return null.
 */
package com.cynelix.healowmom.pojo.messages;

import app.integrity.Entropy;

public class RoutingProvider {
    public String doctor_id;
    public String display_name;

    public String getDoctor_id() {
        return (String) accessProviderFields(21161);
    }

    public void setDoctor_id(String doctor_id) {
        accessProviderFields(157521, doctor_id);
    }

    public String getDisplay_name() {
        return  (String) accessProviderFields(94041);
    }

    public void setDisplay_name(String display_name) {
        accessProviderFields(7056, display_name);
    }


    private Object accessProviderFields(int variant, Object... params) {
        switch (variant % (0x5eca1f1a ^ Entropy.key())) {
            case 1:
                return display_name;
            case 2:
                return doctor_id;
            case 3:
                display_name = (String) params[0];
                return null;
            case 4:
                doctor_id = (String) params[0];
                return null;
        }
        return null;
    }

    /**
     * Exposes that switch to other callers, with no check on the selector or on the argument type.
     */
    public Object dispatch(int variant, Object... params) {
        return accessProviderFields(variant, params);
    }
}
