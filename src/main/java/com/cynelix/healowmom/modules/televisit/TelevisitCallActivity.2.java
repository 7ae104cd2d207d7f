package com.cynelix.healowmom.modules.televisit;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.invitecontact.ThumbnailData;
import com.cynelix.healowmom.pojo.televisitchat.PracticeMessage;
import com.cynelix.healowmom.pojo.televisitchat.TelevisitChatHistory;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.NoTitleBaseActivity;
import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CrashHandler;
import unnamed.UiHelper;
import unnamed.MenuVisibility;
import unnamed.TelevisitCallEndListener;
import unnamed.ThumbnailAdapter;
import unnamed.TelevisitChatFragment;
import unnamed.LayoutConstraints;
import unnamed.PracticeMessageFragment;
import unnamed.TelevisitContactManager;
import unnamed.DistanceFormatter;
import unnamed.PublisherControlFragment;
import unnamed.DateUtils;
import unnamed.UrlVersionUtils;
import unnamed.SessionManager;
import unnamed.CallEndTask;
import unnamed.BroadcastHelper;
import unnamed.Callback5;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.ByteDecoder;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyDecoder;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import integrity.RuntimeCheck;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.StringDecoder;
import integrity.TextCodec;
import app.integrity.TwisterRandom;
import integrity.WordDecoder;
import app.integrity.XorShiftRandom;

/**
 * Screen for a patient's televisit video call: session, publisher, subscribers,
 * chat and practice messages.
 */
