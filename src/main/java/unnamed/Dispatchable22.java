/*
 * Android IInterface extension that adds one entry point taking a selector and varargs.
 */
package unnamed;

import android.os.IInterface;

public interface Dispatchable22 extends IInterface {
  Object dispatch(int i, Object... args);

}
