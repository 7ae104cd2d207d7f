/*
 * Wraps the widget_settings JSON object in a single field. Its getter and setter both go through
 * accessFields, where a fixed selector, reduced modulo the seed-derived value, picks the read or
 * the write branch.
 */
package com.cynelix.healowmom.pojo.openaccess;

import app.loader.FastRandomSource;

import unnamed.SerializedName;

public class WidgetSettingsResponse {

    @SerializedName("widget_settings")
    public WidgetSettingsObj widgetSettingsObj;

    // Routes field access through a selector reduced by a runtime key
    private Object accessFields(int selector, Object... args) {
        Object result;
        switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                result = this.widgetSettingsObj;
                break;
            case 2:
                // The cast rejects any argument that is not a WidgetSettingsObj with
                // ClassCastException; a null argument is stored as null.
                this.widgetSettingsObj = (WidgetSettingsObj)args[0];
                result = null;
                break;
            default:
                result = null;
        }

        return result;
    }

    public WidgetSettingsObj getWidgetSettings() {
        return (WidgetSettingsObj)this.accessFields(89391);
    }

    public void setWidgetSettings(WidgetSettingsObj widgetSettingsObj) {
        this.accessFields(81730, widgetSettingsObj);
    }

    /**
     * Forwards arbitrary selectors to accessFields; remainders that match no case return null.
     */
    public Object dispatch(int selector, Object... args) {
        return this.accessFields(selector, args);
    }
}
