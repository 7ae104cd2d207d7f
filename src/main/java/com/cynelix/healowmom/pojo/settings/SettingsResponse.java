/*
 * Wraps a PortalSettings payload with a status string. Both are public fields with plain
 * accessors, so callers must null-check response themselves.
 */
package com.cynelix.healowmom.pojo.settings;

public class SettingsResponse {
    public PortalSettings response;
    public String status;

    public PortalSettings getResponse() {
        return response;
    }

    public void setResponse(PortalSettings response) {
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
