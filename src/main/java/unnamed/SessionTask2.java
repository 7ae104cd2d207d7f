/*
 * Runnable that defers a call to Session.l for one captured session. run passes a fixed code to
 * handle, which selects the calling case by remainder.
 */
package unnamed;

import com.opentok.android.Session;

import app.integrity.Entropy;

public final class SessionTask2 implements Runnable {
  public final Session session;

  public SessionTask2(Session session) {
    this.session = session;
  }

  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        Session.l(session);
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
    handle(199453);
  }
}
