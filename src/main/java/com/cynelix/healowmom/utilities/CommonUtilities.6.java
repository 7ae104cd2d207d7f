package com.cynelix.healowmom.utilities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.cynelix.healowmom.authentication.PINActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.Appointments;
import com.cynelix.healowmom.pojo.authentication.Environment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.exception.DTSCValidationInput;
import com.cynelix.healowmom.pojo.exception.SpecialCharsValidationErrorData;
import com.cynelix.healowmom.pojo.exception.TruncationValidationErrorData;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import unnamed.ActionListener;
import unnamed.MapActionListener;
import unnamed.MapConvertible;
import unnamed.PinCallback;
import unnamed.ResponseListener;
import unnamed.StatusListener;
import unnamed.WebLinkMarker;

/**
 * App Common utilities, will provide common utility methods for most of the commonly and frequently used methods.
 * Every public helper forwards to the shared dispatcher with its own operation code.
 */
public class CommonUtilities {
    /**
     * These fields are public and static, so one value is shared by every caller in the process
     * and any class may reassign it. Nothing in this class synchronizes access to them.
     */
    public static Toast toast;
    public static TextView toastTextView;
    public static Context appContext;
    public static int currentSlot;
    public static PinCallback pinCallback;
    public static String activeLanguage;
    public static ActionListener actionListener;

    public static void showMessage(Activity activity, String s) {
        // Every helper forwards its arguments positionally after the operation code. Reordering a
        // parameter list changes what the dispatcher receives under that code.
        dispatch(145765, activity, s);
    }

    public static boolean isNetworkAvailable(Context context) {
        // The result is cast to Boolean and then unboxed. A null result throws
        // NullPointerException here instead of reading as false, and a result of any other type
        // throws ClassCastException.
        return (Boolean) dispatch(51726, context);
    }

    public static void hideKeyboard(Activity activity) {
        dispatch(143416, activity);
    }

    public static void setFullscreen(Activity activity, boolean z) {
        dispatch(32920, activity, z);
    }

    public static boolean isTablet(Context context) {
        return (Boolean) dispatch(162226, context);
    }

    public static void startIntentSafely(Context context, Intent intent) {
        dispatch(209247, context, intent);
    }

    public static void dismissDialog(Dialog dialog) {
        dispatch(89347, dialog);
    }

    @TargetApi(23)
    public static boolean isFingerprintAvailable(Context context) {
        return (Boolean) dispatch(199845, context);
    }

    public static void clearCache(Context context) {
        dispatch(65839, context);
    }

    public static void cancelDialog(DialogInterface di) {
        dispatch(166933, di);
    }

    public static boolean isNullOrEmpty(String s) {
        // This method does no null check of its own. Even for a null s the answer comes from the
        // dispatcher, and a null answer fails at unboxing.
        return (Boolean) dispatch(2364, s);
    }

    public static void showToast(Context context, int i1) {
        dispatch(49385, context, i1);
    }

    public static void showValidationErrors(Context context, ArrayList<TruncationValidationErrorData> list,
            ArrayList<SpecialCharsValidationErrorData> list1) {
        dispatch(178691, context, list, list1);
    }

    public static boolean isLocationEnabled(Context context) {
        return (Boolean) dispatch(202202, context);
    }

    public static void notifyStatus(int i1, StatusListener listener, String s) {
        dispatch(202203, i1, listener, s);
    }

    public static void saveObject(Context context, Object o) {
        dispatch(218661, context, o);
    }

    public static boolean isDarkMode(Context context) {
        return (Boolean) dispatch(138728, context);
    }

    public static void authenticateWithPin(Context context, int i1, PINActivity activity, PinCallback callback, boolean z, boolean z1, ActionListener listener,
            boolean z2) {
        // Eight arguments are forwarded in declaration order. Swapping z, z1 or z2 would pass a
        // different flag under the same operation code, and it would still compile.
        dispatch(101113, context, i1, activity, callback, z, z1, listener, z2);
    }

