// Stand-in for the OpenTok video SDK's Publisher (com.opentok.android is not served): a PublisherKit that
// captures from the device camera, which can't be had here.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    public interface CameraListener {
        void onCameraChanged(Publisher publisher, int newCameraId);

        void onCameraError(Publisher publisher, OpentokError error);
    }

    public static class Builder {
        private final Context context;
        private String name;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Publisher build() {
            Publisher publisher = new Publisher(context);
            publisher.name = name;
            return publisher;
        }
    }

    private CameraListener cameraListener;
    private int cameraId;

    protected Publisher(Context context) {
        super(context);
    }

    public void setCameraListener(CameraListener listener) {
        cameraListener = listener;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public void cycleCamera() {
    }
}
