/*
 * A Runnable that keeps a Session, a Stream and two ints so that run can pass all four to
 * Session.S in that order. The dispatcher takes the code's remainder by a divisor computed at run
 * time. Only remainder 1969 makes the call, and other codes return null. The fields are final, so
 * repeated runs pass the same values.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.integrity.Entropy;

public final class SessionRangeTask implements Runnable {
  public final Session session;
  public final Stream stream;
  public final int fromIndex;
  public final int toIndex;

  public SessionRangeTask(Session session, Stream stream, int fromIndex, int toIndex) {
    this.session = session;
    this.stream = stream;
    this.fromIndex = fromIndex;
    this.toIndex = toIndex;
  }

  @Override
  public final void run() {
    dispatchInternal(11373);
  }

  public Object dispatch(int sym, Object... args) {
    return dispatchInternal(sym, args);
  }

  // Runs the operation selected by the given code.
  private Object dispatchInternal(int sym, Object... args) {
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        Session.S(session, stream, fromIndex, toIndex);
        return null;
      default:
        return null;
    }
  }
}
