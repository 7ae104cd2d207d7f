/*
 * Client-side Binder proxy for IRemoteService. Each public method calls dispatchOp with a fixed
 * opcode. The matching case gets a data Parcel from the parent through dispatch, writes any
 * argument, then has the parent send it with a transaction code: 17, 29, 11 or 16. Cases that
 * return a result read it from the reply Parcel and recycle the reply afterwards. The parent also
 * receives a string produced by ApkFormat.decodeText at construction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import app.loader.ApkFormat;
import app.loader.FastRandomSource;

public final class RemoteServiceProxy5 extends RemoteProxy implements IRemoteService {
    public RemoteServiceProxy5(final IBinder binder) {
        super(binder, ApkFormat.decodeText("", (short)(FastRandomSource.getSeed() ^ 0xFFFFB907), (short)(FastRandomSource.getSeed() ^ 0xFFFFEB1D)));
    }
    
    private Object dispatchOp(final int n, final Object... array) {
        final int op = n % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            default: {
                // Opcodes with no case here are handled by RemoteProxy with the reduced value.
                return super.dispatch(op, array);
            }
            case 1675: {
                final Parcel data = (Parcel)this.dispatch(33203);
                final Parcel reply = (Parcel)this.dispatch(7664, 17, data);
                // The result is the reply's first int. The reply is recycled only after the value
                // is read, because reading from a recycled Parcel is not allowed.
                final int value = reply.readInt();
                reply.recycle();
                return value;
            }
            case 264: {
                final RemoteSessionInterface serviceInterface2 = (RemoteSessionInterface)array[0];
                final Parcel data = (Parcel)this.dispatch(186443);
                // The interface argument is written into the data Parcel through ParcelUtils2
                // before transaction 29 is sent; no reply is read.
                ParcelUtils2.dispatch(132811, data, serviceInterface2);
                this.dispatch(122595, 29, data);
                return null;
            }
            case 217: {
                final Parcel data = (Parcel)this.dispatch(188997);
                // Sends transaction 11 with the data Parcel alone and returns nothing.
                this.dispatch(245187, 11, data);
                return null;
            }
            case 256: {
                final IRemoteService remoteService = (IRemoteService)array[0];
                final Parcel data = (Parcel)this.dispatch(63851);
                ParcelUtils2.dispatch(132811, data, remoteService);
                final Parcel reply = (Parcel)this.dispatch(206876, 16, data);
                // The boolean answer is read from the reply through ParcelUtils2 before the reply
                // is recycled.
                final boolean booleanValue = (boolean)ParcelUtils2.dispatch(199217, reply);
                reply.recycle();
                return booleanValue;
            }
        }
    }
    
    @Override
    public final void onReset() {
        this.dispatchOp(171335, new Object[0]);
    }
    
    @Override
    public final boolean isSameService(final IRemoteService remoteService) {
        return (boolean)this.dispatchOp(219900, remoteService);
    }
    
    @Override
    public final void register(final RemoteSessionInterface serviceInterface2) {
        this.dispatchOp(176490, serviceInterface2);
    }
    
    @Override
    public final int getVersion() {
        return (int)this.dispatchOp(223873, new Object[0]);
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchOp(n, array);
    }
}
