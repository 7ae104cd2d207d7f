// Stand-in for the OpenTok video SDK's PublisherKit (com.opentok.android is not served): the local audio and
// video that a client publishes to a session. No camera or renderer can be had here: its view is an empty one.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class PublisherKit {
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError opentokError);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;
    private PublisherListener publisherListener;
    private boolean publishAudio = true;
    private boolean publishVideo = true;
    String name;
    Stream stream;

    protected PublisherKit(Context context) {
        view = new View(context);
    }

    public void setPublisherListener(PublisherListener listener) {
        publisherListener = listener;
    }

    public View getView() {
        return view;
    }

    public Stream getStream() {
        return stream;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public void setStyle(String key, String value) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
    }

    void reportStreamCreated(Stream stream) {
        if (publisherListener != null) {
            publisherListener.onStreamCreated(this, stream);
        }
    }

    void reportStreamDestroyed(Stream stream) {
        if (publisherListener != null) {
            publisherListener.onStreamDestroyed(this, stream);
        }
    }

    void reportError(OpentokError error) {
        handler.post(() -> {
            if (publisherListener != null) {
                publisherListener.onError(this, error);
            }
        });
    }
}
