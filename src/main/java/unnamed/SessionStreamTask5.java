/*
 * A Runnable that keeps a Session, a Stream and an int so that run can pass all three to Session.s
 * in that order. The dispatcher takes the code's remainder by a divisor computed at run time. Only
 * remainder 1969 makes the call, and any other code returns null.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.integrity.Entropy;

public final class SessionStreamTask5 implements Runnable {
  public final Session session;
  public final Stream stream;
  public final int streamIndex;

  public SessionStreamTask5(Session session, Stream stream, int streamIndex) {
    this.session = session;
    this.stream = stream;
    this.streamIndex = streamIndex;
  }

  @Override
  public final void run() {
    dispatchInternal(230016);
  }

  public Object dispatch(int sym, Object... args) {
    return dispatchInternal(sym, args);
  }

  // Runs the operation selected by the given code.
  private Object dispatchInternal(int sym, Object... args) {
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        Session.s(session, stream, streamIndex);
        return null;
      default:
        return null;
    }
  }
}
