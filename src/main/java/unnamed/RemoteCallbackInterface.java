/*
 * A binder interface whose two lookups each turn a MarkerDelegate into a RemoteSessionInterface,
 * plus a generic command dispatch.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallbackInterface extends IInterface {
   RemoteSessionInterface fetchFirst(MarkerDelegate delegate);

   Object dispatch(int command, Object... args);

   RemoteSessionInterface fetchSecond(MarkerDelegate delegate);
}
