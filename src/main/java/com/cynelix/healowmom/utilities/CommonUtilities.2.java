package com.cynelix.healowmom.utilities;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.NotificationReceiver;
import com.cynelix.healowmom.mom.more.PrenatalDialogActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.tracker.HealowPregnancy;
import com.cynelix.healowmom.mom.pojo.tracker.PrenatalPojo;
import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.Appointments;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.authentication.PracticeImageData;
import com.cynelix.healowmom.pojo.authentication.SyncResponse;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.pojo.televisitappointmentstatus.ApptStatusResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseWebServiceTask;
import unnamed.CrashHandler;
import unnamed.DefaultKeyProvider;
import unnamed.DialogHelper;
import unnamed.Flusher;
import unnamed.JsonParser;
import unnamed.KeyStoreCipher;
import unnamed.NamedValue;
import unnamed.PracticeImageCallback;
import unnamed.Prefs;
import unnamed.PregnancyStore;
import unnamed.ProgressWebChromeClient;
import unnamed.RequestData;
import unnamed.SessionCache;
import unnamed.SessionManager;
import unnamed.StringUtil;
import unnamed.SyncState;
import unnamed.TimelineDateUtils;
import unnamed.VendorListUtils;
import unnamed.ViewableEntry;
import unnamed.WebFeatureChecker;
import unnamed.WebServiceCallback;
import unnamed.WebViewInitializer;
import unnamed.WebViewStartCallback;
import app.integrity.BitHash;
import app.integrity.CharCodec;
import app.integrity.CharCursor;
import app.integrity.Entropy;
import app.integrity.KeyMaterial;
import app.integrity.KeyTable;
import app.integrity.MaskDecoder;
import app.integrity.NoiseSource;
import app.integrity.OffsetDecoder;
import app.integrity.PairDecoder;
import app.integrity.Prng;
import app.integrity.RollingDecoder;
import app.integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.ShiftDecoder;
import app.integrity.StepDecoder;
import app.integrity.TableDecoder;
import app.integrity.XorDecoder;

public class CommonUtilities {
    public static Toast toast;
    public static TextView messageView;
    public static Context appContext;
    public static int state;
    public static Flusher callback;
    public static String logTag;
    public static WebServiceCallback webServiceCallback;

