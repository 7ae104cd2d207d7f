package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.loader.FastRandomSource;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    private Object dispatchCase(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(descriptor);
                return data;
            }
            case 2: {
                int code = (Integer) args[0];
                Parcel data = (Parcel) args[1];
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RuntimeException e) {
                    reply.recycle();
                    throw e;
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    data.recycle();
                }
            }
            case 565: {
                return remote;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) dispatchCase(77185);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
