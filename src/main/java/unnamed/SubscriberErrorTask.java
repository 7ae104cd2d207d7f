/*
 * A Runnable that captures a SubscriberKit and an OpentokError. run sends a fixed opcode to
 * handle, whose listed branch passes both to the static SubscriberKit.J.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberErrorTask implements Runnable {
  public final SubscriberKit subscriber;
  public final OpentokError error;

  public SubscriberErrorTask( SubscriberKit subscriber, OpentokError error ) {
  this.subscriber = subscriber;
  this.error = error;
  }

  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1969:
        // The error object is the one given at construction and is passed on without change.
        SubscriberKit.J( subscriber, error );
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
    handle( 171241 );
  }
}
