package com.cynelix.healowmom.utilities;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.VersionUpdateActivity;
import com.cynelix.healowmom.authentication.LoginAsActivity;
import com.cynelix.healowmom.mom.app.NotificationReceiver;
import com.cynelix.healowmom.mom.app.PrenatalReceiver;
import com.cynelix.healowmom.mom.pojo.tracker.HealowPregnancy;
import com.cynelix.healowmom.mom.pojo.tracker.PrenatalPojo;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.exception.DTSCValidationInput;
import com.cynelix.healowmom.pojo.exception.SpecialCharsValidationErrorData;
import com.cynelix.healowmom.pojo.exception.TruncationValidationErrorData;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CrashHandler;
import unnamed.MenuVisibility;
import unnamed.BaseWebServiceTask;
import unnamed.PhoneInputFormatter;
import unnamed.FragmentManager2;
import unnamed.JsonParser;
import unnamed.ContextUtils;
import unnamed.DateUtils;
import unnamed.MarkerWrapper;
import unnamed.DialogHelper;
import unnamed.UrlVersionUtils;
import unnamed.FragmentTransactionCompat;
import unnamed.Prefs;
import unnamed.TimelineDateUtils;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.Flusher;
import unnamed.Callback5;
import unnamed.MainThreadAction;
import app.integrity.CharCursor;
import app.integrity.PayloadLoader;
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

public class CommonUtilities {
    public static Toast toast;
    public static TextView textView;
    public static Context appContext;
    public static int state;
    public static Flusher callback;
    public static String logTag;
    public static Callback5 responseCallback;

