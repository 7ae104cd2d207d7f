/*
 * Binder that registers itself as the local interface for the given descriptor. It routes asBinder
 * and onTransact through handle, where the branch is the remainder of a fixed code modulo a
 * seed-derived value. In the transaction case, codes above the user range go to Binder's own
 * handling first. Other codes must carry the matching interface token. Either way the transaction
 * is finally passed back through dispatch with a second code for the real work.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.loader.FastRandomSource;

public class InterfaceBinder2 extends Binder implements IInterface {
    public InterfaceBinder2(String descriptor) {
        // After this, queryLocalInterface with the same descriptor in this process returns this
        // object instead of a proxy.
        this.attachInterface(this, descriptor);
    }

    private Object handle(int op, Object... args) {
        // Checked exceptions from the binder are rethrown unchanged
        try {
            switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 3:
                    int code = ((Integer) args[0]).intValue();
                    Parcel p1 = (Parcel) args[1];
                    Parcel p2 = (Parcel) args[2];
                    int flags = ((Integer) args[3]).intValue();
                    throw null;
                case 11:
                    int txCode = ((Integer) args[0]).intValue();
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int txFlags = ((Integer) args[3]).intValue();
                    // 16777215 is 0xFFFFFF, the top of the user transaction range. Higher codes
                    // are system ones that Binder.onTransact may answer first.
                    if (txCode > 16777215) {
                        if (super.onTransact(txCode, data, reply, txFlags)) {
                            return true;
                        }
                        // Reached only when Binder declined a system code; the transaction is then
                        // handed to the second-stage code.
                        return ((Boolean)dispatch(25543, txCode, data, reply, txFlags));
                    }
                    // enforceInterface throws SecurityException if the parcel's interface token is
                    // not this binder's descriptor, so the work below never runs for a mismatched
                    // caller.
                    data.enforceInterface(this.getInterfaceDescriptor());
                    return ((Boolean)dispatch(25543, txCode, data, reply, txFlags));
                case 565:
                    // Returning the object itself lets asBinder hand back this Binder as the
                    // IBinder.
                    return this;
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public IBinder asBinder() {
        return ((IBinder)handle(28659));
    }

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) {
        return ((boolean)handle(5119, code, parcel, reply, flags));
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked or not, leave a method
     * that declares none. The RuntimeException return type only lets callers write throw in front
     * of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
