/*
 * Handler bound to the given Looper, with an optional Callback, adding no behaviour of its own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler4 extends Handler {
    public LooperHandler4(Looper looper) {
        super(looper);
    }

    public LooperHandler4(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
