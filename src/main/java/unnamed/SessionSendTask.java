/*
 * A Runnable that captures an OpenTok Session and two strings, name and message. run sends a fixed
 * opcode to handle, whose listed branch passes all three to the static Session.R.
 */
package unnamed;

import com.opentok.android.Session;

import app.integrity.Entropy;

public final class SessionSendTask implements Runnable {
  public final Session session;
  public final String name;
  public final String message;

  public SessionSendTask( Session session, String name, String message ) {
  this.session = session;
  this.name = name;
  this.message = message;
  }

  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1969:
        // The arguments keep the constructor's order: session, then name, then message.
        Session.R( session, name, message );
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
    handle( 4320 );
  }
}
