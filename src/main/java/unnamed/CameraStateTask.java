/*
 * Packages a Camera2VideoCapturer and a camera state so that run() can later pass both to the
 * static Camera2VideoCapturer.d through dispatch.
 */
package unnamed;

import com.opentok.android.Camera2VideoCapturer;

import app.loader.FastRandomSource;

public final class CameraStateTask implements Runnable {
    public final Camera2VideoCapturer capturer;
    public final Camera2VideoCapturer.CameraState state;

    public CameraStateTask(Camera2VideoCapturer camera2VideoCapturer, Camera2VideoCapturer.CameraState cameraState) {
        this.capturer = camera2VideoCapturer;
        this.state = cameraState;
    }

    public Object dispatch(int i, Object... os) {
        // Only remainder 2146 calls d, and any other remainder returns null with no effect, so run
        // relies on its constant reducing to that case under the current seed.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                Camera2VideoCapturer.d(this.capturer, this.state);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run(){
        this.dispatch(160494);
    }
}
