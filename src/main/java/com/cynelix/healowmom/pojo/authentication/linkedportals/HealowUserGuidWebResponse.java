/*
 * Pairs a HealowUserGuidResponse with a status string. Its getters and setters reach the two
 * fields through the same seed-keyed dispatch switch used across these models.
 */
package com.cynelix.healowmom.pojo.authentication.linkedportals;

import app.loader.FastRandomSource;

public class HealowUserGuidWebResponse {

    public HealowUserGuidResponse response;
    public String status;

    public HealowUserGuidResponse getResponse() {
        return (HealowUserGuidResponse) dispatch(22987);
    }

    public void setResponse(HealowUserGuidResponse response) {
        dispatch(35759, response);
    }

    public String  getStatus() {
        return (String) dispatch(12772);
    }

    public void setStatus(String status) {
        dispatch(20436, status);
    }

    // Routes field reads and writes by action id
    private Object dispatch(int actionId, Object... args) {
        // Typed Object because the two read branches return different types.
        Object result = null;

        switch(actionId
                % (FastRandomSource.seed() ^ 0xdfb3eda4)) {
            case 1: result = response;
                break;
            case 2: result = status;
                break;
            // Assigns the reference itself, so later changes to the passed object are visible
            // through getResponse.
            case 3: response = (HealowUserGuidResponse) args[0];
                break;
            case 4: status = (String) args[0];
        }

        return result;
    }

    public Object invoke(int actionId, Object... args) {
        return dispatch(actionId, args);
    }
}
