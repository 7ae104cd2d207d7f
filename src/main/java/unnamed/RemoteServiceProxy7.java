/*
 * Wraps an IBinder as a client-side proxy for the interface named by descriptor, with one
 * dispatcher keyed by an integer code. One case obtains a Parcel already stamped with the
 * interface token; another sends such a parcel through transact and returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.loader.FastRandomSource;

public class RemoteServiceProxy7 implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy7(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder) dispatchTransact(46537);
    }

    private Object dispatchTransact(int i, Object... objArr) {
        try {
            Object obj = null;
            Parcel parcel;
            int intValue;
            Parcel parcel2;
            // The code is reduced modulo a seed-derived value before matching; unmatched codes
            // return null.
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 8:
                    intValue = ((Integer) objArr[0]).intValue();
                    parcel = (Parcel) objArr[1];
                    parcel2 = Parcel.obtain();
                    obj = parcel2;
                    try {
                        // Flag 0 makes a synchronous call that waits for the reply, and
                        // readException rethrows what the remote side wrote. The request parcel is
                        // always recycled, the reply only on failure, so the caller must recycle a
                        // returned reply.
                        this.binder.transact(intValue, parcel, parcel2, 0);
                        parcel2.readException();
                        return obj;
                    } catch (RuntimeException e) {
                        parcel2.recycle();
                        throw e;
                    } finally {
                        parcel.recycle();
                    }
                case 9:
                    parcel = Parcel.obtain();
                    obj = parcel;
                    // The token lets the receiving side check that the request targets this
                    // interface.
                    parcel.writeInterfaceToken(this.descriptor);
                    return obj;
                case 565:
                    return this.binder;
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchTransact(i, objArr);
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
