/*
 * Client-side proxy that sends MediaServiceCallback calls over an IBinder. Each lifecycle method,
 * plus registerListener, onSaveState, onRestoreState and getSessionInfo, passes a fixed code to
 * route. The matching case writes any argument into a Parcel from obtainParcel and sends it as a
 * numbered transaction. Eight of the ten cases send and return nothing. One case reads a Bundle
 * back into the caller's object, and one returns a RemoteSessionInterface built from a binder in
 * the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.integrity.Entropy;
import integrity.ShiftStringDecoder;

public final class ServiceBinderProxy extends BinderProxy implements MediaServiceCallback {
    // Routes a call code to its handler; the divisor is computed at runtime.
    private Object route(int i, Object... args) {
        RemoteSessionInterface remoteSessionInterface = null;
        int index = i % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 267: {
                // The callback is written as a strong interface binder so the remote side can call
                // back into it.
                StreetViewReadyCallback resultCallback4 = (StreetViewReadyCallback) args[0];
                Parcel data = obtainParcel();
                BooleanParcelHelper.writeStrongInterface(data, resultCallback4);
                // The numbers passed to transact are transaction codes the remote binder must
                // recognise; changing one sends the call to a different remote method.
                transact(9, data);
                break;
            }
            case 830:
                transact(10, obtainParcel());
                break;
            case 882:
                transact(11, obtainParcel());
                break;
            case 935:
                transact(3, obtainParcel());
                break;
            case 1280:
                transact(5, obtainParcel());
                break;
            case 1385:
                transact(4, obtainParcel());
                break;
            case 1409: {
                Bundle bundle = (Bundle) args[0];
                Parcel data = obtainParcel();
                BooleanParcelHelper.writeParcelable(data, bundle);
                Parcel reply = transactWithReply(7, data);
                // A non-zero int marks that a Bundle follows; it is read into the caller's Bundle
                // in place, so the result comes back through the argument.
                if (reply.readInt() != 0) {
                    bundle.readFromParcel(reply);
                }
                // The reply Parcel is recycled once the Bundle has been read from it.
                reply.recycle();
                break;
            }
            case 1425: {
                Bundle bundle = (Bundle) args[0];
                Parcel data = obtainParcel();
                BooleanParcelHelper.writeParcelable(data, bundle);
                transact(2, data);
                break;
            }
            case 1686:
                transact(6, obtainParcel());
                break;
            case 2163: {
                Parcel reply = transactWithReply(8, obtainParcel());
                // asInterface turns the returned binder into a RemoteSessionInterface; this is the
                // only case whose result is not null.
                remoteSessionInterface = RemoteSessionInterface.RemoteSessionStub.asInterface(reply.readStrongBinder());
                reply.recycle();
                break;
            }
            default:
                // Unmatched codes go to BinderProxy.dispatch with the reduced index.
                return super.dispatch(index, args);
        }
        return remoteSessionInterface;
    }

    public ServiceBinderProxy(IBinder iBinder) {
        // Hands the binder and a decoded string to the BinderProxy superclass.
        super(iBinder, ShiftStringDecoder.decodeWithShift("", (short) (Entropy.lazyHash() ^ 6313)));
    }

    @Override
    public final RemoteSessionInterface getSessionInfo() {
        return (RemoteSessionInterface) route(147925, new Object[0]);
    }

    @Override
    public final void registerListener(StreetViewReadyCallback resultCallback4) {
        route(99009, resultCallback4);
    }

    @Override
    public final void onStart() {
        route(172453, new Object[0]);
    }

    @Override
    public final void onPause() {
        route(214823, new Object[0]);
    }

    @Override
    public final void onStop() {
        route(106730, new Object[0]);
    }

    @Override
    public final void onDestroy() {
        route(102373, new Object[0]);
    }

    @Override
    public final void onResume() {
        route(43703, new Object[0]);
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        route(53131, bundle);
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        route(3776, bundle);
    }

    @Override
    public final void onLowMemory() {
        route(109832, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
