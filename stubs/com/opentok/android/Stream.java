// Stand-in for the OpenTok video SDK's Stream (com.opentok.android is not served): a media stream that a
// client publishes in a session.
package com.opentok.android;

public class Stream {
    public enum StreamVideoType {
        StreamVideoTypeCamera, StreamVideoTypeScreen, StreamVideoTypeCustom
    }

    private final Session session;
    private final Connection connection;
    private final String streamId;
    private final String name;

    public Stream(Session session, Connection connection, String streamId, String name) {
        this.session = session;
        this.connection = connection;
        this.streamId = streamId;
        this.name = name;
    }

    public Session getSession() {
        return session;
    }

    public Connection getConnection() {
        return connection;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }

    public StreamVideoType getStreamVideoType() {
        return StreamVideoType.StreamVideoTypeCamera;
    }

    public boolean hasVideo() {
        return false;
    }
}
