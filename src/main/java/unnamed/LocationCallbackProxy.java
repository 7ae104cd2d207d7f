/*
 * Binder proxy for a location callback. The constructor gives the remote binder and a descriptor
 * decoded at run time to RemoteServiceProxy3. Each call goes through forwardCall, which passes the
 * reduced selector on to the superclass dispatch.
 */
package unnamed;

import android.os.IBinder;

import app.loader.FastRandomSource;
import app.loader.SignatureVerifier;

public final class LocationCallbackProxy extends RemoteServiceProxy3 implements LocationCallbackListener {
    public LocationCallbackProxy(IBinder remoteBinder) {
        super(remoteBinder, SignatureVerifier.decodeStringAlt("", (short) (FastRandomSource.getSeed() ^ 0xffffb3a3), (short) (FastRandomSource.getSeed() ^ 0xffff91bd)));
    }

    private Object forwardCall(int selector, Object... args) {
        int s = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        // Only the reduced value 1436 is not forwarded. It reaches throw null, which raises a
        // NullPointerException.
        if (s != 1436) return super.dispatch(s, args);
        throw null;
    }

    @Override
    public final void onSessionEnd() {
        forwardCall(85718);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return forwardCall(selector, args);
    }
}
