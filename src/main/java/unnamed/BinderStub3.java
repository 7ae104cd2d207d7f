/*
 * A local Binder object that registers itself under a descriptor and routes incoming transactions.
 * onTransact and handleTransact send fixed numbers to dispatch, which reduces them by a modulus
 * derived from Entropy.lazyHash and picks a case. One case lets Binder handle codes above the user
 * range and checks the interface token for the rest, then falls through to handleTransact; another
 * case reports every call as unhandled, and another returns this object.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.integrity.Entropy;

public class BinderStub3 extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return (IBinder) dispatch(212082, new Object[0]);
    }

    public BinderStub3(String descriptor) {
        // Registering this object as the local interface lets queryLocalInterface in the same
        // process return it directly.
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        return ((Boolean) dispatch(126965, Integer.valueOf(code), data, reply, Integer.valueOf(flags))).booleanValue();
    }

    public boolean handleTransact(int code, Parcel data, Parcel reply, int flags) {
        return ((Boolean) dispatch(2353, Integer.valueOf(code), data, reply, Integer.valueOf(flags))).booleanValue();
    }

    private Object dispatch(int hash, Object... args) {
        try {
            switch (hash % (1590304538 ^ Entropy.lazyHash())) {
                case 2: {
                    int code = ((Integer) args[0]).intValue();
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = ((Integer) args[3]).intValue();
                    return false;
                }
                case 11: {
                    int code2 = ((Integer) args[0]).intValue();
                    Parcel data2 = (Parcel) args[1];
                    Parcel reply2 = (Parcel) args[2];
                    int flags2 = ((Integer) args[3]).intValue();
                    boolean handled;
                    // Codes above 16777215, which is Binder.LAST_CALL_TRANSACTION, are system
                    // transactions such as interface queries and pings, so Binder's own onTransact
                    // handles them.
                    if (code2 > 16777215) {
                        handled = super.onTransact(code2, data2, reply2, flags2);
                    } else {
                        // enforceInterface checks the token at the front of data against this
                        // descriptor and throws SecurityException on a mismatch, so a caller
                        // writing the wrong token never reaches handleTransact.
                        data2.enforceInterface(getInterfaceDescriptor());
                        handled = false;
                    }
                    // handleTransact runs only when the system path did not handle the call, so
                    // both paths never act on the same transaction.
                    return Boolean.valueOf(handled ? true : handleTransact(code2, data2, reply2, flags2));
                }
                case 492:
                    return this;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable from a case propagates unchanged rather than wrapped, so callers see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
