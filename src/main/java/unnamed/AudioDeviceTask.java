/*
 * Runnable that calls the static DefaultAudioDevice.c on the device captured at construction. run
 * and dispatch share one switch, and only the 1969 remainder acts.
 */
package unnamed;

import app.integrity.Entropy;

import com.opentok.android.DefaultAudioDevice;

public final class AudioDeviceTask
implements Runnable {
    public final DefaultAudioDevice device;

    public AudioDeviceTask(DefaultAudioDevice defaultAudioDevice) {
        this.device = defaultAudioDevice;
    }

    private Object runTask(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1969: {
                DefaultAudioDevice.c(this.device);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object ... args) {
        return this.runTask(code, args);
    }

    @Override
    public final void run() {
        // Works only if 119519 reduces to the 1969 case under the divisor; for any other remainder
        // run does nothing.
        this.runTask(119519, new Object[0]);
    }
}
