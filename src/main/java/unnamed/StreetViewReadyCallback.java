/*
 * Binder-style callback interface that delivers a Repository result and carries the shared
 * code-dispatch hook.
 */
package unnamed;

import android.os.IInterface;

public interface StreetViewReadyCallback extends IInterface {

    public abstract void onResult(Repository repository);

    public abstract Object dispatch(int code, Object... args);
}