    public static void logDebug(String s, String s1) {
        dispatch(54094, s, s1);
    }

    public static boolean hasPreferences(Context context) {
        return (Boolean) dispatch(152837, context);
    }

    public static void showFormattedToast(Context context, int i1, String s) {
        dispatch(14129, context, i1, s);
    }

    public static String hashBytes(String s, byte[] bs) {
        return (String) dispatch(56448, s, bs);
    }

    public static boolean isAppInForeground(Context context) {
        return (Boolean) dispatch(138734, context);
    }

    public static void showFormattedMessage(Context context, int i1, String s, String s1) {
        dispatch(32940, context, i1, s, s1);
    }

    public static void setViewTimestamp(View view, Long l1) {
        dispatch(4729, view, l1);
    }

    public static boolean isValidEmail(String s) {
        return (Boolean) dispatch(28240, s);
    }

    public static void setEnvironment(Environment environment) {
        dispatch(25890, environment);
    }

    public static long getInstallTime(Context context) {
        // The result is cast to Long and unboxed to long. A null result throws
        // NullPointerException rather than yielding 0.
        return (Long) dispatch(68209, context);
    }

    public static boolean isNumeric(String s) {
        return (Boolean) dispatch(143442, s);
    }

    public static void showQuantityToast(Context context, int i1, int i2) {
        dispatch(183410, context, i1, i2);
    }

    public static void restartApp(Activity activity) {
        dispatch(197517, activity);
    }

    public static boolean isUrl(String s) {
        return (Boolean) dispatch(65862, s);
    }

    public static Bitmap loadImage(Activity activity, Integer integer, ActionListener listener, Bitmap bitmap, String s, Map<String, String> map) {
        // Object results pass the cast when null and reach the caller as null. The Boolean and
        // number helpers instead throw on null.
        return (Bitmap) dispatch(101128, activity, integer, listener, bitmap, s, map);
    }

    public static String formatPhoneNumber(String s) {
        return (String) dispatch(188116, s);
    }

    public static boolean validateInputs(Context context, List<DTSCValidationInput> list) {
        return (Boolean) dispatch(183415, context, list);
    }

    public static int parseIntOrDefault(String s, int i1) {
        // The result is cast to Integer and unboxed. i1 is only forwarded, and this method never
        // substitutes it itself. A null result still throws NullPointerException.
        return (Integer) dispatch(14144, s, i1);
    }

    public static String capitalizeForLocale(String s, Locale locale) {
        return (String) dispatch(213980, s, locale);
    }

    public static boolean isPasswordValid(String s) {
        return (Boolean) dispatch(51762, s);
    }

    public static ContextWrapper wrapWithLocale(Context context, Locale locale) {
        // The result must be a ContextWrapper. A result that is only a plain Context throws
        // ClassCastException at this cast.
        return (ContextWrapper) dispatch(230439, context, locale);
    }

    public static String lowerCaseForLocale(String s, Locale locale) {
        return (String) dispatch(136400, s, locale);
    }

    public static boolean isValidPhoneNumber(String s) {
        return (Boolean) dispatch(155209, s);
    }

    public static Spanned fromHtml(String s) {
        return (Spanned) dispatch(115243, s);
    }

    public static boolean isClickAllowed(Activity activity, long l1) {
        return (Boolean) dispatch(178721, activity, l1);
    }

    public static byte[] compressBitmap(Bitmap bitmap) {
        return (byte[]) dispatch(70576, bitmap);
    }

    public static void navigateToScreen(String s, FragmentActivity activity, WebLinkMarker marker) {
        dispatch(127001, s, activity, marker);
    }

    public static Bitmap decodeBase64Bitmap(String s) {
        return (Bitmap) dispatch(185777, s);
    }

    public static void resetSession() {
        dispatch(127003);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, Context context, int i1, int i2, int i3) {
        return (Bitmap) dispatch(221044, bitmap, context, i1, i2, i3);
    }

