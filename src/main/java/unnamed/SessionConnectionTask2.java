/*
 * Runnable that captures a Session and a Connection at construction and, when run, passes both to
 * the static Session.C call.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

public final class SessionConnectionTask2 implements Runnable {
  public final Connection connection;
  public final Session session;

  @Override
  public final void run() {
    Session.C(session, connection);
  }

  public SessionConnectionTask2(Session session, Connection connection) {
    this.session = session;
    this.connection = connection;
  }
}
