/*
 * Client-side Binder proxy that sends transactions to a remote IBinder under a fixed interface
 * descriptor. Callers first obtain a data Parcel that already carries the interface token and
 * write their arguments into it. They then pass it with a transaction code to either the
 * reply-returning branch or the reply-discarding branch. Both branches recycle the data parcel, so
 * it must not be used afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.loader.FastRandomSource;

public class RemoteServiceProxy3 implements IInterface {
    public final String descriptor;
    public final IBinder remote;

    public RemoteServiceProxy3(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder) handleCall(118049);
    }

    public Object dispatch(int id,Object... args)
    {
        return handleCall(id, args);
    }

    /**
     * Checked exceptions from transact, such as RemoteException, are rethrown unchanged through
     * sneakyThrow instead of being wrapped.
     */
    private Object handleCall(int id, Object... args) {
        try {
            Object result = null;
            Parcel reply;
            switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    // new parcel carrying the interface token
                    reply = Parcel.obtain();
                    result = reply;
                    reply.writeInterfaceToken(this.descriptor);
                    break;
                case 2: {
                    int code = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    reply = Parcel.obtain();
                    try {
                        result = reply;
                        try {
                            // Flag 0 makes this a blocking call, and readException rethrows any
                            // exception the remote side wrote into the reply. On success the
                            // caller owns the returned reply and must recycle it.
                            this.remote.transact(code, data, reply, 0);
                            reply.readException();
                        } catch (RuntimeException e) {
                            reply.recycle();
                            throw e;
                        }
                    } finally {
                        data.recycle();
                    }
                    break;
                }
                case 3: {
                    int code = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel discardedReply = Parcel.obtain();
                    try {
                        this.remote.transact(code, data, discardedReply, 0);
                        discardedReply.readException();
                    } finally {
                        data.recycle();
                        discardedReply.recycle();
                    }
                    break;
                }
                case 565:
                    result = this.remote;
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the inferred type parameter is unchecked, so the original Throwable is thrown
     * without wrapping even when it is checked. The declared return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
