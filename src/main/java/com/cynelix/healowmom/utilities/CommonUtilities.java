package com.cynelix.healowmom.utilities;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponse;
import com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponseAndStatus;

import unnamed.CrashHandler;
import unnamed.DialogHelper;
import unnamed.Callback5;
import unnamed.Flusher;
import unnamed.SessionManager;
import app.integrity.Gz;
import app.integrity.Xt;
import app.integrity.YL;
import app.integrity.eo;
import app.integrity.lX;
import app.integrity.yl;

import android.app.NotificationManager;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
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
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import unnamed.PinCallback;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.animation.Animation;
import com.cynelix.healowmom.MigrateToScopeStorageIntentService;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.timeline.DateRange;
import com.cynelix.healowmom.mom.pojo.tracker.HealowPregnancy;
import com.cynelix.healowmom.mom.pojo.tracker.PrenatalPojo;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.exception.DtscValidationErrorResponse;
import com.cynelix.healowmom.pojo.exception.RangeValidationErrorsData;
import com.cynelix.healowmom.pojo.exception.ValidationErrorResponse;
import com.cynelix.healowmom.pojo.exception.ValidationErrorResponseData;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import unnamed.AppPermissions;
import unnamed.BaseWebServiceTask;
import unnamed.DateUtils;
import unnamed.BitmapCallback;
import unnamed.BitmapDownloadTask;
import unnamed.SizedImageSaveCallback;
import unnamed.ImageLoader;
import unnamed.IntListener;
import unnamed.JsonParser;
import unnamed.PregnancyStore;
import unnamed.Prefs;
import unnamed.RequestData;
import unnamed.UiHelper;
import unnamed.UrlVersionUtils;
import unnamed.WebUploadTask;
import integrity.CharCipher;
import integrity.CharCodec;
import integrity.DispatchKey;
import integrity.LiteralCodec;
import integrity.LiteralMask;
import integrity.MaskKey;
import integrity.MixKey;
import integrity.OffsetKey;
import integrity.PadKey;
import app.integrity.PayloadLoader;
import integrity.SaltKey;
import integrity.SeedKey;
import integrity.ShiftKey;
import integrity.StringMask;
import integrity.StringShuffle;
import integrity.StringVault;
import integrity.TextCipher;
import integrity.TextMask;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import com.cynelix.healowmom.VersionUpdateActivity;
import com.cynelix.healowmom.authentication.LoginAsActivity;
import com.cynelix.healowmom.mom.app.NotificationReceiver;
import com.cynelix.healowmom.mom.app.PrenatalReceiver;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import unnamed.MenuVisibility;
import unnamed.ContextUtils;
import unnamed.MarkerWrapper;
import unnamed.TimelineDateUtils;
import unnamed.MainThreadAction;
import app.integrity.CharCursor;
import app.integrity.TwisterRandom;
import app.integrity.TextDecoder;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import app.integrity.KeyTable;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.ByteHelper;
import app.integrity.BitHash;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;
import app.integrity.StringCipher;
import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import androidx.fragment.app.FragmentTransaction;
import com.cynelix.healowmom.mom.more.PrenatalDialogActivity;
import com.cynelix.healowmom.pojo.authentication.PracticeImageData;
import com.cynelix.healowmom.pojo.authentication.SyncResponse;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.pojo.televisitappointmentstatus.ApptStatusResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponse;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.DeviceIdentityProvider;
import unnamed.KeyStoreCipher;
import unnamed.NamedValue;
import unnamed.PracticeImageCallback;
import unnamed.PracticeImageResponseHandler;
import unnamed.GlideHolder;
import unnamed.BitmapLoadTarget;
import unnamed.DeviceInfoCallback;
import unnamed.DeviceUpdateCallback;
import unnamed.ProgressWebChromeClient;
import unnamed.SessionCache;
import unnamed.StringUtils;
import unnamed.SyncState;
import unnamed.VendorListUtils;
import unnamed.ViewableData;
import unnamed.WebServiceCallback;
import app.integrity.KeyMaterial;
import app.integrity.MaskDecoder;
import app.integrity.NoiseSource;
import app.integrity.OffsetDecoder;
import app.integrity.PairDecoder;
import app.integrity.RollingDecoder;
import app.integrity.SaltSource;
import app.integrity.ShiftDecoder;
import app.integrity.StepDecoder;
import app.integrity.TableDecoder;
import app.integrity.XorDecoder;
import android.view.ViewGroup;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import eu.janmuller.android.simplecropimage.CropImage;
import integrity.FlagDecoder;
import integrity.LabelDecoder;
import integrity.NameDecoder;
import integrity.RemoteConfigHelper;
import integrity.StringDecoder;
import unnamed.MapDelegateHolder;
import unnamed.MapInfoWindowAdapter;
import unnamed.MarkerProxy;
import unnamed.RemoteCacheFacade;
import unnamed.ResultCallback2;

/**
 * App Common utilities, will provide common utility methods for most of the commonly and frequently used methods.
 * Every public helper forwards to the shared dispatcher with its own operation code.
 */
public class CommonUtilities {

    /**
     * The single custom toast reused by the toast case: that case builds it on the first call that
     * supplies an activity, from the inflated custom layout, and afterwards only changes its text
     * and shows it again. Because it is static, every caller in the process shares this one
     * instance.
     */
    public static Toast toast;

    /**
     * The message view inside the custom toast's layout, found when the toast is first built and
     * written on every show. It stays null until the toast case has run once with a non-null
     * activity, and that case reads it without a null check.
     */
    public static TextView messageView;

    /**
     * Application context that one dispatch case stores from its argument and another returns
     * unchanged. The resource-format case calls getString on it directly, so that case needs the
     * field set first or it throws NullPointerException.
     */
    public static Context appContext;

    /**
     * Returned unchanged by one dispatch case. No code in this class assigns it, so it reads as
     * the int default 0 unless code outside this class sets it.
     */
    public static int state;

    /**
     * Flusher returned unchanged by one dispatch case. This class never assigns it, so it stays
     * null unless code outside this class sets it.
     */
    public static Flusher callback;

    /**
     * Tag for most of the crash-log calls in the dispatch cases. The static block sets it when the
     * class loads, so the cases that read it see the computed value and not null.
     */
    public static String logTag;

    /*
     * Handles the result of an access token request: shows the error message,
     * or stores the new token and flushes the pending work.
     */
    public static Callback5 callback2;

    static {
        logTag = "";
        // Replaces the empty start value with a tag computed at class load from two helper calls;
        // every case that logs under logTag relies on this assignment having run.
        logTag = YL.tl("", (short) (Xt.XC() ^ 0x166c));
        // Shared handler for access-token replies. Both paths end by passing null to wrapContext,
        // whether the reply carried a message or a result.
        callback2 = new Callback5() {

            @Override
            public void onMessage(String message) {
                // disable() runs first, before the message dialog is built and shown.
                disable();

                // A null message falls back to Global.defaultMessage, so the dialog never shows
                // empty text for that reason; it is built on the context that getcontext() returns
                // and shown at once.
                DialogHelper.createSimpleMessage(message == null ? Global.defaultMessage : message, getcontext()).show();

                wrapContext(null);
            }

            @Override
            public void onResult(Object response2) {
                // The casts and null checks mean a null status, or a status without a response,
                // leaves both the token value and the token type null instead of throwing.
                AccessTokenResponseAndStatus status = (AccessTokenResponseAndStatus) response2;
                AccessTokenResponse response = status != null ? status.getResponse() : null;

                String access_token_value = response != null ? response.getAccess_token() : null;
                String token_type_name = response != null ? response.getToken_type() : null;

                // The token is saved under the account id from getAccountId() before the flush
                // below runs, so the queued work is flushed only after the new token has been
                // stored. With a null response, saveToken receives null.
                SessionManager.getInstance().saveToken(getAccountId(), response);

                // Logs the token type and token value joined by a computed separator, through the
                // one-argument logDebug.
                CommonUtilities.logDebug(token_type_name + eo.yC("", (short) (Xt.XC() ^ 0x71b7)) + access_token_value);

                try {
                    // Flush only when the flush configuration has been set
                    if (getConfig() != null) {
                        // The session is reset before the flush. The flush uses a second
                        // getConfig() call rather than the value just checked, so both calls need
                        // to return the same flusher.
                        HealowApplication.getInstance().resetSession();
                        getConfig().flush();
                    }
                } catch (Exception e) {
                    // Any exception from the reset or the flush is caught here and only logged, so
                    // the callback itself returns normally and the final wrapContext(null) still
                    // runs.
                    String logTag = getLogTag();
                    // The log text is assembled one character at a time: each character code is
                    // shifted down by (index × step) XOR key, where the multiplication binds
                    // before the XOR, and the results are collected in order.
                    short key = (short) (yl.XC() ^ 0x2fc4);
                    short step = (short) (yl.XC() ^ 0x6c86);
                    int[] codes = new int["".length()];
                    Gz cursor = new Gz("");
                    int index = 0;
                    while (cursor.Tl()) {
                        int code = cursor.zl();
                        lX codec = lX.XC(code);
                        codes[index] = codec.jh(codec.xh(code) - (index * step ^ key));
                        index++;
                    }
                    // Logs the assembled message under the tag returned by getLogTag(), not under
                    // the static logTag field.
                    CrashHandler.logTagged(logTag, new String(codes, 0, index));
                }

                // Runs on both the success and the failure path of the flush, after the token has
                // been saved.
                wrapContext(null);
            }
        };
    }

    public static void showMessage(Activity activity, String s) {
        dispatch(145896, activity, s);
    }

    public static boolean isNetworkAvailable(Context context) {
        // The dispatcher returns Object; the Boolean cast unboxes it, so a case that left its
        // result null would make this line throw NullPointerException rather than return false.
        return (Boolean) dispatch(51726, context);
    }

