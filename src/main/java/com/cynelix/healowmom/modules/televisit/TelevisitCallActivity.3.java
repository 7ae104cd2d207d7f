package com.cynelix.healowmom.modules.televisit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.customloader.CustomLoader;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.invitecontact.ThumbnailData;
import com.cynelix.healowmom.pojo.televisitchat.TelevisitChatHistory;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.NoTitleBaseActivity;
import com.opentok.android.Connection;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CallDialogRunnable;
import unnamed.ContextUtils;
import unnamed.CrashHandler;
import unnamed.DialogHelper;
import unnamed.DistanceFormatter;
import unnamed.PermissionRequester;
import unnamed.PublisherControlFragment;
import unnamed.TelevisitDialogTask;
import unnamed.ThumbnailAdapter;
import unnamed.UiHelper;
import unnamed.UrlVersionUtils;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoderQL;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class TelevisitCallActivity extends NoTitleBaseActivity
        implements Session.SessionListener, Session.ConnectionListener, Session.StreamPropertiesListener, PublisherKit.PublisherListener, SubscriberKit.VideoListener, SubscriberKit.SubscriberListener, SubscriberKit.AudioLevelListener, PublisherControlFragment.PublisherControlListener, Session.SignalListener, View.OnClickListener, Publisher.CameraListener {

    public boolean callStarted;
    public ConstraintLayout callContainer;
    public Dialog endCallDialog;
    public Dialog endCallDialog2;
    public Dialog deviceSwitchDialog;
    public Dialog reconnectDialog;
    public LinearLayout bottomBar;
    public ThumbnailAdapter thumbnailAdapter;
    public RelativeLayout infoLayout;
    public TextView nameLabel;
    public RelativeLayout pipContainer;
    public ThumbnailData activeThumbnail;
    public int selectedIndex;
    public RelativeLayout messagesLayout;
    public ArrayList<String> participantNames;
    public Session mSession;
    public Session secondarySession;
    public ArrayList<TelevisitChatHistory> chatHistory;
    public Publisher mPublisher;
    public Subscriber providerSubscriber;
    public RelativeLayout contentContainer;
    public PinchToZoomLayout zoomLayout;
    public RelativeLayout chatLayout;
    public PublisherControlFragment callController2;
    public ProgressBar loadingSpinner;
    public TextView appointmentDateView;
    public TextView hintText;
    public TelevisitAppointment appointment;
    public CustomLoader loader;
    public TextView callTimeView;
    public TextView callStatusText;
    public final ArrayList<Stream> streams = new ArrayList<>();
    public boolean isCallActive;
    public boolean audioEnabled;
    public int attemptCount;
    public boolean isChatOpen;
    public boolean isCallConnected;
    public boolean cameraSwitched;
    public boolean isCameraOn;
    public long callStartTime2;
    public boolean isFinishing;
    public long elapsedSeconds;
    public int connectionState;
    public boolean isAudioOnly;
    public boolean isGroupCall;
    public int containerHeight;
    public String sessionToken;
    public long lastBackPressTime;
    public final ThumbnailAdapter.StreamListener mStreamListener;

    public interface CallEventCallback {

        void onAccept();

        Object dispatch(int selector, Object... args);
    }

    /**
     * Runs the handler body selected by index; other indices go to the base activity.
     */
    private Object dispatch2(int selector, Object... args) {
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
                    mPublisher.setCameraListener(null);
                    mPublisher.setCameraId(1);
                    attemptCount = 1;

                    PublisherControlFragment publisherControlFragment = callController2;
                    if (publisherControlFragment != null) {
                        publisherControlFragment.updatePublisherIcons();
                    }

                } catch (RuntimeException exception) {
                    CrashHandler.logException(exception, exception.getMessage());
                }
                return null;
            case 102:
                return Boolean.valueOf(isCallActive);
            case 103:
                zoomLayout.setPinchToZoomEnabled(false);
                clearChat();
                UiHelper.setBackgroundCompat(zoomLayout, ContextUtils.getDrawable2(this, com.cynelix.healowmom.R.drawable.provider_drawble));
                activeThumbnail = null;
                nameLabel.setVisibility(View.GONE);
                if (this.mPublisher != null && callContainer.getVisibility() != View.VISIBLE) {
                    PublisherKit publisherKit = this.mPublisher;
                    setupPublisherView(publisherKit, publisherKit.getStream());
                }
                restartSession();
                return null;
            case 104:
                return Boolean.valueOf(this.providerSubscriber != null);
            case 105:
                callStarted = false;

                elapsedSeconds = 0;  // Reset elapsed time
                callStatusText.setText("");

                callContainer.setVisibility(View.GONE);
                callTimeView.setVisibility(View.VISIBLE);

                infoLayout.setVisibility(View.VISIBLE);

                finishCall();

                if (chatLayout.getVisibility() != View.VISIBLE) {
                    contentContainer.setVisibility(View.VISIBLE);
                }

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

                return null;
            case 106: {
                CallEventCallback callEventCallback = (CallEventCallback) args[0];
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
                String json = (String) args[0];
                String timeKey = AppUtils.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xffff9f31));
                JSONObject payload = new JSONObject();
                try {
                    JSONObject received = new JSONObject(json);
                    String signalType = received.optString(ApkUtils.decodeString("", (short) (Entropy.lazyHash() ^ 0x7a85), (short) (Entropy.lazyHash() ^ 0x46b9)), "");
                    payload.put(timeKey, received.optLong(timeKey));
                    sendSignalVia(secondarySession, signalType, payload.toString());
                } catch (JSONException e) {
                    CrashHandler.logMessage(e.toString());
                }
                return null;
            }
            case 109: {
                SubscriberKit subscriberKit = (Subscriber) args[0];
                if (subscriberKit == null) {
                    return null;
                }
                subscriberKit.setStyle(AppEnvironment.decodeStringWithKeys("", (short) (BitHash.getKey() ^ 0xffffd3c7), (short) (BitHash.getKey() ^ 0xffffe888)),
                        StringDecoderQL.decodeString("", (short) (Prng.getSeed() ^ 0xffff9f92), (short) (Prng.getSeed() ^ 0xfffff5dc)));
                String name = UrlVersionUtils.EMPTY_PLACEHOLDER;
                String relation = UrlVersionUtils.EMPTY_PLACEHOLDER;
                try {
                    JSONObject data = new JSONObject(subscriberKit.getStream().getConnection().getData());
                    JSONObject participant = data.optJSONObject(ApkSignatures.decodeStringWithTable("", (short) (SeedSource.getSeed() ^ 0xffffe007), (short) (SeedSource.getSeed() ^ 0xffffd0e1)));
                    if (participant != null) {
                        String participantType = participant.optString(ApkSignatures.decodeStringAlt("", (short) (PcgRandom.getSeed() ^ 0x7469), (short) (PcgRandom.getSeed() ^ 0x11df)));
                        if (AppUtils.decodeTextAlt("", (short) (Entropy.lazyHash() ^ 0xe3b)).equalsIgnoreCase(participantType)) {
                            String participantId = participant.optString(ApkUtils.decodeStringWithTable("", (short) (SeedSource.getSeed() ^ 0xffffa5b1), (short) (SeedSource.getSeed() ^ 0xffff9726)));
                            name = getDisplayName(participantId);
                            relation = getRelation(participant, participantId);
                        }
                    }
                } catch (JSONException e) {
                    CrashHandler.logMessage(e.getMessage());
                }
                ThumbnailAdapter adapter = this.thumbnailAdapter;
                if (adapter != null) {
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
                    codes[n] = strategy.fromCode(key + n + strategy.toCode(ch));
                    n++;
                }
                String signalType = new String(codes, 0, n);
                if (session != null) {
                    session.sendSignal(signalType, formatParticipantName(message, 1));
                }
                onSignalReceived2(message, signalType);
                return null;
            }
            case 111:
                handlePermissionDialogResult((DialogInterface) args[0], (Integer) args[1]);
                return null;
            case 112: {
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
                    sendSignalVia(secondarySession, SignatureUtil.decodeKeyed("", (short) (Prng.getSeed() ^ 0xffffce6d), (short) (Prng.getSeed() ^ 0xffffb489)), payload.toString());
                } catch (JSONException e) {
                    CrashHandler.logMessage(e.toString());
                }
                return null;
            }
            case 113: {
                PublisherKit publisherKit = (PublisherKit) args[0];
                Stream stream = (Stream) args[1];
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
                    sendSignalVia(secondarySession, signalType, payload.toString());
                } catch (JSONException e) {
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

                dismissDialogs();
                return null;
            }
            case 116:
                hideLoading();
                return null;
            case 117:
                try {
                    JSONObject payload = new JSONObject();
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
                zoomLayout.removeAllViews();
                if (thumbnailData == null) {
                    return null;
                }
                setChannelName(thumbnailData.getNameAndRelationWithoutSlashN());
                UiHelper.setBackgroundCompat(zoomLayout, ContextUtils.getDrawable2(this, thumbnailData.getPlaceHolderDrawable()));
                if (thumbnailData.getStreamView() instanceof GLSurfaceView) {
                    ((GLSurfaceView) thumbnailData.getStreamView()).setZOrderMediaOverlay(false);
                }
                attachView(thumbnailData.getStreamView());
                if (thumbnailData.getStream() != null) {
                    zoomLayout.setPinchToZoomEnabled(thumbnailData.getStream().getStreamVideoType() == Stream.StreamVideoType.StreamVideoTypeScreen);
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
                if (session != null) {
                    session.sendSignal(signalType, signalData);
                }

                return null;
            }
            case 128: {
                View view = (View) args[0];
                if (CommonUtilities.isNetworkAvailable(this)) {
                    reconnectCall();
                }
                return null;
            }
            case 129: {
                int position = (Integer) args[0];
                ThumbnailData thumbnailData = (ThumbnailData) args[1];
                if (this.activeThumbnail != null && position != -1 && System.currentTimeMillis() - this.lastBackPressTime >= 1000) {
                    this.lastBackPressTime = System.currentTimeMillis();
                    ThumbnailAdapter adapter = this.thumbnailAdapter;
                    if (adapter != null) {
                        adapter.setThumbnail(position, this.activeThumbnail);
                    }
                    this.activeThumbnail = thumbnailData;
                    if (this.activeThumbnail != null) {
                        highlightThumbnail(this.activeThumbnail);
                    }
                }
                return null;
            }
            case 131: {
                Handler handler = (Handler) args[0];
                Dialog dialog = (Dialog) args[1];
                CallEventCallback callback = (CallEventCallback) args[2];
                PublisherKit publisherKit = this.mPublisher;
                if (publisherKit != null) {
                    publisherKit.onResume();
                    isChatOpen = false;
                }
                handler.post(new CallDialogRunnable(dialog, callback));
                return null;
            }
            case 132: {
                String errorMessage = (String) args[0];
                this.sessionToken = (String) args[1];
                showErrorMessage(errorMessage);
                return null;
            }
            case 133: {
                View view = (View) args[0];
                Dialog dialog = this.endCallDialog2;
                if (dialog != null && dialog.isShowing()) {
                    this.endCallDialog2.dismiss();
                }
                return null;
            }
            case 134: {
                View view = (View) args[0];
                Dialog dialog = this.endCallDialog2;
                if (dialog != null && dialog.isShowing()) {
                    this.endCallDialog2.dismiss();
                }
                if (this.secondarySession != null) {
                    endSecondarySession();
                }
                return null;
            }
            case 135: {
                View view = (View) args[0];
                Dialog dialog = this.endCallDialog;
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
                if (dialog != null && dialog.isShowing()) {
                    this.endCallDialog.dismiss();
                }
                resetProvider();
                return null;
            }
            case 137: {
                View view = (View) args[0];
                Dialog dialog = this.deviceSwitchDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.deviceSwitchDialog.dismiss();
                }
                onBackPressed();
                return null;
            }
            case 152: {
                float floatValue = (Float) args[0];
                if (Build.VERSION.SDK_INT > 23) {
                    String format = DistanceFormatter.format(floatValue * 100.0f, 0, UrlVersionUtils.EMPTY_PLACEHOLDER);
                    if (DistanceFormatter.parse(format, 100) == 100) {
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
                if (((Integer) args[1]).intValue() == -1) {
                    PermissionRequester.request(this, new String[]{AppEnvironment.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x42fb)), SignatureUtil.decodeKeyed("", (short) (Prng.getSeed() ^ 0xffffa5f0), (short) (Prng.getSeed() ^ 0xffffe67b))}, 102);
                } else {
                    onBackPressed();
                }
                CommonUtilities.cancelDialog(dialogInterface);
                return null;
            }
            case 155:
                this.containerHeight = this.messagesLayout.getHeight();
                return null;
            case 156:
                if (this.mPublisher != null) {
                    callController2.setControlsVisible(true);
                    callController2.notifyCameraSwapped();
                }
                return null;
            case 162:
                super.onStop();

                if (!HealowApplication.getInstance().isAppVisible()) {
                    requestPermissions();
                }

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
                        isCameraOn = true;
                        CommonUtilities.openUrlInBrowser(this, data);
                        return null;
                    }
                    if (ApkUtils.decodeStringWithTable("", (short) (SeedStore.nextInt() ^ 0x4bab), (short) (SeedStore.nextInt() ^ 0x47ac)).equals(type)) {
                        onStreamTypeB(data);
                        return null;
                    }
                    if (ByteHelper.decodeLiteral("", (short) (PcgRandom.getSeed() ^ 0x1da4)).equals(type)) {
                        setRemoteName(data);
                        return null;
                    }
                    if (AppEnvironment.decodeString("", (short) (Prng.getSeed() ^ 0xffffffd6)).equals(type)) {
                        handleNameSignal(data);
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
                        setWaitingMessage2();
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
                    if (this.isCameraOn) {
                        this.isCameraOn = false;
                    }
                    callController2.setControlsVisible(true);
                    callController2.notifyCameraSwapped();

                    if (!HealowApplication.getInstance().isAppVisible()) {
                        publisherKit.setPublishVideo(false);
                    }

                    setupPublisherView(mPublisher, stream);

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
                ThumbnailAdapter adapter = this.thumbnailAdapter;
                if (adapter != null) {
                    adapter.removeThumbnail(stream);
                }
                return null;
            }
            case 1756: {
                Session session = (Session) args[0];
                Stream stream = (Stream) args[1];
                try {

                    if (this.isGroupCall && stream != null && stream.getStreamVideoType() != Stream.StreamVideoType.StreamVideoTypeScreen) {
                        onStreamDropped2(stream);
                    }
                    if (!this.isGroupCall) {
                        onStreamReceived2(stream);
                    }

                    if (this.isCameraOn) {
                        return null;
                    }

                    if (this.streams.size() > 0) {
                        this.streams.remove(stream);
                    }

                    SubscriberKit provider = this.providerSubscriber;
                    if (provider != null && stream != null && provider.getStream().getStreamId().equals(stream.getStreamId())) {
                        isAudioOnly = false;
                        resetProvider();
                        this.providerSubscriber = null;

                        findViewById(com.cynelix.healowmom.R.id.avatar).setVisibility(View.GONE);

                        isCallConnected = false;

                        if (!callStarted) {
                            resetChat();
                        }

                        connectionState = 0;
                    }

                    showStreamQuality(stream);

                } catch (RuntimeException e) {
                    CrashHandler.logMessage(e.getLocalizedMessage());
                }
                return null;
            }
            case 1757: {
                Session session = (Session) args[0];
                Stream stream = (Stream) args[1];
                ((Boolean) args[2]).booleanValue();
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
                    videoState = info.optString(stateKey, UrlVersionUtils.EMPTY_PLACEHOLDER);
                } catch (JSONException e) {
                    CrashHandler.logMessage(e.toString());
                    videoState = null;
                }
                if (ApkSignatures.decodeStringAlt("", (short) (Entropy.lazyHash() ^ 0x7ce8), (short) (Entropy.lazyHash() ^ 0x1e9a)).equalsIgnoreCase(videoState)) {
                    Publisher publisher = this.mPublisher;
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
                bottomBar.setVisibility(View.GONE);

                String role = null;
                try {
                    JSONObject dataObject = new JSONObject(stream.getConnection().getData());
                    role = dataObject.optString(AppEnvironment.decodeString("", (short) (PcgRandom.getSeed() ^ 0x6649)), UrlVersionUtils.EMPTY_PLACEHOLDER);
                    int optInt = dataObject.optInt(SignatureUtil.decodeKeyed("", (short) (SeedSource.getSeed() ^ 0xffff8095), (short) (SeedSource.getSeed() ^ 0xfffffd34)), -1);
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
                streams.add(stream);
                if (isProvider) {
                    if (stream.getStreamVideoType() == Stream.StreamVideoType.StreamVideoTypeScreen) {
                        subscribeToStream(stream);
                        return null;
                    }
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
                Log.i(tag, new String(codes1, 0, n1));
                return null;
            }
            case 1785: {
                SubscriberKit subscriberKit = (SubscriberKit) args[0];
                loadingSpinner.setVisibility(View.GONE);
                showMainScreen();
                return null;
            }
            case 1786: {
                SubscriberKit subscriberKit = (SubscriberKit) args[0];
                CommonUtilities.setOrientation(this, com.cynelix.healowmom.R.string.televisitpoorconnectiontext);
                return null;
            }
            case 1787: {
                SubscriberKit subscriberKit = (SubscriberKit) args[0];
                return null;
            }
            case 1788: {
                SubscriberKit subscriberKit = (SubscriberKit) args[0];
                String reason = (String) args[1];

                bindStreamView(subscriberKit.getStream(), subscriberKit.getView());

                if (providerSubscriber == subscriberKit) {
                    CommonUtilities.setOrientation(this, com.cynelix.healowmom.R.string.televisitproviderdisconnecttext);
                }
                return null;
            }
            case 1789: {
                SubscriberKit subscriberKit = (SubscriberKit) args[0];
                String reason = (String) args[1];
                bindStreamView(subscriberKit.getStream(), subscriberKit.getView());
                return null;
            }
            default:
                return super.dispatch(index, args);
        }
    }
}