    public static Object runUtilityTask(int mode, Object... args) {
        Object result = null;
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
                LocalHealowUser healowUser = sessionManager.getHealowUser();
                LocalPortalUser portalUser = sessionManager.getLocalPortalUser(
                        healowUser != null ? healowUser.getHealowUid() : -1,
                        sessionManager.getDefaultHealowUser().getHealowUid(), Integer.parseInt(portalApuId));
                int portalUid = portalUser.getPortalUid();
                String portalUrl = portalUser.getPortalUrl();
                String accessToken = portalUser.getAccessToken();
                int apuId = Integer.parseInt(portalApuId);
                String url = portalUrl + Global.getAppServlet();
                Dialog dialog = DialogHelper.createProgressDialog(activity);
                String pattern;
                SimpleDateFormat utcFormat = new SimpleDateFormat(pattern = ShiftDecoder.decode("",
                        (short) (Entropy.seed() ^ 0xffffe494), (short) (Entropy.seed() ^ 0xffffc6ab)));
                SimpleDateFormat localFormat = new SimpleDateFormat(pattern);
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
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.KEYS;
                    codes[index] = codec.fromCode(code - (table[index % table.length] ^ index * step + key));
                    index++;
                }
                String tag = new String(codes, 0, index);
                try {
                    Log.i(tag, "" + localFormat.parse(utcTime));
                } catch (ParseException e) {
                    CrashHandler.logException(e, logTag, e.getMessage());
                }
                HashMap<String, String> map = new HashMap<>();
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
                    CharCodec codec = CharCodec.of(ch);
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
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                    index++;
                }
                map.put(new String(codes, 0, index), visitValue);
                String apuIdValue = String.valueOf(apuId);
                map.put(RollingDecoder.decode("", (short) (SeedStore.seed() ^ 0xffffafaf)), apuIdValue);
                RequestData request = new RequestData(2, 11, url);
                request.setParams(map);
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
                if (fragment != null) {
                    try {
                        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                        transaction.replace(containerId, fragment);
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
                            CharCodec codec = CharCodec.of(ch);
                            codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
                            index++;
                        }
                        CrashHandler.logMessage(tag, builder.append(new String(codes, 0, index)).append(e.getMessage()).toString());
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
                Prefs prefs = Prefs.getInstance();
                String prenatalKey = StepDecoder.decode("", (short) (SeedSource.seed() ^ 0x6c9b));
                PrenatalPojo pojo = parser.fromJson(prefs.getString(prenatalKey, null), PrenatalPojo.class);
                if (pojo != null && pojo.getHealowUserWiseMap().containsKey(healowUid)) {
                    int pregnancyId = ((HealowPregnancy) pojo.getHealowUserWiseMap().get(healowUid))
                            .getPregnancyId();
                    cancelPrenatalAlarm(context, pregnancyId);
                    pojo.getHealowUserWiseMap().remove(Integer.valueOf(healowUid));
                    pojo.getMapPregnancyWiseReminderTime().remove(Integer.valueOf(pregnancyId));
                    Prefs.getInstance().putString(prenatalKey, new JsonParser().toJson(pojo));
                }
                return result;
            }
            case 103: {
                // Loads the practice image, from the server when it is not stored yet.
                Context context = (Context) args[0];
                String practiceId = (String) args[1];
                PracticeImageCallback imageCallback = (PracticeImageCallback) args[2];
                SessionManager sessionManager = SessionManager.getInstance();
                if (sessionManager.getPracticeImage(context, practiceId) == null) {
                    StringBuilder builder = new StringBuilder().append(Global.getHealowServerUrl());
                    short key = (short) (NoiseSource.seed() ^ 0x770);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.KEYS;
                        codes[index] = codec.fromCode(code - (table[index % table.length] ^ key + index));
                        index++;
                    }
                    String imageUrl = builder.append(new String(codes, 0, index)).append(practiceId)
                            .append(PairDecoder.decodeMixed("",
                            (short) (NoiseSource.seed() ^ 0x63e5), (short) (NoiseSource.seed() ^ 0x214d))).toString();
                    RequestData request = new RequestData(1, 11, imageUrl);
                    new BaseWebServiceTask(context, new PracticeImageResponseHandler(sessionManager, practiceId, imageCallback),
                            null, request).execute(new Class[]{PracticeImageData.class});
                    return result;
                }
                if (imageCallback != null) {
                    imageCallback.onResult(sessionManager.getPracticeImage(context, practiceId));
                }
                return result;
            }
            case 104: {
                Context context = (Context) args[0];
                Locale locale = (Locale) args[1];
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
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode,
                            new Intent(context, PrenatalDialogActivity.class), 0);
                    short key = (short) (SeedSource.seed() ^ 0x7cde);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
                        index++;
                    }
                    String serviceName = new String(codes, 0, index);
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(serviceName);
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
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
                        index++;
                    }
                    CrashHandler.logMessage(tag, builder.append(new String(codes, 0, index)).append(e.getMessage()).toString());
                    return result;
                }
            }
            case 106: {
                // Builds the client headers of a request.
                Application application = HealowApplication.getInstance();
                HashMap<String, String> map = new HashMap<>();
                result = map;
                Prefs prefs = Prefs.getAppInstance();
                short key = (short) (SeedSource.seed() ^ 0x4443);
                short step = (short) (SeedSource.seed() ^ 0x7115);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(key + index + codec.toCode(ch) + step);
                    index++;
                }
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
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.KEYS;
                    codes[index] = codec.fromCode(code - (table[index % table.length] ^ index * step + key));
                    index++;
                }
                map.put(headerKey, new String(codes, 0, index));
                String versionName = getAppVersionName(application);
                key = (short) (BitHash.seed() ^ 0x1757);
                step = (short) (BitHash.seed() ^ 0x2d4e);
                codes = new int["".length()];
                cursor = new CharCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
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
                    CharCodec codec = CharCodec.of(ch);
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
                    CharCodec codec = CharCodec.of(ch);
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
                if (data != null) {
                    String dueDate = data.getDueDate();
                    short key = (short) (SeedStore.seed() ^ 0xffffe143);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch));
                        index++;
                    }
                    Calendar calendar = TimelineDateUtils.parseDate(dueDate, new String(codes, 0, index));
                    PregnancyStore.getInstance().setPreviousData(PregnancyStore.getInstance().getCurrentData());
                    PregnancyStore.getInstance().setPreviousWeek(PregnancyStore.getInstance().getCurrentWeek());
                    PregnancyStore.getInstance().setPregnancyData(data);
                    PregnancyStore.getInstance().setDueDateValue(TimelineDateUtils.formatCalendar(calendar));
                }
                return result;
            }
            case 108: {
                // Cancels the notification alarm.
                Context context = (Context) args[0];
                try {
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 111,
                            new Intent(context, NotificationReceiver.class), 134217728);
                    short key = (short) (SeedStore.seed() ^ 0xffffdbcd);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
                        index++;
                    }
                    String serviceName = new String(codes, 0, index);
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(serviceName);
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
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - step);
                        index++;
                    }
                    CrashHandler.logMessage(tag, builder.append(new String(codes, 0, index)).append(e.getMessage()).toString());
                    return result;
                }
            }
            case 109: {
                // Splits the query of a URL into its parameters.
                String url = (String) args[0];
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                result = map;
                if (StringUtil.isNotEmpty(url)) {
                    // 63 is '?', 35 is '#'
                    int queryStart = url.indexOf(63);
                    if (queryStart != -1) {
                        String query = url.substring(queryStart + 1);
                        int fragmentStart = query.lastIndexOf(35);
                        if (fragmentStart != -1) {
                            query = query.substring(0, fragmentStart);
                        }
                        if (StringUtil.isNotEmpty(query)) {
                            String paramAccessToken = Global.getParamAccessToken();
                            for (String pair : query.split(RollingDecoder.decodeMixed("", (short) (NoiseSource.seed() ^ 0x5e8)))) {
                                if (StringUtil.isNotEmpty(pair)) {
                                    if (pair.startsWith(paramAccessToken)) {
                                        map.put(paramAccessToken, pair.substring(paramAccessToken.length() + 1));
                                    } else {
                                        String[] parts = pair.split(RollingDecoder.decode("\n", (short) (SaltSource.seed() ^ 0x1a32)));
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
                view.clearCache(true);
                try {
                    CookieManager cookieManager = CookieManager.getInstance();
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
                    logError(e, true, CommonUtilities.class.getSimpleName(),
                            StepDecoder.decodeMixed("", (short) (SaltSource.seed() ^ 0xa3f)));
                }
                if (client != null) {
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
                            CharCodec codec = CharCodec.of(ch);
                            codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
                            index++;
                        }
                        keepsChromeClient = tag.equals(new String(codes, 0, index));
                    }
                }
                if (!keepsChromeClient) {
                    view.setWebChromeClient(new ProgressWebChromeClient(bar, DialogHelper.createProgressDialog(activity)));
                }
                WebSettings settings = view.getSettings();
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setJavaScriptEnabled(javaScriptEnabled);
                if (Build.VERSION.SDK_INT >= 21) {
                    settings.setMixedContentMode(0);
                }
                settings.setCacheMode(2);
                settings.setAppCacheEnabled(false);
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
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
                    index++;
                }
                if (WebFeatureChecker.isFeatureSupported(new String(codes, 0, index))) {
                    WebViewInitializer.start(view.getContext(), WebViewStartCallback.INSTANCE);
                }
                return result;
            }
            case 111: {
                // Replaces control and non-breaking space characters with plain spaces.
                String text = (String) args[0];
                StringBuilder builder = new StringBuilder();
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
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch) - step);
                        index++;
                    }
                    object.put(new String(codes, 0, index), String.valueOf(status));
                } catch (JSONException e) {
                    CrashHandler.logException(e, e.getMessage());
                }
                return object.toString();
            }
            case 113: {
                // Reschedules the pregnancy notification while the pregnancy week is in range.
                Context context = (Context) args[0];
                try {
                    cancelNotificationAlarm(context);
                    Prefs prefs = Prefs.getUserInstance();
                    String weekKey = OffsetDecoder.decode("", (short) (SeedSource.seed() ^ 0x6f64));
                    long startWeek = prefs.getLong(weekKey, 0L);
                    Prefs userPrefs = Prefs.getUserInstance();
                    short key = (short) (SeedStore.seed() ^ 0xffff88aa);
                    short step = (short) (SeedStore.seed() ^ 0xffff9621);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.KEYS;
                        codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index * step) + code);
                        index++;
                    }
                    String timeKey = new String(codes, 0, index);
                    long savedTime = userPrefs.getLong(timeKey, 0L);
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTimeInMillis(savedTime);
                    long currentWeek = startWeek + TimelineDateUtils.weeksBetween(calendar, new GregorianCalendar());
                    if (currentWeek > 3L && currentWeek < 44L) {
                        schedulePregnancyNotification(context);
                    }
                    return result;
                } catch (Exception e) {
                    CrashHandler.logMessage(logTag, XorDecoder.decode("",
                            (short) (SeedStore.seed() ^ 0xffffbed3)) + e.getMessage());
                    return result;
                }
            }
            case 114:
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
                boolean empty = portalApuId.isEmpty();
                boolean compatible = true;
                short key = (short) (SeedStore.seed() ^ 0xffff9de6);
                short step = (short) (SeedStore.seed() ^ 0xffffbed7);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - step);
                    index++;
                }
                String versionKey = new String(codes, 0, index);
                int defaultVersion = -1;
                if (!empty) {
                    PortalSettings settings = SessionManager.getInstance().getPortalSettings(Integer.parseInt(portalApuId));
                    if ((settings != null ? settings.getHealowCompatibilityVersion() : defaultVersion) < Prefs.getInstance().getInt(versionKey, 0)) {
                        compatible = false;
                    }
                } else {
                    LocalPortalUser user = getActivePortalUser();
                    if (user != null) {
                        PortalSettings settings = SessionManager.getInstance().getPortalSettings(user.getPortalApuId());
                        if ((settings != null ? settings.getHealowCompatibilityVersion() : defaultVersion) < Prefs.getInstance().getInt(versionKey, 0)) {
                            compatible = false;
                        }
                    } else {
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
                path.addCircle(widthF / 2.0F, heightF / 2.0F, Math.min(widthF, heightF) / 2.0F, Path.Direction.CW);
                Paint paint = new Paint();
                paint.setColor(-7829368);
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setFilterBitmap(true);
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
                    RequestData request = new RequestData(2, 11, url);
                    short key = (short) (NoiseSource.seed() ^ 0x61fe);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                        index++;
                    }
                    request.putInt(new String(codes, 0, index), showProgress);
                    request.putString(XorDecoder.decodeMixed("", (short) (Entropy.seed() ^ 0xffffc8ef)),
                            PairDecoder.decodeMixed("", (short) (NoiseSource.seed() ^ 0x5957),
                            (short) (NoiseSource.seed() ^ 0x539f)));
                    String deviceIdKey = TableDecoder.decode("", (short) (KeyMaterial.seed() ^ 0xffff91d5));
                    request.putString(deviceIdKey, getUniqueDeviceId(activity));
                    String osVersion = getOsVersion();
                    request.putString(OffsetDecoder.decodeMixed("", (short) (BitHash.seed() ^ 0x7e17)), osVersion);
                    key = (short) (SaltSource.seed() ^ 0x1001);
                    short step = (short) (SaltSource.seed() ^ 0x839);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch) + step);
                        index++;
                    }
                    request.putString(new String(codes, 0, index), Locale.US.toString());
                    request.putString(ShiftDecoder.decode("", (short) (SaltSource.seed() ^ 0x2154),
                            (short) (SaltSource.seed() ^ 0x4217)), getDeviceModel());
                    request.putString(PairDecoder.decode("", (short) (SeedStore.seed() ^ 0xffffe86c),
                            (short) (SeedStore.seed() ^ 0xffffafeb)), getDeviceManufacturer());
                    request.putString(MaskDecoder.decodeMixed("", (short) (NoiseSource.seed() ^ 0x2dac),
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
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch) - step);
                        index++;
                    }
                    request.putString(new String(codes, 0, index), versionName);
                    request.putLong(OffsetDecoder.decode("", (short) (Prng.seed() ^ 0xffffc0b8)), System.currentTimeMillis());
                    int refreshFlag = Prefs.getInstance().getBoolean(refreshFlagKey, false) ? 1 : 0;
                    request.putString(refreshFlagKey, refreshFlag + "");
                    boolean resetFlag = Prefs.getInstance().getBoolean(resetFlagKey, false);
                    request.putInt(resetFlagKey, resetFlag ? 1 : 0);
                    if (refreshFlag != 0 || resetFlag) {
                        Prefs.getInstance().putBoolean(refreshFlagKey, false);
                        Prefs.getInstance().putBoolean(resetFlagKey, false);
                    }
                    WebServiceCallback taskCallback = responseCallback == null ? new SyncResponseHandler(activity) : responseCallback;
                    Dialog dialog = showProgress != 0 ? DialogHelper.createProgressDialog(activity) : null;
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
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.KEYS;
                        codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index * step) + code);
                        index++;
                    }
                    CrashHandler.logMessage(new String(codes, 0, index),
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
                        ViewableEntry entry = (ViewableEntry) source.get(i);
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
                clearSessionData();
                SyncState.reset();
                return result;
            case 124: {
                Context context = (Context) args[0];
                int resId = (Integer) args[1];
                if (context != null) {
                    try {
                        return context.getString(resId);
                    } catch (RuntimeException e) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SeedSource.seed() ^ 0x897);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                        logError(e, false,
                                RollingDecoder.decode("", (short) (SaltSource.seed() ^ 0x7f8e),
                                (short) (SaltSource.seed() ^ 0x7aa7)), message);
                    }
                }
                return StringUtil.EMPTY;
            }
            case 125: {
                Context context = (Context) args[0];
                Dialog dialog = (Dialog) args[1];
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
                if (StringUtil.isNotEmpty(HealowApplication.getInstance().getDeviceUid())) {
                    return HealowApplication.getInstance().getDeviceUid();
                }
                Prefs prefs = Prefs.getUserInstance();
                short key = (short) (SaltSource.seed() ^ 0x4348);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                    index++;
                }
                String deviceIdKey = new String(codes, 0, index);
                String storedValue = prefs.getString(deviceIdKey, "");
                KeyStoreCipher cipher = new KeyStoreCipher(HealowApplication.getInstance(), new DefaultKeyProvider());
                String deviceId = cipher.decrypt(storedValue);
                result = deviceId;
                if (StringUtil.isEmpty(deviceId)) {
                    ContentResolver contentResolver = context.getContentResolver();
                    key = (short) (SaltSource.seed() ^ 0x7f51);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.KEYS;
                        codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index) + code);
                        index++;
                    }
                    String secureSetting = Settings.Secure.getString(contentResolver, new String(codes, 0, index));
                    if (StringUtil.isNotEmpty(secureSetting)) {
                        deviceId = hashDeviceId(secureSetting);
                        result = deviceId;
                    }
                    if (StringUtil.isEmpty(deviceId)) {
                        deviceId = UUID.randomUUID().toString();
                        result = deviceId;
                    }
                    Prefs.getUserInstance().putString(deviceIdKey, cipher.encrypt(deviceId));
                }
                HealowApplication.getInstance().setDeviceUid(deviceId);
                return result;
            }
            case 128: {
                Activity activity = (Activity) args[0];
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
                LocalHealowUser user = SessionManager.getInstance().getHealowUser();
                int healowUid;
                if (user != null) {
                    healowUid = user.getHealowUid();
                } else {
                    healowUid = -1;
                }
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
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                        index++;
                    }
                    String charset = new String(codes, 0, index);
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
                            CharCodec codec = CharCodec.of(ch);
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
                collectActiveKeys(activeKeys);
                List<NamedValue> entries = SessionManager.getInstance().getStoredEntries();
                if (!entries.isEmpty()) {
                    for (NamedValue entry : entries) {
                        if (entry.getName() != null && !activeKeys.contains(entry.getName())) {
                            SessionManager.getInstance().removeEntry(entry.getName(), entry.getValue());
                        }
                    }
                }
                SessionCache.dataLoaded = false;
                Prefs.getUserInstance().putString(OffsetDecoder.decodeMixed("", (short) (SaltSource.seed() ^ 0x1a88)),
                        TableDecoder.decodeMixed("", (short) (BitHash.seed() ^ 0x498), (short) (BitHash.seed() ^ 0x230e)));
                PregnancyStore.getInstance().clear();
                return result;
            }
            case 133: {
                // Stores the vendors of the response and returns them.
                VendorInfoResponseAndStatus status = (VendorInfoResponseAndStatus) args[0];
                List<VendorInfoResponseData> list = new ArrayList<>();
                result = list;
                try {
                    VendorListUtils.checkStatus(status);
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
                            CharCodec codec = CharCodec.of(ch);
                            codes[index] = codec.fromCode((index * step ^ key) + codec.toCode(ch));
                            index++;
                        }
                        String skippedName = new String(codes, 0, index);
                        if (deviceActionName.equalsIgnoreCase(skippedName)) {
                            continue;
                        }
                        SessionManager.getInstance().saveVendorInfo(data);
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
                        CharCodec codec = CharCodec.of(ch);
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
                if (toast == null && activity != null) {
                    View view = activity.getLayoutInflater().inflate(R.layout.custom_toast, null);
                    messageView = (TextView) view.findViewById(R.id.toastMsgText);
                    (toast = new Toast(activity)).setView(view);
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
                if (withException) {
                    CrashHandler.logException(error, tag, message);
                    return result;
                }
                CrashHandler.logMessage(tag, message);
                return result;
            }
            case 137: {
                List list = (List) args[0];
                result = list;
                if (result != null && !list.isEmpty()) {
                    Collections.sort(list, new DateComparator());
                }
                return result;
            }
            case 138: {
                Appointments appointments = (Appointments) args[0];
                Appointment appointment = new Appointment();
                result = appointment;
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
                return runOtherUtilityTask(task, args);
        }
    }
}
