/*
 * Binder base class for a service interface: the constructor registers the object as its own local
 * interface under the given descriptor, and onTransact checks incoming calls before handing them
 * to handleTransaction. Subclasses can override the public handleTransaction to serve their own
 * transaction codes, since the class and method are not final. Every path runs through dispatch,
 * which rethrows any error unchecked.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.integrity.Entropy;

public class RemoteServiceStub extends Binder implements IInterface {
    public RemoteServiceStub(String descriptor) {
        // Registering this object lets queryLocalInterface with the same descriptor return it
        // directly for callers in the same process.
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return (IBinder) dispatch(73373);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return ((Boolean) dispatch(199839, Integer.valueOf(code), data, reply, Integer.valueOf(flags))).booleanValue();
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        return ((Boolean) dispatch(21170, Integer.valueOf(code), data, reply, Integer.valueOf(flags))).booleanValue();
    }

    // Selects the operation by the code's remainder against the runtime key.
    private Object dispatch(int selector, Object... args) {
        try {
            switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 4:
                    throw null;
                case 11:
                    int code = ((Integer) args[0]).intValue();
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = ((Integer) args[3]).intValue();
                    boolean handled = false;
                    // Codes up to IBinder.LAST_CALL_TRANSACTION are interface calls, so the
                    // caller's interface token is checked against this descriptor; higher codes
                    // are system transactions offered to Binder.onTransact first.
                    if (code <= 16777215) {
                        data.enforceInterface(getInterfaceDescriptor());
                    } else {
                        handled = super.onTransact(code, data, reply, flags);
                    }
                    // handleTransaction runs for every interface call, and for a system code only
                    // when Binder.onTransact did not consume it.
                    return handled ? true : handleTransaction(code, data, reply, flags);
                case 492:
                    return this;
                default:
                    return null;
            }
        } catch (Throwable error) {
            // Any Throwable, checked or not, leaves dispatch unchanged and undeclared.
            throw sneakyThrow(error);
        }
    }

    public Object qL(int code, Object... args) {
        return dispatch(code, args);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original exception is thrown as is
        // and the return value is never reached.
        throw (T) thrown;
    }
}
