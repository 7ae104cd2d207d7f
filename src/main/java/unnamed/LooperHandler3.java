/*
 * A Handler bound to whatever Looper the caller supplies.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler3 extends Handler {
  public LooperHandler3(Looper looper) {
    super(looper);
  }
}
