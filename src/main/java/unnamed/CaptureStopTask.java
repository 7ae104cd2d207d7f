/*
 * Runnable that, when run, sends a fixed task code through a switch keyed by the code's remainder
 * modulo a runtime-seeded divisor; the matching branch calls Camera2VideoCapturer.e on the held
 * capturer.
 */
package unnamed;

import com.opentok.android.Camera2VideoCapturer;

import app.loader.FastRandomSource;

public final class CaptureStopTask implements Runnable {

    public final Camera2VideoCapturer capturer;

    public CaptureStopTask(Camera2VideoCapturer capturer) {
        this.capturer = capturer;
    }

    @Override
    public final void run() {
        release(9808);
    }

    private Object release(int task, Object... args) {
        switch (task % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                Camera2VideoCapturer.e(capturer);
                break;
        }
        return null;
    }

    /**
     * Gives callers the same switch with any task code; unmatched codes return null.
     */
    public Object dispatch(int task, Object... args) {
        return release(task, args);
    }
}
