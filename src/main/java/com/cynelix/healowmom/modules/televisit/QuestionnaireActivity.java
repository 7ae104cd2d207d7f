/*
 * Drives the screen shown before a televisit: the questionnaire or vitals page in a WebView, the
 * consent form, a ready screen, and a countdown that enables the start button 30 minutes before
 * the appointment. onCreate calls bindViews, which reads the appointment, status response and
 * portal user from the launching intent, wires the views and JsBridge, computes secondsRemaining
 * and starts CountdownTask; the form-design value then picks showQuestionnaireForm or
 * showVitalsForm. Page callbacks arrive through JsBridge and are posted back to the UI thread as
 * consent runnables. Accepting consent sends a request through executeAjaxTask whose reply lands
 * in callback, and the start button launches TelevisitCallActivity once showWaitingState has
 * cleared its tag.
 */
package com.cynelix.healowmom.modules.televisit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.televisitappointmentstatus.ApptStatusResponse;
import com.cynelix.healowmom.pojo.televisitappointmentstatus.ContentFormResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.NoTitleBaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;
import unnamed.CrashHandler;
import unnamed.UiHelper;
import unnamed.ViewAnimations;
import unnamed.ProgressWebChromeClient;
import unnamed.BaseWebServiceTask;
import unnamed.SecureWebViewClient;
import unnamed.DateUtils;
import unnamed.CheckedChangeListener;
import unnamed.DialogHelper;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.Callback5;

import integrity.Bias;
import integrity.CharCodec;
import integrity.CharCursor;
import integrity.FormatCipher;
import integrity.IntegrityCheck;
import integrity.KeyCipher;
import integrity.KeyTable;
import integrity.LabelCipher;
import integrity.Mask;
import integrity.MessageCipher;
import integrity.Nonce;
import integrity.Offset;
import integrity.PairCipher;
import integrity.ParamCipher;
import integrity.Pepper;
import integrity.Salt;
import integrity.Seed;
import integrity.TextCipher;
import integrity.Tweak;
import integrity.ValueCipher;

/**
 * Also serves as the click listener that onCreate registers for the back, proceed, review and
 * start controls.
 */
public class QuestionnaireActivity extends NoTitleBaseActivity implements View.OnClickListener {
    public static final String TAG = QuestionnaireActivity.class.getSimpleName();


    /**
     * Title of the current form, set by showQuestionnaireForm or showVitalsForm and reused by
     * showReview, the review links and the submitted-successfully text; it stays empty until one
     * of them runs.
     */
    public String headerText = "";
    public ScrollView contentScroll;
    public RadioButton acceptRadio;
    public RadioButton declineRadio;
    public RadioGroup radioGroup;
    public TextView proceedButton;
    public TextView reviewQuestionText;
    public TextView waitingText;
    public TextView startTelevisitButton;
    public TextView questionTitle;
    public TextView questionVitalsText;
    public LinearLayout waitingLayout;
    public TextView reviewQuestionWaitingText;
    public RelativeLayout backLayout;
    public WebView webView;
    public LocalPortalUser portalUser;
    public int portalUid;
    public int portalApuId;
    public String accessToken, guid, portalUrl;
    public StringBuilder urlBuilder;
    public Dialog progressDialog;
    public int healowUid, relationId;
    public TelevisitAppointment appointment;
    public ApptStatusResponse statusResponse;
    public Timer countdownTimer;
    /**
     * Seconds until the start button is enabled. bindViews writes it on the UI thread and
     * CountdownTask decrements it on the timer thread; zero or less means the call can start now.
     */
    public long secondsRemaining = 0;
    public TimerTask countdownTask;
    /**
     * WaitingHandler on the main looper through which CountdownTask's per-second text reaches the
     * views.
     */
    public Handler countdownHandler;
    /**
     * Set by the JsBridge auth-error methods around opening the PIN screen; flush reloads the
     * review page once and clears it.
     */
    public boolean pendingRefresh = false;
    /**
     * Becomes true only after the consent request reports success in callback, so the consent
     * runnables skip the form even though statusResponse still reports it unsigned.
     */
    public boolean consentSigned=false;

    /**
     * Receives the outcome of the consent request that executeAjaxTask hands to
     * BaseWebServiceTask: onResult handles a parsed ContentFormResponse, and onMessage handles a
     * failure text.
     */
    public Callback5 callback = new Callback5() {
        @Override
        public void onResult(Object object) {
            try {
                // A result of another type, or a null one reaching getStatus, throws a
                // RuntimeException that the catch below logs instead of crashing.
                ContentFormResponse response = (ContentFormResponse) object;
                String success = TextCipher.decode("", (short) (Salt.value() ^ 0x425));
                // On a case-insensitive status match, consent is recorded locally and the ready
                // screen replaces the form. Any other status, null included, leaves the form
                // showing and passes the failure string resource to
                // CommonUtilities.setOrientation.
                if (success.equalsIgnoreCase(response.getStatus())) {
                    consentSigned = true;
                    showReadyScreenFor(QuestionnaireActivity.this);
                } else {
                    CommonUtilities.setOrientation(QuestionnaireActivity.this, R.string.failed_to_accept_consent_form);
                }
                short key = (short) (Nonce.value() ^ 0x6019);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
                    index++;
                }
                // The raw result is logged whether or not consent succeeded; reaching this line
                // means getStatus worked, so object is non-null.
                Log.i(new String(codes, 0, index), object.toString());
            } catch (RuntimeException exception) {
                CommonUtilities.logException(exception, true, TAG,
                        LabelCipher.decode("", (short) (Seed.value() ^ 0x2a87)));
            }
        }

        @Override
        public void onMessage(String message) {
            String msg = message;
            // A null message is replaced by the failed-to-accept consent text before the dialog is
            // built.
            if (message == null) {
                msg = CommonUtilities.getStringResource(QuestionnaireActivity.this, R.string.failed_to_accept_consent_form);
            }
            try {
                Dialog warningDialog = DialogHelper.createSimpleMessage(msg, QuestionnaireActivity.this);
                CommonUtilities.showDialogSafely(QuestionnaireActivity.this, warningDialog);
            } catch (RuntimeException exception) {
                CrashHandler.logThrowableMessage(exception, TAG, exception.getMessage());
            }
        }

