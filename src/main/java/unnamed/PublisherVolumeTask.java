/*
 * Runnable that stores a PublisherKit and a float and, when run, passes both to the static
 * PublisherKit.q.
 */
package unnamed;

import com.opentok.android.PublisherKit;

public final class PublisherVolumeTask implements Runnable {
  public final float volume;
  public final PublisherKit publisher;

  @Override
  public final void run() {
    PublisherKit.q(publisher, volume);
  }

  public PublisherVolumeTask(PublisherKit publisher, float volume) {
    this.publisher = publisher;
    this.volume = volume;
  }
}
