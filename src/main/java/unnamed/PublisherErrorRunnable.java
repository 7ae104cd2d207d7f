/*
 * Holds a PublisherKit and an OpentokError so that a later run passes both to PublisherKit.m,
 * wherever this Runnable is executed.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;

import codec.DispatchKey;

public final class PublisherErrorRunnable implements Runnable {
  public final PublisherKit publisher;
  public final OpentokError error;

  public PublisherErrorRunnable(PublisherKit publisher, OpentokError error) {
    this.publisher = publisher;
    this.error = error;
  }

  @Override
  public final void run() {
    // The call reaches PublisherKit.m only when this fixed op reduces to 1969. Otherwise run does
    // nothing.
    dispatch(27830);
  }

  public Object dispatch(int op, Object... args) {
    Object result = null;
    int code = op % (0x5eca1f1a ^ DispatchKey.value());
    switch (code) {
      case 1969: {
        PublisherKit.m(this.publisher, this.error);
        break;
      }
    }
    return result;
  }
}
