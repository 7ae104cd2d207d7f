/*
 * A Runnable bound to one PINActivity. run sends a fixed opcode to handle, whose listed branch
 * calls the activity's resetViewState on whatever thread invokes run.
 */
package unnamed;

import com.cynelix.healowmom.authentication.PINActivity;

import app.integrity.Entropy;

public final class PinActivityTask2 implements Runnable {
  public final PINActivity activity;

  public PinActivityTask2( PINActivity activity ) {
  this.activity = activity;
  }

  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1969:
        activity.resetViewState();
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
    handle( 41936 );
  }
}