    public static void hideKeyboard(Activity activity) {
        dispatch(143550, activity);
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

    public static void clearWebViewCache(Context context) {
        // Creates a throwaway WebView only to clear the cache it shares with every other WebView
        // in the app; true also deletes the disk files. A WebView must be created on the UI
        // thread, so this needs to be called from it.
        new WebView(context).clearCache(true);
    }

    public static void cancelDialog(DialogInterface di) {
        dispatch(166933, di);
    }

    public static boolean isNullOrEmpty(String s) {
        // Unboxed like the other Boolean wrappers; a case that returned null would throw
        // NullPointerException here instead of answering.
        return (Boolean) dispatch(2364, s);
    }

    public static void showToast(Context context, int i1) {
        dispatch(49502, context, i1);
    }

    public static void showValidationErrors(Context context, ArrayList<TruncationValidationErrorData> list,
            ArrayList<SpecialCharsValidationErrorData> list1) {
        dispatch(178691, context, list, list1);
    }

    public static boolean isLocationEnabled(Context context) {
        return (Boolean) dispatch(202205, context);
    }

    public static void notifyStatus(int i1, IntListener listener, String s) {
        dispatch(202203, i1, listener, s);
    }

    public static void saveObject(Context context, Object o) {
        dispatch(218661, context, o);
    }

    public static boolean isDarkMode(Context context) {
        return (Boolean) dispatch(138728, context);
    }

    public static void authenticateWithPin(Context context, int i1, PINActivity activity, PinCallback callback, boolean z, boolean z1, Callback5 listener,
            boolean z2) {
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
        return (Boolean) dispatch(138713, context);
    }

    public static void showFormattedMessage(Context context, int i1, String s, String s1) {
        dispatch(32940, context, i1, s, s1);
    }

    public static void setViewTimestamp(View view, Long l1) {
        dispatch(4729, view, l1);
    }

    public static boolean isValidEmail(String s) {
        return (Boolean) dispatch(28246, s);
    }

    public static void setEnvironment(Environment environment) {
        dispatch(25890, environment);
    }

    public static long getInstallTime(Context context) {
        return (Long) dispatch(68209, context);
    }

    public static boolean isNumeric(String s) {
        return (Boolean) dispatch(143424, s);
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

    public static Bitmap loadImage(Activity activity, Integer integer, Callback5 listener, Bitmap bitmap, String s, Map<String, String> map) {
        return (Bitmap) dispatch(101128, activity, integer, listener, bitmap, s, map);
    }

    public static String formatPhoneNumber(String s) {
        return (String) dispatch(188116, s);
    }

    public static boolean validateInputs(Context context, List<DTSCValidationInput> list) {
        return (Boolean) dispatch(183415, context, list);
    }

    public static int parseIntOrDefault(String s, int i1) {
        // The second argument is the fallback returned when the text cannot be parsed; the cast to
        // Integer unboxes the dispatcher's result.
        return (Integer) dispatch(14144, s, i1);
    }

    public static String capitalizeForLocale(String s, Locale locale) {
        return (String) dispatch(213980, s, locale);
    }

    public static boolean isPasswordValid(String s) {
        return (Boolean) dispatch(51762, s);
    }

    public static ContextWrapper wrapWithLocale(Context context, Locale locale) {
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

    public static void navigateToScreen(String s, FragmentActivity activity, MarkerWrapper marker) {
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
        // The raw Map cast is unchecked; the entries are whatever the selected case put in its
        // map.
        return (Map) dispatch(134079);
    }

    // Its callers strip a phone number's formatting before they check or format it (case 36).
    public static String normalizeText(String s) {
        return (String) dispatch(112884, s);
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

    public static void showConfirmationDialog(Context context, int i1, Callback5 listener) {
        dispatch(157596, context, i1, listener);
    }

    public static Context enforceActiveLanguage(Context context) {
        return (Context) dispatch(167001, context);
    }

    public static String addSpaceOnNull(String s) {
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

    // Its callers drop the healow user's prenatal reminder (case 102).
    public static void vibrateFor(Context context, int i1) {
        dispatch(152917, context, i1);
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
        return (URLConnection) dispatch(54162, connection);
    }

    public static String buildMessage(int i1, String s, String s1) {
        return (String) dispatch(230488, i1, s, s1);
    }

    public static String convertSpecialChars(String s) {
        return (String) dispatch(56515, s);
    }

    public static URLConnection configureConnection(URLConnection connection, String s) {
        return (URLConnection) dispatch(131748, connection, s);
    }

    public static String convertSpecialCharsForHttps(String s) {
        return (String) dispatch(221087, s);
    }

    @SuppressLint("NewApi")
    public static void setBackgroundDrawable(View view, Drawable drawable) {
        dispatch(122346, view, drawable);
    }

    // Its caller asks the user to set a device PIN when the device has no secure lock (case 10).
    public static boolean isDeviceScreenLocked(Context context) {
        return (Boolean) dispatch(228057, context);
    }

    public static void loginUser(Activity activity, Callback5 listener, LocalPortalUser user, String s) {
        dispatch(91785, activity, listener, user, s);
    }

    public static String getSavedLanguage() {
        return (String) dispatch(7150);
    }

    public static void replaceFragment(FragmentActivity activity, int i1, Fragment fragment) {
        dispatch(9502, activity, i1, fragment);
    }

    public static void shareContent(Activity activity, WebServiceCallback listener, String s, String s1, String s2, String s3, String s4) {
        dispatch(169371, activity, listener, s, s1, s2, s3, s4);
    }

    public static String getDeviceModel() {
        return (String) dispatch(221056);
    }

    public static void replaceFragment(FragmentActivity activity, int i1, Fragment fragment, String s) {
        dispatch(14207, activity, i1, fragment, s);
    }

    public static void showAlertDialog(Context context, int i1) {
        dispatch(183480, context, i1);
    }

    public static void requestData(Context context, String s, PracticeImageCallback listener) {
        dispatch(82388, context, s, listener);
    }

    public static void setLocale(Context context, Locale locale) {
        dispatch(143515, context, locale);
    }

    public static void setStatusBarColor(Context context, int i1) {
        dispatch(159973, context, i1);
    }

    public static Map<String, String> getDefaultHeaders() {
        return (Map) dispatch(150570);
    }

    public static void savePregnancyData(PregnancyData data) {
        dispatch(131763, data);
    }

    public static void removeEhrPrefs(Context context) {
        dispatch(2459, context);
    }

    public static Map<String, String> parseQueryString(String s) {
        return (Map) dispatch(18917, s);
    }

    public static void setWebView(WebView view, WebViewClient client, ProgressBar bar, Activity activity, boolean z, boolean z1) {
        dispatch(169382, view, client, bar, activity, z, z1);
    }

    // Case 37 reports the characters it returns as not allowed (case 81 collects them).
    public static String getDisplayName(String s) {
        return (String) dispatch(35346, s);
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

    // Its callers ask whether a permission is granted before they load contacts.
    public static boolean checkPermission(Activity activity, String s) {
        return AppPermissions.isGranted(activity, s);
    }

    public static Bitmap resizeBitmap(Context context, Bitmap bitmap, int i1, int i2) {
        return (Bitmap) dispatch(202304, context, bitmap, i1, i2);
    }

    public static void showDialog(Dialog dialog) {
        dispatch(68298, dialog);
    }

    public static void requestPermission(Activity activity, WebServiceCallback listener, int i1) {
        dispatch(162339, activity, listener, i1);
    }

    public static List<Map<String, String>> toMapList(List<? extends ViewableData> list) {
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
        // Passes the same operation code as showToast(Context, int), so both wrappers run one and
        // the same case with an object and an int as arguments.
        dispatch(49502, activity, i1);
    }

    public static void resetState() {
        dispatch(148245);
    }

    public static List<VendorInfoResponseData> getVendorInfoList(VendorInfoResponseAndStatus status) {
        return (List) dispatch(49504, status);
    }

    public static void openUrl(Activity activity, String s) {
        dispatch(122386, activity, s);
    }

    public static void updateViewTimestamp(View view, Long l1) {
        dispatch(11890, view, l1);
    }

    public static void logException(Exception exception, boolean z, String s, String s1) {
        dispatch(25997, exception, z, s, s1);
    }

    public static List<LinkedHashMap<String, Object>> sortByDate(List<LinkedHashMap<String, Object>> list) {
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

    public static void showLocationOnMap(FragmentActivity activity, MarkerProxy listener, String s, double d1, double d2, String s1, String s2) {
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
        // The cast to T has no effect at run time because generic types are erased, so the
        // original throwable, checked or not, is thrown unchanged while the signature lets callers
        // use it without a throws clause.
        throw (T) thrown;
    }

    public static void startServiceIntent(Context context, Intent intent) {
        dispatch(232889, context, intent);
    }

    public static void clearPregnancyData(Context context, int pregnancyId) {
        dispatch(122357, context, pregnancyId);
    }

    public static void cancelPrenatalAlarm(Context context, int pregnancyId) {
        dispatch(152920, context, pregnancyId);
    }

    public static void showValidationErrorDialog(Context context, ValidationErrorResponse response) {
        dispatch(204555, context, response);
    }

    public static boolean isLoggedIn() {
        return (Boolean) dispatch(54218);
    }

    public static String getDeviceIdentifier(Context context) {
        return (String) dispatch(185856, context);
    }

    public static String getUniqueDeviceId(Activity activity) {
        return (String) dispatch(120028, activity);
    }

    public static String getAppVersion() {
        return (String) dispatch(61178);
    }

    public static void showErrorText(Activity activity, int healowUid, String value) {
        dispatch(94063, activity, healowUid, value);
    }

    public static void clearCookies() {
        dispatch(79995);
    }

    public static void reportCrash() {
        dispatch(157640);
    }

    // Callers pass message texts (case 57 passes its "no app opens the link" text): the app's toast, case 134.
    public static void openUrlInBrowser(Activity activity, String message) {
        showToastMessage(activity, message);
    }

    public static void scheduleAlarm(Context context, long time, int requestCode, int pregnancyId) {
        dispatch(159950, context, time, requestCode, pregnancyId);
    }

    public static String getUserAgent() {
        return (String) dispatch(209301);
    }

    public static String getClientVersion(Context context) {
        return (String) dispatch(77658, context);
    }

    public static String getAppVersionName(Context context) {
        return (String) dispatch(218718, context);
    }

    public static void cancelNotificationAlarm(Context context) {
        dispatch(49479, context);
    }

    public static void schedulePregnancyNotification(Context context) {
        dispatch(110560, context);
    }

    public static LocalPortalUser getActivePortalUser() {
        return (LocalPortalUser) dispatch(169328);
    }

    public static String getDeviceManufacturer() {
        return (String) dispatch(129365);
    }

    public static String getOsCodeName() {
        return (String) dispatch(101193);
    }

    public static void clearSessionData() {
        dispatch(162345);
    }

    public static void showCustomToast(Activity activity, String message) {
        dispatch(68313, activity, message);
    }

    public static void collectActiveKeys(Set<String> keys) {
        dispatch(87074, keys);
    }

    public static void logError(Exception exception, boolean z, String tag, String message) {
        dispatch(178812, exception, z, tag, message);
    }

    public static void showToast(Context context, String message) {
        // Uses the platform's standard short toast directly instead of the shared custom toast;
        // each call creates a new Toast.
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void showToastMessage(Activity activity, String message) {
        dispatch(84770, activity, message);
    }

    public static String escapeForJson(String s) {
        return (String) dispatch(157608, s);
    }

    public static String escapeText(String s) {
        return (String) dispatch(190522, s);
    }

    public static String encodeParam(String s) {
        return (String) dispatch(162312, s);
    }

    public static String encodeValue(String s) {
        return (String) dispatch(176418, s);
    }

    public static String encodeInput(String s) {
        return (String) dispatch(199928, s);
    }

    public static String encodePin(String s) {
        return (String) dispatch(80027, s);
    }

    public static String encode(String s) {
        return (String) dispatch(77676, s);
    }

    // Its caller posts a page's query as parameters to the page's address without the query (case 73).
    public static String sanitizeInput(String s) {
        return (String) dispatch(164643, s);
    }

    public static ContextWrapper wrapLocaleContext(Context context, Locale locale) {
        return (ContextWrapper) dispatch(211631, context, locale);
    }

    public static ContextWrapper wrapContextWithLocale(Context context, Locale locale) {
        return (ContextWrapper) dispatch(206929, context, locale);
    }

    public static ContextWrapper wrapLocale(Context context, Locale locale) {
        return (ContextWrapper) dispatch(51763, context, locale);
    }

    public static void setAppLocale(Context context, Locale locale) {
        dispatch(112952, context, locale);
    }

    public static Spanned parseHtml(String s) {
        return (Spanned) dispatch(65872, s);
    }

    public static Map<String, String> getQueryParams() {
        return (Map<String, String>) dispatch(49443);
    }

    public static Map<String, String> getSupportHeaders() {
        return (Map<String, String>) dispatch(183450);
    }

    public static String formatLocalized(String s, Locale locale) {
        return (String) dispatch(230437, s, locale);
    }

    public static void launchActivity(Activity activity, Intent intent) {
        dispatch(214081, activity, intent);
    }

    public static void startIntent(Activity activity, Intent intent) {
        dispatch(35405, activity, intent);
    }

    public static void openActivity(Activity activity, Intent intent) {
        dispatch(202326, activity, intent);
    }

    public static void redirectTo(Activity activity, Intent intent) {
        dispatch(141200, activity, intent);
    }

    public static void startActivity(Activity activity, Intent intent) {
        dispatch(218783, activity, intent);
    }

    public static void configureWebView(WebView view, WebViewClient client, ProgressBar bar, Activity activity, boolean z, boolean z1) {
        dispatch(70640, view, client, bar, activity, z, z1);
    }

    public static boolean hasValidationErrors(Context context, List<DTSCValidationInput> list) {
        return (Boolean) dispatch(209276, context, list);
    }

    public static LocalPortalUser getCurrentPortalUser() {
        return (LocalPortalUser) dispatch(25917);
    }

    public static LocalPortalUser getLocalPortalUser() {
        return (LocalPortalUser) dispatch(181083);
    }

    public static LocalPortalUser getPrimaryPortalUser() {
        return (LocalPortalUser) dispatch(42374);
    }

    public static String getLanguageCode() {
        return (String) dispatch(40041);
    }

    // Its callers ask whether a message body holds an HTML table (case 31).
    public static boolean isPhoneNumber(String s) {
        return (Boolean) dispatch(32945, s);
    }

    public static List<VendorInfoResponseData> extractVendorList(VendorInfoResponseAndStatus status) {
        return (List<VendorInfoResponseData>) dispatch(94173, status);
    }

    public static void showMessage(Activity activity, int resId) {
        dispatch(167052, activity, resId);
    }

    public static void addFragment(FragmentActivity activity, int i1, Fragment fragment) {
        dispatch(77681, activity, i1, fragment);
    }

    public static void showActivityMessage(Activity activity, String s) {
        dispatch(30697, activity, s);
    }

    public static void showErrorMessage(Activity activity, String s) {
        dispatch(120035, activity, s);
    }

    public static void showMessageDialog(Activity activity, String s) {
        dispatch(155300, activity, s);
    }

    public static List<LinkedHashMap<String, Object>> normalizeLinkedMaps(List<LinkedHashMap<String, Object>> list) {
        return (List<LinkedHashMap<String, Object>>) dispatch(82422, list);
    }

    public static List<Map<String, String>> mapItemsToMaps(List<?> list) {
        // Uses the same operation code as toMapList, so both wrappers run one case; only the
        // declared parameter and return types differ.
        return (List<Map<String, String>>) dispatch(178797, list);
    }

    public static void dismissProgressDialog(Dialog dialog) {
        dispatch(91698, dialog);
    }

    public static void dismissDialogInterface(DialogInterface di) {
        dispatch(110509, di);
    }

    public static void showDialogForActivity(Activity activity, Dialog dialog) {
        dispatch(171739, activity, dialog);
    }

    public static void showDialogFor(Activity activity, Dialog dialog) {
        dispatch(23626, activity, dialog);
    }

    public static void loadWebPage(Activity activity, int i1, WebView view) {
        dispatch(221138, activity, i1, view);
    }

    public static void removeWebView(Activity activity, int i1, WebView view) {
        dispatch(47164, activity, i1, view);
    }

    public static void expandView(View view, Long l1) {
        dispatch(159895, view, l1);
    }

    public static void collapseView(View view, Long l1) {
        dispatch(105930, view, l1);
    }

    public static String stripPhoneFormatting(String s) {
        return (String) dispatch(145798, s);
    }

    public static void fetchRemoteConfig(Context context, String s, Object callback) {
        dispatch(188183, context, s, callback);
    }

    public static void loadFacilityImage(Context context, String s, Object callback) {
        dispatch(98845, context, s, callback);
    }

    public static Bitmap roundBitmap(Bitmap bitmap, Context context, int i1, int i2, int i3) {
        return (Bitmap) dispatch(117600, bitmap, context, i1, i2, i3);
    }

    public static Bitmap toRoundedBitmap(Bitmap bitmap, Context context, int i1, int i2, int i3) {
        return (Bitmap) dispatch(108196, bitmap, context, i1, i2, i3);
    }

    public static void showToastResource(Context context, int i1) {
        dispatch(192913, context, i1);
    }

    public static void showMessageResource(Context context, int i1) {
        dispatch(54204, context, i1);
    }

    public static String getResourceString(Context context, int i1) {
        return (String) dispatch(143535, context, i1);
    }

    public static boolean isOnline(Context context) {
        return (Boolean) dispatch(138725, context);
    }

    public static void addFragmentWithTag(FragmentActivity activity, int i1, Fragment fragment, String s) {
        dispatch(28313, activity, i1, fragment, s);
    }

    public static void reportException(Exception exception, boolean z, String s, String s1) {
        dispatch(228183, exception, z, s, s1);
    }

    public static void handleException(Exception exception, boolean z, String s, String s1) {
        dispatch(87123, exception, z, s, s1);
    }

    public static void abortBrokenOp(Exception exception, boolean z, String s, String s1) {
        dispatch(84772, exception, z, s, s1);
    }

    public static void reportError(Exception exception, boolean z, String s, String s1) {
        dispatch(37752, exception, z, s, s1);
    }

    public static Bitmap loadBitmap(String s) {
        return (Bitmap) dispatch(136406, s);
    }

    public static Bitmap decodeLogo(String s) {
        return (Bitmap) dispatch(148161, s);
    }

    public static Drawable getDrawable(Context context, int i1) {
        return (Drawable) dispatch(44735, context, i1);
    }

    public static Drawable getThemeDrawable(Context context, int i1) {
        return (Drawable) dispatch(225762, context, i1);
    }

    public static Drawable getColorDrawable(Context context, int i1) {
        return (Drawable) dispatch(103510, context, i1);
    }

    public static int getColor(Context context, int i1) {
        return (Integer) dispatch(124657, context, i1);
    }

    public static void setBackground(View view, Drawable drawable) {
        dispatch(115293, view, drawable);
    }

    // Its caller is the contacts screen's "allow permission" action: opens the app's settings page (case 5).
    public static void dismissKeyboard(Activity activity) {
        dispatch(122257, activity);
    }

    public static void cancelReminderAlarm(Context context, int i1) {
        dispatch(58880, context, i1);
    }

    public static boolean isReminderDue(Activity activity, long l1) {
        return (Boolean) dispatch(63522, activity, l1);
    }

    public static void scheduleReminders(Context context) {
        dispatch(96456, context);
    }

    public static String getDeviceId(Context context) {
        return (String) dispatch(169399, context);
    }

    public static boolean isCameraAvailable(Context context) {
        return (Boolean) dispatch(75346, context);
    }

    public static void showFragmentWithAnimation(Activity activity, Fragment fragment, String s, boolean z) {
        dispatch(61272, activity, fragment, s, z);
    }

    public static void setForeground(Activity activity, boolean z) {
        dispatch(216298, activity, z);
    }

    public static boolean isValidPin(String s) {
        return (Boolean) dispatch(56452, s);
    }

    public static void checkTelevisitStatus(Activity activity, Object callback, String s, String s1, String s2, String s3, String s4) {
        dispatch(204636, activity, callback, s, s1, s2, s3, s4);
    }

    public static int dpToPx(Context context, float f1) {
        return (Integer) dispatch(195191, context, f1);
    }

    public static void trackEvent(Integer integer, Object listener, String s) {
        dispatch(101110, integer, listener, s);
    }

    // Its caller passes a message ("no mail client installed"): the app's toast, case 134.
    public static void openExternalLink(Activity activity, String s) {
        showToastMessage(activity, s);
    }

    public static void clearAppData() {
        // Like clearData, resetAppState and resetUserState below, this only forwards to
        // resetSignOutValues with no extra work.
        resetSignOutValues();
    }
    public static void clearData() {
        resetSignOutValues();
    }
    public static void resetAppState() {
        resetSignOutValues();
    }
    public static void resetUserState() {
        resetSignOutValues();
    }
    // The PIN screen's logout step, as requestPermissions in SyncCallback: signs out (case 53).
    public static void clearActivityData(Activity activity) {
        requestPermissions(activity);
    }
    // The operation of authenticateWithPin: refreshes the user's access token when needed and reports to the callback.
    public static void openScreenForResult(Activity activity, Callback5 callback, int healowUid) {
        // Reaches the same case as authenticateWithPin, with null for the PIN activity and flusher
        // and false for all three flags, so only the context, the user id and the callback matter.
        dispatch(101113, activity, healowUid, null, null, false, false, callback, false);
    }
    public static void fetchUserGuid(Context context, int healowUid, PINActivity activity, Flusher flusher, boolean z, boolean z1,
            Callback5 callback, boolean z2) {
        // Same operation code and argument order as authenticateWithPin; only the declared type of
        // the fourth parameter differs.
        dispatch(101113, context, healowUid, activity, flusher, z, z1, callback, z2);
    }
    public static void updateUser(Context context, int healowUid, PINActivity activity, Flusher flusher, boolean z, boolean z1,
            Callback5 callback, boolean z2) {
        // A second copy of fetchUserGuid: same code, same argument order.
        dispatch(101113, context, healowUid, activity, flusher, z, z1, callback, z2);
    }
    public static void launchPinFlow(Context context, int healowUid, PINActivity activity, Flusher flusher, boolean z, boolean z1,
            Callback5 callback, boolean z2) {
        // A third copy of fetchUserGuid: same code, same argument order.
        dispatch(101113, context, healowUid, activity, flusher, z, z1, callback, z2);
    }
    // Shows the error stored by an earlier run.
    public static void showErrorDialog(Activity activity, int errorCode, String message, String title) {
        // A null or finishing activity gets no dialog, since a dialog needs a live window to
        // attach to; the call simply returns.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        // The title is set only when non-empty, so a null or empty title shows a dialog with no
        // title bar text.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // Not cancelable, with a single OK button whose null listener only closes the dialog; the
        // user has to press OK to dismiss it.
        builder.setMessage(message).setCancelable(false).setPositiveButton(android.R.string.ok, null);
        // Shown through showDialogSafely so the show goes through the same activity-aware path as
        // other dialogs in this class.
        showDialogSafely(activity, builder.create());
    }
    // Asks the user to switch off the device setting under which the app can't run, and opens the settings.
    public static void showPrompt(final Activity activity) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        // Not cancelable and with only a positive button, so the dialog can be left only by going
        // to the settings.
        builder.setMessage(R.string.healow_wont_run_message).setCancelable(false)
                .setPositiveButton(R.string.go_to_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissed first so the dialog does not stay attached to the activity
                        // while the settings screen opens.
                        dialog.dismiss();
                        // ACTION_APPLICATION_DEVELOPMENT_SETTINGS opens the developer-options page
                        // of the system settings.
                        activity.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                    }
                });
        // Shown through showDialogSafely with the same activity.
        showDialogSafely(activity, builder.create());
    }
    // The last sign-out step (settings logout, PIN-screen logout; SyncLogoutCallback's twin calls resetAppState).
    public static void enableStrictMode() {
        resetSignOutValues();
    }
    public static void resetNotifications() {
        clearNotifications();
    }
    // Cached session data holds the old token.
    public static void onTokenUpdated() {
        clearSessionData();
    }
    // Callers sign out with it (settings logout, declined terms, PIN-screen logout): case 53 signs the user out
    // and opens the sign-in screen.
    public static void requestPermissions(Activity activity) {
        dispatch(164623, activity);
    }
    public static String getRequestTimestamp() {
        // Milliseconds since the epoch, written as decimal digits.
        return String.valueOf(System.currentTimeMillis());
    }
    public static String getPlatformName() {
        return getOsCodeName();
    }
    public static void applyIntentFlag(Activity activity, int healowUid, String key) {
        // Stores true under the key with the uid appended as text; for example key "k" and uid 7
        // give the preference "k7".
        Prefs.getDefault().putBoolean(key + healowUid, true);
    }
    public static String deviceInfo(Activity activity) {
        // Forwards to getDeviceId(Context) with the activity as its context.
        return getDeviceId(activity);
    }
    // Opens the link (case 57).
    public static void shareText(Activity activity, String url) {
        dispatch(197541, activity, url);
    }
    // The URL's host, or null for a URL without one.
    public static String getUrlHost(String url) {
        // Uri.parse does not validate; a text without a scheme and authority gives a null host,
        // and a null url throws NullPointerException.
        return Uri.parse(url).getHost();
    }
    public static LocalPortalUser getCurrentUser() {
        return getCurrentPortalUser();
    }
    // Its caller shows a new message with it where the context is no activity (hideDialogSafely otherwise): case 125.
    public static void dismissSafely(Context context, Dialog dialog) {
        dispatch(145887, context, dialog);
    }
    public static void u0(Exception exception, boolean z, String s, String s1) {
        logException(exception, z, s, s1);
    }
    // Case 117: whether the portal (the active one when none is given) supports this app version.
    public static boolean hasPermission(Activity activity, String permission) {
        return (Boolean) dispatch(84753, activity, permission);
    }
    public static boolean isBlank(String s) {
        // Delegates entirely to StringUtils.isBlank.
        return StringUtils.isBlank(s);
    }

    // Start time of the next pregnancy week (the next sync), or -1 when there is none.
    public static long getLastSyncTime(Context context) {
        return (Long) dispatch(2381, context);
    }

    // The colour resource as a drawable, for a view's background.
    public static Drawable getColorCompat(Context context, int resId) {
        // Goes through getDrawable(Context, int), so the resource id is resolved as a drawable.
        return getDrawable(context, resId);
    }
    // The operation of logDebug: loads the image at the url and stores it under the key.
    public static void cacheVendorLogo(String url, String key) {
        dispatch(54094, url, key);
    }
    // The operation of showFragment: removes the fragment from the screen.
    public static void removeFragment(FragmentActivity activity, Fragment fragment) {
        // Passes straight to showFragment with the same two arguments.
        showFragment(activity, fragment);
    }
    // Case 14: clears the stored pregnancy data of the given user.
    public static void resetPregnancy(Context context, int healowUid) {
        dispatch(49385, context, healowUid);
    }
    // The operation of showQuantityToast: removes the user's other stored pregnancies, keeping this one.
    public static void showProgressCount(Context context, Integer pregnancyId, int healowUid) {
        // Reaches the same case as showQuantityToast; the Integer pregnancy id is unboxed inside
        // the case.
        dispatch(183410, context, pregnancyId, healowUid);
    }
    // The operation of cancelScheduledEvents: schedules the weekly pregnancy notification again.
    public static void dismissAllDialogs(Context context) {
        dispatch(18921, context);
    }
    // Case 85: sets the notification alarm with the given id to go off shortly.
    public static void updateCounterState(Context context, int notificationId) {
        dispatch(152900, context, notificationId);
    }
    // The operation of openPlayStore: sets every enabled prenatal reminder again at its time of day.
    public static void showLoadingIndicator(Context context) {
        // Reaches the same case as openPlayStore with the same single argument.
        dispatch(190494, context);
    }
    // The operation of showConfirmationDialog: requests the user's device vendors for the callback.
    public static void showChoiceDialog(Context context, int healowUid, Callback5 callback) {
        dispatch(157596, context, healowUid, callback);
    }
    public static void fetchVendorInfo(Context context, int healowUid, Callback5 callback) {
        // Only forwards to showChoiceDialog, which sends the same three arguments.
        showChoiceDialog(context, healowUid, callback);
    }
    // The operation of openUrlInBrowser: opens the dialler's link for the number.
    public static void dialNumber(Activity activity, String phoneNumber) {
        dispatch(188083, activity, phoneNumber);
    }
    public static int getIntPreference(String value, int defaultValue) {
        // Same fallback rule as parseIntOrDefault: the second argument comes back whenever the
        // text cannot be parsed.
        return parseIntOrDefault(value, defaultValue);
    }
    public static void openMapLocation(FragmentActivity activity, MarkerProxy listener, String s, double d1, double d2, String s1, String s2) {
        // Forwards all seven arguments unchanged to showLocationOnMap.
        showLocationOnMap(activity, listener, s, d1, d2, s1, s2);
    }
    public static String getDeviceInfo(Activity activity) {
        // Chains through deviceInfo, which calls getDeviceId(Context).
        return deviceInfo(activity);
    }
    // Tells the user that a permission turned down is needed and opens the app's page in the settings.
    public static void showPermissionSettingsDialog(final Activity activity) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setMessage(R.string.camera_permission_journal).setCancelable(true)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.go_to_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // case 5 opens this app's settings page (startIntentSafely would end the session)
                        dispatch(143416, activity);
                    }
                });
        showDialogSafely(activity, builder.create());
    }
    // Callers outside this class number their calls by the other dispatch key (0xdfb3eda4, modulus
    // 2554): every such call reduced by it lands on a case here, none does by this class's own key.
    private static int outsideCode(int code) {
        // The divisor is the constant XOR a seed read at call time. Java's % keeps the sign of the
        // dividend, so a negative code gives a remainder of zero or below, which matches no case
        // and ends with null.
        return code % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed());
    }
    public static Object invoke(int code, Object... args) {
        // Reduces the outside code first, then enters the full chain; the result comes back as the
        // case left it, uncast.
        return dispatch(outsideCode(code), args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatch(outsideCode(code), args);
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatch(outsideCode(code), args);
    }

    public static Object invokeStatic(int code, Object... args) {
        return dispatch(outsideCode(code), args);
    }

    public static Object handleStaticAction(int code, Object... args) {
        return dispatch(outsideCode(code), args);
    }

    public static Object startFlow(int code, Object... args) {
        return dispatch(outsideCode(code), args);
    }

    public static Object report(int code, Object... args) {
        return dispatch(outsideCode(code), args);
    }

    public static String getAppVersion(Context context) {
        return (String) dispatch(110572, context);
    }

    public static void restartApp(Context context, Intent intent) {
        dispatch(96399, context, intent);
    }

    public static String getDeviceId() {
        // Uses the application instance as context, so it can be called where no activity or
        // context is at hand.
        return getDeviceId(HealowApplication.getInstance());
    }

    public static void showDialog(Activity activity, Dialog dialog) {
        dispatch(145878, activity, dialog);
    }

    public static void setViewBackground(View view, Drawable drawable) {
        dispatch(40061, view, drawable);
    }

    public static boolean isValidPhone(String s) {
        return (Boolean) dispatch(199878, s);
    }

    public static Object logError(int code, Object... args) {
        return dispatch(outsideCode(code), args);
    }

    public static String getTimeZoneId() {
        // Returns the same value as getTimeZone(): the default zone's id, for example
        // "America/New_York".
        return TimeZone.getDefault().getID();
    }

    public static String getCountryCode() {
        // The default locale's country code; it can be an empty string when the locale names no
        // country.
        return Locale.getDefault().getCountry();
    }

    public static String getOsVersion() {
        // The user-visible Android release text, such as "13", not the API level.
        return Build.VERSION.RELEASE;
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String getDeviceLanguage(Context context) {
        // Reads the configuration's locale field, which holds the primary locale; returns its
        // language code, for example "en".
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    // Derives a stable device id from the given platform id.
    public static String hashDeviceId(String value) {
        // nameUUIDFromBytes makes a version-3 UUID from an MD5 of the bytes, so equal inputs
        // always give equal ids; value must not be null.
        return UUID.nameUUIDFromBytes(value.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static void disable() {
        dispatch(124670);
    }

    public static int getAccountId() {
        return (Integer) dispatch(124671);
    }

    public static Flusher getConfig() {
        return (Flusher) dispatch(124674);
    }

    public static String getLogTag() {
        return (String) dispatch(124677);
    }

    public static Context getcontext() {
        return (Context) dispatch(124680);
    }

    public static Context wrapContext(Context context) {
        // callback2 calls this with null at the end of both of its paths.
        return (Context) dispatch(124683, context);
    }

    public static void logDebug(String s) {
        dispatch(124689, s);
    }

    /**
     * Entry point of the dispatch chain: picks a case from the remainder of index, runs it with
     * the untyped argument array, and returns that case's result or whatever a later dispatcher
     * returns. Each case casts its arguments by position, so a wrong type or a missing argument
     * throws ClassCastException or ArrayIndexOutOfBoundsException.
     */
    public static Object dispatch(int index, Object... args) {
        // Everything runs inside one catch-all so that checked exceptions thrown by the cases
        // leave through rethrow unchanged, even though this method declares none.
        try {
            Object result = null;
            // The case is index modulo (constant XOR DispatchKey.value()). If that divisor were
            // 1000, index 145896 would select 896. A remainder listed here runs below; any other
            // goes to dispatch2, which reduces it again by its own key.
            int selector = index % (0x5eca1f1a ^ DispatchKey.value());
            switch (selector) {
                case 3: {
                    // Opens the given link; shows a message when no app can handle it
                    Activity activity = (Activity) args[0];
                    String link = (String) args[1];
                    // The intent action is computed from two keys.
                    String action = StringVault.reveal("",
                            (short) (MaskKey.value() ^ 0xfffffc85), (short) (MaskKey.value() ^ 0xffffe075));
                    try {
                        StringBuilder builder = new StringBuilder();
                        // The link is appended to a computed prefix to form the URI the intent
                        // opens.
                        String prefix = TextCipher.reveal("", (short) (SaltKey.value() ^ 0x75fb));
                        Intent intent = new Intent(action, Uri.parse(builder.append(prefix).append(link).toString()));
                        try {
                            // Payloads are refreshed just before the launch; a failure of that
                            // refresh is swallowed so it cannot stop the activity from starting.
                            PayloadLoader.refreshPayloads();
                        } catch (Exception ignored) {
                        }
                        activity.startActivity(intent);
                        // Leaves the case after a successful start, so the fallback toast below is
                        // skipped.
                        break;
                    } catch (ActivityNotFoundException ignored) {
                    }
                    // Reached only when no installed activity handles the intent; the computed
                    // message goes through the app's custom toast.
                    showToastMessage(activity, StringMask.reveal("", (short) (MaskKey.value() ^ 0xffff988c)));
                    break;
                }
                case 4: {
                    // Whether a process of this app runs in the foreground
                    Context context = (Context) args[0];
                    boolean foreground;
                    // The API level picks the method: from level 21 the running processes are
                    // scanned, and below 21 the top task is checked with getRunningTasks.
                    int sdkInt = Build.VERSION.SDK_INT;
                    String service = LiteralCodec.reveal("", (short) (PadKey.value() ^ 0x49fa),
                            (short) (PadKey.value() ^ 0x1a42));
                    try {
                        if (sdkInt >= 21) {
                            foreground = false;
                            Iterator<ActivityManager.RunningAppProcessInfo> iterator =
                                    ((ActivityManager) context.getSystemService(service))
                                            .getRunningAppProcesses().iterator();
                            // The label lets a package match in the inner loop end both loops at
                            // once.
                            search:
                            while (iterator.hasNext()) {
                                ActivityManager.RunningAppProcessInfo info = iterator.next();
                                // Only processes at foreground importance count; such a process
                                // belongs to this app when any entry in its package list equals
                                // this app's package name.
                                if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                    continue;
                                }
                                String[] pkgList = info.pkgList;
                                for (int i = 0; i < pkgList.length; i++) {
                                    if (pkgList[i].equals(context.getPackageName())) {
                                        foreground = true;
                                        break search;
                                    }
                                }
                            }
                        } else {
                            List<ActivityManager.RunningTaskInfo> runningTasks =
                                    ((ActivityManager) context.getSystemService(service)).getRunningTasks(1);
                            // An empty task list counts as background; otherwise the top
                            // activity's package is compared with this app's, ignoring case.
                            foreground = runningTasks.isEmpty() ? false
                                    : runningTasks.get(0).topActivity.getPackageName()
                                    .equalsIgnoreCase(context.getPackageName());
                        }
                    } catch (Exception e) {
                        // Any failure, such as a null process list making the iterator call throw,
                        // is logged and read as background.
                        CrashHandler.logTagged(logTag, LiteralCodec.unmask("", (short) (SaltKey.value() ^ 0xa2e)));
                        foreground = false;
                    }
                    result = foreground;
                    break;
                }
                case 5: {
                    // Opens the settings screen of this app
                    Activity activity = (Activity) args[0];
                    // A null activity does nothing.
                    if (activity == null) {
                        break;
                    }
                    // The action is assembled one character at a time: each code is raised by the
                    // key-table entry at index modulo the table length, XOR (2 × key + index); the
                    // modulo keeps the table index in range for a text of any length.
                    short actionKey = (short) (ShiftKey.value() ^ 0xffffb47c);
                    int[] actionCodes = new int["".length()];
                    integrity.CharCursor actionCursor = new integrity.CharCursor("");
                    int actionCount = 0;
                    while (actionCursor.hasNext()) {
                        int ch = actionCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = integrity.KeyTable.table;
                        actionCodes[actionCount] = codec.toChar((table[actionCount % table.length] ^ actionKey + actionKey + actionCount) + code);
                        actionCount++;
                    }
                    String action = new String(actionCodes, 0, actionCount);
                    String category = TextMask.reveal("", (short) (MaskKey.value() ^ 0xffffa845));
                    String prefix = TextMask.unmask("", (short) (SeedKey.value() ^ 0xffffb611));
                    try {
                        Intent intent = new Intent();
                        intent.setAction(action);
                        intent.addCategory(category);
                        StringBuilder builder = new StringBuilder();
                        // The data URI is a computed prefix followed by this app's package name,
                        // which points the settings screen at this app.
                        intent.setData(Uri.parse(builder.append(prefix).append(activity.getPackageName()).toString()));
                        // A new task, kept out of history and out of the recents list, so the
                        // settings screen does not stay behind in this app's back stack or
                        // recents.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        try {
                            PayloadLoader.refreshPayloads();
                        } catch (Exception ignored) {
                        }
                        activity.startActivity(intent);
                        break;
                    } catch (Exception e) {
                        // A failed launch is logged under AppPermissions.TAG with the exception
                        // message appended, and is not shown to the user.
                        logException(e, false, AppPermissions.TAG,
                                TextCipher.unmask("", (short) (DispatchKey.value() ^ 0x5d0e)) + e.getMessage());
                    }
                    break;
                }
                case 6: {
                    // Drops the lock state when the current user has no PIN
                    Activity activity = (Activity) args[0];
                    boolean showSetup = (Boolean) args[1];
                    LocalHealowUser user = SessionManager.getInstance().getUser();
                    // A user with a non-empty PIN keeps the lock state and nothing else happens; a
                    // null user falls through and the lock state is cleared.
                    if (user != null && !TextUtils.isEmpty(user.getPin())) {
                        break;
                    }
                    HealowApplication.getInstance().clearLockState();
                    // The lock setup is shown only when the second argument asks for it.
                    if (showSetup) {
                        HealowApplication.getInstance().showLockSetup(activity);
                    }
                    break;
                }
                case 7: {
                    // True when any of three checks passes
                    Context context = (Context) args[0];
                    short firstKey = (short) (PadKey.value() ^ 0xdcb);
                    short firstStep = (short) (PadKey.value() ^ 0x5571);
                    int[] firstCodes = new int["".length()];
                    integrity.CharCursor firstCursor = new integrity.CharCursor("");
                    int firstCount = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code is shifted down by (index × step) XOR key; multiplication
                        // binds before XOR.
                        firstCodes[firstCount] = codec.toChar(codec.toCode(ch) - (firstCount * firstStep ^ firstKey));
                        firstCount++;
                    }
                    boolean passed;
                    // The second and third permission names are built only when the first one is
                    // not granted, so an early grant skips that work.
                    if (!AppPermissions.isGranted(context, new String(firstCodes, 0, firstCount))) {
                        short secondKey = (short) (MixKey.value() ^ 0x6552);
                        int[] secondCodes = new int["".length()];
                        integrity.CharCursor secondCursor = new integrity.CharCursor("");
                        int secondCount = 0;
                        while (secondCursor.hasNext()) {
                            int ch = secondCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            secondCodes[secondCount] = codec.toChar(codec.toCode(ch) - (secondKey + secondKey + secondCount));
                            secondCount++;
                        }
                        if (!AppPermissions.isGranted(context, new String(secondCodes, 0, secondCount))
                                && !AppPermissions.isGranted(context,
                                LiteralMask.reveal("", (short) (MaskKey.value() ^ 0xffff972a)))) {
                            // False only when none of the three permissions is granted.
                            passed = false;
                        } else {
                            passed = true;
                        }
                    } else {
                        passed = true;
                    }
                    result = passed;
                    break;
                }
                case 8: {
                    // Ends the session and starts the given intent as a new task
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // The session start is cleared and the logged-in flag set to false before a
                    // computed value is stored in the encrypted preferences.
                    HealowApplication.getInstance().onSessionStart(null);
                    HealowApplication.getInstance().setLoggedIn(false);
                    Prefs.getEncrypted().putString(
                            StringVault.unmask("", (short) (DispatchKey.value() ^ 0x19d9), (short) (DispatchKey.value() ^ 0x60a1)),
                            StringMask.unmask("", (short) (ShiftKey.value() ^ 0xffffebdc), (short) (ShiftKey.value() ^ 0xffffe56d)));
                    // The second setFlags call replaces the first, so the intent carries NEW_TASK
                    // | CLEAR_TASK: the target starts in a fresh task and the existing task is
                    // cleared.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The prepared intent is handed to startServiceIntent.
                    startServiceIntent(context, intent);
                    break;
                }
                case 9: {
                    // Dismisses only a dialog that is showing; null does nothing, and any
                    // exception from dismiss, for example once the window has gone, is swallowed.
                    Dialog dialog = (Dialog) args[0];
                    if (dialog != null) {
                        try {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                }
                case 10: {
                    Context context = (Context) args[0];
                    short serviceKey = (short) (SeedKey.value() ^ 0xffffed8e);
                    short serviceStep = (short) (SeedKey.value() ^ 0xffffacf8);
                    int[] serviceCodes = new int["".length()];
                    integrity.CharCursor serviceCursor = new integrity.CharCursor("");
                    int serviceCount = 0;
                    while (serviceCursor.hasNext()) {
                        int ch = serviceCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code becomes code − (key + index) + step.
                        serviceCodes[serviceCount] = codec.toChar(codec.toCode(ch) - (serviceKey + serviceCount) + serviceStep);
                        serviceCount++;
                    }
                    // isDeviceSecure exists from API 23, so this case needs Android 6.0 or later;
                    // it reports whether a PIN, pattern, password or locked SIM protects the
                    // device.
                    result = ((KeyguardManager) context.getSystemService(new String(serviceCodes, 0, serviceCount))).isDeviceSecure();
                    break;
                }
                case 11: {
                    Context context = (Context) args[0];
                    // Queues the storage migration for MigrateToScopeStorageIntentService with an
                    // explicit intent for that service.
                    MigrateToScopeStorageIntentService.enqueueMigration(context,
                            new Intent(context, MigrateToScopeStorageIntentService.class));
                    break;
                }
                case 12: {
                    // Unlike the dismissal case above, this one dismisses without checking whether
                    // the dialog is showing; null is ignored and exceptions are swallowed.
                    DialogInterface dialog = (DialogInterface) args[0];
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                }
                case 13: {
                    // Whether the text parses as an int
                    String text = (String) args[0];
                    boolean isNumeric = false;
                    try {
                        // "-42" gives true; "12a", an empty string, null and values outside the
                        // int range all throw NumberFormatException and give false.
                        Integer.parseInt(text);
                        isNumeric = true;
                    } catch (NumberFormatException ignored) {
                    }
                    result = isNumeric;
                    break;
                }
                case 14: {
                    // Clears the stored pregnancy data of the given user
                    Context context = (Context) args[0];
                    int userId = (Integer) args[1];
                    JsonParser jsonParser = new JsonParser();
                    Prefs prefs = Prefs.getDefault();
                    short prefKey = (short) (SaltKey.value() ^ 0x23d8);
                    short prefStep = (short) (SaltKey.value() ^ 0x7851);
                    int[] prefCodes = new int["".length()];
                    integrity.CharCursor prefCursor = new integrity.CharCursor("");
                    int prefCount = 0;
                    while (prefCursor.hasNext()) {
                        int ch = prefCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = integrity.KeyTable.table;
                        // Each code becomes code − (key-table entry XOR (index × step + key)).
                        prefCodes[prefCount] = codec.toChar(code - (table[prefCount % table.length] ^ prefCount * prefStep + prefKey));
                        prefCount++;
                    }
                    // The stored prenatal JSON may be missing, in which case null is handed to
                    // fromJson; the result is checked for null on the next line.
                    PrenatalPojo prenatalPojo = jsonParser.fromJson(prefs.getString(new String(prefCodes, 0, prefCount), null), PrenatalPojo.class);
                    // Only a user present in the per-user map is cleared, through
                    // clearPregnancyData with that user's pregnancy id; nothing is written back to
                    // the preferences here.
                    if (prenatalPojo != null && prenatalPojo.getHealowUserWiseMap().containsKey(userId)) {
                        clearPregnancyData(context, ((HealowPregnancy) prenatalPojo.getHealowUserWiseMap().get(userId)).getPregnancyId());
                    }
                    break;
                }
                case 15: {
                    // Wraps the given validation errors and shows them
                    Context context = (Context) args[0];
                    ArrayList<TruncationValidationErrorData> truncationErrors = (ArrayList<TruncationValidationErrorData>) args[1];
                    ArrayList<SpecialCharsValidationErrorData> specialCharsErrors = (ArrayList<SpecialCharsValidationErrorData>) args[2];
                    // Builds the nesting the error dialog reads: a response holding error data,
                    // which holds the errors object with the two lists.
                    ValidationErrorResponse response = new ValidationErrorResponse();
                    ValidationErrorResponseData responseData = new ValidationErrorResponseData();
                    response.setError(responseData);
                    DtscValidationErrorResponse errorsData = new DtscValidationErrorResponse();
                    errorsData.setTruncValidationErrorResponse(truncationErrors);
                    errorsData.setSpecialCharsValidationErrorResponse(specialCharsErrors);
                    responseData.setErrorsData(errorsData);
                    // Shown through showValidationErrorDialog with the same context.
                    showValidationErrorDialog(context, response);
                    break;
                }
                case 16: {
                    // Whether a network connection is available
                    Context context = (Context) args[0];
                    // A null context falls back to the application instance; if that is also null
                    // the answer is false.
                    if (context == null) {
                        context = HealowApplication.getInstance();
                    }
                    boolean available;
                    if (context != null) {
                        short serviceKey = (short) (ShiftKey.value() ^ 0xffffad5d);
                        short serviceStep = (short) (ShiftKey.value() ^ 0xffffc7cc);
                        int[] serviceCodes = new int["".length()];
                        integrity.CharCursor serviceCursor = new integrity.CharCursor("");
                        int serviceCount = 0;
                        while (serviceCursor.hasNext()) {
                            int ch = serviceCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code becomes key + index + code − step.
                            serviceCodes[serviceCount] = codec.toChar(serviceKey + serviceCount + codec.toCode(ch) - serviceStep);
                            serviceCount++;
                        }
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(
                                new String(serviceCodes, 0, serviceCount))).getActiveNetworkInfo();
                        // Counts only an active network that reports itself connected; no active
                        // network gives false.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            available = true;
                        } else {
                            available = false;
                        }
                    } else {
                        available = false;
                    }
                    result = available;
                    break;
                }
                case 17: {
                    // Downloads the image of the given size
                    int size = (Integer) args[0];
                    IntListener imageListener = (IntListener) args[1];
                    String absoluteFilePath = (String) args[2];
                    // The URL is the API base, a computed path, the size, then a computed suffix.
                    String requestUrl = Global.getApiBaseUrl() + LiteralMask.unmask("", (short) (PadKey.value() ^ 0x2223))
                            + size + StringVault.reveal("", (short) (PadKey.value() ^ 0x717f),
                            (short) (PadKey.value() ^ 0x6c90));
                    // The callback is built with both the size and the listener.
                    SizedImageSaveCallback imageSaveCallback = new SizedImageSaveCallback(size, imageListener);
                    // Without a file path the one-argument task form is used; with a path, the
                    // path is passed to the task as well.
                    if (absoluteFilePath == null) {
                        new BitmapDownloadTask(imageSaveCallback).execute(new String[]{requestUrl});
                        break;
                    }
                    new BitmapDownloadTask(imageSaveCallback, absoluteFilePath).execute(new String[]{requestUrl});
                    break;
                }
                case 18: {
                    // Shows a dialog listing the validation errors of the response
                    Context context = (Context) args[0];
                    Object errorResponse = (Object) args[1];
                    short lineKey = (short) (SeedKey.value() ^ 0xffff9c52);
                    int[] lineCodes = new int["".length()];
                    integrity.CharCursor lineCursor = new integrity.CharCursor("");
                    int lineCount = 0;
                    while (lineCursor.hasNext()) {
                        int ch = lineCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code becomes key + index + code.
                        lineCodes[lineCount] = codec.toChar(lineKey + lineCount + codec.toCode(ch));
                        lineCount++;
                    }
                    // One computed separator is reused between all the lines and sections below.
                    String message = new String(lineCodes, 0, lineCount);
                    try {
                        // The cast sits inside the try, so a non-validation object ends in the
                        // catch and is logged instead of shown.
                        ValidationErrorResponse response = (ValidationErrorResponse) errorResponse;
                        if (response != null && response.getError() != null) {
                            DtscValidationErrorResponse errorsData = response.getError().getErrorsData();
                            StringBuilder spannedBuilder = new StringBuilder();
                            // The text opens with two separators.
                            spannedBuilder.append(message);
                            spannedBuilder.append(message);
                            ArrayList<TruncationValidationErrorData> truncValidationErrorResponse = errorsData.getTruncValidationErrorResponse();
                            // Each section (too long, special characters, out of range) is added
                            // only when its list is non-null and non-empty; its header is a format
                            // string filled with that list's size.
                            if (truncValidationErrorResponse != null
                                    && !errorsData.getTruncValidationErrorResponse().isEmpty()) {
                                spannedBuilder.append(String.format(context.getResources()
                                                .getString(R.string.msg_exceed_max_length),
                                        Integer.valueOf(errorsData.getTruncValidationErrorResponse().size())));
                                spannedBuilder.append(message);
                                // Each truncation entry adds the field label, the entered length
                                // and the maximum length, each after a separator.
                                for (int i = 0; i < errorsData.getTruncValidationErrorResponse().size(); i++) {
                                    TruncationValidationErrorData truncationValidationErrorData = (TruncationValidationErrorData) errorsData.getTruncValidationErrorResponse()
                                            .get(i);
                                    spannedBuilder.append(message);
                                    spannedBuilder.append(context.getResources().getString(R.string.label_field_label));
                                    spannedBuilder.append(truncationValidationErrorData.getFieldLabel());
                                    spannedBuilder.append(message);
                                    spannedBuilder.append(context.getResources().getString(R.string.label_entered_langth));
                                    spannedBuilder.append(truncationValidationErrorData.getEnteredLength());
                                    spannedBuilder.append(message);
                                    spannedBuilder.append(context.getResources().getString(R.string.label_max_langth));
                                    spannedBuilder.append(truncationValidationErrorData.getMaxLength());
                                    spannedBuilder.append(message);
                                }
                                // A closing separator ends the truncation section.
                                spannedBuilder.append(message);
                            }
                            if (errorsData.getSpecialCharsValidationErrorResponse() != null
                                    && !errorsData.getSpecialCharsValidationErrorResponse().isEmpty()) {
                                spannedBuilder.append(String.format(context.getResources()
                                                .getString(R.string.msg_includes_special_character),
                                        Integer.valueOf(errorsData.getSpecialCharsValidationErrorResponse().size())));
                                spannedBuilder.append(message);
                                // Each special-character entry adds the field label, the
                                // characters entered, and what is allowed.
                                for (int i = 0; i < errorsData.getSpecialCharsValidationErrorResponse().size(); i++) {
                                    SpecialCharsValidationErrorData specialCharsValidationErrorData = (SpecialCharsValidationErrorData) errorsData.getSpecialCharsValidationErrorResponse()
                                            .get(i);
                                    spannedBuilder.append(message);
                                    spannedBuilder.append(context.getResources().getString(R.string.label_field_label));
                                    spannedBuilder.append(specialCharsValidationErrorData.getFieldLabel());
                                    spannedBuilder.append(message);
                                    spannedBuilder.append(context.getResources()
                                            .getString(R.string.label_characters_entered));
                                    spannedBuilder.append(specialCharsValidationErrorData.getUnsupportedChars());
                                    spannedBuilder.append(message);
                                    spannedBuilder.append(context.getResources()
                                            .getString(R.string.label_characters_allowed));
                                    // The pattern description is preferred; the raw allowed
                                    // characters appear only when the description is empty.
                                    if (!UrlVersionUtils.isEmpty(specialCharsValidationErrorData.getPatternDesc())) {
                                        spannedBuilder.append(specialCharsValidationErrorData.getPatternDesc());
                                    } else {
                                        spannedBuilder.append(specialCharsValidationErrorData.getAllowedChars());
                                    }
                                    spannedBuilder.append(message);
                                }
                                spannedBuilder.append(message);
                            }
                            // The range section has no closing separator, unlike the two sections
                            // above.
                            if (errorsData.getRangeValidationErrorsResponse() != null
                                    && !errorsData.getRangeValidationErrorsResponse().isEmpty()) {
                                spannedBuilder.append(String.format(context.getResources()
                                                .getString(R.string.msg_exceed_max_range),
                                        Integer.valueOf(errorsData.getRangeValidationErrorsResponse().size())));
                                spannedBuilder.append(message);
                                for (int i = 0; i < errorsData.getRangeValidationErrorsResponse().size(); i++) {
                                    RangeValidationErrorsData rangeValidationErrorsData = (RangeValidationErrorsData) errorsData.getRangeValidationErrorsResponse()
                                            .get(i);
                                    spannedBuilder.append(message);
                                    spannedBuilder.append(context.getResources().getString(R.string.label_field_label));
                                    spannedBuilder.append(rangeValidationErrorsData.getFieldLabel());
                                    spannedBuilder.append(message);
                                    spannedBuilder.append(context.getResources()
                                            .getString(R.string.label_characters_entered));
                                    // The entered value is labelled with the same
                                    // characters-entered string the special-character section
                                    // uses.
                                    spannedBuilder.append(rangeValidationErrorsData.getEnteredValue());
                                    spannedBuilder.append(message);
                                    spannedBuilder.append(context.getResources().getString(R.string.label_min_range));
                                    spannedBuilder.append(rangeValidationErrorsData.getMinValue());
                                    spannedBuilder.append(message);
                                    spannedBuilder.append(context.getResources().getString(R.string.label_max_range));
                                    spannedBuilder.append(rangeValidationErrorsData.getMaxValue());
                                    spannedBuilder.append(message);
                                }
                            }
                            // The dialog appears only for a non-null response with an error part;
                            // its title is the highlighted error label. A null errors object
                            // throws inside the try and is logged instead.
                            DialogHelper.createSpannedMessage(UiHelper.createHighlightedText(context.getResources().getString(R.string.label_healow_error)),
                                    spannedBuilder.toString(), context).show();
                        }
                        break;
                    } catch (Exception ex) {
                        CrashHandler.logException(ex, CommonUtilities.class.getName());
                        break;
                    }
                }
                case 19: {
                    // Whether either of two location providers is enabled
                    LocationManager locationManager = (LocationManager) ((Context) args[0])
                            .getSystemService(StringMask.reveal("", (short) (OffsetKey.value() ^ 0xffffe706)));
                    boolean enabled = false;
                    short firstKey = (short) (MaskKey.value() ^ 0xffffe015);
                    short firstStep = (short) (MaskKey.value() ^ 0xffffc7f1);
                    int[] firstCodes = new int["".length()];
                    integrity.CharCursor firstCursor = new integrity.CharCursor("");
                    int firstCount = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code becomes code − (key + index) − step.
                        firstCodes[firstCount] = codec.toChar(codec.toCode(ch) - (firstKey + firstCount) - firstStep);
                        firstCount++;
                    }
                    String firstProvider = new String(firstCodes, 0, firstCount);
                    boolean firstEnabled = false;
                    try {
                        // isProviderEnabled can throw for a provider the device lacks; that is
                        // ignored and counts as disabled.
                        firstEnabled = locationManager.isProviderEnabled(firstProvider);
                    } catch (RuntimeException ignored) {
                    }
                    // The second provider is checked only when the first is off.
                    if (firstEnabled) {
                        enabled = true;
                    } else {
                        short secondKey = (short) (ShiftKey.value() ^ 0xffffb309);
                        int[] secondCodes = new int["".length()];
                        integrity.CharCursor secondCursor = new integrity.CharCursor("");
                        int secondCount = 0;
                        while (secondCursor.hasNext()) {
                            int ch = secondCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            secondCodes[secondCount] = codec.toChar(codec.toCode(ch) - (secondKey + secondCount));
                            secondCount++;
                        }
                        String secondProvider = new String(secondCodes, 0, secondCount);
                        try {
                            enabled = locationManager.isProviderEnabled(secondProvider);
                        } catch (RuntimeException ignored) {
                        }
                    }
                    result = enabled;
                    break;
                }
                case 20: {
                    // Refreshes the user's access token when it has expired or a refresh is forced,
                    // otherwise reports back at once
                    Context context = (Context) args[0];
                    int userId = (Integer) args[1];
                    PINActivity rootActivity = (PINActivity) args[2];
                    Flusher flusher = (Flusher) args[3];
                    boolean loading = (Boolean) args[4];
                    boolean loaderShown = (Boolean) args[5];
                    Callback5 resultCallback = (Callback5) args[6];
                    boolean forceRefresh = (Boolean) args[7];
                    // With a null user the expiry check is skipped: if logged in, pending work is
                    // flushed and the callback gets null; otherwise no request is sent and the
                    // callback is not called.
                    LocalHealowUser user = SessionManager.getInstance().getUser(userId, false);
                    if (!forceRefresh && user != null) {
                        // The expiry is computed when any of the three timing fields passes
                        // isTrustedHost; when none does, a refresh is forced.
                        if (UrlVersionUtils.isTrustedHost(user.getExpiresIn()) || UrlVersionUtils.isTrustedHost(user.getCreatedOn())
                                || UrlVersionUtils.isTrustedHost(user.getCreatedOnMillis())) {
                            String createdOn = user.getCreatedOn();
                            short patternKey = (short) (MaskKey.value() ^ 0xffff9fb2);
                            int[] patternCodes = new int["".length()];
                            integrity.CharCursor patternCursor = new integrity.CharCursor("");
                            int patternCount = 0;
                            while (patternCursor.hasNext()) {
                                int ch = patternCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                short[] table = integrity.KeyTable.table;
                                // Each code becomes (key-table entry XOR (2 × key + index)) +
                                // code.
                                patternCodes[patternCount] = codec.toChar((table[patternCount % table.length] ^ patternKey + patternKey + patternCount) + code);
                                patternCount++;
                            }
                            // The same computed date pattern parses the creation time and
                            // normalises the current time.
                            String dateTimesPattern = new String(patternCodes, 0, patternCount);
                            // Expiry = creation time plus expires-in seconds; for example a
                            // creation at 10:00:00 with 3600 gives 11:00:00.
                            Calendar expiryDate = DateUtils.parseCalendarDefault(createdOn, dateTimesPattern);
                            if (UrlVersionUtils.isTrustedHost(user.getExpiresIn())) {
                                // Seconds are added only when expires-in passes isTrustedHost;
                                // parseInt throws on non-numeric text, which the outer catch-all
                                // rethrows.
                                expiryDate.add(Calendar.SECOND, Integer.parseInt(user.getExpiresIn()));
                            }
                            // Now is formatted and parsed back with the same pattern, so both
                            // times carry the same precision; at or past the expiry, a refresh is
                            // forced.
                            if (DateUtils.parseCalendarDefault(DateUtils.convertDate(DateUtils.formatDate(new Date(), dateTimesPattern), dateTimesPattern), dateTimesPattern).getTimeInMillis()
                                    >= expiryDate.getTimeInMillis()) {
                                forceRefresh = true;
                            }
                        } else {
                            forceRefresh = true;
                        }
                    }
                    Dialog dialog = null;
                    // No refresh needed and logged in: the pending work is flushed, the callback
                    // gets null, and no request is made.
                    if (!forceRefresh && isLoggedIn()) {
                        try {
                            if (flusher != null) {
                                flusher.flush();
                            }
                            if (resultCallback != null) {
                                resultCallback.onResult(null);
                            }
                            break;
                        } catch (RuntimeException e) {
                            String tag = logTag;
                            short logKey = (short) (MaskKey.value() ^ 0xffffd484);
                            int[] logCodes = new int["".length()];
                            integrity.CharCursor logCursor = new integrity.CharCursor("");
                            int logCount = 0;
                            while (logCursor.hasNext()) {
                                int ch = logCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Each code becomes code − (key XOR index).
                                logCodes[logCount] = codec.toChar(codec.toCode(ch) - (logKey ^ logCount));
                                logCount++;
                            }
                            CrashHandler.logTagged(tag, new String(logCodes, 0, logCount));
                            logException(e, true,
                                    tag + TextMask.unmask("", (short) (ShiftKey.value() ^ 0xffffeedf)), e.getMessage());
                            break;
                        }
                    }
                    short tagKey = (short) (MaskKey.value() ^ 0xffffcd97);
                    int[] tagCodes = new int["".length()];
                    integrity.CharCursor tagCursor = new integrity.CharCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = integrity.KeyTable.table;
                        // Each code becomes code − (key-table entry XOR (key + index)).
                        tagCodes[tagCount] = codec.toChar(code - (table[tagCount % table.length] ^ tagKey + tagCount));
                        tagCount++;
                    }
                    // This local shadows the static logTag for the rest of the case and serves as
                    // both tag and message of the info log.
                    String logTag = new String(tagCodes, 0, tagCount);
                    Log.i(logTag, logTag);
                    // The token request is sent only when a stored user exists.
                    if (user != null) {
                        StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                        short pathKey = (short) (OffsetKey.value() ^ 0xffff9681);
                        short pathStep = (short) (OffsetKey.value() ^ 0xffffcdc3);
                        int[] pathCodes = new int["".length()];
                        integrity.CharCursor pathCursor = new integrity.CharCursor("");
                        int pathCount = 0;
                        while (pathCursor.hasNext()) {
                            int ch = pathCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code becomes code − ((index × step) XOR key).
                            pathCodes[pathCount] = codec.toChar(codec.toCode(ch) - (pathCount * pathStep ^ pathKey));
                            pathCount++;
                        }
                        // The request URL is the API base followed by a computed path.
                        String requestUrl = urlBuilder.append(new String(pathCodes, 0, pathCount)).toString();
                        RequestData requestData = new RequestData(2, 11, requestUrl);
                        short userKey = (short) (DispatchKey.value() ^ 0x3c1d);
                        int[] userCodes = new int["".length()];
                        integrity.CharCursor userCursor = new integrity.CharCursor("");
                        int userCount = 0;
                        while (userCursor.hasNext()) {
                            int ch = userCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            userCodes[userCount] = codec.toChar(codec.toCode(ch) - (userKey + userKey + userCount));
                            userCount++;
                        }
                        // The request carries the user id, the user's guid and the current access
                        // token under computed names.
                        requestData.putIntParam(new String(userCodes, 0, userCount), userId);
                        String guid = user.getGuid();
                        short guidKey = (short) (SeedKey.value() ^ 0xffffe6d7);
                        int[] guidCodes = new int["".length()];
                        integrity.CharCursor guidCursor = new integrity.CharCursor("");
                        int guidCount = 0;
                        while (guidCursor.hasNext()) {
                            int ch = guidCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            guidCodes[guidCount] = codec.toChar(guidKey + guidKey + guidCount + codec.toCode(ch));
                            guidCount++;
                        }
                        requestData.putParam(new String(guidCodes, 0, guidCount), guid);
                        requestData.putParam(Global.getParamAccessToken(), user.getAccessToken());
                        // When the caller already shows a loader, no new dialog is created and the
                        // null local is passed instead.
                        Dialog loadingDialog = !loaderShown ? DialogHelper.createLoadingDialog(context) : dialog;
                        // The callback gets the caller's callback, user id, flags, flusher and
                        // context, so the reply can be reported back once the request finishes.
                        AccessTokenCallback accessTokenCallback = new AccessTokenCallback(resultCallback, userId, loading, flusher, loaderShown,
                                context);
                        // callService parses the reply as AccessTokenResponseAndStatus.
                        new BaseWebServiceTask(context, accessTokenCallback, loadingDialog, requestData).callService(new Class[]{AccessTokenResponseAndStatus.class});
                    }
                    break;
                }
                case 21: {
                    // Loads the image at the given url as a bitmap
                    String imageUrl = (String) args[0];
                    String key = (String) args[1];
                    SessionManager sessionManager = SessionManager.getInstance();
                    // Glide loads the image as a bitmap into a BitmapLoadTarget built with the
                    // session manager and the key; loading happens later, after this case returns.
                    GlideHolder.requestManager(HealowApplication.getContext()).asBitmap().load(imageUrl).into(new BitmapLoadTarget(sessionManager, key));
                    break;
                }
                case 22:
                    // Reads isKeyguardSecure from the keyguard service, looked up by a computed
                    // name.
                    result = ((KeyguardManager) ((Context) args[0])
                            .getSystemService(StringVault.unmask("", (short) (MaskKey.value() ^ 0xffffa84e),
                                    (short) (MaskKey.value() ^ 0xffffd68b)))).isKeyguardSecure();
                    break;
                case 23: {
                    // Sends the device details of the given user
                    Context context = (Context) args[0];
                    int userId = (Integer) args[1];
                    String value = (String) args[2];
                    StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                    short pathKey = (short) (OffsetKey.value() ^ 0xffff9329);
                    short pathStep = (short) (OffsetKey.value() ^ 0xffffb984);
                    int[] pathCodes = new int["".length()];
                    integrity.CharCursor pathCursor = new integrity.CharCursor("");
                    int pathCount = 0;
                    while (pathCursor.hasNext()) {
                        int ch = pathCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code becomes ((index × step) XOR key) + code.
                        pathCodes[pathCount] = codec.toChar((pathCount * pathStep ^ pathKey) + codec.toCode(ch));
                        pathCount++;
                    }
                    // The URL is the API base, a computed path, the user id, then a computed
                    // suffix.
                    String requestUrl = urlBuilder.append(new String(pathCodes, 0, pathCount)).append(userId)
                            .append(CharCipher.reveal("", (short) (SaltKey.value() ^ 0x463d),
                                    (short) (SaltKey.value() ^ 0x10c4))).toString();
                    RequestData requestData = new RequestData(2, 33, requestUrl);
                    short valueKey = (short) (DispatchKey.value() ^ 0x7042);
                    short valueStep = (short) (DispatchKey.value() ^ 0x2eb1);
                    int[] valueCodes = new int["".length()];
                    integrity.CharCursor valueCursor = new integrity.CharCursor("");
                    int valueCount = 0;
                    while (valueCursor.hasNext()) {
                        int ch = valueCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = integrity.KeyTable.table;
                        valueCodes[valueCount] = codec.toChar(code - (table[valueCount % table.length] ^ valueCount * valueStep + valueKey));
                        valueCount++;
                    }
                    // The value argument goes in under a computed name.
                    requestData.putParam(new String(valueCodes, 0, valueCount), value);
                    // Device identifier and model follow, each under its own name.
                    String deviceIdentifier = getDeviceIdentifier(context);
                    requestData.putParam(StringShuffle.reveal("", (short) (OffsetKey.value() ^ 0xffffcb72), (short) (OffsetKey.value() ^ 0xffffb4f7)), deviceIdentifier);
                    String deviceModel = getDeviceModel();
                    requestData.putParam(LiteralMask.unmask("", (short) (ShiftKey.value() ^ 0xffff90c1)), deviceModel);
                    // The user id is sent a second time, here as text.
                    String userIdText = "" + userId;
                    requestData.putParam(StringVault.reveal("", (short) (MixKey.value() ^ 0x320f), (short) (MixKey.value() ^ 0x79a1)), userIdText);
                    short fixedKey = (short) (MaskKey.value() ^ 0xffffd0e0);
                    int[] fixedCodes = new int["".length()];
                    integrity.CharCursor fixedCursor = new integrity.CharCursor("");
                    int fixedCount = 0;
                    while (fixedCursor.hasNext()) {
                        int ch = fixedCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        fixedCodes[fixedCount] = codec.toChar(fixedKey + fixedCount + codec.toCode(ch));
                        fixedCount++;
                    }
                    // A computed name with a computed fixed value.
                    requestData.putParam(new String(fixedCodes, 0, fixedCount), StringMask.reveal("", (short) (ShiftKey.value() ^ 0xffffb5cd)));
                    String osVersion = getOsVersion();
                    requestData.putParam(LiteralCodec.reveal("", (short) (OffsetKey.value() ^ 0xffffce1d), (short) (OffsetKey.value() ^ 0xffff8bfe)), osVersion);
                    String appVersion = getAppVersion();
                    short versionKey = (short) (SeedKey.value() ^ 0xfffff48d);
                    int[] versionCodes = new int["".length()];
                    integrity.CharCursor versionCursor = new integrity.CharCursor("");
                    int versionCount = 0;
                    while (versionCursor.hasNext()) {
                        int ch = versionCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        versionCodes[versionCount] = codec.toChar(codec.toCode(ch) - (versionKey + versionCount));
                        versionCount++;
                    }
                    requestData.putParam(new String(versionCodes, 0, versionCount), appVersion);
                    String timeZone = getTimeZone();
                    requestData.putParam(LiteralCodec.unwrap("", (short) (SaltKey.value() ^ 0x6d73)), timeZone);
                    // The language sent is always Locale.US's code, "en", not the device's own
                    // language.
                    String language = Locale.US.getLanguage();
                    requestData.putParam(TextMask.reveal("", (short) (MaskKey.value() ^ 0xffffdec6)), language);
                    String appName = getAppName(context);
                    requestData.putParam(TextMask.unmask("", (short) (SaltKey.value() ^ 0x20c0)), appName);
                    String packageName = context.getPackageName();
                    short packageKey = (short) (MaskKey.value() ^ 0xffffa0ee);
                    int[] packageCodes = new int["".length()];
                    integrity.CharCursor packageCursor = new integrity.CharCursor("");
                    int packageCount = 0;
                    while (packageCursor.hasNext()) {
                        int ch = packageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = integrity.KeyTable.table;
                        packageCodes[packageCount] = codec.toChar(code - (table[packageCount % table.length] ^ packageKey + packageCount));
                        packageCount++;
                    }
                    // The package name goes in last.
                    requestData.putParam(new String(packageCodes, 0, packageCount), packageName);
                    DeviceInfoCallback deviceInfoCallback = new DeviceInfoCallback();
                    // Runs asynchronously with no loading dialog; the reply is read as a String.
                    new BaseWebServiceTask(context, deviceInfoCallback, requestData).execute(new Class[]{String.class});
                    break;
                }
                case 24: {
                    // Encrypts the text with the given key bytes and returns it as Base64
                    String plainText = (String) args[0];
                    byte[] keyBytes = (byte[]) args[1];
                    String transformation = CharCipher.unmask("",
                            (short) (SeedKey.value() ^ 0xfffff440), (short) (SeedKey.value() ^ 0xffffe6be));
                    String algorithm = StringVault.unwrap("", (short) (MaskKey.value() ^ 0xffffad56));
                    short charsetKey = (short) (ShiftKey.value() ^ 0xffffde90);
                    int[] charsetCodes = new int["".length()];
                    integrity.CharCursor charsetCursor = new integrity.CharCursor("");
                    int charsetCount = 0;
                    while (charsetCursor.hasNext()) {
                        int ch = charsetCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        charsetCodes[charsetCount] = codec.toChar(charsetKey + charsetKey + charsetCount + codec.toCode(ch));
                        charsetCount++;
                    }
                    String charsetName = new String(charsetCodes, 0, charsetCount);
                    try {
                        Cipher cipher = Cipher.getInstance(transformation);
                        // The IV is the first 16 bytes of the key; copyOfRange pads a shorter
                        // array with zeros, so the IV is always 16 bytes, while the key itself
                        // must still have a length the algorithm accepts.
                        IvParameterSpec ivParameterSpec = new IvParameterSpec(Arrays.copyOfRange(keyBytes, 0, 16));
                        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, algorithm), ivParameterSpec);
                        // The plain text is encoded with the computed charset; Base64.DEFAULT
                        // wraps its output with line breaks every 76 characters.
                        result = Base64.encodeToString(cipher.doFinal(plainText.getBytes(charsetName)), Base64.DEFAULT);
                        break;
                    } catch (Exception e) {
                        // Any failure (unknown transformation, wrong key length, bad charset) is
                        // logged, and the case gives null.
                        CrashHandler.logThrowableMessage(e, logTag, e.getMessage());
                    }
                    result = null;
                    break;
                }
                case 25: {
                    ContentResolver contentResolver = ((Context) args[0]).getContentResolver();
                    boolean enabled = false;
                    short settingKey = (short) (MixKey.value() ^ 0x700f);
                    short settingStep = (short) (MixKey.value() ^ 0x6551);
                    int[] settingCodes = new int["".length()];
                    integrity.CharCursor settingCursor = new integrity.CharCursor("");
                    int settingCount = 0;
                    while (settingCursor.hasNext()) {
                        int ch = settingCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code becomes key + index + code + step.
                        settingCodes[settingCount] = codec.toChar(settingKey + settingCount + codec.toCode(ch) + settingStep);
                        settingCount++;
                    }
                    String settingName = new String(settingCodes, 0, settingCount);
                    try {
                        // True only when the secure setting holds 1; a missing setting counts as
                        // false.
                        if (Settings.Secure.getInt(contentResolver, settingName) == 1) {
                            enabled = true;
                        }
                    } catch (Settings.SettingNotFoundException ignored) {
                    }
                    result = enabled;
                    break;
                }
                case 26: {
                    // Sends the device details of the given user together with two extra values
                    Context context = (Context) args[0];
                    int userId = (Integer) args[1];
                    String headerValue = (String) args[2];
                    String value = (String) args[3];
                    StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                    short pathKey = (short) (SeedKey.value() ^ 0xffff8557);
                    short pathStep = (short) (SeedKey.value() ^ 0xffffb460);
                    int[] pathCodes = new int["".length()];
                    integrity.CharCursor pathCursor = new integrity.CharCursor("");
                    int pathCount = 0;
                    while (pathCursor.hasNext()) {
                        int ch = pathCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code becomes ((index × step) XOR key) + code.
                        pathCodes[pathCount] = codec.toChar((pathCount * pathStep ^ pathKey) + codec.toCode(ch));
                        pathCount++;
                    }
                    StringBuilder userUrlBuilder = urlBuilder.append(new String(pathCodes, 0, pathCount)).append(userId);
                    short suffixKey = (short) (DispatchKey.value() ^ 0x2c41);
                    short suffixStep = (short) (DispatchKey.value() ^ 0x13ff);
                    int[] suffixCodes = new int["".length()];
                    integrity.CharCursor suffixCursor = new integrity.CharCursor("");
                    int suffixCount = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        suffixCodes[suffixCount] = codec.toChar(codec.toCode(ch) - (suffixKey + suffixCount) + suffixStep);
                        suffixCount++;
                    }
                    // The URL is the API base, a computed path, the user id, then a computed
                    // suffix.
                    String requestUrl = userUrlBuilder.append(new String(suffixCodes, 0, suffixCount)).toString();
                    RequestData requestData = new RequestData(2, 33, requestUrl);
                    short headerKey = (short) (MixKey.value() ^ 0x1da1);
                    short headerStep = (short) (MixKey.value() ^ 0x4ab1);
                    int[] headerCodes = new int["".length()];
                    integrity.CharCursor headerCursor = new integrity.CharCursor("");
                    int headerCount = 0;
                    while (headerCursor.hasNext()) {
                        int ch = headerCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = integrity.KeyTable.table;
                        headerCodes[headerCount] = codec.toChar(code - (table[headerCount % table.length] ^ headerCount * headerStep + headerKey));
                        headerCount++;
                    }
                    // The third argument is sent as a request header, not as a parameter.
                    requestData.putHeader(new String(headerCodes, 0, headerCount), headerValue);
                    short valueKey = (short) (DispatchKey.value() ^ 0x7e4b);
                    short valueStep = (short) (DispatchKey.value() ^ 0x50be);
                    int[] valueCodes = new int["".length()];
                    integrity.CharCursor valueCursor = new integrity.CharCursor("");
                    int valueCount = 0;
                    while (valueCursor.hasNext()) {
                        int ch = valueCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        valueCodes[valueCount] = codec.toChar(valueKey + valueCount + codec.toCode(ch) - valueStep);
                        valueCount++;
                    }
                    requestData.putParam(new String(valueCodes, 0, valueCount), value);
                    String deviceIdentifier = getDeviceIdentifier(context);
                    short deviceKey = (short) (DispatchKey.value() ^ 0x4a18);
                    int[] deviceCodes = new int["".length()];
                    integrity.CharCursor deviceCursor = new integrity.CharCursor("");
                    int deviceCount = 0;
                    while (deviceCursor.hasNext()) {
                        int ch = deviceCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code becomes (key XOR index) + code.
                        deviceCodes[deviceCount] = codec.toChar((deviceKey ^ deviceCount) + codec.toCode(ch));
                        deviceCount++;
                    }
                    requestData.putParam(new String(deviceCodes, 0, deviceCount), deviceIdentifier);
                    String deviceModel = getDeviceModel();
                    short modelKey = (short) (PadKey.value() ^ 0x3ea3);
                    short modelStep = (short) (PadKey.value() ^ 0x4bdc);
                    int[] modelCodes = new int["".length()];
                    integrity.CharCursor modelCursor = new integrity.CharCursor("");
                    int modelCount = 0;
                    while (modelCursor.hasNext()) {
                        int ch = modelCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = integrity.KeyTable.table;
                        modelCodes[modelCount] = codec.toChar((table[modelCount % table.length] ^ modelKey + modelKey + modelCount * modelStep) + code);
                        modelCount++;
                    }
                    requestData.putParam(new String(modelCodes, 0, modelCount), deviceModel);
                    short userKey = (short) (SaltKey.value() ^ 0x1e05);
                    int[] userCodes = new int["".length()];
                    integrity.CharCursor userCursor = new integrity.CharCursor("");
                    int userCount = 0;
                    while (userCursor.hasNext()) {
                        int ch = userCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        userCodes[userCount] = codec.toChar(userKey + userCount + codec.toCode(ch));
                        userCount++;
                    }
                    // The user id goes in as an int parameter here, unlike the text form used by
                    // the shorter device request.
                    requestData.putIntParam(new String(userCodes, 0, userCount), userId);
                    String fixedName = StringMask.reveal("", (short) (PadKey.value() ^ 0x4d72));
                    short fixedKey = (short) (SeedKey.value() ^ 0xffffd13b);
                    short fixedStep = (short) (SeedKey.value() ^ 0xffffeafc);
                    int[] fixedCodes = new int["".length()];
                    integrity.CharCursor fixedCursor = new integrity.CharCursor("");
                    int fixedCount = 0;
                    while (fixedCursor.hasNext()) {
                        int ch = fixedCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        fixedCodes[fixedCount] = codec.toChar(codec.toCode(ch) - (fixedKey + fixedCount) - fixedStep);
                        fixedCount++;
                    }
                    // The parameter name comes from a decoder call, its value from the loop above.
                    requestData.putParam(fixedName, new String(fixedCodes, 0, fixedCount));
                    String osVersion = getOsVersion();
                    requestData.putParam(LiteralCodec.unmask("", (short) (SeedKey.value() ^ 0xffff8a2d)), osVersion);
                    String appVersion = getAppVersion();
                    short versionKey = (short) (MixKey.value() ^ 0x6f1);
                    int[] versionCodes = new int["".length()];
                    integrity.CharCursor versionCursor = new integrity.CharCursor("");
                    int versionCount = 0;
                    while (versionCursor.hasNext()) {
                        int ch = versionCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = integrity.KeyTable.table;
                        versionCodes[versionCount] = codec.toChar((table[versionCount % table.length] ^ versionKey + versionKey + versionCount) + code);
                        versionCount++;
                    }
                    requestData.putParam(new String(versionCodes, 0, versionCount), appVersion);
                    String timeZone = getTimeZone();
                    short zoneKey = (short) (ShiftKey.value() ^ 0xffffa74a);
                    int[] zoneCodes = new int["".length()];
                    integrity.CharCursor zoneCursor = new integrity.CharCursor("");
                    int zoneCount = 0;
                    while (zoneCursor.hasNext()) {
                        int ch = zoneCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        zoneCodes[zoneCount] = codec.toChar(codec.toCode(ch) - (zoneKey ^ zoneCount));
                        zoneCount++;
                    }
                    requestData.putParam(new String(zoneCodes, 0, zoneCount), timeZone);
                    // Unlike the shorter device request, this one sends the display name of the
                    // device's default language, such as "English".
                    String displayLanguage = Locale.getDefault().getDisplayLanguage();
                    requestData.putParam(TextMask.unmask("", (short) (SeedKey.value() ^ 0xffffe5a1)), displayLanguage);
                    String appName = getAppName(context);
                    requestData.putParam(TextCipher.unmask("", (short) (MixKey.value() ^ 0xcf2)), appName);
                    String packageName = context.getPackageName();
                    short packageKey = (short) (PadKey.value() ^ 0xf80);
                    short packageStep = (short) (PadKey.value() ^ 0x6923);
                    int[] packageCodes = new int["".length()];
                    integrity.CharCursor packageCursor = new integrity.CharCursor("");
                    int packageCount = 0;
                    while (packageCursor.hasNext()) {
                        int ch = packageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        packageCodes[packageCount] = codec.toChar(codec.toCode(ch) - (packageCount * packageStep ^ packageKey));
                        packageCount++;
                    }
                    requestData.putParam(new String(packageCodes, 0, packageCount), packageName);
                    DeviceUpdateCallback deviceUpdateCallback = new DeviceUpdateCallback();
                    // Runs asynchronously with no loading dialog; the reply is read as a String.
                    new BaseWebServiceTask(context, deviceUpdateCallback, requestData).execute(new Class[]{String.class});
                    break;
                }
                case 27: {
                    // Expands the view from zero height; a non-positive duration is derived from its height
                    View view = (View) args[0];
                    Long duration = (Long) args[1];
                    // The view is measured first so its natural height is known before its height
                    // is set to zero.
                    view.measure(-1, -2);
                    int measuredHeight = view.getMeasuredHeight();
                    // Height zero and VISIBLE before the animation starts, so the view grows from
                    // nothing.
                    view.getLayoutParams().height = 0;
                    view.setVisibility(View.VISIBLE);
                    Animation animation = new ExpandAnimation(view, measuredHeight);
                    // A zero or negative duration means one millisecond per dp of height: 300 px
                    // at density 2 gives 150 ms. A null duration throws on unboxing.
                    if (duration <= 0L) {
                        animation.setDuration((int) (measuredHeight
                                / view.getContext().getResources().getDisplayMetrics().density));
                    } else {
                        animation.setDuration(duration);
                    }
                    view.startAnimation(animation);
                    break;
                }
                case 28: {
                    // Whether a 6 or 4 character PIN passes both pattern checks
                    String pin = (String) args[0];
                    // pin must not be null.
                    int length = pin.length();
                    StringBuilder patternBuilder = new StringBuilder();
                    short prefixKey = (short) (OffsetKey.value() ^ 0xffffa70b);
                    int[] prefixCodes = new int["".length()];
                    integrity.CharCursor prefixCursor = new integrity.CharCursor("");
                    int prefixCount = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        prefixCodes[prefixCount] = codec.toChar(codec.toCode(ch) - (prefixKey + prefixKey + prefixCount));
                        prefixCount++;
                    }
                    // The first pattern is a computed prefix, then length − 1, then a computed
                    // suffix; a PIN matching it is rejected. A 6-character PIN puts 5 into the
                    // pattern.
                    boolean notRepeated = !pin.matches(patternBuilder.append(new String(prefixCodes, 0, prefixCount)).append(length - 1)
                            .append(LiteralMask.reveal("", (short) (MaskKey.value() ^ 0xffffdc96))).toString());
                    boolean valid = false;
                    // Only lengths 6 and 4 can be valid; any other length gives false whatever the
                    // patterns say.
                    if (length == 6) {
                        short sixKey = (short) (PadKey.value() ^ 0x618c);
                        short sixStep = (short) (PadKey.value() ^ 0x71b6);
                        int[] sixCodes = new int["".length()];
                        integrity.CharCursor sixCursor = new integrity.CharCursor("");
                        int sixCount = 0;
                        while (sixCursor.hasNext()) {
                            int ch = sixCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            sixCodes[sixCount] = codec.toChar(sixKey + sixCount + codec.toCode(ch) + sixStep);
                            sixCount++;
                        }
                        // A match against the length-specific pattern also rejects the PIN.
                        if (pin.matches(new String(sixCodes, 0, sixCount))) {
                            notRepeated = false;
                        }
                        valid = notRepeated;
                    } else if (length == 4) {
                        short fourKey = (short) (MaskKey.value() ^ 0xffffbbc8);
                        short fourStep = (short) (MaskKey.value() ^ 0xffffc9f9);
                        int[] fourCodes = new int["".length()];
                        integrity.CharCursor fourCursor = new integrity.CharCursor("");
                        int fourCount = 0;
                        while (fourCursor.hasNext()) {
                            int ch = fourCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            fourCodes[fourCount] = codec.toChar((fourCount * fourStep ^ fourKey) + codec.toCode(ch));
                            fourCount++;
                        }
                        if (pin.matches(new String(fourCodes, 0, fourCount))) {
                            notRepeated = false;
                        }
                        valid = notRepeated;
                    }
                    result = valid;
                    break;
                }
                case 29: {
                    Environment environment = (Environment) args[0];
                    // The healow server URL becomes the base of three globals and the P2P URL of
                    // two; environment must not be null.
                    Global.setHealowServerUrl(environment.getHealowServerUrl());
                    Global.setApiBaseUrl(environment.getHealowServerUrl());
                    Global.setAppointmentSearchUrl(environment.getHealowServerUrl());
                    Global.setP2pServerUrl(environment.getP2pUrl());
                    Global.setOpenAccessServerUrl(environment.getP2pUrl());
                    break;
                }
                case 30: {
                    // Start time of the next pregnancy week, or -1; stores that week number
                    Context context = (Context) args[0];
                    int week = PregnancyStore.getInstance().getIndex();
                    long startMillis = -1L;
                    // Only weeks 4 to 42 look ahead; week 10, for example, reads the range for
                    // week 11.
                    if (week >= 4 && week < 43) {
                        TreeMap<Integer, DateRange> weekRanges = PregnancyStore.getInstance().getDateRanges();
                        week++;
                        DateRange range = weekRanges.get(week);
                        // A missing range leaves -1 and stores nothing.
                        if (range != null) {
                            Calendar startDate = range.getStartDate();
                            Prefs prefs = Prefs.getEncrypted();
                            long nextWeek = week;
                            short weekKey = (short) (SeedKey.value() ^ 0xffffc496);
                            short weekStep = (short) (SeedKey.value() ^ 0xffffbb67);
                            int[] weekCodes = new int["".length()];
                            integrity.CharCursor weekCursor = new integrity.CharCursor("");
                            int weekCount = 0;
                            while (weekCursor.hasNext()) {
                                int ch = weekCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                weekCodes[weekCount] = codec.toChar(codec.toCode(ch) - (weekKey + weekCount) + weekStep);
                                weekCount++;
                            }
                            // The number stored is the next week, not the current one.
                            prefs.putLong(new String(weekCodes, 0, weekCount), nextWeek);
                            startMillis = startDate.getTimeInMillis();
                        }
                    }
                    result = startMillis;
                    break;
                }
                case 31: {
                    String searchText = (String) args[0];
                    // Empty or null text gives false; otherwise a case-insensitive search for the
                    // computed pattern anywhere in the text.
                    result = UrlVersionUtils.isEmpty(searchText) ? false
                            : Pattern.compile(StringShuffle.unmask("",
                            (short) (MaskKey.value() ^ 0xffff8c9a), (short) (MaskKey.value() ^ 0xffff923a)), Pattern.CASE_INSENSITIVE).matcher(searchText).find();
                    break;
                }
                case 32: {
                    // Removes the other pregnancies stored for the given user
                    Context context = (Context) args[0];
                    int pregnancyId = (Integer) args[1];
                    int userId = (Integer) args[2];
                    JsonParser jsonParser = new JsonParser();
                    Prefs prefs = Prefs.getDefault();
                    String prefKey = StringShuffle.reveal("", (short) (SeedKey.value() ^ 0xffff93c5),
                            (short) (SeedKey.value() ^ 0xffff84bb));
                    // The stored JSON may be missing, in which case the loop is skipped.
                    PrenatalPojo prenatalPojo = jsonParser.fromJson(prefs.getString(prefKey, null), PrenatalPojo.class);
                    if (prenatalPojo != null) {
                        // The iterator's own remove lets entries be dropped during the loop
                        // without ConcurrentModificationException.
                        for (Iterator<Map.Entry<Integer, HealowPregnancy>> entries = prenatalPojo.getHealowUserWiseMap().entrySet().iterator(); entries.hasNext(); ) {
                            Map.Entry<Integer, HealowPregnancy> entry = entries.next();
                            // Entries of this user with another pregnancy id are cleared, removed,
                            // and their reminder time dropped.
                            if (entry.getKey().intValue() == userId
                                    && entry.getValue().getPregnancyId() != pregnancyId) {
                                clearPregnancyData(context, entry.getValue().getPregnancyId());
                                entries.remove();
                                prenatalPojo.getMapPregnancyWiseReminderTime()
                                        .remove(Integer.valueOf(entry.getValue().getPregnancyId()));
                            }
                        }
                    }
                    // Written back whether or not anything changed, and also when prenatalPojo is
                    // null.
                    Prefs.getDefault().putString(prefKey, new JsonParser().toJson(prenatalPojo));
                    break;
                }
                case 33: {
                    Activity activity = (Activity) args[0];
                    // Finishes the activity only when the application has recorded an exit
                    // request.
                    if (HealowApplication.getInstance().isExitRequested()) {
                        activity.finish();
                    }
                    break;
                }
                case 34: {
                    String username = (String) args[0];
                    // Null or the placeholder value give false; otherwise the whole text must
                    // match the computed pattern.
                    result = username != null && !UrlVersionUtils.EMPTY_PLACEHOLDER.equals(username)
                            ? Pattern.compile(LiteralMask.unmask("",
                            (short) (DispatchKey.value() ^ 0x3f77))).matcher(username).matches() : false;
                    break;
                }
                case 35: {
                    // Stores the bitmap as a JPEG file, starts its upload and returns the bitmap read back from the file
                    Activity activity = (Activity) args[0];
                    Integer requestCode = (Integer) args[1];
                    Callback5 uploadCallback = (Callback5) args[2];
                    Bitmap bitmap = (Bitmap) args[3];
                    String path = (String) args[4];
                    Map params = (Map) args[5];
                    short errorKey = (short) (OffsetKey.value() ^ 0xffff88bf);
                    short errorStep = (short) (OffsetKey.value() ^ 0xffffd4a4);
                    int[] errorCodes = new int["".length()];
                    integrity.CharCursor errorCursor = new integrity.CharCursor("");
                    int errorCount = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = integrity.KeyTable.table;
                        // Each code becomes (key-table entry XOR (2 × key + index × step)) + code.
                        errorCodes[errorCount] = codec.toChar((table[errorCount % table.length] ^ errorKey + errorKey + errorCount * errorStep) + code);
                        errorCount++;
                    }
                    String errorMessage = new String(errorCodes, 0, errorCount);
                    FileOutputStream stream = null;
                    Bitmap storedBitmap = null;
                    try {
                        HealowApplication application = HealowApplication.getInstance();
                        StringBuilder nameBuilder = new StringBuilder().append(System.currentTimeMillis());
                        short suffixKey = (short) (ShiftKey.value() ^ 0xffffc56d);
                        int[] suffixCodes = new int["".length()];
                        integrity.CharCursor suffixCursor = new integrity.CharCursor("");
                        int suffixCount = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            suffixCodes[suffixCount] = codec.toChar(suffixKey + suffixCount + codec.toCode(ch));
                            suffixCount++;
                        }
                        String suffix = new String(suffixCodes, 0, suffixCount);
                        // The file name is the current milliseconds followed by a computed suffix,
                        // in the app's storage.
                        File file = UiHelper.getStorageFile(application, nameBuilder.append(suffix).toString());
                        stream = new FileOutputStream(file);
                        // JPEG quality 30 gives a much smaller file at the cost of detail.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                        stream.flush();
                        // Reading the file back means the returned bitmap is the compressed image
                        // that gets uploaded.
                        storedBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        // The upload starts only after the file has been written and flushed.
                        new WebUploadTask(activity, requestCode, uploadCallback, file, path, params).execute();
                    } catch (IOException e) {
                        logException(e, false, logTag, errorMessage);
                    } catch (RuntimeException e) {
                        logException(e, true, logTag, errorMessage);
                    } finally {
                        // The stream is closed whatever happened, and close errors are ignored.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException | RuntimeException ignored) {
                            }
                        }
                    }
                    result = storedBitmap;
                    break;
                }
                default:
                    // A remainder not listed above goes to dispatch2, which reduces it by its own
                    // key.
                    return dispatch2(selector, args);
            }
            return result;
        } catch (Throwable undeclared) {
            // Any throwable, including checked ones, leaves dispatch unchanged through rethrow;
            // the throw keyword is there only because rethrow's declared return value is never
            // really returned.
            throw rethrow(undeclared);
        }
    }

    // Runs the helper selected by the operation code; unknown codes go on to the next dispatcher.
    public static Object dispatch2(int operation, Object... args) {
        Object result = null;
        // The second reduction uses Entropy.lazyHash() in place of the first key.
        int caseId = operation % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (caseId) {
            case 36: {
                // Removes every occurrence of four computed substrings in turn, since replace
                // removes all occurrences and not just the first; the text must not be null.
                String cleaned = ((String) args[0]).replace(AppEnvironment.decode("", (short) (PcgRandom.getSeed() ^ 0x9d8)), "");
                short shift = (short) (SeedStore.getSeed() ^ 0x61e0);
                short offset = (short) (SeedStore.getSeed() ^ 0x38c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    // Each code becomes code − (shift + index) − offset.
                    codes[count] = strategy.fromIndex(strategy.toIndex(point) - (shift + count) - offset);
                    count++;
                }
                result = cleaned.replace(new String(codes, 0, count), "")
                        .replace(SignatureUtil.decode("", (short) (PcgRandom.getSeed() ^ 0x18a9)), "")
                        .replace(SignatureUtil.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffb2f2)), "");
                break;
            }


            case 37: {
                Context context = ((Context) args[0]);
                List<DTSCValidationInput> data = ((List<DTSCValidationInput>) args[1]);
                // A null list counts as valid and shows nothing.
                boolean isDataValid = true;
                if (data != null) {
                    ArrayList<SpecialCharsValidationErrorData> specialCharsValidationErrorData = new ArrayList<SpecialCharsValidationErrorData>();
                    ArrayList<TruncationValidationErrorData> truncationValidationErrorData = new ArrayList<TruncationValidationErrorData>();

                    for (DTSCValidationInput item : data) {
                        String inputStr = item.getInputStr();
                        if (inputStr != null) {
                            // The characters reported are what getDisplayName returns for the
                            // input; a result that passes isTrustedHost is recorded as a
                            // special-character error.
                            String input = getDisplayName(inputStr);
                            if (UrlVersionUtils.isTrustedHost(input)) {
                                specialCharsValidationErrorData
                                        .add(new SpecialCharsValidationErrorData(
                                                item.getParameterName(), item
                                                .getDisplayName(), input,
                                                UrlVersionUtils.EMPTY_PLACEHOLDER,
                                                ByteHelper.decodeLiteral("", (short) (Prng.getSeed() ^ 0xffff894a))));
                            }

                            // The length check is separate, so one input can add to both lists.
                            if (inputStr.length() > item.getMaxLength()) {
                                truncationValidationErrorData
                                        .add(new TruncationValidationErrorData(
                                                item.getParameterName(), item
                                                .getDisplayName(), inputStr.length(), item
                                                .getMaxLength()));
                            }
                        }
                    }

                    // Any error shows one combined dialog and makes the case return false.
                    if (!truncationValidationErrorData.isEmpty()
                            || !specialCharsValidationErrorData.isEmpty()) {
                        showValidationErrors(context, truncationValidationErrorData,
                                specialCharsValidationErrorData);
                        isDataValid = false;
                    } else {
                        isDataValid = true;
                    }
                }
                return isDataValid;
            }

            case 38: {
                String defaultValue = (String) args[0];
                // The second argument is the fallback.
                int number = (int) args[1];
                try {
                    // "12" gives 12; "x", an empty string or null throw NumberFormatException and
                    // keep the fallback.
                    number = Integer.valueOf(defaultValue);
                } catch (NumberFormatException ex) {
                    // the given default is kept
                }
                result = number;
                break;
            }

            case 39: {
                String phone = (String) args[0];
                result = phone;
                Locale locale = (Locale) args[1];
                // Empty or null input gives the placeholder at once.
                if (UrlVersionUtils.isEmpty(phone)) {
                    return UrlVersionUtils.EMPTY_PLACEHOLDER;
                } else {
                    String countryCode = locale.getCountry();
                    short shift = (short) (TwisterRandom.getSeed() ^ 0x7a20);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[count] = strategy.fromIndex(strategy.toIndex(point) - (shift + shift + shift + count));
                        count++;
                    }
                    // Whether the locale's country equals a computed code decides the path; locale
                    // must not be null.
                    boolean isCountryCodeMatching = new String(codes, 0, count).equalsIgnoreCase(countryCode);
                    if (isCountryCodeMatching) {
                        phone = CommonUtilities.normalizeText(phone);

                        String formattedPhone = UrlVersionUtils.EMPTY_PLACEHOLDER;
                        result = formattedPhone;
                        char[] phoneNumberChar = phone.toCharArray();
                        // Rebuilds the normalised number one character at a time, appending the
                        // empty literal after indexes 2 and 5 unless that index is the last.
                        for (int i = 0; i < phoneNumberChar.length; i++) {
                            formattedPhone += phoneNumberChar[i];
                            result = formattedPhone;
                            if ((i == 2 || i == 5) && i != (phoneNumberChar.length - 1)) {
                                formattedPhone += "";
                                result = formattedPhone;
                            }
                        }
                    } else {
                        // Other countries: libphonenumber parses with the locale's country and
                        // formats in NATIONAL style; a parse failure leaves the original,
                        // unnormalised text as the result.
                        try {
                            final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                            result = phoneUtil.format(phoneUtil.parse(phone,
                                    locale.getCountry()),
                                    PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                        } catch (NumberParseException e) {
                            // the number is returned unformatted
                        }
                    }
                }
                break;
            }

            case 40: {
                String text = (String) args[0];
                boolean telePhoneNumberValid = false;
                if (!UrlVersionUtils.isEmpty(text)) {
                    text = text.trim();
                    // Trimmed text passing isTrustedHost is searched with find, so a match
                    // anywhere counts; empty or null text gives false.
                    if (UrlVersionUtils.isTrustedHost(text)) {
                        short shift = (short) (PcgRandom.getSeed() ^ 0x9ac);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            int index = strategy.toIndex(point);
                            short[] keys = KeyTable.KEYS;
                            // Each code becomes code − (key-table entry XOR (shift + index)).
                            codes[count] = strategy.fromIndex(index - (keys[count % keys.length] ^ shift + count));
                            count++;
                        }
                        Pattern pattern = Pattern.compile(new String(codes, 0, count));

                        Matcher matcher = pattern.matcher(text);
                        telePhoneNumberValid = matcher.find();
                    }
                }
                result = telePhoneNumberValid;
                break;
            }


            case 41: {
                Context context = (Context) args[0];
                Locale loc = (Locale) args[1];
                Configuration config;
                config = context.getResources().getConfiguration();
                // From API 24 the locale is set on the resources' configuration, as the default
                // LocaleList and in a new configuration context; below 24 the context is wrapped
                // unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    config.setLocale(loc);
                    LocaleList newLocaleList = new LocaleList(loc);
                    LocaleList.setDefault(newLocaleList);
                    config.setLocales(newLocaleList);

                    context = context.createConfigurationContext(config);
                }
                result = new ContextWrapper(context);
                break;
            }


            case 42: {
                String contactNumber = (String) args[0];
                Locale userLocale = (Locale) args[1];
                // Empty or null input gives the placeholder at once.
                if (UrlVersionUtils.isEmpty(contactNumber)) {
                    contactNumber = UrlVersionUtils.EMPTY_PLACEHOLDER;
                    return contactNumber;
                }
                contactNumber = normalizeText(contactNumber);
                // A null locale falls back to the default.
                if (userLocale == null) {
                    userLocale = Locale.getDefault();
                }
                String phoneNumberMasked = null;
                short shift = (short) (Entropy.lazyHash() ^ 0x4410);
                short step = (short) (Entropy.lazyHash() ^ 0x57ba);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[count] = strategy.fromIndex(strategy.toIndex(point) - (count * step ^ shift));
                    count++;
                }
                String matchValue = new String(codes, 0, count);
                try {
                    // A country matching the computed code gets the character-by-character copy;
                    // others go through libphonenumber's as-you-type formatter.
                    if (matchValue.equalsIgnoreCase(userLocale.getCountry())) {
                        phoneNumberMasked = UrlVersionUtils.EMPTY_PLACEHOLDER;
                        result = phoneNumberMasked;
                        char[] charArray = contactNumber.toCharArray();
                        for (int index = 0; index < charArray.length; index++) {
                            phoneNumberMasked += charArray[index];
                            result = phoneNumberMasked;
                            if ((index == 2 || index == 5)
                                    && index != charArray.length - 1) {
                                phoneNumberMasked += "";
                                result = phoneNumberMasked;
                            }
                        }
                    } else {
                        final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                        com.google.i18n.phonenumbers.AsYouTypeFormatter asYouTypeFormatter = phoneUtil
                                .getAsYouTypeFormatter(userLocale.getCountry());

                        // Only text passing isTrustedHost is fed in, one character at a time; the
                        // result is the formatter's last output, the whole number grouped in that
                        // country's style.
                        if (UrlVersionUtils.isTrustedHost(contactNumber)) {
                            for (char character : contactNumber.toCharArray()) {
                                result = asYouTypeFormatter
                                        .inputDigit(character);
                            }
                        }
                    }
                } catch (RuntimeException ex) {
                    String message = StringCipher.decode("", (short) (Entropy.lazyHash() ^ 0x4bfc))
                            + contactNumber
                            + UrlVersionUtils.hostSuffix
                            + ex.toString();
                    Log.d(AppUtils.decode("", (short) (SeedStore.getSeed() ^ 0x3102)), message);
                }
                // Any path that leaves the result null returns the placeholder.
                if (result == null) {
                    result = UrlVersionUtils.EMPTY_PLACEHOLDER;
                }
                break;
            }


            case 43: {
                String patterns = (String) args[0];
                // Whole-string match against a computed pattern; the text must not be null.
                result = patterns
                        .matches(StringCipher.decodeWithKeys("", (short) (XorShiftRandom.getSeed() ^ 0xffffb043),
                                (short) (XorShiftRandom.getSeed() ^ 0xffff9016)));
                break;
            }

            case 44: {
                String textOrhtml = (String) args[0];
                // From API 24 the legacy mode keeps the older behaviour, separating block elements
                // with blank lines.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    result = Html.fromHtml(textOrhtml, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    result = Html.fromHtml(textOrhtml);
                }
                break;
            }

            case 45: {
                Activity activity = (Activity) args[0];
                long timestamp = (Long) args[1];
                Calendar consumedCal = new GregorianCalendar();
                consumedCal.setTimeInMillis(timestamp);
                // Both times are cut to the start of the day, so the difference is a whole number
                // of days in milliseconds: 0 for today, 86,400,000 for yesterday.
                consumedCal = TimelineDateUtils.clearTimeOfDay(consumedCal);

                Calendar currentCal = new GregorianCalendar();
                currentCal = TimelineDateUtils.clearTimeOfDay(currentCal);

                long minsPast = currentCal.getTimeInMillis() - consumedCal.getTimeInMillis();
                boolean isValid = false;
                // The window is 10 minutes from API 30 and 2 minutes below; either way only a
                // difference of 0, a timestamp from today, passes, and any other day finishes the
                // activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    int tenMins = (10 * 60 * 1000);
                    if ((minsPast >= 0) && (minsPast <= tenMins)) {
                        isValid = true;
                    } else {
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                } else {
                    int twoMins = (2 * 60 * 1000);
                    if ((minsPast >= 0) && (minsPast <= twoMins)) {
                        isValid = true;
                    } else {
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
                result = isValid;
                break;
            }


            case 46: {
                Bitmap bitmap = (Bitmap) args[0];
                byte[] byteArray = new byte[0];
                // Null gives an empty array.
                if (bitmap == null) {
                    result = byteArray;
                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    int i = 0;
                    // PNG is lossless and ignores the quality argument, so 0 still gives the full
                    // image.
                    bitmap.compress(Bitmap.CompressFormat.PNG, i, stream);
                    result = stream.toByteArray();
                }
                break;
            }

            case 47: {
                String path = (String) args[0];
                FragmentActivity activityObj = (FragmentActivity) args[1];
                MarkerWrapper googleMarker = (MarkerWrapper) args[2];
                String charset = AppEnvironment.decodeWithKeys("", (short) (XorShiftRandom.getSeed() ^ 0xffffe135),
                        (short) (XorShiftRandom.getSeed() ^ 0xffffe45e));
                try {
                    // The path is URL-encoded with a computed charset before it is added to the
                    // URI.
                    path = URLEncoder.encode(path, charset);
                    short actionShift = (short) (PcgRandom.getSeed() ^ 0x5c6e);
                    short actionOffset = (short) (PcgRandom.getSeed() ^ 0x44d7);
                    int[] actionCodes = new int["".length()];
                    CharCursor actionCursor = new CharCursor("");
                    int actionCount = 0;
                    while (actionCursor.hasNext()) {
                        int point = actionCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        actionCodes[actionCount] = strategy.fromIndex(strategy.toIndex(point) - (actionShift + actionCount) + actionOffset);
                        actionCount++;
                    }
                    String action = new String(actionCodes, 0, actionCount);
                    String scheme = ApkSignatures.decodeWithKeys("",
                            (short) (BitHash.getSeed() ^ 0xffffdff6), (short) (BitHash.getSeed() ^ 0xfffff16b));
                    // The URI is a computed scheme followed by the encoded path.
                    Intent intent = new Intent(action, Uri.parse(new StringBuilder().append(scheme).append(path).toString()));
                    short packageShift = (short) (BitHash.getSeed() ^ 0xfffffed1);
                    short packageOffset = (short) (BitHash.getSeed() ^ 0xffffa706);
                    int[] packageCodes = new int["".length()];
                    CharCursor packageCursor = new CharCursor("");
                    int packageCount = 0;
                    while (packageCursor.hasNext()) {
                        int point = packageCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        packageCodes[packageCount] = strategy.fromIndex(packageShift + packageCount + strategy.toIndex(point) - packageOffset);
                        packageCount++;
                    }
                    // The intent is pinned to a computed package, so only that app can handle it.
                    intent.setPackage(new String(packageCodes, 0, packageCount));

                    try {
                        PayloadLoader.refreshPayloads(); // It is a static call
                    } catch (Exception ex) {
                        // ignored
                    }

                    activityObj.startActivity(intent);
                } catch (UnsupportedEncodingException | ActivityNotFoundException ex) {
                    short shift = (short) (TwisterRandom.getSeed() ^ 0x4603);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[count] = strategy.fromIndex((shift ^ count) + strategy.toIndex(point));
                        count++;
                    }
                    logException(ex, false, logTag, new StringBuilder().append(new String(codes, 0, count)).append(ex.getMessage()).toString());
                }
                break;
            }

            case 48: {
                String imageBase64 = (String) args[0];
                Bitmap imageBitmap = null;
                if (!UrlVersionUtils.isEmpty(imageBase64)) {
                    try {
                        // Bad Base64 throws IllegalArgumentException and gives null; BitmapFactory
                        // returns null for bytes it can't decode.
                        byte[] data = Base64.decode(imageBase64, Base64.DEFAULT);
                        imageBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    } catch (Exception e) {
                        // an undecodable image gives null
                    }
                }
                result = imageBitmap;
                break;
            }


            case 49: {
                SessionManager sessionManager = SessionManager.getInstance();
                Activity foregroundActivity = HealowApplication.getInstance().getCurrentActivity();
                LocalHealowUser user = sessionManager.getUser();
                // For the current user, a computed text is passed to showErrorText with the
                // foreground activity and the user's uid.
                if (user != null) {
                    int healowUid = user.getHealowUid();
                    short shift = (short) (SeedSource.getSeed() ^ 0xffff92a9);
                    short step = (short) (SeedSource.getSeed() ^ 0xffffac9c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        int index = strategy.toIndex(point);
                        short[] keys = KeyTable.KEYS;
                        codes[count] = strategy.fromIndex((keys[count % keys.length] ^ shift + shift + count * step) + index);
                        count++;
                    }
                    CommonUtilities.showErrorText(foregroundActivity,
                            healowUid,
                            new String(codes, 0, count));

                }
                // Cookies, the crash report call and the session clear run whether or not a user
                // exists.
                CommonUtilities.clearCookies();
                CommonUtilities.reportCrash();
                SessionManager.getInstance().clearSession();


                break;
            }


            case 50: {
                Bitmap bitmap = (Bitmap) args[0];
                result = bitmap;
                Context context = (Context) args[1];
                int radiusInDP = (Integer) args[2];
                int widthInDP = (Integer) args[3];
                int heightInDP = (Integer) args[4];
                // Converts the first size argument to the target width and the radius argument to
                // the target height, both through dpToPixels.
                int widthInPx = CommonUtilities.dpToPixels(context, widthInDP);
                int heightInPx = CommonUtilities.dpToPixels(context, radiusInDP);
                // A zero or negative target leaves the original bitmap as the result.
                if (heightInPx > 0 && widthInPx > 0) {
                    float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                    // With a 400×200 bitmap (ratio 2) and targets 100×50 px, 100/50 > 1, so width
                    // becomes 2 × 50 = 100 and height stays 50.
                    if ((float) widthInPx / heightInPx > 1) {
                        widthInPx = (int) (ratio * heightInPx);
                    } else {
                        heightInPx = (int) (widthInPx / ratio);
                    }

                    bitmap = Bitmap.createScaledBitmap(bitmap, widthInPx, heightInPx, true);
                    // The corners are rounded with the last size argument converted to pixels.
                    radiusInDP = CommonUtilities.dpToPixels(context, heightInDP);
                    result = CommonUtilities.roundCorners(bitmap, radiusInDP);
                }
                break;
            }


            case 51: {
                boolean success = (Boolean) args[0];
                // Logs a computed message only on failure.
                if (!success) {
                    CrashHandler.logTagged(
                            Utils.decode("", (short) (SeedSource.getSeed() ^ 0xffff8b31)),
                            AppEnvironment.decode("", (short) (BitHash.getSeed() ^ 0xffff8f5e)));
                }
                break;
            }

            case 52: {
                Calendar calendar = new GregorianCalendar();
                // Formats a fixed instant with a computed pattern.
                calendar.setTimeInMillis(1666081483949L);
                result = DateUtils.formatCalendar(calendar,
                        SignatureUtil.decodeWithKeys("", (short) (XorShiftRandom.getSeed() ^ 0xffffb26c), (short) (XorShiftRandom.getSeed() ^ 0xfffff575)));
                break;
            }

            case 53: {
                Activity rootActivity = (Activity) args[0];
                try {
                    SessionManager sessionMgr = SessionManager.getInstance();
                    // Cookies are cleared first.
                    CommonUtilities.clearCookies();
                    LocalHealowUser primaryUser = sessionMgr.getPrimaryUser();
                    // For the primary user, a computed text goes to showErrorText and the user's
                    // status is set to 0.
                    if (primaryUser != null) {
                        int healowUid = primaryUser.getHealowUid();
                        short shift = (short) (TwisterRandom.getSeed() ^ 0x78c8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes[count] = strategy.fromIndex(strategy.toIndex(point) - (shift + count));
                            count++;
                        }
                        CommonUtilities.showErrorText(
                                rootActivity,
                                healowUid,
                                new String(codes, 0, count));
                        sessionMgr.setUserStatus(
                                primaryUser.getHealowUid(),
                                0);
                    }
                    HealowApplication app2 = (HealowApplication) rootActivity
                            .getApplication();
                    // The cached avatar is dropped; the activity's application must be a
                    // HealowApplication, or the cast throws and the catch below runs.
                    app2.setCachedAvatar(null);

                    reportCrash();
                    Intent intent = new Intent(rootActivity, LoginAsActivity.class);
                    // Opens the sign-in-as screen through startIntentSafely.
                    startIntentSafely(rootActivity, intent);
                } catch (RuntimeException ex) {
                    String tag = SignatureUtil.decodeString("", (short) (SeedStore.getSeed() ^ 0x2c90));
                    short shift = (short) (Prng.getSeed() ^ 0xffffa200);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[count] = strategy.fromIndex(strategy.toIndex(point) - (shift ^ count));
                        count++;
                    }
                    logException(ex, true, tag, new String(codes, 0, count));
                    CommonUtilities.clearCookies();
                    CommonUtilities.reportCrash();
                    Intent intent = new Intent(rootActivity, LoginAsActivity.class);
                    startIntentSafely(rootActivity, intent);
                }
                break;
            }


            case 54: {
                Context context = (Context) args[0];
                int ibackgroundColor = ((Integer) args[1]).intValue();
                int color = 0;
                // From API 23 the colour comes through ContextCompat, which applies the theme;
                // below that, through the resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    color = androidx.core.content.ContextCompat.getColor(context, ibackgroundColor);
                } else {
                    color = context.getResources().getColor(ibackgroundColor);
                }
                result = color;
                break;
            }

            case 55: {
                Activity rActivity = (Activity) args[0];
                try {
                    SessionManager sessionMgr = SessionManager.getInstance();
                    CommonUtilities.clearCookies();
                    LocalHealowUser currentUser = sessionMgr.getUser();
                    // For the current user, a computed text goes to showErrorText and both its
                    // status and its flag are set to 0.
                    if (currentUser != null) {
                        int healowUid = currentUser.getHealowUid();
                        short shift = (short) (BitHash.getSeed() ^ 0xffffb114);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes[count] = strategy.fromIndex(strategy.toIndex(point) - (shift + shift + shift + count));
                            count++;
                        }
                        CommonUtilities.showErrorText(
                                rActivity,
                                healowUid,
                                new String(codes, 0, count));
                        sessionMgr.setUserStatus(
                                currentUser.getHealowUid(),
                                0);
                        sessionMgr.setFlag(currentUser.getHealowUid(),
                                0);
                    }
                    HealowApplication app3 = (HealowApplication) rActivity
                            .getApplication();
                    app3.setCachedAvatar(null);

                    CommonUtilities.reportCrash();
                    // Session data is cleared and local state reset; unlike the primary-user
                    // sign-out, no screen is opened.
                    sessionMgr.clearSessionData();
                    sessionMgr.resetLocalState();
                } catch (RuntimeException ex) {
                    logException(ex,
                            true,
                            Utils.unmask("", (short) (XorShiftRandom.getSeed() ^ 0xffffa6a7)),
                            TextDecoder.decodeWithKeys("", (short) (Entropy.lazyHash() ^ 0x498f),
                                    (short) (Entropy.lazyHash() ^ 0x1557)));
                    CommonUtilities.clearCookies();
                    CommonUtilities.reportCrash();
                }
                break;
            }


            case 56: {
                LocalHealowUser user2 = SessionManager.getInstance().getUser();
                int currentHUID = -1;
                // -1 is passed for a missing current or primary user.
                if (user2 != null) {
                    currentHUID = user2.getHealowUid();
                }
                LocalHealowUser primaryUser2 = SessionManager.getInstance().getPrimaryUser();
                int primaryHUID = -1;
                if (primaryUser2 != null) {
                    primaryHUID = primaryUser2.getHealowUid();
                }
                result = SessionManager.getInstance().getPairState(currentHUID, primaryHUID);
                break;
            }

            case 57: {
                Activity rActivity_url = (Activity) args[0];
                String url = (String) args[1];
                try {
                    Uri uri = Uri.parse(url);
                    // A computed action with the parsed URL.
                    Intent intent = new Intent(StringCipher.decode("", (short) (SeedStore.getSeed() ^ 0x5e3e)),
                            uri);
                    try {
                        PayloadLoader.refreshPayloads();
                    } catch (Exception ex) {
                        // ignored
                    }
                    rActivity_url.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    short shift = (short) (Entropy.lazyHash() ^ 0x4e75);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[count] = strategy.fromIndex(shift + shift + count + strategy.toIndex(point));
                        count++;
                    }
                    CommonUtilities.openUrlInBrowser(rActivity_url, new String(codes, 0, count));
                }
                break;
            }


            case 58: {
                Context context_dp = (Context) args[0];
                float dp = (Float) args[1];
                Resources r = null;
                // A null context, or missing metrics, returns the dp value truncated.
                if (context_dp != null) {
                     r = context_dp.getResources();
                }
                DisplayMetrics metrics = null;
                if (r != null) {
                     metrics = r.getDisplayMetrics();
                }
                float px = 0;
                int ft = 0;
                if (metrics != null) {
                    // applyDimension multiplies by density: 10 dp at density 2.75 gives 27.5,
                    // truncated to 27.
                    px = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, dp, metrics);

                    ft = (int) px;
                } else {
                    ft = (int) dp;
                }
                result = ft;
                break;
            }

            case 59: {
                Context context = (Context) args[0];
                Prefs pref = Prefs.getDefault();
                short shift = (short) (BitHash.getSeed() ^ 0xffffe88f);
                short offset = (short) (BitHash.getSeed() ^ 0xffff9675);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[count] = strategy.fromIndex(shift + count + strategy.toIndex(point) + offset);
                    count++;
                }
                String key1 = new String(codes, 0, count);
                // Sets a computed flag to true before the version-update screen starts.
                pref.putBoolean(key1, true);
                Intent versionCheckIntent = new Intent(
                        context, VersionUpdateActivity.class);
                CommonUtilities.startServiceIntent(context,
                        versionCheckIntent);
                // An activity caller is finished so that back does not return to it.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            }


            case 60:
                // The device's brand name from the build properties.
                result = Build.BRAND;
                break;

            case 61: {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Runnable myRunnable = MainThreadAction.INSTANCE;
                // Posts a shared runnable to the main looper; it runs later, not within this call.
                mainHandler.post(myRunnable);
                break;
            }


            case 62:
                // The device's model name from the build properties.
                result = Build.MODEL;
                break;

            case 63: {
                Context context = (Context) args[0];
                JsonParser jsonParser = new JsonParser();
                Prefs pref2 = Prefs.getDefault();
                short shift = (short) (XorShiftRandom.getSeed() ^ 0xffffed11);
                short step = (short) (XorShiftRandom.getSeed() ^ 0xfffff419);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    // Each code becomes ((index × step) XOR shift) + code.
                    codes[count] = strategy.fromIndex((count * step ^ shift) + strategy.toIndex(point));
                    count++;
                }
                String key2 = new String(codes, 0, count);
                String prenatalStr = pref2.getString(key2, null);
                PrenatalPojo prenatalPojo = jsonParser.fromJson(prenatalStr, PrenatalPojo.class);
                if (prenatalPojo != null) {
                    for (Map.Entry<Integer, HealowPregnancy> prenatal : prenatalPojo.getHealowUserWiseMap().entrySet()) {

                        // Each enabled pregnancy with a stored reminder time gets an alarm built
                        // on today's date from that time's hour, minute and AM/PM, with seconds
                        // set to 1.
                        if (prenatal.getValue().isEnabled()) {
                            Long dateTime = (Long) prenatalPojo.getMapPregnancyWiseReminderTime().get(prenatal.getValue().getPregnancyId());
                            if (dateTime != null) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(dateTime);

                                Calendar calendarNew = Calendar.getInstance();
                                calendarNew.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                                calendarNew.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                                calendarNew.set(Calendar.SECOND, 01);
                                calendarNew.set(Calendar.AM_PM, calendar.get(Calendar.AM_PM));

                                // The pregnancy's map key and its pregnancy id are passed on with
                                // the new time.
                                scheduleAlarm(context, calendarNew.getTimeInMillis(), prenatal.getKey(), prenatal.getValue().getPregnancyId());
                            }
                        }
                    }
                }
                break;
            }

            case 64:
                // App version, a computed separator, then the user agent.
                result = new StringBuilder()
                        .append(CommonUtilities.getAppVersion())
                        .append(TextDecoder.unmaskWithKeys("", (short) (Prng.getSeed() ^ 0xffffd8f8),
                                (short) (Prng.getSeed() ^ 0xffffbc85)))
                        .append(CommonUtilities.getUserAgent()).toString();
                break;

            case 65: {
                Context context = (Context) args[0];
                JsonParser jsonParser2 = new JsonParser();
                Prefs pref11 = Prefs.getDefault();
                short shift = (short) (Prng.getSeed() ^ 0xffffba79);
                short step = (short) (Prng.getSeed() ^ 0xffffad8c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    int index = strategy.toIndex(point);
                    short[] keys = KeyTable.KEYS;
                    // Each code becomes code − (key-table entry XOR (index × step + shift)).
                    codes[count] = strategy.fromIndex(index - (keys[count % keys.length] ^ count * step + shift));
                    count++;
                }
                String key3 = new String(codes, 0, count);
                String prenatalStr2 = pref11.getString(key3, null);
                PrenatalPojo prenatalPojo2 = jsonParser2.fromJson(prenatalStr2, PrenatalPojo.class);
                if (prenatalPojo2 != null) {
                    for (Map.Entry<Integer, HealowPregnancy> prenatal : prenatalPojo2.getHealowUserWiseMap().entrySet()) {

                        // Like the daily rescheduling above, but the stored time is passed on
                        // unchanged; a pregnancy with no stored time passes null.
                        if (prenatal.getValue().isEnabled()) {
                            Long rTime = (Long) prenatalPojo2.getMapPregnancyWiseReminderTime().get(prenatal.getValue().getPregnancyId());
                            CommonUtilities.scheduleAlarm(context, rTime, prenatal.getKey(), prenatal.getValue().getPregnancyId());
                        }
                    }
                }
                break;
            }


            case 66: {
                Context context = (Context) args[0];
                int draw = (Integer) args[1];
                // From API 21 the drawable is loaded with the context's theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    result = context.getResources().getDrawable(draw, context.getTheme());
                } else {
                    result = context.getResources().getDrawable(draw);
                }
                break;
            }

            case 67: {
                HealowApplication chatApplication = HealowApplication.getInstance();
                // The session key is set to null.
                chatApplication.setSessionKey(null);
                break;
            }

            case 68:
                // Returns the static state field.
                result = state;
                break;


            case 69: {
                short shift = (short) (BitHash.getSeed() ^ 0xffffdc6e);
                short offset = (short) (BitHash.getSeed() ^ 0xffffaf43);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[count] = strategy.fromIndex(shift + count + strategy.toIndex(point) - offset);
                    count++;
                }
                String key5 = new String(codes, 0, count);
                // The draft is read from a named preference file under a computed key.
                Prefs prefs = Prefs.forName(key5);
                String key6 = AppUtils.unmask("", (short) (Prng.getSeed() ^ 0xffff8600));
                String draftData = prefs.getString(key6, "");
                result = draftData;
                // An empty draft is logged and returns an empty string.
                if (TextUtils.isEmpty(draftData)) {
                    short messageShift = (short) (SeedSource.getSeed() ^ 0xffffcb3f);
                    short messageStep = (short) (SeedSource.getSeed() ^ 0xffffe7cc);
                    int[] messageCodes = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageCount = 0;
                    while (messageCursor.hasNext()) {
                        int point = messageCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        int index = strategy.toIndex(point);
                        short[] keys = KeyTable.KEYS;
                        messageCodes[messageCount] = strategy.fromIndex((keys[messageCount % keys.length] ^ messageShift + messageShift + messageCount * messageStep) + index);
                        messageCount++;
                    }
                    CrashHandler.logTagged(
                            logTag,
                            new String(messageCodes, 0, messageCount));
                    return "";
                }
                break;
            }


            case 70: {
                FragmentActivity activity = (FragmentActivity) args[0];
                Fragment fragment = (Fragment) args[1];
                if (fragment != null) {
                    try {
                        androidx.fragment.app.FragmentManager sm = activity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction fragmentTransaction = sm.beginTransaction();
                        fragmentTransaction.remove(fragment);
                        // executePendingTransactions runs before commit, so it only flushes
                        // transactions queued earlier; this removal takes effect when the commit
                        // is processed.
                        sm.executePendingTransactions();
                        fragmentTransaction.commit();
                    } catch (Exception e) {
                        // A failure is logged with a computed message and the exception's message.
                        CrashHandler.logTagged(logTag, Utils.decode("", (short) (XorShiftRandom.getSeed() ^ 0xffffca61)) + e.getMessage());
                    }
                }
                break;
            }

            case 71:
                // Returns the static callback field.
                result = callback;
                break;

            case 72: {
                HealowApplication application = HealowApplication.getInstance();
                // A HashMap, so header order is not kept.
                Map<String, String> headerMap = new HashMap<String, String>();
                result = headerMap;
                short firstKeyShift = (short) (PcgRandom.getSeed() ^ 0x5c7a);
                int[] firstKeyCodes = new int["".length()];
                CharCursor firstKeyCursor = new CharCursor("");
                int firstKeyCount = 0;
                while (firstKeyCursor.hasNext()) {
                    int point = firstKeyCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    firstKeyCodes[firstKeyCount] = strategy.fromIndex(firstKeyShift + firstKeyShift + firstKeyShift + firstKeyCount + strategy.toIndex(point));
                    firstKeyCount++;
                }
                headerMap.put(new String(firstKeyCodes, 0, firstKeyCount),
                        SignatureUtil.decodeWithKeys("", (short) (SeedStore.getSeed() ^ 0x24cd),
                                (short) (SeedStore.getSeed() ^ 0x2101)));
                // The token comes from secure preferences and is empty when missing.
                String token = Prefs
                        .getSecure()
                        .getString(
                                SignatureUtil.decode("", (short) (BitHash.getSeed() ^ 0xfffff009)),
                                "");
                headerMap.put(SignatureUtil.decodeString("", (short) (PcgRandom.getSeed() ^ 0x6bb2)), token);
                short pairKeyShift = (short) (BitHash.getSeed() ^ 0xffff977c);
                int[] pairKeyCodes = new int["".length()];
                CharCursor pairKeyCursor = new CharCursor("");
                int pairKeyCount = 0;
                while (pairKeyCursor.hasNext()) {
                    int point = pairKeyCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    pairKeyCodes[pairKeyCount] = strategy.fromIndex(strategy.toIndex(point) - (pairKeyShift ^ pairKeyCount));
                    pairKeyCount++;
                }
                String pairKey = new String(pairKeyCodes, 0, pairKeyCount);
                short pairValueShift = (short) (Entropy.lazyHash() ^ 0xe52);
                int[] pairValueCodes = new int["".length()];
                CharCursor pairValueCursor = new CharCursor("");
                int pairValueCount = 0;
                while (pairValueCursor.hasNext()) {
                    int point = pairValueCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    pairValueCodes[pairValueCount] = strategy.fromIndex(strategy.toIndex(point) - (pairValueShift + pairValueShift + pairValueShift + pairValueCount));
                    pairValueCount++;
                }
                headerMap.put(pairKey, new String(pairValueCodes, 0, pairValueCount));
                // The client version, device language, package name and US language follow, each
                // under its own name.
                String appVersion = CommonUtilities.getClientVersion(application);
                short versionKeyShift = (short) (BitHash.getSeed() ^ 0xffffa644);
                int[] versionKeyCodes = new int["".length()];
                CharCursor versionKeyCursor = new CharCursor("");
                int versionKeyCount = 0;
                while (versionKeyCursor.hasNext()) {
                    int point = versionKeyCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    int index = strategy.toIndex(point);
                    short[] keys = KeyTable.KEYS;
                    versionKeyCodes[versionKeyCount] = strategy.fromIndex(index - (keys[versionKeyCount % keys.length] ^ versionKeyShift + versionKeyCount));
                    versionKeyCount++;
                }
                headerMap.put(new String(versionKeyCodes, 0, versionKeyCount),
                        appVersion);
                String deviceLanguage = CommonUtilities.getDeviceLanguage(application);
                headerMap.put(TextDecoder.decodeWithKeys("", (short) (PcgRandom.getSeed() ^ 0x5c56),
                        (short) (PcgRandom.getSeed() ^ 0x4cf3)),
                        deviceLanguage);
                String packageName = application.getPackageName();
                headerMap.put(StringCipher.decode("", (short) (SeedStore.getSeed() ^ 0x2bc8)),
                        packageName);
                String language = Locale.US.getLanguage();
                short languageKeyShift = (short) (SeedSource.getSeed() ^ 0xffffbdf1);
                int[] languageKeyCodes = new int["".length()];
                CharCursor languageKeyCursor = new CharCursor("");
                int languageKeyCount = 0;
                while (languageKeyCursor.hasNext()) {
                    int point = languageKeyCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    languageKeyCodes[languageKeyCount] = strategy.fromIndex(languageKeyShift + languageKeyShift + languageKeyCount + strategy.toIndex(point));
                    languageKeyCount++;
                }
                headerMap.put(new String(languageKeyCodes, 0, languageKeyCount),
                        language);
                final String accessToken = application.getSessionToken();
                // The session token is added only when one exists.
                if (accessToken != null) {
                    headerMap.put(
                            StringCipher.decodeWithKeys("", (short) (SeedSource.getSeed() ^ 0xffffad7d),
                                    (short) (SeedSource.getSeed() ^ 0xffffbb1e)),
                            accessToken);
                }

                result = headerMap;
                break;
            }


            case 73: {
                String endpoint = (String) args[0];
                result = endpoint;
                if (result != null) {
                    // Drops everything from the first '?': "a/b?x=1" gives "a/b"; null stays null.
                    int qIndex = endpoint.indexOf('?');
                    if (qIndex != -1) {
                        result = endpoint.substring(0, qIndex);
                    }
                }
                break;
            }

            case 74:
                // Returns the static logTag field.
                result = logTag;
                break;

            case 75: {
                Context context = (Context) args[0];
                String versionName = null;
                try {
                    String packageName2 = context.getPackageName();
                    // Version name from the package manager; a missing package is logged and gives
                    // null.
                    versionName = context.getPackageManager().getPackageInfo(
                            packageName2, 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    CrashHandler.logException(e, CommonUtilities.class.getName());
                }
                result = versionName;
                break;
            }

            case 76: {
                String urlWithQueryString = (String) args[0];
                String parameterName = (String) args[1];
                String parameterValue = (String) args[2];

                Uri uri = Uri.parse(urlWithQueryString);

                Set<String> params = uri.getQueryParameterNames();

                // Rebuilds the query with the same parameter names in order, changing only the
                // named value. getQueryParameter returns the first value, so "a=1&a=2" collapses
                // to "a=1"; a name not present is not added.
                Uri.Builder newUri = uri.buildUpon().clearQuery();
                for (String param : params) {
                    newUri.appendQueryParameter(param, param.equals(parameterName) ? parameterValue : uri.getQueryParameter(param));
                }
                result = newUri.build().toString();
                break;
            }

            case 77:
                // Returns the static application context.
                result = appContext;
                break;

            case 78: {
                String urlString = (String) args[0];
                String serverName = null;
                try {
                    URL urlObject = new URL(urlString);
                    // Host of a java.net.URL; a malformed URL or unknown protocol gives null.
                    serverName = urlObject.getHost();
                } catch (MalformedURLException me) {
                    // an invalid URL has no host
                }
                result = serverName;
                break;
            }

            case 79: {
                Context context = (Context) args[0];
                int idProfile = (Integer) args[1];
                Callback5 vaccinationsCallback = (Callback5) args[2];
                try {
                    StringBuilder urlBuilder = new StringBuilder()
                            .append(Global.getApiBaseUrl());
                    short pathShift = (short) (SeedSource.getSeed() ^ 0xfffff976);
                    short pathStep = (short) (SeedSource.getSeed() ^ 0xffffdfa2);
                    int[] pathCodes = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathCount = 0;
                    while (pathCursor.hasNext()) {
                        int point = pathCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        pathCodes[pathCount] = strategy.fromIndex((pathCount * pathStep ^ pathShift) + strategy.toIndex(point));
                        pathCount++;
                    }
                    // The URL is the API base, a computed path, the profile id, then a computed
                    // suffix.
                    urlBuilder.append(new String(pathCodes, 0, pathCount)).append(idProfile);
                    short suffixShift = (short) (TwisterRandom.getSeed() ^ 0x4686);
                    short suffixOffset = (short) (TwisterRandom.getSeed() ^ 0x3c13);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixCount = 0;
                    while (suffixCursor.hasNext()) {
                        int point = suffixCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        suffixCodes[suffixCount] = strategy.fromIndex(strategy.toIndex(point) - (suffixShift + suffixCount) + suffixOffset);
                        suffixCount++;
                    }
                    String url_vc_status = urlBuilder
                            .append(new String(suffixCodes, 0, suffixCount))
                            .toString();
                    RequestData requestData = new RequestData(
                            1,
                            11,
                            url_vc_status);
                    // Runs with a loading dialog; the reply is read as
                    // VendorInfoResponseAndStatus.
                    BaseWebServiceTask baseWebservicetask = new BaseWebServiceTask(context,
                            vaccinationsCallback,
                            DialogHelper
                                    .createLoadingDialog(context),
                            requestData);
                    baseWebservicetask.callService(new Class[]{VendorInfoResponseAndStatus.class});
                } catch (Exception e) {
                    CrashHandler.logTagged(MenuVisibility.logTag,
                            ApkSignatures.decodeWithKeys("", (short) (Prng.getSeed() ^ 0xffffd56e),
                                    (short) (Prng.getSeed() ^ 0xffff9632)) + e.getMessage());
                }
                break;
            }


            case 80:
                // Stores the argument as the static application context and returns it.
                appContext = (Context) args[0];
                result = appContext;
                break;

            case 81: {
                String text_email = (String) args[0];
                StringBuilder haahahah = new StringBuilder();
                if (text_email != null) {
                    text_email = text_email.trim();
                    if (UrlVersionUtils.isTrustedHost(text_email)) {
                        short shift = (short) (SeedSource.getSeed() ^ 0xffff9ea0);
                        short offset = (short) (SeedSource.getSeed() ^ 0xffff8dff);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes[count] = strategy.fromIndex(shift + count + strategy.toIndex(point) - offset);
                            count++;
                        }
                        Pattern pattern = Pattern.compile(new String(codes, 0, count));
                        Matcher matcher = pattern.matcher(text_email);
                        // Appends every match of the computed pattern in order, so the result is
                        // all matched text joined together.
                        while (matcher.find()) {
                            haahahah.append(matcher.group());
                        }
                        result = haahahah.toString();
                        break;
                    }
                }
                // Null text, or text failing isTrustedHost, gives the placeholder.
                result = UrlVersionUtils.EMPTY_PLACEHOLDER;
                break;
            }

            case 82: {
                Context alarm_ctx = (Context) args[0];
                long nextAlarm = (Long) args[1];
                int poofrofo = (Integer) args[2];
                int pregnancyId = (Integer) args[3];
                short serviceShift = (short) (SeedSource.getSeed() ^ 0xffffb830);
                int[] serviceCodes = new int["".length()];
                CharCursor serviceCursor = new CharCursor("");
                int serviceCount = 0;
                while (serviceCursor.hasNext()) {
                    int point = serviceCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    serviceCodes[serviceCount] = strategy.fromIndex((serviceShift ^ serviceCount) + strategy.toIndex(point));
                    serviceCount++;
                }
                String serviceName = new String(serviceCodes, 0, serviceCount);
                try {
                    final AlarmManager alarmManager = (AlarmManager) alarm_ctx
                            .getSystemService(serviceName);
                    if (alarmManager != null) {
                        Intent intent = new Intent(alarm_ctx,
                                 PrenatalReceiver.class);
                        intent.setAction(StringCipher.unmaskWithKeys("", (short) (SeedSource.getSeed() ^ 0xffff9dfd),
                                (short) (SeedSource.getSeed() ^ 0xffffb39e)));
                        short key1Shift = (short) (SeedSource.getSeed() ^ 0xffffe48c);
                        int[] key1Codes = new int["".length()];
                        CharCursor key1Cursor = new CharCursor("");
                        int key1Count = 0;
                        while (key1Cursor.hasNext()) {
                            int point = key1Cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            key1Codes[key1Count] = strategy.fromIndex(key1Shift + key1Count + strategy.toIndex(point));
                            key1Count++;
                        }
                        String key1 = new String(key1Codes, 0, key1Count);
                        // The extras are the third argument, the pregnancy id and the alarm time,
                        // each under a computed key.
                        intent.putExtra(key1, poofrofo);
                        short key2Shift = (short) (PcgRandom.getSeed() ^ 0x73c4);
                        int[] key2Codes = new int["".length()];
                        CharCursor key2Cursor = new CharCursor("");
                        int key2Count = 0;
                        while (key2Cursor.hasNext()) {
                            int point = key2Cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            key2Codes[key2Count] = strategy.fromIndex(key2Shift + key2Shift + key2Shift + key2Count + strategy.toIndex(point));
                            key2Count++;
                        }
                        String key2 = new String(key2Codes, 0, key2Count);
                        intent.putExtra(key2, pregnancyId);
                        short key3Shift = (short) (PcgRandom.getSeed() ^ 0x55c5);
                        short key3Offset = (short) (PcgRandom.getSeed() ^ 0x287e);
                        int[] key3Codes = new int["".length()];
                        CharCursor key3Cursor = new CharCursor("");
                        int key3Count = 0;
                        while (key3Cursor.hasNext()) {
                            int point = key3Cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            key3Codes[key3Count] = strategy.fromIndex(strategy.toIndex(point) - (key3Shift + key3Count) - key3Offset);
                            key3Count++;
                        }
                        String key3 = new String(key3Codes, 0, key3Count);
                        intent.putExtra(key3, nextAlarm);

                        // The pregnancy id is the request code, so each pregnancy has its own
                        // alarm, and FLAG_UPDATE_CURRENT replaces that pregnancy's extras.
                        PendingIntent alarmReceiverPendingIntent = PendingIntent
                                .getBroadcast(alarm_ctx, pregnancyId, intent,
                                        PendingIntent.FLAG_UPDATE_CURRENT);
                        // Android R and above get exact time for Prenatal
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // From API 30, an exact one-shot alarm that may fire in idle mode;
                            // below that, an inexact daily repeat.
                            alarmManager.setExactAndAllowWhileIdle(
                                    AlarmManager.RTC_WAKEUP,
                                    nextAlarm, alarmReceiverPendingIntent);
                        } else {
                            alarmManager.setRepeating(
                                    AlarmManager.RTC_WAKEUP,
                                    nextAlarm, AlarmManager.INTERVAL_DAY,
                                    alarmReceiverPendingIntent);
                        }
                    }
                } catch (Exception e) {
                    // A failure is logged with a computed message.
                    CrashHandler.logTagged(logTag, SignatureUtil.decode("", (short) (BitHash.getSeed() ^ 0xffffe80a)) + e.getMessage());
                }
                break;
            }

            case 83:
                // Forwards to restartApp(Activity).
                restartApp((Activity) args[0]);
                break;

            case 84: {
                String pkey_ps = (String) args[0];
                String vector = (String) args[1];
                short charsetShift = (short) (PcgRandom.getSeed() ^ 0x79d2);
                int[] charsetCodes = new int["".length()];
                CharCursor charsetCursor = new CharCursor("");
                int charsetCount = 0;
                while (charsetCursor.hasNext()) {
                    int point = charsetCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    int index = strategy.toIndex(point);
                    short[] keys = KeyTable.KEYS;
                    charsetCodes[charsetCount] = strategy.fromIndex((keys[charsetCount % keys.length] ^ charsetShift + charsetShift + charsetCount) + index);
                    charsetCount++;
                }
                String keyType = new String(charsetCodes, 0, charsetCount);
                String encryptType = ByteHelper.decodeLiteral("", (short) (BitHash.getSeed() ^ 0xffffdfb4));
                byte[] dKey = null;
                try {
                    MessageDigest sha = MessageDigest.getInstance(encryptType);
                    if (pkey_ps != null) {
                        // The digest input is the key text with a computed substring removed,
                        // followed by the vector, encoded in the computed charset.
                        dKey = sha.digest((pkey_ps.replace(ByteHelper.decode("", (short) (XorShiftRandom.getSeed() ^ 0xffffed0b)), "") + vector).getBytes(keyType));
                        String key = Utils.unmask("", (short) (Prng.getSeed() ^ 0xffff830d));
                        // The digest is written as a BigInteger in a computed format, and the
                        // first 32 (0x20) characters are encoded.
                        dKey = (String.format(key, new BigInteger(1, dKey))).substring(0, 0x20).getBytes(keyType);
                    } else {
                        // A null key text gives an empty array, as does an unknown algorithm or
                        // charset.
                        dKey = new byte[]{};
                    }
                } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                    CrashHandler.logException(e, e.getMessage());
                    dKey = new byte[]{};
                }
                result = dKey;
                break;
            }

            case 85: {
                Context alarmCtx = (Context) args[0];
                int intId = (Integer) args[1];
                try {
                    Calendar cal = Calendar.getInstance();
                    // The alarm goes off 20 seconds from now.
                    cal.add(Calendar.SECOND, 20);
                    long nextDayAlarmTimeMS = cal.getTimeInMillis();
                    short serviceShift = (short) (Entropy.lazyHash() ^ 0x6a55);
                    short serviceStep = (short) (Entropy.lazyHash() ^ 0x7b57);
                    int[] serviceCodes = new int["".length()];
                    CharCursor serviceCursor = new CharCursor("");
                    int serviceCount = 0;
                    while (serviceCursor.hasNext()) {
                        int point = serviceCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        serviceCodes[serviceCount] = strategy.fromIndex(strategy.toIndex(point) - (serviceCount * serviceStep ^ serviceShift));
                        serviceCount++;
                    }
                    final AlarmManager alarmManager = (AlarmManager) alarmCtx
                            .getSystemService(new String(serviceCodes, 0, serviceCount));
                    Intent intent = new Intent(alarmCtx,
                             NotificationReceiver.class);
                    short extraShift = (short) (Entropy.lazyHash() ^ 0x79b1);
                    int[] extraCodes = new int["".length()];
                    CharCursor extraCursor = new CharCursor("");
                    int extraCount = 0;
                    while (extraCursor.hasNext()) {
                        int point = extraCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        extraCodes[extraCount] = strategy.fromIndex(strategy.toIndex(point) - (extraShift + extraShift + extraCount));
                        extraCount++;
                    }
                    intent.putExtra(new String(extraCodes, 0, extraCount), intId);
                    intent.setAction(AppUtils.decode("", (short) (PcgRandom.getSeed() ^ 0x203c)));
                    PendingIntent notificationPendingIntent = PendingIntent
                            .getBroadcast(alarmCtx, intId, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                    // The matching alarm is cancelled first, so only the new time stays.
                    alarmManager.cancel(notificationPendingIntent);
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextDayAlarmTimeMS,
                            notificationPendingIntent);
                } catch (Exception e) {
                    short shift = (short) (Prng.getSeed() ^ 0xffffc849);
                    short offset = (short) (Prng.getSeed() ^ 0xfffff45d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[count] = strategy.fromIndex(shift + count + strategy.toIndex(point) + offset);
                        count++;
                    }
                    CrashHandler.logTagged(logTag, new String(codes, 0, count) + e.getMessage());
                }
                break;
            }

            case 86: {
                String session = (String) args[0];
                HealowApplication chatApplication2 = HealowApplication.getInstance();
                chatApplication2.setSessionKey(session);
                break;
            }
            default:
                return dispatchOperation(caseId, args);
        }
        return result;
    }

    // Runs the helpers between the second and the third dispatcher; unknown codes go on to the next one.
    public static Object dispatchOperation(int operation, Object... args) {
        Object result = null;
        // Same key as dispatch2's reduction, and x % d % d equals x % d, so values coming from
        // there pass through unchanged.
        int caseId = operation % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (caseId) {
            case 88: {
                Context context = (Context) args[0];
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    // Cancels every notification this app has posted.
                    manager.cancelAll();
                }
                break;
            }
            case 89:
            case 92: {
                // Adds the default headers, and the request method when one is given
                URLConnection connection = (URLConnection) args[0];
                Map<String, String> headers = getDefaultHeaders();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                // Only case 92 sets the method, and only on HTTP connections; an invalid method is
                // logged.
                if (caseId == 92 && connection instanceof HttpURLConnection) {
                    try {
                        ((HttpURLConnection) connection).setRequestMethod((String) args[1]);
                    } catch (ProtocolException e) {
                        logException(e, false, logTag, e.getMessage());
                    }
                }
                result = connection;
                break;
            }
            case 90: {
                int resId = (Integer) args[0];
                // A resource string filled with two text arguments; appContext must already be
                // set.
                result = appContext.getString(resId, (String) args[1], (String) args[2]);
                break;
            }
            case 91: {
                // Escapes quotes, backslashes and control characters for a JSON string value
                String text = (String) args[0];
                if (text != null) {
                    String quoted = JSONObject.quote(text);
                    // quote wraps the text in double quotes; stripping the first and last
                    // characters leaves the escaped body. Null gives null.
                    result = quoted.substring(1, quoted.length() - 1);
                }
                break;
            }
            case 93: {
                String text = (String) args[0];
                if (text != null) {
                    try {
                        // Form encoding in UTF-8: "a b&c" becomes "a+b%26c". Null gives null.
                        result = URLEncoder.encode(text, StandardCharsets.UTF_8.name());
                    } catch (UnsupportedEncodingException e) {
                        result = text;
                    }
                }
                break;
            }
            case 94: {
                View view = (View) args[0];
                // Sets the drawable as the view's background.
                view.setBackground((Drawable) args[1]);
                break;
            }
            case 95: {
                KeyguardManager keyguardManager = (KeyguardManager) ((Context) args[0]).getSystemService(Context.KEYGUARD_SERVICE);
                // True while the lock screen is showing, not just when a lock is configured.
                result = keyguardManager != null && keyguardManager.isKeyguardLocked();
                break;
            }
            case 98: {
                FragmentActivity activity = (FragmentActivity) args[0];
                activity.getSupportFragmentManager().beginTransaction()
                        .replace((Integer) args[1], (Fragment) args[2]).commit();
                break;
            }
            default:
                return runUtilityTask(caseId, args);
        }
        return result;
    }

    public static Object runUtilityTask(int mode, Object... args) {
        Object result = null;
        // Third key: BitHash.seed().
        int task = mode % (0x5eca1f1a ^ BitHash.seed());
        switch (task) {
            case 99: {
                // Requests the televisit appointment status for the given portal.
                Activity activity = (Activity) args[0];
                WebServiceCallback responseCallback = (WebServiceCallback) args[1];
                String portalApuId = (String) args[2];
                String appointmentId = (String) args[3];
                String statusValue = (String) args[4];
                String visitValue = (String) args[5];
                String sessionValue = (String) args[6];
                SessionManager sessionManager = SessionManager.getInstance();
                LocalHealowUser healowUser = sessionManager.getUser();
                LocalPortalUser portalUser = sessionManager.getLocalPortalUser(
                        healowUser != null ? healowUser.getHealowUid() : -1,
                        sessionManager.getUser().getHealowUid(), Integer.parseInt(portalApuId));
                // The portal user must be found and portalApuId must parse as an int.
                int portalUid = portalUser.getPortalUid();
                String portalUrl = portalUser.getPortalUrl();
                String accessToken = portalUser.getAccessToken();
                int apuId = Integer.parseInt(portalApuId);
                String url = portalUrl + Global.getAppServlet();
                Dialog dialog = DialogHelper.createLoadingDialog(activity);
                String pattern;
                SimpleDateFormat utcFormat = new SimpleDateFormat(pattern = ShiftDecoder.decode("",
                        (short) (Entropy.seed() ^ 0xffffe494), (short) (Entropy.seed() ^ 0xffffc6ab)));
                SimpleDateFormat localFormat = new SimpleDateFormat(pattern);
                // Only the first format gets the computed zone, so the time logged below is
                // shifted by the difference between that zone and the default one.
                utcFormat.setTimeZone(TimeZone.getTimeZone(PairDecoder.decode("", (short) (Prng.seed() ^ 0xffffa76d),
                        (short) (Prng.seed() ^ 0xfffff235))));
                String utcTime = utcFormat.format(new Date());
                short key = (short) (Entropy.seed() ^ 0xffff8491);
                short step = (short) (Entropy.seed() ^ 0xffffb848);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.KEYS;
                    codes[index] = codec.fromCode(code - (table[index % table.length] ^ index * step + key));
                    index++;
                }
                String tag = new String(codes, 0, index);
                try {
                    Log.i(tag, "" + localFormat.parse(utcTime));
                } catch (ParseException e) {
                    CrashHandler.logThrowableMessage(e, logTag, e.getMessage());
                }
                HashMap<String, String> map = new HashMap<>();
                // The parameters are the access token, a computed pair, the appointment id, the
                // portal uid, the status, the session, the visit value and the apu id.
                map.put(Global.getParamAccessToken(), accessToken);
                map.put(MaskDecoder.decode("", (short) (KeyMaterial.seed() ^ 0xffffd428),
                        (short) (KeyMaterial.seed() ^ 0xfffff23d)),
                        OffsetDecoder.decode("", (short) (SaltSource.seed() ^ 0x40a2)));
                map.put(TableDecoder.decode("", (short) (Entropy.seed() ^ 0xffffaee1),
                        (short) (Entropy.seed() ^ 0xffff8a9b)), appointmentId);
                String portalUidValue = String.valueOf(portalUid);
                map.put(XorDecoder.decode("", (short) (Prng.seed() ^ 0xffffd1bf)), portalUidValue);
                key = (short) (Entropy.seed() ^ 0xffffcb22);
                codes = new int["".length()];
                cursor = new CharCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                    codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
                    index++;
                }
                map.put(new String(codes, 0, index), statusValue);
                map.put(RollingDecoder.decode("", (short) (NoiseSource.seed() ^ 0x4b3e),
                        (short) (NoiseSource.seed() ^ 0x2d3)), sessionValue);
                key = (short) (SaltSource.seed() ^ 0x3f19);
                codes = new int["".length()];
                cursor = new CharCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                    index++;
                }
                map.put(new String(codes, 0, index), visitValue);
                String apuIdValue = String.valueOf(apuId);
                map.put(RollingDecoder.decode("", (short) (SeedStore.seed() ^ 0xffffafaf)), apuIdValue);
                RequestData request = new RequestData(2, 11, url);
                request.addParams(map);
                // Runs with a loading dialog; the reply is read as ApptStatusResponse.
                new BaseWebServiceTask(activity, responseCallback, dialog, request)
                        .execute(new Class[]{ApptStatusResponse.class});
                return result;
            }
            case 100:
                // Finds the name of the running platform version.
                for (Field field : Build.VERSION_CODES.class.getFields()) {
                    result = field.getName();
                    int versionCode = -1;
                    try {
                        // A static field ignores the object argument; the first constant whose
                        // value equals SDK_INT wins, and no match gives an empty string.
                        versionCode = field.getInt(new Object());
                    } catch (IllegalArgumentException | IllegalAccessException ignored) {}
                    if (versionCode == Build.VERSION.SDK_INT) {
                        return result;
                    }
                }
                return "";
            case 101: {
                FragmentActivity activity = (FragmentActivity) args[0];
                int containerId = (Integer) args[1];
                Fragment fragment = (Fragment) args[2];
                String backStackName = (String) args[3];
                // A null fragment does nothing.
                if (fragment != null) {
                    try {
                        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                        transaction.replace(containerId, fragment);
                        // Added to the back stack only when a name is given.
                        if (!TextUtils.isEmpty(backStackName)) {
                            transaction.addToBackStack(backStackName);
                        }
                        transaction.commit();
                        return result;
                    } catch (Exception e) {
                        String tag = logTag;
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SeedSource.seed() ^ 0x2a09);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                            codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
                            index++;
                        }
                        CrashHandler.logTagged(tag, builder.append(new String(codes, 0, index)).append(e.getMessage()).toString());
                        return result;
                    }
                }
                return result;
            }
            case 102: {
                // Drops the prenatal reminder of a healow user.
                Context context = (Context) args[0];
                int healowUid = (Integer) args[1];
                JsonParser parser = new JsonParser();
                Prefs prefs = Prefs.getDefault();
                String prenatalKey = StepDecoder.decode("", (short) (SeedSource.seed() ^ 0x6c9b));
                PrenatalPojo pojo = parser.fromJson(prefs.getString(prenatalKey, null), PrenatalPojo.class);
                if (pojo != null && pojo.getHealowUserWiseMap().containsKey(healowUid)) {
                    int pregnancyId = ((HealowPregnancy) pojo.getHealowUserWiseMap().get(healowUid))
                            .getPregnancyId();
                    // The alarm is cancelled before the maps change and the JSON is written back.
                    cancelPrenatalAlarm(context, pregnancyId);
                    pojo.getHealowUserWiseMap().remove(Integer.valueOf(healowUid));
                    pojo.getMapPregnancyWiseReminderTime().remove(Integer.valueOf(pregnancyId));
                    Prefs.getDefault().putString(prenatalKey, new JsonParser().toJson(pojo));
                }
                return result;
            }
            case 103: {
                // Loads the practice image, from the server when it is not stored yet.
                Context context = (Context) args[0];
                String practiceId = (String) args[1];
                // fetchRemoteConfig and loadFacilityImage hand a BitmapCallback to this case
                PracticeImageCallback imageCallback = args[2] instanceof BitmapCallback
                        ? ((BitmapCallback) args[2])::onBitmap : (PracticeImageCallback) args[2];
                SessionManager sessionManager = SessionManager.getInstance();
                // Loads from the server only when no image is stored yet.
                if (sessionManager.getPracticeImage(context, practiceId) == null) {
                    StringBuilder builder = new StringBuilder().append(Global.getHealowServerUrl());
                    short key = (short) (NoiseSource.seed() ^ 0x770);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.KEYS;
                        codes[index] = codec.fromCode(code - (table[index % table.length] ^ key + index));
                        index++;
                    }
                    String imageUrl = builder.append(new String(codes, 0, index)).append(practiceId)
                            .append(PairDecoder.decodeMixed("",
                            (short) (NoiseSource.seed() ^ 0x63e5), (short) (NoiseSource.seed() ^ 0x214d))).toString();
                    RequestData request = new RequestData(1, 11, imageUrl);
                    // No dialog; the handler gets the id and the callback.
                    new BaseWebServiceTask(context, new PracticeImageResponseHandler(sessionManager, practiceId, imageCallback),
                            null, request).execute(new Class[]{PracticeImageData.class});
                    return result;
                }
                if (imageCallback != null) {
                    // With an image already stored, the callback gets it straight away.
                    imageCallback.onResult(sessionManager.getPracticeImage(context, practiceId));
                }
                return result;
            }
            case 104: {
                Context context = (Context) args[0];
                Locale locale = (Locale) args[1];
                // Sets the JVM default locale, then updates the resources' configuration in place.
                Locale.setDefault(locale);
                Resources resources = context.getResources();
                Configuration configuration = resources.getConfiguration();
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                return result;
            }
            case 105: {
                // Cancels the prenatal dialog alarm with the given request code.
                Context context = (Context) args[0];
                int requestCode = (Integer) args[1];
                try {
                    // getActivity with flags 0 returns the matching PendingIntent, or makes one.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode,
                            new Intent(context, PrenatalDialogActivity.class), 0);
                    short key = (short) (SeedSource.seed() ^ 0x7cde);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
                        index++;
                    }
                    String serviceName = new String(codes, 0, index);
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(serviceName);
                    // Cancelled on both the intent and the alarm manager, so neither can fire
                    // again.
                    pendingIntent.cancel();
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                    }
                    return result;
                } catch (Exception e) {
                    String tag = logTag;
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (Prng.seed() ^ 0xffffd24b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
                        index++;
                    }
                    CrashHandler.logTagged(tag, builder.append(new String(codes, 0, index)).append(e.getMessage()).toString());
                    return result;
                }
            }
            case 106: {
                // Builds the client headers of a request.
                Application application = HealowApplication.getInstance();
                HashMap<String, String> map = new HashMap<>();
                result = map;
                Prefs prefs = Prefs.getDefault();
                short key = (short) (SeedSource.seed() ^ 0x4443);
                short step = (short) (SeedSource.seed() ^ 0x7115);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                    codes[index] = codec.fromCode(key + index + codec.toCode(ch) + step);
                    index++;
                }
                // A stored preference value goes in first, empty when missing.
                String storedValue = prefs.getString(new String(codes, 0, index), "");
                map.put(ShiftDecoder.decode("", (short) (KeyMaterial.seed() ^ 0xffffd88a),
                        (short) (KeyMaterial.seed() ^ 0xffffae6c)), storedValue);
                String headerKey = PairDecoder.decode("", (short) (Entropy.seed() ^ 0xffff8e14),
                        (short) (Entropy.seed() ^ 0xffffdca1));
                key = (short) (SaltSource.seed() ^ 0x584f);
                step = (short) (SaltSource.seed() ^ 0x1e89);
                codes = new int["".length()];
                cursor = new CharCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.KEYS;
                    codes[index] = codec.fromCode(code - (table[index % table.length] ^ index * step + key));
                    index++;
                }
                map.put(headerKey, new String(codes, 0, index));
                // The version name, package name and US language follow, each under its own name.
                String versionName = getAppVersionName(application);
                key = (short) (BitHash.seed() ^ 0x1757);
                step = (short) (BitHash.seed() ^ 0x2d4e);
                codes = new int["".length()];
                cursor = new CharCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                    codes[index] = codec.fromCode(key + index + codec.toCode(ch) - step);
                    index++;
                }
                map.put(new String(codes, 0, index), versionName);
                String packageName = application.getPackageName();
                key = (short) (SeedSource.seed() ^ 0x5262);
                codes = new int["".length()];
                cursor = new CharCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                    codes[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
                    index++;
                }
                map.put(new String(codes, 0, index), packageName);
                String language = Locale.US.getLanguage();
                key = (short) (SaltSource.seed() ^ 0xb9e);
                step = (short) (SaltSource.seed() ^ 0x2586);
                codes = new int["".length()];
                cursor = new CharCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.KEYS;
                    codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index * step) + code);
                    index++;
                }
                map.put(new String(codes, 0, index), language);
                return result;
            }
            case 107: {
                PregnancyData data = (PregnancyData) args[0];
                // Null data does nothing.
                if (data != null) {
                    String dueDate = data.getDueDate();
                    short key = (short) (SeedStore.seed() ^ 0xffffe143);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch));
                        index++;
                    }
                    Calendar calendar = TimelineDateUtils.parseCalendar(dueDate, new String(codes, 0, index));
                    // Keeps the old data and week before replacing them.
                    PregnancyStore.getInstance().setPreviousPregnancyData(PregnancyStore.getInstance().getPregnancyData());
                    PregnancyStore.getInstance().setPreviousWeek(PregnancyStore.getInstance().getIndex());
                    PregnancyStore.getInstance().setPregnancyData(data);
                    PregnancyStore.getInstance().setCalendar(calendar);
                }
                return result;
            }
            case 108: {
                // Cancels the notification alarm.
                Context context = (Context) args[0];
                try {
                    // Request code 111 and flag 134217728 (FLAG_UPDATE_CURRENT) identify the
                    // PendingIntent being cancelled.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 111,
                            new Intent(context, NotificationReceiver.class), 134217728);
                    short key = (short) (SeedStore.seed() ^ 0xffffdbcd);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
                        index++;
                    }
                    String serviceName = new String(codes, 0, index);
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(serviceName);
                    // Cancelled on both the intent and the alarm manager.
                    broadcast.cancel();
                    if (alarmManager != null) {
                        alarmManager.cancel(broadcast);
                    }
                    return result;
                } catch (Exception e) {
                    String tag = logTag;
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (SaltSource.seed() ^ 0x4188);
                    short step = (short) (SaltSource.seed() ^ 0x3ffa);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - step);
                        index++;
                    }
                    CrashHandler.logTagged(tag, builder.append(new String(codes, 0, index)).append(e.getMessage()).toString());
                    return result;
                }
            }
            case 109: {
                // Splits the query of a URL into its parameters.
                String url = (String) args[0];
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                result = map;
                if (StringUtils.isNotEmpty(url)) {
                    // 63 is '?', 35 is '#'
                    int queryStart = url.indexOf(63);
                    if (queryStart != -1) {
                        // The query is cut at the last '#'.
                        String query = url.substring(queryStart + 1);
                        int fragmentStart = query.lastIndexOf(35);
                        if (fragmentStart != -1) {
                            query = query.substring(0, fragmentStart);
                        }
                        if (StringUtils.isNotEmpty(query)) {
                            String paramAccessToken = Global.getParamAccessToken();
                            for (String pair : query.split(RollingDecoder.decodeMixed("", (short) (NoiseSource.seed() ^ 0x5e8)))) {
                                if (StringUtils.isNotEmpty(pair)) {
                                    // The access-token parameter is matched by prefix, and its
                                    // value is everything after the name plus one character, so a
                                    // value containing the separator stays whole.
                                    if (pair.startsWith(paramAccessToken)) {
                                        map.put(paramAccessToken, pair.substring(paramAccessToken.length() + 1));
                                    } else {
                                        String[] parts = pair.split(RollingDecoder.decode("\n", (short) (SaltSource.seed() ^ 0x1a32)));
                                        // For other pairs only the first two parts are used; a
                                        // pair with no separator maps to null, and a later
                                        // duplicate overwrites an earlier one.
                                        if (parts.length >= 2) {
                                            map.put(parts[0], parts[1]);
                                        } else if (parts.length == 1) {
                                            map.put(parts[0], null);
                                        }
                                    }
                                }
                            }
                        }
                        return result;
                    }
                }
                return result;
            }
            case 110: {
                // Prepares a web view: clears cache and cookies and applies restricted settings.
                WebView view = (WebView) args[0];
                WebViewClient client = (WebViewClient) args[1];
                ProgressBar bar = (ProgressBar) args[2];
                Activity activity = (Activity) args[3];
                boolean zoomEnabled = (Boolean) args[4];
                boolean javaScriptEnabled = (Boolean) args[5];
                // Clears the cache, including disk files.
                view.clearCache(true);
                try {
                    CookieManager cookieManager = CookieManager.getInstance();
                    // Removes all cookies and session cookies in a way that fits the API level.
                    if (Build.VERSION.SDK_INT >= 21) {
                        cookieManager.removeAllCookies(null);
                        cookieManager.removeSessionCookies(null);
                        cookieManager.flush();
                    } else {
                        CookieSyncManager syncManager = CookieSyncManager.createInstance(HealowApplication.getInstance());
                        syncManager.startSync();
                        cookieManager.removeAllCookie();
                        cookieManager.removeSessionCookie();
                        cookieManager.removeExpiredCookie();
                        syncManager.stopSync();
                        syncManager.sync();
                    }
                } catch (RuntimeException e) {
                    // A failure is logged with the flag set.
                    logError(e, true, CommonUtilities.class.getSimpleName(),
                            StepDecoder.decodeMixed("", (short) (SaltSource.seed() ^ 0xa3f)));
                }
                if (client != null) {
                    // The client is set only when given.
                    view.setWebViewClient(client);
                }
                String tag;
                if (view.getTag() != null) {
                    tag = view.getTag().toString();
                } else {
                    tag = "";
                }
                // Views with one of these tags keep their own chrome client.
                boolean keepsChromeClient = false;
                if (view.getTag() != null) {
                    if (tag.equals(StepDecoder.decode("", (short) (BitHash.seed() ^ 0x6451)))
                            || tag.equals(XorDecoder.decodeMixed("", (short) (SeedSource.seed() ^ 0x6927)))) {
                        keepsChromeClient = true;
                    } else {
                        short key = (short) (Entropy.seed() ^ 0xffffddd6);
                        short step = (short) (Entropy.seed() ^ 0xfffff5e4);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                            codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
                            index++;
                        }
                        keepsChromeClient = tag.equals(new String(codes, 0, index));
                    }
                }
                if (!keepsChromeClient) {
                    view.setWebChromeClient(new ProgressWebChromeClient(bar, DialogHelper.createLoadingDialog(activity)));
                }
                WebSettings settings = view.getSettings();
                // File and content access are off, and file URLs can't reach other files or
                // origins.
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                // JavaScript only when the caller asks for it.
                settings.setJavaScriptEnabled(javaScriptEnabled);
                if (Build.VERSION.SDK_INT >= 21) {
                    settings.setMixedContentMode(0);
                }
                // Cache mode 2 is LOAD_NO_CACHE, so pages always load from the network.
                settings.setCacheMode(2);
                settings.setAppCacheEnabled(false);
                // Zoom is enabled by gesture, with the on-screen controls hidden.
                if (zoomEnabled) {
                    settings.setBuiltInZoomControls(true);
                    settings.setDisplayZoomControls(false);
                }
                short key = (short) (SeedStore.seed() ^ 0xfffff1f8);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
                    index++;
                }
                // Safe browsing starts when the computed feature is supported.
                if (androidx.webkit.WebViewFeature.isFeatureSupported(new String(codes, 0, index))) {
                    androidx.webkit.WebViewCompat.startSafeBrowsing(view.getContext(), null);
                }
                return result;
            }
            case 111: {
                // Replaces control and non-breaking space characters with plain spaces.
                String text = (String) args[0];
                StringBuilder builder = new StringBuilder();
                // A non-breaking space between two letters becomes a plain space; text must not be
                // null.
                for (char ch : text.toCharArray()) {
                    if (ch != '\u0081' && ch != '\u008d' && ch != '\u009d' && ch != '\u00a0' && ch != '\u008f'
                            && ch != '\u0090') {
                        builder.append(ch);
                    } else {
                        builder.append(' ');
                    }
                }
                return builder.toString();
            }
            case 112: {
                int id = (Integer) args[0];
                String name = (String) args[1];
                String value = (String) args[2];
                int type = (Integer) args[3];
                int status = (Integer) args[4];
                JSONObject object = new JSONObject();
                try {
                    // The id, name, value, current time, type and status all go in as text under
                    // computed keys.
                    object.put(OffsetDecoder.decodeMixed("", (short) (BitHash.seed() ^ 0x3c47)), String.valueOf(id));
                    object.put(TableDecoder.decodeMixed("", (short) (SeedSource.seed() ^ 0x76e4),
                            (short) (SeedSource.seed() ^ 0x7f21)), name);
                    object.put(ShiftDecoder.decode("", (short) (Entropy.seed() ^ 0xffff909c),
                            (short) (Entropy.seed() ^ 0xfffffd8b)), value);
                    object.put(PairDecoder.decode("", (short) (SeedStore.seed() ^ 0xffff8f1d),
                            (short) (SeedStore.seed() ^ 0xfffff4d5)), String.valueOf(System.currentTimeMillis()));
                    object.put(MaskDecoder.decodeMixed("", (short) (BitHash.seed() ^ 0x2145),
                            (short) (BitHash.seed() ^ 0x664b)), String.valueOf(type));
                    short key = (short) (Prng.seed() ^ 0xffff9d80);
                    short step = (short) (Prng.seed() ^ 0xfffff286);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch) - step);
                        index++;
                    }
                    object.put(new String(codes, 0, index), String.valueOf(status));
                } catch (JSONException e) {
                    // A JSON error is logged and the object built so far is returned.
                    CrashHandler.logException(e, e.getMessage());
                }
                return object.toString();
            }
            case 113: {
                // Reschedules the pregnancy notification while the pregnancy week is in range.
                Context context = (Context) args[0];
                try {
                    // The existing alarm is cancelled first, whatever happens next.
                    cancelNotificationAlarm(context);
                    Prefs prefs = Prefs.getSecure();
                    String weekKey = OffsetDecoder.decode("", (short) (SeedSource.seed() ^ 0x6f64));
                    long startWeek = prefs.getLong(weekKey, 0L);
                    Prefs userPrefs = Prefs.getSecure();
                    short key = (short) (SeedStore.seed() ^ 0xffff88aa);
                    short step = (short) (SeedStore.seed() ^ 0xffff9621);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.KEYS;
                        codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index * step) + code);
                        index++;
                    }
                    String timeKey = new String(codes, 0, index);
                    long savedTime = userPrefs.getLong(timeKey, 0L);
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTimeInMillis(savedTime);
                    // Start week 10 saved three weeks ago gives 13, which is inside 4 to 43, so
                    // the notification is scheduled again.
                    long currentWeek = startWeek + TimelineDateUtils.countWeeksBetween(calendar, new GregorianCalendar());
                    if (currentWeek > 3L && currentWeek < 44L) {
                        schedulePregnancyNotification(context);
                    }
                    return result;
                } catch (Exception e) {
                    // A failure is logged with a computed message.
                    CrashHandler.logTagged(logTag, XorDecoder.decode("",
                            (short) (SeedStore.seed() ^ 0xffffbed3)) + e.getMessage());
                    return result;
                }
            }
            case 114:
                // Checks a computed system feature.
                return ((Context) args[0]).getPackageManager()
                        .hasSystemFeature(ShiftDecoder.decode("",
                        (short) (NoiseSource.seed() ^ 0x2dcb)));
            case 115: {
                // Draws the bitmap with rounded corners.
                Bitmap source = (Bitmap) args[0];
                int cornerRadius = (Integer) args[1];
                Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                result = bitmap;
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
                RectF rectF = new RectF(rect);
                float radius = cornerRadius;
                paint.setAntiAlias(true);
                canvas.drawARGB(0, 0, 0, 0);
                paint.setColor(-12434878);
                // A rounded rectangle is drawn, then SRC_IN keeps the bitmap's pixels only where
                // it was drawn, so the paint colour doesn't show.
                canvas.drawRoundRect(rectF, radius, radius, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(source, rect, rect, paint);
                return result;
            }
            case 116: {
                Activity activity = (Activity) args[0];
                Dialog dialog = (Dialog) args[1];
                if (activity != null && dialog != null) {
                    try {
                        // && binds before ||: returns when the animated loader is on without its
                        // view, or the dialog is already showing, or the activity is finishing.
                        if (HealowApplication.getInstance().isAnimatedLoaderEnabled() && dialog.findViewById(R.id.imgLoadingAnim) == null
                                || dialog.isShowing() || activity.isFinishing()) {
                            return result;
                        }
                        dialog.show();
                        return result;
                    } catch (RuntimeException ignored) {
                        return result;
                    }
                }
                return result;
            }
            case 117: {
                // Checks that the portal supports this app version.
                Activity activity = (Activity) args[0];
                String portalApuId = (String) args[1];
                // An empty id checks the active portal user.
                boolean empty = portalApuId.isEmpty();
                boolean compatible = true;
                short key = (short) (SeedStore.seed() ^ 0xffff9de6);
                short step = (short) (SeedStore.seed() ^ 0xffffbed7);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - step);
                    index++;
                }
                String versionKey = new String(codes, 0, index);
                int defaultVersion = -1;
                if (!empty) {
                    PortalSettings settings = SessionManager.getInstance().getPortalSettings(Integer.parseInt(portalApuId));
                    // A portal with no settings counts as -1, below any stored minimum. Version 5
                    // with a stored 6 gives false; with nothing stored (0) and portal 3, true.
                    if ((settings != null ? settings.getHealowCompatibilityVersion() : defaultVersion) < Prefs.getDefault().getInt(versionKey, 0)) {
                        compatible = false;
                    }
                } else {
                    LocalPortalUser user = getActivePortalUser();
                    if (user != null) {
                        PortalSettings settings = SessionManager.getInstance().getPortalSettings(user.getPortalApuId());
                        if ((settings != null ? settings.getHealowCompatibilityVersion() : defaultVersion) < Prefs.getDefault().getInt(versionKey, 0)) {
                            compatible = false;
                        }
                    } else {
                        // No active portal user gives false.
                        compatible = false;
                    }
                }
                return compatible;
            }
            case 118: {
                // Draws the bitmap into a circle of the given size in dp.
                Context context = (Context) args[0];
                Bitmap source = (Bitmap) args[1];
                int widthDp = (Integer) args[2];
                int heightDp = (Integer) args[3];
                // A null source gives null.
                if (source == null) {
                    return null;
                }
                int width = dpToPixels(context, widthDp);
                int height = dpToPixels(context, heightDp);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                result = bitmap;
                Canvas canvas = new Canvas(bitmap);
                Path path = new Path();
                float widthF = width;
                float heightF = height;
                // The circle fits the smaller side, centred.
                path.addCircle(widthF / 2.0F, heightF / 2.0F, Math.min(widthF, heightF) / 2.0F, Path.Direction.CW);
                Paint paint = new Paint();
                paint.setColor(-7829368);
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setFilterBitmap(true);
                // A grey oval is drawn, the canvas is clipped to the circle, then the bitmap is
                // scaled into the full rect.
                canvas.drawOval(new RectF(0.0F, 0.0F, widthF, heightF), paint);
                canvas.clipPath(path);
                canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()),
                        new RectF(0.0F, 0.0F, widthF, heightF), paint);
                return result;
            }
            case 119: {
                Dialog dialog = (Dialog) args[0];
                if (dialog != null) {
                    try {
                        // Same rule as the activity version above, without the activity check.
                        if (HealowApplication.getInstance().isAnimatedLoaderEnabled() && dialog.findViewById(R.id.imgLoadingAnim) == null
                                || dialog.isShowing()) {
                            return result;
                        }
                        dialog.show();
                        return result;
                    } catch (RuntimeException e) {
                        CrashHandler.logException(e, CommonUtilities.class.getName());
                        return result;
                    }
                }
                return result;
            }
            case 120: {
                // Sends the sync request with the device details.
                Activity activity = (Activity) args[0];
                WebServiceCallback responseCallback = (WebServiceCallback) args[1];
                int showProgress = (Integer) args[2];
                String resetFlagKey = RollingDecoder.decodeMixed("", (short) (Entropy.seed() ^ 0xffffdc05));
                String refreshFlagKey = RollingDecoder.decode("", (short) (SaltSource.seed() ^ 0x515d));
                try {
                    StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                    String path = StepDecoder.decodeMixed("", (short) (KeyMaterial.seed() ^ 0xffffe1ce));
                    String url = builder.append(path).toString();
                    // The sync parameters are the progress flag, a computed pair, device id, OS
                    // version, US locale, model, manufacturer, code name, version name, time, and
                    // two flags.
                    RequestData request = new RequestData(2, 11, url);
                    short key = (short) (NoiseSource.seed() ^ 0x61fe);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                        index++;
                    }
                    request.putIntParam(new String(codes, 0, index), showProgress);
                    request.putParam(XorDecoder.decodeMixed("", (short) (Entropy.seed() ^ 0xffffc8ef)),
                            PairDecoder.decodeMixed("", (short) (NoiseSource.seed() ^ 0x5957),
                            (short) (NoiseSource.seed() ^ 0x539f)));
                    String deviceIdKey = TableDecoder.decode("", (short) (KeyMaterial.seed() ^ 0xffff91d5));
                    request.putParam(deviceIdKey, getUniqueDeviceId(activity));
                    String osVersion = getOsVersion();
                    request.putParam(OffsetDecoder.decodeMixed("", (short) (BitHash.seed() ^ 0x7e17)), osVersion);
                    key = (short) (SaltSource.seed() ^ 0x1001);
                    short step = (short) (SaltSource.seed() ^ 0x839);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch) + step);
                        index++;
                    }
                    request.putParam(new String(codes, 0, index), Locale.US.toString());
                    request.putParam(ShiftDecoder.decode("", (short) (SaltSource.seed() ^ 0x2154),
                            (short) (SaltSource.seed() ^ 0x4217)), getDeviceModel());
                    request.putParam(PairDecoder.decode("", (short) (SeedStore.seed() ^ 0xffffe86c),
                            (short) (SeedStore.seed() ^ 0xffffafeb)), getDeviceManufacturer());
                    request.putParam(MaskDecoder.decodeMixed("", (short) (NoiseSource.seed() ^ 0x2dac),
                            (short) (NoiseSource.seed() ^ 0x47a5)), getOsCodeName());
                    String packageName = activity.getPackageName();
                    String versionName = activity.getPackageManager().getPackageInfo(packageName, 0).versionName;
                    key = (short) (KeyMaterial.seed() ^ 0xffffb0cf);
                    step = (short) (KeyMaterial.seed() ^ 0xffffa5c0);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch) - step);
                        index++;
                    }
                    request.putParam(new String(codes, 0, index), versionName);
                    request.putLongParam(OffsetDecoder.decode("", (short) (Prng.seed() ^ 0xffffc0b8)), System.currentTimeMillis());
                    // The two flags are sent, then reset to false once either was set, so each
                    // goes out as 1 only once.
                    int refreshFlag = Prefs.getDefault().getBoolean(refreshFlagKey, false) ? 1 : 0;
                    request.putParam(refreshFlagKey, refreshFlag + "");
                    boolean resetFlag = Prefs.getDefault().getBoolean(resetFlagKey, false);
                    request.putIntParam(resetFlagKey, resetFlag ? 1 : 0);
                    if (refreshFlag != 0 || resetFlag) {
                        Prefs.getDefault().putBoolean(refreshFlagKey, false);
                        Prefs.getDefault().putBoolean(resetFlagKey, false);
                    }
                    // Without a callback, a VersionCheckHandler for the activity handles the
                    // reply.
                    Callback5 taskCallback = responseCallback == null ? new VersionCheckHandler(activity) : responseCallback;
                    // The loading dialog appears only when showProgress is non-zero.
                    Dialog dialog = showProgress != 0 ? DialogHelper.createLoadingDialog(activity) : null;
                    new BaseWebServiceTask(activity, taskCallback, dialog, request).execute(new Class[]{SyncResponse.class});
                    return result;
                } catch (Exception e) {
                    short key = (short) (Entropy.seed() ^ 0xffffbd92);
                    short step = (short) (Entropy.seed() ^ 0xffff951b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.KEYS;
                        codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index * step) + code);
                        index++;
                    }
                    CrashHandler.logTagged(new String(codes, 0, index),
                            XorDecoder.decode("", (short) (BitHash.seed() ^ 0x2588)));
                    return result;
                }
            }
            case 121: {
                List source = (List) args[0];
                List<Object> list = new ArrayList<>();
                result = list;
                if (source != null) {
                    int size = source.size();
                    for (int i = 0; i < size; i++) {
                        ViewableData entry = (ViewableData) source.get(i);
                        // Null entries are skipped; a null source gives an empty list.
                        if (entry != null) {
                            list.add(entry.getViewableData());
                        }
                    }
                }
                return result;
            }
            case 122: {
                Activity activity = (Activity) args[0];
                Dialog dialog = (Dialog) args[1];
                if (activity != null && dialog != null) {
                    try {
                        // Shown only when not already showing and the activity is not finishing.
                        if (!dialog.isShowing() && !activity.isFinishing()) {
                            dialog.show();
                        }
                        return result;
                    } catch (RuntimeException ignored) {
                        return result;
                    }
                }
                return result;
            }
            case 123:
                // Session data is cleared before the sync state is reset.
                clearSessionData();
                SyncState.reset();
                return result;
            case 124: {
                Context context = (Context) args[0];
                int resId = (Integer) args[1];
                if (context != null) {
                    try {
                        // A null context, or a failed lookup, gives StringUtils.EMPTY.
                        return context.getString(resId);
                    } catch (RuntimeException e) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SeedSource.seed() ^ 0x897);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                            codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                        logError(e, false,
                                RollingDecoder.decode("", (short) (SaltSource.seed() ^ 0x7f8e),
                                (short) (SaltSource.seed() ^ 0x7aa7)), message);
                    }
                }
                return StringUtils.EMPTY;
            }
            case 125: {
                Context context = (Context) args[0];
                Dialog dialog = (Dialog) args[1];
                // The context is only checked for null.
                if (context != null && dialog != null) {
                    try {
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                        return result;
                    } catch (RuntimeException ignored) {
                        return result;
                    }
                }
                return result;
            }
            case 126:
                // Clears all seven caches.
                SessionCache.userCache = null;
                SessionCache.portalCache = null;
                SessionCache.settingsCache = null;
                SessionCache.appointmentCache = null;
                SessionCache.messageCache = null;
                SessionCache.documentCache = null;
                SessionCache.profileCache = null;
                return result;
            case 127: {
                // Returns the device id, creating and storing it encrypted on first use.
                Context context = (Context) args[0];
                // An id already held in memory is returned first.
                if (StringUtils.isNotEmpty(HealowApplication.getInstance().getDeviceUid())) {
                    return HealowApplication.getInstance().getDeviceUid();
                }
                Prefs prefs = Prefs.getSecure();
                short key = (short) (SaltSource.seed() ^ 0x4348);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                    index++;
                }
                String deviceIdKey = new String(codes, 0, index);
                String storedValue = prefs.getString(deviceIdKey, "");
                KeyStoreCipher cipher = new KeyStoreCipher(HealowApplication.getInstance(), new DeviceIdentityProvider());
                // Decrypts the stored id with the keystore cipher.
                String deviceId = cipher.decrypt(storedValue);
                result = deviceId;
                if (StringUtils.isEmpty(deviceId)) {
                    ContentResolver contentResolver = context.getContentResolver();
                    key = (short) (SaltSource.seed() ^ 0x7f51);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.KEYS;
                        codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index) + code);
                        index++;
                    }
                    String secureSetting = Settings.Secure.getString(contentResolver, new String(codes, 0, index));
                    if (StringUtils.isNotEmpty(secureSetting)) {
                        // A readable secure setting is hashed through hashDeviceId.
                        deviceId = hashDeviceId(secureSetting);
                        result = deviceId;
                    }
                    if (StringUtils.isEmpty(deviceId)) {
                        // Otherwise a random UUID is used.
                        deviceId = UUID.randomUUID().toString();
                        result = deviceId;
                    }
                    // The new id is stored encrypted.
                    Prefs.getSecure().putString(deviceIdKey, cipher.encrypt(deviceId));
                }
                // Kept in memory for later calls.
                HealowApplication.getInstance().setDeviceUid(deviceId);
                return result;
            }
            case 128: {
                Activity activity = (Activity) args[0];
                // The keyboard is shown only when a view has focus.
                if (activity != null && activity.getCurrentFocus() != null) {
                    ((InputMethodManager) activity.getSystemService(StepDecoder.decodeMixed("",
                            (short) (KeyMaterial.seed() ^ 0xffffca97)))).showSoftInput(activity.getCurrentFocus(), 0);
                }
                return result;
            }
            case 129: {
                // Removes the stored data of every portal user of the current healow user.
                SessionManager sessionManager = SessionManager.getInstance();
                Map map = new LinkedHashMap<>();
                LocalHealowUser user = SessionManager.getInstance().getUser();
                int healowUid;
                if (user != null) {
                    healowUid = user.getHealowUid();
                } else {
                    healowUid = -1;
                }
                // Portal-user maps of all portal ids are merged into one map; later keys overwrite
                // earlier ones.
                for (Integer portalId : sessionManager.getPortalIds(healowUid, true)) {
                    if (portalId != null) {
                        map.putAll(sessionManager.getPortalUserMap(healowUid, portalId));
                    }
                }
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    for (LocalPortalUser portalUser : (List<LocalPortalUser>) ((Map.Entry) iterator.next())
                            .getValue()) {
                        if (portalUser != null) {
                            // Data is removed by each portal user's apu id.
                            sessionManager.removePortalData(String.valueOf(portalUser.getPortalApuId()));
                        }
                    }
                }
                return result;
            }
            case 130: {
                // Reads a URL query parameter as a number, 0 when it can't be read.
                String url = (String) args[0];
                String parameterName = (String) args[1];
                Uri uri = Uri.parse(url);
                int value = 0;
                try {
                    String queryParameter = uri.getQueryParameter(parameterName);
                    short key = (short) (BitHash.seed() ^ 0x1b28);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                        index++;
                    }
                    String charset = new String(codes, 0, index);
                    // "?n=42" gives 42; "?n=x" is logged and gives 0.
                    value = Integer.parseInt(URLDecoder.decode(queryParameter, charset));
                } catch (UnsupportedEncodingException | NumberFormatException e) {
                    logError(e, false, logTag,
                            XorDecoder.decodeMixed("",
                            (short) (Prng.seed() ^ 0xffffeb69)) + e.getMessage());
                }
                return value;
            }
            case 131: {
                Activity activity = (Activity) args[0];
                int resId = (Integer) args[1];
                if (activity != null) {
                    try {
                        // Shows the resource string in the custom toast; a failure is logged.
                        showCustomToast(activity, activity.getString(resId));
                        return result;
                    } catch (RuntimeException e) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (Entropy.seed() ^ 0xffffa88f);
                        short step = (short) (Entropy.seed() ^ 0xffffca98);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                            codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                        logError(e, true, TableDecoder.decode("", (short) (BitHash.seed() ^ 0x272a)), message);
                        return result;
                    }
                }
                return result;
            }
            case 132: {
                // Removes stored entries that are no longer active and resets the loaded state.
                Set<String> activeKeys = new HashSet<>();
                // The active keys are filled in first.
                collectActiveKeys(activeKeys);
                List<NamedValue> entries = SessionManager.getInstance().getStoredEntries();
                if (!entries.isEmpty()) {
                    for (NamedValue entry : entries) {
                        // Entries whose name is not active are removed; null names are kept.
                        if (entry.getName() != null && !activeKeys.contains(entry.getName())) {
                            SessionManager.getInstance().removeEntry(entry.getName(), entry.getValue());
                        }
                    }
                }
                // The loaded flag is reset, a computed preference written, and the pregnancy store
                // cleared.
                SessionCache.dataLoaded = false;
                Prefs.getSecure().putString(OffsetDecoder.decodeMixed("", (short) (SaltSource.seed() ^ 0x1a88)),
                        TableDecoder.decodeMixed("", (short) (BitHash.seed() ^ 0x498), (short) (BitHash.seed() ^ 0x230e)));
                PregnancyStore.getInstance().clearInstance();
                return result;
            }
            case 133: {
                // Stores the vendors of the response and returns them.
                VendorInfoResponseAndStatus status = (VendorInfoResponseAndStatus) args[0];
                List<VendorInfoResponseData> list = new ArrayList<>();
                result = list;
                try {
                    // The filter runs on the status first, even when it is null.
                    VendorListUtils.filterVendorData(status);
                    VendorInfoResponse response;
                    if (status != null) {
                        response = status.getResponse();
                    } else {
                        response = null;
                    }
                    if (response == null) {
                        return result;
                    }
                    Iterator<VendorInfoResponseData> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        VendorInfoResponseData data = iterator.next();
                        String deviceActionName = data.getDevice_action_name();
                        short key = (short) (SaltSource.seed() ^ 0x706);
                        short step = (short) (SaltSource.seed() ^ 0x299f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                            codes[index] = codec.fromCode((index * step ^ key) + codec.toCode(ch));
                            index++;
                        }
                        String skippedName = new String(codes, 0, index);
                        // Entries whose action name matches the computed name are skipped.
                        if (deviceActionName.equalsIgnoreCase(skippedName)) {
                            continue;
                        }
                        SessionManager.getInstance().saveVendorInfo(data);
                        // Each kept vendor is saved and its logo cached under its action name.
                        cacheVendorLogo(Global.getHealowServerUrl() + data.getVendor_large_logo_path(),
                                data.getDevice_action_name());
                        list.add(data);
                    }
                    return result;
                } catch (Exception e) {
                    String tag = logTag;
                    short key = (short) (Entropy.seed() ^ 0xffffb702);
                    short step = (short) (Entropy.seed() ^ 0xffffab49);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        app.integrity.CharCodec codec = app.integrity.CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + step);
                        index++;
                    }
                    logError(e, true, tag, new String(codes, 0, index));
                    return result;
                }
            }
            case 134: {
                // Shows the message in the app's own toast, created on first use.
                Activity activity = (Activity) args[0];
                String message = (String) args[1];
                // Built only once; if the first call has a null activity, the next two lines throw
                // NullPointerException.
                if (toast == null && activity != null) {
                    View view = activity.getLayoutInflater().inflate(R.layout.custom_toast, null);
                    messageView = (TextView) view.findViewById(R.id.toastMsgText);
                    (toast = new Toast(activity)).setView(view);
                    // Gravity 16 is CENTER_VERTICAL, duration 1 is LENGTH_LONG.
                    toast.setGravity(16, 0, 0);
                    toast.setDuration(1);
                }
                messageView.setText(message);
                toast.show();
                return result;
            }
            case 135: {
                // Collapses the view, by default at a speed that follows its height.
                View view = (View) args[0];
                Long duration = (Long) args[1];
                // Uses the current measured height with no new measure; duration works as in the
                // expansion case.
                int measuredHeight = view.getMeasuredHeight();
                Animation animation = new CollapseAnimation(view, measuredHeight);
                if (duration <= 0L) {
                    animation.setDuration((int) (measuredHeight
                            / view.getContext().getResources().getDisplayMetrics().density));
                } else {
                    animation.setDuration(duration);
                }
                view.startAnimation(animation);
                return result;
            }
            case 136: {
                Exception error = (Exception) args[0];
                boolean withException = (Boolean) args[1];
                String tag = (String) args[2];
                String message = (String) args[3];
                // With the flag the throwable is logged as well; otherwise only the tag and
                // message.
                if (withException) {
                    CrashHandler.logThrowableMessage(error, tag, message);
                    return result;
                }
                CrashHandler.logTagged(tag, message);
                return result;
            }
            case 137: {
                List list = (List) args[0];
                result = list;
                if (result != null && !list.isEmpty()) {
                    // Sorted in place with DateComparator; the same list is returned.
                    Collections.sort(list, new DateComparator());
                }
                return result;
            }
            case 138: {
                Appointments appointments = (Appointments) args[0];
                Appointment appointment = new Appointment();
                result = appointment;
                // Copies each field one for one; appointments must not be null.
                appointment.setEncounterId(appointments.getEncounter_id());
                appointment.setDate(appointments.getDate());
                appointment.setStartTime(appointments.getStart_time());
                appointment.setUfname(appointments.getProvider_fname());
                appointment.setUlname(appointments.getProvider_lname());
                appointment.setFacilityId(appointments.getFacility_id());
                appointment.setReason(appointments.getReason());
                appointment.setPtApptNotes(appointments.getPatient_notes());
                appointment.setFacilityDetail(appointments.getFacility_details());
                appointment.setAppointmentTime(appointments.getAppointmentTime());
                appointment.setLocalAppointmentTime(appointments.getLocalAppointmentTime());
                appointment.setTeleFlag(appointments.getTelevisit_flag());
                appointment.setDoctorId(appointments.getProvider_ecw_id());
                appointment.setVisitType(appointments.getVisit_type());
                appointment.setUtcDate(appointments.getUtc_date());
                appointment.setGroupEncounterId(appointments.getGroupEncounterId());
                appointment.setGroupEncounterName(appointments.getGroupEncounterName());
                appointment.setProviderSpeciality(appointments.getProvider_speciality());
                appointment.setEcheckinFlag(appointments.getEcheckin_flag());
                return result;
            }
            default:
                // A remainder not listed above goes to the last dispatcher.
                return runOtherUtilityTask(task, args);
        }
    }

    public static Object runOtherUtilityTask(int taskId, Object... args) {
        try {
            // task ids are reduced by a key computed at runtime
            switch (taskId % (0x5eca1f1a ^ BitHash.value())) {
                case 139: {
                    Activity activity = (Activity) args[0];
                    short offset = (short) (Entropy.value() ^ 0xffffc405);
                    short step = (short) (Entropy.value() ^ 0xffffef9f);
                    int[] codes = new int["".length()];
                    integrity.CharCursor cursor = new integrity.CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = integrity.KeyTable.keys;
                        codes[index] = codec.fromCode(code - (keys[index % keys.length] ^ index * step + offset));
                        index++;
                    }
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(new String(codes, 0, index));
                    View view = activity.getCurrentFocus();
                    // With no focused view a new, unattached view is used; its window token is
                    // null.
                    if (view == null) {
                        view = new View(activity);
                    }
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return null;
                }
                case 140: {
                    Context ctx = (Context) args[0];
                    Intent intent = (Intent) args[1];

                    ActivityManager activityManager = (ActivityManager) ctx
                            .getSystemService(StringDecoder.decode("",
                                    (short) (Prng.value() ^ 0xfffff4c4), (short) (Prng.value() ^ 0xffffada1)));
                    List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager
                            .getRunningAppProcesses();

                    short mask = (short) (Entropy.value() ^ 0xfffff9b8);
                    int[] codes = new int["".length()];
                    integrity.CharCursor cursor = new integrity.CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode((mask ^ index) + codec.toCode(ch));
                        index++;
                    }
                    String key = new String(codes, 0, index);

                    if (procInfos != null) {
                        String packageName = ctx.getPackageName();
                        for (final ActivityManager.RunningAppProcessInfo processInformation : procInfos) {
                            // Importance 400 is IMPORTANCE_BACKGROUND; a background process of
                            // this app marks the intent.
                            if (processInformation.importance == 400
                                    && processInformation.processName.equals(packageName)) {
                                intent.putExtra(key, true);
                                break;
                            }
                        }
                    }

                    // An unmarked intent gets a second computed extra when a PIN is set.
                    if (!intent.getBooleanExtra(key, false)
                            && HealowApplication.getInstance().isPinSet()) {
                        intent.putExtra(integrity.TextDecoder.decode("",
                                (short) (PcgRandom.value() ^ 0x6a74), (short) (PcgRandom.value() ^ 0x7b52)), true);
                    }
                    // The session is reset and payloads refreshed before the activity starts.
                    HealowApplication.getInstance().resetSession();
                    try {
                        RemoteConfigHelper.refreshPayloads();
                    } catch (Exception e) {
                    }
                    ctx.startActivity(intent);
                    return null;
                }
                case 141: {
                    InputStream in = (InputStream) args[0];
                    OutputStream out = (OutputStream) args[1];
                    byte[] buffer = new byte[1024];
                    int length;
                    // Copies in 1 KB chunks until the end; the streams are neither flushed nor
                    // closed.
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                    return null;
                }
                case 142: {
                    FragmentActivity activity = (FragmentActivity) args[0];
                    MarkerProxy map = (MarkerProxy) args[1];
                    String data = (String) args[2];
                    LatLng gpsPoint = new LatLng((Double) args[3],

                            (Double) args[4]);

                    MarkerWrapper myLocMarker = map.addMarker(new MarkerOptions()
                            .position(gpsPoint)
                            .icon(RemoteCacheFacade
                                    .getPage(R.drawable.map_marker_direction)));

                    map.moveCamera(MapDelegateHolder
                            .addMarker(gpsPoint));
                    // Zoom minus 6: zoom 15 animates to 9.
                    map.animateCamera(MapDelegateHolder.addOverlay(gpsPoint,
                            map.getZoom() - 6));
                    myLocMarker.setTag(data);
                    map.setInfoWindowAdapter(new MapInfoWindowAdapter(activity,
                            (String) args[5], (String) args[6], data));
                    // The marker is added and then removed.
                    myLocMarker.remove();

                    map.setInfoWindowClickListener(new ResultCallback2(data,
                            activity));
                    return null;
                }
                case 143: {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // Starts only when the app reports a resume lock; a null context does nothing.
                    if (context != null
                            && HealowApplication.getInstance().isResumeLock()) {
                        try {
                            RemoteConfigHelper.refreshPayloads();
                        } catch (Exception e) {
                        }
                        context.startActivity(intent);
                    }
                    return null;
                }
                case 144: {
                    Activity act = (Activity) args[0];
                    int res = (Integer) args[1];
                    WebView wv = (WebView) args[2];
                    if (act != null) {
                        // Removes the web view from the layout, then destroys it.
                        ViewGroup layout = (ViewGroup) act.findViewById(res);
                        if (layout != null)
                            layout.removeView(wv);
                        if (wv != null) wv.destroy();
                    }
                    return null;
                }
                case 145: {
                    String authToken = HealowApplication.getInstance()
                            .getSessionToken();

                    // True only for a non-null, non-empty session token.
                    return (authToken != null) && !"".equals(authToken);

                }
                case 146: {
                    Activity activity = (Activity) args[0];
                    Fragment fragment = (Fragment) args[1];
                    String photoPath = (String) args[2];
                    boolean fileDelete = (boolean) args[3];
                    Intent cropIntent = new Intent(activity, CropImage.class);
                    cropIntent.putExtra(
                            LabelDecoder.decode("", (short) (SeedSource.value() ^ 0xffff94ef)),

                            photoPath);
                    String key = FlagDecoder.decode("", (short) (BitHash.value() ^ 0x3175));

                    cropIntent.putExtra(key, true);

                    short offset = (short) (XorShiftRandom.value() ^ 0xffffcc2f);
                    short shift = (short) (XorShiftRandom.value() ^ 0xffff9ae5);
                    int[] codes = new int["".length()];
                    integrity.CharCursor cursor = new integrity.CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) - shift);
                        index++;
                    }
                    String aspectXStr = new String(codes, 0, index), aspectYStr = NameDecoder.decode(
                            "", (short) (XorShiftRandom.value() ^ 0xfffff0c5));
                    // Aspect ratio 1:1.
                    cropIntent.putExtra(aspectXStr, 1);
                    cropIntent.putExtra(aspectYStr, 1);

                    short seed = (short) (SeedSource.value() ^ 0xffffcb8c);
                    int[] delCodes = new int["".length()];
                    integrity.CharCursor delCursor = new integrity.CharCursor("");
                    int delIndex = 0;
                    while (delCursor.hasNext()) {
                        int ch = delCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = integrity.KeyTable.keys;
                        delCodes[delIndex] = codec.fromCode((keys[delIndex % keys.length] ^ seed + seed + delIndex) + code);
                        delIndex++;
                    }
                    String delKey = new String(delCodes, 0, delIndex);
                    cropIntent.putExtra(delKey, fileDelete);

                    // From a fragment when given, so the result goes to that fragment; request
                    // code 2.
                    if (fragment != null) {
                        fragment.startActivityForResult(cropIntent,
                                2);
                    } else {
                        try {
                            RemoteConfigHelper.refreshPayloads();
                        } catch (Exception e) {
                        }
                        activity.startActivityForResult(cropIntent,
                                2);
                    }
                    return null;
                }
                default:
                    // Any other remainder gives null.
                    return null;
            }
        } catch (Throwable thrown) {
            // Thrown unchanged through rethrow, as in dispatch.
            throw rethrow(thrown);
        }
    }
}
