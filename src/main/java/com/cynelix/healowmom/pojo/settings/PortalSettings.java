package com.cynelix.healowmom.pojo.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.DistanceFormatter;
import com.cynelix.healowmom.utilities.CommonUtilities;
import unnamed.MenuVisibility;

import app.integrity.ApkUtils;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public class PortalSettings {

    public int apuId;
    public String HealowCompatibilityVersion;
    public String ImmunizationDetails;
    public String MU3Supported;
    public String MU3Enabled;
    public String publishReceivedLabsMisc;
    public String ShowReferralDetails;
    public String MedReportSections;
    public String LabNotesUpload;
    public String enableDummyNameGroupTeleVisit;
    public String ProviderBasedRouting;
    public String FacilityBasedRouting;
    public String EnableProviderSelGenMsg;
    public String EnableProviderSelRxMsg;
    public String EnableProviderSelRefMsg;
    public String EnableProviderSelLabMsg;
    public boolean extraItemKeysRemoved;
    public Map<String, MessageDefault> message_defaults;

    public int getHealowCompatibilityVersion() {
        return CommonUtilities.parseIntOrDefault(HealowCompatibilityVersion, -1);
    }

    public void setHealowCompatibilityVersion(String healowCompatibilityVersion) {
        HealowCompatibilityVersion = healowCompatibilityVersion;
    }

    public List<MenuSettings> menu_settings;
    public Map<String, MenuSettings> menuSettingByMenuIdMap;


    public Map<String, MessageDefault> getMessage_defaults() {
        if (message_defaults == null) {
            message_defaults = new HashMap<>();
        }
        return message_defaults;
    }

    public void setMessage_defaults(Map<String, MessageDefault> message_defaults) {
        this.message_defaults = message_defaults;
    }

    public String getImmunizationDetails() {
        return ImmunizationDetails;
    }

    public void setImmunizationDetails(String immunizationDetails) {
        ImmunizationDetails = immunizationDetails;
    }

    public String getMU3Supported() {
        return MU3Supported;
    }

    public void setMU3Supported(String MU3Supported) {
        this.MU3Supported = MU3Supported;
    }

    public String getMU3Enabled() {
        return MU3Enabled;
    }

    public void setMU3Enabled(String MU3Enabled) {
        this.MU3Enabled = MU3Enabled;
    }

    public String getPublishReceivedLabsMisc() {
        return publishReceivedLabsMisc;
    }

    public void setPublishReceivedLabsMisc(String publishReceivedLabsMisc) {
        this.publishReceivedLabsMisc = publishReceivedLabsMisc;
    }

    public String getShowReferralDetails() {
        return ShowReferralDetails;
    }

    public void setShowReferralDetails(String showReferralDetails) {
        ShowReferralDetails = showReferralDetails;
    }

    public String getMedReportSections() {
        return MedReportSections;
    }

    public void setMedReportSections(String medReportSections) {
        MedReportSections = medReportSections;
    }

    public String getLabNotesUpload() {
        return LabNotesUpload;
    }

    public void setLabNotesUpload(String labNotesUpload) {
        LabNotesUpload = labNotesUpload;
    }


    public List<MenuSettings> getMenu_settings() {
        if (menu_settings == null) {
            return new ArrayList<MenuSettings>(0);
        }
        // Drops entries whose menu ids are not known to the app, only once per instance
        if (!extraItemKeysRemoved) {
            Iterator<MenuSettings> iterator = menu_settings.iterator();
            while (iterator.hasNext()) {
                MenuSettings settings = iterator.next();
                if (!MenuVisibility.menuKeys.contains(settings.getMenuid())) {
                    iterator.remove();
                }
            }
            extraItemKeysRemoved = true;
        }
        return menu_settings;
    }

    public void setMenu_settings(List<MenuSettings> menu_settings) {
        this.menu_settings = menu_settings;
    }

    public Map<String, MenuSettings> getMenuSettingByMenuIdMap() {
        if (menuSettingByMenuIdMap == null) {
            menuSettingByMenuIdMap = new HashMap<>();
            for (MenuSettings settings : getMenu_settings()) {
                menuSettingByMenuIdMap.put(settings.getMenuid(), settings);
            }
        }
        return menuSettingByMenuIdMap;
    }

    public void setMenuSettingByMenuIdMap( Map<String, MenuSettings> map){
        this.menuSettingByMenuIdMap =map;

    }

    public int getApuId() {
        return apuId;
    }

    public void setApuId(int apuId) {
        this.apuId = apuId;
    }

    public boolean isEnableDummyNameGroupTeleVisit() {
        String variable = enableDummyNameGroupTeleVisit;
        return ApkUtils.decode("#:\u0012", (short) (Prng.seed() ^ 0x4693), (short) (Prng.seed() ^ 0x3ddd))
                .equalsIgnoreCase(variable);
    }

    public void setEnableDummyNameGroupTeleVisit(String enableDummyNameGroupTeleVisit) {
        this.enableDummyNameGroupTeleVisit = enableDummyNameGroupTeleVisit;
    }

    public String getProviderBasedRouting() {
        return ProviderBasedRouting;
    }

    public void setProviderBasedRouting(String providerBasedRouting) {
        ProviderBasedRouting = providerBasedRouting;
    }

    public String getFacilityBasedRouting() {
        return FacilityBasedRouting;
    }

    public void setFacilityBasedRouting(String facilityBasedRouting) {
        FacilityBasedRouting = facilityBasedRouting;
    }

    public boolean isProviderBasedRouting() {
        String value = ProviderBasedRouting;
        return value != null && SignatureUtil.decode("G2?", (short) (SeedSource.seed() ^ 0xffff91c2)).equalsIgnoreCase(value);
    }

    public boolean isFacilityBasedRouting() {
        String value = FacilityBasedRouting;
        return value != null && Utils.decode("\n.^", (short) (SeedSource.seed() ^ 0xffffd90a)).equalsIgnoreCase(value);
    }

    public boolean isRoutingEnabled() {
        return isFacilityBasedRouting() || isProviderBasedRouting();
    }

    public boolean isEnableProviderSelGenMsg() {
        String value = EnableProviderSelGenMsg;
        return value != null && ByteHelper.decode("\u001f\n\u0017", (short) (TwisterRandom.seed() ^ 0xffffa7e6)).equalsIgnoreCase(value);
    }


    public boolean isEnableProviderSelRxMsg() {
        String value = EnableProviderSelRxMsg;
        if (value == null) {
            return false;
        }
        // Decode the expected flag value before comparing
        short key = (short) (SeedSource.seed() ^ 0xfffff74a);
        int[] codePoints = new int["\u000ez\n".length()];
        CharCursor cursor = new CharCursor("\u000ez\n");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            codePoints[index] = strategy.encode(strategy.decode(codePoint) - (key + index));
            index++;
        }
        return new String(codePoints, 0, index).equalsIgnoreCase(value);
    }

    public boolean isEnableProviderSelRefMsg() {
        String value = EnableProviderSelRefMsg;
        if (value == null) {
            return false;
        }
        // Decode the expected flag value before comparing
        short key = (short) (Prng.seed() ^ 0x13e);
        short offset = (short) (Prng.seed() ^ 0x384a);
        int[] codePoints = new int["aN]".length()];
        CharCursor cursor = new CharCursor("aN]");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            codePoints[index] = strategy.encode(strategy.decode(codePoint) - (key + index) - offset);
            index++;
        }
        return new String(codePoints, 0, index).equalsIgnoreCase(value);
    }

    public boolean isEnableProviderSelLabMsg() {
        String value = EnableProviderSelLabMsg;
        if (value == null) {
            return false;
        }
        // Decode the expected flag value before comparing
        short key = (short) (PcgRandom.seed() ^ 0x4319);
        int[] codePoints = new int["5 -".length()];
        CharCursor cursor = new CharCursor("5 -");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            codePoints[index] = strategy.encode(key + key + key + index + strategy.decode(codePoint));
            index++;
        }
        return new String(codePoints, 0, index).equalsIgnoreCase(value);
    }


    /**
     * Whether the menu item with the given id is marked visible.
     */
    public boolean isMenuSettingsVisible(String menuId) {
        Map<String, MenuSettings> menuSettingsMap = getMenuSettingByMenuIdMap();
        MenuSettings settings = menuSettingsMap != null ? menuSettingsMap.get(menuId) : null;
        return settings != null && settings.getVisible() == 1;
    }

}
