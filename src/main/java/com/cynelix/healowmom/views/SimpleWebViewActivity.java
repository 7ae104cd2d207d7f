/*
 * Hosts a single WebView screen whose title, toolbar actions, WebView client and loaded address
 * are chosen in onCreate from an integer page-type extra on the launching Intent. Every lifecycle
 * override and helper method forwards to dispatch with a numeric id. dispatch reduces that id
 * modulo a value mixed from Entropy.lazyHash() to pick a case, then passes unmatched ids to
 * dispatchMore and finally to the superclass. Pages call back through the JsBridge object
 * registered on the WebView, which can close the screen, return credentials to the caller, store a
 * timestamp, or start the calendar-reminder and camera flows. The camera flow spreads state over
 * WebChromeHandler, the permission callback, openCamera and onActivityResult: filePathCallback,
 * cameraImageUri and cameraImageFile.
 */
package com.cynelix.healowmom.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.Details;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UrlVersionUtils;
import unnamed.CrashHandler;
import unnamed.UiHelper;
import unnamed.AppPermissions;
import unnamed.CalendarEventHelper;
import unnamed.BaseWebServiceTask;
import unnamed.SecureWebViewClient;
import unnamed.BrowserWebViewClient;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.StringUtils;
import unnamed.Prefs;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.ReloadRunnable;
import unnamed.WebViewClickListener;

import app.integrity.CharCursor;
import app.integrity.PayloadLoader;
import app.integrity.TwisterRandom;
import app.integrity.StringDecoder;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import app.integrity.SignatureUtil;
import app.integrity.KeyTable;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.BitHash;
import app.integrity.Entropy;
import app.integrity.ApkUtils;
import app.integrity.TextDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.ZipUtil;
import unnamed.Callback5;
import unnamed.UrlHelper;

/**
 * A SimpleWebViewActivity class that renders the Specific url requested by the user.
 */
@SuppressLint("SetJavaScriptEnabled")
public class SimpleWebViewActivity extends CustomNewTitleActivity {
    /**
     * Loaded for page type 1. Like the other URL constants, it is computed once when the class
     * loads: the server base from Global.getHealowServerUrl() followed by a suffix that the static
     * block assembles character by character.
     */
    public static final String termsUrl;
    /**
     * Loaded for page type 2. It is the server base plus a suffix produced by Utils.decodeString
     * from a source string and a key derived from SeedSource.
     */
    public static final String privacyUrl;
    /**
     * Prefix for page type 6, which appends the session user's uid directly, with no separator of
     * its own.
     */
    public static final String feedbackUrl;
    /**
     * Prefix for page type 8, which appends '&', a parameter name and the trimmed search text from
     * an Intent extra.
     */
    public static final String troubleSearchUrl;
    /**
     * Prefix for page type 9, which appends a further decoded piece and two Intent extras.
     */
    public static final String troubleSigningUrl;
    /**
     * Shared prefix for page types 4 and 11. Both append the Intent extra named by extraKey
     * directly after it.
     */
    public static final String forgotCredentialsUrl;
    /**
     * Prefix for page type 13. Unlike the other constants, it starts from Global.getApiBaseUrl()
     * rather than the server URL.
     */
    public static final String apiUrl;
    /**
     * Set in onCreate and set back to null in onDestroy, after the view has been removed from its
     * container. JsBridge checks it for null before posting its delayed task.
     */
    public WebView webView;
    /**
     * Updated by WebChromeHandler as pages load. That handler checks it for null, because
     * onDestroy clears the reference while page callbacks may still arrive.
     */
    public ProgressBar progressBar;
    /**
     * Session user read at the start of onCreate and re-read by page type 6. It may be null when
     * no one is signed in, and several pages then leave their URL unset.
     */
    public LocalHealowUser healowUser;
    /**
     * Appointment JSON handed over by page JavaScript through setAppointmentJson.
     * saveAppointmentReminder replaces a marker in it and stores the rewritten text back here.
     */
    public String appointmentJson;
    /**
     * Pending WebView file-chooser callback. It is answered with an empty array when a new chooser
     * replaces it or when the camera result is not OK. On a successful camera result for request
     * 21 it receives the captured URI. It is set to null after being answered.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Output location handed to the camera Intent: a FileProvider content URI from API 24, a file
     * URI below that. onActivityResult returns it to the page and then clears it.
     */
    public Uri cameraImageUri;
    /**
     * Image file the camera writes into. It is deleted before the next capture and in onDestroy,
     * so repeated captures from one screen do not pile up on disk.
     */
    public File cameraImageFile;
    /**
     * Created and shown only for page types 18 and 19. WebChromeHandler reads it through
     * getLoadingDialog and dismisses it once progress passes 80.
     */
    public Dialog loadingDialog;
    /**
     * Portal user read from CommonUtilities in onCreate. Page type 3 and requestVisitSummary call
     * its getters.
     */
    public LocalPortalUser portalUser;
    /**
     * Copied from the session user in onCreate when one exists, otherwise it keeps the int default
     * of 0. It is appended to support URLs and sent by requestVisitSummary.
     */
    public int healowUid;
    /**
     * Filled by page type 3 from an Intent extra. It ends the portal visit URL and is one of the
     * parameters requestVisitSummary sends.
     */
    public String visitId;
    /**
     * Cleared only for page types 18 and 19.
     */
    public boolean menuEnabled = true;
    /**
     * Set by page types 6 and 9. It makes onCreate install BrowserWebViewClient instead of
     * SecureWebViewClient.
     */
    public boolean useBrowserClient = false;
    /**
     * Set by page type 7. With SecureWebViewClient it turns on navigation blocking and the check
     * that shares a blocked start URL instead of loading it.
     */
    public boolean isSupportPage = false;
    /**
     * Set on page type 7 when a non-empty support URL is stored in preferences. It selects
     * BrowserWebViewClient, like useBrowserClient does.
     */
    public boolean hasCustomSupportUrl = false;

    static {
        // Every suffix in this class follows the same pattern. A CharCursor walks a source string,
        // CodeStrategy.strategyFor picks a codec for each character, the decoded code point is
        // shifted by keys derived from a seed source and the character's position, and the result
        // is re-encoded into an int array.
        StringBuilder termsBuilder = new StringBuilder().append(Global.getHealowServerUrl());
        short termsKey = (short) (SeedStore.nextInt() ^ 0x3b7c);
        short termsStep = (short) (SeedStore.nextInt() ^ 0x35d2);
        int[] termsCodes = new int["".length()];
        CharCursor termsCursor = new CharCursor("");
        int termsLength = 0;
        while (termsCursor.hasNext()) {
            int ch = termsCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            int decoded = strategy.decode(ch);
            short[] keys = KeyTable.keys;
            // The shift XORs an entry of KeyTable.keys, taken at the position modulo the table
            // length, with twice the key plus position times step. The table therefore repeats for
            // sources longer than it.
            termsCodes[termsLength] = strategy.encode((keys[termsLength % keys.length] ^ termsKey + termsKey + termsLength * termsStep) + decoded);
            termsLength++;
        }
        // Only the filled prefix of the code-point array, of length termsLength, becomes text. The
        // String constructor used here takes code points, not chars.
        termsUrl = termsBuilder.append(new String(termsCodes, 0, termsLength)).toString();
        // The remaining suffixes come from helper decoders, each given a source string and one or
        // two keys XORed from a seed source.
        privacyUrl = Global.getHealowServerUrl()
                + Utils.decodeString("", (short) (SeedSource.getSeed() ^ 0xffff948c));
        feedbackUrl = Global.getHealowServerUrl()
                + AppEnvironment.decodeString("", (short) (BitHash.getKey() ^ 0xffffc1b8));
        troubleSearchUrl = Global.getHealowServerUrl()
                + SignatureUtil.decodeKeyed("",
                (short) (BitHash.getKey() ^ 0xffffa0e6), (short) (BitHash.getKey() ^ 0xffffb6d3));
        troubleSigningUrl = Global.getHealowServerUrl()
                + SignatureUtil.decodeString("",
                (short) (XorShiftRandom.nextInt() ^ 0xffffb24a));
        forgotCredentialsUrl = Global.getHealowServerUrl()
                + SignatureUtil.decodeShifted("",
                (short) (PcgRandom.getSeed() ^ 0x2ee6));
        // apiUrl uses its own base from Global.getApiBaseUrl() and a different shift rule from the
        // terms suffix.
        StringBuilder apiBuilder = new StringBuilder().append(Global.getApiBaseUrl());
        short apiKey = (short) (Entropy.lazyHash() ^ 0x76a3);
        int[] apiCodes = new int["".length()];
        CharCursor apiCursor = new CharCursor("");
        int apiLength = 0;
        while (apiCursor.hasNext()) {
            int ch = apiCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            // Each character is shifted down by the key XORed with its position.
            apiCodes[apiLength] = strategy.encode(strategy.decode(ch) - (apiKey ^ apiLength));
            apiLength++;
        }
        apiUrl = apiBuilder.append(new String(apiCodes, 0, apiLength)).toString();
    }

