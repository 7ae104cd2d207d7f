/*
 * Client-side binder proxy holding an IBinder and an interface descriptor. Its dispatcher has
 * cases that start a request Parcel with the descriptor token, send a transaction and return the
 * reply, send one whose reply is discarded, or return the binder itself. Any failure leaves
 * through sneakyThrow as the original Throwable.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.loader.FastRandomSource;

public
class RemoteServiceProxy2
implements IInterface
{

    public final IBinder binder;
    public final String descriptor;
	
	public RemoteServiceProxy2(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
	}

    private Object dispatch14(int seed, Object... args) {
        try {
            Object result = null;

            Parcel replyParcel = null;
            switch(seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            default: return null;
                // The caller owns the returned reply Parcel and must recycle it. If transact or
                // readException throws a RuntimeException, the reply is recycled here before the
                // rethrow. The request Parcel is recycled in the finally block on every path.
                case 1: {
                    final int function_toUse = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    replyParcel = Parcel.obtain();
                    try {
                        result = replyParcel;
                        try {
                            binder.transact(function_toUse, data, replyParcel, 0);
                            replyParcel.readException();
                        } catch (RuntimeException e) {
                            replyParcel.recycle();
                            throw e;
                        }
                    } finally {
                        data.recycle();
                    }
                    break;
                }
                // Both Parcels are recycled in finally, so the reply is only checked for a remote
                // exception and result stays null.
                case 3: {
                    final int function_toUse = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    replyParcel = Parcel.obtain();
                    try {
                        binder.transact(function_toUse, data, replyParcel, 0);
                        replyParcel.readException();
                    } finally {
                        data.recycle();
                        replyParcel.recycle();
                    }
                    break;
                }
                case 2: {
                    // Starts a request Parcel carrying the interface token. The caller writes the
                    // arguments and passes it back as args[1] to case 1 or case 3, and both of
                    // those recycle it.
                    replyParcel = Parcel.obtain();
                    result = replyParcel;
                    replyParcel.writeInterfaceToken(descriptor);
                    break;
                }
                case 565:
                    result = binder;
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw only satisfies the compiler. The
            // caught Throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
	public final IBinder asBinder()
	{
        return ((IBinder)dispatch14(43983));
	}

    public Object dispatch2(int seed, Object... args) {
        return dispatch14(seed, args);
    }

    // Rethrows checked exceptions such as RemoteException without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
