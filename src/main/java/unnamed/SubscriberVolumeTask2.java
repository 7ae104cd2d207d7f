/*
 * Runnable that captures a SubscriberKit and a float at construction and, when run, hands both to
 * the static SubscriberKit.u.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

public final class SubscriberVolumeTask2 implements Runnable {
  public final SubscriberKit subscriber;
  public final float volume;

  @Override
  public final void run() {
    SubscriberKit.u(subscriber, volume);
  }

  public SubscriberVolumeTask2(SubscriberKit subscriber, float volume) {
    this.subscriber = subscriber;
    this.volume = volume;
  }
}