    public static void setAnalyticsEnabled(Boolean b1) {
        dispatch(98793, b1);
    }

    public static String getDeviceLanguage() {
        return (String) dispatch(2403);
    }

    public static void lockOrientation(Activity activity) {
        dispatch(9457, activity);
    }

    public static final int getDimensionPixels(Context context, int i1) {
        // final on a static method only stops a subclass from hiding it. The result is unboxed
        // like the other numeric helpers, so a null result throws.
        return (Integer) dispatch(143465, context, i1);
    }

    public static void unlockOrientation(Activity activity) {
        dispatch(174029, activity);
    }

    public static LocalPortalUser getPortalUser() {
        return (LocalPortalUser) dispatch(171679);
    }

    public static void openApiAvailableDialog(Activity activity, String s) {
        dispatch(225753, activity, s);
    }

    public static int dpToPixels(Context context, float f1) {
        return (Integer) dispatch(183436, context, f1);
    }

    public static void restoreEnvironmentOnStart(Context context) {
        dispatch(122311, context);
    }

    public static String getAppVersionNumber() {
        return (String) dispatch(176385);
    }

    public static void clearUserData() {
        dispatch(159929);
    }

    public static String getUserAgentVersion() {
        return (String) dispatch(117612);
    }

    public static void openPlayStore(Context context) {
        dispatch(190494, context);
    }

    public static String getEnvironmentBaseUrl() {
        return (String) dispatch(37680);
    }

    public static void launchAppSettings(Context context) {
        dispatch(94105, context);
    }

    public static Drawable getDrawableResource(Context context, int i1) {
        return (Drawable) dispatch(70596, context, i1);
    }

    public static void clearNotifications() {
        dispatch(199902);
    }

    public static int getActivePatientSlot() {
        return (Integer) dispatch(25929);
    }

    public static String getInstallationID() {
        return (String) dispatch(141129);
    }

    public static void showFragment(FragmentActivity activity, Fragment fragment) {
        dispatch(80004, activity, fragment);
    }

    public static PinCallback getPinCallback() {
        return (PinCallback) dispatch(11826);
    }

    public static Map<String, String> getAnalyticsParams() {
        // The raw Map cast is unchecked. Wrong key or value types are not caught here; they
        // surface as ClassCastException where an entry is read.
        return (Map) dispatch(134079);
    }

    public static String normalizeText(String s) {
        return (String) dispatch(112921, s);
    }

    public static String getEnvironmentApiBaseUrl() {
        return (String) dispatch(141134);
    }

    public static String getAppName(Context context) {
        return (String) dispatch(162294, context);
    }

    public static String getFormattedDateForTime(String s, String s1, String s2) {
        return (String) dispatch(124679, s, s1, s2);
    }

    public static Context getAppContext() {
        return (Context) dispatch(199912);
    }

    public static String getFormattedDate(String s) {
        return (String) dispatch(21237, s);
    }

    public static void showConfirmationDialog(Context context, int i1, ActionListener listener) {
        dispatch(157596, context, i1, listener);
    }

    public static Context enforceActiveLanguage(Context context) {
        return (Context) dispatch(167001, context);
    }

    public static String addSpaceOnNull(String s) {
        // The method itself does nothing special for null. s is forwarded as it is, null included.
        return (String) dispatch(11836, s);
    }

    public static void scheduleReminder(Context context, long l1, int i1, int i2) {
        dispatch(181109, context, l1, i1, i2);
    }

    public static void removePortPrefs(Context context) {
        dispatch(2434, context);
    }

    public static byte[] toBytes(String s, String s1) {
        return (byte[]) dispatch(211674, s, s1);
    }

    public static void vibrateFor(Context context, int i1) {
        dispatch(152900, context, i1);
    }

    public static void logMsg(String s) {
        dispatch(37702, s);
    }

    public static void removePreferences(Set<String> set) {
        dispatch(18895, set);
    }

    public static void clearAllNotifications(Context context) {
        dispatch(65916, context);
    }

