/*
 * Runnable that routes a fixed key into its own dispatch when run. If that key lands on case 2146,
 * it calls Camera2VideoCapturer.g with the capturer held in the field.
 */
package unnamed;

import com.opentok.android.Camera2VideoCapturer;

import app.loader.FastRandomSource;

public final class CaptureStopTask2 implements Runnable {

    public final Camera2VideoCapturer capturer;

    public CaptureStopTask2(Camera2VideoCapturer capturerInstance) {
        this.capturer = capturerInstance;
    }

    public final Object dispatch(int i, Object... objects) {
        switch (i%(0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // No break follows this case, but it is the last label, so control simply leaves the
            // switch.
            case 2146:
                Camera2VideoCapturer.g(capturer);
        }
        return null;
    }

    @Override
    public final void run() {
        this.dispatch(32794);
    }
}
