/*
 * Holds a facility id and name. Getters, setters, toString and dispatch reduce a selector modulo
 * 0x5eca1f1a XOR Entropy.key() and run the matching case of one switch, which returns null when
 * nothing matches.
 */
package com.cynelix.healowmom.pojo.messages;

import app.integrity.Entropy;

public class RoutingFacilitiy {
    public String id;
    public String name;

    public String getId() {
        return (String) accessFacilityFields(91690);
    }

    public void setId(String id) {
        accessFacilityFields(9407, id);
    }

    public String getName() {
        return (String) accessFacilityFields(188082);
    }

    public void setName(String name) {
        accessFacilityFields(199839, name);
    }

    @Override
    public String toString() {
        // Returns the result of the selected case cast to String, which can be null when no case
        // matches or the field is unset.
        return (String) accessFacilityFields(155032);
    }

    private Object accessFacilityFields(int variant, Object... params) {
        switch (variant % (0x5eca1f1a ^ Entropy.key())) {
            case 1:
                return id;
            case 2:
                return name;
            case 3:
                id = (String) params[0];
                return null;
            case 4:
                name = (String) params[0];
                return null;
            // A second case returns name as well, apart from case 2.
            case 2217:
                return name;
        }
        return null;
    }


    public Object dispatch(int variant, Object... params) {
        return accessFacilityFields(variant, params);
    }
}
