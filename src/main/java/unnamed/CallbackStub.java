/*
 * Binder stub for a callback. Transactions arrive through dispatch, which forwards to
 * dispatchTransact2. There, a transaction with code 1 reads a strong binder from the data parcel,
 * turns it into an IRemoteService through BinderHelper.asInterface, passes it to deliverResult and
 * writes a no-exception reply. Any other selector goes to the superclass dispatch.
 */
package unnamed;

import android.os.Parcel;

import app.loader.SignatureVerifier;
import app.loader.SeedGenerator;
import app.loader.FastRandomSource;

public abstract class CallbackStub extends RemoteServiceStub implements RemoteCallback
{
    public CallbackStub() {
        super(SignatureVerifier.decodeStringAlt("", (short)(SeedGenerator.currentSeed() ^ 2077), (short)(SeedGenerator.currentSeed() ^ 30638)));
    }

    private Object dispatchTransact2(int n, Object ... args) {
        int index = n % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            default: {
                break;
            }
            case 1: {
                int code = (Integer)args[0  ];
                Parcel data = (Parcel)args[1  ];
                Parcel reply = (Parcel)args[2  ];
                int flags = (Integer)args[3  ];
                // Returning false for any code except 1 tells the caller this stub did not handle
                // the transaction, and no reply is written.
                if (code != 1) {
                    return (boolean) (false);
                }
                this.deliverResult((IRemoteService)BinderHelper.asInterface(127702, data.readStrongBinder()));
                reply.writeNoException();
                return (boolean) (true);
            }
        }
        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return dispatchTransact2(n, args);
    }
}
