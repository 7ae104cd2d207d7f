package com.cynelix.healowmom.modules.televisit;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.callingdetail.CallingDetail;
import com.cynelix.healowmom.pojo.invitecontact.ThumbnailData;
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

import unnamed.TelevisitChatFragment;
import unnamed.PublisherControlFragment;

import codec.CharCursor;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;
import codec.TextCodec;

public class TelevisitCallActivity extends NoTitleBaseActivity
        implements Session.SessionListener, Session.ConnectionListener, Session.StreamPropertiesListener,
        PublisherKit.PublisherListener, SubscriberKit.VideoListener, SubscriberKit.SubscriberListener,
        SubscriberKit.AudioLevelListener, PublisherControlFragment.PublisherControlListener,
        Session.SignalListener, View.OnClickListener, Publisher.CameraListener {

    public ImageView cameraSwitchIcon, audioIcon;
    public LinearLayout bottomBar;
    public RelativeLayout pipContainer, contentContainer, localVideoContainer;
    public TextView callTimeView, appointmentTimeView, callStatusText, doctorNameView, chatTimeView, durationText2;
    public ProgressBar loadingSpinner;
    public LocalPortalUser currentUser;
    public long elapsedSeconds;
    public TelevisitChatFragment chatListFragment;
    public boolean isChatOpen;
    public int attemptCount;
    public ArrayList<TelevisitChatHistory> chatHistory;
    public TelevisitAppointment appointment;
    public CallingDetail callingDetail;
    public int reconnectAttempts;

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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dispatchCall(8776, requestCode, permissions, grantResults);
    }

    @Override
    public void onSignalReceived(Session session, String type, String data, Connection connection) {
        dispatchCall(76975, session, type, data, connection);
    }

    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        dispatchCall(100496, publisherKit, stream);
    }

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

    public void onVolumeChanged(float value) {
        dispatchCall(16564, value);
    }

    public void setCallEventCallback(CallEventCallback callback) {
        dispatchCall(49477, callback);
    }

    public boolean isVideoEnabled() {
        return (boolean) dispatchCall(145862);
    }

    public boolean isAudioEnabled() {
        return (boolean) dispatchCall(98844);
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

    public final void showMessage(String message) {
        dispatchCall(221102, message);
    }

    public final void attachSubscriber(Subscriber subscriber) {
        dispatchCall(91798, subscriber);
    }

    public void updateStatus(String status) {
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

    public void showControls() {
        dispatchCall(204654);
    }

    public final void showThumbnail(ThumbnailData data) {
        dispatchCall(127072, data);
    }

    public final void sendSignal(Session session, String type, String data) {
        dispatchCall(155285, session, type, data);
    }

    public interface CallEventCallback {
        void onAccept();

        Object dispatch(int id, Object... args);
    }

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
            switch (event % (0x5eca1f1a ^ Entropy.value())) {
                case 1640: {
                    Session session = (Session) args[0];
                    OpentokError error = (OpentokError) args[1];
                    StringBuilder builder = new StringBuilder();
                    // Decodes the encoded message prefix
                    short key = (short) (Entropy.value() ^ 0x666b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        codes[count] = strategy.charOf((key ^ count) + strategy.codeOf(ch));
                        count++;
                    }
                    String message = builder.append(new String(codes, 0, count)).append(error.getMessage()).append("")
                            .append(error.getErrorCode().getErrorCode()).toString();
                    Log.i(TextCodec.decode("",
                            (short) (SeedStore.value() ^ 0x228f), (short) (SeedStore.value() ^ 0x52fd)), message);
                    if (error.getErrorCode().getErrorCode() == OpentokError.ErrorCode.ConnectionDropped.getErrorCode()) {
                        resumeCall(TelevisitCallActivity.this);
                        releaseResources(TelevisitCallActivity.this);
                        getSignalController(TelevisitCallActivity.this).setControlsVisible(false);
                        getRemoteContainer(TelevisitCallActivity.this).setVisibility(View.INVISIBLE);
                        audioIcon.setVisibility(View.VISIBLE);
                    }
                    break;
                }

                case 1606: {
                    Session session = (Session) args[0];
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
                    break;
                }

                case 1627: {
                    Session session = (Session) args[0];
                    pauseCall(TelevisitCallActivity.this);
                    break;
                }

                case 1759: {
                    Session session = (Session) args[0];
                    Stream stream = (Stream) args[1];
                    break;
                }

                case 1721: {
                    Session session = (Session) args[0];
                    StringBuilder builder = new StringBuilder();
                    // Decodes the encoded message prefix
                    short key = (short) (PcgRandom.value() ^ 0x13cb);
                    short offset = (short) (PcgRandom.value() ^ 0x11cf);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        codes[count] = strategy.charOf(strategy.codeOf(ch) - (key + count) - offset);
                        count++;
                    }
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
                    CharCursor cursor = new CharCursor("");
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
                    CharCursor messageCursor = new CharCursor("");
                    int messageCount = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        messageCodes[messageCount] = strategy.charOf(messageKey + messageKey + messageKey + messageCount + strategy.codeOf(ch));
                        messageCount++;
                    }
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

        public Object dispatch(int id, Object... args) {
            return handleEvent(id, args);
        }
    }
}
