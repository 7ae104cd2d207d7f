/*
 * Pairs a status string with a WidgetSettingsResponse stored under the response key; the accessors
 * pass the public fields through unchanged, so either getter returns null until its field is set.
 */
package com.cynelix.healowmom.pojo.openaccess;

import unnamed.SerializedName;

public class PracticeWidgetSettingResponse {
    public String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public WidgetSettingsResponse getWidgetSettingsResponse() {
        return widgetSettingsResponse;
    }

    public void setWidgetSettingsResponse(WidgetSettingsResponse widgetSettingsResponse) {
        this.widgetSettingsResponse = widgetSettingsResponse;
    }

    @SerializedName(value = "response")
    public WidgetSettingsResponse widgetSettingsResponse;
}