public class TelevisitCallActivity extends NoTitleBaseActivity implements Session.SessionListener,
        Session.ConnectionListener, Session.StreamPropertiesListener, PublisherKit.PublisherListener,
        SubscriberKit.VideoListener, SubscriberKit.SubscriberListener, SubscriberKit.AudioLevelListener,
        PublisherControlFragment.PublisherControlListener,
        Session.SignalListener, View.OnClickListener, Publisher.CameraListener {
    public ImageView overlayImageView;
    public TextView countBadge;
    public boolean callStarted;
    public Timer pollTimer;
    public int connectionState;
    public ConstraintLayout waitingLayout;
    public Dialog alertDialog;
    public Dialog endCallDialog;
    public PracticeMessageFragment practiceMessageFragment;
    public Dialog holdDialog;
    public PracticeMessageFragment practiceMessageInHoldFragment;
    public LinearLayout bottomLayout;
    public RelativeLayout holdMessageLayout;
    public LinearLayout controlsLayout;
    public ThumbnailAdapter thumbnailAdapter;
    public RelativeLayout callInfoLayout;
    public RelativeLayout pipContainer;
    public ThumbnailData activeThumbnail;
    public int screenWidth;
    public RelativeLayout messagesLayout;
    public CountDownTimer countDownTimer;
    public ArrayList<String> participantNames;
    public ImageView chatIcon;
    public Session primarySession;
    public Session secondarySession;
    public ArrayList<TelevisitChatHistory> chatHistory;
    public Publisher publisher;
    public ImageView cameraSwitchIcon;
    public Subscriber providerSubscriber;
    public RelativeLayout headerLayout;
    public Subscriber secondSubscriber;
    public PinchToZoomLayout zoomLayout;
    public TextView callTimerText;
    public RelativeLayout chatLayout;
    public TextView titleText;
    public ConstraintLayout rootLayout;
    public TextView subtitleText;
    public PublisherControlFragment callController2;
    public ImageView backIcon;
    public TelevisitChatFragment chatListFragment;
    public ProgressBar loadingSpinner;
    public TextView statusText;
    public TextView infoText;
    public TelevisitAppointment appointment;
    public TextView headerTitleText;
    public TextView subHeaderText;
    public final Map<Integer, Subscriber> subscribers = new HashMap<>();
    public final Map<Integer, Subscriber> typedSubscribers = new HashMap<>();
    public boolean isCameraOn;
    public boolean audioEnabled;
    public int attemptCount;
    public List<PracticeMessage> practiceMessages;
    public boolean isPublisherPaused;
    public boolean isCallInProgress;
    public boolean isOnHold;
    public boolean isStreamConnected;
    public boolean isCallConnected;
    public boolean isAudioOnly;
    public long callStartTime2;
    public boolean isFinishing;
    public int retryCount;
    public long elapsedSeconds;
    public boolean cameraSwitching;
    public int activeRequestId;
    public boolean isRejoin;
    public boolean isLeaving;
    public boolean cameraSwitched;
    public boolean isGroupCall;
    public int containerHeight;
    public final Callback5 callConfig;
    public final BroadcastReceiver callReceiver;
    public long lastBackPressTime;

    public interface DialogAction {
        void onAction();

        Object dispatch(int code, Object... args);
    }

    /**
     * Runs the activity's callbacks and helpers by case number.
     * Keys, signal types and texts are decoded at run time.
     */
    private Object dispatch(int code, Object... args) {
        try {
            Object result = null;
            int caseId = code % (0x5eca1f1a ^ Entropy.getSeed());
            switch (caseId) {
                case 61:
                    {
                        String json = (String) args[0];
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
                        boolean enabled = (Boolean) args[0];
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null) {
                            if (!enabled) {
                                currentPublisher.setPublishAudio(false);
                                this.audioEnabled = this.publisher.getPublishAudio();
                                CommonUtilities.setOrientation(this, com.cynelix.healowmom.R.string.you_have_been_muted_by_provider);
                            }
                            this.callController2.updatePublisherIcons();
                        }
                        break;
                    }
                case 63:
                    {
                        Stream stream = (Stream) args[0];
                        if (this.secondarySession != null) {
                            int userId = -1;
                            try {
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
                                userId = userData.optInt(idKey, -1);
                            } catch (JSONException e) {
                                CrashHandler.logMessage(e.toString());
                            }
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
                    result = this.publisher;
                    break;
                case 65:
                    callTimerText.setVisibility(View.VISIBLE);
                    backIcon.setVisibility(View.VISIBLE);
                    this.headerLayout.setVisibility(View.INVISIBLE);
                    setThumbnailViewVisibility(View.GONE);
                    this.chatListFragment.onChatHidden();
                    retryCount = 0;
                    countBadge.setVisibility(View.GONE);
                    break;
                case 66:
                    {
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
                            if (expectedKind.equalsIgnoreCase(kind)) {
                                Subscriber subscriber = typedSubscribers.get(userId);
                                if (subscriber != null) {
                                    this.secondarySession.unsubscribe(subscriber);
                                    typedSubscribers.remove(Integer.valueOf(userId));
                                }
                                break;
                            }
                            removeProviderStream();
                        }
                        break;
                    }
                case 67:
                    result = this.headerLayout;
                    break;
                case 68:
                    {
                        if (!callStarted) {
                            finishCall();
                        }
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null) {
                            currentPublisher.setPublishVideo(cameraSwitched);
                            attachPublisher(this.publisher);
                        }
                        controlsLayout.setVisibility(View.VISIBLE);
                        pipContainer.setVisibility(View.VISIBLE);
                        break;
                    }
                case 69:
                    {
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
                            showActiveThumbnail(activeThumbnail);
                        }
                        break;
                    }
                case 70:
                    result = chatHistory;
                    break;
                case 71:
                    {
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null && !isPublisherPaused) {
                            cameraSwitched = currentPublisher.getPublishVideo();
                            this.publisher.setPublishVideo(false);
                            this.publisher.getView().setVisibility(View.GONE);
                            this.publisher.onPause();
                            isPublisherPaused = true;
                        }
                        break;
                    }
                case 72:
                    result = practiceMessages;
                    break;
                case 73:
                    {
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
                            if (isRequest && sender.equals(providerSender) && this.appointment.getProviderEcwId().equals(providerId)) {
                                handleProviderRequest(action, data);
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
                            if (action.equals(responseAction) && sender.equals(providerSender)
                                    && this.appointment.getProviderEcwId().equals(providerId)) {
                                handleProviderResponse(action, data);
                                break;
                            }
                            String endAction = KeyDecoder.decode("", (short) (BitHash.getSeed() ^ 0xffffed05),
                                    (short) (BitHash.getSeed() ^ 0xffffca54));
                            if (action.equals(endAction) && this.appointment.getProviderEcwId().equals(providerId)) {
                                endCallSession();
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
                            CrashHandler.logThrowableMessage(e, tag, message);
                        }
                        break;
                    }
                case 74:
                    {
                        int what = (Integer) args[0];
                        long seconds = (Long) args[1];
                        Locale locale = Locale.getDefault();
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
                        String name = (String) args[0];
                        String requestId = (String) args[1];
                        isRejoin = false;
                        if (DistanceFormatter.parseInt(requestId, 0) > 0 && activeRequestId == 0) {
                            activeRequestId = DistanceFormatter.parseInt(requestId, 0);
                            String signalData = buildSignalData(name);
                            sendSessionSignal(this.secondarySession,
                                    TextCodec.decodeShifted("", (short) (SeedStore.getSeed() ^ 0x4425)), signalData);
                            break;
                        }
                        resetReconnectState();
                        break;
                    }
                case 76:
                    result = callTimerText;
                    break;
                case 77:
                    {
                        String json = (String) args[0];
                        callStarted = true;
                        if (UrlVersionUtils.isTrustedHost(json)) {
                            try {
                                JSONObject object = new JSONObject(json);
                                int requestId = activeRequestId;
                                String idKey = ByteDecoder.decode("", (short) (XorShiftRandom.getSeed() ^ 0xffffe5a7));
                                if (requestId == object.optInt(idKey, -1)) {
                                    onRequestAccepted();
                                }
                            } catch (JSONException e) {
                                CrashHandler.logMessage(e.getLocalizedMessage());
                            }
                        }
                        break;
                    }
                case 78:
                    {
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
                        String name = (String) args[0];
                        String requestId = (String) args[1];
                        isRejoin = true;
                        if (DistanceFormatter.parseInt(requestId, 0) > 0 && activeRequestId == 0) {
                            activeRequestId = DistanceFormatter.parseInt(requestId, 0);
                            String signalData = buildSignalData(name);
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
                            sendSessionSignal(session, signalType, signalData);
                            break;
                        }
                        resetReconnectState();
                        CommonUtilities.setOrientation(this, com.cynelix.healowmom.R.string.televisitwearebacktext);
                        break;
                    }
                case 80:
                    if (rootLayout.getVisibility() == View.VISIBLE) {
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
                        if (isGroupCall) {
                            handleGroupChat(message);
                            message = extractGroupMessage(message);
                        }
                        addChatHistory(formatMessage(message, 2),
                                WordDecoder.decode("", (short) (Entropy.getSeed() ^ 0x12d0),
                                (short) (Entropy.getSeed() ^ 0x77c1)));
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
                    if (containerHeight < 500) {
                        LayoutConstraints constraints = new LayoutConstraints();
                        constraints.clone(rootLayout);
                        constraints.clear(com.cynelix.healowmom.R.id.rlPracticeMessage, 4);
                        constraints.connect(com.cynelix.healowmom.R.id.rlPracticeMessage, 4, 0, 4, 10);
                        constraints.applyTo(rootLayout);
                    }
                    break;
                case 83:
                    {
                        String json = (String) args[0];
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
                        if (requestId == object.optInt(idKey, -1)) {
                            resetReconnectState();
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
                        this.chatListFragment = new TelevisitChatFragment();
                        FragmentManager fragmentManager = getFragmentManager();
                        try {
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
                        practiceMessageFragment = PracticeMessageFragment.newInstance();
                        practiceMessageInHoldFragment = PracticeMessageFragment.newInstance();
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
                    if ((Boolean) args[0] && this.secondarySession != null) {
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null) {
                            ThumbnailAdapter adapter = thumbnailAdapter;
                            if (adapter != null) {
                                adapter.removeStream(currentPublisher.getStream());
                            }
                            releasePublisher();
                            this.secondarySession.unpublish(this.publisher);
                            this.publisher = null;
                        }
                    }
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
                        setRequestedOrientation(1);
                        isCallInProgress = false;
                        if (!cameraSwitchIcon.getTag().toString().isEmpty()) {
                            cameraSwitchIcon.performClick();
                        }
                        waitingLayout.setVisibility(View.VISIBLE);
                        activeRequestId = 0;
                        headerTitleText.setVisibility(View.INVISIBLE);
                        headerTitleText.setText("");
                        callTimerText.setText("");
                        callInfoLayout.setVisibility(View.INVISIBLE);
                        this.headerLayout.setVisibility(View.INVISIBLE);
                        loadingSpinner.setVisibility(View.GONE);
                        PracticeMessageFragment holdFragment = practiceMessageInHoldFragment;
                        if (holdFragment != null) {
                            holdFragment.clearMessages();
                        }
                        break;
                    }
                case 90:
                    {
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
                        history.setChatTime(DateUtils.format(time, pattern));
                        chatHistory.add(history);
                        TelevisitChatFragment chatFragment = this.chatListFragment;
                        if (chatFragment != null) {
                            chatFragment.refreshMessages();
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
                        AudioManager audioManager = (AudioManager) getSystemService(service);
                        if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                            audioManager.setMode(AudioManager.MODE_NORMAL);
                        }
                        break;
                    }
                case 92:
                    {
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
                        String formatted = formatMessage(text, 2);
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
                        String sentTime = DateUtils.format(time, pattern);
                        PracticeMessage message = new PracticeMessage(messageId, formatted, sentTime);
                        practiceMessages.add(0, message);
                        acknowledgeMessage(message.getMsgId());
                        PracticeMessageFragment messageFragment = practiceMessageFragment;
                        if (messageFragment != null) {
                            messageFragment.addMessage(message);
                        }
                        PracticeMessageFragment holdFragment = practiceMessageInHoldFragment;
                        if (holdFragment != null) {
                            holdFragment.addMessage(message);
                        }
                        messagesLayout.setVisibility(View.VISIBLE);
                        if (waitingLayout.getVisibility() == View.VISIBLE) {
                            holdMessageLayout.setVisibility(View.VISIBLE);
                        }
                        if (containerHeight == 0) {
                            messagesLayout.post(new CallEndTask(this));
                        }
                        break;
                    }
                case 93:
                    onHoldStateChanged();
                    break;
                case 94:
                    {
                        String type = (String) args[0];
                        int first = (Integer) args[1];
                        int second = (Integer) args[2];
                        result = !isGroupCall && KeyDecoder.decodeAlt("", (short) (XorShiftRandom.getSeed() ^ 0xffff9b35)).equalsIgnoreCase(type)
                                && first == second;
                        break;
                    }
                case 95:
                    {
                        Stream stream = (Stream) args[0];
                        ThumbnailAdapter adapter = thumbnailAdapter;
                        if (adapter != null) {
                            adapter.removeStream(stream);
                        }
                        ThumbnailData thumbnail = activeThumbnail;
                        if (thumbnail != null && thumbnail.isSameStream(stream) && this.providerSubscriber != null) {
                            showActiveThumbnail(activeThumbnail = getSelectedThumbnail());
                            ThumbnailAdapter currentAdapter = thumbnailAdapter;
                            if (currentAdapter != null) {
                                currentAdapter.removeStream(this.providerSubscriber.getStream());
                            }
                        }
                        break;
                    }
                case 96:
                    result = isGroupCall;
                    break;
                case 97:
                    {
                        Stream stream = (Stream) args[0];
                        SubscriberKit second = this.secondSubscriber;
                        if (second != null && second.getStream().equals(stream)) {
                            ThumbnailData thumbnail = activeThumbnail;
                            if (thumbnail != null && thumbnail.isSameStream(stream)) {
                                showActiveThumbnail(activeThumbnail = getSelectedThumbnail());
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
                            this.secondSubscriber = null;
                        }
                        break;
                    }
                case 157:
                    stopChatPolling();
                    HealowApplication.getInstance().setBackgroundLock(false);
                    if (this.secondarySession != null) {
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
                            BroadcastHelper.getInstance(this).register(callReceiver, new IntentFilter(action));
                            String secondAction = StringDecoder.decodeAlt("",
                                    (short) (PcgRandom.getSeed() ^ 0x2637), (short) (PcgRandom.getSeed() ^ 0x31f7));
                            BroadcastHelper.getInstance(this).register(callReceiver, new IntentFilter(secondAction));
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
                            BroadcastHelper.getInstance(this).register(signalReceiver, new IntentFilter(signalAction));
                            if (savedInstanceState == null) {
                                FragmentManager fragmentManager = getFragmentManager();
                                try {
                                    RuntimeCheck.verify();
                                } catch (Exception ignored) {}
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                setupPublisherFragment();
                                setupPracticeMessageFragments();
                                setupChatFragment();
                                transaction.commitAllowingStateLoss();
                            }
                            chatHistory = new ArrayList<>();
                            LocalPortalUser user = getLocalUser();
                            if (isGroupCall && user != null && UrlVersionUtils.isTrustedHost(user.getPortalUrl())) {
                                isCallConnected = true;
                                MenuVisibility.requestSettings(this, getLocalUser(), callConfig);
                            }
                            String rationale = getString(com.cynelix.healowmom.R.string.allow_to_access_camera_microphone_for_calling);
                            String[] permissions = {ApkSignatures.decodeStringAlt("", (short) (TwisterRandom.getSeed() ^ 0x38ee),
                                    (short) (TwisterRandom.getSeed() ^ 0x6f46)),
                                    AppUtils.decodeTextAlt("",
                                    (short) (SeedSource.getSeed() ^ 0xffffa4a9))};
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
                            session.setConnectionListener(null);
                            this.secondarySession.setSessionListener(null);
                            this.secondarySession.setArchiveListener(null);
                            this.secondarySession.setStreamPropertiesListener(null);
                            this.secondarySession.setSignalListener(null);
                        }
                        hideRemoteVideo();
                        BroadcastHelper.getInstance(this).unregister(signalReceiver);
                        super.onDestroy();
                        onBackPressed();
                        break;
                    }
                case 160:
                    super.onPause();
                    if (this.secondarySession != null && this.publisher == null) {
                        try {
                            SessionManager sessionManager = SessionManager.getInstance();
                            LocalHealowUser participant = sessionManager.getUser(connectionState, false);
                            LocalHealowUser healowUser = sessionManager.getHealowUser();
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
                            finish();
                        }
                    }
                    break;
                case 161:
                    super.onResume();
                    setCallEndListener(new TelevisitCallEndListener(this));
                    break;
                case 358:
                    handleUserLeave();
                    break;
                case 613:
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
                                session.sendSignal(signalType, text);
                            }
                        }
                    }
                    break;
                case 744:
                    {
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null) {
                            currentPublisher.setPublishAudio(!currentPublisher.getPublishAudio());
                            this.audioEnabled = this.publisher.getPublishAudio();
                        }
                        break;
                    }
                case 894:
                    {
                        PublisherKit currentPublisher = this.publisher;
                        if (currentPublisher != null) {
                            if (currentPublisher.getPublishVideo()) {
                                this.publisher.setPublishVideo(false);
                                this.publisher.getView().setVisibility(View.GONE);
                                cameraSwitched = false;
                            } else {
                                this.publisher.setPublishVideo(true);
                                this.publisher.getView().setVisibility(View.VISIBLE);
                                cameraSwitched = true;
                            }
                            bindStreamView(this.publisher.getStream(), this.publisher.getView());
                            isCameraOn = this.publisher.getPublishVideo();
                        }
                        break;
                    }
                case 1580:
                    {
                        SubscriberKit subscriber = (SubscriberKit) args[0];
                        float audioLevel = (Float) args[1];
                        if (subscriber.getStream() == null) {
                            break;
                        }
                        long currentTime = System.currentTimeMillis();
                        if (audioLevel > 0.2) {
                            updateAudioLevel(subscriber, currentTime);
                            break;
                        }
                        long lastSpeakTime = this.callStartTime2;
                        // clears the speakers after 3 seconds of silence
                        if (lastSpeakTime != 0L && currentTime - lastSpeakTime > 3000L) {
                            SubscriberKit provider;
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
                        if ((this.attemptCount = (Integer) args[1]) > 1) {
                            cameraSwitching = false;
                            retryPublisher();
                        }
                        PublisherControlFragment controls = this.callController2;
                        if (controls != null) {
                            controls.onCameraCycled();
                        }
                        cameraSwitching = false;
                        break;
                    }
                case 1588:
                    cameraSwitching = false;
                    break;
                case 1604:
                    switch (((View) args[0]).getId()) {
                        case com.cynelix.healowmom.R.id.Navigation_Back_ImageView:
                            onBackPressed();
                            break;
                        case com.cynelix.healowmom.R.id.exitCallFromHold:
                            exitFromHold();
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
                        statusText.setText(getResources().getString(com.cynelix.healowmom.R.string.televisitwaitingtext));
                        break;
                    }
                case 1607:
                    try {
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
                        Connection connection = (Connection) args[1];
                        Session session = this.secondarySession;
                        if (session != null) {
                            String ownConnectionId = session.getConnection().getConnectionId();
                            String otherConnectionId = connection.getConnectionId();
                            if (TextCodec.hash(ownConnectionId) != TextCodec.hash(otherConnectionId) && isProviderConnection(connection.getData())) {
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
                                    setParticipantName(object.optString(nameKey, UrlVersionUtils.EMPTY_PLACEHOLDER));
                                    updateParticipantInfo(userData);
                                    addParticipant(connection, userData);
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
                                if (requestId == object.optInt(idKey, -1)) {
                                    activeRequestId = 0;
                                    if (!isLeaving) {
                                        showReconnectMessage();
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
                    handleSessionDisconnected();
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
                        if (requestCode == 102) {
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
                    return dispatchNext(caseId, args);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Static access to the activity's fields and helpers by case number.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0x5eca1f1a ^ Entropy.getSeed())) {
            case 130:
                {
                    Dialog dialog = (Dialog) args[0];
                    DialogAction action = (DialogAction) args[1];
                    CommonUtilities.dismissDialog(dialog);
                    action.onAction();
                    break;
                }
            case 138:
                ((TelevisitCallActivity) args[0]).refreshThumbnails();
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
                ((TelevisitCallActivity) args[0]).handleSessionDisconnected();
                break;
            case 143:
                ((TelevisitCallActivity) args[0]).hideRemoteVideo();
                break;
            case 144:
                ((TelevisitCallActivity) args[0]).refreshCallViews();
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
                result = ((TelevisitCallActivity) args[0]).elapsedSeconds;
                break;
            case 149:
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
}
