package com.cynelix.healowmom.modules.televisit;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.cynelix.healowmom.customloader.CustomLoader;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.invitecontact.ThumbnailData;
import com.cynelix.healowmom.pojo.televisitchat.PracticeMessage;
import com.cynelix.healowmom.pojo.televisitchat.TelevisitChatHistory;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONObject;
import unnamed.Callback5;
import unnamed.DisplayNameDialog;
import unnamed.PracticeMessageFragment;
import unnamed.PublisherControlFragment;
import unnamed.ThumbnailAdapter;

/**
 * Video visit screen. It is the listener for the session, its connections, signals and stream
 * properties, the publisher and its camera, the subscribers' state, video and audio level, view
 * clicks and the publisher control fragment. Each method body does one thing: it passes a fixed
 * numeric id and its arguments to dispatch, or to dispatchStatic for static methods. The behaviour
 * therefore lives wherever that id is handled, not in the Java method.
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
        View.OnClickListener,
        Publisher.CameraListener {

    public ImageView speakerIcon;
    public TextView durationText;
    public boolean isCameraSwitching;
    /**
     * java.util.Timer runs its tasks on its own background thread. Views must not be touched from
     * those tasks; post the work to mainHandler instead.
     */
    public Timer pollTimer;
    public int connectionState;
    public ConstraintLayout rootLayout;
    public Handler uiHandler;
    public ImageView cameraSwitchIcon;
    public Dialog endCallDialog;
    public Dialog logoutDialog;
    public Dialog deviceSwitchDialog;
    public DisplayNameDialog callController;
    public Dialog reconnectDialog;
    public DisplayNameDialog secondaryCallController;
    public LinearLayout bottomBar;
    public RelativeLayout messagesLayout;
    public PracticeMessageFragment chatAdapter;
    /**
     * A CountDownTimer keeps calling onTick and onFinish until it is cancelled, even if the screen
     * it updates has gone.
     */
    public CountDownTimer connectTimer;
    public RecyclerView chatRecyclerView;
    public LinearLayout controlsLayout;
    public ThumbnailAdapter thumbnailAdapter;
    public RelativeLayout root;
    public TextView infoText;
    public LinearLayoutManager chatLayoutManager;
    public RelativeLayout sidePanel;
    public ThumbnailData activeThumbnail;
    public int callDurationSeconds;
    public RelativeLayout cameraPreviewLayout;
    public LinearLayout chatContainer;
    public TextView hintText;
    public CountDownTimer reconnectTimer;
    public ArrayList<String> participantNames;
    public ImageView muteIcon;
    public Session primarySession;
    public Session secondarySession;
    public ArrayList<TelevisitChatHistory> chatHistory;
    public Publisher publisher;
    public ImageView cameraToggleIcon;
    public Subscriber providerSubscriber;
    public RelativeLayout pipContainer;
    public Subscriber secondSubscriber;
    public TextView doctorNameText;
    public PinchToZoomLayout zoomLayout;
    public TextView statusText;
    public RelativeLayout contentContainer;
    public TextView nameLabel;
    public ConstraintLayout callContainer;
    public TextView countBadge;
    public PublisherControlFragment publisherControlFragment;
    public ImageView audioIcon;
    public TextView timerText;
    public TextView appointmentDateView;
    public CustomLoader loader;
    /**
     * HashMap is not synchronized, so touch it from one thread only. Putting a second Subscriber
     * under an existing key replaces the first one, which is then no longer reachable here for
     * cleanup.
     */
    public final Map<Integer, Subscriber> subscribersById = new HashMap<>();
    /**
     * This handler is bound to the main looper when the object is built, so anything posted to it
     * runs on the UI thread, whichever thread posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The same single-thread rule and the same replace-on-duplicate-key rule as subscribersById
     * apply here.
     */
    public final Map<Integer, Subscriber> pendingSubscribers = new HashMap<>();
    public final int maxParticipants;
    public boolean isChatOpen;
    public boolean holdRequested;
    public int selectedIndex;
    public List<PracticeMessage> practiceMessages;
    public boolean audioEnabled;
    public boolean isCallActive;
    public boolean isGroupCall;
    public boolean isChatEnabled;
    public int retryCount;
    public boolean callStarted;
    public boolean isCallConnected;
    public boolean cameraSwitched;
    public long callStartTime;
    public boolean isMicMuted;
    public boolean isFrontCamera;
    public int attemptCount;
    public final Callback5 callConfig;
    public boolean isAudioOnly;
    public boolean finishingCall;
    public boolean allowRotation;
    public boolean isCameraOn;
    public int containerHeight;
    public String sessionToken;
    public final Callback5 callErrorHandler;
    public final BroadcastReceiver callReceiver;
    public long lastBackPressTime;
    public final ThumbnailAdapter.OnThumbnailClickListener thumbnailListener;

    /**
     * This callback is handed to the dialog helpers below. An implementer supplies both onAccept
     * and its own numbered dispatch.
     */
    public interface CallEventCallback {
        void onAccept();

        // Routes a numbered operation with its arguments to the implementation
        Object dispatch(int id, Object... args);
    }

    /**
     * The dialog and callback are packed into the array by position, so the receiving side must
     * read index 0 as the Dialog and index 1 as the callback.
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
    public static void refreshSession(TelevisitCallActivity activity) {
        dispatchStatic(148251, new Object[]{activity});
    }

    /**
     * The flag is boxed to Boolean alongside the activity. Keep this argument order in step with
     * the receiving side.
     */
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
     * The int and long arguments are boxed to Integer and Long inside the array. The receiving
     * side must read them back as exactly those types, or the cast throws ClassCastException. For
     * example, a delay of 500 arrives as Long 500L, not Integer 500.
     */
    public static Message createTimerMessage(TelevisitCallActivity activity, int callbackWhat, long delayMs) {
        return (Message) dispatchStatic(35411, new Object[]{activity, callbackWhat, delayMs});
    }

    /**
     * Unboxing the Boolean throws NullPointerException if the forwarded call returns null, and a
     * different type fails the cast.
     */
    public static boolean isConnectedState(TelevisitCallActivity activity) {
        return (Boolean) dispatchStatic(230545, new Object[]{activity});
    }

    /**
     * The result is unboxed from Long, so a null return throws NullPointerException and an Integer
     * return throws ClassCastException.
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

    /**
     * The float is boxed to Float, so the receiving side must read a Float, not a Double.
     */
    private void applyZoomScale(float scale) {
        dispatch(11907, scale);
    }
    public static ConstraintLayout getRootLayout(TelevisitCallActivity activity) {
        return (ConstraintLayout) dispatchStatic(204690, new Object[]{activity});
    }

    private void onDialogButtonClick(DialogInterface dialog, int which) {
        dispatch(122406, dialog, which);
    }

    private void hideLoading() {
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

    /**
     * This callback comes from Publisher.CameraListener and is separate from session or subscriber
     * errors.
     */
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
    @Override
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

    /**
     * Android calls this only for changes the manifest declares as handled. For any other change
     * the activity is recreated and onCreate runs again, and every field here starts over.
     */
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
     * The result is unboxed from Boolean, so a null return throws NullPointerException here
     * instead of reading as false.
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
     * The result is unboxed from Integer, so a null return throws NullPointerException instead of
     * giving 0.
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
    public void onEndCall() {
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

    /**
     * This generic cast is unchecked. A list holding other element types passes here and fails
     * only later, when an element is read as TelevisitChatHistory.
     */
    public ArrayList<TelevisitChatHistory> getChatHistory() {
        return (ArrayList<TelevisitChatHistory>) dispatch(2421);
    }

    public void requestPermissions() {
        dispatch(65899);
    }

    @Override
    public void onSwitchCamera() {
        dispatch(101706);
    }

    /**
     * This is an unchecked cast like getChatHistory. A wrong element type surfaces only when
     * elements are read.
     */
    public List<PracticeMessage> getPracticeMessages() {
        return (List<PracticeMessage>) dispatch(49443);
    }

    public final void showMessage(String message) {
        dispatch(9477, message);
    }

    @Override
    public void onToggleVideo() {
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
    public void onAudioToggled(boolean enabled) {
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
     * Both int bounds are boxed to Integer and travel with the raw string. The result is unboxed
     * from Boolean, so it must never be null.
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

    @Override
    public void onBackPressed() {
        dispatch(56581);
    }

    @Override
    public void onConnectionDestroyed(Session session, Connection conn) {
        dispatch(3960, session, conn);
    }

    /**
     * Android throws SuperNotCalledException if super.onCreate is not reached, so the work behind
     * this id must call through to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(190589, savedInstanceState);
    }

    /**
     * This overload comes from Session.SessionListener, and the one taking a SubscriberKit comes
     * from SubscriberKit.SubscriberListener. Java picks between them by parameter type, so keep
     * both signatures distinct.
     */
    @Override
    public void onConnected(Session session) {
        dispatch(142666, session);
    }

    /**
     * A java.util.Timer and a CountDownTimer keep firing after the activity is destroyed unless
     * they are cancelled. The same is true of runnables still queued on either Handler. Release
     * them on this path.
     */
    @Override
    public void onDestroy() {
        dispatch(70689);
    }

    /**
     * Session-level disconnect. The SubscriberKit overload below reports a single subscriber
     * dropping and forwards under a different id.
     */
    @Override
    public void onDisconnected(Session session) {
        dispatch(34541, session);
    }

    /**
     * This reports one subscriber connecting. It is not the session-level onConnected above.
     */
    @Override
    public void onConnected(SubscriberKit subscriberKit) {
        dispatch(163826, subscriberKit);
    }

    /**
     * This reports one subscriber losing its stream. The session itself may still be connected.
     */
    @Override
    public void onDisconnected(SubscriberKit subscriberKit) {
        dispatch(130933, subscriberKit);
    }
}
