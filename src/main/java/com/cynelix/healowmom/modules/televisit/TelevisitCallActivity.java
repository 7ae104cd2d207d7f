package com.cynelix.healowmom.modules.televisit;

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
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.StringDecoder;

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

    public interface PendingAction {
        void perform();

        Object dispatch(int p0, Object... p1);
    }

    public ImageView cameraToggleIcon;
    public TextView nameLabel;
    public boolean isGroupCall;
    public Timer pollTimer;
    public int retryCount;
    public ConstraintLayout callContainer;
    public Handler timerHandler;
    public ImageView infoIcon;
    public Dialog endCallDialog;
    public Dialog leaveCallDialog;
    public Dialog reconnectDialog;
    public Dialog deviceSwitchDialog;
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
    public ThumbnailData activeThumbnail;
    public int networkRetryCount;
    public RelativeLayout cameraPreviewLayout;
    public LinearLayout controlsLayout;
    public TextView hintText;
    public CountDownTimer reconnectTimer;
    public ArrayList<String> participantList;
    public ImageView cameraSwitchIcon;
    public Session primarySession;
    public Session secondarySession;
    public ArrayList<TelevisitChatHistory> chatHistory;
    public Publisher publisher;
    public ImageView audioIcon;
    public Subscriber providerSubscriber;
    public RelativeLayout videoContainer;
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
    public CallingDetail callingDetail;
    public TextView networkStatusText;
    public TextView appointmentTimeText;
    public TelevisitAppointment appointment;
    public CustomLoader loader;
    public TextView providerNameText;
    public LocalPortalUser currentUser;
    public TextView patientNameText;
    public final Map<Integer, Subscriber> subscribersById = new HashMap<>();
    public final BroadcastReceiver inviteReceiver = new BroadcastReceiver() {
        // Routes calls by operation code.
        private Object handle(int op, Object... args) {
            switch (op % (0x5eca1f1a ^ Entropy.value())) {
                case 2:
                    {
                        Context context = (Context) args[0];
                        Intent intent = (Intent) args[1];
                        String action = intent.getAction();
                        short key = (short) (BitHash.value() ^ 0xffffa27a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int code = strategy.toCode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[index] = strategy.fromCode(code - (keys[index % keys.length] ^ key + index));
                            index++;
                        }
                        if (action.equals(new String(codes, 0, index))) {
                            if (intent.getBooleanExtra(StringDecoder.decode("",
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

        @Override
        public void onReceive(Context context, Intent intent) {
            handle(171625, context, intent);
        }

        public Object dispatch(int op, Object... args) {
            return handle(op, args);
        }
    };
    public final ArrayList<Stream> streams = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Map<Integer, Subscriber> pendingSubscribers = new HashMap<>();
    public final int maxParticipants;
    public boolean isCallActive;
    public boolean audioEnabled;
    public int attemptCount;
    public List<PracticeMessage> msgList;
    public boolean callStarted;
    public long callStartTime;
    public boolean isCallConnected;
    public boolean holdRequested;
    public boolean isAudioOnly;
    public int callDurationSeconds;
    public boolean dummyNameGroupEnabled;
    public boolean settingsRequestPending;
    public boolean waitingForSettings;
    public long lastBackPressTime;
    public boolean isChatOpen;
    public int retryAttempt;
    public long reconnectStartTime;
    public boolean cameraSwitchRequested;
    public int reconnectAttemptCount;
    public final ApiCallback sessionDetailsCallback;
    public boolean cameraOff;
    public boolean muteRequested;
    public boolean cameraOn;
    public boolean isChatEnabled;
    public int callDuration;
    public String pendingSignal;
    public final ApiCallback settingsCallback;
    public final BroadcastReceiver callReceiver;
    public long lastToggleTime;
    public final ThumbnailAdapter.StreamListener adapterListener;

    public TelevisitCallActivity() {
        maxParticipants = 102;
        isCallActive = true;
        audioEnabled = true;
        attemptCount = 1;
        msgList = new ArrayList<>();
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
        sessionDetailsCallback = new ApiCallback() {
            // Routes calls by operation code.
            private Object handle(int op, Object... args) {
                switch (op % (0x5eca1f1a ^ Entropy.value())) {
                    case 223:
                        {
                            String s = (String) args[0];
                            String message = s == null
                                    ? CommonUtilities.getStringResource(TelevisitCallActivity.this,
                                    com.cynelix.healowmom.R.string.failed_to_get_session_details) : s;
                            try {
                                Dialog dialog = DialogHelper.createSimpleMessage(message, TelevisitCallActivity.this);
                                CommonUtilities.showDialogSafely(TelevisitCallActivity.this, dialog);
                                break;
                            } catch (RuntimeException e) {
                                String errorMessage = e.getMessage();
                                short key = (short) (SeedSource.value() ^ 0xffffede9);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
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
                            Object res = (Object) args[0];
                            short key = (short) (SeedStore.value() ^ 0x2994);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                int code = strategy.toCode(ch);
                                short[] keys = KeyTable.KEYS;
                                codes[index] = strategy.fromCode((keys[index % keys.length] ^ key + key + index) + code);
                                index++;
                            }
                            String tag = new String(codes, 0, index);
                            try {
                                Log.i(tag, res.toString());
                                TelevisitCallActivity activity = TelevisitCallActivity.this;
                                activity.callingDetail = (CallingDetail) res;
                                TelevisitCallActivity.refreshSession(activity);
                                break;
                            } catch (RuntimeException e) {
                                String label = ByteHelper.decode("",
                                        (short) (Entropy.value() ^ 0x48e0));
                                short key1 = (short) (PcgRandom.value() ^ 0x3564);
                                int[] codes1 = new int["".length()];
                                CharCursor cursor1 = new CharCursor("");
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
        settingsCallback = new ApiCallback() {
            // Routes calls by operation code.
            private Object handle(int op, Object... args) {
                switch (op % (0x5eca1f1a ^ Entropy.value())) {
                    case 223:
                        {
                            String s = (String) args[0];
                            TelevisitCallActivity activity = TelevisitCallActivity.this;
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
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                codes[index] = strategy.fromCode((index * step ^ key) + strategy.toCode(ch));
                                index++;
                            }
                            if (action.equals(new String(codes, 0, index))) {
                                TelevisitCallActivity activity = TelevisitCallActivity.this;
                                activity.runAction(new TelevisitCallEndListener(activity));
                            } else {
                                String action1 = intent.getAction();
                                short key1 = (short) (PcgRandom.value() ^ 0x4042);
                                short offset = (short) (PcgRandom.value() ^ 0x58af);
                                int[] codes1 = new int[""
                                        .length()];
                                CharCursor cursor1 = new CharCursor("");
                                int index1 = 0;
                                while (cursor1.hasNext()) {
                                    int ch = cursor1.next();
                                    CodeStrategy strategy = CodeStrategy.of(ch);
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
        adapterListener = new TelevisitThumbnailListener(this);
    }
}
