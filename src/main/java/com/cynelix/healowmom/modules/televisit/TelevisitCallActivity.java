package com.cynelix.healowmom.modules.televisit;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.cynelix.healowmom.customloader.CustomLoader;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.callingdetail.CallingDetail;
import com.cynelix.healowmom.pojo.invitecontact.ThumbnailData;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.pojo.settings.SettingsResponse;
import com.cynelix.healowmom.pojo.televisitchat.PracticeMessage;
import com.cynelix.healowmom.pojo.televisitchat.TelevisitChatHistory;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.NoTitleBaseActivity;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import unnamed.ApiCallback;
import unnamed.BaseWebServiceTask;
import unnamed.RequestData;
import unnamed.CrashHandler;
import unnamed.DialogHelper;
import unnamed.DisplayNameDialog;
import unnamed.PracticeMessageFragment;
import unnamed.PublisherControlFragment;
import unnamed.TelevisitCallEndListener;
import unnamed.TelevisitChatFragment;
import unnamed.TelevisitContactManager;
import unnamed.TelevisitThumbnailListener;
import unnamed.ThumbnailAdapter;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.view.Window;
import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.Global;
import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.UiHelper;
import unnamed.MenuVisibility;
import androidx.constraintlayout.widget.ConstraintSet;
import unnamed.DistanceFormatter;
import unnamed.DateUtils;
import unnamed.UrlVersionUtils;
import unnamed.SessionManager;
import unnamed.CallEndTask;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.Callback5;
import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import integrity.ByteDecoder;
import integrity.CharCursor;
import integrity.KeyDecoder;
import integrity.KeyTable;
import app.integrity.Prng;
import integrity.RuntimeCheck;
import integrity.StringDecoder;
import integrity.TextCodec;
import app.integrity.TwisterRandom;
import integrity.WordDecoder;
import app.integrity.XorShiftRandom;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.ViewGroup;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import unnamed.CallDialogRunnable;
import unnamed.ContextUtils;
import androidx.core.app.ActivityCompat;
import unnamed.TelevisitDialogTask;
import app.integrity.AppEnvironment;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoderQL;
import app.integrity.Utils;
import com.cynelix.healowmom.R;

/**
 * A call screen that is its own listener for the session, its connections, stream property changes
 * and signals, for the publisher and its camera, for each subscriber's connection, video and audio
 * level, for the publisher control fragment and for view clicks; each callback goes through the
 * numbered dispatch.
 */
