/*
 * Runnable that carries a Session and a Connection and, when run, passes both to Session.y through
 * its selector switch, so the call happens on whatever thread runs the task.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

import app.loader.FastRandomSource;

public final class SessionTask4 implements Runnable {
  public final Session session;
  public final Connection connection;

  public SessionTask4(Session session, Connection connection) {
    this.session = session;
    this.connection = connection;
  }

  private Object handle(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2146:
        Session.y(session, connection);
        return null;
      default: return null;
    }
  }

  @Override
  public final void run() {
    handle(165602);
  }

  public Object dispatch(int clazz, Object... args) {
    return handle(clazz, args);
  }
}
