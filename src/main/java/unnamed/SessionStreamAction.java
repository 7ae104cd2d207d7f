/*
 * Runnable that, when run, passes its captured session and stream to the static Session.P. run
 * sends a fixed code to the private switch, which reduces it modulo a value from Entropy.lazyHash
 * to pick that call; other codes just return null.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.integrity.Entropy;

public final class SessionStreamAction implements Runnable {
  public final Session session;
  public final Stream stream;

  public SessionStreamAction(final Session session, final Stream stream) {
    this.session = session;
    this.stream = stream;
  }

  private Object dispatchImpl(final int type, final Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 1969:
        Session.P(this.session, this.stream);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(final int type, final Object... args) {
    return dispatchImpl(type, args);
  }

  @Override
  public final void run() {
    dispatchImpl(46638);
  }
}