public class TelevisitCallActivity extends NoTitleBaseActivity implements
        Session.SessionListener,
        Session.ConnectionListener,
        Session.StreamPropertiesListener,
        PublisherKit.PublisherListener,
        SubscriberKit.VideoListener,
        SubscriberKit.SubscriberListener,
        SubscriberKit.AudioLevelListener,
        PublisherControlFragment.PublisherControlListener,
        Session.SignalListener,
        View.OnClickListener, Publisher.CameraListener {

    /**
     * A deferred step with a numbered dispatch of its own, shaped like the other nested callback
     * types here.
     */
    public interface PendingAction {
        void perform();

        Object dispatch(int p0, Object... p1);
    }

    public ImageView cameraToggleIcon;
    public TextView nameLabel;
    /**
     * Selects group-call handling: an incoming chat name is resolved through participant identity,
     * a dropped non-screen stream goes through onStreamDropped2, settings are requested at
     * start-up, and case 94 answers false.
     */
    public boolean isGroupCall;
    /**
     * A timer that case 23 cancels when one exists; the null check there lets it be cancelled
     * before any timer was made.
     */
    public Timer pollTimer;
    /**
     * Despite its name this is the unread chat count behind countBadge: case 81 adds one for each
     * message that arrives while the chat is hidden, and cases 25 and 65 set it back to 0 and hide
     * the badge.
     */
    public int retryCount;
    public ConstraintLayout callContainer;
    public Handler timerHandler;
    public ImageView infoIcon;
    public Dialog endCallDialog;
    public Dialog leaveCallDialog;
    public Dialog reconnectDialog;
    public Dialog deviceSwitchDialog;
    /**
     * This and chatAdapter hold no value set by the call code shown; the practice message
     * fragments in use are practiceMessageFragment and practiceMessageInHoldFragment.
     */
    public PracticeMessageFragment contactAdapter;
    public PracticeMessageFragment chatAdapter;
    public LinearLayout chatContainer;
    public RelativeLayout chatLayout;
    public DisplayNameDialog displayNameDialog;
    public CountDownTimer connectTimer;
    public RecyclerView messageListView;
    public LinearLayout bottomBar;
    public ThumbnailAdapter thumbnailAdapter;
    public RelativeLayout contentContainer;
    public TextView infoText;
    public LinearLayoutManager layoutManager;
    public RelativeLayout pipContainer;
    /**
     * The thumbnail whose view fills the main zoom layout; case 103 sets it to null when the
     * provider placeholder is shown, and cases 95, 97 and 129 replace it when its stream goes or
     * another thumbnail is tapped.
     */
    public ThumbnailData activeThumbnail;
    public int networkRetryCount;
    public RelativeLayout cameraPreviewLayout;
    public LinearLayout controlsLayout;
    public TextView hintText;
    public CountDownTimer reconnectTimer;
    public ArrayList<String> participantList;
    public ImageView cameraSwitchIcon;
    /**
     * Used only by the pause case (160), which sends the leave signal on it when it is not null;
     * the call itself runs on secondarySession.
     */
    public Session primarySession;
    /**
     * The video session of the visit, built and connected in case 1 from the fetched calling
     * details; nearly every signal, publish and subscribe goes through it, and most cases check it
     * for null first.
     */
    public Session secondarySession;
    public ArrayList<TelevisitChatHistory> chatHistory;
    /**
     * The patient's own camera and microphone stream; null before publishing starts and after case
     * 87 unpublishes it, and many cases do nothing while it is null.
     */
    public Publisher publisher;
    public ImageView audioIcon;
    /**
     * The subscriber to the provider's camera stream; case 48 replaces it, and the stream-dropped
     * case sets it back to null when the provider's stream goes.
     */
    public Subscriber providerSubscriber;
    public RelativeLayout videoContainer;
    /**
     * The subscriber to a shared screen from the provider (case 45); case 97 sets it back to null
     * when that stream ends.
     */
    public Subscriber secondSubscriber;
    public TextView callTimerText;
    public PinchToZoomLayout pinchLayout;
    public TextView callStatusText;
    public RelativeLayout remoteVideoLayout;
    public TextView doctorNameText;
    public ConstraintLayout rootLayout;
    public TextView callTimeView;
    public PublisherControlFragment publisherControlFragment;
    public ImageView endCallIcon;
    public TelevisitChatFragment chatFragment;
    public ProgressBar progressBar;
    public TextView countBadge;
    public TextView participantNameText;
    public TextView waitingText;
    /**
     * The portal's answer to the session-details request, stored by sessionDetailsCallback; case 1
     * reads the API key, session id and token from it, so it must be set before that case runs.
     */
    public CallingDetail callingDetail;
    public TextView networkStatusText;
    public TextView appointmentTimeText;
    /**
     * The appointment passed in the intent (case 53); its encounter id goes into the portal
     * request and signals, and its provider id decides whether a signal is accepted as the
     * provider's.
     */
    public TelevisitAppointment appointment;
    public CustomLoader loader;
    public TextView providerNameText;
    public LocalPortalUser currentUser;
    public TextView patientNameText;
    /**
     * Keyed by integer id; the call code shown reads and writes the subscribers and
     * typedSubscribers maps instead.
     */
    public final Map<Integer, Subscriber> subscribersById = new HashMap<>();
    /**
     * Listens for one local broadcast action, registered in the creation case and unregistered in
     * the destroy case: with the boolean extra set it resets the contact manager, and otherwise it
     * shows the could-not-send-invite message.
     */
    public final BroadcastReceiver inviteReceiver = new BroadcastReceiver() {
        // Routes calls by operation code.
        private Object handle(int op, Object... args) {
            // The operation number is reduced by a runtime key before it is matched, so
            // onReceive's fixed number reaches the single case only once the key is applied; any
            // other result returns null.
            switch (op % (0x5eca1f1a ^ Entropy.value())) {
                case 2:
                    {
                        Context context = (Context) args[0];
                        Intent intent = (Intent) args[1];
                        String action = intent.getAction();
                        short key = (short) (BitHash.value() ^ 0xffffa27a);
                        // Builds the expected action text one character at a time from the source
                        // text, a runtime key and the shared key table; the result is compared
                        // with the intent's action below.
                        int[] codes = new int["".length()];
                        app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int code = strategy.toCode(ch);
                            short[] keys = app.integrity.KeyTable.KEYS;
                            codes[index] = strategy.fromCode(code - (keys[index % keys.length] ^ key + index));
                            index++;
                        }
                        // Intents with any other action are ignored and the receiver does nothing.
                        if (action.equals(new String(codes, 0, index))) {
                            // A missing extra reads as false, so an intent without it takes the
                            // error branch and shows the unable-to-send-invite message.
                            if (intent.getBooleanExtra(app.integrity.StringDecoder.decode("",
                                    (short) (Entropy.value() ^ 0xd), (short) (Entropy.value() ^ 0x687c)), false)) {
                                TelevisitContactManager.getInstance().reset();
                            } else {
                                CommonUtilities.showMessage(TelevisitCallActivity.this,
                                        com.cynelix.healowmom.R.string.sorry_unable_to_send_invite);
                            }
                        }
                        return null;
                    }
                default:
                    return null;
            }
        }

        // Always passes the same number with the context and intent, so every broadcast goes
        // through one case.
        @Override
        public void onReceive(Context context, Intent intent) {
            handle(171625, context, intent);
        }

        // Lets a caller run a case of this receiver by number, with the same key reduction as
        // onReceive.
        public Object dispatch(int op, Object... args) {
            return handle(op, args);
        }
    };
    /**
     * Remote streams seen by the session: the stream-received case adds each one, and the
     * stream-dropped case removes it again once the list is not empty.
     */
    public final ArrayList<Stream> streams = new ArrayList<>();
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread whatever thread posts
     * it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Map<Integer, Subscriber> pendingSubscribers = new HashMap<>();
    public final int maxParticipants;
    /**
     * Starts true; case 102 returns it, and no shown case changes it.
     */
    public boolean isCallActive;
    /**
     * Mirrors the publisher's audio state after each change (cases 62 and 744); case 100 returns
     * it.
     */
    public boolean audioEnabled;
    /**
     * Starts at 1, the same value case 101 sets together with camera id 1; the camera-changed case
     * overwrites it with the id it reports.
     */
    public int attemptCount;
    /**
     * Set by the doctor-joined signal (case 77) and cleared in case 105; when it is false at the
     * provider's departure the chat is reset, and case 68 calls finishCall.
     */
    public boolean callStarted;
    public long callStartTime;
    /**
     * True once another client is known to be in the call (cases 19 and 43, and group calls at
     * start-up); the stream-dropped case clears it when the provider's stream goes, and case 87
     * reads it to stay audio only.
     */
    public boolean isCallConnected;
    public boolean holdRequested;
    public boolean isAudioOnly;
    public int callDurationSeconds;
    /**
     * Set from the portal settings in settingsCallback; stays false when the settings cannot be
     * read.
     */
    public boolean dummyNameGroupEnabled;
    /**
     * Cleared by both answers of settingsCallback, success or failure.
     */
    public boolean settingsRequestPending;
    /**
     * When true, either answer of the settings request turns video on through setVideoEnabled.
     */
    public boolean waitingForSettings;
    /**
     * Despite its name it is the time of the last accepted thumbnail swap; case 129 ignores taps
     * that come less than 1000 ms after it.
     */
    public long lastBackPressTime;
    /**
     * Case 106 starts the dialog task only while this is true, and case 131 clears it once the
     * publisher resumes.
     */
    public boolean isChatOpen;
    public int retryAttempt;
    public long reconnectStartTime;
    public boolean cameraSwitchRequested;
    public int reconnectAttemptCount;
    /**
     * Receives the answer to the session-details request of case 31: a message shows a dialog, and
     * a result is stored in callingDetail before the session is refreshed.
     */
    public final Callback5 sessionDetailsCallback;
    public boolean cameraOff;
    public boolean muteRequested;
    public boolean cameraOn;
    public boolean isChatEnabled;
    public int callDuration;
    public String pendingSignal;
    /**
     * Receives the answer to the portal settings request made at start-up for group calls.
     */
    public final Callback5 settingsCallback;
    /**
     * Listens for two local broadcast actions registered in the creation case: one installs a new
     * call-end listener and the other asks for permissions again.
     */
    public final BroadcastReceiver callReceiver;
    public long lastToggleTime;
    /**
     * The thumbnail strip's listener, built once in the constructor around this activity.
     */
    public final ThumbnailAdapter.StreamListener adapterListener;

    /**
     * Sets every flag to its starting state; the maps and lists declared with initializers already
     * exist when this body runs, since field initializers run first.
     */
    public TelevisitCallActivity() {
        // Holds 102, the same number passed as the permission request code in the creation case
        // and checked in the permission-result case.
        maxParticipants = 102;
        isCallActive = true;
        audioEnabled = true;
        // Starts the camera id at 1, which cases 36 and 101 also use.
        attemptCount = 1;
        // practiceMessages has no initializer of its own, so this line makes the list that case 92
        // inserts into and case 72 returns.
        practiceMessages = new ArrayList<>();
        callStarted = false;
        callStartTime = 0L;
        isCallConnected = false;
        holdRequested = false;
        isAudioOnly = false;
        callDurationSeconds = 0;
        dummyNameGroupEnabled = false;
        settingsRequestPending = false;
        waitingForSettings = false;
        lastBackPressTime = 0L;
        isChatOpen = false;
        retryAttempt = 0;
        reconnectStartTime = 0L;
        cameraSwitchRequested = false;
        reconnectAttemptCount = 0;
        // Turns the portal's answer into a dialog or a session refresh; both branches catch
        // RuntimeException so a failure never leaves the callback.
        sessionDetailsCallback = new Callback5() {
            // Routes calls by operation code.
            private Object handle(int op, Object... args) {
                // Numbers are reduced by the same kind of runtime key; the failure branch takes a
                // String and the result branch an Object.
                switch (op % (0x5eca1f1a ^ Entropy.value())) {
                    case 223:
                        {
                            String s = (String) args[0];
                            // A null failure text falls back to the failed-to-get-session-details
                            // string, so the dialog never shows an empty message.
                            String message = s == null
                                    ? CommonUtilities.getStringResource(TelevisitCallActivity.this,
                                    com.cynelix.healowmom.R.string.failed_to_get_session_details) : s;
                            try {
                                // Building or showing the dialog can fail, for example when the
                                // activity is going away; the catch logs the exception through
                                // CrashHandler instead of letting it leave the callback.
                                Dialog dialog = DialogHelper.createSimpleMessage(message, TelevisitCallActivity.this);
                                CommonUtilities.showDialogSafely(TelevisitCallActivity.this, dialog);
                                break;
                            } catch (RuntimeException e) {
                                String errorMessage = e.getMessage();
                                short key = (short) (SeedSource.value() ^ 0xffffede9);
                                int[] codes = new int["".length()];
                                app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(ch);
                                    codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + index));
                                    index++;
                                }
                                CrashHandler.logThrowableMessage(e, new String(codes, 0, index), errorMessage);
                                break;
                            }
                        }
                    case 560:
                        {
                            // The result branch: the parsed answer of the portal request.
                            Object res = (Object) args[0];
                            short key = (short) (SeedStore.value() ^ 0x2994);
                            int[] codes = new int["".length()];
                            app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                int code = strategy.toCode(ch);
                                short[] keys = app.integrity.KeyTable.KEYS;
                                codes[index] = strategy.fromCode((keys[index % keys.length] ^ key + key + index) + code);
                                index++;
                            }
                            String tag = new String(codes, 0, index);
                            try {
                                // A null result throws on toString before callingDetail is
                                // assigned, and a result of another type throws on the cast;
                                // either way the catch logs it and the old details stay in place.
                                Log.i(tag, res.toString());
                                TelevisitCallActivity activity = TelevisitCallActivity.this;
                                activity.callingDetail = (CallingDetail) res;
                                // Goes through dispatchStatic, so the refresh runs with the
                                // details just stored.
                                TelevisitCallActivity.refreshSession(activity);
                                break;
                            } catch (RuntimeException e) {
                                String label = ByteHelper.decode("",
                                        (short) (Entropy.value() ^ 0x48e0));
                                short key1 = (short) (PcgRandom.value() ^ 0x3564);
                                int[] codes1 = new int["".length()];
                                app.integrity.CharCursor cursor1 = new app.integrity.CharCursor("");
                                int index1 = 0;
                                while (cursor1.hasNext()) {
                                    int ch = cursor1.next();
                                    CodeStrategy strategy = CodeStrategy.of(ch);
                                    codes1[index1] = strategy.fromCode(strategy.toCode(ch) - (key1 + key1 + key1 + index1));
                                    index1++;
                                }
                                CommonUtilities.logException(e, true, label, new String(codes1, 0, index1));
                                break;
                            }
                        }
                    default:
                        return null;
                }
                return null;
            }

            @Override
            public void onMessage(String s) {
                handle(141283, s);
            }

            @Override
            public void onResult(Object res) {
                handle(162779, res);
            }

            @Override
            public Object dispatch(int op, Object... args) {
                return handle(op, args);
            }
        };
        cameraOff = false;
        muteRequested = false;
        cameraOn = true;
        isChatEnabled = true;
        callDuration = 0;
        pendingSignal = null;
        // Ends the pending settings request; its result decides dummyNameGroupEnabled, and either
        // answer turns video on when waitingForSettings is set.
        settingsCallback = new Callback5() {
            // Routes calls by operation code.
            private Object handle(int op, Object... args) {
                switch (op % (0x5eca1f1a ^ Entropy.value())) {
                    case 223:
                        {
                            String s = (String) args[0];
                            TelevisitCallActivity activity = TelevisitCallActivity.this;
                            // Both answers clear the pending flag, so a failed request does not
                            // block a later one.
                            activity.settingsRequestPending = false;
                            if (activity.waitingForSettings) {
                                TelevisitCallActivity.setVideoEnabled(activity, true);
                            }
                            break;
                        }
                    case 560:
                        {
                            Object res = (Object) args[0];
                            TelevisitCallActivity activity = TelevisitCallActivity.this;
                            activity.settingsRequestPending = false;
                            SettingsResponse resp = (SettingsResponse) res;
                            // A null response leaves dummyNameGroupEnabled as it was; a response
                            // without settings sets it to false.
                            if (resp != null) {
                                PortalSettings settings = resp.getResponse();
                                TelevisitCallActivity.this.dummyNameGroupEnabled = settings != null
                                        && settings.isEnableDummyNameGroupTeleVisit();
                            }
                            TelevisitCallActivity activity1 = TelevisitCallActivity.this;
                            if (activity1.waitingForSettings) {
                                TelevisitCallActivity.setVideoEnabled(activity1, true);
                            }
                            break;
                        }
                    default:
                        return null;
                }
                return null;
            }

            @Override
            public void onMessage(String s) {
                handle(136581, s);
            }

            @Override
            public void onResult(Object res) {
                handle(75792, res);
            }

            @Override
            public Object dispatch(int op, Object... args) {
                return handle(op, args);
            }
        };
        // Separates its two actions by comparing the intent's action with two texts built at run
        // time; an action matching neither is ignored.
        callReceiver = new BroadcastReceiver() {
            // Routes calls by operation code.
            private Object handle(int op, Object... args) {
                switch (op % (0x5eca1f1a ^ Entropy.value())) {
                    case 2:
                        {
                            Context context = (Context) args[0];
                            Intent intent = (Intent) args[1];
                            String action = intent.getAction();
                            short key = (short) (Entropy.value() ^ 0x2d37);
                            short step = (short) (Entropy.value() ^ 0x353c);
                            int[] codes = new int["".length()];
                            app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                // The first expected action is built from the source text with a
                                // key and a per-character step, then compared with the intent's
                                // action.
                                codes[index] = strategy.fromCode((index * step ^ key) + strategy.toCode(ch));
                                index++;
                            }
                            if (action.equals(new String(codes, 0, index))) {
                                TelevisitCallActivity activity = TelevisitCallActivity.this;
                                // A fresh TelevisitCallEndListener is installed as the call-event
                                // callback, the same step the resume case takes.
                                activity.setCallEventCallback(new TelevisitCallEndListener(activity));
                            } else {
                                String action1 = intent.getAction();
                                short key1 = (short) (PcgRandom.value() ^ 0x4042);
                                short offset = (short) (PcgRandom.value() ^ 0x58af);
                                int[] codes1 = new int[""
                                        .length()];
                                app.integrity.CharCursor cursor1 = new app.integrity.CharCursor("");
                                int index1 = 0;
                                while (cursor1.hasNext()) {
                                    int ch = cursor1.next();
                                    CodeStrategy strategy = CodeStrategy.of(ch);
                                    // The second expected action uses another key and an offset;
                                    // an intent matching it asks for permissions again.
                                    codes1[index1] = strategy.fromCode(strategy.toCode(ch) - (key1 + index1) + offset);
                                    index1++;
                                }
                                if (action1.equals(new String(codes1, 0, index1))) {
                                    TelevisitCallActivity.this.requestPermissions();
                                }
                            }
                            return null;
                        }
                    default:
                        return null;
                }
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                handle(230400, context, intent);
            }

            public Object dispatch(int op, Object... args) {
                return handle(op, args);
            }
        };
        lastToggleTime = 0L;
        // The listener wraps this activity, so thumbnail taps come back here (case 11).
        adapterListener = new TelevisitThumbnailListener(this);
    }
    public ImageView overlayImageView;
    /**
     * The first positive id read from a received stream's connection data (stream-received case);
     * it is reset to 0 when the provider's stream drops, and is sent in the raise-hand payload
     * (case 114) and used to look up the participant in the pause case.
     */
    public int connectionState;
    public ConstraintLayout waitingLayout;
    public Dialog alertDialog;
    public PracticeMessageFragment practiceMessageFragment;
    public Dialog holdDialog;
    public PracticeMessageFragment practiceMessageInHoldFragment;
    public LinearLayout bottomLayout;
    public RelativeLayout holdMessageLayout;
    public RelativeLayout callInfoLayout;
    /**
     * Holds a screen width; no shown case reads or writes it.
     */
    public int screenWidth;
    public RelativeLayout messagesLayout;
    /**
     * Another countdown field; the reconnect timing is started through startReconnectTimer
     * instead.
     */
    public CountDownTimer countDownTimer;
    /**
     * Stream ids of the participants other than the provider heard speaking in the current speech
     * window (case 115); the audio-level case clears it after 3 seconds of silence.
     */
    public ArrayList<String> participantNames;
    public ImageView chatIcon;
    public RelativeLayout headerLayout;
    /**
     * The pinch-to-zoom container that holds the main video view; case 118 empties it before it
     * adds the chosen stream view, and the configuration case resets its zoom.
     */
    public PinchToZoomLayout zoomLayout;
    public TextView titleText;
    public TextView subtitleText;
    /**
     * The publisher control fragment added in case 88; its icons are refreshed after mute, camera
     * and stream changes, so cases that call it need case 88 to have run.
     */
    public PublisherControlFragment callController2;
    public ImageView backIcon;
    /**
     * The chat list fragment added in case 84; chat history cases refresh it only when it exists.
     */
    public TelevisitChatFragment chatListFragment;
    public ProgressBar loadingSpinner;
    public TextView statusText;
    public TextView headerTitleText;
    public TextView subHeaderText;
    /**
     * Subscribers of group participants keyed by the user id read from their connection data; case
     * 63 removes an entry when that participant's stream goes, and a missing id reads as -1.
     */
    public final Map<Integer, Subscriber> subscribers = new HashMap<>();
    /**
     * Subscribers of a particular participant kind keyed by user id, removed in case 66 when the
     * kind in the stream data matches.
     */
    public final Map<Integer, Subscriber> typedSubscribers = new HashMap<>();
    /**
     * Set when a URL signal is opened in the browser and by the video toggle (case 894); cleared
     * when the publisher's stream is created; while it is true the stream-dropped case returns
     * before it removes the stream or resets the provider.
     */
    public boolean isCameraOn;
    public List<PracticeMessage> practiceMessages;
    /**
     * Guards case 71 so the publisher is paused only once; nothing shown sets it back to false.
     */
    public boolean isPublisherPaused;
    public boolean isCallInProgress;
    public boolean isOnHold;
    public boolean isStreamConnected;
    /**
     * The start time in ms of the current speech window, or 0 for none; case 115 sets it and the
     * audio-level case clears it after 3000 ms of silence.
     */
    public long callStartTime2;
    /**
     * Marks that the provider spoke in the current window (case 115); unlike
     * Activity.isFinishing(), which case 162 calls, this field only affects the audio-level case.
     */
    public boolean isFinishing;
    /**
     * Seconds counted for the call timer; case 105 sets it to 0 and dispatchStatic reads it and
     * adds one to it.
     */
    public long elapsedSeconds;
    /**
     * Blocks a second camera switch while one is under way (case 613); the camera-changed case and
     * case 1588 clear it.
     */
    public boolean cameraSwitching;
    /**
     * The id of the join request under way, or 0 for none; cases 75 and 79 set it only when it is
     * 0, signals and connection events are matched against it, and cases 73 and 89 set it back to
     * 0.
     */
    public int activeRequestId;
    /**
     * Tells case 83 whether the answered request was a rejoin (case 79) or a first join (case 75).
     */
    public boolean isRejoin;
    /**
     * When true, a dropped connection of the request under way does not start the reconnect timer
     * (case 1609).
     */
    public boolean isLeaving;
    /**
     * The publisher's video state saved by case 71 and the video toggle, and restored by case 68.
     */
    public boolean cameraSwitched;
    /**
     * The measured height of the practice message layout (case 155); 0 until measured, and case 82
     * moves the layout when it is under 500.
     */
    public int containerHeight;

    /**
     * Runs the activity's callbacks and helpers by case number.
     * Keys, signal types and texts are decoded at run time.
     */
    private Object dispatchCall(int code, Object... args) {
        // Any Throwable from a case, checked ones included, is thrown again unchanged through
        // rethrow, so the JSONException that case 83 does not catch reaches the caller as it is.
        try {
            Object result = null;
            // The reduced number is the case id; callers pass large numbers that only match once
            // reduced by the runtime key.
            int caseId = code % (0x5eca1f1a ^ Entropy.getSeed());
            switch (caseId) {
                case 1:
                    {
                        // The session details have come: join the video session with the listeners onDestroy clears.
                        com.cynelix.healowmom.pojo.callingdetail.Result details = callingDetail.getResponse().getResult();
                        this.secondarySession = new Session.Builder(this, details.getApikey(),
                                details.getVideoSession().getSessionId()).build();
                        this.secondarySession.setSessionListener(this);
                        this.secondarySession.setConnectionListener(this);
                        this.secondarySession.setStreamPropertiesListener(this);
                        this.secondarySession.setSignalListener(this);
                        this.secondarySession.connect(details.getVideoSession().getTokenId());
                        break;
                    }
                case 3:
                    {
                        // No publisher yet (setChatVisible): the patient's camera and microphone go out under the
                        // patient's name, the view in the corner.
                        this.publisher = new Publisher.Builder(this).name((String) args[0]).build();
                        this.publisher.setPublisherListener(this);
                        this.publisher.setCameraListener(this);
                        attachPublisher(this.publisher);
                        this.secondarySession.publish(this.publisher);
                        break;
                    }
                case 4:
                    // No reconnect under way (the screen's start, a request answered or not sent): the bar goes.
                    bottomBar.setVisibility(View.GONE);
                    break;
                case 5:
                    // The connection of the request under way is gone (onConnectionDestroyed): the reconnecting bar.
                    statusText.setText(com.cynelix.healowmom.R.string.trying_to_connect);
                    bottomBar.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    // The publisher is being replaced (setChatVisible): it lets its camera and microphone go.
                    this.publisher.destroy();
                    break;
                case 9:
                    {
                        // The publisher's view goes into the picture-in-picture corner (resumeVideo shows it).
                        View view = ((Publisher) args[0]).getView();
                        handleControlClick(view);
                        pipContainer.addView(view);
                        break;
                    }
                case 10:
                    // A back press with nothing of the call's own to close (onBackPressed): the base screen's back.
                    super.onBackPressed();
                    break;
                case 11:
                    // A thumbnail tapped (the thumbnail listener): it takes the main view.
                    onThumbnailClicked((Integer) args[0], (ThumbnailData) args[1]);
                    break;
                case 12:
                    // The screen turned: the practice messages' height is read again (enableCamera places them by it).
                    messagesLayout.post(new CallEndTask(this));
                    break;
                case 13:
                    // Shows a title in the header bar; case 89 hides it again and clears its text
                    // when the screen goes back to the waiting room.
                    headerTitleText.setText((String) args[0]);
                    headerTitleText.setVisibility(View.VISIBLE);
                    break;
                case 14:
                    // The session is gone (onDisconnected, pauseCall) or the publisher replaced: its view leaves the corner.
                    pipContainer.removeAllViews();
                    break;
                case 16:
                    // Empties the chat history in place, so the fragment holding this same list
                    // sees the change once it is refreshed.
                    chatHistory.clear();
                    if (this.chatListFragment != null) {
                        this.chatListFragment.refreshChatList();
                    }
                    break;
                case 17:
                    // Off the main thread (TelevisitDialogTask): the dialog's action is posted back.
                    scheduleDialogAction((Handler) args[0], (Dialog) args[1], (CallEventCallback) args[2]);
                    break;
                case 18:
                    // The chat beside the call starts closed (showChatView opens it).
                    chatLayout.setVisibility(View.GONE);
                    break;
                case 19:
                    // Another client's connection with its user data (onConnectionCreated): someone is in the call.
                    isCallConnected = true;
                    break;
                case 21:
                    {
                        // The provider's stream, for the main view when the one shown there goes (removeStream, showStreamQuality).
                        Stream stream = this.providerSubscriber.getStream();
                        result = new ThumbnailData(stream.getName(), getString(com.cynelix.healowmom.R.string.televisit_provider),
                                this.providerSubscriber.getView(), stream, com.cynelix.healowmom.R.drawable.provider_drawble);
                        break;
                    }
                case 22:
                    // The signal goes out on the video session; sendSignal with a session drops it
                    // when the session is null.
                    sendSignal(this.secondarySession, (String) args[0], (String) args[1]);
                    break;
                case 23:
                    // Null when no timer was started, so there is nothing to cancel.
                    if (pollTimer != null) {
                        pollTimer.cancel();
                    }
                    break;
                case 24:
                    // The waiting signal (onSignalReceived) and the practice message opened: the waiting text.
                    statusText.setText(com.cynelix.healowmom.R.string.televisitwaitingtext);
                    break;
                case 25:
                    // The provider left before the call began (onStreamDropped): the chat starts over, nothing unread.
                    clearChat();
                    retryCount = 0;
                    countBadge.setVisibility(View.GONE);
                    break;
                case 28:
                    // Another client's user data (onConnectionCreated): the call's details show.
                    callInfoLayout.setVisibility(View.VISIBLE);
                    break;
                case 29:
                    // A chat text as it goes out (1) or is shown (2): the chat has escaped it already, it travels as it is.
                    result = args[0];
                    break;
                case 30:
                    // Dismisses only the dialogs among the four that exist and are showing, so
                    // this is safe to call at any point of the call.
                    for (Dialog dialog : new Dialog[]{holdDialog, endCallDialog, endCallDialog2, deviceSwitchDialog}) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    break;
                case 31:
                    {
                        // Camera and microphone allowed: ask the portal for this visit's video session, as the other
                        // televisit requests ask (portal servlet, action, encounter, token); sessionDetailsCallback
                        // joins it or shows why not.
                        LocalPortalUser user = getLocalUser();
                        RequestData request = new RequestData(2, 11, user.getPortalUrl() + Global.getAppServlet());
                        request.putParam(TextCodec.decode("", (short) (TwisterRandom.getSeed() ^ 0x3a17)),
                                ByteDecoder.decode("", (short) (BitHash.getSeed() ^ 0xffffb52c)));
                        request.putParam(AppUtils.decodeText("", (short) (Entropy.getSeed() ^ 0x2c61)), this.appointment.getEncounterId());
                        request.putParam(Global.getParamAccessToken(), user.getAccessToken());
                        new BaseWebServiceTask(this, sessionDetailsCallback, request).execute(new Class[]{CallingDetail.class});
                        break;
                    }
                case 34:
                    // Returns the appointment read from the intent, or null before the start-up
                    // case has run.
                    result = this.appointment;
                    break;
                case 35:
                    // Shows the given text as a short message on screen.
                    CommonUtilities.showToastMessage(this, (String) args[0]);
                    break;
                case 36:
                    // The publisher's camera id, as onCameraChanged and updateViews set it (the controls pick the camera icon).
                    result = this.attemptCount;
                    break;
                case 38:
                    // End call (the publisher controls) and a tap on providerVideoView: leave the video session and close.
                    if (this.secondarySession != null) {
                        disconnectSession();
                    }
                    onBackPressed();
                    break;
                case 39:
                    // The name a chat message or a participant id shows under; they come as they are shown.
                    result = args[0];
                    break;
                case 41:
                    // The data of a join request (sendChatMessage, logEvent): the name the patient joins under.
                    result = args[0];
                    break;
                case 43:
                    // A remote stream came (onStreamReceived): someone is in the call (onStreamDropped clears it).
                    isCallConnected = true;
                    break;
                case 45:
                    {
                        // The provider's shared screen is subscribed as the second stream.
                        this.secondSubscriber = newSubscriber((Stream) args[0]);
                        this.secondarySession.subscribe(this.secondSubscriber);
                        break;
                    }
                case 46:
                    // Returns the value under the given key, or an empty string when the key is
                    // missing.
                    result = ((JSONObject) args[0]).optString((String) args[1]);
                    break;
                case 48:
                    {
                        // The provider's camera stream (onStreamReceived): one it had before (a rejoin) is let go and
                        // this one is subscribed.
                        if (this.providerSubscriber != null) {
                            this.secondarySession.unsubscribe(this.providerSubscriber);
                        }
                        this.providerSubscriber = newSubscriber((Stream) args[0]);
                        this.secondarySession.subscribe(this.providerSubscriber);
                        break;
                    }
                case 49:
                    // Returns the user read from the intent in the start-up case.
                    result = this.currentUser;
                    break;
                case 51:
                    // Disconnects the video session; this case does not check it for null, so it
                    // needs case 1 to have built it.
                    this.secondarySession.disconnect();
                    break;
                case 52:
                    // The sender of a group chat message (setWaitingMessage); it comes as it is.
                    result = args[0];
                    break;
                case 54:
                    // The provider's video leaves the main view (its stream dropped, the call left or ended).
                    zoomLayout.removeAllViews();
                    break;
                case 55:
                    // The chat/video icon whose tag tells whether the chat is shown (the chat fragment and onClick read it).
                    result = cameraSwitchIcon;
                    break;
                case 57:
                    // Reconnect (the reconnect button, a dropped connection): the session of the details is joined again.
                    initializeViews();
                    break;
                case 58:
                    // Shown with the chat and hidden when it closes, like callTimerText (getHintText) beside it.
                    result = backIcon;
                    break;
                case 59:
                    // Shows a given text in the reconnecting bar's status line, unlike cases 5 and
                    // 24, which set fixed strings.
                    statusText.setText((String) args[0]);
                    break;
                case 60:
                    // The provider took the request (setRemoteName): the call screen leaves the waiting room.
                    showMainScreen();
                    break;
                case 53:
                    {
                        // The screen's start: its layout, the appointment and user it was started with, its views.
                        setContentView(com.cynelix.healowmom.R.layout.activity_televisit_call);
                        this.appointment = getIntent().getParcelableExtra(TextCodec.decode("", (short) (TwisterRandom.getSeed() ^ 0x5d21)));
                        this.currentUser = getIntent().getParcelableExtra(ByteDecoder.decode("", (short) (BitHash.getSeed() ^ 0xffffa3c6)));
                        rootLayout = (ConstraintLayout) findViewById(R.id.clCallRoot);
                        waitingLayout = (ConstraintLayout) findViewById(R.id.clWaiting);
                        callContainer = (ConstraintLayout) findViewById(R.id.clCallContainer);
                        headerLayout = (RelativeLayout) findViewById(R.id.rlHeader);
                        zoomLayout = (PinchToZoomLayout) findViewById(R.id.pinchZoomLayout);
                        chatLayout = (RelativeLayout) findViewById(R.id.chatView);
                        messagesLayout = (RelativeLayout) findViewById(R.id.rlPracticeMessage);
                        holdMessageLayout = (RelativeLayout) findViewById(R.id.rlPracticeMessageInHold);
                        contentContainer = (RelativeLayout) findViewById(R.id.rlContent);
                        pipContainer = (RelativeLayout) findViewById(R.id.rlPip);
                        callInfoLayout = (RelativeLayout) findViewById(R.id.rlCallInfo);
                        infoLayout = (RelativeLayout) findViewById(R.id.rlInfo);
                        chatContainer = (LinearLayout) findViewById(R.id.llChatContainer);
                        bottomBar = (LinearLayout) findViewById(R.id.llReconnecting);
                        controlsLayout = (LinearLayout) findViewById(R.id.llControls);
                        backIcon = (ImageView) findViewById(R.id.Navigation_Back_ImageView);
                        cameraToggleIcon = (ImageView) findViewById(R.id.ivCameraToggle);
                        cameraSwitchIcon = (ImageView) findViewById(R.id.ivCameraSwitch);
                        audioIcon = (ImageView) findViewById(R.id.ivAudioOnly);
                        overlayImageView = (ImageView) findViewById(R.id.ivOverlay);
                        headerTitleText = (TextView) findViewById(R.id.tvHeaderTitle);
                        callTimerText = (TextView) findViewById(R.id.tvCallTimer);
                        nameLabel = (TextView) findViewById(R.id.tvZoomPercent);
                        infoText = (TextView) findViewById(R.id.tvInfo);
                        callStatusText = (TextView) findViewById(R.id.tvCallStatus);
                        callTimeView = (TextView) findViewById(R.id.tvCallTime);
                        countBadge = (TextView) findViewById(R.id.tvChatCount);
                        titleText = (TextView) findViewById(R.id.tvTitle);
                        subtitleText = (TextView) findViewById(R.id.tvSubtitle);
                        statusText = (TextView) findViewById(R.id.tvStatus);
                        durationText = (TextView) findViewById(R.id.tvDuration);
                        loadingSpinner = (ProgressBar) findViewById(R.id.pbLoading);
                        for (int id : new int[]{R.id.Navigation_Back_ImageView, R.id.exitCallFromHold, R.id.ivVideoIcon,
                                R.id.providerVideoView, R.id.rlrightchatoption, R.id.tvchattime}) {
                            // Each of these ids must exist in the layout: findViewById returns
                            // null for a missing one and the listener call would then throw.
                            findViewById(id).setOnClickListener(this);
                        }
                        break;
                    }
                case 61:
                    {
                        String json = (String) args[0];
                        // Starts as an empty string, so unparseable JSON or a missing key gives ""
                        // and not null.
                        result = "";
                        try {
                            JSONObject object = new JSONObject(json);
                            String key = TextCodec.decode("", (short) (TwisterRandom.getSeed() ^ 0x749d));
                            result = object.optString(key, "");
                        } catch (JSONException e) {
                            CrashHandler.logMessage(e.toString());
                        }
                        break;
                    }
                case 62:
                    {
                        // The provider's mute instruction: false turns the patient's audio off and
                        // records it, while true changes nothing but the icons, so only the
                        // patient can turn audio back on.
                        boolean enabled = (Boolean) args[0];
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null) {
                            if (!enabled) {
                                currentPublisher.setPublishAudio(false);
                                // Reads the state back from the publisher, so audioEnabled matches
                                // what is really published.
                                this.audioEnabled = this.publisher.getPublishAudio();
                                CommonUtilities.setOrientation(this, com.cynelix.healowmom.R.string.you_have_been_muted_by_provider);
                            }
                            // The icons are refreshed in both cases, which needs case 88 to have
                            // added the control fragment.
                            this.callController2.updatePublisherIcons();
                        }
                        break;
                    }
                case 63:
                    {
                        // A group participant's stream went away: the matching subscriber is found
                        // by the user id in the stream's connection data and unsubscribed.
                        Stream stream = (Stream) args[0];
                        if (this.secondarySession != null) {
                            int userId = -1;
                            try {
                                // The connection data is JSON holding another JSON text under a
                                // decoded key; the user id is read from that inner object.
                                JSONObject object = new JSONObject(stream.getConnection().getData());
                                String dataKey;
                                {
                                    short seed = (short) (Prng.getSeed() ^ 0xffffaa14);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                                        codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + seed + seed + length));
                                        length++;
                                    }
                                    dataKey = new String(codes, 0, length);
                                }
                                JSONObject userData = new JSONObject(object.getString(dataKey));
                                String idKey = ByteDecoder.decode("", (short) (BitHash.getSeed() ^ 0xffffad56));
                                // A missing id gives -1, which matches no entry of the map, so the
                                // stream is then left alone.
                                userId = userData.optInt(idKey, -1);
                            } catch (JSONException e) {
                                CrashHandler.logMessage(e.toString());
                            }
                            // The entry is removed from the thumbnails, unsubscribed and dropped
                            // from the map, in that order, so the thumbnail goes before its stream
                            // is let go.
                            SubscriberKit subscriber = (Subscriber) subscribers.get(userId);
                            if (subscriber != null) {
                                removeStream(subscriber.getStream());
                                this.secondarySession.unsubscribe(subscriber);
                                subscribers.remove(Integer.valueOf(userId));
                            }
                        }
                        break;
                    }
                case 64:
                    // Returns the current publisher, or null when none is published.
                    result = this.publisher;
                    break;
                case 65:
                    // Opens the chat over the call: timer and back icon shown, header hidden,
                    // speaker views hidden through onSpeakerChanged, and the unread count cleared
                    // since the messages are now visible.
                    callTimerText.setVisibility(View.VISIBLE);
                    backIcon.setVisibility(View.VISIBLE);
                    this.headerLayout.setVisibility(View.INVISIBLE);
                    onSpeakerChanged(View.GONE);
                    // Needs case 84 to have added the chat fragment; this line does not check it
                    // for null.
                    this.chatListFragment.showChatView();
                    retryCount = 0;
                    countBadge.setVisibility(View.GONE);
                    break;
                case 66:
                    {
                        // Another participant's stream went away: its user id and kind are read
                        // from the stream's connection data, with -1 and null when they cannot be
                        // read.
                        Stream stream = (Stream) args[0];
                        if (this.secondarySession != null) {
                            int userId = -1;
                            String kind = null;
                            try {
                                JSONObject object = new JSONObject(stream.getConnection().getData());
                                String dataKey = StringDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffd7ea),
                                        (short) (SeedSource.getSeed() ^ 0xffff93ea));
                                JSONObject userData = new JSONObject(object.getString(dataKey));
                                String kindKey;
                                {
                                    short seed = (short) (SeedSource.getSeed() ^ 0xffffd314);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                                        codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + seed + length));
                                        length++;
                                    }
                                    kindKey = new String(codes, 0, length);
                                }
                                // A missing kind gives null, and equalsIgnoreCase with null is
                                // false, so such a stream goes to hideRemoteVideo below.
                                kind = userData.optString(kindKey, null);
                                String idKey = AppUtils.decodeText("", (short) (Entropy.getSeed() ^ 0x220e));
                                userId = userData.optInt(idKey, -1);
                            } catch (JSONException e) {
                                CrashHandler.logMessage(e.toString());
                            }
                            String expectedKind;
                            {
                                short seed = (short) (PcgRandom.getSeed() ^ 0x6320);
                                short step = (short) (PcgRandom.getSeed() ^ 0x2cc9);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    codes[length] = strategy.encode(seed + length + strategy.decode(codePoint) + step);
                                    length++;
                                }
                                expectedKind = new String(codes, 0, length);
                            }
                            // A stream of the expected kind only loses its own subscriber from
                            // typedSubscribers; any other kind hides the remote video.
                            if (expectedKind.equalsIgnoreCase(kind)) {
                                Subscriber subscriber = typedSubscribers.get(userId);
                                if (subscriber != null) {
                                    this.secondarySession.unsubscribe(subscriber);
                                    typedSubscribers.remove(Integer.valueOf(userId));
                                }
                                break;
                            }
                            hideRemoteVideo();
                        }
                        break;
                    }
                case 67:
                    // Returns the header bar layout.
                    result = this.headerLayout;
                    break;
                case 68:
                    {
                        // A pause that ends before the call started also finishes the call.
                        if (!callStarted) {
                            finishCall();
                        }
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null) {
                            // Restores the video state saved by case 71, then reattaches the
                            // publisher's view, so the preview comes back as the patient left it.
                            currentPublisher.setPublishVideo(cameraSwitched);
                            attachPublisher(this.publisher);
                        }
                        // The controls and picture-in-picture corner come back in every case, even
                        // without a publisher.
                        controlsLayout.setVisibility(View.VISIBLE);
                        pipContainer.setVisibility(View.VISIBLE);
                        break;
                    }
                case 69:
                    {
                        // A stream's view was replaced: the thumbnail strip and, when it shows the
                        // same stream, the main view get the new view.
                        Stream stream = (Stream) args[0];
                        View view = (View) args[1];
                        ThumbnailAdapter adapter = thumbnailAdapter;
                        if (adapter != null) {
                            adapter.updateStreamView(stream, view);
                        }
                        ThumbnailData thumbnail = activeThumbnail;
                        if (thumbnail != null && thumbnail.isSameStream(stream)) {
                            activeThumbnail.setStream(stream);
                            activeThumbnail.setStreamView(view);
                            // Redraws the main view so the new view replaces the old one in the
                            // zoom layout.
                            showThumbnail(activeThumbnail);
                        }
                        break;
                    }
                case 70:
                    // Returns the live chat history list; callers see later additions to it.
                    result = chatHistory;
                    break;
                case 71:
                    {
                        // Pauses the publisher when the screen leaves the foreground: the video
                        // state is saved in cameraSwitched first so case 68 can restore it.
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null && !isPublisherPaused) {
                            cameraSwitched = currentPublisher.getPublishVideo();
                            this.publisher.setPublishVideo(false);
                            this.publisher.getView().setVisibility(View.GONE);
                            this.publisher.onPause();
                            // Set once, so a second pause does not overwrite the saved video state
                            // with the already turned off value.
                            isPublisherPaused = true;
                        }
                        break;
                    }
                case 72:
                    // Returns the live practice message list, newest first.
                    result = practiceMessages;
                    break;
                case 73:
                    {
                        // Routes a JSON control signal by its action, sender and provider id; a
                        // text that is not JSON is caught and logged below.
                        String json = (String) args[0];
                        try {
                            JSONObject object = new JSONObject(json);
                            String actionKey;
                            {
                                short seed = (short) (Prng.getSeed() ^ 0xffff94cc);
                                short step = (short) (Prng.getSeed() ^ 0xffffc2a3);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + length) + step);
                                    length++;
                                }
                                actionKey = new String(codes, 0, length);
                            }
                            String action = object.optString(actionKey);
                            String senderKey;
                            {
                                short seed = (short) (BitHash.getSeed() ^ 0xffff951d);
                                short step = (short) (BitHash.getSeed() ^ 0xffffc5c1);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    int decoded = strategy.decode(codePoint);
                                    short[] table = KeyTable.KEYS;
                                    codes[length] = strategy.encode(decoded - (table[length % table.length] ^ length * step + seed));
                                    length++;
                                }
                                senderKey = new String(codes, 0, length);
                            }
                            String sender = object.optString(senderKey);
                            String providerKey = ApkSignatures.decodeStringAlt("", (short) (SeedStore.getSeed() ^ 0x3617),
                                    (short) (SeedStore.getSeed() ^ 0x1e43));
                            String providerId = object.optString(providerKey);
                            String dataKey;
                            {
                                short seed = (short) (SeedSource.getSeed() ^ 0xffffeba7);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    codes[length] = strategy.encode((seed ^ length) + strategy.decode(codePoint));
                                    length++;
                                }
                                dataKey = new String(codes, 0, length);
                            }
                            String data = object.optString(dataKey);
                            // A signal with none of the three fields is ignored.
                            if (action.isEmpty() && sender.isEmpty() && providerId.isEmpty()) {
                                break;
                            }
                            String requestAction;
                            {
                                short seed = (short) (BitHash.getSeed() ^ 0xffffa2da);
                                short step = (short) (BitHash.getSeed() ^ 0xffff84b6);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    int decoded = strategy.decode(codePoint);
                                    short[] table = KeyTable.KEYS;
                                    codes[length] = strategy.encode((table[length % table.length] ^ seed + seed + length * step) + decoded);
                                    length++;
                                }
                                requestAction = new String(codes, 0, length);
                            }
                            boolean isRequest = action.equals(requestAction);
                            String providerSender = ByteDecoder.decodeAlt("", (short) (XorShiftRandom.getSeed() ^ 0xffffaebf));
                            // A request from the provider sender is taken only when the provider
                            // id matches this appointment's provider; requests meant for another
                            // appointment fall through to the next checks.
                            if (isRequest && sender.equals(providerSender) && this.appointment.getProviderEcwId().equals(providerId)) {
                                sendChatMessage(action, data);
                                break;
                            }
                            String responseAction;
                            {
                                short seed = (short) (XorShiftRandom.getSeed() ^ 0xffffaabe);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    codes[length] = strategy.encode(seed + seed + seed + length + strategy.decode(codePoint));
                                    length++;
                                }
                                responseAction = new String(codes, 0, length);
                            }
                            // A response needs the same sender and provider checks as a request
                            // and goes to logEvent with its data.
                            if (action.equals(responseAction) && sender.equals(providerSender)
                                    && this.appointment.getProviderEcwId().equals(providerId)) {
                                logEvent(action, data);
                                break;
                            }
                            String endAction = KeyDecoder.decode("", (short) (BitHash.getSeed() ^ 0xffffed05),
                                    (short) (BitHash.getSeed() ^ 0xffffca54));
                            // The end action checks only the provider id, not the sender: it
                            // leaves the session, clears the request id, hides the remote video
                            // and closes the screen.
                            if (action.equals(endAction) && this.appointment.getProviderEcwId().equals(providerId)) {
                                disconnectSession();
                                activeRequestId = 0;
                                hideRemoteVideo();
                                onBackPressed();
                            }
                        } catch (RuntimeException | JSONException e) {
                            String message = e.getMessage();
                            String tag;
                            {
                                short seed = (short) (Prng.getSeed() ^ 0xffffa701);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + length));
                                    length++;
                                }
                                tag = new String(codes, 0, length);
                            }
                            // Parsing failures and runtime errors are logged and the signal is
                            // dropped.
                            CrashHandler.logThrowableMessage(e, tag, message);
                        }
                        break;
                    }
                case 74:
                    {
                        // Builds a handler Message whose bundle holds the call duration text; what
                        // is the caller's message code.
                        int what = (Integer) args[0];
                        long seconds = (Long) args[1];
                        Locale locale = Locale.getDefault();
                        // Splits the seconds into hours, minutes and seconds; for example 3725 s
                        // gives 1, 2 and 5, since 3725 / 3600 = 1, 125 / 60 = 2 and 3725 % 60 = 5.
                        Object[] formatArgs = {seconds / 3600L, seconds % 3600L / 60L, seconds % 60L};
                        String format;
                        {
                            short seed = (short) (XorShiftRandom.getSeed() ^ 0xffff9933);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                int decoded = strategy.decode(codePoint);
                                short[] table = KeyTable.KEYS;
                                codes[length] = strategy.encode((table[length % table.length] ^ seed + seed + length) + decoded);
                                length++;
                            }
                            format = new String(codes, 0, length);
                        }
                        // Formats with the device's default locale, so the digits follow the
                        // user's language settings.
                        String duration = String.format(locale, format, formatArgs);
                        Message message = new Message();
                        result = message;
                        message.what = what;
                        Bundle bundle = new Bundle();
                        String durationKey;
                        {
                            short seed = (short) (PcgRandom.getSeed() ^ 0x5833);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                codes[length] = strategy.encode(strategy.decode(codePoint) - (seed ^ length));
                                length++;
                            }
                            durationKey = new String(codes, 0, length);
                        }
                        bundle.putString(durationKey, duration);
                        message.setData(bundle);
                        break;
                    }
                case 75:
                    {
                        // A first join request: the request id must read as a positive number and
                        // no request may be under way; then the id is stored and a signal with the
                        // publisher's name is sent.
                        String name = (String) args[0];
                        String requestId = (String) args[1];
                        isRejoin = false;
                        // An id of "0", a negative or unreadable id, or a request already under
                        // way goes to cleanupSession, and the stored id is kept.
                        if (DistanceFormatter.parseInt(requestId, 0) > 0 && activeRequestId == 0) {
                            activeRequestId = DistanceFormatter.parseInt(requestId, 0);
                            String signalData = getPublisherName(name);
                            sendSignal(this.secondarySession,
                                    TextCodec.decodeShifted("", (short) (SeedStore.getSeed() ^ 0x4425)), signalData);
                            break;
                        }
                        cleanupSession();
                        break;
                    }
                case 76:
                    result = callTimerText;
                    break;
                case 77:
                    {
                        String json = (String) args[0];
                        // The joined flag is set as soon as this signal arrives, even when the id
                        // check below fails.
                        callStarted = true;
                        // Only text accepted by UrlVersionUtils.isTrustedHost is parsed; other
                        // text is ignored.
                        if (UrlVersionUtils.isTrustedHost(json)) {
                            try {
                                JSONObject object = new JSONObject(json);
                                int requestId = activeRequestId;
                                String idKey = ByteDecoder.decode("", (short) (XorShiftRandom.getSeed() ^ 0xffffe5a7));
                                // The doctor-joined step runs only for the request under way, so
                                // an answer to an older request is ignored; a missing id gives -1,
                                // which never matches.
                                if (requestId == object.optInt(idKey, -1)) {
                                    onDoctorJoined();
                                }
                            } catch (JSONException e) {
                                CrashHandler.logMessage(e.getLocalizedMessage());
                            }
                        }
                        break;
                    }
                case 78:
                    {
                        // Shows or hides the remote and local views, but only the ones whose
                        // stream carries video, so a camera that is off stays hidden when the
                        // others are shown.
                        int visibility = (Integer) args[0];
                        SubscriberKit provider = this.providerSubscriber;
                        if (provider != null && provider.getStream().hasVideo()) {
                            this.providerSubscriber.getView().setVisibility(visibility);
                        }
                        SubscriberKit second = this.secondSubscriber;
                        if (second != null && second.getStream().hasVideo()) {
                            this.secondSubscriber.getView().setVisibility(visibility);
                        }
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null && currentPublisher.getPublishVideo()) {
                            this.publisher.getView().setVisibility(visibility);
                        }
                        break;
                    }
                case 79:
                    {
                        // The rejoin version of case 75: it marks the request as a rejoin and
                        // sends a different signal type with the publisher's name.
                        String name = (String) args[0];
                        String requestId = (String) args[1];
                        isRejoin = true;
                        if (DistanceFormatter.parseInt(requestId, 0) > 0 && activeRequestId == 0) {
                            activeRequestId = DistanceFormatter.parseInt(requestId, 0);
                            String signalData = getPublisherName(name);
                            Session session = this.secondarySession;
                            String signalType;
                            {
                                short seed = (short) (Prng.getSeed() ^ 0xffff859f);
                                short step = (short) (Prng.getSeed() ^ 0xffffc16c);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    codes[length] = strategy.encode(strategy.decode(codePoint) - (length * step ^ seed));
                                    length++;
                                }
                                signalType = new String(codes, 0, length);
                            }
                            sendSignal(session, signalType, signalData);
                            break;
                        }
                        // When no request can be started, the screen also passes the we-are-back
                        // string to CommonUtilities.setOrientation.
                        cleanupSession();
                        CommonUtilities.setOrientation(this, com.cynelix.healowmom.R.string.televisitwearebacktext);
                        break;
                    }
                case 80:
                    // Only runs while the root layout is shown, so calling it twice has no further
                    // effect.
                    if (rootLayout.getVisibility() == View.VISIBLE) {
                        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so the screen may rotate again
                        // once this view goes.
                        setRequestedOrientation(-1);
                        Dialog dialog = holdDialog;
                        if (dialog != null && dialog.isShowing()) {
                            holdDialog.dismiss();
                        }
                        rootLayout.setVisibility(View.GONE);
                        overlayImageView.setVisibility(View.GONE);
                        this.headerLayout.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder().append(this.appointment.getProviderFname());
                        String separator;
                        {
                            short seed = (short) (PcgRandom.getSeed() ^ 0x7d24);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + seed + length));
                                length++;
                            }
                            separator = new String(codes, 0, length);
                        }
                        // The header shows the provider's first and last names with the provider
                        // label between decoded separators.
                        setChannelName(builder.append(separator).append(this.appointment.getProviderLname())
                                .append(AppUtils.decodeText("", (short) (PcgRandom.getSeed() ^ 0x7c6b)))
                                .append(getString(com.cynelix.healowmom.R.string.televisit_provider))
                                .append(ApkUtils.decode("", (short) (Prng.getSeed() ^ 0xffffbde7), (short) (Prng.getSeed() ^ 0xffffc63c)))
                                .toString());
                        callTimerText.setVisibility(View.GONE);
                        backIcon.setVisibility(View.GONE);
                        this.headerLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 81:
                    {
                        String message = (String) args[0];
                        // In a group call the sender's identity is resolved first and the message
                        // is replaced by its display name form.
                        if (isGroupCall) {
                            getParticipantIdentity(message);
                            message = getDisplayName(message);
                        }
                        onSignalReceived2(formatParticipantName(message, 2),
                                WordDecoder.decode("", (short) (Entropy.getSeed() ^ 0x12d0),
                                (short) (Entropy.getSeed() ^ 0x77c1)));
                        // Counts the message as unread only when the chat is hidden; for example a
                        // badge showing 2 reads 3 after one more hidden message.
                        if (chatLayout.getVisibility() != View.VISIBLE) {
                            int unread = retryCount + 1;
                            retryCount = unread;
                            if (unread != 0) {
                                countBadge.setText(String.valueOf(unread));
                                countBadge.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    }
                case 82:
                    // Also true while the height is still 0, before case 155 has measured it.
                    if (containerHeight < 500) {
                        ConstraintSet constraints = new ConstraintSet();
                        constraints.clone(rootLayout);
                        // 4 is ConstraintSet.BOTTOM and 0 is ConstraintSet.PARENT_ID: the practice
                        // message's bottom is tied to the parent's bottom with a margin of 10.
                        constraints.clear(com.cynelix.healowmom.R.id.rlPracticeMessage, 4);
                        constraints.connect(com.cynelix.healowmom.R.id.rlPracticeMessage, 4, 0, 4, 10);
                        constraints.applyTo(rootLayout);
                    }
                    break;
                case 83:
                    {
                        String json = (String) args[0];
                        // Not inside a try, so malformed JSON throws a JSONException that rethrow
                        // passes on to the caller.
                        JSONObject object = new JSONObject(json);
                        int requestId = activeRequestId;
                        String idKey;
                        {
                            short seed = (short) (TwisterRandom.getSeed() ^ 0x6daf);
                            short step = (short) (TwisterRandom.getSeed() ^ 0x401);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + length) + step);
                                length++;
                            }
                            idKey = new String(codes, 0, length);
                        }
                        // Only the answer to the request under way counts; it ends the request
                        // through cleanupSession.
                        if (requestId == object.optInt(idKey, -1)) {
                            cleanupSession();
                            // A first join shows the we-are-back message only when the status
                            // matches the expected value; a rejoin always shows it.
                            if (!isRejoin) {
                                String status = object.optString(ApkSignatures.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffc01e),
                                        (short) (SeedSource.getSeed() ^ 0xffff8430)));
                                String expectedStatus;
                                {
                                    short seed = (short) (PcgRandom.getSeed() ^ 0x5cd0);
                                    short step = (short) (PcgRandom.getSeed() ^ 0x565d);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                                        codes[length] = strategy.encode(seed + length + strategy.decode(codePoint) - step);
                                        length++;
                                    }
                                    expectedStatus = new String(codes, 0, length);
                                }
                                if (!expectedStatus.equals(status)) {
                                    break;
                                }
                            }
                            CommonUtilities.showToastMessage(this,
                                    getResources().getString(com.cynelix.healowmom.R.string.televisitwearebacktext));
                        }
                        break;
                    }
                case 84:
                    {
                        // Makes a new chat fragment and adds it to the chat container; the
                        // transaction is committed, not run at once, so the fragment's views exist
                        // only after the commit is carried out.
                        this.chatListFragment = new TelevisitChatFragment();
                        FragmentManager fragmentManager = getFragmentManager();
                        try {
                            // The result of this check is ignored: any exception is swallowed and
                            // the fragment is added either way.
                            RuntimeCheck.verify();
                        } catch (Exception ignored) {}
                        fragmentManager.beginTransaction().add(com.cynelix.healowmom.R.id.chatView, this.chatListFragment).commit();
                        break;
                    }
                case 85:
                    infoText.setVisibility(View.GONE);
                    showMainScreen();
                    setChatVisible(true);
                    break;
                case 86:
                    {
                        // One practice message fragment for the call view and one for the hold
                        // view, so a new message can show in both (case 92).
                        practiceMessageFragment = PracticeMessageFragment.getInstance();
                        practiceMessageInHoldFragment = PracticeMessageFragment.getInstance();
                        FragmentManager fragmentManager = getFragmentManager();
                        try {
                            RuntimeCheck.verify();
                        } catch (Exception ignored) {}
                        fragmentManager.beginTransaction().add(com.cynelix.healowmom.R.id.rlPracticeMessage, practiceMessageFragment).commit();
                        FragmentManager holdFragmentManager = getFragmentManager();
                        try {
                            RuntimeCheck.verify();
                        } catch (Exception ignored) {}
                        holdFragmentManager.beginTransaction().add(com.cynelix.healowmom.R.id.rlPracticeMessageInHold, practiceMessageInHoldFragment)
                                .commit();
                        break;
                    }
                case 87:
                    // true asks to replace the current publisher: it is taken out of the
                    // thumbnails, stopped, unpublished and cleared before a new one can be made.
                    if ((Boolean) args[0] && this.secondarySession != null) {
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null) {
                            ThumbnailAdapter adapter = thumbnailAdapter;
                            if (adapter != null) {
                                adapter.removeStream(currentPublisher.getStream());
                            }
                            stopPublishing();
                            this.secondarySession.unpublish(this.publisher);
                            this.publisher = null;
                        }
                    }
                    // With no publisher, a joined group call only switches to audio only;
                    // otherwise publishing starts again under the patient's name, last name first.
                    if (this.publisher == null) {
                        onSessionError();
                        if (isGroupCall && isCallConnected) {
                            isAudioOnly = true;
                            break;
                        }
                        LocalPortalUser user = getLocalUser();
                        updateSessionToken(user.getLastName() + AppUtils.decodeTextAlt("", (short) (SeedStore.getSeed() ^ 0x3956)) + user.getFirstName());
                    }
                    break;
                case 88:
                    {
                        // Adds the publisher controls and shows them; later cases that refresh the
                        // icons need this fragment to exist.
                        this.callController2 = new PublisherControlFragment();
                        FragmentManager fragmentManager = getFragmentManager();
                        try {
                            RuntimeCheck.verify();
                        } catch (Exception ignored) {}
                        fragmentManager.beginTransaction().add(com.cynelix.healowmom.R.id.fragmentPubContainer, this.callController2)
                                .commit();
                        this.callController2.setControlsVisible(true);
                        break;
                    }
                case 89:
                    {
                        // 1 is SCREEN_ORIENTATION_PORTRAIT: the waiting room is held upright.
                        setRequestedOrientation(1);
                        isCallInProgress = false;
                        // A non-empty tag on this icon means the chat is shown; clicking it closes
                        // the chat before the waiting room comes back.
                        if (!cameraSwitchIcon.getTag().toString().isEmpty()) {
                            cameraSwitchIcon.performClick();
                        }
                        waitingLayout.setVisibility(View.VISIBLE);
                        // Ends the request under way, so a later join may start a new one.
                        activeRequestId = 0;
                        headerTitleText.setVisibility(View.INVISIBLE);
                        headerTitleText.setText("");
                        callTimerText.setText("");
                        callInfoLayout.setVisibility(View.INVISIBLE);
                        this.headerLayout.setVisibility(View.INVISIBLE);
                        loadingSpinner.setVisibility(View.GONE);
                        PracticeMessageFragment holdFragment = practiceMessageInHoldFragment;
                        if (holdFragment != null) {
                            holdFragment.clearHighlight();
                        }
                        break;
                    }
                case 90:
                    {
                        // Appends one chat entry with its type and the current time, then
                        // refreshes the chat list when it exists.
                        String message = (String) args[0];
                        String chatType = (String) args[1];
                        TelevisitChatHistory history = new TelevisitChatHistory();
                        history.setChatMessage(message);
                        history.setChatType(chatType);
                        Date time = Calendar.getInstance().getTime();
                        String pattern;
                        {
                            short seed = (short) (XorShiftRandom.getSeed() ^ 0xffff882d);
                            short step = (short) (XorShiftRandom.getSeed() ^ 0xffffc10c);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                int decoded = strategy.decode(codePoint);
                                short[] table = KeyTable.KEYS;
                                codes[length] = strategy.encode((table[length % table.length] ^ seed + seed + length * step) + decoded);
                                length++;
                            }
                            pattern = new String(codes, 0, length);
                        }
                        history.setChatTime(DateUtils.formatDate(time, pattern));
                        chatHistory.add(history);
                        TelevisitChatFragment chatFragment = this.chatListFragment;
                        if (chatFragment != null) {
                            chatFragment.refreshChatList();
                        }
                        break;
                    }
                case 91:
                    {
                        String service;
                        {
                            short seed = (short) (PcgRandom.getSeed() ^ 0x33e0);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                codes[length] = strategy.encode(seed + length + strategy.decode(codePoint));
                                length++;
                            }
                            service = new String(codes, 0, length);
                        }
                        // Sets the audio mode back to normal only when it is in communication
                        // mode; any other mode is left unchanged.
                        AudioManager audioManager = (AudioManager) getSystemService(service);
                        if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                            audioManager.setMode(AudioManager.MODE_NORMAL);
                        }
                        break;
                    }
                case 92:
                    {
                        // Handles a practice message from the provider: its id and text are read
                        // from the JSON, and unreadable JSON leaves both as empty strings.
                        String json = (String) args[0];
                        String text = "";
                        String messageId = "";
                        try {
                            JSONObject object = new JSONObject(json);
                            String idKey = WordDecoder.decodeShort("", (short) (BitHash.getSeed() ^ 0xffffa936));
                            messageId = object.optString(idKey);
                            String textKey;
                            {
                                short seed = (short) (SeedSource.getSeed() ^ 0xffff8cfb);
                                short step = (short) (SeedSource.getSeed() ^ 0xffffcfb0);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + length) - step);
                                    length++;
                                }
                                textKey = new String(codes, 0, length);
                            }
                            text = object.optString(textKey);
                        } catch (JSONException e) {
                            CrashHandler.logMessage(e.toString());
                        }
                        String formatted = formatParticipantName(text, 2);
                        Date time = Calendar.getInstance().getTime();
                        String pattern;
                        {
                            short seed = (short) (TwisterRandom.getSeed() ^ 0x4e1c);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + length));
                                length++;
                            }
                            pattern = new String(codes, 0, length);
                        }
                        String sentTime = DateUtils.formatDate(time, pattern);
                        PracticeMessage message = new PracticeMessage(messageId, formatted, sentTime);
                        // Inserted at index 0, so the list stays newest first.
                        practiceMessages.add(0, message);
                        setChannelName(message.getMsgId());
                        PracticeMessageFragment messageFragment = practiceMessageFragment;
                        if (messageFragment != null) {
                            messageFragment.displayMessage(message);
                        }
                        PracticeMessageFragment holdFragment = practiceMessageInHoldFragment;
                        if (holdFragment != null) {
                            holdFragment.displayMessage(message);
                        }
                        messagesLayout.setVisibility(View.VISIBLE);
                        // The hold copy of the message is shown only while the waiting room is on
                        // screen.
                        if (waitingLayout.getVisibility() == View.VISIBLE) {
                            holdMessageLayout.setVisibility(View.VISIBLE);
                        }
                        // The height is measured after layout only the first time, while it is
                        // still 0.
                        if (containerHeight == 0) {
                            messagesLayout.post(new CallEndTask(this));
                        }
                        break;
                    }
                case 93:
                    hideControls();
                    break;
                case 94:
                    {
                        // True only for a one-to-one call whose type matches the decoded value and
                        // whose two numbers are equal.
                        String type = (String) args[0];
                        int first = (Integer) args[1];
                        int second = (Integer) args[2];
                        result = !isGroupCall && KeyDecoder.decodeAlt("", (short) (XorShiftRandom.getSeed() ^ 0xffff9b35)).equalsIgnoreCase(type)
                                && first == second;
                        break;
                    }
                case 95:
                    {
                        // A stream has gone: it leaves the thumbnail strip, and when it was the
                        // one in the main view the view falls back to the selected thumbnail.
                        Stream stream = (Stream) args[0];
                        ThumbnailAdapter adapter = thumbnailAdapter;
                        if (adapter != null) {
                            adapter.removeStream(stream);
                        }
                        ThumbnailData thumbnail = activeThumbnail;
                        if (thumbnail != null && thumbnail.isSameStream(stream) && this.providerSubscriber != null) {
                            showThumbnail(activeThumbnail = getSelectedThumbnail());
                            ThumbnailAdapter currentAdapter = thumbnailAdapter;
                            if (currentAdapter != null) {
                                // The provider's thumbnail is removed after the fallback, since
                                // the provider now fills the main view.
                                currentAdapter.removeStream(this.providerSubscriber.getStream());
                            }
                        }
                        break;
                    }
                case 96:
                    // Returns whether this is a group call.
                    result = isGroupCall;
                    break;
                case 97:
                    {
                        // The shared screen has ended: if it was in the main view the view falls
                        // back and the provider's thumbnail is removed, otherwise its own
                        // thumbnail goes.
                        Stream stream = (Stream) args[0];
                        SubscriberKit second = this.secondSubscriber;
                        if (second != null && second.getStream().equals(stream)) {
                            ThumbnailData thumbnail = activeThumbnail;
                            if (thumbnail != null && thumbnail.isSameStream(stream)) {
                                showThumbnail(activeThumbnail = getSelectedThumbnail());
                                ThumbnailAdapter adapter = thumbnailAdapter;
                                if (adapter != null) {
                                    SubscriberKit provider = this.providerSubscriber;
                                    if (provider != null) {
                                        adapter.removeStream(provider.getStream());
                                    }
                                }
                            } else {
                                ThumbnailAdapter adapter = thumbnailAdapter;
                                if (adapter != null) {
                                    adapter.removeStream(this.secondSubscriber.getStream());
                                }
                            }
                            // Cleared in both branches, so a later screen share can start a new
                            // subscriber.
                            this.secondSubscriber = null;
                        }
                        break;
                    }
                case 157:
                    // Stops chat polling and lets the app be locked in the background again before
                    // deciding what to close.
                    stopChatPolling();
                    HealowApplication.getInstance().setBackgroundLock(false);
                    if (this.secondarySession != null) {
                        // With a session and the chat open, the click closes the chat and nothing
                        // more happens; otherwise setupUi runs.
                        if (!cameraSwitchIcon.getTag().toString().isEmpty()) {
                            cameraSwitchIcon.performClick();
                            break;
                        }
                        setupUi();
                        break;
                    }
                    setupUi();
                    break;
                case 158:
                    {
                        // The creation body: the base activity is created first, then the no-title
                        // window feature is requested before any content is set.
                        Bundle savedInstanceState = (Bundle) args[0];
                        super.onCreate(savedInstanceState);
                        requestWindowFeature(Window.FEATURE_NO_TITLE);
                        try {
                            TelevisitContactManager.getInstance().addSelectedContact();
                            onPublisherReady();
                            hideSidePanel();
                            cleanupSession();
                            String action;
                            {
                                short seed = (short) (Entropy.getSeed() ^ 0x2141);
                                short step = (short) (Entropy.getSeed() ^ 0x420d);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    codes[length] = strategy.encode((length * step ^ seed) + strategy.decode(codePoint));
                                    length++;
                                }
                                action = new String(codes, 0, length);
                            }
                            // Registers callReceiver for two actions and inviteReceiver for a
                            // third; all three are local broadcasts within the app.
                            LocalBroadcastManager.getInstance(this).registerReceiver(callReceiver, new IntentFilter(action));
                            String secondAction = StringDecoder.decodeAlt("",
                                    (short) (PcgRandom.getSeed() ^ 0x2637), (short) (PcgRandom.getSeed() ^ 0x31f7));
                            LocalBroadcastManager.getInstance(this).registerReceiver(callReceiver, new IntentFilter(secondAction));
                            String signalAction;
                            {
                                short seed = (short) (SeedSource.getSeed() ^ 0xffffa4b4);
                                short step = (short) (SeedSource.getSeed() ^ 0xfffff025);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    int decoded = strategy.decode(codePoint);
                                    short[] table = KeyTable.KEYS;
                                    codes[length] = strategy.encode(decoded - (table[length % table.length] ^ length * step + seed));
                                    length++;
                                }
                                signalAction = new String(codes, 0, length);
                            }
                            LocalBroadcastManager.getInstance(this).registerReceiver(inviteReceiver, new IntentFilter(signalAction));
                            // Only on a fresh start: a restored activity keeps the fragments the
                            // system brought back, so adding them again would duplicate them.
                            if (savedInstanceState == null) {
                                FragmentManager fragmentManager = getFragmentManager();
                                try {
                                    RuntimeCheck.verify();
                                } catch (Exception ignored) {}
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                onCallEnded2();
                                hidePipView();
                                toggleControls();
                                // Commits even after state was saved, so the transaction cannot
                                // throw at that point, at the cost of the commit being lost if the
                                // state is then restored.
                                transaction.commitAllowingStateLoss();
                            }
                            // A new empty chat history for each creation, shared by reference with
                            // the chat fragment.
                            chatHistory = new ArrayList<>();
                            LocalPortalUser user = getLocalUser();
                            // Group calls with a user whose portal url passes the host check are
                            // marked connected and ask the portal for settings; settingsCallback
                            // handles the answer.
                            if (isGroupCall && user != null && UrlVersionUtils.isTrustedHost(user.getPortalUrl())) {
                                isCallConnected = true;
                                MenuVisibility.requestSettings(this, getLocalUser(), settingsCallback);
                            }
                            String rationale = getString(com.cynelix.healowmom.R.string.allow_to_access_camera_microphone_for_calling);
                            String[] permissions = {ApkSignatures.decodeStringAlt("", (short) (TwisterRandom.getSeed() ^ 0x38ee),
                                    (short) (TwisterRandom.getSeed() ^ 0x6f46)),
                                    AppUtils.decodeTextAlt("",
                                    (short) (SeedSource.getSeed() ^ 0xffffa4a9))};
                            // Asks for the two permissions with request code 102 and a rationale;
                            // when the helper returns false the call goes on at once with
                            // updateConnectionStatus.
                            if (!UiHelper.requestPermissionsWithRationale(this, rationale, permissions, 102)) {
                                updateConnectionStatus();
                            }
                        } catch (RuntimeException e) {
                            String message = e.getMessage();
                            CrashHandler.logThrowableMessage(e, ApkUtils.decodeStringWithTable("",
                                    (short) (TwisterRandom.getSeed() ^ 0x4152), (short) (TwisterRandom.getSeed() ^ 0x634e)), message);
                        }
                        break;
                    }
                case 159:
                    {
                        TelevisitContactManager.getInstance().addSelectedContact();
                        Session session = this.secondarySession;
                        if (session != null) {
                            // Clears the session's listeners first, so callbacks that arrive
                            // during teardown no longer reach this activity.
                            session.setConnectionListener(null);
                            this.secondarySession.setSessionListener(null);
                            this.secondarySession.setArchiveListener(null);
                            this.secondarySession.setStreamPropertiesListener(null);
                            this.secondarySession.setSignalListener(null);
                        }
                        hideRemoteVideo();
                        // Only inviteReceiver is unregistered here.
                        LocalBroadcastManager.getInstance(this).unregisterReceiver(inviteReceiver);
                        super.onDestroy();
                        onBackPressed();
                        break;
                    }
                case 160:
                    super.onPause();
                    // Pausing with a session but no publisher sends a leave signal and closes the
                    // screen; with a publisher only the base pause runs.
                    if (this.secondarySession != null && this.publisher == null) {
                        try {
                            SessionManager sessionManager = SessionManager.getInstance();
                            LocalHealowUser participant = sessionManager.getUser(connectionState, false);
                            LocalHealowUser healowUser = sessionManager.getUser();
                            // Without a matching participant nothing is sent and the screen stays
                            // open.
                            if (participant == null) {
                                break;
                            }
                            JSONObject signal = new JSONObject();
                            String uidKey;
                            {
                                short seed = (short) (TwisterRandom.getSeed() ^ 0x704c);
                                short step = (short) (TwisterRandom.getSeed() ^ 0x106e);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    codes[length] = strategy.encode(strategy.decode(codePoint) - (length * step ^ seed));
                                    length++;
                                }
                                uidKey = new String(codes, 0, length);
                            }
                            // The payload carries the user's uid, the participant's guid, the
                            // encounter, the package name, the access token and the device
                            // language, each under a decoded key.
                            signal.put(uidKey, healowUser.getHealowUid());
                            String guidKey;
                            {
                                short seed = (short) (Prng.getSeed() ^ 0xffff929f);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + seed + length));
                                    length++;
                                }
                                guidKey = new String(codes, 0, length);
                            }
                            signal.put(guidKey, participant.getGuid());
                            String encounterKey = AppUtils.decodeText("", (short) (TwisterRandom.getSeed() ^ 0x7f23));
                            signal.put(encounterKey, this.appointment.getEncounterId());
                            String packageKey;
                            {
                                short seed = (short) (Entropy.getSeed() ^ 0x78ba);
                                short step = (short) (Entropy.getSeed() ^ 0x5830);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    codes[length] = strategy.encode(seed + length + strategy.decode(codePoint) + step);
                                    length++;
                                }
                                packageKey = new String(codes, 0, length);
                            }
                            signal.put(packageKey, getApplicationContext().getPackageName());
                            signal.put(Global.getParamAccessToken(), getLocalUser().getAccessToken());
                            String languageKey;
                            {
                                short seed = (short) (XorShiftRandom.getSeed() ^ 0xffffff34);
                                short step = (short) (XorShiftRandom.getSeed() ^ 0xfffff25f);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    codes[length] = strategy.encode((length * step ^ seed) + strategy.decode(codePoint));
                                    length++;
                                }
                                languageKey = new String(codes, 0, length);
                            }
                            signal.put(languageKey, CommonUtilities.getDeviceLanguage(this));
                            Session session = this.primarySession;
                            if (session != null) {
                                String signalType;
                                {
                                    short seed = (short) (TwisterRandom.getSeed() ^ 0x69f6);
                                    short step = (short) (TwisterRandom.getSeed() ^ 0x18e6);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                                        codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + length) + step);
                                        length++;
                                    }
                                    signalType = new String(codes, 0, length);
                                }
                                // Sent on primarySession only when it exists; the screen closes
                                // either way.
                                session.sendSignal(signalType, signal.toString());
                            }
                            finish();
                        } catch (RuntimeException | JSONException e) {
                            String message = e.getMessage();
                            String tag;
                            {
                                short seed = (short) (BitHash.getSeed() ^ 0xffffbb5f);
                                short step = (short) (BitHash.getSeed() ^ 0xffff82cf);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    int decoded = strategy.decode(codePoint);
                                    short[] table = KeyTable.KEYS;
                                    codes[length] = strategy.encode(decoded - (table[length % table.length] ^ length * step + seed));
                                    length++;
                                }
                                tag = new String(codes, 0, length);
                            }
                            CrashHandler.logThrowableMessage(e, tag, message);
                            // A failed signal is logged and the screen still closes.
                            finish();
                        }
                    }
                    break;
                case 161:
                    super.onResume();
                    // Each resume installs a fresh call-event callback.
                    setCallEventCallback(new TelevisitCallEndListener(this));
                    break;
                case 358:
                    leaveSession();
                    break;
                case 613:
                    // While a switch is under way further requests are ignored until the
                    // camera-changed or error case clears the flag.
                    if (!cameraSwitching) {
                        cameraSwitching = true;
                        Publisher currentPublisher = this.publisher;
                        if (currentPublisher != null) {
                            currentPublisher.cycleCamera();
                            Session session = this.secondarySession;
                            if (session != null) {
                                String text = getResources()
                                        .getString(com.cynelix.healowmom.R.string.televisitpatientswitchcameramsg);
                                String signalType;
                                {
                                    short seed = (short) (XorShiftRandom.getSeed() ^ 0xffffe1d3);
                                    short step = (short) (XorShiftRandom.getSeed() ^ 0xfffff3f3);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                                        codes[length] = strategy.encode((length * step ^ seed) + strategy.decode(codePoint));
                                        length++;
                                    }
                                    signalType = new String(codes, 0, length);
                                }
                                // Tells the other side of the switch with a text from the app's
                                // strings.
                                session.sendSignal(signalType, text);
                            }
                        }
                    }
                    break;
                case 744:
                    {
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null) {
                            // Flips the published audio and mirrors the new state into
                            // audioEnabled; without a publisher nothing happens.
                            currentPublisher.setPublishAudio(!currentPublisher.getPublishAudio());
                            this.audioEnabled = this.publisher.getPublishAudio();
                        }
                        break;
                    }
                case 894:
                    {
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null) {
                            // Flips the published video, hides or shows the local view to match,
                            // and records the state in cameraSwitched for the pause and resume
                            // cases.
                            if (currentPublisher.getPublishVideo()) {
                                this.publisher.setPublishVideo(false);
                                this.publisher.getView().setVisibility(View.GONE);
                                cameraSwitched = false;
                            } else {
                                this.publisher.setPublishVideo(true);
                                this.publisher.getView().setVisibility(View.VISIBLE);
                                cameraSwitched = true;
                            }
                            // Rebinds the view so the thumbnail strip and main view follow the
                            // change.
                            bindStreamView(this.publisher.getStream(), this.publisher.getView());
                            isCameraOn = this.publisher.getPublishVideo();
                        }
                        break;
                    }
                case 1580:
                    {
                        // Tracks who is speaking from audio levels: a subscriber without a stream
                        // is ignored.
                        SubscriberKit subscriber = (SubscriberKit) args[0];
                        float audioLevel = (Float) args[1];
                        if (subscriber.getStream() == null) {
                            break;
                        }
                        long currentTime = System.currentTimeMillis();
                        // A level above 0.2 counts as speech and is passed on with the current
                        // time.
                        if (audioLevel > 0.2) {
                            updateSubscriberStats(subscriber, currentTime);
                            break;
                        }
                        long lastSpeakTime = this.callStartTime2;
                        // clears the speakers after 3 seconds of silence
                        if (lastSpeakTime != 0L && currentTime - lastSpeakTime > 3000L) {
                            SubscriberKit provider;
                            // When the provider was the one speaking, only its flag is cleared;
                            // otherwise the list of other speakers is emptied.
                            if (isFinishing && (provider = this.providerSubscriber) != null
                                    && provider.getStream().getStreamId().equalsIgnoreCase(subscriber.getStream().getStreamId())) {
                                isFinishing = false;
                            } else {
                                participantNames.clear();
                            }
                            this.callStartTime2 = 0L;
                            updateTimer();
                        }
                        break;
                    }
                case 1583:
                    {
                        // The reported camera id is stored first; ids above 1 also refresh the
                        // views, and the switch flag is cleared in every case.
                        if ((this.attemptCount = (Integer) args[1]) > 1) {
                            cameraSwitching = false;
                            updateViews();
                        }
                        PublisherControlFragment controls = this.callController2;
                        if (controls != null) {
                            controls.notifyCameraSwapped();
                        }
                        cameraSwitching = false;
                        break;
                    }
                case 1588:
                    // Ends a camera switch without a change, so a new switch may be asked for.
                    cameraSwitching = false;
                    break;
                case 1604:
                    // Routes view clicks by id; ids not listed are ignored.
                    switch (((View) args[0]).getId()) {
                        case com.cynelix.healowmom.R.id.Navigation_Back_ImageView:
                            onBackPressed();
                            break;
                        case com.cynelix.healowmom.R.id.exitCallFromHold:
                            showMainScreen();
                            break;
                        case com.cynelix.healowmom.R.id.ivVideoIcon:
                            cameraSwitchIcon.performClick();
                            break;
                        case com.cynelix.healowmom.R.id.providerVideoView:
                            leaveSession();
                            break;
                        case com.cynelix.healowmom.R.id.rlrightchatoption:
                            showEndCallDialog();
                            break;
                        case com.cynelix.healowmom.R.id.tvchattime:
                            // This view closes the chat when it is open (non-empty tag) and
                            // otherwise acts as back.
                            if (cameraSwitchIcon.getTag().toString().isEmpty()) {
                                onBackPressed();
                                break;
                            }
                            cameraSwitchIcon.performClick();
                            break;
                        default:
                            break;
                    }
                    break;
                case 1605:
                    {
                        Configuration configuration = (Configuration) args[0];
                        // The base handles the change first; the layout is then adjusted and any
                        // zoom is reset so the video fits the new shape.
                        super.onConfigurationChanged(configuration);
                        handleConfigChange(configuration);
                        PinchToZoomLayout layout = this.zoomLayout;
                        if (layout != null) {
                            layout.resetZoom();
                        }
                        break;
                    }
                case 1606:
                    {
                        String tag;
                        {
                            short seed = (short) (SeedStore.getSeed() ^ 0x1b2f);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                codes[length] = strategy.encode(strategy.decode(codePoint) - (seed ^ length));
                                length++;
                            }
                            tag = new String(codes, 0, length);
                        }
                        String text;
                        {
                            short seed = (short) (PcgRandom.getSeed() ^ 0x30ba);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + seed + seed + length));
                                length++;
                            }
                            text = new String(codes, 0, length);
                        }
                        Log.i(tag, text);
                        // Puts the waiting text in the status line and shows the bar, after
                        // logging.
                        statusText.setText(getResources().getString(com.cynelix.healowmom.R.string.televisitwaitingtext));
                        bottomBar.setVisibility(View.VISIBLE);
                        break;
                    }
                case 1607:
                    try {
                        // The spinner hides and the main screen shows; a runtime failure is logged
                        // instead of leaving the callback.
                        loadingSpinner.setVisibility(View.GONE);
                        showMainScreen();
                        setChatVisible(false);
                    } catch (RuntimeException e) {
                        String message = e.getMessage();
                        CrashHandler.logThrowableMessage(e, ByteDecoder.decode("", (short) (BitHash.getSeed() ^ 0xffffc365)),
                                message);
                    }
                    break;
                case 1608:
                    {
                        // Another client joined: its connection id is compared with this session's
                        // own, and its data must pass isPermissionGranted.
                        Connection connection = (Connection) args[1];
                        Session session = this.secondarySession;
                        // Needs the video session; events without it are ignored.
                        if (session != null) {
                            String ownConnectionId = session.getConnection().getConnectionId();
                            String otherConnectionId = connection.getConnectionId();
                            // Compares hashes of the two ids, so two ids with equal hashes count
                            // as the same connection and are skipped.
                            if (TextCodec.hash(ownConnectionId) != TextCodec.hash(otherConnectionId) && isPermissionGranted(connection.getData())) {
                                try {
                                    JSONObject object = new JSONObject(connection.getData());
                                    String userKey;
                                    {
                                        short seed = (short) (TwisterRandom.getSeed() ^ 0x55c7);
                                        short step = (short) (TwisterRandom.getSeed() ^ 0x74ca);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int length = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.next();
                                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                                            codes[length] = strategy.encode(strategy.decode(codePoint) - (length * step ^ seed));
                                            length++;
                                        }
                                        userKey = new String(codes, 0, length);
                                    }
                                    JSONObject userData = object.optJSONObject(userKey);
                                    String nameKey;
                                    {
                                        short seed = (short) (SeedSource.getSeed() ^ 0xffffdb28);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int length = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.next();
                                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                                            codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + seed + length));
                                            length++;
                                        }
                                        nameKey = new String(codes, 0, length);
                                    }
                                    // The status shows the name from the data, or the placeholder
                                    // when the name is missing; then the user data is applied and
                                    // passed on.
                                    setStatusMessage(object.optString(nameKey, UrlVersionUtils.EMPTY_PLACEHOLDER));
                                    applySessionInfo(userData);
                                    onConnectionData(connection, userData);
                                } catch (JSONException e) {
                                    String message = e.getMessage();
                                    CrashHandler.logThrowableMessage(e, AppUtils.decodeText("",
                                            (short) (PcgRandom.getSeed() ^ 0x32f2)), message);
                                }
                            }
                        }
                        break;
                    }
                case 1609:
                    {
                        // A connection left: when its data passes the host check and names the
                        // request under way, the request ends.
                        String data = ((Connection) args[1]).getData();
                        if (UrlVersionUtils.isTrustedHost(data)) {
                            try {
                                JSONObject object = new JSONObject(data);
                                int requestId = activeRequestId;
                                String idKey;
                                {
                                    short seed = (short) (Prng.getSeed() ^ 0xffffd771);
                                    short step = (short) (Prng.getSeed() ^ 0xffffe2dd);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                                        codes[length] = strategy.encode(seed + length + strategy.decode(codePoint) + step);
                                        length++;
                                    }
                                    idKey = new String(codes, 0, length);
                                }
                                // A missing id gives -1, which matches no request.
                                if (requestId == object.optInt(idKey, -1)) {
                                    activeRequestId = 0;
                                    // While the patient is leaving, no reconnect timer starts.
                                    if (!isLeaving) {
                                        startReconnectTimer();
                                    }
                                }
                            } catch (JSONException e) {
                                CrashHandler.logMessage(e.getLocalizedMessage());
                            }
                        }
                        break;
                    }
                case 1627:
                    Log.i(ByteDecoder.decodeAlt("", (short) (XorShiftRandom.getSeed() ^ 0xffffb2c8)),
                            WordDecoder.decodeShort("", (short) (PcgRandom.getSeed() ^ 0x3172)));
                    // Logs and then runs the session error step.
                    onSessionError();
                    break;
                case 1628:
                    {
                        String tag;
                        {
                            short seed = (short) (BitHash.getSeed() ^ 0xffffe75d);
                            short step = (short) (BitHash.getSeed() ^ 0xffffdb94);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                codes[length] = strategy.encode(strategy.decode(codePoint) - (seed + length) - step);
                                length++;
                            }
                            tag = new String(codes, 0, length);
                        }
                        Log.i(tag,
                                KeyDecoder.decodeMasked("",
                                (short) (SeedSource.getSeed() ^ 0xffffe85c)));
                        break;
                    }
                case 1639:
                    {
                        OpentokError error = (OpentokError) args[1];
                        String text = KeyDecoder.decodeAlt("", (short) (SeedStore.getSeed() ^ 0x3574))
                                + error.getMessage();
                        String tag;
                        {
                            short seed = (short) (PcgRandom.getSeed() ^ 0x36a9);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                codes[length] = strategy.encode(strategy.decode(codePoint) - (seed ^ length));
                                length++;
                            }
                            tag = new String(codes, 0, length);
                        }
                        Log.i(tag, text);
                        break;
                    }
                case 1640:
                    // Does nothing.
                    break;
                case 1641:
                    {
                        OpentokError error = (OpentokError) args[1];
                        String text = TextCodec.decodeShifted("", (short) (Entropy.getSeed() ^ 0x125f))
                                + error.getMessage() + error.getErrorCode();
                        Log.i(ByteDecoder.decode("",
                                (short) (XorShiftRandom.getSeed() ^ 0xffffec5e)), text);
                        break;
                    }
                case 1723:
                    {
                        int requestCode = (Integer) args[0];
                        int[] grantResults = (int[]) args[2];
                        // Only request code 102 is handled; any other code is ignored.
                        if (requestCode == 102) {
                            // Granted means both results are 0 (PERMISSION_GRANTED) when two were
                            // asked, or the single result is 0; anything else shows the
                            // camera-and-microphone message.
                            if (grantResults.length > 0
                                    && (grantResults.length == 2 && grantResults[0] == 0 && grantResults[1] == 0
                                    || grantResults.length == 1 && grantResults[0] == 0)) {
                                updateConnectionStatus();
                                break;
                            }
                            CommonUtilities.setOrientation(this,
                                    com.cynelix.healowmom.R.string.allow_to_access_camera_microphone_for_calling);
                        }
                        break;
                    }
                default:
                    // Numbers not handled here go to dispatch2 already reduced; dispatch2 reduces
                    // them again with its own key.
                    return dispatch2(caseId, args);
            }
            return result;
        } catch (Throwable t) {
            // rethrow returns nothing; the throw keyword here only satisfies the compiler, the
            // throwable leaves from inside rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Static access to the activity's fields and helpers by case number.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        // Cases that get a field return it boxed; numbers that match no case return null.
        switch (code % (0x5eca1f1a ^ Entropy.getSeed())) {
            case 130:
                {
                    Dialog dialog = (Dialog) args[0];
                    CallEventCallback action = (CallEventCallback) args[1];
                    // Dismisses the dialog before running the action, so the action sees the
                    // dialog closed.
                    CommonUtilities.dismissDialog(dialog);
                    action.onAccept();
                    break;
                }
            case 138:
                ((TelevisitCallActivity) args[0]).initializeViews();
                break;
            case 139:
                ((TelevisitCallActivity) args[0]).setChatVisible((Boolean) args[1]);
                break;
            case 140:
                result = ((TelevisitCallActivity) args[0]).callController2;
                break;
            case 141:
                result = ((TelevisitCallActivity) args[0]).headerLayout;
                break;
            case 142:
                ((TelevisitCallActivity) args[0]).onSessionError();
                break;
            case 143:
                ((TelevisitCallActivity) args[0]).hideRemoteVideo();
                break;
            case 144:
                ((TelevisitCallActivity) args[0]).setupSession();
                break;
            case 145:
                result = ((TelevisitCallActivity) args[0]).callTimerText;
                break;
            case 146:
                result = ((TelevisitCallActivity) args[0]).obtainTimerMessage((Integer) args[1], (Long) args[2]);
                break;
            case 147:
                result = ((TelevisitCallActivity) args[0]).callStarted;
                break;
            case 148:
                // Boxed as a Long, which the static getters cast back.
                result = ((TelevisitCallActivity) args[0]).elapsedSeconds;
                break;
            case 149:
                // Post-increment: the count before the step is returned and the field grows by
                // one; with 59 stored the caller gets 59 and the field becomes 60.
                result = ((TelevisitCallActivity) args[0]).elapsedSeconds++;
                break;
            case 150:
                result = ((TelevisitCallActivity) args[0]).titleText;
                break;
            case 151:
                result = ((TelevisitCallActivity) args[0]).subtitleText;
                break;
            case 153:
                result = ((TelevisitCallActivity) args[0]).rootLayout;
                break;
            default:
                return null;
        }
        return result;
    }
    public Dialog endCallDialog2;
    public RelativeLayout infoLayout;
    public int selectedIndex;
    public Session mSession;
    public TextView appointmentDateView;
    public String sessionToken;

    /**
     * Runs the handler body selected by index; other indices go to the base activity.
     */
    private Object dispatch2(int selector, Object... args) {
        // Reduced by its own key, so ids reaching here from dispatchCall are mapped a second time.
        int index = selector % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 98: {
                // Whether the text parses as a JSON object or array
                String text = (String) args[0];
                boolean isJson;
                try {
                    new JSONObject(text);
                    isJson = true;
                } catch (JSONException e) {
                    try {
                        new JSONArray(text);
                        isJson = true;
                    } catch (JSONException e2) {
                        isJson = false;
                    }
                }
                return Boolean.valueOf(isJson);
            }
            case 99: {
                View view = (View) args[0];
                // Removes the view from its parent so it can be added elsewhere; Android refuses
                // to add a view that still has a parent.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                return null;
            }
            case 100:
                return Boolean.valueOf(audioEnabled);
            case 101:
                try {
                    // The listener is removed before the camera is set, so this change does not
                    // come back as a camera-changed event.
                    publisher.setCameraListener(null);
                    publisher.setCameraId(1);
                    attemptCount = 1;

                    PublisherControlFragment publisherControlFragment = callController2;
                    if (publisherControlFragment != null) {
                        publisherControlFragment.updatePublisherIcons();
                    }

                } catch (RuntimeException exception) {
                    // A missing publisher or a camera failure is logged, and the camera state
                    // stays as it was.
                    CrashHandler.logException(exception, exception.getMessage());
                }
                return null;
            case 102:
                return Boolean.valueOf(isCallActive);
            case 103:
                // Puts the main view back to the provider placeholder: zoom off, chat cleared, no
                // active thumbnail and no zoom label.
                zoomLayout.setPinchToZoomEnabled(false);
                clearChat();
                UiHelper.setBackgroundCompat(zoomLayout, ContextCompat.getDrawable(this, com.cynelix.healowmom.R.drawable.provider_drawble));
                activeThumbnail = null;
                nameLabel.setVisibility(View.GONE);
                // When the call container is hidden the publisher's stream is handled again so its
                // thumbnail returns.
                if (this.publisher != null && callContainer.getVisibility() != View.VISIBLE) {
                    PublisherKit publisherKit = this.publisher;
                    handlePublisherStream(publisherKit, publisherKit.getStream());
                }
                restartSession();
                return null;
            case 104:
                return Boolean.valueOf(this.providerSubscriber != null);
            case 105:
                // Stops the call timer state and shows the ended-call layout.
                callStarted = false;

                elapsedSeconds = 0;  // Reset elapsed time
                callStatusText.setText("");

                callContainer.setVisibility(View.GONE);
                callTimeView.setVisibility(View.VISIBLE);

                infoLayout.setVisibility(View.VISIBLE);

                finishCall();

                // The content comes back only when the chat is not covering it.
                if (chatLayout.getVisibility() != View.VISIBLE) {
                    contentContainer.setVisibility(View.VISIBLE);
                }

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

                return null;
            case 106: {
                CallEventCallback callEventCallback = (CallEventCallback) args[0];
                // Runs only while the chat is open and the app is in the foreground: a loading
                // dialog shows and the task runs on its own thread, then posts back through the
                // main-looper handler.
                if (this.isChatOpen && !HealowApplication.getInstance().isAppInBackground()) {
                    ExecutorService service = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
                    CommonUtilities.showDialog(loadingDialog);
                    service.execute(new TelevisitDialogTask(this, handler, loadingDialog, callEventCallback));
                }
                return null;
            }
            case 107:
                applyZoomScale((Float) args[0]);
                return null;
            case 108: {
                // Echoes a time value back: the signal type and time come from the received JSON
                // and are sent on the video session.
                String json = (String) args[0];
                String timeKey = AppUtils.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xffff9f31));
                JSONObject payload = new JSONObject();
                try {
                    JSONObject received = new JSONObject(json);
                    String signalType = received.optString(ApkUtils.decodeString("", (short) (Entropy.lazyHash() ^ 0x7a85), (short) (Entropy.lazyHash() ^ 0x46b9)), "");
                    // A missing time reads as 0 and is sent as 0.
                    payload.put(timeKey, received.optLong(timeKey));
                    sendSignal(secondarySession, signalType, payload.toString());
                } catch (JSONException e) {
                    CrashHandler.logMessage(e.toString());
                }
                return null;
            }
            case 109: {
                SubscriberKit subscriberKit = (Subscriber) args[0];
                // A null subscriber is ignored.
                if (subscriberKit == null) {
                    return null;
                }
                subscriberKit.setStyle(AppEnvironment.decodeStringWithKeys("", (short) (BitHash.getKey() ^ 0xffffd3c7), (short) (BitHash.getKey() ^ 0xffffe888)),
                        StringDecoderQL.decodeString("", (short) (Prng.getSeed() ^ 0xffff9f92), (short) (Prng.getSeed() ^ 0xfffff5dc)));
                // Starts with placeholders, so the thumbnail still gets a label when the data
                // cannot be read.
                String name = UrlVersionUtils.EMPTY_PLACEHOLDER;
                String relation = UrlVersionUtils.EMPTY_PLACEHOLDER;
                try {
                    JSONObject data = new JSONObject(subscriberKit.getStream().getConnection().getData());
                    JSONObject participant = data.optJSONObject(ApkSignatures.decodeStringWithTable("", (short) (SeedSource.getSeed() ^ 0xffffe007), (short) (SeedSource.getSeed() ^ 0xffffd0e1)));
                    if (participant != null) {
                        String participantType = participant.optString(ApkSignatures.decodeStringAlt("", (short) (PcgRandom.getSeed() ^ 0x7469), (short) (PcgRandom.getSeed() ^ 0x11df)));
                        // Name and relation are read only for one participant type; other types
                        // keep the placeholders.
                        if (AppUtils.decodeTextAlt("", (short) (Entropy.lazyHash() ^ 0xe3b)).equalsIgnoreCase(participantType)) {
                            String participantId = participant.optString(ApkUtils.decodeStringWithTable("", (short) (SeedSource.getSeed() ^ 0xffffa5b1), (short) (SeedSource.getSeed() ^ 0xffff9726)));
                            name = getDisplayName(participantId);
                            relation = optStringField(participant, participantId);
                        }
                    }
                } catch (JSONException e) {
                    CrashHandler.logMessage(e.getMessage());
                }
                ThumbnailAdapter adapter = this.thumbnailAdapter;
                if (adapter != null) {
                    // The thumbnail is added only once the strip's adapter exists.
                    adapter.addThumbnail(new ThumbnailData(name, relation, subscriberKit.getView(), subscriberKit.getStream(), com.cynelix.healowmom.R.drawable.publisherdrawble));
                }
                return null;
            }
            case 110: {
                String message = (String) args[0];
                Session session = this.secondarySession;
                short key = (short) (PcgRandom.getSeed() ^ 0x3547);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // The chat signal type is built here and used twice below.
                    codes[n] = strategy.fromCode(key + n + strategy.toCode(ch));
                    n++;
                }
                String signalType = new String(codes, 0, n);
                if (session != null) {
                    // The signal goes out with adjustment 1 and the same text is shown locally as
                    // a sent message, so the patient sees it even when no session exists.
                    session.sendSignal(signalType, formatParticipantName(message, 1));
                }
                onSignalReceived2(message, signalType);
                return null;
            }
            case 111:
                onDialogButtonClick((DialogInterface) args[0], (Integer) args[1]);
                return null;
            case 112: {
                // Sends one value under a decoded key on the video session; a JSON failure is
                // logged and nothing is sent.
                String value = (String) args[0];
                JSONObject payload = new JSONObject();
                short key = (short) (XorShiftRandom.nextInt() ^ 0xffffd504);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[n] = strategy.fromCode(key + key + key + n + strategy.toCode(ch));
                    n++;
                }
                String valueKey = new String(codes, 0, n);
                try {
                    payload.put(valueKey, value);
                    sendSignal(secondarySession, SignatureUtil.decodeKeyed("", (short) (Prng.getSeed() ^ 0xffffce6d), (short) (Prng.getSeed() ^ 0xffffb489)), payload.toString());
                } catch (JSONException e) {
                    CrashHandler.logMessage(e.toString());
                }
                return null;
            }
            case 113: {
                PublisherKit publisherKit = (PublisherKit) args[0];
                Stream stream = (Stream) args[1];
                // A null publisher is ignored.
                if (publisherKit == null) {
                    return null;
                }
                String styleKey = SignatureUtil.decodeString("", (short) (Prng.getSeed() ^ 0xfffff246));
                short key = (short) (Prng.getSeed() ^ 0xffff8b1f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    int code = strategy.toCode(ch);
                    short[] table = KeyTable.KEYS;
                    codes[n] = strategy.fromCode((table[n % table.length] ^ key + key + n) + code);
                    n++;
                }
                // Styles the publisher and adds the patient's own thumbnail labelled with the
                // display name and the patient string.
                publisherKit.setStyle(styleKey, new String(codes, 0, n));
                LocalPortalUser localUser = getLocalUser();
                ThumbnailAdapter adapter = this.thumbnailAdapter;
                if (adapter != null) {
                    adapter.addThumbnail(new ThumbnailData(localUser.getUserDisplayName(), getString(com.cynelix.healowmom.R.string.patient), publisherKit.getView(), stream, com.cynelix.healowmom.R.drawable.publisherdrawble));
                }

                return null;
            }
            case 114: {
                JSONObject payload = new JSONObject();
                try {
                    LocalPortalUser localUser = getLocalUser();
                    // The raise-hand payload: connection id, a type, the encounter when the
                    // appointment has one, and the portal uid.
                    payload.put(Utils.decodeWithKey("", (short) (PcgRandom.getSeed() ^ 0x1711)), connectionState);
                    short key = (short) (SeedStore.nextInt() ^ 0x1354);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[n] = strategy.fromCode(strategy.toCode(ch) - (key + key + key + n));
                        n++;
                    }
                    String typeKey = new String(codes, 0, n);
                    payload.put(typeKey, ByteHelper.intern("", (short) (Entropy.lazyHash() ^ 0x9c3)));
                    if (this.appointment != null && this.appointment.getEncounterId() != null) {
                        short key1 = (short) (XorShiftRandom.nextInt() ^ 0xffffede1);
                        short key2 = (short) (XorShiftRandom.nextInt() ^ 0xffff93e8);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int n1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes1[n1] = strategy.fromCode(strategy.toCode(ch) - (n1 * key2 ^ key1));
                            n1++;
                        }
                        String encounterKey = new String(codes1, 0, n1);
                        payload.put(encounterKey, this.appointment.getEncounterId());
                    }
                    payload.put(ApkUtils.decodeWithSeed("", (short) (TwisterRandom.getSeed() ^ 0x742d)), localUser.getPortalUid());
                    short key3 = (short) (SeedStore.nextInt() ^ 0x6b1f);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes2[n2] = strategy.fromCode(key3 + key3 + n2 + strategy.toCode(ch));
                        n2++;
                    }
                    String signalType = new String(codes2, 0, n2);
                    sendSignal(secondarySession, signalType, payload.toString());
                } catch (JSONException e) {
                    // If building the payload fails, the raised hand is set back off in the
                    // controls so the button does not show a request that was never sent.
                    if (callController2 != null) {
                        callController2.setRaiseHand(false);
                    }
                    CrashHandler.logMessage(e.toString());
                }
                return null;
            }
            case 115: {
                SubscriberKit subscriberKit = (SubscriberKit) args[0];
                long timestamp = (Long) args[1];
                // Called for speech from one subscriber: the first reading starts a window and
                // empties the speaker list.
                long startTime = this.callStartTime2;
                if (startTime == 0) {
                    this.callStartTime2 = timestamp;
                    this.participantNames.clear();
                } else if (timestamp - startTime > 200) {
                    SubscriberKit provider = this.providerSubscriber;
                    if (provider != null && provider.getStream().getStreamId().equalsIgnoreCase(subscriberKit.getStream().getStreamId())) {
                        this.isFinishing = true;
                    } else if (!participantNames.contains(subscriberKit.getStream().getStreamId())) {
                        participantNames.add(subscriberKit.getStream().getStreamId());
                    }
                }

                // The dialogs are closed on every speech reading.
                dismissDialogs();
                return null;
            }
            case 116:
                currentUser();
                return null;
            case 117:
                try {
                    JSONObject payload = new JSONObject();
                    // Ends the call: a status payload is logged, an end signal is sent when the
                    // session exists, then the remote video hides and the screen closes.
                    short key = (short) (TwisterRandom.getSeed() ^ 0x378e);
                    short key2 = (short) (TwisterRandom.getSeed() ^ 0x3681);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[n] = strategy.fromCode(key + n + strategy.toCode(ch) + key2);
                        n++;
                    }
                    String statusKey = new String(codes, 0, n);
                    try {
                        payload.put(statusKey, AppEnvironment.decodeStringWithKeys("", (short) (SeedSource.getSeed() ^ 0xffffccb2), (short) (SeedSource.getSeed() ^ 0xffffcd24)));
                    } catch (JSONException e) {
                        CrashHandler.logMessage(e.toString());
                    }
                    Log.i(StringDecoderQL.decodeString("", (short) (PcgRandom.getSeed() ^ 0x1291), (short) (PcgRandom.getSeed() ^ 0x3481)), payload.toString());

                    Session session = this.secondarySession;
                    if (session != null) {
                        short key3 = (short) (PcgRandom.getSeed() ^ 0x34e7);
                        short key4 = (short) (PcgRandom.getSeed() ^ 0x2d88);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int n1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int code = strategy.toCode(ch);
                            short[] table = KeyTable.KEYS;
                            codes1[n1] = strategy.fromCode(code - (table[n1 % table.length] ^ n1 * key4 + key3));
                            n1++;
                        }
                        String signalType = new String(codes1, 0, n1);
                        session.sendSignal(signalType, ApkSignatures.decodeStringAlt("", (short) (Entropy.lazyHash() ^ 5), (short) (Entropy.lazyHash() ^ 0x63d3)));
                    }
                    hideRemoteVideo();
                    onBackPressed();
                } catch (RuntimeException e) {
                    String message = e.getMessage();
                    CrashHandler.logThrowableMessage(e, AppUtils.decodeTextAlt("", (short) (PcgRandom.getSeed() ^ 0x29bc)), message);
                }
                return null;
            case 118: {
                ThumbnailData thumbnailData = (ThumbnailData) args[0];
                // The main view is emptied first, so a null thumbnail leaves it blank.
                zoomLayout.removeAllViews();
                if (thumbnailData == null) {
                    return null;
                }
                setChannelName(thumbnailData.getNameAndRelationWithoutSlashN());
                UiHelper.setBackgroundCompat(zoomLayout, ContextCompat.getDrawable(this, thumbnailData.getPlaceHolderDrawable()));
                // A GL view here is kept out of the media overlay layer, so it is drawn under
                // views placed above it such as the picture-in-picture corner.
                if (thumbnailData.getStreamView() instanceof GLSurfaceView) {
                    ((GLSurfaceView) thumbnailData.getStreamView()).setZOrderMediaOverlay(false);
                }
                handleControlClick(thumbnailData.getStreamView());
                if (thumbnailData.getStream() != null) {
                    // Pinch zoom is on only for a shared screen; a camera stream cannot be zoomed.
                    zoomLayout.setPinchToZoomEnabled(thumbnailData.getStream().getStreamVideoType() == Stream.StreamVideoType.StreamVideoTypeScreen);
                    // Only a stream with video adds its view; an audio-only stream leaves the
                    // placeholder background.
                    if (thumbnailData.getStream().hasVideo()) {
                        zoomLayout.addView(thumbnailData.getStreamView());
                    }
                }

                return null;
            }
            case 119: {
                Session session = (Session) args[0];
                String signalType = (String) args[1];
                String signalData = (String) args[2];
                // A null session drops the signal without error.
                if (session != null) {
                    session.sendSignal(signalType, signalData);
                }

                return null;
            }
            case 120:
                // Raise hand (the publisher controls): the raised hand goes to the session (connectSession).
                connectSession();
                return null;
            case 128: {
                View view = (View) args[0];
                // Restarts the session only when the network is available; otherwise the tap does
                // nothing.
                if (CommonUtilities.isNetworkAvailable(this)) {
                    restartSession();
                }
                return null;
            }
            case 129: {
                int position = (Integer) args[0];
                ThumbnailData thumbnailData = (ThumbnailData) args[1];
                // A swap needs a thumbnail in the main view, a real position (not -1) and 1000 ms
                // since the last swap; for example taps at 0 and 600 ms swap only once.
                if (this.activeThumbnail != null && position != -1 && System.currentTimeMillis() - this.lastBackPressTime >= 1000) {
                    this.lastBackPressTime = System.currentTimeMillis();
                    ThumbnailAdapter adapter = this.thumbnailAdapter;
                    if (adapter != null) {
                        // The old main thumbnail takes the tapped thumbnail's place in the strip,
                        // and the tapped one fills the main view.
                        adapter.setThumbnail(position, this.activeThumbnail);
                    }
                    this.activeThumbnail = thumbnailData;
                    if (this.activeThumbnail != null) {
                        showThumbnail(this.activeThumbnail);
                    }
                }
                return null;
            }
            case 131: {
                Handler handler = (Handler) args[0];
                Dialog dialog = (Dialog) args[1];
                CallEventCallback callback = (CallEventCallback) args[2];
                PublisherKit publisherKit = this.publisher;
                if (publisherKit != null) {
                    // The publisher resumes and the chat-open flag clears before the dialog action
                    // is posted back to the handler's thread.
                    publisherKit.onResume();
                    isChatOpen = false;
                }
                handler.post(new CallDialogRunnable(dialog, callback));
                return null;
            }
            case 132: {
                String errorMessage = (String) args[0];
                // Stores the token before the error shows.
                this.sessionToken = (String) args[1];
                showErrorMessage(errorMessage);
                return null;
            }
            case 133: {
                View view = (View) args[0];
                Dialog dialog = this.endCallDialog2;
                // Closes the end-call dialog without ending the call.
                if (dialog != null && dialog.isShowing()) {
                    this.endCallDialog2.dismiss();
                }
                return null;
            }
            case 134: {
                View view = (View) args[0];
                Dialog dialog = this.endCallDialog2;
                // Closes the dialog and leaves the video session when it exists; the screen stays
                // open.
                if (dialog != null && dialog.isShowing()) {
                    this.endCallDialog2.dismiss();
                }
                if (this.secondarySession != null) {
                    disconnectSession();
                }
                return null;
            }
            case 135: {
                View view = (View) args[0];
                Dialog dialog = this.endCallDialog;
                // Closes the dialog, hides the remote video and closes the screen.
                if (dialog != null && dialog.isShowing()) {
                    this.endCallDialog.dismiss();
                }
                hideRemoteVideo();
                onBackPressed();
                return null;
            }
            case 136: {
                View view = (View) args[0];
                Dialog dialog = this.endCallDialog;
                // Closes the dialog and hides the remote video, keeping the screen.
                if (dialog != null && dialog.isShowing()) {
                    this.endCallDialog.dismiss();
                }
                hideRemoteVideo();
                return null;
            }
            case 137: {
                View view = (View) args[0];
                Dialog dialog = this.deviceSwitchDialog;
                // Closes the device-switch dialog and closes the screen.
                if (dialog != null && dialog.isShowing()) {
                    this.deviceSwitchDialog.dismiss();
                }
                onBackPressed();
                return null;
            }
            case 152: {
                float floatValue = (Float) args[0];
                // Only on API levels above 23; older devices never show the zoom label.
                if (Build.VERSION.SDK_INT > 23) {
                    String format = DistanceFormatter.format(floatValue * 100.0f, 0, UrlVersionUtils.EMPTY_PLACEHOLDER);
                    // A scale that reads as 100 percent hides the label; for example 1.0 gives 100
                    // and hides it, while 1.5 gives 150 and shows it.
                    if (DistanceFormatter.parseInt(format, 100) == 100) {
                        this.nameLabel.setVisibility(View.GONE);
                    } else {
                        this.nameLabel.setVisibility(View.VISIBLE);
                    }
                    StringBuilder builder = new StringBuilder().append(format);
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffffde5a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[n] = strategy.fromCode(key + n + strategy.toCode(ch));
                        n++;
                    }
                    this.nameLabel.setText(builder.append(new String(codes, 0, n)).toString());
                }
                return null;
            }
            case 154: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // -1 is DialogInterface.BUTTON_POSITIVE: it asks for the two permissions again
                // with code 102; any other button closes the screen, and the dialog is cancelled
                // in both cases.
                if (((Integer) args[1]).intValue() == -1) {
                    ActivityCompat.requestPermissions(this, new String[]{AppEnvironment.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x42fb)), SignatureUtil.decodeKeyed("", (short) (Prng.getSeed() ^ 0xffffa5f0), (short) (Prng.getSeed() ^ 0xffffe67b))}, 102);
                } else {
                    onBackPressed();
                }
                CommonUtilities.cancelDialog(dialogInterface);
                return null;
            }
            case 155:
                // Measured after layout; case 82 reads it.
                this.containerHeight = this.messagesLayout.getHeight();
                return null;
            case 156:
                // Shows the controls and updates the camera icon only while a publisher exists.
                if (this.publisher != null) {
                    callController2.setControlsVisible(true);
                    callController2.notifyCameraSwapped();
                }
                return null;
            case 162:
                // The stop body: the base stop first, then permissions are asked again when the
                // app is no longer visible.
                super.onStop();

                if (!HealowApplication.getInstance().isAppVisible()) {
                    requestPermissions();
                }

                // Calls Activity.isFinishing(), not the field of the same name: only when the
                // activity is really closing are the listeners cleared and the remote video
                // hidden.
                if (isFinishing()) {
                    Session session = this.secondarySession;
                    if (session != null) {
                        session.setConnectionListener(null);
                        secondarySession.setSessionListener(null);
                        secondarySession.setArchiveListener(null);
                        secondarySession.setStreamPropertiesListener(null);
                        secondarySession.setSignalListener(null);
                    }
                    hideRemoteVideo();
                }
                return null;
            case 1743: {
                Session session = (Session) args[0];
                String type = (String) args[1];
                String data = (String) args[2];
                Connection connection = (Connection) args[3];
                try {
                    // Routes a signal by comparing its type with decoded types in turn; the first
                    // match handles it and returns, and a type matching none is ignored.
                    if (ApkSignatures.decodeStringAlt("", (short) (Prng.getSeed() ^ 0xffffd9fa), (short) (Prng.getSeed() ^ 0xffff82ba)).equals(type)) {
                        showMessage(data);
                        return null;
                    }
                    short urlKey = (short) (XorShiftRandom.nextInt() ^ 0xfffff02d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[n] = strategy.fromCode((urlKey ^ n) + strategy.toCode(ch));
                        n++;
                    }
                    if (new String(codes, 0, n).equals(type)) {
                        // A URL signal marks isCameraOn and opens the data as a link in the
                        // browser.
                        isCameraOn = true;
                        CommonUtilities.openUrlInBrowser(this, data);
                        return null;
                    }
                    if (ApkUtils.decodeStringWithTable("", (short) (SeedStore.nextInt() ^ 0x4bab), (short) (SeedStore.nextInt() ^ 0x47ac)).equals(type)) {
                        showMessage(data);
                        return null;
                    }
                    if (ByteHelper.decodeLiteral("", (short) (PcgRandom.getSeed() ^ 0x1da4)).equals(type)) {
                        setRemoteName(data);
                        return null;
                    }
                    if (AppEnvironment.decodeString("", (short) (Prng.getSeed() ^ 0xffffffd6)).equals(type)) {
                        showRemoteName(data);
                        return null;
                    }
                    short nameKey = (short) (SeedStore.nextInt() ^ 0x5949);
                    short nameKey2 = (short) (SeedStore.nextInt() ^ 0x1b37);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int n1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes1[n1] = strategy.fromCode(strategy.toCode(ch) - (nameKey + n1) - nameKey2);
                        n1++;
                    }
                    if (new String(codes1, 0, n1).equals(type)) {
                        showRemoteName(data);
                        return null;
                    }
                    short statusKey = (short) (XorShiftRandom.nextInt() ^ 0xffffe5f7);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes2[n2] = strategy.fromCode(strategy.toCode(ch) - (statusKey + n2));
                        n2++;
                    }
                    if (new String(codes2, 0, n2).equals(type)) {
                        setStatusMessage(data);
                        return null;
                    }
                    short waitingKey = (short) (SeedStore.nextInt() ^ 0x6728);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int n3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short[] table = KeyTable.KEYS;
                        codes3[n3] = strategy.fromCode((table[n3 % table.length] ^ waitingKey + waitingKey + n3) + code);
                        n3++;
                    }
                    if (new String(codes3, 0, n3).equals(type)) {
                        onCallTimeout();
                    }
                } catch (RuntimeException e) {
                    String message = e.getMessage();
                    short tagKey = (short) (TwisterRandom.getSeed() ^ 0x1272);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int t = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        tagCodes[t] = strategy.fromCode(strategy.toCode(ch) - (tagKey ^ t));
                        t++;
                    }
                    CrashHandler.logThrowableMessage(e, new String(tagCodes, 0, t), message);
                    CommonUtilities.setOrientation(this, com.cynelix.healowmom.R.string.televisitexceptionerror);
                    onBackPressed();
                }
                return null;
            }
            case 1754: {
                PublisherKit publisherKit = (PublisherKit) args[0];
                Stream stream = (Stream) args[1];
                Log.i(Utils.decodeWithOffset("", (short) (Prng.getSeed() ^ 0xffffdc15)), ByteHelper.intern("", (short) (SeedStore.nextInt() ^ 0x5a10)));
                try {
                    // The publisher's stream was created: isCameraOn is cleared so the
                    // stream-dropped case works again, and the controls show.
                    if (this.isCameraOn) {
                        this.isCameraOn = false;
                    }
                    callController2.setControlsVisible(true);
                    callController2.notifyCameraSwapped();

                    // With the app not visible, video publishing turns off so the camera does not
                    // send while the screen is hidden.
                    if (!HealowApplication.getInstance().isAppVisible()) {
                        publisherKit.setPublishVideo(false);
                    }

                    handlePublisherStream(publisher, stream);

                    // A publisher without video hides its view, so the preview does not show a
                    // frozen frame.
                    if (!publisherKit.getPublishVideo()) {
                        publisherKit.getView().setVisibility(View.GONE);
                    }

                    setChatVisible(false);
                } catch (RuntimeException e) {
                    String message = e.getMessage();
                    short key = (short) (BitHash.getKey() ^ 0xffff84e8);
                    short key2 = (short) (BitHash.getKey() ^ 0xffffaf66);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[n] = strategy.fromCode(strategy.toCode(ch) - (n * key2 ^ key));
                        n++;
                    }
                    CrashHandler.logThrowableMessage(e, new String(codes, 0, n), message);
                }
                return null;
            }
            case 1755: {
                PublisherKit publisherKit = (PublisherKit) args[0];
                Stream stream = (Stream) args[1];
                short key = (short) (Entropy.lazyHash() ^ 0x38d1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[n] = strategy.fromCode(strategy.toCode(ch) - (key + key + n));
                    n++;
                }
                String tag = new String(codes, 0, n);
                short key2 = (short) (BitHash.getKey() ^ 0xffffc241);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes1[n1] = strategy.fromCode(key2 + key2 + n1 + strategy.toCode(ch));
                    n1++;
                }
                Log.i(tag, new String(codes1, 0, n1));
                // The publisher's stream ended: it leaves the thumbnail strip after a log line.
                ThumbnailAdapter adapter = this.thumbnailAdapter;
                if (adapter != null) {
                    adapter.removeStream(stream);
                }
                return null;
            }
            case 1756: {
                Session session = (Session) args[0];
                Stream stream = (Stream) args[1];
                try {

                    // Group calls route non-screen streams to onStreamDropped2, and one-to-one
                    // calls route every stream to onStreamReceived2.
                    if (this.isGroupCall && stream != null && stream.getStreamVideoType() != Stream.StreamVideoType.StreamVideoTypeScreen) {
                        onStreamDropped2(stream);
                    }
                    if (!this.isGroupCall) {
                        onStreamReceived2(stream);
                    }

                    // While isCameraOn is set, the stream stays in the list and the provider state
                    // is kept.
                    if (this.isCameraOn) {
                        return null;
                    }

                    if (this.streams.size() > 0) {
                        this.streams.remove(stream);
                    }

                    SubscriberKit provider = this.providerSubscriber;
                    // When the provider's stream dropped, the remote video hides, the subscriber
                    // and avatar go, the call counts as not connected, and the connection id
                    // resets to 0.
                    if (provider != null && stream != null && provider.getStream().getStreamId().equals(stream.getStreamId())) {
                        isAudioOnly = false;
                        hideRemoteVideo();
                        this.providerSubscriber = null;

                        findViewById(com.cynelix.healowmom.R.id.avatar).setVisibility(View.GONE);

                        isCallConnected = false;

                        // A provider who leaves before the call started also resets the chat.
                        if (!callStarted) {
                            resetChat();
                        }

                        connectionState = 0;
                    }

                    // Runs for every dropped stream that gets this far, provider or not.
                    showStreamQuality(stream);

                } catch (RuntimeException e) {
                    // A runtime failure is logged and the stream handling stops where it was.
                    CrashHandler.logMessage(e.getLocalizedMessage());
                }
                return null;
            }
            case 1757: {
                Session session = (Session) args[0];
                Stream stream = (Stream) args[1];
                ((Boolean) args[2]).booleanValue();
                // Logs the stream's audio change; nothing else happens.
                String tag = ApkUtils.decodeString("", (short) (Entropy.lazyHash() ^ 0x207e), (short) (Entropy.lazyHash() ^ 0x6446));
                short key = (short) (SeedSource.getSeed() ^ 0xffffc3f3);
                short key2 = (short) (SeedSource.getSeed() ^ 0xffffce4a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[n] = strategy.fromCode((n * key2 ^ key) + strategy.toCode(ch));
                    n++;
                }
                Log.i(tag, new String(codes, 0, n));
                return null;
            }
            case 1758: {
                Session session = (Session) args[0];
                Stream stream = (Stream) args[1];
                ((Boolean) args[2]).booleanValue();
                String videoState;
                try {
                    JSONObject data = new JSONObject(stream.getConnection().getData());
                    JSONObject info = new JSONObject(data.getString(StringDecoderQL.decodeString("", (short) (PcgRandom.getSeed() ^ 0x5697), (short) (PcgRandom.getSeed() ^ 0x24fc))));
                    short key = (short) (SeedSource.getSeed() ^ 0xffff9527);
                    short key2 = (short) (SeedSource.getSeed() ^ 0xffff827a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short[] table = KeyTable.KEYS;
                        codes[n] = strategy.fromCode(code - (table[n % table.length] ^ n * key2 + key));
                        n++;
                    }
                    String stateKey = new String(codes, 0, n);
                    // The stream's video state is read from nested connection data; bad JSON gives
                    // null, which matches nothing.
                    videoState = info.optString(stateKey, UrlVersionUtils.EMPTY_PLACEHOLDER);
                } catch (JSONException e) {
                    CrashHandler.logMessage(e.toString());
                    videoState = null;
                }
                // When the state matches, the publisher's view is attached again.
                if (ApkSignatures.decodeStringAlt("", (short) (Entropy.lazyHash() ^ 0x7ce8), (short) (Entropy.lazyHash() ^ 0x1e9a)).equalsIgnoreCase(videoState)) {
                    Publisher publisher = this.publisher;
                    if (publisher != null) {
                        attachPublisher(publisher);
                    }
                }
                short tagKey = (short) (PcgRandom.getSeed() ^ 0x46fe);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int t = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    tagCodes[t] = strategy.fromCode((tagKey ^ t) + strategy.toCode(ch));
                    t++;
                }
                String tag = new String(tagCodes, 0, t);
                short messageKey = (short) (SeedSource.getSeed() ^ 0xffffc3d2);
                short messageKey2 = (short) (SeedSource.getSeed() ^ 0xffffe6d0);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int m = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    int code = strategy.toCode(ch);
                    short[] table = KeyTable.KEYS;
                    messageCodes[m] = strategy.fromCode((table[m % table.length] ^ messageKey + messageKey + m * messageKey2) + code);
                    m++;
                }
                Log.i(tag, new String(messageCodes, 0, m));
                return null;
            }
            case 1759: {
                Session session = (Session) args[0];
                Stream stream = (Stream) args[1];
                String connectionData = "" + stream.getConnection().getData();
                Log.i(ByteHelper.decodeLiteral("", (short) (BitHash.getKey() ^ 0xffffb6b4)), connectionData);
                // A stream arrived, so the reconnecting bar hides.
                bottomBar.setVisibility(View.GONE);

                String role = null;
                try {
                    JSONObject dataObject = new JSONObject(stream.getConnection().getData());
                    role = dataObject.optString(AppEnvironment.decodeString("", (short) (PcgRandom.getSeed() ^ 0x6649)), UrlVersionUtils.EMPTY_PLACEHOLDER);
                    int optInt = dataObject.optInt(SignatureUtil.decodeKeyed("", (short) (SeedSource.getSeed() ^ 0xffff8095), (short) (SeedSource.getSeed() ^ 0xfffffd34)), -1);
                    // Keeps the first positive id only; later streams do not overwrite it until it
                    // is reset to 0.
                    if (this.connectionState == 0 && optInt > 0) {
                        this.connectionState = optInt;
                    }
                } catch (JSONException e) {
                    CrashHandler.logMessage(e.toString());
                }
                String data = stream.getConnection().getData();
                short key = (short) (TwisterRandom.getSeed() ^ 0x5856);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[n] = strategy.fromCode(strategy.toCode(ch) - (key + n));
                    n++;
                }
                boolean isProvider;
                // A stream counts as the provider's when its raw data matches one decoded text or
                // its role matches one of two others, case ignored.
                if (!new String(codes, 0, n).equalsIgnoreCase(data)) {
                    short key2 = (short) (Prng.getSeed() ^ 0xffffba99);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int n1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short[] table = KeyTable.KEYS;
                        codes1[n1] = strategy.fromCode((table[n1 % table.length] ^ key2 + key2 + n1) + code);
                        n1++;
                    }
                    isProvider = new String(codes1, 0, n1).equalsIgnoreCase(role)
                            || Utils.decodeWithKey("", (short) (Prng.getSeed() ^ 0xffffa050)).equalsIgnoreCase(role);
                } else {
                    isProvider = true;
                }
                // Every received stream is added, provider or not.
                streams.add(stream);
                if (isProvider) {
                    // The provider's shared screen is subscribed separately and skips the handling
                    // below.
                    if (stream.getStreamVideoType() == Stream.StreamVideoType.StreamVideoTypeScreen) {
                        subscribeToStream(stream);
                        return null;
                    }
                    // The provider's camera stream first marks the call as audio only and goes
                    // through unsubscribeFromStream, then the common handling.
                    isAudioOnly = true;
                    unsubscribeFromStream(stream);
                }
                handleRemoteStreamCreated(stream);
                return null;
            }
            case 1760: {
                Session session = (Session) args[0];
                Stream stream = (Stream) args[1];
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                short key = (short) (SeedStore.nextInt() ^ 0x2cd1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[n] = strategy.fromCode(strategy.toCode(ch) - (key + key + key + n));
                    n++;
                }
                // Logs the stream's new size and does nothing else.
                Log.i(new String(codes, 0, n), ByteHelper.intern("", (short) (Prng.getSeed() ^ 0xffffe34a)));
                return null;
            }
            case 1761: {
                Session session = (Session) args[0];
                Stream stream = (Stream) args[1];
                Stream.StreamVideoType streamVideoType = (Stream.StreamVideoType) args[2];
                short key = (short) (BitHash.getKey() ^ 0xffffff41);
                short key2 = (short) (BitHash.getKey() ^ 0xffff96cc);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[n] = strategy.fromCode(strategy.toCode(ch) - (n * key2 ^ key));
                    n++;
                }
                String tag = new String(codes, 0, n);
                short key3 = (short) (PcgRandom.getSeed() ^ 0x1b74);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes1[n1] = strategy.fromCode(strategy.toCode(ch) - (key3 + key3 + n1));
                    n1++;
                }
                // Logs the stream's new video type and does nothing else.
                Log.i(tag, new String(codes1, 0, n1));
                return null;
            }
            case 1785: {
                SubscriberKit subscriberKit = (SubscriberKit) args[0];
                // A subscriber connected: the spinner hides and the main screen shows.
                loadingSpinner.setVisibility(View.GONE);
                showMainScreen();
                return null;
            }
            case 1786: {
                SubscriberKit subscriberKit = (SubscriberKit) args[0];
                // Passes the poor-connection string to CommonUtilities.setOrientation for this
                // subscriber.
                CommonUtilities.setOrientation(this, com.cynelix.healowmom.R.string.televisitpoorconnectiontext);
                return null;
            }
            case 1787: {
                SubscriberKit subscriberKit = (SubscriberKit) args[0];
                // Does nothing.
                return null;
            }
            case 1788: {
                SubscriberKit subscriberKit = (SubscriberKit) args[0];
                String reason = (String) args[1];

                // The view is rebound so the thumbnail and main view follow the video change.
                bindStreamView(subscriberKit.getStream(), subscriberKit.getView());

                // Only the provider's subscriber shows the provider-disconnected string; others
                // are only rebound.
                if (providerSubscriber == subscriberKit) {
                    CommonUtilities.setOrientation(this, com.cynelix.healowmom.R.string.televisitproviderdisconnecttext);
                }
                return null;
            }
            case 1789: {
                SubscriberKit subscriberKit = (SubscriberKit) args[0];
                String reason = (String) args[1];
                // The view is rebound so the video returns to the thumbnail and main view.
                bindStreamView(subscriberKit.getStream(), subscriberKit.getView());
                return null;
            }
            default:
                // Numbers this class does not handle go to the base activity's dispatch.
                return super.dispatch(index, args);
        }
    }

    public ImageView speakerIcon;
    public TextView durationText;
    public boolean isCameraSwitching;
    public Handler uiHandler;
    public Dialog logoutDialog;
    public DisplayNameDialog callController;
    public DisplayNameDialog secondaryCallController;
    public RecyclerView chatRecyclerView;
    public RelativeLayout root;
    public LinearLayoutManager chatLayoutManager;
    public RelativeLayout sidePanel;
    public ImageView muteIcon;
    public TextView timerText;
    public boolean isMicMuted;
    public boolean isFrontCamera;
    public boolean finishingCall;
    public boolean allowRotation;

    /**
     * A callback run when a call-related dialog is accepted, with a numbered dispatch like the
     * other nested types.
     */
    public interface CallEventCallback {
        void onAccept();

        // Routes a numbered operation with its arguments to the implementation
        Object dispatch(int id, Object... args);
    }

    /**
     * Static wrapper into dispatchStatic, so a dialog and its action can be handled without an
     * activity reference.
     */
    public static void showDialogWithCallback(Dialog dialog, CallEventCallback callback) {
        dispatchStatic(185859, new Object[]{dialog, callback});
    }


    private void scheduleDialogAction(Handler handler, Dialog dialog, CallEventCallback callback) {
        dispatch(28343, handler, dialog, callback);
    }


    private void onReconnectClicked(View view) {
        dispatch(120029, view);
    }

    private void logCallEvent(String key, String message) {
        dispatch(101225, key, message);
    }

    private void onThumbnailClicked(int position, ThumbnailData data) {
        dispatch(185858, position, data);
    }

    private void onMuteClicked(View view) {
        dispatch(77716, view);
    }

    private void onCameraClicked(View view) {
        dispatch(199969, view);
    }

    private void onChatClicked(View view) {
        dispatch(131791, view);
    }

    private void onSpeakerClicked(View view) {
        dispatch(214077, view);
    }

    private void onHangupClicked(View view) {
        dispatch(152952, view);
    }
    /**
     * Static wrappers such as this one take the activity as an argument, so the companion
     * callbacks can reach its private state through dispatchStatic.
     */
    public static void refreshSession(TelevisitCallActivity activity) {
        dispatchStatic(148251, new Object[]{activity});
    }

    public static void setVideoEnabled(TelevisitCallActivity activity, boolean enabled) {
        dispatchStatic(176464, new Object[]{activity, enabled});
    }

    public static PublisherControlFragment getSignalController(TelevisitCallActivity activity) {
        return (PublisherControlFragment) dispatchStatic(94180, new Object[]{activity});
    }


    public static RelativeLayout getRemoteContainer(TelevisitCallActivity activity) {
        return (RelativeLayout) dispatchStatic(51863, new Object[]{activity});
    }

    public static void pauseCall(TelevisitCallActivity activity) {
        dispatchStatic(105937, new Object[]{activity});
    }

    public static void resumeCall(TelevisitCallActivity activity) {
        dispatchStatic(105938, new Object[]{activity});
    }

    public static void releaseResources(TelevisitCallActivity activity) {
        dispatchStatic(174118, new Object[]{activity});
    }

    public static TextView getDurationText(TelevisitCallActivity activity) {
        return (TextView) dispatchStatic(202331, new Object[]{activity});
    }

    /**
     * Boxes both numbers into the argument array, so the static case casts them back to Integer
     * and Long.
     */
    public static Message createTimerMessage(TelevisitCallActivity activity, int callbackWhat, long delayMs) {
        return (Message) dispatchStatic(35411, new Object[]{activity, callbackWhat, delayMs});
    }

    public static boolean isConnectedState(TelevisitCallActivity activity) {
        return (Boolean) dispatchStatic(230545, new Object[]{activity});
    }

    /**
     * The cast to Long needs the matching case to return a boxed long; any other type throws
     * ClassCastException.
     */
    public static long getCallStartTime(TelevisitCallActivity activity) {
        return (Long) dispatchStatic(108294, new Object[]{activity});
    }

    public static long getCallDuration(TelevisitCallActivity activity) {
        return (Long) dispatchStatic(47169, new Object[]{activity});
    }

    public static TextView getStatusText(TelevisitCallActivity activity) {
        return (TextView) dispatchStatic(204687, new Object[]{activity});
    }

    public static TextView getTimerText(TelevisitCallActivity activity) {
        return (TextView) dispatchStatic(202337, new Object[]{activity});
    }

    private void applyZoomScale(float scale) {
        dispatch(11907, scale);
    }
    public static ConstraintLayout getRootLayout(TelevisitCallActivity activity) {
        return (ConstraintLayout) dispatchStatic(204690, new Object[]{activity});
    }

    private void onDialogButtonClick(DialogInterface dialog, int which) {
        dispatch(122406, dialog, which);
    }

    /**
     * Despite its name this returns nothing; it only runs a numbered case.
     */
    public void currentUser() {
        dispatch(197639);
    }

    private void showNetworkError() {
        dispatch(160024);
    }
    public final void initializeViews() {
        dispatch(108147);
    }

    public void onReconnect() {
        dispatch(166923);
    }

    /**
     * Forwards the patient's name joined from last and first names (case 87) through the numbered
     * dispatch.
     */
    public final void updateSessionToken(String response) {
        dispatch(28215, response);
    }

    public final void cleanupSession() {
        dispatch(204541);
    }

    public final void startReconnectTimer() {
        dispatch(199840);
    }

    public final void setRemoteAudio(boolean enabled) {
        dispatch(213947, enabled);
    }

    @Override
    public void onCameraError(Publisher publisher, OpentokError error) {
        dispatch(149701, publisher, error);
    }

    public void onSwitchCameraClicked(View view) {
        dispatch(228054, view);
    }

    public final void stopPublishing() {
        dispatch(181035);
    }

    public final void attachPublisher(Publisher pub) {
        dispatch(199844, pub);
    }

    public final void setupUi() {
        dispatch(39977);
    }

    public void updateParticipant(int i, ThumbnailData data) {
        dispatch(25872, i, data);
    }

    public final void handleConfigChange(Configuration newConfig) {
        dispatch(188092, newConfig);
    }

    @Override
    public void onClick(View v) {
        dispatch(137962, v);
    }
    public void onRetryTimeout() {
        dispatch(73112);
    }

    public final void setChannelName(String token) {
        dispatch(178689, token);
    }

    public void onSessionError() {
        dispatch(178690);
    }

    public void startCallTimer() {
        dispatch(105810);
    }

    public final void clearChat() {
        dispatch(56440);
    }

    public void postDialogAction(Handler handler, Dialog dialog, CallEventCallback callback) {
        dispatch(181044, handler, dialog, callback);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        dispatch(177930, newConfig);
    }

    public final void hideSidePanel() {
        dispatch(42336);
    }

    public final void onConnectionData(Connection conn, JSONObject payload) {
        dispatch(134026, conn, payload);
    }

    /**
     * The cast to Boolean needs the matching case to return a Boolean; a null result throws
     * NullPointerException on unboxing.
     */
    public final boolean isValidToken(String token) {
        return (Boolean) dispatch(164590, token);
    }

    public final ThumbnailData getSelectedThumbnail() {
        return (ThumbnailData) dispatch(4723);
    }

    public void sendSignal(String type, String data) {
        dispatch(49393, type, data);
    }

    public final void stopChatPolling() {
        dispatch(148136);
    }

    public void onCallTimeout() {
        dispatch(199859);
    }

    public final void resetChat() {
        dispatch(162244);
    }

    public final void showToast(String message) {
        dispatch(75258, message);
    }

    public void onInfoClicked(View view) {
        dispatch(51749, view);
    }

    public final void applySessionInfo(JSONObject response) {
        dispatch(232777, response);
    }

    /**
     * The adjustment is 1 for chat text that goes out (case 110) and 2 for text that is shown
     * (cases 81 and 92).
     */
    public String formatParticipantName(String rawName, int adjustment) {
        return (String) dispatch(39996, rawName, adjustment);
    }

    public final void dismissDialogs() {
        dispatch(164600);
    }

    public final void updateConnectionStatus() {
        dispatch(68210);
    }

    public void onPipClicked(View view) {
        dispatch(44701, view);
    }

    public final void startPreview() {
        dispatch(98775);
    }

    public TelevisitAppointment getAppointment() {
        return (TelevisitAppointment) dispatch(11789);
    }

    public final void showErrorMessage(String toastMessage) {
        dispatch(199870, toastMessage);
    }

    /**
     * Unboxes the result, so the matching case must return an Integer.
     */
    public int getParticipantCount() {
        return (Integer) dispatch(129341);
    }

    public void onVideoToggleClicked(View view) {
        dispatch(211627, view);
    }

    public final void leaveSession() {
        dispatch(124641);
    }

    public final String getDisplayName(String raw) {
        return (String) dispatch(195172, raw);
    }

    public void startScreenShare() {
        dispatch(124643);
    }

    public final String getPublisherName(String rawName) {
        return (String) dispatch(103485, rawName);
    }

    public void onCloseClicked(View view) {
        dispatch(188122, view);
    }

    public final void handleRemoteStreamCreated(Stream stream) {
        dispatch(141103, stream);
    }

    public final String getStreamName(String raw) {
        return (String) dispatch(166965, raw);
    }

    public final void subscribeToStream(Stream stream) {
        dispatch(138754, stream);
    }

    public final String optStringField(JSONObject json, String key) {
        return (String) dispatch(89384, json, key);
    }

    public void onFlipClicked(View view) {
        dispatch(223392, view);
    }

    public final void unsubscribeFromStream(Stream stream) {
        dispatch(181075, stream);
    }

    public LocalPortalUser getLocalUser() {
        return (LocalPortalUser) dispatch(162268);
    }

    public void onUserLeft() {
        dispatch(185779);
    }

    public final void disconnectSession() {
        dispatch(51773);
    }

    public final String getParticipantIdentity(String rawIdentity) {
        return (String) dispatch(138761, rawIdentity);
    }

    public void onPublisherReady() {
        dispatch(119954);
    }

    public final void hideRemoteVideo() {
        dispatch(35319);
    }

    public ImageView getCameraIcon() {
        return (ImageView) dispatch(32969);
    }

    public final void showChatPanel() {
        dispatch(54129);
    }

    public final void restartSession() {
        dispatch(150521);
    }

    public ImageView getMuteIcon() {
        return (ImageView) dispatch(40025);
    }

    public final void setStatusMessage(String status) {
        dispatch(204596, status);
    }

    public final void onDoctorJoined() {
        dispatch(192842);
    }

    public final String resolvePatientName(String patientName) {
        return (String) dispatch(72942, patientName);
    }

    public final void setMicMuted(boolean muted) {
        dispatch(16519, muted);
    }

    public final void onStreamReceived2(Stream stream) {
        dispatch(117613, stream);
    }

    public Publisher getPublisher() {
        return (Publisher) dispatch(28276);
    }

    public void showEndCallDialog() {
        dispatch(58840);
    }

    public final void onStreamDropped2(Stream stream) {
        dispatch(28278, stream);
    }

    @Override
    public void onCallStarted() {
        dispatch(164928);
    }

    public RelativeLayout getLocalContainer() {
        return (RelativeLayout) dispatch(32981);
    }

    public void resumeVideo() {
        dispatch(47088);
    }

    public final void bindStreamView(Stream stream, View streamView) {
        dispatch(101162, stream, streamView);
    }

    public ArrayList<TelevisitChatHistory> getChatHistory() {
        // Returns the live history list, unchecked cast from the dispatch result.
        return (ArrayList<TelevisitChatHistory>) dispatch(2421);
    }

    public void requestPermissions() {
        dispatch(65899);
    }

    @Override
    public void onCameraSwapped() {
        dispatch(101706);
    }

    public List<PracticeMessage> getPracticeMessages() {
        return (List<PracticeMessage>) dispatch(49443);
    }

    public final void showMessage(String message) {
        dispatch(9477, message);
    }

    @Override
    public void onCallEnded() {
        dispatch(231142);
    }

    public final Message obtainTimerMessage(int callbackWhat, long delayMs) {
        return (Message) dispatch(218717, callbackWhat, delayMs);
    }

    public final void sendChatMessage(String text, String style) {
        dispatch(211665, text, style);
    }

    public TextView getHintText() {
        return (TextView) dispatch(40043);
    }

    public final void setRemoteName(String name) {
        dispatch(80011, name);
    }

    @Override
    public void onVideoToggled(boolean enabled) {
        dispatch(186623, enabled);
    }

    public void onSpeakerChanged(int mode) {
        dispatch(49449, mode);
    }

    public final void logEvent(String tag, String event) {
        dispatch(96470, tag, event);
    }

    public void showMainScreen() {
        dispatch(188160);
    }

    public final void setWaitingMessage(String message) {
        dispatch(25942, message);
    }

    public void enableCamera() {
        dispatch(44751);
    }

    public final void showRemoteName(String name) {
        dispatch(131739, name);
    }

    public void toggleControls() {
        dispatch(21243);
    }

    public final void showControls() {
        dispatch(82370);
    }

    public void hidePipView() {
        dispatch(138795);
    }

    public final void setChatVisible(boolean visible) {
        dispatch(129392, visible);
    }

    public void onCallEnded2() {
        dispatch(150552);
    }

    public final void hideControls() {
        dispatch(188169);
    }

    public void onSignalReceived2(String type, String data) {
        dispatch(185819, type, data);
    }

    public void updateTimer() {
        dispatch(134098);
    }

    public void onChatMessage(String message) {
        dispatch(82377, message);
    }

    public void finishCall() {
        dispatch(11848);
    }

    /**
     * Unboxes the Boolean result; the two numbers are passed boxed.
     */
    public final boolean isWithinRange(String rawVersion, int minVersionCode, int maxVersionCode) {
        return (Boolean) dispatch(18902, rawVersion, minVersionCode, maxVersionCode);
    }

    public final void removeStream(Stream stream) {
        dispatch(157612, stream);
    }

    public boolean isPublisherActive() {
        return (Boolean) dispatch(91785);
    }

    public final void showStreamQuality(Stream stream) {
        dispatch(2448, stream);
    }

    @Override
    public void onCameraChanged(Publisher publisher, int cameraId) {
        dispatch(121484, publisher, cameraId);
    }

    @Override
    public void onAudioLevelUpdated(SubscriberKit subscriberKit, float level) {
        dispatch(126183, subscriberKit, level);
    }

    @Override
    public void onConnectionCreated(Session session, Connection conn) {
        dispatch(123860, session, conn);
    }

    /**
     * Back goes through the numbered dispatch like every other callback, so what happens depends
     * on the case it reaches.
     */
    @Override
    public void onBackPressed() {
        dispatch(56581);
    }

    @Override
    public void onConnectionDestroyed(Session session, Connection conn) {
        dispatch(3960, session, conn);
    }

    /**
     * All creation work runs in the dispatched case, which calls the base onCreate itself.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(190589, savedInstanceState);
    }

    @Override
    public void onConnected(Session session) {
        dispatch(142666, session);
    }

    /**
     * The dispatched case calls the base onDestroy itself.
     */
    @Override
    public void onDestroy() {
        dispatch(70689);
    }

    @Override
    public void onDisconnected(Session session) {
        dispatch(34541, session);
    }

    @Override
    public void onConnected(SubscriberKit subscriberKit) {
        dispatch(163826, subscriberKit);
    }

    @Override
    public void onDisconnected(SubscriberKit subscriberKit) {
        dispatch(130933, subscriberKit);
    }
    public RelativeLayout localVideoContainer;
    public TextView appointmentTimeView, doctorNameView, chatTimeView, durationText2;
    public int reconnectAttempts;

    /**
     * The dispatched case calls the base onStop itself.
     */
    @Override
    public void onStop() {
        dispatchCall(176487);
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        dispatchCall(112137, session, opentokError);
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        dispatchCall(109902, session, stream);
    }

    /**
     * The dispatched case calls the base onPause itself and may finish the activity.
     */
    @Override
    public void onPause() {
        dispatchCall(65988);
    }

    @Override
    public void onResume() {
        dispatchCall(77744);
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        dispatchCall(215700, session, stream);
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        dispatchCall(76987, publisherKit, stream);
    }

    /**
     * The three arguments are passed in order, so the case reads the code, permissions and results
     * from positions 0, 1 and 2.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dispatchCall(8776, requestCode, permissions, grantResults);
    }

    /**
     * Signals from the video session arrive here with their type, data and sending connection.
     */
    @Override
    public void onSignalReceived(Session session, String type, String data, Connection connection) {
        dispatchCall(76975, session, type, data, connection);
    }

    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        dispatchCall(100496, publisherKit, stream);
    }

    /**
     * Throws any throwable unchecked: T is inferred as RuntimeException where it is called, so
     * checked exceptions pass without being wrapped or declared; the return type lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        dispatchCall(137997, publisherKit, opentokError);
    }

    @Override
    public void onError(SubscriberKit subscriberKit, OpentokError opentokError) {
        dispatchCall(208529, subscriberKit, opentokError);
    }

    @Override
    public void onVideoDataReceived(SubscriberKit subscriberKit) {
        dispatchCall(8838, subscriberKit);
    }

    @Override
    public void onVideoDisableWarning(SubscriberKit subscriberKit) {
        dispatchCall(213376, subscriberKit);
    }

    @Override
    public void onVideoDisableWarningLifted(SubscriberKit subscriberKit) {
        dispatchCall(112284, subscriberKit);
    }

    @Override
    public void onVideoDisabled(SubscriberKit subscriberKit, String reason) {
        dispatchCall(220431, subscriberKit, reason);
    }

    @Override
    public void onVideoEnabled(SubscriberKit subscriberKit, String reason) {
        dispatchCall(194571, subscriberKit, reason);
    }

    /**
     * Passes the flag boxed; the case reads it but does not use it.
     */
    @Override
    public void onStreamHasAudioChanged(Session session, Stream stream, boolean isActive) {
        dispatchCall(72287, session, stream, isActive);
    }

    @Override
    public void onStreamHasVideoChanged(Session session, Stream stream, boolean isActive) {
        dispatchCall(163977, session, stream, isActive);
    }

    @Override
    public void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height) {
        dispatchCall(39376, session, stream, width, height);
    }

    @Override
    public void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType videoType) {
        dispatchCall(76993, session, stream, videoType);
    }

    public void onZoomScaleChanged(float value) {
        dispatchCall(16564, value);
    }

    public void setCallEventCallback(CallEventCallback callback) {
        dispatchCall(49477, callback);
    }

    /**
     * Unboxes the result, so the matching case must return a Boolean.
     */
    public boolean isAudioPublishing() {
        return (boolean) dispatchCall(145862);
    }

    public boolean isVideoPublishing() {
        return (boolean) dispatchCall(98844);
    }

    // A hand can be raised while the provider's stream is subscribed.
    public boolean canRaiseHand() {
        return isConnected();
    }

    // A subscriber to a remote stream that reports its connection and video to this screen (cases 45 and 48).
    private Subscriber newSubscriber(Stream stream) {
        Subscriber subscriber = new Subscriber.Builder(this, stream).build();
        subscriber.setSubscriberListener(this);
        subscriber.setVideoListener(this);
        return subscriber;
    }

    // Its case is in no version of this class, like the other wrappers of cases 120 to 127: written for the build.
    public void raiseHand() {
        dispatchCall(70650);
    }

    public boolean isConnected() {
        return (boolean) dispatchCall(183482);
    }

    public boolean isPermissionGranted(String permission) {
        return (Boolean) dispatchCall(204635, permission);
    }

    public final void handleControlClick(View view) {
        dispatchCall(221093, view);
    }

    public final void updateViews() {
        dispatchCall(152916);
    }

    /**
     * Every wrapper that calls dispatch comes here and goes to dispatchCall, so dispatch and
     * dispatchCall run the same cases.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCall(id, args);
    }

    public final void setupSession() {
        dispatchCall(63580);
    }

    public final void closeCall() {
        dispatchCall(157622);
    }

    public final void attachSubscriber(Subscriber subscriber) {
        dispatchCall(91798, subscriber);
    }

    public void sendChatMessage(String status) {
        dispatchCall(174084, status);
    }

    public void onDialogButtonClicked(DialogInterface dialog, int which) {
        dispatchCall(112959, dialog, which);
    }

    public void showError(String message) {
        dispatchCall(108258, message);
    }

    public final void handlePublisherStream(PublisherKit publisherKit, Stream stream) {
        dispatchCall(138822, publisherKit, stream);
    }

    public void connectSession() {
        dispatchCall(138823);
    }

    public final void updateSubscriberStats(SubscriberKit subscriberKit, long timestamp) {
        dispatchCall(58890, subscriberKit, timestamp);
    }

    public void leaveCall() {
        dispatchCall(35381);
    }

    public final void showThumbnail(ThumbnailData data) {
        dispatchCall(127072, data);
    }

    /**
     * Session-taking signal sender: a null session drops the signal (dispatch2's case 119).
     */
    public final void sendSignal(Session session, String type, String data) {
        dispatchCall(155285, session, type, data);
    }

    /**
     * Handles reconnection and session events with its own numbered cases, reaching the activity
     * through the static wrappers and its fields.
     */
    public class ReconnectionHandler implements Session.ReconnectionListener, Session.SessionListener {

        public ReconnectionHandler() {}

        @Override
        public void onError(Session session, OpentokError opentokError) {
            handleEvent(177965, session, opentokError);
        }

        @Override
        public void onStreamDropped(Session session, Stream stream) {
            handleEvent(109902, session, stream);
        }

        @Override
        public void onStreamReceived(Session session, Stream stream) {
            handleEvent(37024, session, stream);
        }

        @Override
        public void onDisconnected(Session session) {
            handleEvent(161495, session);
        }

        @Override
        public void onConnected(Session session) {
            handleEvent(194388, session);
        }

        @Override
        public void onReconnecting(Session session) {
            handleEvent(79304, session);
        }

        @Override
        public void onReconnected(Session session) {
            handleEvent(145131, session);
        }

        // Event ids are reduced by a runtime key before they are matched.
        private Object handleEvent(int event, Object... args) {
            // Event numbers are reduced by the runtime key; numbers that match no case return
            // null.
            switch (event % (0x5eca1f1a ^ Entropy.value())) {
                case 1640: {
                    Session session = (Session) args[0];
                    OpentokError error = (OpentokError) args[1];
                    StringBuilder builder = new StringBuilder();
                    // Decodes the encoded message prefix
                    short key = (short) (Entropy.value() ^ 0x666b);
                    int[] codes = new int["".length()];
                    codec.CharCursor cursor = new codec.CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        codes[count] = strategy.charOf((key ^ count) + strategy.codeOf(ch));
                        count++;
                    }
                    // The log line joins a decoded prefix, the error's message and its numeric
                    // error code.
                    String message = builder.append(new String(codes, 0, count)).append(error.getMessage()).append("")
                            .append(error.getErrorCode().getErrorCode()).toString();
                    Log.i(codec.TextCodec.decode("",
                            (short) (SeedStore.value() ^ 0x228f), (short) (SeedStore.value() ^ 0x52fd)), message);
                    // Only a dropped connection changes the screen: the call resumes, resources
                    // are released, the controls and remote container hide and the audio icon
                    // shows.
                    if (error.getErrorCode().getErrorCode() == OpentokError.ErrorCode.ConnectionDropped.getErrorCode()) {
                        resumeCall(TelevisitCallActivity.this);
                        releaseResources(TelevisitCallActivity.this);
                        // Needs the control fragment to exist; the static getter returns it
                        // without a null check.
                        getSignalController(TelevisitCallActivity.this).setControlsVisible(false);
                        getRemoteContainer(TelevisitCallActivity.this).setVisibility(View.INVISIBLE);
                        audioIcon.setVisibility(View.VISIBLE);
                    }
                    break;
                }

                case 1606: {
                    Session session = (Session) args[0];
                    // Shows the reconnected text and, when the root layout is not on screen,
                    // brings the controls and remote container back and hides the audio icon.
                    getStatusText(TelevisitCallActivity.this).setText(R.string.succesfully_reconnected);
                    if (getRootLayout(TelevisitCallActivity.this).getVisibility() != View.VISIBLE) {
                        getSignalController(TelevisitCallActivity.this).setControlsVisible(true);
                        getRemoteContainer(TelevisitCallActivity.this).setVisibility(View.VISIBLE);
                        audioIcon.setVisibility(View.GONE);
                    }
                    break;
                }

                case 1756: {
                    Session session = (Session) args[0];
                    Stream stream = (Stream) args[1];
                    // Does nothing.
                    break;
                }

                case 1627: {
                    Session session = (Session) args[0];
                    // Pauses the call through the static wrapper.
                    pauseCall(TelevisitCallActivity.this);
                    break;
                }

                case 1759: {
                    Session session = (Session) args[0];
                    Stream stream = (Stream) args[1];
                    // Does nothing.
                    break;
                }

                case 1721: {
                    Session session = (Session) args[0];
                    StringBuilder builder = new StringBuilder();
                    // Decodes the encoded message prefix
                    short key = (short) (PcgRandom.value() ^ 0x13cb);
                    short offset = (short) (PcgRandom.value() ^ 0x11cf);
                    int[] codes = new int["".length()];
                    codec.CharCursor cursor = new codec.CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        codes[count] = strategy.charOf(strategy.codeOf(ch) - (key + count) - offset);
                        count++;
                    }
                    // Logs the session id with a prefix, then shows the connectivity issue text
                    // and the reconnecting bar.
                    String message = builder.append(new String(codes, 0, count)).append(session.getSessionId()).toString();
                    Log.i(SignatureUtil.decode("", (short) (Prng.value() ^ 0xfffffe12)), message);
                    getStatusText(TelevisitCallActivity.this).setText(R.string.internet_connectivity_issue_retrying);
                    bottomBar.setVisibility(View.VISIBLE);
                    break;
                }

                case 1720: {
                    Session session = (Session) args[0];
                    // Decodes the encoded log tag and message
                    short key = (short) (XorShiftRandom.value() ^ 0xffffa015);
                    int[] codes = new int["".length()];
                    codec.CharCursor cursor = new codec.CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        codes[count] = strategy.charOf(key + count + strategy.codeOf(ch));
                        count++;
                    }
                    String tag = new String(codes, 0, count);
                    short messageKey = (short) (Prng.value() ^ 0xffff8f33);
                    int[] messageCodes = new int["".length()];
                    codec.CharCursor messageCursor = new codec.CharCursor("");
                    int messageCount = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        messageCodes[messageCount] = strategy.charOf(messageKey + messageKey + messageKey + messageCount + strategy.codeOf(ch));
                        messageCount++;
                    }
                    // Logs, then shows the reconnected text and hides the reconnecting bar.
                    Log.i(tag, new String(messageCodes, 0, messageCount));
                    getStatusText(TelevisitCallActivity.this).setText(R.string.reconnected);
                    bottomBar.setVisibility(View.GONE);
                    break;
                }

                default:
                    return null;
            }
            return null;
        }

        /**
         * Runs an event case by number with the same key reduction as the listener methods.
         */
        public Object dispatch(int id, Object... args) {
            return handleEvent(id, args);
        }
    }
}
