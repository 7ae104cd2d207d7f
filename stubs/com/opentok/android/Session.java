// Stand-in for the OpenTok video SDK's Session (com.opentok.android is not served): a video session that a
// client connects to with a token. No video service can be reached from here, so the sessions of one session id
// that connect in this process are its only clients: each learns of the others' connections, streams and
// signals (a signal reaches its sender too) as the SDK reports them, on the main thread. No media flows, and a
// connection carries no data (the token server would put it there).
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    private static final Map<String, List<Session>> CONNECTED = new HashMap<>();
    private static int lastId;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String sessionId;
    private final List<Stream> published = new ArrayList<>();
    private Connection connection;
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
        return connection;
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
            connection = new Connection("connection-" + ++lastId, "");
            List<Session> clients = CONNECTED.computeIfAbsent(sessionId, id -> new ArrayList<>());
            clients.add(this);
            if (sessionListener != null) {
                sessionListener.onConnected(this);
            }
            for (Session other : new ArrayList<>(clients)) {
                if (other != this) {
                    if (other.connectionListener != null) {
                        other.connectionListener.onConnectionCreated(other, connection);
                    }
                    if (connectionListener != null) {
                        connectionListener.onConnectionCreated(this, other.connection);
                    }
                    for (Stream stream : other.published) {
                        if (sessionListener != null) {
                            sessionListener.onStreamReceived(this, stream);
                        }
                    }
                }
            }
        });
    }

    public void disconnect() {
        handler.post(() -> {
            List<Session> clients = CONNECTED.get(sessionId);
            if (connection == null || !clients.remove(this)) {
                return;
            }
            for (Session other : clients) {
                for (Stream stream : published) {
                    if (other.sessionListener != null) {
                        other.sessionListener.onStreamDropped(other, stream);
                    }
                }
                if (other.connectionListener != null) {
                    other.connectionListener.onConnectionDestroyed(other, connection);
                }
            }
            published.clear();
            connection = null;
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    public void publish(PublisherKit publisher) {
        if (connection == null) {
            publisher.reportError(new OpentokError(OpentokError.Domain.PublisherErrorDomain,
                    OpentokError.ErrorCode.UnknownError, "Session is not connected"));
            return;
        }
        Stream stream = new Stream(this, connection, "stream-" + ++lastId, publisher.name);
        publisher.stream = stream;
        published.add(stream);
        handler.post(() -> {
            publisher.reportStreamCreated(stream);
            for (Session other : CONNECTED.get(sessionId)) {
                if (other != this && other.sessionListener != null) {
                    other.sessionListener.onStreamReceived(other, stream);
                }
            }
        });
    }

    public void unpublish(PublisherKit publisher) {
        Stream stream = publisher.stream;
        if (!published.remove(stream)) {
            return;
        }
        handler.post(() -> {
            publisher.reportStreamDestroyed(stream);
            for (Session other : CONNECTED.get(sessionId)) {
                if (other != this && other.sessionListener != null) {
                    other.sessionListener.onStreamDropped(other, stream);
                }
            }
        });
    }

    public void subscribe(SubscriberKit subscriber) {
        Session from = subscriber.getStream().getSession();
        if (connection != null && from.sessionId.equals(sessionId) && from.published.contains(subscriber.getStream())) {
            subscriber.reportConnected();
            return;
        }
        subscriber.reportError(new OpentokError(OpentokError.Domain.SubscriberErrorDomain,
                OpentokError.ErrorCode.UnknownError, "Stream is not in this session"));
    }

    public void unsubscribe(SubscriberKit subscriber) {
    }

    public void sendSignal(String type, String data) {
        if (connection == null) {
            return;
        }
        Connection from = connection;
        handler.post(() -> {
            for (Session client : new ArrayList<>(CONNECTED.get(sessionId))) {
                if (client.signalListener != null) {
                    client.signalListener.onSignalReceived(client, type, data, from);
                }
            }
        });
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
