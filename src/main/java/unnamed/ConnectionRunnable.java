/*
 * Holds a Session and a Connection so that a later run calls Session.y with both, wherever this
 * Runnable is executed.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

import codec.DispatchKey;

public final class ConnectionRunnable implements Runnable {
  public final Session session;
  public final Connection connection;

  public ConnectionRunnable(Session session, Connection connection) {
    this.session = session;
    this.connection = connection;
  }

  @Override
  public final void run() {
    // The call reaches Session.y only when this fixed op reduces to 1969. Otherwise run does
    // nothing.
    dispatch(51340);
  }

  public Object dispatch(int op, Object... args) {
    Object result = null;
    int code = op % (0x5eca1f1a ^ DispatchKey.value());
    switch (code) {
      case 1969: {
        Session.y(this.session, this.connection);
        break;
      }
    }
    return result;
  }
}