    // Runs the helper selected by the operation code; unknown codes go on to the next dispatcher.
    public static Object dispatch2(int operation, Object... args) {
        Object result = null;
        int caseId = operation % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (caseId) {
            case 36: {
                String cleaned = ((String) args[0]).replace(AppEnvironment.decode("", (short) (PcgRandom.getSeed() ^ 0x9d8)), "");
                short shift = (short) (SeedStore.getSeed() ^ 0x61e0);
                short offset = (short) (SeedStore.getSeed() ^ 0x38c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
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
                boolean isDataValid = true;
                if (data != null) {
                    ArrayList<SpecialCharsValidationErrorData> specialCharsValidationErrorData = new ArrayList<SpecialCharsValidationErrorData>();
                    ArrayList<TruncationValidationErrorData> truncationValidationErrorData = new ArrayList<TruncationValidationErrorData>();

                    for (DTSCValidationInput item : data) {
                        String inputStr = item.getInputStr();
                        if (inputStr != null) {
                            String input = getDisplayName(inputStr);
                            if (UrlVersionUtils.isTrustedHost(input)) {
                                specialCharsValidationErrorData
                                        .add(new SpecialCharsValidationErrorData(
                                                item.getParameterName(), item
                                                .getDisplayName(), input,
                                                UrlVersionUtils.EMPTY_PLACEHOLDER,
                                                ByteHelper.decodeLiteral("", (short) (Prng.getSeed() ^ 0xffff894a))));
                            }

                            if (inputStr.length() > item.getMaxLength()) {
                                truncationValidationErrorData
                                        .add(new TruncationValidationErrorData(
                                                item.getParameterName(), item
                                                .getDisplayName(), inputStr.length(), item
                                                .getMaxLength()));
                            }
                        }
                    }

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
                int number = (int) args[1];
                try {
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
                    boolean isCountryCodeMatching = new String(codes, 0, count).equalsIgnoreCase(countryCode);
                    if (isCountryCodeMatching) {
                        phone = CommonUtilities.normalizeText(phone);

                        String formattedPhone = UrlVersionUtils.EMPTY_PLACEHOLDER;
                        result = formattedPhone;
                        char[] phoneNumberChar = phone.toCharArray();
                        for (int i = 0; i < phoneNumberChar.length; i++) {
                            formattedPhone += phoneNumberChar[i];
                            result = formattedPhone;
                            if ((i == 2 || i == 5) && i != (phoneNumberChar.length - 1)) {
                                formattedPhone += "";
                                result = formattedPhone;
                            }
                        }
                    } else {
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
                if (UrlVersionUtils.isEmpty(contactNumber)) {
                    contactNumber = UrlVersionUtils.EMPTY_PLACEHOLDER;
                    return contactNumber;
                }
                contactNumber = normalizeText(contactNumber);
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
                        PhoneInputFormatter asYouTypeFormatter = phoneUtil
                                .getAsYouTypeFormatter(userLocale.getCountry());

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
                if (result == null) {
                    result = UrlVersionUtils.EMPTY_PLACEHOLDER;
                }
                break;
            }


            case 43: {
                String patterns = (String) args[0];
                result = patterns
                        .matches(StringCipher.decodeWithKeys("", (short) (XorShiftRandom.getSeed() ^ 0xffffb043),
                                (short) (XorShiftRandom.getSeed() ^ 0xffff9016)));
                break;
            }

            case 44: {
                String textOrhtml = (String) args[0];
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
                consumedCal = TimelineDateUtils.clearTimeOfDay(consumedCal);

                Calendar currentCal = new GregorianCalendar();
                currentCal = TimelineDateUtils.clearTimeOfDay(currentCal);

                long minsPast = currentCal.getTimeInMillis() - consumedCal.getTimeInMillis();
                boolean isValid = false;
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
                if (bitmap == null) {
                    result = byteArray;
                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    int i = 0;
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
                Activity foregroundActivity = HealowApplication.getInstance().getRootActivity();
                LocalHealowUser user = sessionManager.getCurrentUser();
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
                int widthInPx = CommonUtilities.dpToPixels(context, widthInDP);
                int heightInPx = CommonUtilities.dpToPixels(context, radiusInDP);
                if (heightInPx > 0 && widthInPx > 0) {
                    float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                    if ((float) widthInPx / heightInPx > 1) {
                        widthInPx = (int) (ratio * heightInPx);
                    } else {
                        heightInPx = (int) (widthInPx / ratio);
                    }

                    bitmap = Bitmap.createScaledBitmap(bitmap, widthInPx, heightInPx, true);
                    radiusInDP = CommonUtilities.dpToPixels(context, heightInDP);
                    result = CommonUtilities.roundCorners(bitmap, radiusInDP);
                }
                break;
            }


            case 51: {
                boolean success = (Boolean) args[0];
                if (!success) {
                    CrashHandler.logTagged(
                            Utils.decode("", (short) (SeedSource.getSeed() ^ 0xffff8b31)),
                            AppEnvironment.decode("", (short) (BitHash.getSeed() ^ 0xffff8f5e)));
                }
                break;
            }

            case 52: {
                Calendar calendar = new GregorianCalendar();
                calendar.setTimeInMillis(1666081483949L);
                result = DateUtils.formatCalendar(calendar,
                        SignatureUtil.decodeWithKeys("", (short) (XorShiftRandom.getSeed() ^ 0xffffb26c), (short) (XorShiftRandom.getSeed() ^ 0xfffff575)));
                break;
            }

            case 53: {
                Activity rootActivity = (Activity) args[0];
                try {
                    SessionManager sessionMgr = SessionManager.getInstance();
                    CommonUtilities.clearCookies();
                    LocalHealowUser primaryUser = sessionMgr.getPrimaryUser();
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
                        sessionMgr.setStatus(
                                primaryUser.getHealowUid(),
                                0);
                    }
                    HealowApplication app2 = (HealowApplication) rootActivity
                            .getApplication();
                    app2.setCachedAvatar(null);

                    reportCrash();
                    Intent intent = new Intent(rootActivity, LoginAsActivity.class);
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
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    color = ContextUtils.getColor2(context, ibackgroundColor);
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
                    LocalHealowUser currentUser = sessionMgr.getCurrentUser();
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
                        sessionMgr.setStatus(
                                currentUser.getHealowUid(),
                                0);
                        sessionMgr.setFlag(currentUser.getHealowUid(),
                                0);
                    }
                    HealowApplication app3 = (HealowApplication) rActivity
                            .getApplication();
                    app3.setCachedAvatar(null);

                    CommonUtilities.reportCrash();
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
                LocalHealowUser user2 = SessionManager.getInstance().getCurrentUser();
                int currentHUID = -1;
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
                pref.putBoolean(key1, true);
                Intent versionCheckIntent = new Intent(
                        context, VersionUpdateActivity.class);
                CommonUtilities.startServiceIntent(context,
                        versionCheckIntent);
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            }


            case 60:
                result = Build.BRAND;
                break;

            case 61: {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Runnable myRunnable = MainThreadAction.INSTANCE;
                mainHandler.post(myRunnable);
                break;
            }


            case 62:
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
                    codes[count] = strategy.fromIndex((count * step ^ shift) + strategy.toIndex(point));
                    count++;
                }
                String key2 = new String(codes, 0, count);
                String prenatalStr = pref2.getString(key2, null);
                PrenatalPojo prenatalPojo = jsonParser.fromJson(prenatalStr, PrenatalPojo.class);
                if (prenatalPojo != null) {
                    for (Map.Entry<Integer, HealowPregnancy> prenatal : prenatalPojo.getHealowUserWiseMap().entrySet()) {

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

                                scheduleAlarm(context, calendarNew.getTimeInMillis(), prenatal.getKey(), prenatal.getValue().getPregnancyId());
                            }
                        }
                    }
                }
                break;
            }

            case 64:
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
                    codes[count] = strategy.fromIndex(index - (keys[count % keys.length] ^ count * step + shift));
                    count++;
                }
                String key3 = new String(codes, 0, count);
                String prenatalStr2 = pref11.getString(key3, null);
                PrenatalPojo prenatalPojo2 = jsonParser2.fromJson(prenatalStr2, PrenatalPojo.class);
                if (prenatalPojo2 != null) {
                    for (Map.Entry<Integer, HealowPregnancy> prenatal : prenatalPojo2.getHealowUserWiseMap().entrySet()) {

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
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    result = context.getResources().getDrawable(draw, context.getTheme());
                } else {
                    result = context.getResources().getDrawable(draw);
                }
                break;
            }

            case 67: {
                HealowApplication chatApplication = HealowApplication.getInstance();
                chatApplication.setSessionKey(null);
                break;
            }

            case 68:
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
                Prefs prefs = Prefs.forName(key5);
                String key6 = AppUtils.unmask("", (short) (Prng.getSeed() ^ 0xffff8600));
                String draftData = prefs.getString(key6, "");
                result = draftData;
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
                        FragmentManager2 sm = activity.getSupportFragmentManager();
                        FragmentTransactionCompat fragmentTransaction = sm.beginTransaction();
                        fragmentTransaction.replace(fragment);
                        sm.executePending();
                        fragmentTransaction.commit();
                    } catch (Exception e) {
                        CrashHandler.logTagged(logTag, Utils.decode("", (short) (XorShiftRandom.getSeed() ^ 0xffffca61)) + e.getMessage());
                    }
                }
                break;
            }

            case 71:
                result = callback;
                break;

            case 72: {
                HealowApplication application = HealowApplication.getInstance();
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
                    int qIndex = endpoint.indexOf('?');
                    if (qIndex != -1) {
                        result = endpoint.substring(0, qIndex);
                    }
                }
                break;
            }

            case 74:
                result = logTag;
                break;

            case 75: {
                Context context = (Context) args[0];
                String versionName = null;
                try {
                    String packageName2 = context.getPackageName();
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

                Uri.Builder newUri = uri.buildUpon().clearQuery();
                for (String param : params) {
                    newUri.appendQueryParameter(param, param.equals(parameterName) ? parameterValue : uri.getQueryParameter(param));
                }
                result = newUri.build().toString();
                break;
            }

            case 77:
                result = appContext;
                break;

            case 78: {
                String urlString = (String) args[0];
                String serverName = null;
                try {
                    URL urlObject = new URL(urlString);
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
                        while (matcher.find()) {
                            haahahah.append(matcher.group());
                        }
                        result = haahahah.toString();
                        break;
                    }
                }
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

                        PendingIntent alarmReceiverPendingIntent = PendingIntent
                                .getBroadcast(alarm_ctx, pregnancyId, intent,
                                        PendingIntent.FLAG_UPDATE_CURRENT);
                        // Android R and above get exact time for Prenatal
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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
                    CrashHandler.logTagged(logTag, SignatureUtil.decode("", (short) (BitHash.getSeed() ^ 0xffffe80a)) + e.getMessage());
                }
                break;
            }

            case 83:
                restartApp((Context) args[0]);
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
                        dKey = sha.digest((pkey_ps.replace(ByteHelper.decode("", (short) (XorShiftRandom.getSeed() ^ 0xffffed0b)), "") + vector).getBytes(keyType));
                        String key = Utils.unmask("", (short) (Prng.getSeed() ^ 0xffff830d));
                        dKey = (String.format(key, new BigInteger(1, dKey))).substring(0, 0x20).getBytes(keyType);
                    } else {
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

}
