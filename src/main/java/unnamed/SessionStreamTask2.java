/*
 * Runnable that captures a Session, a Stream and an int index, so Session.L can be called with
 * them later. run passes a fixed code to handle, which selects the calling case by remainder.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.integrity.Entropy;

public final class SessionStreamTask2 implements Runnable {
  public final Session session;

  public final int index;

  public final Stream stream;

  public SessionStreamTask2(Session session, Stream stream, int index) {
    this.session = session;
    this.stream = stream;
    this.index = index;
  }

  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        Session.L(session, stream, index);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }

  @Override
  public final void run() {
    handle(185347);
  }
}
