package com.cynelix.healowmom.utilities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.MigrateToScopeStorageIntentService;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.PINActivity;
import com.cynelix.healowmom.mom.pojo.timeline.DateRange;
import com.cynelix.healowmom.mom.pojo.tracker.HealowPregnancy;
import com.cynelix.healowmom.mom.pojo.tracker.PrenatalPojo;
import com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponseAndStatus;
import com.cynelix.healowmom.pojo.authentication.Environment;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.exception.DtscValidationErrorResponse;
import com.cynelix.healowmom.pojo.exception.RangeValidationErrorsData;
import com.cynelix.healowmom.pojo.exception.SpecialCharsValidationErrorData;
import com.cynelix.healowmom.pojo.exception.TruncationValidationErrorData;
import com.cynelix.healowmom.pojo.exception.ValidationErrorResponse;
import com.cynelix.healowmom.pojo.exception.ValidationErrorResponseData;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AppPermissions;
import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.Flusher;
import unnamed.ImageDownloadTask;
import unnamed.ImageLoader;
import unnamed.IntListener;
import unnamed.JsonParser;
import unnamed.PregnancyStore;
import unnamed.Prefs;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.UiHelper;
import unnamed.UrlVersionUtils;
import unnamed.WebUploadTask;
import integrity.CharCipher;
import integrity.CharCodec;
import integrity.CharCursor;
import integrity.DispatchKey;
import integrity.KeyTable;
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

public class CommonUtilities {

    public static Toast toast;
    public static TextView tv;
    public static Context appContext;
    public static int state;
    public static Flusher callback;
    public static String TAG;
    public static Callback5 callback2;

