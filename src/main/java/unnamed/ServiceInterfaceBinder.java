/*
 * Base Binder that serves itself as the local IInterface for a descriptor and routes incoming
 * transactions. onTransact sends framework-range codes to Binder's own handling first, checks the
 * interface token on all other codes, and passes what remains to another opcode through dispatch,
 * which returns whether the call was handled. asBinder returns this object.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.loader.FastRandomSource;

public class ServiceInterfaceBinder extends Binder implements IInterface {
    public ServiceInterfaceBinder(String descriptor) {
        // Registering this object under the descriptor lets queryLocalInterface return it directly
        // to callers in the same process.
        this.attachInterface(this, descriptor);
    }

    private Object runStubTransact(int opcode, Object... args) {
        try {
            switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 565:
                    return this;
                case 1: {
                    int code = (int) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = (int) args[3];
                    throw null;
                }
                case 5: {
                    int code = (int) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = (int) args[3];
                    boolean handled;
                    // codes above the last user transaction go to the framework first
                    if (code > 16777215) {
                        if (super.onTransact(code, data, reply, flags)) {
                            handled = true;
                        } else {
                            // Framework codes that Binder does not handle still reach the same
                            // handler as ordinary codes.
                            handled = (Boolean) dispatch(38311, code, data, reply, flags);
                        }
                    } else {
                        // Parcel.enforceInterface throws SecurityException if the caller wrote a
                        // different interface token, so mismatched calls never reach the handler.
                        data.enforceInterface(this.getInterfaceDescriptor());
                        handled = (Boolean) dispatch(38311, code, data, reply, flags);
                    }
                    return handled;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder) runStubTransact(135927);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        // The unboxed Boolean from the switch becomes the Binder result, where true tells the
        // caller the code was handled.
        return (boolean) ((Boolean) runStubTransact(112381, Integer.valueOf(i), parcel, parcel2, Integer.valueOf(i2))).booleanValue();
    }

    public Object dispatch(int opcode, Object... args) {
        return runStubTransact(opcode, args);
    }

    // rethrows checked exceptions (such as RemoteException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
