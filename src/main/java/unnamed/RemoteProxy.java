/*
 * Client-side binder proxy for one interface descriptor. obtainParcel creates a request parcel
 * stamped with the descriptor. transact sends it and discards the reply, while transactForResult
 * returns the reply for the caller to read. Both transact paths recycle the request parcel, so a
 * request parcel is used once. Any Throwable from handle is rethrown unchanged, checked or not.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.integrity.Entropy;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) handle(45161);
    }

    public final Parcel obtainParcel() {
        return (Parcel) handle(143413);
    }

    public final void transact(int i, Parcel parcel) {
        handle(129306, i, parcel);
    }

    public final Parcel transactForResult(int i, Parcel parcel) {
        return (Parcel) handle(213944, i, parcel);
    }

    private Object handle(int i, Object... args) {
        try {
            switch (i % (0x5eca1f1a ^ Entropy.key())) {
                case 1: {
                    int code = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    // A fresh reply parcel is needed so readException can check whether the remote
                    // side reported an error.
                    Parcel reply = Parcel.obtain();
                    try {
                        // Flag 0 makes this a blocking two-way call that waits for the reply.
                        this.binder.transact(code, data, reply, 0);
                        // Rethrows an exception the remote side wrote into the reply before any
                        // reply data is read.
                        reply.readException();
                    } finally {
                        // Both parcels are recycled even on failure. The caller's data parcel must
                        // not be touched after this call.
                        data.recycle();
                        reply.recycle();
                    }
                    return null;
                }
                case 2: {
                    Parcel parcel = Parcel.obtain();
                    // The interface token must come first so the remote stub can check the
                    // descriptor. Requests should therefore be built with obtainParcel.
                    parcel.writeInterfaceToken(this.descriptor);
                    return parcel;
                }
                case 3: {
                    int code = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = Parcel.obtain();
                    try {
                        this.binder.transact(code, data, reply, 0);
                        reply.readException();
                    } catch (RuntimeException e) {
                        reply.recycle();
                        throw e;
                    } finally {
                        data.recycle();
                    }
                    return reply;
                }
                case 492:
                    return this.binder;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as RemoteException leave methods that
            // declare none, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    // Rethrows checked binder exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is.
        // The return type exists only so callers can write "throw".
        throw (T) thrown;
    }
}