    // Routes the lifecycle callbacks and helper calls by their id.
    public Object dispatch(int id, Object... args) {
        // Only the buildQueryString case sets this. Every other case returns null, and ids routed
        // onward return whatever dispatchMore returns.
        String result = null;
        // The caller's literal id is reduced modulo a value mixed from Entropy.lazyHash(), so
        // which case runs depends on that runtime value as well as on the id. Ids with no matching
        // case fall through to dispatchMore.
        int index = id % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            // Camera launch. This case creates a fresh output file, points the decoded Intent
            // action at it under a decoded extra name, and starts the Intent with request code 21
            // for onActivityResult.
            case 1:
                {
                    // The earlier capture is deleted before a new name is chosen, so only the
                    // newest capture file from this screen stays behind.
                    File previousFile = this.cameraImageFile;
                    if (previousFile != null) {
                        UiHelper.deleteFile(previousFile);
                    }
                    // The file name is the current time in milliseconds followed by a decoded
                    // suffix. Two captures get distinct names unless they start in the same
                    // millisecond.
                    StringBuilder fileName = new StringBuilder().append(System.currentTimeMillis());
                    short suffixKey = (short) (Prng.getSeed() ^ 0xffffc157);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        suffixCodes[suffixLength] = strategy.encode(strategy.decode(ch) - (suffixKey + suffixKey + suffixKey + suffixLength));
                        suffixLength++;
                    }
                    this.cameraImageFile = UiHelper.getStorageFile(this, fileName.append(new String(suffixCodes, 0, suffixLength)).toString());
                    Intent intent = new Intent(Utils.decodeWithKey("",
                            (short) (TwisterRandom.getSeed() ^ 0x55d0)));
                    int sdkInt = Build.VERSION.SDK_INT;
                    short outputKey = (short) (Entropy.lazyHash() ^ 0x3bd4);
                    short outputStep = (short) (Entropy.lazyHash() ^ 0x2670);
                    int[] outputCodes = new int["".length()];
                    CharCursor outputCursor = new CharCursor("");
                    int outputLength = 0;
                    while (outputCursor.hasNext()) {
                        int ch = outputCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        outputCodes[outputLength] = strategy.encode(strategy.decode(ch) - (outputLength * outputStep ^ outputKey));
                        outputLength++;
                    }
                    String outputExtra = new String(outputCodes, 0, outputLength);
                    if (sdkInt >= 24) {
                        File imageFile = this.cameraImageFile;
                        short authorityKey = (short) (SeedSource.getSeed() ^ 0xffff9dc2);
                        int[] authorityCodes = new int["".length()];
                        CharCursor authorityCursor = new CharCursor("");
                        int authorityLength = 0;
                        while (authorityCursor.hasNext()) {
                            int ch = authorityCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            authorityCodes[authorityLength] = strategy.encode(strategy.decode(ch) - (authorityKey + authorityKey + authorityLength));
                            authorityLength++;
                        }
                        intent.putExtra(outputExtra, this.cameraImageUri = FileProvider.getUriForFile(this, new String(authorityCodes, 0, authorityLength), imageFile));
                        // Flags 1 and 2 are FLAG_GRANT_READ_URI_PERMISSION and
                        // FLAG_GRANT_WRITE_URI_PERMISSION. They let the receiving app read and
                        // write the content URI it is given.
                        intent.addFlags(1);
                        intent.addFlags(2);
                    } else {
                        // Below API 24 a plain file URI is passed. On both paths, cameraImageUri
                        // keeps the URI that is later returned to the page.
                        intent.putExtra(outputExtra, this.cameraImageUri = Uri.fromFile(this.cameraImageFile));
                    }
                    // Any exception from PayloadLoader.refreshPayloads is swallowed, so a failure
                    // there cannot stop the Intent from starting.
                    try {
                        PayloadLoader.refreshPayloads();
                    } catch (Exception e) {
                    }
                    // Request code 21 is the only code that the activity-result case answers
                    // filePathCallback with a captured URI for.
                    startActivityForResult(intent, 21);
                    break;
                }
            // Saves a calendar reminder from appointmentJson through CalendarEventHelper.saveEvent
            // and reports the outcome with a string resource. Nothing happens when appointmentJson
            // is null or empty.
            case 2:
                {
                    // The joiner text does two jobs: it replaces a marker in the JSON before
                    // parsing, and it precedes the last part of the event description.
                    short joinerKey = (short) (TwisterRandom.getSeed() ^ 0x2139);
                    int[] joinerCodes = new int["".length()];
                    CharCursor joinerCursor = new CharCursor("");
                    int joinerLength = 0;
                    while (joinerCursor.hasNext()) {
                        int ch = joinerCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        joinerCodes[joinerLength] = strategy.encode(joinerKey + joinerKey + joinerLength + strategy.decode(ch));
                        joinerLength++;
                    }
                    String joiner = new String(joinerCodes, 0, joinerLength);
                    // The separator text goes between the first four parts of the event
                    // description.
                    short separatorKey = (short) (SeedStore.nextInt() ^ 0x306);
                    short separatorStep = (short) (SeedStore.nextInt() ^ 0x147c);
                    int[] separatorCodes = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        separatorCodes[separatorLength] = strategy.encode(separatorKey + separatorLength + strategy.decode(ch) + separatorStep);
                        separatorLength++;
                    }
                    String separator = new String(separatorCodes, 0, separatorLength);
                    if (StringUtils.isNotEmpty(this.appointmentJson)) {
                        try {
                            String json = this.appointmentJson;
                            short markerKey = (short) (PcgRandom.getSeed() ^ 0x26d6);
                            short markerStep = (short) (PcgRandom.getSeed() ^ 0x235b);
                            int[] markerCodes = new int["".length()];
                            CharCursor markerCursor = new CharCursor("");
                            int markerLength = 0;
                            while (markerCursor.hasNext()) {
                                int ch = markerCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                markerCodes[markerLength] = strategy.encode((markerLength * markerStep ^ markerKey) + strategy.decode(ch));
                                markerLength++;
                            }
                            String marker = new String(markerCodes, 0, markerLength);
                            // The marker is replaced throughout the raw text before parsing, and
                            // the rewritten text is stored back in the field. A later call on the
                            // same JSON finds no marker left.
                            this.appointmentJson = json.replace(marker, joiner);
                            JSONObject object = new JSONObject(this.appointmentJson);
                            short startKey = (short) (TwisterRandom.getSeed() ^ 0x4438);
                            short startStep = (short) (TwisterRandom.getSeed() ^ 0x22ae);
                            int[] startCodes = new int["".length()];
                            CharCursor startCursor = new CharCursor("");
                            int startLength = 0;
                            while (startCursor.hasNext()) {
                                int ch = startCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                startCodes[startLength] = strategy.encode(strategy.decode(ch) - (startKey + startLength) + startStep);
                                startLength++;
                            }
                            String startField = new String(startCodes, 0, startLength);
                            // optString returns an empty string for a missing key, so the check
                            // below treats a missing start or end like a blank one.
                            String start = object.optString(startField);
                            String endField = ApkSignatures.decodeString("", (short) (PcgRandom.getSeed() ^ 0x6672),
                                    (short) (PcgRandom.getSeed() ^ 0x3183));
                            String end = object.optString(endField);
                            // If either date is empty, this break leaves the whole dispatch switch
                            // without saving anything or showing a message.
                            if (!StringUtils.isNotEmpty(start) || !StringUtils.isNotEmpty(end)) {
                                break;
                            }
                            // Input format choice. The alternate format is used only when the
                            // start splits into more than two parts on StringUtils.DATE_SEPARATOR
                            // and the end into more than two parts on StringUtils.TIME_SEPARATOR.
                            // Otherwise defaultFormat is both input and output. For example, three
                            // date parts with two time parts keeps the default.
                            int startParts = start.split(StringUtils.DATE_SEPARATOR).length;
                            short formatKey = (short) (XorShiftRandom.nextInt() ^ 0xffffc5d1);
                            short formatStep = (short) (XorShiftRandom.nextInt() ^ 0xffffcc7d);
                            int[] formatCodes = new int["".length()];
                            CharCursor formatCursor = new CharCursor("");
                            int formatLength = 0;
                            while (formatCursor.hasNext()) {
                                int ch = formatCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                formatCodes[formatLength] = strategy.encode(formatKey + formatLength + strategy.decode(ch) - formatStep);
                                formatLength++;
                            }
                            String defaultFormat = new String(formatCodes, 0, formatLength);
                            String inputFormat;
                            if (startParts > 2) {
                                if (end.split(StringUtils.TIME_SEPARATOR).length > 2) {
                                    inputFormat = AppUtils.decodeTextAlt("",
                                            (short) (SeedStore.nextInt() ^ 0x2520));
                                } else {
                                    inputFormat = defaultFormat;
                                }
                            } else {
                                inputFormat = defaultFormat;
                            }
                            // Both values are first rewritten into defaultFormat and then parsed
                            // with it. A failed start parse leaves date null, and that null is
                            // passed to saveEvent unchanged.
                            Calendar startCalendar = DateUtils.parseCalendar(DateUtils.reformatDate(start, inputFormat, defaultFormat), defaultFormat);
                            Date date = startCalendar != null ? startCalendar.getTime() : null;
                            Calendar endCalendar = DateUtils.parseCalendar(DateUtils.reformatDate(end, inputFormat, defaultFormat), defaultFormat);
                            // When the end cannot be parsed, it becomes the start plus 10 minutes,
                            // or now plus 10 minutes if the start also failed. Calendar field 12
                            // is MINUTE, so a 09:00 start gives a 09:10 end.
                            if (endCalendar == null) {
                                endCalendar = Calendar.getInstance();
                                endCalendar.setTime(startCalendar != null ? startCalendar.getTime() : new Date());
                                endCalendar.add(12, 10);
                            }
                            Date time = endCalendar.getTime();
                            // The description joins five JSON values in a fixed order. The first
                            // four are each followed by separator, and the fifth comes after
                            // joiner. A missing key adds an empty part but keeps its separator.
                            StringBuilder builder = new StringBuilder();
                            short firstKey = (short) (XorShiftRandom.nextInt() ^ 0xffffb48e);
                            short firstStep = (short) (XorShiftRandom.nextInt() ^ 0xffffd7c2);
                            int[] firstCodes = new int["".length()];
                            CharCursor firstCursor = new CharCursor("");
                            int firstLength = 0;
                            while (firstCursor.hasNext()) {
                                int ch = firstCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                int decoded = strategy.decode(ch);
                                short[] keys = KeyTable.keys;
                                firstCodes[firstLength] = strategy.encode((keys[firstLength % keys.length] ^ firstKey + firstKey + firstLength * firstStep) + decoded);
                                firstLength++;
                            }
                            String firstField = new String(firstCodes, 0, firstLength);
                            builder.append(object.optString(firstField)).append(separator);
                            short secondKey = (short) (BitHash.getKey() ^ 0xfffffb5f);
                            int[] secondCodes = new int["".length()];
                            CharCursor secondCursor = new CharCursor("");
                            int secondLength = 0;
                            while (secondCursor.hasNext()) {
                                int ch = secondCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                secondCodes[secondLength] = strategy.encode(secondKey + secondLength + strategy.decode(ch));
                                secondLength++;
                            }
                            String secondField = new String(secondCodes, 0, secondLength);
                            builder.append(object.optString(secondField)).append(separator);
                            String thirdField = AppEnvironment.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffc93d));
                            builder.append(object.optString(thirdField)).append(separator);
                            String fourthField = SignatureUtil.decodeKeyed("", (short) (Prng.getSeed() ^ 0xffffd67a),
                                    (short) (Prng.getSeed() ^ 0xfffff58d));
                            builder.append(object.optString(fourthField)).append(joiner);
                            String fifthField = SignatureUtil.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffb6ad));
                            String description = builder.append(object.optString(fifthField)).toString();
                            short titleKey = (short) (XorShiftRandom.nextInt() ^ 0xfffff029);
                            int[] titleCodes = new int["".length()];
                            CharCursor titleCursor = new CharCursor("");
                            int titleLength = 0;
                            while (titleCursor.hasNext()) {
                                int ch = titleCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                int decoded = strategy.decode(ch);
                                short[] keys = KeyTable.keys;
                                titleCodes[titleLength] = strategy.encode((keys[titleLength % keys.length] ^ titleKey + titleKey + titleLength) + decoded);
                                titleLength++;
                            }
                            String titleField = new String(titleCodes, 0, titleLength);
                            // The event title and location are read with optString, so missing
                            // keys give empty strings rather than errors.
                            String eventTitle = object.optString(titleField);
                            String locationField = TextDecoder.decodeLiteral("", (short) (PcgRandom.getSeed() ^ 0x39db));
                            // saveEvent returning -1 is taken as failure. Any other value shows
                            // the saved-successfully message.
                            if (CalendarEventHelper.saveEvent(this, eventTitle, object.optString(locationField), 0, date, description, time) != -1L) {
                                CommonUtilities.openUrlInBrowser(this, getString(R.string.appt_reminder_saved_successfully));
                                break;
                            }
                            CommonUtilities.openUrlInBrowser(this, getString(R.string.appt_reminder_cannot_be_saved));
                            break;
                        } catch (RuntimeException | JSONException e) {
                            CrashHandler.logException(e, SimpleWebViewActivity.class.getName());
                            CommonUtilities.openUrlInBrowser(this, getString(R.string.appt_reminder_cannot_be_saved));
                        }
                    }
                    break;
                }
            // Builds a query string: for each entry of CommonUtilities.getQueryParams(), it
            // appends the join text, the key, the assign text and the value after the URL passed
            // in args[0].
            case 3:
                {
                    String url = (String) args[0];
                    Map<String, String> params = CommonUtilities.getQueryParams();
                    StringBuilder builder = new StringBuilder();
                    builder.append(url);
                    for (Map.Entry entry : params.entrySet()) {
                        Object key = entry.getKey();
                        // Only the entry whose key equals this decoded name has its value
                        // URL-encoded. Every other value is appended as it is.
                        boolean encodeValue = ApkSignatures.decodeString("",
                                (short) (SeedStore.nextInt() ^ 0x7b96), (short) (SeedStore.nextInt() ^ 0x1b6d)).equals(key);
                        short assignKey = (short) (Entropy.lazyHash() ^ 0x4245);
                        short assignStep = (short) (Entropy.lazyHash() ^ 0x165f);
                        int[] assignCodes = new int["".length()];
                        CharCursor assignCursor = new CharCursor("");
                        int assignLength = 0;
                        while (assignCursor.hasNext()) {
                            int ch = assignCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            assignCodes[assignLength] = strategy.encode(assignKey + assignLength + strategy.decode(ch) - assignStep);
                            assignLength++;
                        }
                        String assign = new String(assignCodes, 0, assignLength);
                        short joinKey = (short) (SeedSource.getSeed() ^ 0xffff8789);
                        int[] joinCodes = new int["".length()];
                        CharCursor joinCursor = new CharCursor("");
                        int joinLength = 0;
                        while (joinCursor.hasNext()) {
                            int ch = joinCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            joinCodes[joinLength] = strategy.encode((joinKey ^ joinLength) + strategy.decode(ch));
                            joinLength++;
                        }
                        String join = new String(joinCodes, 0, joinLength);
                        // The join text is dropped only while the builder is still empty, which
                        // happens only when the passed URL was empty. That first pair then gets no
                        // leading separator, and all later pairs do.
                        if (encodeValue) {
                            try {
                                if (!StringUtils.isNotEmpty(builder.toString())) {
                                    join = StringUtils.EMPTY;
                                }
                                builder.append(join);
                                StringBuilder pair = new StringBuilder().append((String) entry.getKey()).append(assign);
                                String value = (String) entry.getValue();
                                short charsetKey = (short) (Prng.getSeed() ^ 0xffff8707);
                                short charsetStep = (short) (Prng.getSeed() ^ 0xffffa53d);
                                int[] charsetCodes = new int["".length()];
                                CharCursor charsetCursor = new CharCursor("");
                                int charsetLength = 0;
                                while (charsetCursor.hasNext()) {
                                    int ch = charsetCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    int decoded = strategy.decode(ch);
                                    short[] keys = KeyTable.keys;
                                    charsetCodes[charsetLength] = strategy.encode((keys[charsetLength % keys.length] ^ charsetKey + charsetKey + charsetLength * charsetStep) + decoded);
                                    charsetLength++;
                                }
                                String charset = new String(charsetCodes, 0, charsetLength);
                                // URLEncoder.encode throws UnsupportedEncodingException for an
                                // unknown charset name. In that case the failure is logged and
                                // that pair's text is skipped, although its join text was already
                                // appended.
                                builder.append(pair.append(URLEncoder.encode(value, charset)).toString());
                            } catch (UnsupportedEncodingException e) {
                                CrashHandler.logExceptionMessage(e, SimpleWebViewActivity.class.getName(), e.getMessage());
                            }
                            continue;
                        }
                        if (!StringUtils.isNotEmpty(builder.toString())) {
                            join = StringUtils.EMPTY;
                        }
                        builder.append(join);
                        builder.append((String) entry.getKey() + assign + (String) entry.getValue());
                    }
                    // The finished string is the return value, which buildQueryString casts to
                    // String.
                    result = builder.toString();
                    break;
                }
            // Requests a visit summary. It sends user and portal ids, guids, the visit id and the
            // portal APU id to a server endpoint through BaseWebServiceTask, showing a loading
            // dialog while it runs. The response goes to PageLoadCallback.
            case 4:
                {
                    RequestData request = new RequestData(2, 33,
                            Global.getHealowServerUrl()
                            + Utils.decodeString("",
                            (short) (BitHash.getKey() ^ 0xffff9df0)));
                    // healowUser and portalUser must be non-null here, because their getters are
                    // called directly. onCreate reaches this only on page type 3, after portalUser
                    // has been read.
                    int uid = this.healowUser.getHealowUid();
                    request.putIntParam(AppEnvironment.decodeString("", (short) (Entropy.lazyHash() ^ 0x13bc)), uid);
                    // Both the uid from the user object and the copy stored in onCreate are sent,
                    // under different parameter names.
                    int storedUid = this.healowUid;
                    request.putIntParam(SignatureUtil.decodeKeyed("", (short) (SeedStore.nextInt() ^ 0xd8f), (short) (SeedStore.nextInt() ^ 0x18da)), storedUid);
                    String guid = this.healowUser.getGuid();
                    request.putParam(SignatureUtil.decodeString("", (short) (Prng.getSeed() ^ 0xffffc575)), guid);
                    String portalGuid = this.portalUser.getGuid();
                    short portalGuidKey = (short) (SeedStore.nextInt() ^ 0x593a);
                    int[] portalGuidCodes = new int["".length()];
                    CharCursor portalGuidCursor = new CharCursor("");
                    int portalGuidLength = 0;
                    while (portalGuidCursor.hasNext()) {
                        int ch = portalGuidCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.keys;
                        portalGuidCodes[portalGuidLength] = strategy.encode((keys[portalGuidLength % keys.length] ^ portalGuidKey + portalGuidKey + portalGuidLength) + decoded);
                        portalGuidLength++;
                    }
                    request.putParam(new String(portalGuidCodes, 0, portalGuidLength), portalGuid);
                    String currentVisitId = this.visitId;
                    request.putParam(TextDecoder.decodeLiteral("",
                            (short) (Prng.getSeed() ^ 0xffff9f25)), currentVisitId);
                    int portalApuId = this.portalUser.getPortalApuId();
                    short apuKey = (short) (SeedStore.nextInt() ^ 0x5375);
                    int[] apuCodes = new int["".length()];
                    CharCursor apuCursor = new CharCursor("");
                    int apuLength = 0;
                    while (apuCursor.hasNext()) {
                        int ch = apuCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        apuCodes[apuLength] = strategy.encode(strategy.decode(ch) - (apuKey + apuKey + apuKey + apuLength));
                        apuLength++;
                    }
                    request.putIntParam(new String(apuCodes, 0, apuLength), portalApuId);
                    // execute starts the task with String.class as its single argument. Further
                    // handling is up to the task and the callback given to it.
                    new BaseWebServiceTask(this, new PageLoadCallback(this), DialogHelper.createLoadingDialog(this), request).execute(new Class[]{String.class});
                    break;
                }
            // Activity result. A resultCode of -1 is RESULT_OK, and request code 21 is the camera
            // launch.
            case 14:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    if (resultCode == -1) {
                        // With RESULT_OK, only request 21 is handled. A successful result for any
                        // other request code leaves the pending callback and URI untouched.
                        if (requestCode == 21) {
                            ValueCallback<Uri[]> callback = this.filePathCallback;
                            if (callback == null) {
                                break;
                            }
                            Uri uri = this.cameraImageUri;
                            // The page receives a one-element array holding the captured URI, or
                            // null if none was recorded. The returned data Intent is not read,
                            // because the camera wrote to the URI it was given.
                            callback.onReceiveValue(uri != null ? new Uri[]{uri} : null);
                            this.filePathCallback = null;
                            this.cameraImageUri = null;
                        }
                        break;
                    }
                    // Any result other than OK, such as the user backing out of the camera,
                    // answers the chooser with an empty array. Both camera fields are then cleared
                    // so the next chooser starts clean.
                    if (this.filePathCallback != null) {
                        this.filePathCallback.onReceiveValue(new Uri[0]);
                    }
                    this.cameraImageUri = null;
                    this.filePathCallback = null;
                    break;
                }
            // Back handling. It first writes 0 to a timestamp preference, then either steps back
            // in the WebView's history or lets the activity handle back normally.
            case 15:
                {
                    Prefs prefs = Prefs.getDefault();
                    short timerKey = (short) (Prng.getSeed() ^ 0xffffb03b);
                    int[] timerCodes = new int["".length()];
                    CharCursor timerCursor = new CharCursor("");
                    int timerLength = 0;
                    while (timerCursor.hasNext()) {
                        int ch = timerCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        timerCodes[timerLength] = strategy.encode(strategy.decode(ch) - (timerKey + timerKey + timerKey + timerLength));
                        timerLength++;
                    }
                    prefs.putLong(new String(timerCodes, 0, timerLength), 0L);
                    // The WebView goes back only when it has history and its current URL does not
                    // contain the decoded marker. On a URL with the marker, back leaves the screen
                    // even if history exists.
                    if (this.webView.canGoBack()) {
                        String url = this.webView.getUrl();
                        short pageKey = (short) (XorShiftRandom.nextInt() ^ 0xffff863a);
                        int[] pageCodes = new int["".length()];
                        CharCursor pageCursor = new CharCursor("");
                        int pageLength = 0;
                        while (pageCursor.hasNext()) {
                            int ch = pageCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.keys;
                            pageCodes[pageLength] = strategy.encode(decoded - (keys[pageLength % keys.length] ^ pageKey + pageLength));
                            pageLength++;
                        }
                        if (!url.contains(new String(pageCodes, 0, pageLength))) {
                            this.webView.goBack();
                            break;
                        }
                    }
                    // Without history, or on a marked page, super.onBackPressed runs as usual.
                    super.onBackPressed();
                    break;
                }
            // Creation. It reads the page type from the launching Intent, sets up the toolbar, URL
            // and client for that type, registers JsBridge, and loads the page. With the extra
            // absent the type is -1, which reaches the default branch: no URL, so nothing is
            // loaded.
            case 16:
                {
                    super.onCreate((Bundle) args[0]);
                    setContentView(R.layout.simple_webview_layout);
                    Intent intent = getIntent();
                    this.healowUser = SessionManager.getInstance().getUser();
                    short typeKey = (short) (SeedSource.getSeed() ^ 0xffff8d53);
                    short typeStep = (short) (SeedSource.getSeed() ^ 0xffffdcc4);
                    int[] typeCodes = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int ch = typeCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        typeCodes[typeLength] = strategy.encode(strategy.decode(ch) - (typeLength * typeStep ^ typeKey));
                        typeLength++;
                    }
                    // A missing extra gives -1, which no page case matches.
                    int pageType = intent.getIntExtra(new String(typeCodes, 0, typeLength), -1);
                    (this.webView = (WebView) findViewById(R.id.webViewSetttings)).clearCache(true);
                    // The WebView's cache is cleared on every creation, on the line above, so
                    // pages are fetched again instead of coming from an earlier visit's cache.
                    progressBar = (ProgressBar) findViewById(R.id.progress_bar_web);
                    // Only page types 18 and 19 get a view tag, the WebChromeHandler (progress,
                    // file chooser, dialog dismissal) and a loading dialog. The dialog stays shown
                    // until progress passes 80.
                    if (pageType == 19 || pageType == 18) {
                        WebView taggedView = this.webView;
                        short tagKey = (short) (SeedSource.getSeed() ^ 0xfffffe42);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            tagCodes[tagLength] = strategy.encode(strategy.decode(ch) - (tagKey + tagKey + tagLength));
                            tagLength++;
                        }
                        taggedView.setTag(new String(tagCodes, 0, tagLength));
                        this.webView.setWebChromeClient(new WebChromeHandler());
                        CommonUtilities.showDialog(this, this.loadingDialog = DialogHelper.createLoadingDialog(this));
                    }
                    // healowUid stays 0 when there is no session user.
                    if (this.healowUser != null) {
                        this.healowUid = SessionManager.getInstance().getUser().getHealowUid();
                    }
                    this.portalUser = CommonUtilities.getPortalUser();
                    short uidParamKey = (short) (XorShiftRandom.nextInt() ^ 0xffff8131);
                    int[] uidParamCodes = new int["".length()];
                    CharCursor uidParamCursor = new CharCursor("");
                    int uidParamLength = 0;
                    while (uidParamCursor.hasNext()) {
                        int ch = uidParamCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        uidParamCodes[uidParamLength] = strategy.encode(uidParamKey + uidParamKey + uidParamLength + strategy.decode(ch));
                        uidParamLength++;
                    }
                    // uidParam is the connecting text before the user id in support and 18/19
                    // URLs. extraKey names the Intent extra read by page types 4, 9, 11, 13, 18
                    // and 19.
                    String uidParam = new String(uidParamCodes, 0, uidParamLength);
                    String extraKey = ApkUtils.decodeKeyed("", (short) (BitHash.getKey() ^ 0xffffa524), (short) (BitHash.getKey() ^ 0xffff877c));
                    String url = null;
                    // false for the terms, privacy and unknown pages
                    boolean handledPage = true;
                    switch (pageType) {
                        case 1:
                            setTitle(R.string.terms_of_use);
                            showBackArrow();
                            url = termsUrl;
                            handledPage = false;
                            break;
                        case 2:
                            setTitle(R.string.privacy_policy);
                            showBackArrow();
                            url = privacyUrl;
                            handledPage = false;
                            break;
                        // Visit summary. If the portal's compatibility version is at least 7 and
                        // two permissions are granted, the summary is fetched through
                        // requestVisitSummary. Otherwise the portal's own page is loaded in the
                        // WebView.
                        case 3:
                            {
                                setTitle(R.string.title_visit_summary);
                                showBackArrow();
                                short visitKey = (short) (TwisterRandom.getSeed() ^ 0x64d4);
                                int[] visitCodes = new int["".length()];
                                CharCursor visitCursor = new CharCursor("");
                                int visitLength = 0;
                                while (visitCursor.hasNext()) {
                                    int ch = visitCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    visitCodes[visitLength] = strategy.encode(strategy.decode(ch) - (visitKey + visitKey + visitLength));
                                    visitLength++;
                                }
                                // The visit id comes from an Intent extra. Both the request path
                                // and the URL path use it.
                                this.visitId = intent.getStringExtra(new String(visitCodes, 0, visitLength));
                                PortalSettings settings = SessionManager.getInstance().getPortalSettings(this.portalUser.getPortalApuId());
                                // Missing portal settings count as version -1, so they always take
                                // the portal-page path.
                                if ((settings != null ? settings.getHealowCompatibilityVersion() : -1) >= 7
                                        && AppPermissions.isGranted(this,
                                        AppUtils.decodeText("", (short) (PcgRandom.getSeed() ^ 0x4cbe)))) {
                                    short permissionKey = (short) (BitHash.getKey() ^ 0xffffa0d5);
                                    short permissionStep = (short) (BitHash.getKey() ^ 0xffffd434);
                                    int[] permissionCodes = new int["".length()];
                                    CharCursor permissionCursor = new CharCursor("");
                                    int permissionLength = 0;
                                    while (permissionCursor.hasNext()) {
                                        int ch = permissionCursor.nextChar();
                                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                        permissionCodes[permissionLength] = strategy.encode(permissionKey + permissionLength + strategy.decode(ch) + permissionStep);
                                        permissionLength++;
                                    }
                                    if (AppPermissions.isGranted(this, new String(permissionCodes, 0, permissionLength))) {
                                        // This break leaves the page switch with url still null,
                                        // so nothing is loaded from here. Content arrives through
                                        // the web-service callback instead.
                                        requestVisitSummary();
                                        break;
                                    }
                                }
                                // The URL is assembled in this order: portal URL, app servlet, a
                                // decoded path, the portal access token, a decoded uid parameter,
                                // the portal uid, a decoded visit parameter, then visitId. Without
                                // a portal user, url stays null.
                                if (this.portalUser != null) {
                                    StringBuilder builder = new StringBuilder().append(this.portalUser.getPortalUrl())
                                            .append(Global.getAppServlet())
                                            .append(AppEnvironment.decodeWithKeys("",
                                            (short) (PcgRandom.getSeed() ^ 0x49e8), (short) (PcgRandom.getSeed() ^ 0xc0b)))
                                            .append(this.portalUser.getAccessToken());
                                    short portalUidKey = (short) (TwisterRandom.getSeed() ^ 0x7f3c);
                                    short portalUidStep = (short) (TwisterRandom.getSeed() ^ 0x403a);
                                    int[] portalUidCodes = new int["".length()];
                                    CharCursor portalUidCursor = new CharCursor("");
                                    int portalUidLength = 0;
                                    while (portalUidCursor.hasNext()) {
                                        int ch = portalUidCursor.nextChar();
                                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                        portalUidCodes[portalUidLength] = strategy.encode(strategy.decode(ch) - (portalUidKey + portalUidLength) + portalUidStep);
                                        portalUidLength++;
                                    }
                                    builder.append(new String(portalUidCodes, 0, portalUidLength))
                                            .append(this.portalUser.getPortalUid());
                                    short visitParamKey = (short) (XorShiftRandom.nextInt() ^ 0xffffefbf);
                                    short visitParamStep = (short) (XorShiftRandom.nextInt() ^ 0xffffbfbb);
                                    int[] visitParamCodes = new int["".length()];
                                    CharCursor visitParamCursor = new CharCursor("");
                                    int visitParamLength = 0;
                                    while (visitParamCursor.hasNext()) {
                                        int ch = visitParamCursor.nextChar();
                                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                        int decoded = strategy.decode(ch);
                                        short[] keys = KeyTable.keys;
                                        visitParamCodes[visitParamLength] = strategy.encode(decoded - (keys[visitParamLength % keys.length] ^ visitParamLength * visitParamStep + visitParamKey));
                                        visitParamLength++;
                                    }
                                    url = builder.append(new String(visitParamCodes, 0, visitParamLength)).append(this.visitId).toString();
                                }
                                break;
                            }
                        // Forgot credentials with a back arrow. The extra named by extraKey is
                        // appended directly to forgotCredentialsUrl.
                        case 4:
                            setTitle(R.string.title_forgot_credentials);
                            showBackArrow();
                            url = SimpleWebViewActivity.forgotCredentialsUrl + intent.getStringExtra(extraKey);
                            break;
                        // Validation (5) and consent form (12) pages share a close-cross action
                        // and a Details parcelable from the Intent. Each sets a URL and title only
                        // when its own Details URL is non-empty. They are loaded later by POST,
                        // with buildPostData as the body.
                        case 5:
                        case 12:
                            {
                                // WebViewClickListener handles the close cross here, not this
                                // activity's onClick.
                                setLeftAction(R.drawable.close_cross, new WebViewClickListener(this));
                                short detailsKey = (short) (PcgRandom.getSeed() ^ 0x4448);
                                short detailsStep = (short) (PcgRandom.getSeed() ^ 0x1769);
                                int[] detailsCodes = new int["".length()];
                                CharCursor detailsCursor = new CharCursor("");
                                int detailsLength = 0;
                                while (detailsCursor.hasNext()) {
                                    int ch = detailsCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    detailsCodes[detailsLength] = strategy.encode(strategy.decode(ch) - (detailsLength * detailsStep ^ detailsKey));
                                    detailsLength++;
                                }
                                Details details = (Details) intent.getParcelableExtra(new String(detailsCodes, 0,
                                        detailsLength));
                                // With no Details, or an empty URL for this page type, url stays
                                // null and nothing is loaded.
                                if (details != null) {
                                    if (pageType == 5 && StringUtils.isNotEmpty(details.getValidationUrl())) {
                                        url = details.getValidationUrl();
                                        setTitle(R.string.validate_portal_user);
                                        break;
                                    }
                                    if (pageType == 12 && StringUtils.isNotEmpty(details.getConsent_forms_url())) {
                                        url = details.getConsent_forms_url();
                                        setTitle(R.string.consent_form);
                                    }
                                }
                                break;
                            }
                        // Feedback page. It uses the browser client and reads the session user
                        // again. With no user, url stays null.
                        case 6:
                            useBrowserClient = true;
                            setTitle(R.string.feedback);
                            showBackArrow();
                            if ((this.healowUser = SessionManager.getInstance().getUser()) != null) {
                                url = SimpleWebViewActivity.feedbackUrl + this.healowUser.getHealowUid();
                            }
                            break;
                        // Support page. A non-empty URL stored in default preferences takes
                        // precedence and switches to the browser client through
                        // hasCustomSupportUrl. Otherwise a decoded default address plus healowUid
                        // is loaded with the secure client, which blocks navigation on this page.
                        case 7:
                            {
                                isSupportPage = true;
                                setTitle(R.string.support_help);
                                showBackArrow();
                                Prefs defaultPrefs = Prefs.getDefault();
                                short supportUrlKey = (short) (SeedSource.getSeed() ^ 0xffffbcd9);
                                int[] supportUrlCodes = new int["".length()];
                                CharCursor supportUrlCursor = new CharCursor("");
                                int supportUrlLength = 0;
                                while (supportUrlCursor.hasNext()) {
                                    int ch = supportUrlCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    int decoded = strategy.decode(ch);
                                    short[] keys = KeyTable.keys;
                                    supportUrlCodes[supportUrlLength] = strategy.encode((keys[supportUrlLength % keys.length] ^ supportUrlKey + supportUrlKey + supportUrlLength) + decoded);
                                    supportUrlLength++;
                                }
                                // The stored value is trimmed, so a preference holding only
                                // whitespace counts as absent. A missing preference gives the
                                // default argument.
                                String supportUrl = defaultPrefs.getString(new String(supportUrlCodes, 0, supportUrlLength), "").trim();
                                if (StringUtils.isNotEmpty(supportUrl)) {
                                    this.hasCustomSupportUrl = true;
                                    StringBuilder builder = new StringBuilder().append(supportUrl);
                                    short queryMarkKey = (short) (SeedSource.getSeed() ^ 0xffff8e55);
                                    int[] queryMarkCodes = new int["".length()];
                                    CharCursor queryMarkCursor = new CharCursor("");
                                    int queryMarkLength = 0;
                                    while (queryMarkCursor.hasNext()) {
                                        int ch = queryMarkCursor.nextChar();
                                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                        queryMarkCodes[queryMarkLength] = strategy.encode(strategy.decode(ch) - (queryMarkKey ^ queryMarkLength));
                                        queryMarkLength++;
                                    }
                                    StringBuilder suffix;
                                    // If the stored URL contains the decoded marker, the uid is
                                    // joined with uidParam. Otherwise a different decoded leading
                                    // parameter is used, so the two URL shapes get different
                                    // connecting text before healowUid.
                                    if (supportUrl.contains(new String(queryMarkCodes, 0, queryMarkLength))) {
                                        suffix = new StringBuilder();
                                        suffix.append(uidParam);
                                    } else {
                                        suffix = new StringBuilder();
                                        short leadingParamKey = (short) (SeedStore.nextInt() ^ 0x48f9);
                                        int[] leadingParamCodes = new int["".length()];
                                        CharCursor leadingParamCursor = new CharCursor("");
                                        int leadingParamLength = 0;
                                        while (leadingParamCursor.hasNext()) {
                                            int ch = leadingParamCursor.nextChar();
                                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                            leadingParamCodes[leadingParamLength] = strategy.encode(strategy.decode(ch) - (leadingParamKey + leadingParamKey + leadingParamKey + leadingParamLength));
                                            leadingParamLength++;
                                        }
                                        suffix.append(new String(leadingParamCodes, 0, leadingParamLength));
                                    }
                                    url = builder.append(suffix.append(this.healowUid).toString()).toString();
                                    break;
                                }
                                // Fallback address used when no custom support URL is stored. The
                                // uid is appended straight after the decoded text.
                                StringBuilder builder = new StringBuilder();
                                short defaultSupportKey = (short) (PcgRandom.getSeed() ^ 0x50b9);
                                int[] defaultSupportCodes = new int["".length()];
                                CharCursor defaultSupportCursor = new CharCursor("");
                                int defaultSupportLength = 0;
                                while (defaultSupportCursor.hasNext()) {
                                    int ch = defaultSupportCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    int decoded = strategy.decode(ch);
                                    short[] keys = KeyTable.keys;
                                    defaultSupportCodes[defaultSupportLength] = strategy.encode(decoded - (keys[defaultSupportLength % keys.length] ^ defaultSupportKey + defaultSupportLength));
                                    defaultSupportLength++;
                                }
                                url = builder.append(new String(defaultSupportCodes, 0, defaultSupportLength)).append(this.healowUid).toString();
                                break;
                            }
                        // Trouble-searching page. The URL is troubleSearchUrl, '&', a decoded
                        // name, '=' and the trimmed Intent extra stored under that same name, so
                        // one string serves as both query key and extra key.
                        case 8:
                            {
                                setTitle(R.string.title_trouble_searching);
                                showBackArrow();
                                StringBuilder builder = new StringBuilder().append(troubleSearchUrl).append('&');
                                short searchKey = (short) (SeedStore.nextInt() ^ 0x2b70);
                                int[] searchCodes = new int["".length()];
                                CharCursor searchCursor = new CharCursor("");
                                int searchLength = 0;
                                while (searchCursor.hasNext()) {
                                    int ch = searchCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    searchCodes[searchLength] = strategy.encode(strategy.decode(ch) - (searchKey + searchLength));
                                    searchLength++;
                                }
                                String searchParam = new String(searchCodes, 0, searchLength);
                                url = builder.append(searchParam).append('=')
                                        .append(getIntent().getStringExtra(searchParam).trim()).toString();
                                break;
                            }
                        // Trouble-signing page. It uses the browser client and a close cross that
                        // onClick turns into finish. The URL is troubleSigningUrl, a decoded
                        // piece, the extraKey extra, another decoded piece and a second extra.
                        case 9:
                            {
                                useBrowserClient = true;
                                setTitle(R.string.title_trouble_signing);
                                String baseUrl = troubleSigningUrl + Utils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x173))
                                        + intent.getStringExtra(extraKey);
                                StringBuilder builder = new StringBuilder().append(baseUrl);
                                short signingKey = (short) (SeedStore.nextInt() ^ 0x2546);
                                int[] signingCodes = new int["".length()];
                                CharCursor signingCursor = new CharCursor("");
                                int signingLength = 0;
                                while (signingCursor.hasNext()) {
                                    int ch = signingCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    signingCodes[signingLength] = strategy.encode(signingKey + signingKey + signingKey + signingLength + strategy.decode(ch));
                                    signingLength++;
                                }
                                url = builder.append(new String(signingCodes, 0, signingLength))
                                        .append(intent.getStringExtra(SignatureUtil.decodeKeyed("",
                                        (short) (Prng.getSeed() ^ 0xffff92df), (short) (Prng.getSeed() ^ 0xffff8ab8))))
                                        .toString();
                                setLeftAction(R.drawable.close_cross, this);
                                break;
                            }
                        // Message page whose URL comes whole from an Intent extra.
                        case 10:
                            {
                                setTitle(R.string.title_message);
                                showBackArrow();
                                short messageKey = (short) (XorShiftRandom.nextInt() ^ 0xffffd5d0);
                                short messageStep = (short) (XorShiftRandom.nextInt() ^ 0xfffff085);
                                int[] messageCodes = new int["".length()];
                                CharCursor messageCursor = new CharCursor("");
                                int messageLength = 0;
                                while (messageCursor.hasNext()) {
                                    int ch = messageCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    int decoded = strategy.decode(ch);
                                    short[] keys = KeyTable.keys;
                                    messageCodes[messageLength] = strategy.encode((keys[messageLength % keys.length] ^ messageKey + messageKey + messageLength * messageStep) + decoded);
                                    messageLength++;
                                }
                                url = intent.getStringExtra(new String(messageCodes, 0, messageLength));
                                // -1 is RESULT_OK. It is set before anything loads, so the caller
                                // receives OK however this screen closes, unless a later call sets
                                // another result.
                                setResult(-1);
                                break;
                            }
                        // Same URL as page type 4, but with close and Done actions instead of a
                        // back arrow. onClick finishes the activity for both.
                        case 11:
                            setTitle(R.string.title_forgot_credentials);
                            url = SimpleWebViewActivity.forgotCredentialsUrl + intent.getStringExtra(extraKey);
                            setLeftAction(R.drawable.close_cross, this);
                            setRightActionText(R.string.done, this);
                            break;
                        // The URL is apiUrl, the integer extra named by extraKey (0 when absent),
                        // a decoded suffix, and then an optional string extra appended only when
                        // it is non-empty.
                        case 13:
                            {
                                setTitle(StringUtils.EMPTY);
                                url = SimpleWebViewActivity.apiUrl + intent.getIntExtra(extraKey, 0) + ""
                                        + ApkSignatures.decodeWithSteps("", (short) (BitHash.getKey() ^ 0xffffdb47),
                                        (short) (BitHash.getKey() ^ 0xffff918a));
                                String stringExtra = intent.getStringExtra(AppUtils.decodeTextAlt("",
                                        (short) (BitHash.getKey() ^ 0xffffe0f1)));
                                if (StringUtils.isNotEmpty(stringExtra)) {
                                    url = url + "" + stringExtra;
                                }
                                // The close cross is handled by this activity's onClick, which
                                // finishes.
                                setLeftAction(R.drawable.close_cross, this);
                                break;
                            }
                        // Generic page whose title and URL both come from Intent extras. It is
                        // loaded later with a plain loadUrl and no extra headers.
                        case 15:
                            {
                                setTitle(intent.getStringExtra(StringDecoder.decodeString("",
                                        (short) (BitHash.getKey() ^ 0xfffff4fd), (short) (BitHash.getKey() ^ 0xffff86bb))));
                                showBackArrow();
                                short linkKey = (short) (SeedSource.getSeed() ^ 0xffffbba4);
                                short linkStep = (short) (SeedSource.getSeed() ^ 0xfffff48e);
                                int[] linkCodes = new int["".length()];
                                CharCursor linkCursor = new CharCursor("");
                                int linkLength = 0;
                                while (linkCursor.hasNext()) {
                                    int ch = linkCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    int decoded = strategy.decode(ch);
                                    short[] keys = KeyTable.keys;
                                    linkCodes[linkLength] = strategy.encode(decoded - (keys[linkLength % keys.length] ^ linkLength * linkStep + linkKey));
                                    linkLength++;
                                }
                                url = intent.getStringExtra(new String(linkCodes, 0, linkLength));
                                break;
                            }
                        // Page types 18 and 19. The menu is turned off and the base URL is set
                        // only when a session user exists. Its query string is assembled at load
                        // time below.
                        case 18:
                        case 19:
                            menuEnabled = false;
                            showBackArrow();
                            if (this.healowUser != null) {
                                url = Global.getHealowServerUrl()
                                        + AppEnvironment.decodeWithKeys("",
                                        (short) (SeedSource.getSeed() ^ 0xffff9195), (short) (SeedSource.getSeed() ^ 0xffff8b06));
                            }
                            break;
                        // Unknown types, including the -1 default, leave url null and handledPage
                        // false.
                        default:
                            handledPage = false;
                            break;
                    }
                    // The bridge is registered for every page type, including unknown ones, under
                    // a name decoded from the bridge key and step.
                    WebView bridgeView = this.webView;
                    JsBridge bridge = new JsBridge(this);
                    short bridgeKey = (short) (Prng.getSeed() ^ 0xffff9229);
                    short bridgeStep = (short) (Prng.getSeed() ^ 0xffff8df7);
                    int[] bridgeCodes = new int["".length()];
                    CharCursor bridgeCursor = new CharCursor("");
                    int bridgeLength = 0;
                    while (bridgeCursor.hasNext()) {
                        int ch = bridgeCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        bridgeCodes[bridgeLength] = strategy.encode(bridgeKey + bridgeLength + strategy.decode(ch) - bridgeStep);
                        bridgeLength++;
                    }
                    bridgeView.addJavascriptInterface(bridge, new String(bridgeCodes, 0, bridgeLength));
                    // Client choice: BrowserWebViewClient for page types 6 and 9 and for a custom
                    // support URL, SecureWebViewClient otherwise. handledPage goes to
                    // CommonUtilities.configureWebView as its last argument.
                    if (useBrowserClient) {
                        CommonUtilities.configureWebView(this.webView, new BrowserWebViewClient(this, progressBar, this.webView, true), progressBar, this, true, handledPage);
                    } else if (this.hasCustomSupportUrl) {
                        CommonUtilities.configureWebView(this.webView, new BrowserWebViewClient(this, progressBar, this.webView, true), progressBar, this, true, handledPage);
                    } else {
                        SecureWebViewClient client = new SecureWebViewClient(this, progressBar, this.webView);
                        client.setNavigationBlocked(isSupportPage);
                        // On the support page, a start URL that the secure client blocks is shared
                        // out through CommonUtilities.shareText, and the activity finishes. finish
                        // only schedules closing, so the configuration and loading below still
                        // run.
                        if (isSupportPage && client.isBlockedUrl(url)) {
                            CommonUtilities.shareText(this, url);
                            finish();
                        }
                        CommonUtilities.configureWebView(this.webView, client, progressBar, this, true, handledPage);
                    }
                    // Loading by page type: 15 plain; 5 and 12 POST the text of buildPostData as
                    // bytes in the platform default charset; 7 with support headers; 18 and 19
                    // with a built query; every other type with getQueryParams. The map argument
                    // of loadUrl is sent as extra HTTP request headers.
                    if (url != null) {
                        if (pageType == 15) {
                            this.webView.loadUrl(url);
                            break;
                        }
                        if (pageType != 19 && pageType != 18) {
                            if (pageType != 5 && pageType != 12) {
                                if (pageType == 7) {
                                    this.webView.loadUrl(url, CommonUtilities.getSupportHeaders());
                                    break;
                                }
                                this.webView.loadUrl(url, CommonUtilities.getQueryParams());
                                break;
                            }
                            this.webView.postUrl(url, buildPostData(intent).getBytes());
                            break;
                        }
                        // Query for types 18 and 19. It is made of a decoded prefix with the
                        // extraKey extra, a portal part from another extra, uidParam with the user
                        // uid, a guid part, and an extra part. Type 18 also adds an integer extra,
                        // which is -1 when absent. Without a session user, nothing is loaded.
                        Intent launchIntent = getIntent();
                        if (this.healowUser != null) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(AppUtils.decodeTextAlt("", (short) (BitHash.getKey() ^ 0xffffd84c)) + launchIntent.getStringExtra(extraKey));
                            StringBuilder portalPart = new StringBuilder()
                                    .append(ApkUtils.decodeWithSeeds("", (short) (PcgRandom.getSeed() ^ 0x23cb),
                                    (short) (PcgRandom.getSeed() ^ 0x3c63)));
                            short portalKey = (short) (Prng.getSeed() ^ 0xffffb9ad);
                            int[] portalCodes = new int["".length()];
                            CharCursor portalCursor = new CharCursor("");
                            int portalLength = 0;
                            while (portalCursor.hasNext()) {
                                int ch = portalCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                portalCodes[portalLength] = strategy.encode(portalKey + portalLength + strategy.decode(ch));
                                portalLength++;
                            }
                            builder.append(portalPart.append(launchIntent.getStringExtra(new String(portalCodes, 0, portalLength))).toString());
                            builder.append(uidParam + this.healowUser.getHealowUid());
                            StringBuilder guidPart = new StringBuilder();
                            short guidKey = (short) (SeedStore.nextInt() ^ 0x79f5);
                            int[] guidCodes = new int["".length()];
                            CharCursor guidCursor = new CharCursor("");
                            int guidLength = 0;
                            while (guidCursor.hasNext()) {
                                int ch = guidCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                guidCodes[guidLength] = strategy.encode(guidKey + guidKey + guidKey + guidLength + strategy.decode(ch));
                                guidLength++;
                            }
                            builder.append(guidPart.append(new String(guidCodes, 0, guidLength)).append(this.healowUser.getGuid()).toString());
                            StringBuilder extraPart = new StringBuilder();
                            short extraParamKey = (short) (BitHash.getKey() ^ 0xfffff7c9);
                            short extraParamStep = (short) (BitHash.getKey() ^ 0xffff87ef);
                            int[] extraParamCodes = new int["".length()];
                            CharCursor extraParamCursor = new CharCursor("");
                            int extraParamLength = 0;
                            while (extraParamCursor.hasNext()) {
                                int ch = extraParamCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                extraParamCodes[extraParamLength] = strategy.encode(strategy.decode(ch) - (extraParamKey + extraParamLength) - extraParamStep);
                                extraParamLength++;
                            }
                            builder.append(extraPart.append(new String(extraParamCodes, 0, extraParamLength))
                                    .append(launchIntent.getStringExtra(SignatureUtil.decodeString("", (short) (BitHash.getKey() ^ 0xfffff2a3))))
                                    .toString());
                            if (pageType == 18) {
                                StringBuilder idPart = new StringBuilder()
                                        .append(SignatureUtil.decodeShifted("", (short) (Prng.getSeed() ^ 0xffff897f)));
                                short idKey = (short) (Prng.getSeed() ^ 0xffffb29e);
                                int[] idCodes = new int["".length()];
                                CharCursor idCursor = new CharCursor("");
                                int idLength = 0;
                                while (idCursor.hasNext()) {
                                    int ch = idCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    idCodes[idLength] = strategy.encode(strategy.decode(ch) - (idKey ^ idLength));
                                    idLength++;
                                }
                                builder.append(idPart.append(launchIntent.getIntExtra(new String(idCodes, 0, idLength), -1))
                                        .toString());
                            }
                            // One decoded key is removed from the parameter map and the user's
                            // access token is added under a decoded name. Every entry is then
                            // appended after the fixed parts.
                            Map<String, String> params = CommonUtilities.getQueryParams();
                            params.remove(TextDecoder.decodeText("", (short) (SeedStore.nextInt() ^ 0x7705)));
                            String accessToken = this.healowUser.getAccessToken();
                            short tokenKey = (short) (SeedStore.nextInt() ^ 0x543f);
                            int[] tokenCodes = new int["".length()];
                            CharCursor tokenCursor = new CharCursor("");
                            int tokenLength = 0;
                            while (tokenCursor.hasNext()) {
                                int ch = tokenCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                int decoded = strategy.decode(ch);
                                short[] keys = KeyTable.keys;
                                tokenCodes[tokenLength] = strategy.encode(decoded - (keys[tokenLength % keys.length] ^ tokenKey + tokenLength));
                                tokenLength++;
                            }
                            params.put(new String(tokenCodes, 0, tokenLength), accessToken);
                            for (Map.Entry entry : params.entrySet()) {
                                Object key = entry.getKey();
                                short encodedNameKey = (short) (PcgRandom.getSeed() ^ 0x777e);
                                short encodedNameStep = (short) (PcgRandom.getSeed() ^ 0x8e7);
                                int[] encodedNameCodes = new int["".length()];
                                CharCursor encodedNameCursor = new CharCursor("");
                                int encodedNameLength = 0;
                                while (encodedNameCursor.hasNext()) {
                                    int ch = encodedNameCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    encodedNameCodes[encodedNameLength] = strategy.encode(strategy.decode(ch) - (encodedNameLength * encodedNameStep ^ encodedNameKey));
                                    encodedNameLength++;
                                }
                                // As in buildQueryString, only the entry with this decoded key has
                                // its value URL-encoded. Here, though, the join text comes before
                                // every pair, including the first.
                                boolean encodeValue = new String(encodedNameCodes, 0, encodedNameLength).equals(key);
                                short assignKey = (short) (Prng.getSeed() ^ 0xffffef54);
                                int[] assignCodes = new int["".length()];
                                CharCursor assignCursor = new CharCursor("");
                                int assignLength = 0;
                                while (assignCursor.hasNext()) {
                                    int ch = assignCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    assignCodes[assignLength] = strategy.encode(strategy.decode(ch) - (assignKey + assignKey + assignLength));
                                    assignLength++;
                                }
                                String assign = new String(assignCodes, 0, assignLength);
                                String join = AppUtils.decodeText("", (short) (TwisterRandom.getSeed() ^ 0x1733));
                                if (encodeValue) {
                                    try {
                                        StringBuilder pair = new StringBuilder().append(join).append((String) entry.getKey())
                                                .append(assign);
                                        String value = (String) entry.getValue();
                                        short charsetKey = (short) (XorShiftRandom.nextInt() ^ 0xffffa8f6);
                                        short charsetStep = (short) (XorShiftRandom.nextInt() ^ 0xffffc3e5);
                                        int[] charsetCodes = new int["".length()];
                                        CharCursor charsetCursor = new CharCursor("");
                                        int charsetLength = 0;
                                        while (charsetCursor.hasNext()) {
                                            int ch = charsetCursor.nextChar();
                                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                            charsetCodes[charsetLength] = strategy.encode(charsetKey + charsetLength + strategy.decode(ch) + charsetStep);
                                            charsetLength++;
                                        }
                                        String charset = new String(charsetCodes, 0, charsetLength);
                                        // An unsupported charset name makes URLEncoder throw. The
                                        // exception is logged and that pair is skipped entirely,
                                        // since its join text is part of the pair.
                                        builder.append(pair.append(URLEncoder.encode(value, charset)).toString());
                                    } catch (UnsupportedEncodingException e) {
                                        CrashHandler.logException(e, SimpleWebViewActivity.class.getName());
                                    }
                                    continue;
                                }
                                builder.append(join + (String) entry.getKey() + assign + (String) entry.getValue());
                            }
                            // The final address is the 18/19 base URL followed by the whole built
                            // query. A fresh getQueryParams call supplies the request headers.
                            this.webView.loadUrl(url + builder, CommonUtilities.getQueryParams());
                        }
                    }
                    break;
                }
            // Teardown. It resets a timestamp preference, removes the WebView from its container,
            // drops the view references, deletes the last camera file, and then calls
            // super.onDestroy.
            case 17:
                {
                    Prefs.getDefault().putLong(AppEnvironment.decodeWithKeys("", (short) (SeedSource.getSeed() ^ 0xffffe0fd),
                            (short) (SeedSource.getSeed() ^ 0xffff8e5a)), 0L);
                    CommonUtilities.removeWebView(this, R.id.webViewContainer, this.webView);
                    // Nulling the fields lets late WebView callbacks see null. WebChromeHandler
                    // checks progressBar for null, and JsBridge checks webView for null before
                    // posting its delayed task.
                    this.webView = null;
                    progressBar = null;
                    // The last capture file is removed here, because openCamera deletes a file
                    // only when a newer capture replaces it.
                    File imageFile = this.cameraImageFile;
                    if (imageFile != null) {
                        UiHelper.deleteFile(imageFile);
                    }
                    super.onDestroy();
                    break;
                }
            // Resume. After super.onResume it reads a stored timestamp and leaves the screen
            // through onBackPressed if the timestamp is older than five minutes.
            case 18:
                {
                    super.onResume();
                    Prefs prefs = Prefs.getDefault();
                    Long defaultValue = 0L;
                    long pausedAt = prefs.getLong(StringDecoder.decodeString("",
                            (short) (Entropy.lazyHash() ^ 0x6e3b), (short) (Entropy.lazyHash() ^ 0x1f59)), defaultValue);
                    // The timestamp counts only when it is positive, so 0, the value other cases
                    // store, turns the check off. 300000 ms is 5 minutes: a timestamp t resumed at
                    // t+301000 ms triggers back, while at t+200000 ms nothing happens.
                    if (pausedAt > 0L && System.currentTimeMillis() - pausedAt > 300000L) {
                        onBackPressed();
                    }
                    break;
                }
            // Click handling. The close cross (left_action) and the Done text (right_action_text)
            // finish the activity, and every other view goes to the superclass handler.
            case 1604:
                {
                    View view = (View) args[0];
                    int viewId = view.getId();
                    if (viewId != R.id.left_action && viewId != R.id.right_action_text) {
                        super.onClick(view);
                        break;
                    }
                    finish();
                    break;
                }
            // Permission results. A grant result of 0 is PERMISSION_GRANTED. A denial shows a
            // string resource through CommonUtilities.openUrlInBrowser.
            case 1723:
                {
                    int requestCode = (Integer) args[0];
                    String[] permissions = (String[]) args[1];
                    int[] grantResults = (int[]) args[2];
                    if (requestCode == 102) {
                        // Request 102 comes from the calendar flow. It saves the reminder only
                        // when exactly two results are returned and both are granted. An empty
                        // array, as when the request was cancelled, counts as denied.
                        if (grantResults.length == 2 && grantResults[0] == 0 && grantResults[1] == 0) {
                            saveAppointmentReminder();
                            break;
                        }
                        CommonUtilities.openUrlInBrowser(this, getString(R.string.access_denied_calendar));
                        break;
                    }
                    if (requestCode == 104) {
                        // Request 104 comes from the file chooser. It opens the camera when one or
                        // two results come back and all of them are granted. Any other request
                        // code is ignored.
                        if (grantResults.length > 0
                                && (grantResults.length == 2 && grantResults[0] == 0 && grantResults[1] == 0 || grantResults.length == 1 && grantResults[0] == 0)) {
                            openCamera();
                            break;
                        }
                        CommonUtilities.openUrlInBrowser(this, getString(R.string.permission_upload_insurance));
                    }
                    break;
                }
            default:
                // Unmatched ids go on to dispatchMore, which reduces them again by the same
                // Entropy-derived value.
                return dispatchMore(index, args);
        }
        return result;
    }

    /**
     * Second routing stage. It reduces the already reduced index again by the same
     * Entropy.lazyHash()-based value, and whatever still matches no case goes to the superclass
     * dispatch with that index.
     */
    private Object dispatchMore(int id, Object... args) {
        String result = null;
        int index = id % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            // POST body for page types 5 and 12. The body is a decoded prefix plus the request
            // guid from the Details parcelable, or an empty string when the parcelable is absent.
            // It then passes through buildQueryString, which appends the shared query parameters.
            case 5:
                {
                    Intent intent = (Intent) args[0];
                    short detailsKey = (short) (Prng.getSeed() ^ 0xffff903e);
                    int[] detailsCodes = new int["".length()];
                    CharCursor detailsCursor = new CharCursor("");
                    int detailsLength = 0;
                    while (detailsCursor.hasNext()) {
                        int ch = detailsCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.keys;
                        detailsCodes[detailsLength] = strategy.encode(decoded - (keys[detailsLength % keys.length] ^ detailsKey + detailsLength));
                        detailsLength++;
                    }
                    Details details = (Details) intent.getParcelableExtra(new String(detailsCodes, 0, detailsLength));
                    result = buildQueryString(new StringBuilder()
                            .append(StringDecoder.decodeWithTable("", (short) (Prng.getSeed() ^ 0xfffff689),
                            (short) (Prng.getSeed() ^ 0xffffcdf4)))
                            .append(details != null ? details.getRequestGuid() : StringUtils.EMPTY).toString());
                    break;
                }
            // Forwards the view to dispatch under a different id, so handling goes through the
            // same routing again.
            case 6:
                onTitleClick((View) args[0]);
                break;
            // Finishes with result code 100, the same code JsBridge uses when it returns
            // credentials to the caller.
            case 13:
                {
                    View view = (View) args[0];
                    setResult(100);
                    finish();
                    break;
                }
            default:
                return super.dispatch(index, args);
        }
        return result;
    }

    /**
     * Static routing used by the inner classes: it stores and returns appointment JSON, saves the
     * reminder, returns the loading dialog, or opens the camera. Unmatched ids return null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // The JSON is stored on the activity and also returned, so setAppointmentJson hands
            // back its own argument.
            case 9:
                {
                    SimpleWebViewActivity activity = (SimpleWebViewActivity) args[0];
                    String json = (String) args[1];
                    result = json;
                    activity.appointmentJson = json;
                    break;
                }
            case 10:
                ((SimpleWebViewActivity) args[0]).saveAppointmentReminder();
                break;
            // The dialog is null for every page type other than 18 and 19.
            case 11:
                result = ((SimpleWebViewActivity) args[0]).loadingDialog;
                break;
            case 12:
                ((SimpleWebViewActivity) args[0]).openCamera();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * JsBridge calls this before asking for calendar permission, so saveAppointmentReminder finds
     * the JSON when the grants arrive.
     */
    public static String setAppointmentJson(SimpleWebViewActivity activity, String json) {
        return (String) dispatchStatic(105804, activity, json);
    }

    /**
     * Used by JsBridge when no permission request is needed, so the reminder is saved at once.
     */
    public static void callSaveAppointmentReminder(SimpleWebViewActivity activity) {
        dispatchStatic(84646, activity);
    }

    /**
     * WebChromeHandler reads the dialog through this on each progress update. It must allow for
     * null.
     */
    public static Dialog getLoadingDialog(SimpleWebViewActivity activity) {
        return (Dialog) dispatchStatic(162230, activity);
    }

    /**
     * Used by WebChromeHandler when permissions need not be requested, so the camera opens
     * straight away.
     */
    public static void callOpenCamera(SimpleWebViewActivity activity) {
        dispatchStatic(213953, activity);
    }

    private void onTitleClick(View view) {
        dispatch(108159, view);
    }

    /**
     * The result of the capture arrives in onActivityResult with request code 21. The permission
     * flow in WebChromeHandler or onRequestPermissionsResult normally leads here.
     */
    public final void openCamera() {
        dispatch(65829);
    }

    /**
     * Depends on appointmentJson, so setAppointmentJson has to run first.
     */
    public final void saveAppointmentReminder() {
        dispatch(152817);
    }

    /**
     * The three result values are passed as one argument array in the order requestCode,
     * resultCode, data, which the handling case unpacks by index.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        dispatch(213955, requestCode, resultCode, intent);
    }

    /**
     * Back handling is dispatched. JsBridge and onResume also call this method.
     */
    @Override
    public void onBackPressed() {
        dispatch(42333);
    }

    @Override
    public void onClick(View view) {
        dispatch(15710, view);
    }

    /**
     * All creation work runs inside dispatch, including the super.onCreate call, before the layout
     * is inflated.
     */
    @Override
    public void onCreate(Bundle bundle) {
        dispatch(25877, bundle);
    }

    /**
     * super.onDestroy is called at the end of the dispatched work, after the WebView has been
     * removed.
     */
    @Override
    public void onDestroy() {
        dispatch(61143);
    }

    /**
     * The argument order must match the casts in the permission case: requestCode, permissions
     * array, grantResults array.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dispatch(114571, requestCode, permissions, grantResults);
    }

    /**
     * super.onResume runs inside the dispatched case, before the timeout check.
     */
    @Override
    public void onResume() {
        dispatch(181045);
    }

    /**
     * Gives code holding an id a direct entry into dispatch, with the same reduction and
     * fall-through.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Returns the given URL with the shared query parameters appended, as built by the
     * query-string case.
     */
    public String buildQueryString(String url) {
        return (String) dispatch(166924, url);
    }

    /**
     * Starts the asynchronous visit-summary request. Completion comes through the web-service
     * task's callback, not a return value.
     */
    public void requestVisitSummary() {
        dispatch(197488);
    }

    /**
     * Returns the POST body for page types 5 and 12, already passed through buildQueryString.
     */
    public String buildPostData(Intent intent) {
        return (String) dispatch(157522, intent);
    }

    public void onViewTapped(View view) {
        dispatch(98748, view);
    }

    /**
     * Chrome client installed only for page types 18 and 19. It mirrors load progress into
     * progressBar, dismisses the loading dialog once progress passes 80, and turns file-input
     * requests into the camera permission flow.
     */
    public class WebChromeHandler extends WebChromeClient {
        /**
         * Reduces ids by the same Entropy.lazyHash()-based value as the activity. Unmatched ids
         * return null.
         */
        private Object dispatch(int id, Object... args) {
            Boolean handled = null;
            switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 2:
                    {
                        WebView view = (WebView) args[0];
                        int progress = (Integer) args[1];
                        super.onProgressChanged(view, progress);
                        ProgressBar bar = SimpleWebViewActivity.this.progressBar;
                        if (bar != null) {
                            bar.setProgress(progress);
                        }
                        // The dialog is re-read through getLoadingDialog on each use and may be
                        // null. Progress from 81 to 100 dismisses it: a jump from 70 straight to
                        // 100 dismisses it on the 100 update.
                        if (progress > 80 && SimpleWebViewActivity.getLoadingDialog(SimpleWebViewActivity.this) != null
                                && SimpleWebViewActivity.getLoadingDialog(SimpleWebViewActivity.this).isShowing()) {
                            SimpleWebViewActivity.getLoadingDialog(SimpleWebViewActivity.this).dismiss();
                        }
                        break;
                    }
                case 3:
                    {
                        WebView view = (WebView) args[0];
                        ValueCallback callback = (ValueCallback) args[1];
                        WebChromeClient.FileChooserParams params = (WebChromeClient.FileChooserParams) args[2];
                        try {
                            // A callback that is still outstanding is answered with an empty array
                            // before the new one replaces it, so none is left without a value.
                            ValueCallback<Uri[]> previous = SimpleWebViewActivity.this.filePathCallback;
                            if (previous != null) {
                                previous.onReceiveValue(new Uri[0]);
                            }
                            SimpleWebViewActivity activity = SimpleWebViewActivity.this;
                            activity.filePathCallback = callback;
                            // The rationale and both permission names go to UiHelper together with
                            // request code 104, which onRequestPermissionsResult checks.
                            String rationale = activity.getString(R.string.allow_app_access_insurance);
                            String requiredPermission = SignatureUtil.decodeKeyed("",
                                    (short) (BitHash.getKey() ^ 0xfffffd20), (short) (BitHash.getKey() ^ 0xffffa0dd));
                            short otherKey = (short) (TwisterRandom.getSeed() ^ 0x3b6b);
                            int[] otherCodes = new int["".length()];
                            CharCursor otherCursor = new CharCursor("");
                            int otherLength = 0;
                            while (otherCursor.hasNext()) {
                                int ch = otherCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                otherCodes[otherLength] = strategy.encode(strategy.decode(ch) - (otherKey + otherLength));
                                otherLength++;
                            }
                            String[] permissions = {requiredPermission, new String(otherCodes, 0, otherLength)};
                            // When requestPermissionsWithRationale returns false, the camera opens
                            // at once. Otherwise onRequestPermissionsResult opens it after the
                            // grants arrive.
                            if (!UiHelper.requestPermissionsWithRationale(activity, rationale, permissions, 104)) {
                                SimpleWebViewActivity.callOpenCamera(SimpleWebViewActivity.this);
                            }
                        } catch (RuntimeException e) {
                            Log.i(SimpleWebViewActivity.class.getName(), e.getMessage());
                        }
                        // Returning true tells WebView that this client has taken the callback and
                        // will answer it.
                        handled = true;
                        break;
                    }
                default:
                    return null;
            }
            return handled;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            dispatch(86989, view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
                WebChromeClient.FileChooserParams params) {
            // Casts the Boolean from dispatch. The file-chooser case sets it to true on every
            // path.
            return (Boolean) dispatch(23513, view, callback, params);
        }

        public Object invoke(int id, Object... args) {
            return dispatch(id, args);
        }
    }

    public class JsBridge {
        /**
         * Host activity given at construction. The credentials case sets the result on it and
         * posts back and finish for it.
         */
        public Activity activity;

        public JsBridge(Activity activity) {
            this.activity = activity;
        }

        /**
         * Same id reduction as the activity. The return value is always null.
         */
        private Object dispatch(int id, Object... args) {
            switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    reloadPage();
                    break;
                case 2:
                    // Posted so that onBackPressed runs on the main thread.
                    SimpleWebViewActivity.this.webView.post(() -> SimpleWebViewActivity.this.onBackPressed());
                    break;
                case 3:
                    if (SimpleWebViewActivity.this.webView != null) {
                        // After 750 ms this runs either CredentialsTask (when UiHelper.sdkVersion
                        // is 19 or more) or ReloadRunnable, both given this bridge. Nothing is
                        // scheduled once the WebView has been released.
                        Runnable runnable = UiHelper.sdkVersion >= 19 ? new CredentialsTask(this) : new ReloadRunnable(this);
                        SimpleWebViewActivity.this.webView.postDelayed(runnable, 750L);
                    }
                    break;
                case 4:
                    {
                        // Appointment JSON from the page is stored first, so it is in place
                        // however the permission request turns out.
                        String json = (String) args[0];
                        SimpleWebViewActivity.setAppointmentJson(SimpleWebViewActivity.this, json);
                        Activity host = SimpleWebViewActivity.this;
                        String rationale = host.getString(R.string.allow_app_access_cal_appointment);
                        String requiredPermission = ApkUtils.decodeSingle("",
                                (short) (TwisterRandom.getSeed() ^ 0x1e3d));
                        short otherKey = (short) (SeedStore.nextInt() ^ 0x4c6e);
                        int[] otherCodes = new int["".length()];
                        CharCursor otherCursor = new CharCursor("");
                        int otherLength = 0;
                        while (otherCursor.hasNext()) {
                            int ch = otherCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            otherCodes[otherLength] = strategy.encode(otherKey + otherKey + otherLength + strategy.decode(ch));
                            otherLength++;
                        }
                        // Calendar permissions use request code 102. If no request is needed, the
                        // reminder is saved right away. Otherwise onRequestPermissionsResult saves
                        // it after two grants, or shows the access-denied message.
                        if (!UiHelper.requestPermissionsWithRationale(host, rationale, new String[]{requiredPermission, new String(otherCodes, 0, otherLength)}, 102)) {
                            SimpleWebViewActivity.callSaveAppointmentReminder(SimpleWebViewActivity.this);
                        }
                        break;
                    }
                case 5:
                    {
                        // Credentials entered in the page go back to the calling screen as two
                        // Intent extras under decoded names, with result code 100.
                        String username = (String) args[0];
                        String password = (String) args[1];
                        Intent intent = new Intent();
                        short firstExtraKey = (short) (SeedSource.getSeed() ^ 0xffffc6f4);
                        short firstExtraStep = (short) (SeedSource.getSeed() ^ 0xffff8ba7);
                        int[] firstExtraCodes = new int["".length()];
                        CharCursor firstExtraCursor = new CharCursor("");
                        int firstExtraLength = 0;
                        while (firstExtraCursor.hasNext()) {
                            int ch = firstExtraCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            firstExtraCodes[firstExtraLength] = strategy.encode(firstExtraKey + firstExtraLength + strategy.decode(ch) + firstExtraStep);
                            firstExtraLength++;
                        }
                        intent.putExtra(new String(firstExtraCodes, 0, firstExtraLength), username);
                        short secondExtraKey = (short) (SeedStore.nextInt() ^ 0x27eb);
                        short secondExtraStep = (short) (SeedStore.nextInt() ^ 0x8bb);
                        int[] secondExtraCodes = new int["".length()];
                        CharCursor secondExtraCursor = new CharCursor("");
                        int secondExtraLength = 0;
                        while (secondExtraCursor.hasNext()) {
                            int ch = secondExtraCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            secondExtraCodes[secondExtraLength] = strategy.encode((secondExtraLength * secondExtraStep ^ secondExtraKey) + strategy.decode(ch));
                            secondExtraLength++;
                        }
                        intent.putExtra(new String(secondExtraCodes, 0, secondExtraLength), password);
                        activity.setResult(100, intent);
                        // Back and finish are posted together so that both run on the main thread
                        // after the result is set.
                        SimpleWebViewActivity.this.webView.post(() -> {
                            activity.onBackPressed();
                            activity.finish();
                        });
                        break;
                    }
                // Stores the current time under a preference key. onResume compares a stored
                // timestamp of this kind against five minutes.
                case 6:
                    {
                        Prefs prefs = Prefs.getDefault();
                        long currentTimeMillis = System.currentTimeMillis();
                        prefs.putLong(StringDecoder.decodeString("",
                                (short) (PcgRandom.getSeed() ^ 0xc8e), (short) (PcgRandom.getSeed() ^ 0x5bf6)), currentTimeMillis);
                        break;
                    }
                // Writes 0 under a preference key, the value that onResume's check treats as no
                // timestamp.
                case 7:
                    Prefs.getDefault().putLong(ApkSignatures.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x3671),
                            (short) (TwisterRandom.getSeed() ^ 0x193e)), 0L);
                    break;
                case 9:
                    {
                        WebView view = SimpleWebViewActivity.this.webView;
                        String url = StringDecoder.decodeWithTable("",
                                (short) (SeedStore.nextInt() ^ 0x5c6b), (short) (SeedStore.nextInt() ^ 0x4c4f));
                        // The load is posted because WebView methods have to be called on its UI
                        // thread, not on the bridge thread.
                        view.post(() -> view.loadUrl(url));
                        break;
                    }
                default:
                    return null;
            }
            return null;
        }

        /**
         * Internal route into dispatch, used only inside the bridge.
         */
        private void reloadPage() {
            dispatch(150473);
        }

        /**
         * Public route into dispatch, usable from outside the bridge.
         */
        public void requestReload() {
            dispatch(103445);
        }

        /**
         * Callable from page JavaScript. It forwards to dispatch with no arguments.
         */
        @JavascriptInterface
        public void closeandriodwebview() {
            dispatch(14108);
        }

        @JavascriptInterface
        public void doAutoLogin() {
            dispatch(185732);
        }

        /**
         * The page passes the appointment JSON as one string, forwarded as the only dispatch
         * argument.
         */
        @JavascriptInterface
        public void eCheckinAddToCalendar(String appointmentJson) {
            dispatch(141064, appointmentJson);
        }

        /**
         * Username and password from the page are forwarded in that order. The credentials case
         * reads them by index.
         */
        @JavascriptInterface
        public void processCredentials(String username, String password) {
            dispatch(157522, username, password);
        }

        public Object invoke(int id, Object... args) {
            return dispatch(id, args);
        }

        @JavascriptInterface
        public void verificationCodeSend() {
            dispatch(18814);
        }

        @JavascriptInterface
        public void verificationCodeSuccess() {
            dispatch(122259);
        }
    }

    /**
     * Callback5 implementation that holds the activity in this$0. onMessage, onResult and dispatch
     * all route to invoke, which selects a case by the selector modulo a value mixed from
     * FastRandomSource.getSeed().
     */
    public static class PageCallback implements Callback5 {
        public final SimpleWebViewActivity this$0;

        public PageCallback(SimpleWebViewActivity activity) {
            this$0 = activity;
        }

        /**
         * Only two cases act on the activity's WebView. Every selector returns null.
         */
        private Object invoke(int selector, Object... args) {
            switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 247:
                    {
                        // loads a fixed decoded url
                        WebView view = this$0.webView;
                        short seed1 = (short) (SeedGenerator.nextSeed() ^ 0x4aef);
                        short seed2 = (short) (SeedGenerator.nextSeed() ^ 0x333);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            int value = codec.decode(ch);
                            short[] keys = loader.KeyTable.KEYS;
                            codes[n] = codec.encode(value - (keys[n % keys.length] ^ n * seed2 + seed1));
                            n++;
                        }
                        // Loads the address assembled above into the activity's WebView. The
                        // WebView must still be set.
                        view.loadUrl(new String(codes, 0, n));
                        break;
                    }
                case 649:
                    {
                        String content = (String) args[0];
                        // The message content is rendered only when UrlVersionUtils.isTrustedHost
                        // accepts it. It is loaded as data with a base URL of the server plus a
                        // decoded path, so relative links resolve against that server. The MIME
                        // type and encoding are decoded, and no history URL is given.
                        if (UrlVersionUtils.isTrustedHost(content)) {
                            WebView view = this$0.webView;
                            StringBuilder builder = new StringBuilder().append(Global.getHealowServerUrl());
                            short seed1 = (short) (SlotStore.nextValue() ^ 0xffffe377);
                            short seed2 = (short) (SlotStore.nextValue() ^ 0xffff8ed1);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int n = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                int value = codec.decode(ch);
                                short[] keys = loader.KeyTable.KEYS;
                                codes[n] = codec.encode((keys[n % keys.length] ^ seed1 + seed1 + n * seed2) + value);
                                n++;
                            }
                            view.loadDataWithBaseURL(builder.append(new String(codes, 0, n)).toString(), content,
                                    ZipUtil.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x289d)),
                                    LibraryLoader.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffb5b7), (short) (RandomSource2.nextInt2() ^ 0xffffca06)),
                                    null);
                        }
                        break;
                    }
                default:
                    return null;
            }
            return null;
        }

        /**
         * The message string becomes args[0] for the content-loading case.
         */
        @Override
        public void onMessage(String message) {
            invoke(171365, message);
        }

        @Override
        public void onResult(Object result) {
            invoke(130903, result);
        }

        /**
         * Exposes invoke to callers holding a selector, with the same reduction and null result.
         */
        @Override
        public Object dispatch(int selector, Object... args) {
            return invoke(selector, args);
        }
    }
}
