/*
 * Runnable that, when run, passes its audio device to the static DefaultAudioDevice.d. run sends a
 * fixed code to the private switch, which reduces it modulo a value from Entropy.lazyHash to
 * choose that case.
 */
package unnamed;

import com.opentok.android.DefaultAudioDevice;

import app.integrity.Entropy;

public final class DeviceTask implements Runnable {
  public final DefaultAudioDevice audioDevice;

  private Object dispatch(final int type, final Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 1969:
        DefaultAudioDevice.d(this.audioDevice);
        return null;
      default:
        return null;
    }
  }

  public DeviceTask(final DefaultAudioDevice audioDevice) {
    this.audioDevice = audioDevice;
  }

  public Object dispatch2(final int type, final Object... args) {
    return dispatch(type, args);
  }

  @Override
  public final void run() {
    dispatch(60744);
  }
}
