/*
 * A Runnable that captures a Publisher and an int. run sends a fixed opcode to handle, whose
 * listed branch passes both captured values to the static Publisher.z.
 */
package unnamed;

import com.opentok.android.Publisher;

import app.integrity.Entropy;

public final class PublisherTask implements Runnable {
  public final Publisher publisher;
  public final int value;

  public PublisherTask( Publisher target, int value ) {
  publisher = target;
  this.value = value;
  }

  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1969:
        // Both values are fixed at construction, so running the task again repeats the same call.
        Publisher.z( publisher, value );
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
    handle( 96009 );
  }
}
