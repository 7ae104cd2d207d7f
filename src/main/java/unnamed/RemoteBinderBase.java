/*
 * Wraps an IBinder with an interface descriptor for client-side Binder calls. One case gives a new
 * Parcel already stamped with the descriptor, for the caller to fill. Other cases send a filled
 * parcel: as a two-way call with code 2 whose reply is returned, as a two-way call with a
 * caller-given code whose reply is dropped, or as a one-way call with code 1. asBinder returns the
 * wrapped binder. Every exception, checked ones included, leaves unchanged without being declared.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.loader.FastRandomSource;

public class RemoteBinderBase implements IInterface {
    /**
     * Binder that every transaction goes to and that asBinder returns.
     */
    public final IBinder remote;
    public final String descriptor;

    public RemoteBinderBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder) invoke(179345);
    }

    /**
     * Reduces the code modulo a value built from FastRandomSource's seed; codes matching no case
     * return null.
     */
    private Object invoke(int operation, Object... args) {
        try {
            Object result = null;
            switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 5:
                    {
                        // The descriptor is written first as the interface token so the receiving
                        // side can check it; the caller adds the rest.
                        Parcel data = Parcel.obtain();
                        result = data;
                        data.writeInterfaceToken(descriptor);
                        break;
                    }
                case 565:
                    result = remote;
                    break;
                case 6:
                    {
                        // args[1] must be the filled request parcel; args[0] is not read here.
                        Parcel sourceData = (Parcel) args[1];
                        Parcel reply = Parcel.obtain();
                        // The request parcel is always recycled. The reply goes back to the
                        // caller, and is recycled here only if transact or readException throws a
                        // RuntimeException.
                        try {
                            result = reply;
                            try {
                                remote.transact(2, sourceData, reply, 0);
                                // readException rethrows any exception the remote side wrote into
                                // the reply.
                                reply.readException();
                            } catch (RuntimeException e) {
                                reply.recycle();
                                throw e;
                            }
                        } finally {
                            sourceData.recycle();
                        }
                        break;
                    }
                case 7:
                    {
                        // args[0] is unboxed as the transaction code; both parcels are recycled
                        // whatever happens, so this case returns null.
                        int transactCode = (Integer) args[0];
                        Parcel transactData = (Parcel) args[1];
                        Parcel reply = Parcel.obtain();

                        try {
                            remote.transact(transactCode, transactData, reply, 0);
                            reply.readException();
                        } finally {
                            transactData.recycle();
                            reply.recycle();
                        }
                        break;
                    }
                case 4:
                    {
                        Parcel replyParcel = (Parcel) args[1];

                        try {
                            // Flag 1 is IBinder.FLAG_ONEWAY: no reply parcel is passed, so only
                            // the request needs recycling.
                            remote.transact(1, replyParcel, null, 1);
                        } finally {
                            replyParcel.recycle();
                        }
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the call site infer an unchecked type for T, so the original
        // exception leaves unwrapped; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
