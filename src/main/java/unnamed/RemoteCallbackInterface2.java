/*
 * Binder interface that delivers a MapDelegate result, along with the generic code-keyed dispatch
 * entry.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallbackInterface2
extends IInterface {
    void onResult(MapDelegate delegate);

    Object dispatch(int code, Object ... args);
}
