/*
 * A binder interface for a remote service: an identity check, callback registration, reset, a
 * version number and a generic seed-based dispatch.
 */
package unnamed;

import android.os.IInterface;

public interface IRemoteService extends IInterface {
    boolean isSameService(IRemoteService other);

    void register(Source callback);

    void onReset();

    int getVersion();

    Object dispatch(int seed, Object... args);
}
