package com.cynelix.healowmom.pojo.authentication;

import unnamed.JsonKey;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.TwisterRandom;

public class Response {

    public static final String YES;

    static {
        int key = BitHash.getKey();
        YES = ApkSignatures.decodeStringAlt("\u000fy\u0007", (short) (~-28996 & key | ~key & ~0x7143), (short) (BitHash.getKey() ^ 0xffffca57));
    }

    /**
     * Sync operation related fields
     **/
    public String sync_message;
    public boolean sync_portals;
    public Version version;

    @JsonKey("defected_version")
    public String defectedVersion;

    /**
     * Use this for enabling the client logging
     */
    @JsonKey("enable_client_logging")
    public int enableClientLogging;

    public String prompt_app_rating;

    @JsonKey("portal_tokens_invalidated")
    public boolean portalTokensInvalidated;
    @JsonKey("user_terms_consent")
    public boolean userTermsConsent = true;

    @JsonKey("advance_search")
    public String advancePracticeSearch;
    @JsonKey("mandate_location")
    public String mandatePracticeSearchLocation;
    @JsonKey("show_buy_button")
    public String showBuyButton;
    @JsonKey("healow_help_url")
    public String healowHelpUrl;
    @JsonKey("healow_tv_min_compatiblity_version")
    public int healowtvmincompatiblityversion = 0;


    public Version getVersion() {
        return (Version) this.dispatchField(28220);
    }

    public void setVersion(Version version) {
        this.dispatchField(169295, version);
    }

    public String getSync_message() {
        return (String) this.dispatchField(7060);
    }

    public void setSync_message(String sync_message) {
        this.dispatchField(190451, sync_message);
    }

    public boolean isSync_portals() {
        return (Boolean) this.dispatchField(134019);
    }

    public void setSync_portals(boolean sync_portals) {
        this.dispatchField(169293, sync_portals);
    }

    public boolean isDefectedVersion() {
        return (Boolean) this.dispatchField(30572);
    }

    public int isEnableClientLogging() {
        return (Integer) this.dispatchField(164580);
    }

    public void setEnableClientLogging(int enableClientLogging) {
        this.dispatchField(134022, enableClientLogging);
    }

    public String getPrompt_app_rating() {
        return (String) this.dispatchField(35270);
    }

    public void setPrompt_app_rating(String prompt_app_rating) {
        this.dispatchField(181045, prompt_app_rating);
    }

    public boolean isPortalTokensInvalidated() {
        return (Boolean) this.dispatchField(171634);
    }

    public void setPortalTokensInvalidated(boolean portalTokensInvalidated) {
        this.dispatchField(213958, portalTokensInvalidated);
    }

    public boolean isUserTermsConsent() {
        return (Boolean) this.dispatchField(37629);
    }

    public void setUserTermsConsent(boolean userTermsConsent) {
        this.dispatchField(134029, userTermsConsent);
    }

    public boolean getAdvancePracticeSearch() {
        return (Boolean) this.dispatchField(152816);
    }

    public void setAdvancePracticeSearch(String advancePracticeSearch) {
        this.dispatchField(218657, advancePracticeSearch);
    }

    public boolean getMandatePracticeSearchLocation() {
        return (Boolean) this.dispatchField(65832);
    }

    public void setMandatePracticeSearchLocation(String mandatePracticeSearchLocation) {
        this.dispatchField(178692, mandatePracticeSearchLocation);
    }

    public boolean getShowBuyButton() {
        return (Boolean) this.dispatchField(148119);
    }

    public void setShowBuyButton(String showBuyButton) {
        this.dispatchField(37635, showBuyButton);
    }

    public String getHealowHelpUrl() {
        return (String) this.dispatchField(131658);
    }

    public int getHealowtvmincompatiblityversion() {
        return (Integer) this.dispatchField(178679);
    }

    /**
     * Accessor table: the opcode, reduced by a runtime modulus, selects the getter or setter.
     * The flag getters decode their expected value and compare it case-insensitively with the field.
     */
    private Object dispatchField(int opCode, Object... args) {
        switch (opCode % (0x5eca1f1a ^ Entropy.getMask())) {
            case 8:
                return this.version;
            case 23:
                this.version = (Version) args[0];
                break;
            case 7:
                return this.sync_message;
            case 20:
                this.sync_message = (String) args[0];
                break;
            case 12:
                return this.sync_portals;
            case 21:
                this.sync_portals = (Boolean) args[0];
                break;
            case 9: {
                String defectedVersion = this.defectedVersion;
                short key = (short) (TwisterRandom.getSeed() ^ 0x16b);
                int[] codes = new int["I4A".length()];
                CharCursor cursor = new CharCursor("I4A");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    codes[index] = strategy.fromValue(key + key + key + index + strategy.toValue(ch));
                    index++;
                }
                return new String(codes, 0, index).equalsIgnoreCase(defectedVersion);
            }
            case 10:
                return this.enableClientLogging;
            case 15:
                this.enableClientLogging = (Integer) args[0];
                break;
            case 5:
                return this.prompt_app_rating;
            case 18:
                this.prompt_app_rating = (String) args[0];
                break;
            case 11:
                return this.portalTokensInvalidated;
            case 17:
                this.portalTokensInvalidated = (Boolean) args[0];
                break;
            case 13:
                return this.userTermsConsent;
            case 22:
                this.userTermsConsent = (Boolean) args[0];
                break;
            case 1: {
                String advancePracticeSearch = this.advancePracticeSearch;
                short key = (short) (BitHash.getKey() ^ 0xffff8be5);
                int[] codes = new int["ubm".length()];
                CharCursor cursor = new CharCursor("ubm");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    codes[index] = strategy.fromValue((key ^ index) + strategy.toValue(ch));
                    index++;
                }
                return new String(codes, 0, index).equalsIgnoreCase(advancePracticeSearch);
            }
            case 14:
                this.advancePracticeSearch = (String) args[0];
                break;
            case 4: {
                String mandatePracticeSearchLocation = this.mandatePracticeSearchLocation;
                return ApkUtils.decodeString("E\u0004\\", (short) (Entropy.getMask() ^ 0x2400), (short) (Entropy.getMask() ^ 0x203a))
                        .equalsIgnoreCase(mandatePracticeSearchLocation);
            }
            case 16:
                this.mandatePracticeSearchLocation = (String) args[0];
                break;
            case 6: {
                String showBuyButton = this.showBuyButton;
                short key = (short) (BitHash.getKey() ^ 0xffff8565);
                int[] codes = new int["xcp".length()];
                CharCursor cursor = new CharCursor("xcp");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    codes[index] = strategy.fromValue(key + index + strategy.toValue(ch));
                    index++;
                }
                return new String(codes, 0, index).equalsIgnoreCase(showBuyButton);
            }
            case 19:
                this.showBuyButton = (String) args[0];
                break;
            case 2:
                return this.healowHelpUrl;
            case 3:
                return this.healowtvmincompatiblityversion;
        }
        return null;
    }

    public Object invokeAccessor(int n, Object... objectArray) {
        return this.dispatchField(n, objectArray);
    }
}
