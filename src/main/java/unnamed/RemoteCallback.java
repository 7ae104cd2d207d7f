/*
 * Binder interface with a selector-based dispatch and a callback that receives an IRemoteService
 * stub.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    Object invokeDispatch(int selector, Object... args);

    void deliverResult(IRemoteService stub);
}
