/*
 * Holds one menu entry's id and visibility flag.
 */
package com.cynelix.healowmom.pojo.settings;

public class MenuSettings {
    public String menuid;
    /**
     * Stored as an int; PortalSettings.isMenuSettingsVisible treats only 1 as visible.
     */
    public int visible;

    public String getMenuid() {
        return menuid;
    }

    public void setMenuid(String menuid) {
        this.menuid = menuid;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }
}
