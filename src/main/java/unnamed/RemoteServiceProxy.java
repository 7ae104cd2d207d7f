/*
 * Wraps an IBinder as a LocationServiceCallback, giving BaseServiceProxy the binder plus a string
 * from ReflectUtil.decode.
 */
package unnamed;

import android.os.IBinder;

import app.loader.RandomMixer;
import app.loader.ReflectUtil;

public final class RemoteServiceProxy extends BaseServiceProxy implements LocationServiceCallback {
    public RemoteServiceProxy(IBinder iBinder) {
        super(iBinder, ReflectUtil.decode("", (short) (RandomMixer.nextRandomInt() ^ 0xffffa0c0), (short) (RandomMixer.nextRandomInt() ^ 0xfffff64a)));
    }
}