    public static URLConnection configureConnection(URLConnection connection) {
        // The one-argument overload forwards a different operation code from the two-argument one
        // below. Each overload must keep its own code.
        return (URLConnection) dispatch(54162, connection);
    }

    public static String buildMessage(int i1, String s, String s1) {
        return (String) dispatch(230488, i1, s, s1);
    }

    public static String convertSpecialChars(String s) {
        return (String) dispatch(56515, s);
    }

    public static URLConnection configureConnection(URLConnection connection, String s) {
        // The operation code differs from the one-argument overload, so passing a null s here
        // still selects this code.
        return (URLConnection) dispatch(131748, connection, s);
    }

    public static String convertSpecialCharsForHttps(String s) {
        return (String) dispatch(221087, s);
    }

    @SuppressLint("NewApi")
    public static void setBackgroundDrawable(View view, Drawable drawable) {
        dispatch(122346, view, drawable);
    }

    public static boolean isDeviceScreenLocked(Context context) {
        return (Boolean) dispatch(228142, context);
    }

    public static void loginUser(Activity activity, ActionListener listener, LocalPortalUser user, String s) {
        dispatch(91785, activity, listener, user, s);
    }

    public static String getSavedLanguage() {
        return (String) dispatch(7150);
    }

    public static void replaceFragment(FragmentActivity activity, int i1, Fragment fragment) {
        // This overload and the tagged replaceFragment below forward different operation codes.
        // Each overload must keep its own code.
        dispatch(9502, activity, i1, fragment);
    }

    public static void shareContent(Activity activity, ActionListener listener, String s, String s1, String s2, String s3, String s4) {
        dispatch(169371, activity, listener, s, s1, s2, s3, s4);
    }

    public static String getDeviceModel() {
        return (String) dispatch(221094);
    }

    public static void replaceFragment(FragmentActivity activity, int i1, Fragment fragment, String s) {
        // s is forwarded as a fourth argument under a separate operation code from the untagged
        // overload.
        dispatch(14207, activity, i1, fragment, s);
    }

    public static void showAlertDialog(Context context, int i1) {
        dispatch(183480, context, i1);
    }

    public static void requestData(Context context, String s, ResponseListener listener) {
        dispatch(82388, context, s, listener);
    }

    public static void setLocale(Context context, Locale locale) {
        dispatch(143515, context, locale);
    }

    public static void setStatusBarColor(Context context, int i1) {
        dispatch(159973, context, i1);
    }

    public static Map<String, String> getDefaultHeaders() {
        // The raw Map cast is unchecked. An entry whose types are not String fails only when it is
        // read.
        return (Map) dispatch(150570);
    }

    public static void savePregnancyData(PregnancyData data) {
        dispatch(131763, data);
    }

    public static void removeEhrPrefs(Context context) {
        dispatch(2459, context);
    }

    public static Map<String, String> parseQueryString(String s) {
        // The raw Map cast is unchecked, so wrongly typed entries surface at the point of use
        // rather than here.
        return (Map) dispatch(18917, s);
    }

    public static void setWebView(WebView view, WebViewClient client, ProgressBar bar, Activity activity, boolean z, boolean z1) {
        dispatch(169382, view, client, bar, activity, z, z1);
    }

    public static String getDisplayName(String s) {
        return (String) dispatch(35376, s);
    }

    public static String formatResourceString(int i1, String s, String s1, int i2, int i3) {
        return (String) dispatch(77695, i1, s, s1, i2, i3);
    }

    public static void cancelScheduledEvents(Context context) {
        dispatch(18921, context);
    }

    public static boolean hasNotificationPermission(Context context) {
        return (Boolean) dispatch(28326, context);
    }

    public static Bitmap roundCorners(Bitmap bitmap, int i1) {
        return (Bitmap) dispatch(84751, bitmap, i1);
    }

    public static void showDialogSafely(Activity activity, Dialog dialog) {
        dispatch(169388, activity, dialog);
    }

