/*
 * Acts as a local Android Binder that is also its own IInterface: the constructor registers this
 * object under the given descriptor, and incoming transactions go through onTransact into a shared
 * call dispatcher. The dispatcher reduces each id by a modulus computed from Entropy.lazyHash()
 * and runs the matching branch. Every public method therefore forwards a fixed id, and the branch
 * that id reaches decides the result. Transactions with user codes must carry the matching
 * interface token before onTransactInternal sees them.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.integrity.Entropy;

public class BinderStub4 extends Binder implements IInterface {
    public BinderStub4(String descriptor) {
        // Registering this object with the descriptor lets queryLocalInterface return this
        // instance for that descriptor instead of a proxy.
        attachInterface(this, descriptor);
    }

    /**
     * The branch is picked by id modulo a value derived from Entropy.lazyHash(). An id that lands
     * on no case returns null, and the Boolean wrappers would then fail with a
     * NullPointerException when they unbox it.
     */
    private Object call(int id, Object... args) {
        try {
            Object result;
            switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 3:
                    {
                        ((Integer) args[0]).intValue();
                        Parcel data = (Parcel) args[1];
                        Parcel reply = (Parcel) args[2];
                        ((Integer) args[3]).intValue();
                        throw null;
                    }
                case 9:
                    {
                        int code = (Integer) args[0];
                        Parcel data = (Parcel) args[1];
                        Parcel reply = (Parcel) args[2];
                        int flags = (Integer) args[3];
                        boolean handled;
                        // Codes above the user transaction range go to Binder itself
                        if (code > 16777215) {
                            handled = super.onTransact(code, data, reply, flags);
                        } else {
                            // Throws SecurityException when the parcel's interface token differs
                            // from this binder's descriptor, so a caller with the wrong token
                            // never reaches onTransactInternal.
                            data.enforceInterface(getInterfaceDescriptor());
                            handled = false;
                        }
                        // A false result from Binder's own handling still falls through to
                        // onTransactInternal. For example, code 1 is first checked for the token
                        // and then handled there.
                        result = handled ? true : onTransactInternal(code, data, reply, flags);
                        break;
                    }
                case 492:
                    result = this;
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) call(24002);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        return (Boolean) call(82294, code, data, reply, flags);
    }

    public Object dispatch(int id, Object... args) {
        return call(id, args);
    }

    public boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        return (Boolean) call(72884, code, data, reply, flags);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
