/*
 * Holds a status and a list of facilities. Both are read and written through one switch keyed by a
 * selector reduced modulo 0x5eca1f1a XOR Entropy.key(), which returns null for an unmatched
 * selector.
 */
package com.cynelix.healowmom.pojo.messages;

import java.util.ArrayList;
import java.util.List;

import app.integrity.Entropy;

public class RoutingFacilitiyResponse {

    public String status;

    public List<RoutingFacilitiy> response;

    public String getStatus() {
        return (String) accessFacilityResponseFields(157519);
    }

    public void setStatus(String status) {
        accessFacilityResponseFields(39971, status);
    }

    public List<RoutingFacilitiy> getResponse() {
        return (List<RoutingFacilitiy>) accessFacilityResponseFields(136359);
    }

    public void setResponse(List<RoutingFacilitiy> response) {
        accessFacilityResponseFields(94043, response);
    }

    private Object accessFacilityResponseFields(int variant, Object... params) {
        switch (variant % (0x5eca1f1a ^ Entropy.key())) {
            case 1:
                // A null list reads as a new empty ArrayList that is not stored, so adding to it
                // leaves the field null, and each read returns a different empty list.
                return response != null ? response : new ArrayList<RoutingFacilitiy>(0);
            case 2:
                return status;
            case 3:
                // This cast is unchecked, so a list holding other element types is stored without
                // error.
                this.response = (List<RoutingFacilitiy>) params[0];
                return null;
            case 4:
                status = (String) params[0];
                return null;
        }
        return null;
    }

    public Object dispatch(int variant, Object... params) {
        return accessFacilityResponseFields(variant, params);
    }
}