    public static boolean checkPermission(Activity activity, String s) {
        return (Boolean) dispatch(84753, activity, s);
    }

    public static Bitmap resizeBitmap(Context context, Bitmap bitmap, int i1, int i2) {
        return (Bitmap) dispatch(202304, context, bitmap, i1, i2);
    }

    public static void showDialog(Dialog dialog) {
        dispatch(68298, dialog);
    }

    public static void requestPermission(Activity activity, ActionListener listener, int i1) {
        dispatch(162339, activity, listener, i1);
    }

    public static List<Map<String, String>> toMapList(List<? extends MapConvertible> list) {
        // The raw List cast is unchecked. Elements that are not Map<String, String> fail only when
        // they are read.
        return (List) dispatch(178797, list);
    }

    public static void hideDialogSafely(Activity activity, Dialog dialog) {
        dispatch(148235, activity, dialog);
    }

    public static void resetSignOutValues() {
        dispatch(207011);
    }

    public static String getStringResource(Context context, int i1) {
        return (String) dispatch(138833, context, i1);
    }

    public static void fixDialogWidth(Context context, Dialog dialog) {
        dispatch(145887, context, dialog);
    }

    public static void initializeAnalytics() {
        dispatch(145888);
    }

    public static String getLanguage(Context context) {
        return (String) dispatch(23637, context);
    }

    public static void launchLanguageSelector(Activity activity) {
        dispatch(40095, activity);
    }

    public static void cancelToast() {
        dispatch(122381);
    }

    public static int compareVersions(String s, String s1) {
        return (Integer) dispatch(221124, s, s1);
    }

    public static void setOrientation(Activity activity, int i1) {
        dispatch(49502, activity, i1);
    }

    public static void resetState() {
        dispatch(148245);
    }

    public static List<VendorInfoResponseData> getVendorInfoList(VendorInfoResponseAndStatus status) {
        // The raw List cast is unchecked. Elements that are not VendorInfoResponseData fail only
        // when they are read.
        return (List) dispatch(49504, status);
    }

    public static void openUrl(Activity activity, String s) {
        dispatch(122386, activity, s);
    }

    public static void updateViewTimestamp(View view, Long l1) {
        // This helper uses a different operation code from setViewTimestamp, though the two have
        // the same signature.
        dispatch(11890, view, l1);
    }

    public static void logException(Exception exception, boolean z, String s, String s1) {
        dispatch(25997, exception, z, s, s1);
    }

    public static List<LinkedHashMap<String, Object>> sortByDate(List<LinkedHashMap<String, Object>> list) {
        // The raw List cast is unchecked, and the returned list may differ from the one passed in.
        // Callers should use the returned value.
        return (List) dispatch(28349, list);
    }

    public static Appointment getNextAppointment(Appointments appointments) {
        return (Appointment) dispatch(124741, appointments);
    }

    public static void doBackendTroubleshoot(Activity activity) {
        dispatch(131795, activity);
    }

    public static void startServiceSafely(Context context, Intent intent) {
        dispatch(169412, context, intent);
    }

    public static void copyStream(InputStream stream, OutputStream stream1) {
        dispatch(129446, stream, stream1);
    }

    public static void showLocationOnMap(FragmentActivity activity, MapActionListener listener, String s, double d1, double d2, String s1, String s2) {
        // d1 and d2 are forwarded in that order, so swapping the two coordinates compiles without
        // complaint.
        dispatch(84778, activity, listener, s, d1, d2, s1, s2);
    }

    public static void sendBroadcastSafely(Context context, Intent intent) {
        dispatch(174117, context, intent);
    }

    public static void loadWebContent(Activity activity, int i1, WebView view) {
        dispatch(44813, activity, i1, view);
    }

    public static boolean isEnglishLang() {
        return (Boolean) dispatch(209384);
    }

    public static void addFragment(Activity activity, Fragment fragment, String s, boolean z) {
        dispatch(101239, activity, fragment, s, z);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
