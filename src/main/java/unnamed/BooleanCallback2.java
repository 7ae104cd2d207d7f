/*
 * Takes the value delivered to an android.webkit ValueCallback and passes it, cast to Boolean, to
 * CommonUtilities.setAnalyticsEnabled through a numbered router; the class keeps no state, so one
 * shared instance serves every caller.
 */
package unnamed;

import android.webkit.ValueCallback;

import app.integrity.Entropy;

import com.cynelix.healowmom.utilities.CommonUtilities;

public final class BooleanCallback2 implements ValueCallback {
    public static final BooleanCallback2 INSTANCE = new BooleanCallback2();

    private Object dispatchReceive(int code, Object... args) {
        // The code is reduced modulo a constant mixed with a runtime hash, and only a remainder of
        // 1717 acts; args[0] must be a Boolean or null, or the cast throws.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1717: {
                CommonUtilities.setAnalyticsEnabled((Boolean) args[0]);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onReceiveValue(Object arg) {
        dispatchReceive(114565, arg);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchReceive(code, args);
    }
}