    public static Object dispatch(int index, Object... args) {
        try {
            Object result = null;
            int selector = index % (0x5eca1f1a ^ DispatchKey.value());
            switch (selector) {
                case 3: {
                    // Opens the given link; shows a message when no app can handle it
                    Activity activity = (Activity) args[0];
                    String link = (String) args[1];
                    String action = StringVault.reveal("",
                            (short) (MaskKey.value() ^ 0xfffffc85), (short) (MaskKey.value() ^ 0xffffe075));
                    try {
                        StringBuilder builder = new StringBuilder();
                        String prefix = TextCipher.reveal("", (short) (SaltKey.value() ^ 0x75fb));
                        Intent intent = new Intent(action, Uri.parse(builder.append(prefix).append(link).toString()));
                        try {
                            PayloadLoader.refreshPayloads();
                        } catch (Exception ignored) {
                        }
                        activity.startActivity(intent);
                        break;
                    } catch (ActivityNotFoundException ignored) {
                    }
                    showToastMessage(activity, StringMask.reveal("", (short) (MaskKey.value() ^ 0xffff988c)));
                    break;
                }
                case 4: {
                    // Whether a process of this app runs in the foreground
                    Context context = (Context) args[0];
                    boolean foreground;
                    int sdkInt = Build.VERSION.SDK_INT;
                    String service = LiteralCodec.reveal("", (short) (PadKey.value() ^ 0x49fa),
                            (short) (PadKey.value() ^ 0x1a42));
                    try {
                        if (sdkInt >= 21) {
                            foreground = false;
                            Iterator<ActivityManager.RunningAppProcessInfo> iterator =
                                    ((ActivityManager) context.getSystemService(service))
                                            .getRunningAppProcesses().iterator();
                            search:
                            while (iterator.hasNext()) {
                                ActivityManager.RunningAppProcessInfo info = iterator.next();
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
                            foreground = runningTasks.isEmpty() ? false
                                    : runningTasks.get(0).topActivity.getPackageName()
                                    .equalsIgnoreCase(context.getPackageName());
                        }
                    } catch (Exception e) {
                        CrashHandler.logTagged(TAG, LiteralCodec.unmask("", (short) (SaltKey.value() ^ 0xa2e)));
                        foreground = false;
                    }
                    result = foreground;
                    break;
                }
                case 5: {
                    // Opens the settings screen of this app
                    Activity activity = (Activity) args[0];
                    if (activity == null) {
                        break;
                    }
                    short actionKey = (short) (ShiftKey.value() ^ 0xffffb47c);
                    int[] actionCodes = new int["".length()];
                    CharCursor actionCursor = new CharCursor("");
                    int actionCount = 0;
                    while (actionCursor.hasNext()) {
                        int ch = actionCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.table;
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
                        intent.setData(Uri.parse(builder.append(prefix).append(activity.getPackageName()).toString()));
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
                        logException(e, false, AppPermissions.TAG,
                                TextCipher.unmask("", (short) (DispatchKey.value() ^ 0x5d0e)) + e.getMessage());
                    }
                    break;
                }
                case 6: {
                    // Drops the lock state when the current user has no PIN
                    Activity activity = (Activity) args[0];
                    boolean showSetup = (Boolean) args[1];
                    LocalHealowUser user = SessionManager.getInstance().getCurrentUser();
                    if (user != null && !TextUtils.isEmpty(user.getPin())) {
                        break;
                    }
                    HealowApplication.getInstance().clearLockState();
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
                    CharCursor firstCursor = new CharCursor("");
                    int firstCount = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        firstCodes[firstCount] = codec.toChar(codec.toCode(ch) - (firstCount * firstStep ^ firstKey));
                        firstCount++;
                    }
                    boolean passed;
                    if (!AppPermissions.isGranted(context, new String(firstCodes, 0, firstCount))) {
                        short secondKey = (short) (MixKey.value() ^ 0x6552);
                        int[] secondCodes = new int["".length()];
                        CharCursor secondCursor = new CharCursor("");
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
                    HealowApplication.getInstance().onSessionStart(null);
                    HealowApplication.getInstance().setLoggedIn(false);
                    Prefs.getEncrypted().putString(
                            StringVault.unmask("", (short) (DispatchKey.value() ^ 0x19d9), (short) (DispatchKey.value() ^ 0x60a1)),
                            StringMask.unmask("", (short) (ShiftKey.value() ^ 0xffffebdc), (short) (ShiftKey.value() ^ 0xffffe56d)));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startServiceIntent(context, intent);
                    break;
                }
                case 9: {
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
                    CharCursor serviceCursor = new CharCursor("");
                    int serviceCount = 0;
                    while (serviceCursor.hasNext()) {
                        int ch = serviceCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        serviceCodes[serviceCount] = codec.toChar(codec.toCode(ch) - (serviceKey + serviceCount) + serviceStep);
                        serviceCount++;
                    }
                    result = ((KeyguardManager) context.getSystemService(new String(serviceCodes, 0, serviceCount))).isDeviceSecure();
                    break;
                }
                case 11: {
                    Context context = (Context) args[0];
                    MigrateToScopeStorageIntentService.enqueueMigration(context,
                            new Intent(context, MigrateToScopeStorageIntentService.class));
                    break;
                }
                case 12: {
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
                    CharCursor prefCursor = new CharCursor("");
                    int prefCount = 0;
                    while (prefCursor.hasNext()) {
                        int ch = prefCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.table;
                        prefCodes[prefCount] = codec.toChar(code - (table[prefCount % table.length] ^ prefCount * prefStep + prefKey));
                        prefCount++;
                    }
                    PrenatalPojo prenatalPojo = jsonParser.fromJson(prefs.getString(new String(prefCodes, 0, prefCount), null), PrenatalPojo.class);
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
                    ValidationErrorResponse response = new ValidationErrorResponse();
                    ValidationErrorResponseData responseData = new ValidationErrorResponseData();
                    response.setError(responseData);
                    DtscValidationErrorResponse errorsData = new DtscValidationErrorResponse();
                    errorsData.setTruncValidationErrorResponse(truncationErrors);
                    errorsData.setSpecialCharsValidationErrorResponse(specialCharsErrors);
                    responseData.setErrorsData(errorsData);
                    showValidationErrorDialog(context, response);
                    break;
                }
                case 16: {
                    // Whether a network connection is available
                    Context context = (Context) args[0];
                    if (context == null) {
                        context = HealowApplication.getInstance();
                    }
                    boolean available;
                    if (context != null) {
                        short serviceKey = (short) (ShiftKey.value() ^ 0xffffad5d);
                        short serviceStep = (short) (ShiftKey.value() ^ 0xffffc7cc);
                        int[] serviceCodes = new int["".length()];
                        CharCursor serviceCursor = new CharCursor("");
                        int serviceCount = 0;
                        while (serviceCursor.hasNext()) {
                            int ch = serviceCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            serviceCodes[serviceCount] = codec.toChar(serviceKey + serviceCount + codec.toCode(ch) - serviceStep);
                            serviceCount++;
                        }
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(
                                new String(serviceCodes, 0, serviceCount))).getActiveNetworkInfo();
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
                    String requestUrl = Global.getApiBaseUrl() + LiteralMask.unmask("", (short) (PadKey.value() ^ 0x2223))
                            + size + StringVault.reveal("", (short) (PadKey.value() ^ 0x717f),
                            (short) (PadKey.value() ^ 0x6c90));
                    ImageSaveCallback imageSaveCallback = new ImageSaveCallback(size, imageListener);
                    if (absoluteFilePath == null) {
                        new ImageDownloadTask(imageSaveCallback).execute(new String[]{requestUrl});
                        break;
                    }
                    new ImageDownloadTask(imageSaveCallback, absoluteFilePath).execute(new String[]{requestUrl});
                    break;
                }
                case 18: {
                    // Shows a dialog listing the validation errors of the response
                    Context context = (Context) args[0];
                    Object errorResponse = (Object) args[1];
                    short lineKey = (short) (SeedKey.value() ^ 0xffff9c52);
                    int[] lineCodes = new int["".length()];
                    CharCursor lineCursor = new CharCursor("");
                    int lineCount = 0;
                    while (lineCursor.hasNext()) {
                        int ch = lineCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        lineCodes[lineCount] = codec.toChar(lineKey + lineCount + codec.toCode(ch));
                        lineCount++;
                    }
                    String message = new String(lineCodes, 0, lineCount);
                    try {
                        ValidationErrorResponse response = (ValidationErrorResponse) errorResponse;
                        if (response != null && response.getError() != null) {
                            DtscValidationErrorResponse errorsData = response.getError().getErrorsData();
                            StringBuilder spannedBuilder = new StringBuilder();
                            spannedBuilder.append(message);
                            spannedBuilder.append(message);
                            ArrayList<TruncationValidationErrorData> truncValidationErrorResponse = errorsData.getTruncValidationErrorResponse();
                            if (truncValidationErrorResponse != null
                                    && !errorsData.getTruncValidationErrorResponse().isEmpty()) {
                                spannedBuilder.append(String.format(context.getResources()
                                                .getString(R.string.msg_exceed_max_length),
                                        Integer.valueOf(errorsData.getTruncValidationErrorResponse().size())));
                                spannedBuilder.append(message);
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
                                spannedBuilder.append(message);
                            }
                            if (errorsData.getSpecialCharsValidationErrorResponse() != null
                                    && !errorsData.getSpecialCharsValidationErrorResponse().isEmpty()) {
                                spannedBuilder.append(String.format(context.getResources()
                                                .getString(R.string.msg_includes_special_character),
                                        Integer.valueOf(errorsData.getSpecialCharsValidationErrorResponse().size())));
                                spannedBuilder.append(message);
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
                                    if (!UrlVersionUtils.isEmpty(specialCharsValidationErrorData.getPatternDesc())) {
                                        spannedBuilder.append(specialCharsValidationErrorData.getPatternDesc());
                                    } else {
                                        spannedBuilder.append(specialCharsValidationErrorData.getAllowedChars());
                                    }
                                    spannedBuilder.append(message);
                                }
                                spannedBuilder.append(message);
                            }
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
                    CharCursor firstCursor = new CharCursor("");
                    int firstCount = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        firstCodes[firstCount] = codec.toChar(codec.toCode(ch) - (firstKey + firstCount) - firstStep);
                        firstCount++;
                    }
                    String firstProvider = new String(firstCodes, 0, firstCount);
                    boolean firstEnabled = false;
                    try {
                        firstEnabled = locationManager.isProviderEnabled(firstProvider);
                    } catch (RuntimeException ignored) {
                    }
                    if (firstEnabled) {
                        enabled = true;
                    } else {
                        short secondKey = (short) (ShiftKey.value() ^ 0xffffb309);
                        int[] secondCodes = new int["".length()];
                        CharCursor secondCursor = new CharCursor("");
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
                    LocalHealowUser user = SessionManager.getInstance().getUser(userId, false);
                    if (!forceRefresh && user != null) {
                        if (UrlVersionUtils.isTrustedHost(user.getExpiresIn()) || UrlVersionUtils.isTrustedHost(user.getCreatedOn())
                                || UrlVersionUtils.isTrustedHost(user.getCreatedOnMillis())) {
                            String createdOn = user.getCreatedOn();
                            short patternKey = (short) (MaskKey.value() ^ 0xffff9fb2);
                            int[] patternCodes = new int["".length()];
                            CharCursor patternCursor = new CharCursor("");
                            int patternCount = 0;
                            while (patternCursor.hasNext()) {
                                int ch = patternCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                short[] table = KeyTable.table;
                                patternCodes[patternCount] = codec.toChar((table[patternCount % table.length] ^ patternKey + patternKey + patternCount) + code);
                                patternCount++;
                            }
                            String dateTimesPattern = new String(patternCodes, 0, patternCount);
                            Calendar expiryDate = DateUtils.parseCalendarDefault(createdOn, dateTimesPattern);
                            if (UrlVersionUtils.isTrustedHost(user.getExpiresIn())) {
                                expiryDate.add(Calendar.SECOND, Integer.parseInt(user.getExpiresIn()));
                            }
                            if (DateUtils.parseCalendarDefault(DateUtils.convertDate(DateUtils.formatDate(new Date(), dateTimesPattern), dateTimesPattern), dateTimesPattern).getTimeInMillis()
                                    >= expiryDate.getTimeInMillis()) {
                                forceRefresh = true;
                            }
                        } else {
                            forceRefresh = true;
                        }
                    }
                    Dialog dialog = null;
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
                            String tag = TAG;
                            short logKey = (short) (MaskKey.value() ^ 0xffffd484);
                            int[] logCodes = new int["".length()];
                            CharCursor logCursor = new CharCursor("");
                            int logCount = 0;
                            while (logCursor.hasNext()) {
                                int ch = logCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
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
                    CharCursor tagCursor = new CharCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.table;
                        tagCodes[tagCount] = codec.toChar(code - (table[tagCount % table.length] ^ tagKey + tagCount));
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    Log.i(logTag, logTag);
                    if (user != null) {
                        StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                        short pathKey = (short) (OffsetKey.value() ^ 0xffff9681);
                        short pathStep = (short) (OffsetKey.value() ^ 0xffffcdc3);
                        int[] pathCodes = new int["".length()];
                        CharCursor pathCursor = new CharCursor("");
                        int pathCount = 0;
                        while (pathCursor.hasNext()) {
                            int ch = pathCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            pathCodes[pathCount] = codec.toChar(codec.toCode(ch) - (pathCount * pathStep ^ pathKey));
                            pathCount++;
                        }
                        String requestUrl = urlBuilder.append(new String(pathCodes, 0, pathCount)).toString();
                        RequestData requestData = new RequestData(2, 11, requestUrl);
                        short userKey = (short) (DispatchKey.value() ^ 0x3c1d);
                        int[] userCodes = new int["".length()];
                        CharCursor userCursor = new CharCursor("");
                        int userCount = 0;
                        while (userCursor.hasNext()) {
                            int ch = userCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            userCodes[userCount] = codec.toChar(codec.toCode(ch) - (userKey + userKey + userCount));
                            userCount++;
                        }
                        requestData.addIntParam(new String(userCodes, 0, userCount), userId);
                        String guid = user.getGuid();
                        short guidKey = (short) (SeedKey.value() ^ 0xffffe6d7);
                        int[] guidCodes = new int["".length()];
                        CharCursor guidCursor = new CharCursor("");
                        int guidCount = 0;
                        while (guidCursor.hasNext()) {
                            int ch = guidCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            guidCodes[guidCount] = codec.toChar(guidKey + guidKey + guidCount + codec.toCode(ch));
                            guidCount++;
                        }
                        requestData.addParam(new String(guidCodes, 0, guidCount), guid);
                        requestData.addParam(Global.getParamAccessToken(), user.getAccessToken());
                        Dialog loadingDialog = !loaderShown ? DialogHelper.createLoadingDialog(context) : dialog;
                        AccessTokenCallback accessTokenCallback = new AccessTokenCallback(resultCallback, userId, loading, flusher, loaderShown,
                                context);
                        new BaseWebServiceTask(context, accessTokenCallback, loadingDialog, requestData).callService(new Class[]{AccessTokenResponseAndStatus.class});
                    }
                    break;
                }
                case 21: {
                    // Loads the image at the given url as a bitmap
                    String imageUrl = (String) args[0];
                    String key = (String) args[1];
                    SessionManager sessionManager = SessionManager.getInstance();
                    ImageLoader.with(HealowApplication.getContext()).asBitmap().load(imageUrl).into(new BitmapLoadTarget(sessionManager, key));
                    break;
                }
                case 22:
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
                    CharCursor pathCursor = new CharCursor("");
                    int pathCount = 0;
                    while (pathCursor.hasNext()) {
                        int ch = pathCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        pathCodes[pathCount] = codec.toChar((pathCount * pathStep ^ pathKey) + codec.toCode(ch));
                        pathCount++;
                    }
                    String requestUrl = urlBuilder.append(new String(pathCodes, 0, pathCount)).append(userId)
                            .append(CharCipher.reveal("", (short) (SaltKey.value() ^ 0x463d),
                                    (short) (SaltKey.value() ^ 0x10c4))).toString();
                    RequestData requestData = new RequestData(2, 33, requestUrl);
                    short valueKey = (short) (DispatchKey.value() ^ 0x7042);
                    short valueStep = (short) (DispatchKey.value() ^ 0x2eb1);
                    int[] valueCodes = new int["".length()];
                    CharCursor valueCursor = new CharCursor("");
                    int valueCount = 0;
                    while (valueCursor.hasNext()) {
                        int ch = valueCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.table;
                        valueCodes[valueCount] = codec.toChar(code - (table[valueCount % table.length] ^ valueCount * valueStep + valueKey));
                        valueCount++;
                    }
                    requestData.addParam(new String(valueCodes, 0, valueCount), value);
                    String deviceIdentifier = getDeviceIdentifier(context);
                    requestData.addParam(StringShuffle.reveal("", (short) (OffsetKey.value() ^ 0xffffcb72), (short) (OffsetKey.value() ^ 0xffffb4f7)), deviceIdentifier);
                    String deviceModel = getDeviceModel();
                    requestData.addParam(LiteralMask.unmask("", (short) (ShiftKey.value() ^ 0xffff90c1)), deviceModel);
                    String userIdText = "" + userId;
                    requestData.addParam(StringVault.reveal("", (short) (MixKey.value() ^ 0x320f), (short) (MixKey.value() ^ 0x79a1)), userIdText);
                    short fixedKey = (short) (MaskKey.value() ^ 0xffffd0e0);
                    int[] fixedCodes = new int["".length()];
                    CharCursor fixedCursor = new CharCursor("");
                    int fixedCount = 0;
                    while (fixedCursor.hasNext()) {
                        int ch = fixedCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        fixedCodes[fixedCount] = codec.toChar(fixedKey + fixedCount + codec.toCode(ch));
                        fixedCount++;
                    }
                    requestData.addParam(new String(fixedCodes, 0, fixedCount), StringMask.reveal("", (short) (ShiftKey.value() ^ 0xffffb5cd)));
                    String osVersion = getOsVersion();
                    requestData.addParam(LiteralCodec.reveal("", (short) (OffsetKey.value() ^ 0xffffce1d), (short) (OffsetKey.value() ^ 0xffff8bfe)), osVersion);
                    String appVersion = getAppVersion();
                    short versionKey = (short) (SeedKey.value() ^ 0xfffff48d);
                    int[] versionCodes = new int["".length()];
                    CharCursor versionCursor = new CharCursor("");
                    int versionCount = 0;
                    while (versionCursor.hasNext()) {
                        int ch = versionCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        versionCodes[versionCount] = codec.toChar(codec.toCode(ch) - (versionKey + versionCount));
                        versionCount++;
                    }
                    requestData.addParam(new String(versionCodes, 0, versionCount), appVersion);
                    String timeZone = getTimeZone();
                    requestData.addParam(LiteralCodec.unwrap("", (short) (SaltKey.value() ^ 0x6d73)), timeZone);
                    String language = Locale.US.getLanguage();
                    requestData.addParam(TextMask.reveal("", (short) (MaskKey.value() ^ 0xffffdec6)), language);
                    String appName = getAppName(context);
                    requestData.addParam(TextMask.unmask("", (short) (SaltKey.value() ^ 0x20c0)), appName);
                    String packageName = context.getPackageName();
                    short packageKey = (short) (MaskKey.value() ^ 0xffffa0ee);
                    int[] packageCodes = new int["".length()];
                    CharCursor packageCursor = new CharCursor("");
                    int packageCount = 0;
                    while (packageCursor.hasNext()) {
                        int ch = packageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.table;
                        packageCodes[packageCount] = codec.toChar(code - (table[packageCount % table.length] ^ packageKey + packageCount));
                        packageCount++;
                    }
                    requestData.addParam(new String(packageCodes, 0, packageCount), packageName);
                    DeviceInfoCallback deviceInfoCallback = new DeviceInfoCallback();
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
                    CharCursor charsetCursor = new CharCursor("");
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
                        IvParameterSpec ivParameterSpec = new IvParameterSpec(Arrays.copyOfRange(keyBytes, 0, 16));
                        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, algorithm), ivParameterSpec);
                        result = Base64.encodeToString(cipher.doFinal(plainText.getBytes(charsetName)), Base64.DEFAULT);
                        break;
                    } catch (Exception e) {
                        CrashHandler.logThrowableMessage(e, TAG, e.getMessage());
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
                    CharCursor settingCursor = new CharCursor("");
                    int settingCount = 0;
                    while (settingCursor.hasNext()) {
                        int ch = settingCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        settingCodes[settingCount] = codec.toChar(settingKey + settingCount + codec.toCode(ch) + settingStep);
                        settingCount++;
                    }
                    String settingName = new String(settingCodes, 0, settingCount);
                    try {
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
                    CharCursor pathCursor = new CharCursor("");
                    int pathCount = 0;
                    while (pathCursor.hasNext()) {
                        int ch = pathCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        pathCodes[pathCount] = codec.toChar((pathCount * pathStep ^ pathKey) + codec.toCode(ch));
                        pathCount++;
                    }
                    StringBuilder userUrlBuilder = urlBuilder.append(new String(pathCodes, 0, pathCount)).append(userId);
                    short suffixKey = (short) (DispatchKey.value() ^ 0x2c41);
                    short suffixStep = (short) (DispatchKey.value() ^ 0x13ff);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixCount = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        suffixCodes[suffixCount] = codec.toChar(codec.toCode(ch) - (suffixKey + suffixCount) + suffixStep);
                        suffixCount++;
                    }
                    String requestUrl = userUrlBuilder.append(new String(suffixCodes, 0, suffixCount)).toString();
                    RequestData requestData = new RequestData(2, 33, requestUrl);
                    short headerKey = (short) (MixKey.value() ^ 0x1da1);
                    short headerStep = (short) (MixKey.value() ^ 0x4ab1);
                    int[] headerCodes = new int["".length()];
                    CharCursor headerCursor = new CharCursor("");
                    int headerCount = 0;
                    while (headerCursor.hasNext()) {
                        int ch = headerCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.table;
                        headerCodes[headerCount] = codec.toChar(code - (table[headerCount % table.length] ^ headerCount * headerStep + headerKey));
                        headerCount++;
                    }
                    requestData.addHeader(new String(headerCodes, 0, headerCount), headerValue);
                    short valueKey = (short) (DispatchKey.value() ^ 0x7e4b);
                    short valueStep = (short) (DispatchKey.value() ^ 0x50be);
                    int[] valueCodes = new int["".length()];
                    CharCursor valueCursor = new CharCursor("");
                    int valueCount = 0;
                    while (valueCursor.hasNext()) {
                        int ch = valueCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        valueCodes[valueCount] = codec.toChar(valueKey + valueCount + codec.toCode(ch) - valueStep);
                        valueCount++;
                    }
                    requestData.addParam(new String(valueCodes, 0, valueCount), value);
                    String deviceIdentifier = getDeviceIdentifier(context);
                    short deviceKey = (short) (DispatchKey.value() ^ 0x4a18);
                    int[] deviceCodes = new int["".length()];
                    CharCursor deviceCursor = new CharCursor("");
                    int deviceCount = 0;
                    while (deviceCursor.hasNext()) {
                        int ch = deviceCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        deviceCodes[deviceCount] = codec.toChar((deviceKey ^ deviceCount) + codec.toCode(ch));
                        deviceCount++;
                    }
                    requestData.addParam(new String(deviceCodes, 0, deviceCount), deviceIdentifier);
                    String deviceModel = getDeviceModel();
                    short modelKey = (short) (PadKey.value() ^ 0x3ea3);
                    short modelStep = (short) (PadKey.value() ^ 0x4bdc);
                    int[] modelCodes = new int["".length()];
                    CharCursor modelCursor = new CharCursor("");
                    int modelCount = 0;
                    while (modelCursor.hasNext()) {
                        int ch = modelCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.table;
                        modelCodes[modelCount] = codec.toChar((table[modelCount % table.length] ^ modelKey + modelKey + modelCount * modelStep) + code);
                        modelCount++;
                    }
                    requestData.addParam(new String(modelCodes, 0, modelCount), deviceModel);
                    short userKey = (short) (SaltKey.value() ^ 0x1e05);
                    int[] userCodes = new int["".length()];
                    CharCursor userCursor = new CharCursor("");
                    int userCount = 0;
                    while (userCursor.hasNext()) {
                        int ch = userCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        userCodes[userCount] = codec.toChar(userKey + userCount + codec.toCode(ch));
                        userCount++;
                    }
                    requestData.addIntParam(new String(userCodes, 0, userCount), userId);
                    String fixedName = StringMask.reveal("", (short) (PadKey.value() ^ 0x4d72));
                    short fixedKey = (short) (SeedKey.value() ^ 0xffffd13b);
                    short fixedStep = (short) (SeedKey.value() ^ 0xffffeafc);
                    int[] fixedCodes = new int["".length()];
                    CharCursor fixedCursor = new CharCursor("");
                    int fixedCount = 0;
                    while (fixedCursor.hasNext()) {
                        int ch = fixedCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        fixedCodes[fixedCount] = codec.toChar(codec.toCode(ch) - (fixedKey + fixedCount) - fixedStep);
                        fixedCount++;
                    }
                    requestData.addParam(fixedName, new String(fixedCodes, 0, fixedCount));
                    String osVersion = getOsVersion();
                    requestData.addParam(LiteralCodec.unmask("", (short) (SeedKey.value() ^ 0xffff8a2d)), osVersion);
                    String appVersion = getAppVersion();
                    short versionKey = (short) (MixKey.value() ^ 0x6f1);
                    int[] versionCodes = new int["".length()];
                    CharCursor versionCursor = new CharCursor("");
                    int versionCount = 0;
                    while (versionCursor.hasNext()) {
                        int ch = versionCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.table;
                        versionCodes[versionCount] = codec.toChar((table[versionCount % table.length] ^ versionKey + versionKey + versionCount) + code);
                        versionCount++;
                    }
                    requestData.addParam(new String(versionCodes, 0, versionCount), appVersion);
                    String timeZone = getTimeZone();
                    short zoneKey = (short) (ShiftKey.value() ^ 0xffffa74a);
                    int[] zoneCodes = new int["".length()];
                    CharCursor zoneCursor = new CharCursor("");
                    int zoneCount = 0;
                    while (zoneCursor.hasNext()) {
                        int ch = zoneCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        zoneCodes[zoneCount] = codec.toChar(codec.toCode(ch) - (zoneKey ^ zoneCount));
                        zoneCount++;
                    }
                    requestData.addParam(new String(zoneCodes, 0, zoneCount), timeZone);
                    String displayLanguage = Locale.getDefault().getDisplayLanguage();
                    requestData.addParam(TextMask.unmask("", (short) (SeedKey.value() ^ 0xffffe5a1)), displayLanguage);
                    String appName = getAppName(context);
                    requestData.addParam(TextCipher.unmask("", (short) (MixKey.value() ^ 0xcf2)), appName);
                    String packageName = context.getPackageName();
                    short packageKey = (short) (PadKey.value() ^ 0xf80);
                    short packageStep = (short) (PadKey.value() ^ 0x6923);
                    int[] packageCodes = new int["".length()];
                    CharCursor packageCursor = new CharCursor("");
                    int packageCount = 0;
                    while (packageCursor.hasNext()) {
                        int ch = packageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        packageCodes[packageCount] = codec.toChar(codec.toCode(ch) - (packageCount * packageStep ^ packageKey));
                        packageCount++;
                    }
                    requestData.addParam(new String(packageCodes, 0, packageCount), packageName);
                    DeviceUpdateCallback deviceUpdateCallback = new DeviceUpdateCallback();
                    new BaseWebServiceTask(context, deviceUpdateCallback, requestData).execute(new Class[]{String.class});
                    break;
                }
                case 27: {
                    // Expands the view from zero height; a non-positive duration is derived from its height
                    View view = (View) args[0];
                    Long duration = (Long) args[1];
                    view.measure(-1, -2);
                    int measuredHeight = view.getMeasuredHeight();
                    view.getLayoutParams().height = 0;
                    view.setVisibility(View.VISIBLE);
                    Animation animation = new ExpandAnimation(view, measuredHeight);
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
                    int length = pin.length();
                    StringBuilder patternBuilder = new StringBuilder();
                    short prefixKey = (short) (OffsetKey.value() ^ 0xffffa70b);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixCount = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        prefixCodes[prefixCount] = codec.toChar(codec.toCode(ch) - (prefixKey + prefixKey + prefixCount));
                        prefixCount++;
                    }
                    boolean notRepeated = !pin.matches(patternBuilder.append(new String(prefixCodes, 0, prefixCount)).append(length - 1)
                            .append(LiteralMask.reveal("", (short) (MaskKey.value() ^ 0xffffdc96))).toString());
                    boolean valid = false;
                    if (length == 6) {
                        short sixKey = (short) (PadKey.value() ^ 0x618c);
                        short sixStep = (short) (PadKey.value() ^ 0x71b6);
                        int[] sixCodes = new int["".length()];
                        CharCursor sixCursor = new CharCursor("");
                        int sixCount = 0;
                        while (sixCursor.hasNext()) {
                            int ch = sixCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            sixCodes[sixCount] = codec.toChar(sixKey + sixCount + codec.toCode(ch) + sixStep);
                            sixCount++;
                        }
                        if (pin.matches(new String(sixCodes, 0, sixCount))) {
                            notRepeated = false;
                        }
                        valid = notRepeated;
                    } else if (length == 4) {
                        short fourKey = (short) (MaskKey.value() ^ 0xffffbbc8);
                        short fourStep = (short) (MaskKey.value() ^ 0xffffc9f9);
                        int[] fourCodes = new int["".length()];
                        CharCursor fourCursor = new CharCursor("");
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
                    int week = PregnancyStore.getCurrentWeek();
                    long startMillis = -1L;
                    if (week >= 4 && week < 43) {
                        TreeMap<Integer, DateRange> weekRanges = PregnancyStore.getInstance().getWeekRanges();
                        week++;
                        DateRange range = weekRanges.get(week);
                        if (range != null) {
                            Calendar startDate = range.getStartDate();
                            Prefs prefs = Prefs.getEncrypted();
                            long nextWeek = week;
                            short weekKey = (short) (SeedKey.value() ^ 0xffffc496);
                            short weekStep = (short) (SeedKey.value() ^ 0xffffbb67);
                            int[] weekCodes = new int["".length()];
                            CharCursor weekCursor = new CharCursor("");
                            int weekCount = 0;
                            while (weekCursor.hasNext()) {
                                int ch = weekCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                weekCodes[weekCount] = codec.toChar(codec.toCode(ch) - (weekKey + weekCount) + weekStep);
                                weekCount++;
                            }
                            prefs.putLong(new String(weekCodes, 0, weekCount), nextWeek);
                            startMillis = startDate.getTimeInMillis();
                        }
                    }
                    result = startMillis;
                    break;
                }
                case 31: {
                    String searchText = (String) args[0];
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
                    PrenatalPojo prenatalPojo = jsonParser.fromJson(prefs.getString(prefKey, null), PrenatalPojo.class);
                    if (prenatalPojo != null) {
                        for (Map.Entry<Integer, HealowPregnancy> entry : prenatalPojo.getHealowUserWiseMap().entrySet()) {
                            if (entry.getKey().intValue() == userId
                                    && entry.getValue().getPregnancyId() != pregnancyId) {
                                clearPregnancyData(context, entry.getValue().getPregnancyId());
                                prenatalPojo.getHealowUserWiseMap().remove(entry.getKey());
                                prenatalPojo.getMapPregnancyWiseReminderTime()
                                        .remove(Integer.valueOf(entry.getValue().getPregnancyId()));
                            }
                        }
                    }
                    Prefs.getDefault().putString(prefKey, new JsonParser().toJson(prenatalPojo));
                    break;
                }
                case 33: {
                    Activity activity = (Activity) args[0];
                    if (HealowApplication.getInstance().isExitRequested()) {
                        activity.finish();
                    }
                    break;
                }
                case 34: {
                    String username = (String) args[0];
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
                    CharCursor errorCursor = new CharCursor("");
                    int errorCount = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.table;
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
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixCount = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            suffixCodes[suffixCount] = codec.toChar(suffixKey + suffixCount + codec.toCode(ch));
                            suffixCount++;
                        }
                        String suffix = new String(suffixCodes, 0, suffixCount);
                        File file = UiHelper.createFile(application, nameBuilder.append(suffix).toString());
                        stream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                        stream.flush();
                        storedBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        new WebUploadTask(activity, requestCode, uploadCallback, file, path, params).upload(new Void[0]);
                    } catch (IOException e) {
                        logException(e, false, TAG, errorMessage);
                    } catch (RuntimeException e) {
                        logException(e, true, TAG, errorMessage);
                    } finally {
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
                    return dispatchFallback(selector, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
