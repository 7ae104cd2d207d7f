/*
 * Wraps a status string and a ProvidersAtPracticeResponse body; getters and setters hand a numeric
 * code to one private dispatcher, which picks a case from the code's remainder against a divisor
 * computed at runtime, so each code must map to its own field's case.
 */
package com.cynelix.healowmom.pojo.openaccess;

import app.integrity.Entropy;

public class ProvidersAtPracticeWebResponse {
    public String status;
    public ProvidersAtPracticeResponse response;

    public ProvidersAtPracticeResponse getResponse() {
        return (ProvidersAtPracticeResponse) accessFields(134008);
    }

    public void setResponse(ProvidersAtPracticeResponse response) {
        accessFields(89341, response);
    }

    public String getStatus() {
        return (String) accessFields(228049);
    }

    public void setStatus(String status) {
        accessFields(169276, status);
    }

    // Dispatches field access by code; the divisor is derived at runtime.
    private Object accessFields(int code, Object... data) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return response;

            case 3:
                response = (ProvidersAtPracticeResponse) data[0];
                break;

            case 2:
                return status;

            case 4:
                status = (String) data[0];
                break;
        }

        // Setters and unmatched codes both end here with null.
        return null;
    }

    public Object dispatch(int methodCode, Object... data) {
        return accessFields(methodCode, data);
    }
}
