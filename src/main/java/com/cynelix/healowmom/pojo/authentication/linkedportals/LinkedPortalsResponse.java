/*
 * Pairs a LinkedPortals payload with a status string, both reached through a seed-keyed dispatch
 * switch.
 */
package com.cynelix.healowmom.pojo.authentication.linkedportals;

import app.loader.FastRandomSource;

/**
 * Response model for getting Linked Accounts
 */
public class LinkedPortalsResponse {

    public LinkedPortals response;
    public String status;

    public String getStatus() {
        return (String) dispatch(74068);
    }

    public void setStatus(String status) {
        dispatch(12774, status);
    }

    /**
     * Reads the field named response; the accessor names differ from the field name, which matters
     * when matching them to serialized data.
     */
    public LinkedPortals getLinkedPortals() {
        return (LinkedPortals) dispatch(86837);
    }

    public void setLinkedPortals(LinkedPortals response) {
        dispatch(2557, response);
    }

    // Routes field reads and writes by action id
    private Object dispatch(int actionId, Object... args) {
        // Typed Object because one read branch returns LinkedPortals and the other returns a
        // String.
        Object result = null;

        switch(actionId
                % (FastRandomSource.seed() ^ 0xdfb3eda4)) {
            case 1: result = response;
                break;
            case 2: result = status;
                break;
            case 3: response = (LinkedPortals) args[0];
                break;
            case 4: status = (String) args[0];
        }

        return result;
    }

    public Object invoke(int actionId, Object... args) {
        return dispatch(actionId, args);
    }
}
