// Stand-in for the OpenTok video SDK's SubscriberKit (com.opentok.android is not served): plays one stream of a
// session. No renderer can be had here: its view is an empty one.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SubscriberKit {
    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError opentokError);
    }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Stream stream;
    private final View view;
    private SubscriberListener subscriberListener;
    private VideoListener videoListener;
    private AudioLevelListener audioLevelListener;

    protected SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        view = new View(context);
    }

    public void setSubscriberListener(SubscriberListener listener) {
        subscriberListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void setAudioLevelListener(AudioLevelListener listener) {
        audioLevelListener = listener;
    }

    public Stream getStream() {
        return stream;
    }

    public View getView() {
        return view;
    }

    public void setStyle(String key, String value) {
    }

    public void destroy() {
    }

    void reportConnected() {
        handler.post(() -> {
            if (subscriberListener != null) {
                subscriberListener.onConnected(this);
            }
        });
    }

    void reportError(OpentokError error) {
        handler.post(() -> {
            if (subscriberListener != null) {
                subscriberListener.onError(this, error);
            }
        });
    }
}