        // Routes a numeric call code to the matching callback method.
        @Override
        public Object dispatch(int i, Object... objects) {
            // Both handled codes read objects[0], so callers must pass at least one argument;
            // every other code returns null without a call.
            switch (i % (0x5eca1f1a ^ Seed.value())) {
                case 223:
                    onMessage((String) objects[0]);
                    break;
                case 560:
                    onResult(objects[0]);
                    break;
                default:
                    return null;
            }
            return null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activityquestionnairescreen);
        // bindViews must run first because it sets statusResponse, appointment and every view used
        // below, and it starts the countdown. Without intent extras, statusResponse stays null and
        // the next line throws NullPointerException.
        bindViews();
        guid = SessionManager.getInstance().getUser().getGuid();
        radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));
        String formDesign = statusResponse.getResponse().getQuestionnaireFormDesign();

        // A matching form-design value selects the combined questionnaire page; any other value,
        // null included, gets the vitals-only flow. Both paths set headerText, which the review
        // labels below need.
        if (TextCipher.decodePair("", (short) (Seed.value() ^ 0x7363), (short) (Seed.value() ^ 0x31e7))
                .equalsIgnoreCase(formDesign)) {
            showQuestionnaireForm();
        } else {
            showVitalsForm();
        }
        proceedButton.setOnClickListener(this);
        startTelevisitButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        reviewQuestionText.setOnClickListener(this);
        reviewQuestionWaitingText.setOnClickListener(this);
        String reviewLabel = getString(R.string.review);
        short key = (short) (Salt.value() ^ 0x173f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
            index++;
        }
        String separator = new String(codes, 0, index);
        // Built after the form choice so that headerText is already set; both review links get the
        // same label, separator and title.
        reviewQuestionText.setText(reviewLabel + separator + headerText);
        reviewQuestionWaitingText.setText(getString(R.string.review) + separator + headerText);
    }

    public class JsBridge {

        /**
         * Must be a QuestionnaireActivity, because both consent runnables cast it to that type.
         */
        public Activity activity;
        public final int delayMs = 100;

        public JsBridge(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void teleQueVitalsLoadAuthError(String msg) {
            // The flag is set before the PIN screen starts, so the next flush reloads the review
            // page.
            QuestionnaireActivity.this.pendingRefresh = true;
            HealowApplication.getInstance().startPinActivity(QuestionnaireActivity.this, true);
        }

        @JavascriptInterface
        public void skipVitalsCall() {
            // Hands the consent-or-ready decision to ConsentCheckRunnable on the UI thread instead
            // of touching views from the bridge thread.
            QuestionnaireActivity.getWebViewOf(QuestionnaireActivity.this)
                    .postDelayed(new ConsentCheckRunnable(this), 100L);
        }

        @JavascriptInterface
        public void closeTeleQueVitalsView() {
            String message = KeyCipher.decode("", (short) (Nonce.value() ^ 0x51f9));
            Log.i(message, message);
            // Makes the same consent-or-ready decision through ConsentRecheckRunnable after the
            // page closes its vitals view.
            QuestionnaireActivity.getWebViewOf(QuestionnaireActivity.this)
                    .postDelayed(new ConsentRecheckRunnable(this), 100L);
        }

        @JavascriptInterface
        public void teleQueVitalsAuthError(String msg) {
            short key = (short) (Nonce.value() ^ 0x3e24);
            short step = (short) (Nonce.value() ^ 0x42d7);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
                index++;
            }
            Log.i(new String(codes, 0, index), msg);
            HealowApplication.getInstance().startPinActivity(QuestionnaireActivity.this, true);
            // Unlike teleQueVitalsLoadAuthError, this sets the flag after starting the PIN screen;
            // msg is only logged.
            QuestionnaireActivity.this.pendingRefresh = true;
        }

        // Routes a numeric call code to the matching bridge method.
        public Object dispatch(int i, Object... objects) {
            // Codes 3 and 4 cast objects[0] to String, so they need one argument; codes 1 and 2
            // ignore objects.
            switch (i % (0x5eca1f1a ^ Seed.value())) {
                case 1:
                    closeTeleQueVitalsView();
                    break;
                case 2:
                    skipVitalsCall();
                    break;
                case 3:
                    teleQueVitalsAuthError((String) objects[0]);
                    break;
                case 4:
                    teleQueVitalsLoadAuthError((String) objects[0]);
                    break;
                default:
                    return null;
            }
            return null;
        }

    }

    /**
     * Creates the task that ticks the countdown.
     ***/
    public final void initTimers() {
        // Each call creates a new task. A TimerTask can be scheduled only once, so this must run
        // before startCountdown schedules it.
        countdownTask = new CountdownTask(this);
    }

    public static void onCountdownFinished(QuestionnaireActivity activity) {
        // Called from CountdownTask on the timer thread and from WaitingHandler on the UI thread
        // once no time remains.
        activity.showWaitingState();
    }

    /**
     * Picks the largest whole unit with integer division. For example, 45 gives seconds; 5400 is
     * at least 3600 and below 86400, so it gives 5400/3600 = 1 hour and the half hour is dropped.
     * Results under one day use the waiting-room message, and longer ones use the start-in or
     * start-on messages.
     */
    public final String formatCountdown(long timeLeft) {
        String temp;
        String separator = TextCipher.decode("", (short) (Offset.value() ^ 0xffffef60));

        if (timeLeft < 60L) {//less than 1 minute- show seconds left
            temp = timeLeft + separator + getString(R.string.secs);

        } else if (timeLeft < 3600L) {//Less than 1 hour- show minutes left
            temp = timeLeft / 60L + separator + getString(R.string.mins_1) + separator;
        } else if (timeLeft < 86400L) {//Less than 1 day- show hours left
            temp = timeLeft / 3600L + separator + getString(R.string.hours_1) + separator;
        } else {
            //more than a day
            if (timeLeft <= 2592000L) {
                // Covers one day through exactly 30 days (2592000 s); for example, 200000 s gives
                // 200000/86400 = 2 days.
                return getString(R.string.you_will_be_able_to_start_televisit_in,
                        timeLeft / 86400L + separator + getString(R.string.days) + separator);
            } else {
                // Beyond 30 days a date replaces the duration. It is formatted with datePattern
                // from the UTC date when present, and otherwise from the local appointment
                // Calendar.
                String utcDate = appointment.getUtcDate();
                String datePattern = LabelCipher.reveal("", (short) (Mask.value() ^ 0x6ffd));
                if (utcDate != null) {
                    String formattedUtcDate = DateUtils.formatDateString(appointment.getUtcDate());
                    short key = (short) (Nonce.value() ^ 0x2839);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                        index++;
                    }
                    temp = DateUtils.formatWithPattern(formattedUtcDate, new String(codes, 0, index), datePattern);
                } else {
                    temp = DateUtils.formatCalendar(appointment.getAppointmentTime(), datePattern);
                }
                return getString(R.string.you_will_be_able_to_start_televisit_on, temp);

            }
        }
        // Shared return for the seconds, minutes and hours branches, each of which assigns temp.
        return getString(R.string.you_can_enter_the_virtual_waiting_room_in, temp);

    }

    /**
     * These static wrappers let CountdownTask, WaitingHandler, the consent runnables and JsBridge
     * reach instance methods and the WebView.
     */
    public static String formatCountdownFor(QuestionnaireActivity activity, long timeLeft) {
        return activity.formatCountdown(timeLeft);
    }

    public static void showReadyScreenFor(QuestionnaireActivity activity) {
        activity.showReadyScreen();
    }

    public static void showConsentFormFor(QuestionnaireActivity activity) {
        activity.showConsentForm();
    }

    public static WebView getWebViewOf(QuestionnaireActivity activity) {
        return activity.webView;
    }

    // Routes a numeric call code to the matching static helper.
    public static Object dispatchStatic(int i, Object... objects) {
        // objects[0] must be the target activity, and code 18 also needs a Long in objects[1];
        // only codes 18 and 21 return a value.
        Object result = null;
        switch (i % (0x5eca1f1a ^ Seed.value())) {
            case 17:
                ((QuestionnaireActivity) objects[0]).showWaitingState();
                break;
            case 18:
                result = ((QuestionnaireActivity) objects[0]).formatCountdown((Long) objects[1]);
                break;
            case 19:
                ((QuestionnaireActivity) objects[0]).showReadyScreen();
                break;
            case 20:
                ((QuestionnaireActivity) objects[0]).showConsentForm();
                break;
            case 21:
                result = ((QuestionnaireActivity) objects[0]).webView;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Show the ready state for the ready state.
     ***/
    public final void showReadyScreen() {
        // Shows the waiting layout with the ready title and review link and hides the consent
        // scroll and form WebView; any running countdown keeps going.
        reviewQuestionText.setVisibility(View.VISIBLE);
        questionTitle.setText(R.string.ready_question_mark);
        waitingLayout.setVisibility(View.VISIBLE);
        contentScroll.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
    }
    public final void showWaitingState() {
        // Cancelling stops further ticks. A cancelled Timer cannot schedule again, so
        // startCountdown must not run after this on the same countdownTimer.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
        }
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        waitingText.setVisibility(View.GONE);
        UiHelper.setBackgroundCompat(startTelevisitButton, getResources().getDrawable(R.drawable.starttelevisitorange));
        // onClick launches the call only when this tag is empty; startCountdown sets a derived
        // label instead.
        startTelevisitButton.setTag("");


    }

    /**
     * Reads the intent extras, declares all the views of the layout and sets up the web view and countdown.
     ***/
    public void bindViews() {
        // Without extras, appointment and statusResponse stay null, and the appointment checks
        // near the end of this method throw NullPointerException.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            short key1 = (short) (Tweak.value() ^ 0xffffb212);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] keys = KeyTable.KEYS;
                codes1[index1] = codec.fromCode(code - (keys[index1 % keys.length] ^ key1 + index1));
                index1++;
            }
            appointment = (TelevisitAppointment) extras.getParcelable(new String(codes1, 0, index1));
            short key2 = (short) (Tweak.value() ^ 0xffff8670);
            short step2 = (short) (Tweak.value() ^ 0xffffa1ce);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes2[index2] = codec.fromCode(codec.toCode(ch) - (index2 * step2 ^ key2));
                index2++;
            }
            statusResponse = (ApptStatusResponse) extras.getParcelable(new String(codes2, 0, index2));
        }
        Intent intent = getIntent();
        short key3 = (short) (Tweak.value() ^ 0xffffde8f);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes3[index3] = codec.fromCode(codec.toCode(ch) - (key3 + key3 + index3));
            index3++;
        }
        // Read from the intent even when the extras bundle is absent; initUserDetails may replace
        // it later.
        portalUser = (LocalPortalUser) intent.getParcelableExtra(new String(codes3, 0, index3));
        guid = SessionManager.getInstance().getUser().getGuid();
        webView = (WebView) findViewById(R.id.webviewforquestionandvitals);
        contentScroll = (ScrollView) findViewById(R.id.sccontentformdata);
        acceptRadio = (RadioButton) findViewById(R.id.rbaccept);
        declineRadio = (RadioButton) findViewById(R.id.rbdecline);
        radioGroup = (RadioGroup) findViewById(R.id.rggroup);
        proceedButton = (TextView) findViewById(R.id.tvproceed);
        startTelevisitButton = (TextView) findViewById(R.id.tvstarttelevisit);
        waitingText = (TextView) findViewById(R.id.tvwaitingtext);
        waitingLayout = (LinearLayout) findViewById(R.id.llwaiting);
        questionTitle = (TextView) findViewById(R.id.tvquestiontitle);
        questionTitle.setSelected(true);
        reviewQuestionWaitingText = (TextView) findViewById(R.id.tvreviewquestionwaiting);
        backLayout = (RelativeLayout) findViewById(R.id.rlback);
        reviewQuestionText = (TextView) findViewById(R.id.tvreviewquestion);
        questionVitalsText = (TextView) findViewById(R.id.tvquestionvitalstext);
        acceptRadio.setText(CommonUtilities.parseHtml(getResources().getString(R.string.accepttext)));
        declineRadio.setText(CommonUtilities.parseHtml(getResources().getString(R.string.declinetext)));
        urlBuilder = new StringBuilder();
        // The loading dialog is shared with SecureWebViewClient, showReview (which shows it) and
        // showConsentForm (which dismisses it).
        progressDialog = DialogHelper.createLoadingDialog(this);
        short key4 = (short) (Pepper.value() ^ 0xffffc768);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes4[index4] = codec.fromCode(key4 + key4 + index4 + codec.toCode(ch));
            index4++;
        }
        webView.setTag(new String(codes4, 0, index4));
        CommonUtilities.configureWebView(webView, new SecureWebViewClient(this, progressDialog, webView), null, this, true, true);
        webView.setWebChromeClient(new ProgressWebChromeClient());
        webView.clearHistory();
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(true);
        // Android applies addJavascriptInterface from the next page load on, so the bridge is
        // registered here, before showReview loads the form.
        JsBridge bridge = new JsBridge(this);
        short key5 = (short) (Mask.value() ^ 0x631);
        short shift5 = (short) (Mask.value() ^ 0x7675);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes5[index5] = codec.fromCode(key5 + index5 + codec.toCode(ch) + shift5);
            index5++;
        }
        webView.addJavascriptInterface(bridge, new String(codes5, 0, index5));
        // The timer and handler must exist before initTimers and startCountdown; the main looper
        // makes tick messages arrive on the UI thread.
        countdownTimer = new Timer();
        countdownHandler = new WaitingHandler(this, Looper.getMainLooper());

        initTimers();

        // Seconds left = (appointment ms − now ms)/1000 − 1800, where now is the server's current
        // UTC time from statusResponse. For example, an appointment 2 h after that time gives 7200
        // − 1800 = 5400 s. With neither time set, secondsRemaining stays 0 and startCountdown
        // enables the button at once.
        if (appointment.getUtcDate() != null) {

            long timeLeft = appointment.getUtcAppointmentTime().getTime().getTime();
            Calendar calUtc = DateUtils.parseCalendar(statusResponse.getResponse().getCurrentUTCDateTime(),
                    ParamCipher.decodePair("", (short) (Pepper.value() ^ 0xffff89ac), (short) (Pepper.value() ^ 0xfffff0b0)));
            secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(timeLeft - calUtc.getTime().getTime());
            secondsRemaining -= 1800L;//Enable the start button 30 mins before the appointment start time
        } else if (appointment.getAppointmentTime() != null) {

            long timeLeft = appointment.getAppointmentTime().getTime().getTime();
            Calendar calUser = Calendar.getInstance(Locale.US);
            // This fallback uses the device clock, so the device's time setting directly shifts
            // the countdown.
            secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(timeLeft - calUser.getTime().getTime());
            secondsRemaining -= 1800L;//Enable the start button 30 mins before the appointment start time
        }
        startCountdown();
    }

    /**
     * Loads the healow and portal user details for the appointment.
     ***/
    public void initUserDetails() {
        // healowUid becomes −1 when no user is logged in.
        SessionManager sessionManager = SessionManager.getInstance();
        LocalHealowUser loggedInUser = sessionManager.getUser();
        if (loggedInUser != null) {
            healowUid = loggedInUser.getHealowUid();
        } else {
            healowUid = -1;
        }
        // A null APU id throws here; an empty one means the current portal user. Otherwise the id
        // must parse as an int (else NumberFormatException) and selects a linked portal account
        // through SessionManager, which also needs a logged-in user for getHealowUid.
        if (appointment.getApuId().isEmpty()) {
            portalUser = CommonUtilities.getCurrentPortalUser();
            portalUid = portalUser.getPortalUid();
            portalUrl = portalUser.getPortalUrl();
            accessToken = portalUser.getAccessToken();
            portalApuId = portalUser.getPortalApuId();
            relationId = portalUser.getRelationId();
            return;
        }
        LocalHealowUser healowUser = sessionManager.getUser();
        LocalPortalUser apuUser = sessionManager.getPortalUser(healowUid, healowUser.getHealowUid(),
                Integer.parseInt(appointment.getApuId()));
        portalUid = apuUser.getPortalUid();
        portalUrl = apuUser.getPortalUrl();
        accessToken = apuUser.getAccessToken();
        portalApuId = Integer.parseInt(appointment.getApuId());
        relationId = apuUser.getRelationId();
    }

    /**
     * Execute Ajax Task.
     ***/
    public void executeAjaxTask() {
        // Posts the consent acceptance for this appointment to the portal servlet. portalUrl,
        // portalUid, portalApuId and accessToken come from initUserDetails, which onClick runs
        // just before this.
        String postUrl = portalUrl + Global.getAppServlet();
        Dialog dialog = DialogHelper.createLoadingDialog(this);
        RequestData requestData = new RequestData(2, 11, postUrl);
        requestData.putParam(KeyCipher.decode("", (short) (Pepper.value() ^ 0xffffc6c8)),
                PairCipher.decodePair("", (short) (Seed.value() ^ 0x2006), (short) (Seed.value() ^ 0x644a)));
        String portalUidValue = String.valueOf(portalUid);
        short key1 = (short) (Tweak.value() ^ 0xffffe290);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes1[index1] = codec.fromCode(codec.toCode(ch) - (key1 + key1 + index1));
            index1++;
        }
        requestData.putParam(new String(codes1, 0, index1), portalUidValue);
        String portalApuIdValue = String.valueOf(portalApuId);
        short key2 = (short) (Salt.value() ^ 0x2adb);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes2[index2] = codec.fromCode(key2 + key2 + index2 + codec.toCode(ch));
            index2++;
        }
        requestData.putParam(new String(codes2, 0, index2), portalApuIdValue);
        // The current epoch time in milliseconds goes with every request.
        String epochValue = String.valueOf(Calendar.getInstance().getTimeInMillis());
        short key3 = (short) (Pepper.value() ^ 0xffff90e5);
        short shift3 = (short) (Pepper.value() ^ 0xffffb7ef);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes3[index3] = codec.fromCode(key3 + index3 + codec.toCode(ch) + shift3);
            index3++;
        }
        requestData.putParam(new String(codes3, 0, index3), epochValue);
        String identifierKey = ParamCipher.decodePair("", (short) (Pepper.value() ^ 0xfffff88b),
                (short) (Pepper.value() ^ 0xffffe68e));
        String identifierValue = PairCipher.revealPair("", (short) (Seed.value() ^ 0x234f), (short) (Seed.value() ^ 0x1cc1));
        requestData.putParam(identifierKey, identifierValue);
        requestData.putParam(Global.getParamAccessToken(), accessToken);
        short key4 = (short) (Salt.value() ^ 0x2e61);
        short step4 = (short) (Salt.value() ^ 0x3baf);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            codes4[index4] = codec.fromCode(code - (keys[index4 % keys.length] ^ index4 * step4 + key4));
            index4++;
        }
        requestData.putParam(new String(codes4, 0, index4),
                ValueCipher.decodePair("", (short) (Mask.value() ^ 0x7b9b), (short) (Mask.value() ^ 0x52fb)));
        String encounterId = appointment.getEncounterId();
        short key5 = (short) (Seed.value() ^ 0x4083);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes5[index5] = codec.fromCode((key5 ^ index5) + codec.toCode(ch));
            index5++;
        }
        requestData.putParam(new String(codes5, 0, index5), encounterId);
        // The consent form id comes from statusResponse, so getConsentFormDBO must be non-null
        // here.
        String consentFormId = String.valueOf(statusResponse.getResponse().getConsentFormDBO().getConsentFormId());
        short key6 = (short) (Nonce.value() ^ 0x2711);
        short step6 = (short) (Nonce.value() ^ 0x730d);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            codes6[index6] = codec.fromCode((keys[index6 % keys.length] ^ key6 + key6 + index6 * step6) + code);
            index6++;
        }
        requestData.putParam(new String(codes6, 0, index6), consentFormId);
        short key7 = (short) (Tweak.value() ^ 0xffffb4a6);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes7[index7] = codec.fromCode(key7 + index7 + codec.toCode(ch));
            index7++;
        }
        requestData.putParam(new String(codes7, 0, index7), "");
        String consentFormValue = String.valueOf(1);
        requestData.putParam(ParamCipher.decode("", (short) (Mask.value() ^ 0x6d03)), consentFormValue);
        short key8 = (short) (Tweak.value() ^ 0xfffff5b5);
        short shift8 = (short) (Tweak.value() ^ 0xffffb075);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes8[index8] = codec.fromCode(codec.toCode(ch) - (key8 + index8) - shift8);
            index8++;
        }
        // identifierValue is sent a second time under a separate key.
        requestData.putParam(new String(codes8, 0, index8), identifierValue);
        // Runs with the loading dialog and delivers the parsed ContentFormResponse to callback.
        new BaseWebServiceTask(this, callback, dialog, requestData).execute(new Class[]{ContentFormResponse.class});
    }

    /**
     * Swaps the form WebView for the consent scroll and renders the consent HTML in the separate
     * static WebView. String.format inserts the server content into a template, so the template's
     * format specifiers decide where it appears.
     */
    public final void showConsentForm(){
        reviewQuestionText.setVisibility(View.VISIBLE);
        questionTitle.setText(R.string.televisit_consent_form);
        CommonUtilities.dismissDialog(progressDialog);
        ViewAnimations.hideWithAnimation(webView);
        webView.setVisibility(View.GONE);
        ViewAnimations.showWithAnimation(contentScroll);
        contentScroll.setVisibility(View.VISIBLE);
        CommonUtilities.dismissDialog(progressDialog);

        WebView staticWebView = (WebView) this.findViewById(R.id.webViewstatic);
        CommonUtilities.configureWebView(staticWebView, null, null, this, false, false);

        // First generate the formatted HTML content
        String formattedContent = String.format(
                FormatCipher.decode("", (short) (Nonce.value() ^ 0x54dd)),
                statusResponse.getResponse().getConsentFormDBO().getConsentFormContent()
        );

        short key = (short) (Mask.value() ^ 0x712d);
        short step = (short) (Mask.value() ^ 0x2772);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            codes[index] = codec.fromCode((keys[index % keys.length] ^ key + key + index * step) + code);
            index++;
        }
        // Then use the formatted content in loadData
        staticWebView.loadData(formattedContent, new String(codes, 0, index), null);

    }

    /**
     * Loads the questionnaire or vitals page in the form WebView. It appends the URL-encoded
     * appointment JSON, the ids, guid, a millisecond timestamp and, when given, consentFormData to
     * urlBuilder, then loads the server URL. urlBuilder is created once in bindViews, so text from
     * each call follows whatever earlier calls appended.
     */
    public final void showReview(String consentFormData) {
        // Runs first so that healowUid, relationId, portalUid and portalApuId are current before
        // they go into the URL.
        initUserDetails();
        questionTitle.setText(headerText);
        reviewQuestionText.setVisibility(View.GONE);
        waitingLayout.setVisibility(View.GONE);
        contentScroll.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // SecureWebViewClient received this same dialog in bindViews.
        CommonUtilities.showDialogSafely(this, progressDialog);

        short key1 = (short) (Offset.value() ^ 0xffffd025);
        short shift1 = (short) (Offset.value() ^ 0xffffd7d4);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes1[index1] = codec.fromCode(codec.toCode(ch) - (key1 + index1) + shift1);
            index1++;
        }
        // proceedVitalsJsonObject returns null if encoding fails, and string concatenation then
        // appends the text null.
        urlBuilder.append(new String(codes1, 0, index1) + proceedVitalsJsonObject());

        short key2 = (short) (Nonce.value() ^ 0x4a74);
        short step2 = (short) (Nonce.value() ^ 0x44f7);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            codes2[index2] = codec.fromCode(code - (keys[index2 % keys.length] ^ index2 * step2 + key2));
            index2++;
        }
        urlBuilder.append(new String(codes2, 0, index2) + healowUid);

        short key3 = (short) (Bias.value() ^ 0xffff8432);
        short shift3 = (short) (Bias.value() ^ 0xfffff6f3);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes3[index3] = codec.fromCode(key3 + index3 + codec.toCode(ch) - shift3);
            index3++;
        }
        urlBuilder.append(new String(codes3, 0, index3) + relationId);

        short key4 = (short) (Mask.value() ^ 0x7c62);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes4[index4] = codec.fromCode((key4 ^ index4) + codec.toCode(ch));
            index4++;
        }
        urlBuilder.append(new String(codes4, 0, index4) + portalUid);
        urlBuilder.append(MessageCipher.decodePair("", (short) (Pepper.value() ^ 0xffffd10d),
                (short) (Pepper.value() ^ 0xffffee8b)) + portalApuId);
        urlBuilder.append(KeyCipher.reveal("", (short) (Salt.value() ^ 0x5aff)) + guid);

        short key5 = (short) (Bias.value() ^ 0xffff81ee);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes5[index5] = codec.fromCode(key5 + key5 + key5 + index5 + codec.toCode(ch));
            index5++;
        }
        urlBuilder.append(new String(codes5, 0, index5) + Calendar.getInstance().getTimeInMillis());
        // Only a non-empty consentFormData adds its parameter. The two form methods pass the
        // display-copay value here, and the other callers pass null.
        if (StringUtils.isNotEmpty(consentFormData)) {
            short key6 = (short) (Bias.value() ^ 0xffffcea5);
            short shift6 = (short) (Bias.value() ^ 0xffff98ba);
            int[] codes6 = new int["".length()];
            CharCursor cursor6 = new CharCursor("");
            int index6 = 0;
            while (cursor6.hasNext()) {
                int ch = cursor6.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes6[index6] = codec.fromCode(codec.toCode(ch) - (key6 + index6) - shift6);
                index6++;
            }
            urlBuilder.append(new String(codes6, 0, index6) + consentFormData);
        }

        webView.loadUrl(Global.getHealowServerUrl() + TextCipher.reveal("", (short) (Salt.value() ^ 0x3a59)) + urlBuilder,
                CommonUtilities.getQueryParams());
    }


    /**
     * Chooses the first view for a vitals-only visit. When the vitals data matches, a matching
     * copay flag reopens the review with the copay value. Otherwise the consent form shows if
     * consent is enabled and the server form is unsigned with a positive id and content, and the
     * ready screen shows if not. Any other vitals value opens the review page directly.
     */
    public final void showVitalsForm() {
        headerText = getString(R.string.vitals);

        String additionalField = statusResponse.getResponse().getVitalsData();
        short key1 = (short) (Pepper.value() ^ 0xffffe106);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            codes1[index1] = codec.fromCode((keys[index1 % keys.length] ^ key1 + key1 + index1) + code);
            index1++;
        }

        if(new String(codes1, 0, index1).equalsIgnoreCase(additionalField)){
            String displayCopay = statusResponse.getResponse().getDisplayCopay();
            boolean showReadyScreen = true;
            if (LabelCipher.reveal("", (short) (Bias.value() ^ 0xffff8d8e)).equalsIgnoreCase(displayCopay)) {
                showReview(statusResponse.getResponse().getDisplayCopay());
                showReadyScreen = false;
            } else {
                String consentFormStatus=statusResponse.getResponse().getEnableTeleVisitConsentForm();
                short key2 = (short) (Offset.value() ^ 0xfffff059);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes2[index2] = codec.fromCode(codec.toCode(ch) - (key2 + key2 + key2 + index2));
                    index2++;
                }
                if (new String(codes2, 0, index2).equalsIgnoreCase(consentFormStatus)
                        && statusResponse.getResponse().getConsentFormDBO().getConsentFormSigned() == 0
                        && statusResponse.getResponse().getConsentFormDBO().getConsentFormId() > 0
                        && statusResponse.getResponse().getConsentFormDBO().getConsentFormContent() != null
                        && statusResponse.getResponse().getConsentFormDBO().getConsentFormContent().length() > 0) {
                    showConsentForm();
                    showReadyScreen = false;
                }
            }
            if (showReadyScreen) {
                showReadyScreen();
            }
        } else {
            showReview(null);
        }
        // Runs on every path, after headerText has been set above.
        questionVitalsText.setText(getString(R.string.the_headertext_has_been_submitted_successfully, headerText));
    }

    /**
     * Builds a JSON object of appointment fields: encounter, provider id, a constant 0, facility,
     * visit type, provider full name, date and start time. It logs the object and returns it
     * URL-encoded for the showReview query.
     */
    public String proceedVitalsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        String encounterKey = TextCipher.reveal("", (short) (Salt.value() ^ 0x4fe2));
        try {
            jsonObject.put(encounterKey, appointment.getEncounterId());

            short key1 = (short) (Offset.value() ^ 0xffffc8b0);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] keys = KeyTable.KEYS;
                codes1[index1] = codec.fromCode((keys[index1 % keys.length] ^ key1 + key1 + index1) + code);
                index1++;
            }
            jsonObject.put(new String(codes1, 0, index1), appointment.getProviderEcwId());

            short key2 = (short) (Bias.value() ^ 0xffffa885);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes2[index2] = codec.fromCode(codec.toCode(ch) - (key2 ^ index2));
                index2++;
            }
            jsonObject.put(new String(codes2, 0, index2), 0);

            short key3 = (short) (Bias.value() ^ 0xffffa0d5);
            int[] codes3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes3[index3] = codec.fromCode(codec.toCode(ch) - (key3 + key3 + key3 + index3));
                index3++;
            }
            jsonObject.put(new String(codes3, 0, index3), appointment.getFacilityId());

            short key4 = (short) (Bias.value() ^ 0xfffff156);
            int[] codes4 = new int["".length()];
            CharCursor cursor4 = new CharCursor("");
            int index4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] keys = KeyTable.KEYS;
                codes4[index4] = codec.fromCode(code - (keys[index4 % keys.length] ^ key4 + index4));
                index4++;
            }
            jsonObject.put(new String(codes4, 0, index4), appointment.getVisitType());

            short key5 = (short) (Offset.value() ^ 0xffffeac2);
            short step5 = (short) (Offset.value() ^ 0xfffffb47);
            int[] codes5 = new int["".length()];
            CharCursor cursor5 = new CharCursor("");
            int index5 = 0;
            while (cursor5.hasNext()) {
                int ch = cursor5.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes5[index5] = codec.fromCode(codec.toCode(ch) - (index5 * step5 ^ key5));
                index5++;
            }
            String providerNameKey = new String(codes5, 0, index5);
            StringBuilder providerName = new StringBuilder().append(appointment.getProviderFname());
            short key6 = (short) (Mask.value() ^ 0x4208);
            int[] codes6 = new int["".length()];
            CharCursor cursor6 = new CharCursor("");
            int index6 = 0;
            while (cursor6.hasNext()) {
                int ch = cursor6.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes6[index6] = codec.fromCode(codec.toCode(ch) - (key6 + key6 + index6));
                index6++;
            }
            // The provider name is the first name, a separator, then the last name; a null part is
            // appended as the text null.
            jsonObject.put(providerNameKey, providerName.append(new String(codes6, 0, index6))
                    .append(appointment.getProviderLname()).toString());

            short key7 = (short) (Tweak.value() ^ 0xffffa781);
            int[] codes7 = new int["".length()];
            CharCursor cursor7 = new CharCursor("");
            int index7 = 0;
            while (cursor7.hasNext()) {
                int ch = cursor7.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes7[index7] = codec.fromCode(key7 + key7 + index7 + codec.toCode(ch));
                index7++;
            }
            // Uses the formatted UTC date when present, otherwise the appointment's local date
            // string.
            jsonObject.put(new String(codes7, 0, index7), appointment.getUtcDate() != null
                    ? DateUtils.formatDateString(appointment.getUtcDate()) : appointment.getDate());

            short key8 = (short) (Bias.value() ^ 0xffffb528);
            short shift8 = (short) (Bias.value() ^ 0xffff9100);
            int[] codes8 = new int["".length()];
            CharCursor cursor8 = new CharCursor("");
            int index8 = 0;
            while (cursor8.hasNext()) {
                int ch = cursor8.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes8[index8] = codec.fromCode(key8 + index8 + codec.toCode(ch) + shift8);
                index8++;
            }
            String startTimeKey = new String(codes8, 0, index8);
            String startTime;
            // Without a UTC date, the stored start time is used as it is. With one, the formatted
            // UTC date is converted from fromPattern to toPattern.
            if (appointment.getUtcDate() == null) {
                startTime = appointment.getStartTime();
            } else {
                String utcDate = DateUtils.formatDateString(appointment.getUtcDate());
                String fromPattern = ParamCipher.decodePair("", (short) (Nonce.value() ^ 0x3218),
                        (short) (Nonce.value() ^ 0x7af4));
                String toPattern = PairCipher.revealPair("", (short) (Tweak.value() ^ 0xffffe2e8),
                        (short) (Tweak.value() ^ 0xffff9d67));
                startTime = DateUtils.formatWithPattern(utcDate, fromPattern, toPattern);
            }
            jsonObject.put(startTimeKey, startTime);
        } catch (JSONException e) {
            // Only logged; fields put before the failure stay in the object, which is still
            // encoded below.
            CrashHandler.logThrowableMessage(e, QuestionnaireActivity.class.getName(), e.getMessage());
        }
        short logKey = (short) (Mask.value() ^ 0x726a);
        short logStep = (short) (Mask.value() ^ 0x4933);
        int[] logCodes = new int["".length()];
        CharCursor logCursor = new CharCursor("");
        int logIndex = 0;
        while (logCursor.hasNext()) {
            int ch = logCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            logCodes[logIndex] = codec.fromCode(code - (keys[logIndex % keys.length] ^ logIndex * logStep + logKey));
            logIndex++;
        }
        String logTag = new String(logCodes, 0, logIndex);
        String decodeString = null;
        try {
            Log.i(logTag, jsonObject.toString());
            String json = jsonObject.toString();
            String charset = ValueCipher.decodePair("", (short) (Pepper.value() ^ 0xffff84d6),
                    (short) (Pepper.value() ^ 0xffffd3e1));
            // URLEncoder.encode throws UnsupportedEncodingException for an unknown charset name;
            // the catch logs it and decodeString stays null.
            decodeString = URLEncoder.encode(json, charset);
        } catch (RuntimeException | UnsupportedEncodingException exception) {
            CrashHandler.logThrowableMessage(exception, QuestionnaireActivity.class.getName(), exception.getMessage());
        }
        return decodeString;
    }
    /**
     * Makes the same decision as showVitalsForm, except that the questionnaire data and the vitals
     * data must both equal proceedText.
     */
    public final void showQuestionnaireForm() {
        headerText = getString(R.string.questionnaire_and_vitals);

        String additionalField = statusResponse.getResponse().getQuestionnaireDataResponse();
        String proceedText = KeyCipher.decode("", (short) (Bias.value() ^ 0xffffb9da));
        // If either value differs, or is null, the review page opens first.
        if (proceedText.equalsIgnoreCase(additionalField) && proceedText.equalsIgnoreCase(statusResponse.getResponse().getVitalsData())) {
            String displayCopay = statusResponse.getResponse().getDisplayCopay();
            boolean showReadyScreen = true;
            if (PairCipher.decodePair("", (short) (Tweak.value() ^ 0xffffe5c2), (short) (Tweak.value() ^ 0xffff9c4e))
                    .equalsIgnoreCase(displayCopay)) {
                showReview(statusResponse.getResponse().getDisplayCopay());
                showReadyScreen = false;
            } else {
                String consentFormStatus=statusResponse.getResponse().getEnableTeleVisitConsentForm();
                if (MessageCipher.decode("", (short) (Bias.value() ^ 0xfffff575)).equalsIgnoreCase(consentFormStatus)
                        && statusResponse.getResponse().getConsentFormDBO().getConsentFormSigned() == 0
                        && statusResponse.getResponse().getConsentFormDBO().getConsentFormId() > 0
                        && statusResponse.getResponse().getConsentFormDBO().getConsentFormContent() != null
                        && statusResponse.getResponse().getConsentFormDBO().getConsentFormContent().length() > 0) {
                    showConsentForm();
                    showReadyScreen = false;
                }
            }
            if (showReadyScreen) {
                showReadyScreen();
            }
        } else {
            showReview(null);
        }

        // The success text names the questionnaire from statusResponse along with headerText.
        questionVitalsText.setText(getString(R.string.the_have_been_submitted_successfully,
                statusResponse.getResponse().getQuestionnaireName(), headerText));
    }

    /**
     * Sets the proceed button to half opacity unless Accept is checked. This is visual only;
     * onClick separately refuses to proceed without Accept.
     */
    private void updateProceedAlpha(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbaccept) {
            proceedButton.setAlpha(1.0f);
        } else {
            proceedButton.setAlpha(0.5f);
        }
    }

    public void onRadioCheckedChanged(RadioGroup group, int checkedId) {
        updateProceedAlpha(group, checkedId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlback:
                onBackPressed();
                break;

            case R.id.tvproceed:
                // Consent is sent only with Accept checked. initUserDetails must come before
                // executeAjaxTask because the request reads the portal fields it sets.
                if (radioGroup.getCheckedRadioButtonId() == R.id.rbaccept) {
                    initUserDetails();
                    executeAjaxTask();
                }
                break;

            case R.id.tvreviewquestionwaiting:
                showReview(null);
                break;
            case R.id.tvreviewquestion:
                showReview(null);
                break;
            case R.id.tvstarttelevisit:
                // startCountdown or showWaitingState always sets the tag during bindViews, so
                // getTag is non-null here; any non-empty tag makes the tap do nothing.
                if (startTelevisitButton.getTag().toString().isEmpty()) {
                    Intent intent = new Intent(this, TelevisitCallActivity.class);
                    short key1 = (short) (Tweak.value() ^ 0xffffae51);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes1[index1] = codec.fromCode(key1 + index1 + codec.toCode(ch));
                        index1++;
                    }
                    intent.putExtra(new String(codes1, 0, index1), appointment);
                    short key2 = (short) (Nonce.value() ^ 0x64c8);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes2[index2] = codec.fromCode(key2 + key2 + key2 + index2 + codec.toCode(ch));
                        index2++;
                    }
                    intent.putExtra(new String(codes2, 0, index2), portalUser);
                    // Any Exception from IntegrityCheck.run is ignored, so the call activity
                    // starts either way.
                    try {
                        IntegrityCheck.run();
                    } catch (Exception e) {

                    }
                    startActivity(intent);
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer so that no tick reaches the activity after it is destroyed; purge
        // removes the cancelled tasks from the timer's queue.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
        }
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        super.onDestroy();
    }

    public final void startCountdown() {
        // With time left, the waiting text shows. Below 86400 s, the task ticks every 1000 ms
        // starting now, and scheduling it a second time would throw IllegalStateException. At
        // 86400 s or more, one static message is set (100000 s gives 1 day) with no ticking. With
        // zero or negative time, the waiting state is shown at once.
        if (secondsRemaining > 0L) {
            waitingText.setVisibility(View.VISIBLE);
            long remaining = secondsRemaining;
            if (remaining < 86400L) {
                countdownTimer.scheduleAtFixedRate(countdownTask, 0L, 1000L);
            } else {
                waitingText.setText(CommonUtilities.parseHtml(formatCountdown(remaining)));
            }
            startTelevisitButton.setTag(LabelCipher.decode("", (short) (Salt.value() ^ 0x2b86)));
            return;
        }
        showWaitingState();
    }

    @Override
    public void flush() {
        // Refreshes user details on every call, and reloads the review page only once after a page
        // auth error has set pendingRefresh.
        super.flush();
        initUserDetails();
        if (pendingRefresh) {
            showReview(null);
            pendingRefresh = false;
        }
    }

    // Routes a numeric call code to the matching method.
    @Override
    public Object dispatch(int i, Object... objects) {
        // Unhandled codes go to the base class's dispatch with the already-reduced code. Cases 11
        // and 22 need a RadioGroup and an Integer in objects, and case 8 needs a Long.
        int caseCode = i % (0x5eca1f1a ^ Seed.value());
        switch (caseCode) {
            case 1:
                startCountdown();
                return null;
            case 2:
                executeAjaxTask();
                return null;
            case 3:
                return proceedVitalsJsonObject();
            case 4:
                showConsentForm();
                return null;
            case 5:
                showReadyScreen();
                return null;
            case 6:
                showWaitingState();
                return null;
            case 7:
                initUserDetails();
                return null;
            case 8:
                return formatCountdown((Long) objects[0]);
            case 9:
                bindViews();
                return null;
            case 10:
                initTimers();
                return null;
            case 11:
            case 22:
                updateProceedAlpha((RadioGroup) objects[0], (Integer) objects[1]);
                return null;
            case 12:
                showReview((String) objects[0]);
                return null;
            case 13:
                showVitalsForm();
                return null;
            case 14:
                showQuestionnaireForm();
                return null;
            case 23:
                onCreate((Bundle) objects[0]);
                return null;
            case 24:
                onDestroy();
                return null;
            case 231:
                flush();
                return null;
            case 1604:
                onClick((View) objects[0]);
                return null;
            default:
                return super.dispatch(caseCode, objects);
        }
    }

}
