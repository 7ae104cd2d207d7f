/*
 * Holds a session, stream and int code, and calls the static Session.O with them when run() is
 * invoked. run and dispatch both go through dispatchRun.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import loader.KeyProvider;

public final class StreamTask2 implements Runnable {
  public final Session session;

  public final Stream stream;

  public final int code;

  public StreamTask2(Session session, Stream stream, int code) {
    this.session = session;
    this.stream = stream;
    this.code = code;
  }

  private Object dispatchRun(int _opCode, Object... args) {
    switch (_opCode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 2146: {
        // The fields are final and set in the constructor, so each run passes the same three
        // values.
        Session.O(session, stream, code);
        return null;
      }
    }
    return null;
  }

  @Override
  public final void run() {
    dispatchRun( 60888);
  }

  public Object dispatch(int _opCode, Object... args) {
    return dispatchRun(_opCode, args);
  }
}
