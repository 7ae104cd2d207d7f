/*
 * Runnable that, when run, passes its captured session, stream and int index to the static
 * Session.p. run sends a fixed code to the private switch, which reduces it modulo a value from
 * Entropy.lazyHash to select that call; any other code returns null.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.integrity.Entropy;

public final class SessionStreamTask4 implements Runnable {
  public final Session session;
  public final Stream stream;
  public final int index;

  public SessionStreamTask4(final Session session, final Stream stream, final int index) {
    this.session = session;
    this.stream = stream;
    this.index = index;
  }

  private Object dispatchImpl(final int type, final Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 1969:
        Session.p(this.session, this.stream, this.index);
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
