package unnamed;

import android.os.IBinder;

/**
 * Turns the binder of a marker into its interface: the local marker itself, or a proxy to the remote one.
 */
public final class BinderHelper {
    private BinderHelper() {
    }

    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        if (binder instanceof MarkerDelegate) {
            return (MarkerDelegate) binder;
        }
        return new MarkerDelegateProxy(binder);
    }
}
