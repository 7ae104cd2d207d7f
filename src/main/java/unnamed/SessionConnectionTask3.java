/*
 * A Runnable that captures an OpenTok Session and a Connection. run sends a fixed opcode to
 * handle, whose listed branch passes both to the static Session.r.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

import app.integrity.Entropy;

public final class SessionConnectionTask3 implements Runnable {
  public final Session session;
  public final Connection connection;

  public SessionConnectionTask3( Session session, Connection connection ) {
  this.session = session;
  this.connection = connection;
  }

  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1969:
        // Both values are fixed at construction, so each run repeats the same call.
        Session.r( session, connection );
        return null;
      default:
        return null;
    }
  }

  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }

  @Override
  public final void run() {
    handle( 105413 );
  }
}
