/*
 * Holds a status and a list of providers. Accessors reach both fields through one switch keyed by
 * a selector reduced modulo 0x5eca1f1a XOR Entropy.key(), which returns null when no case matches.
 */
package com.cynelix.healowmom.pojo.messages;

import java.util.ArrayList;
import java.util.List;

import app.integrity.Entropy;

public class RoutingProviderResponse {
    public String status;
    public List<RoutingProvider> response;

    public String getStatus() {
        return (String) accessProviderResponseFields(103446);
    }

    public void setStatus(String status) {
        accessProviderResponseFields(155170, status);
    }

    public List<RoutingProvider> getResponse() {
        return (List<RoutingProvider>) accessProviderResponseFields(152816);
    }

    public void setResponse(List<RoutingProvider> response) {
        accessProviderResponseFields(9407, response);
    }

    private Object accessProviderResponseFields(int variant, Object... params) {
        switch (variant % (0x5eca1f1a ^ Entropy.key())) {
            case 1:
                // A null list reads as a fresh empty ArrayList that is not stored, so changes to
                // it are lost, and each read returns a new instance.
                return this.response != null ? this.response : new ArrayList<RoutingProvider>(0);
            case 2:
                return status;
            case 3:
                // The unchecked cast accepts any list, and wrong element types surface only when
                // elements are later read as RoutingProvider.
                this.response = (List<RoutingProvider>) params[0];
                return null;
            case 4:
                status = (String) params[0];
                return null;
        }
        return null;
    }

    public Object dispatch(int variant, Object... params) {
        return accessProviderResponseFields(variant, params);
    }
}
