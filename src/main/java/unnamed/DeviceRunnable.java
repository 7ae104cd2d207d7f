/*
 * Wraps a DefaultAudioDevice in a Runnable so that running it calls the device's static d method
 * with the held device. The call goes through the same integer-coded selector that dispatch
 * exposes.
 */
package unnamed;

import com.opentok.android.DefaultAudioDevice;

import app.loader.KeyProvider;

public final class DeviceRunnable implements Runnable {
    public final DefaultAudioDevice device;

    private Object callDeviceMethod(int code, Object... args) {
        Object result;
        label17:
        {
            label16:
            {
                // A code picks a case only by its remainder against a divisor built from
                // KeyProvider.get(). Every path through this method returns null, including the
                // one that calls the device.
                switch ( code % (0xdfb3eda4 ^ KeyProvider.get())) {
                    case 2146 :
                        DefaultAudioDevice.d(this.device);
                        break;
                    default :
                        result = null;
                        break label17;
                }
            }

            result = null;
        }

        return result;
    }

    public DeviceRunnable(DefaultAudioDevice device) {
        this.device = device;
    }

    @Override
    public final void run() {
        this.callDeviceMethod(232006, new Object[0]);
    }

    public Object dispatch(int code, Object... args) {
        return this.callDeviceMethod(code, args);
    }
}
