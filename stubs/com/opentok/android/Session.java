// Stand-in for the OpenTok video SDK's Session (com.opentok.android is not served): a video session that a
// client connects to with a token. The video service can't be reached from here, so connect() reports a
// failed connection through the session listener, on the main thread, as the SDK does.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Session {
    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError opentokError);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);

        void onConnectionDestroyed(Session session, Connection connection);
    }

    public interface StreamPropertiesListener {
        void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio);

        void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo);

        void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height);

        void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType videoType);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);

        void onReconnected(Session session);
    }

    public interface ArchiveListener {
        void onArchiveStarted(Session session, String id, String name);

        void onArchiveStopped(Session session, String id);
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String sessionId;
    private SessionListener sessionListener;
    private ConnectionListener connectionListener;
    private StreamPropertiesListener streamPropertiesListener;
    private SignalListener signalListener;
    private ReconnectionListener reconnectionListener;
    private ArchiveListener archiveListener;

    public Session(Context context, String apiKey, String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Connection getConnection() {
        return null;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void setConnectionListener(ConnectionListener listener) {
        connectionListener = listener;
    }

    public void setStreamPropertiesListener(StreamPropertiesListener listener) {
        streamPropertiesListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        signalListener = listener;
    }

    public void setReconnectionListener(ReconnectionListener listener) {
        reconnectionListener = listener;
    }

    public void setArchiveListener(ArchiveListener listener) {
        archiveListener = listener;
    }

    public void connect(String token) {
        handler.post(() -> {
            if (sessionListener != null) {
                sessionListener.onError(this, new OpentokError(OpentokError.Domain.SessionErrorDomain,
                        OpentokError.ErrorCode.ConnectionFailed, "No video service to connect to"));
            }
        });
    }

    public void disconnect() {
    }

    public void publish(PublisherKit publisher) {
        publisher.reportError(new OpentokError(OpentokError.Domain.PublisherErrorDomain,
                OpentokError.ErrorCode.UnknownError, "Session is not connected"));
    }

    public void unpublish(PublisherKit publisher) {
    }

    public void subscribe(SubscriberKit subscriber) {
        subscriber.reportError(new OpentokError(OpentokError.Domain.SubscriberErrorDomain,
                OpentokError.ErrorCode.UnknownError, "Session is not connected"));
    }

    public void unsubscribe(SubscriberKit subscriber) {
    }

    public void sendSignal(String type, String data) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
