package com.cynelix.healowmom.utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App-wide settings: the server base URLs (set from the selected environment, see
 * CommonUtilities.setEnvironment and EnvironmentSelectionActivity), request and response names,
 * PIN screen modes and the messages shown when a request fails.
 * The server addresses and host parts are hidden values: they stay empty until an environment sets them.
 */
public class Global {

    public enum SOURCE {
        HEALOW_MOM_APP
    }

    public static SOURCE appSource;

    public static final String EMPTY = "";

    public static final String defaultMessage = "Something went wrong. Please try again.";
    public static final String defaultErrorMessage = defaultMessage;
    public static final String errorMessage = defaultMessage;
    public static final String networkErrorMessage = "Unable to reach the server. Please try again later.";
    public static final String noNetworkMessage = "No network connection. Please check your connection and try again.";
    public static final String notFoundMessage = "No data found.";
    public static final String fallbackUrl = EMPTY;

    // Host names of the pages a web view may open, filled on first use from these hidden parts.
    public static final List<String> trustedHosts = new ArrayList<>();
    public static final List<String> allowedHosts = new ArrayList<>();
    public static final String[] encodedHost1 = {}, encodedHost2 = {}, encodedHost3 = {}, encodedHost4 = {},
            encodedHost5 = {}, encodedHost6 = {}, encodedParts = {};
    public static final String[] firstHost = {}, secondHost = {}, thirdHost = {}, fourthHost = {}, fifthHost = {},
            sixthHost = {};
    public static final String[] partsF = {}, partsG = {}, partsH = {}, partsI = {}, partsK = {}, partsM = {};

    // Display names of the relationship codes a portal account can hold.
    public static final Map<Integer, String> relationshipNames = new HashMap<>();

    private static final int PIN_FOR_UNLOCK = 1;
    private static final int PIN_FOR_LOGIN = 2;
    private static final int PIN_FOR_VERIFICATION = 3;

    private static String healowServerUrl = EMPTY;
    private static String apiBaseUrl = EMPTY;
    private static String appointmentSearchUrl = EMPTY;
    private static String p2pServerUrl = EMPTY;
    private static String openAccessServerUrl = EMPTY;
    private static final String healowProdServer = EMPTY;
    private static final String healowProdP2PServer = EMPTY;
    private static final String appServlet = EMPTY;

    public static String getHealowServerUrl() {
        return healowServerUrl;
    }

    public static void setHealowServerUrl(String url) {
        healowServerUrl = url;
    }

    public static String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public static void setApiBaseUrl(String url) {
        apiBaseUrl = url;
    }

    public static String getAppointmentSearchUrl() {
        return appointmentSearchUrl;
    }

    public static void setAppointmentSearchUrl(String url) {
        appointmentSearchUrl = url;
    }

    public static String getP2pServerUrl() {
        return p2pServerUrl;
    }

    public static void setP2pServerUrl(String url) {
        p2pServerUrl = url;
    }

    public static String getOpenAccessServerUrl() {
        return openAccessServerUrl;
    }

    public static void setOpenAccessServerUrl(String url) {
        openAccessServerUrl = url;
    }

    public static String getHealowProdServer() {
        return healowProdServer;
    }

    public static String getHealowProdP2PServer() {
        return healowProdP2PServer;
    }

    /** Path of the portal's app servlet, appended to a portal URL. */
    public static String getAppServlet() {
        return appServlet;
    }

    public static String getEnvironmentTitle() {
        return "Default";
    }

    public static String getParamAccessToken() {
        return "access_token";
    }

    public static String getOauthexception() {
        return "OAuthException";
    }

    public static String getHealowResponseHeaderTokenUpdateFlag() {
        return "TokenUpdateFlag";
    }

    public static String getHealowResponseHeaderAccessToken() {
        return "AccessToken";
    }

    /** 1: connections carry the pinning trust manager and hostname verifier. */
    public static int getTLSVersionSupported() {
        return 1;
    }

    public static String getTagIsPinCreateAction() {
        return "isPinCreateAction";
    }

    public static int getPinForUnlock() {
        return PIN_FOR_UNLOCK;
    }

    public static int getPinForLogin() {
        return PIN_FOR_LOGIN;
    }

    public static int getPinForVerification() {
        return PIN_FOR_VERIFICATION;
    }

    public static boolean isNonEmptyString(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
