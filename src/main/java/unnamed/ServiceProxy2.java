/*
 * Client-side binder proxy for a remote session service. Each public method packs its arguments
 * into a Parcel and sends it with a fixed transaction code through ProxyBase2.transactAndRead,
 * then unpacks the reply. In each case the write order must match the service's read order: an
 * interface, then a string, then a boolean or int. The reply is recycled once its result is read,
 * and unrecognised call keys fall through to the base class dispatcher.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import app.integrity.SeedStore;

public final class ServiceProxy2 extends ProxyBase2 implements RemoteSessionService {

    public ServiceProxy2(IBinder remote) {
        // The interface descriptor passed to the base class is built at runtime from two seeded
        // keys.
        super(remote, app.integrity.ApkUtils.decodeStringWithTable("", (short)(SeedStore.nextInt() ^ 0xead), (short)(SeedStore.nextInt() ^ 0x5876)));
    }

    // Maps a call key to the matching binder transaction.
    private Object transact(int opcode, Object... args) {
        // Call keys are reduced modulo a runtime-derived value before a case is chosen, so each
        // public method relies on that reduction landing on its intended case.
        int key = opcode % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash());
        Object result = null;
        switch(key) {
            case 209: {
                RemoteSessionInterface arg0 = (RemoteSessionInterface)args[0];
                String arg1 = (String)args[1];
                boolean arg2 = (Boolean)args[2];
                Parcel _data = this.obtainParcel();
                // The interface is written as a binder reference through ParcelUtil, so the
                // service can call back into it.
                ParcelUtil.writeInterface(_data, arg0);
                _data.writeString(arg1);
                ParcelUtil.writeBoolean(_data, arg2);
                // Transaction codes must match the service's numbering exactly, or the call
                // reaches the wrong handler.
                Parcel _reply = this.transactAndRead(5, _data);
                int _result = _reply.readInt();
                // Recycled only after the int is copied out, since a recycled Parcel goes back to
                // the platform pool and must not be read again.
                _reply.recycle();
                result = (_result);
                break;
            }
            case 224: {
                Parcel _data = this.obtainParcel();
                // Takes no arguments, so an empty request Parcel is sent with code 6.
                Parcel _reply = this.transactAndRead(6, _data);
                int _result = _reply.readInt();
                _reply.recycle();
                result = (_result);
                break;
            }
            case 274: {
                RemoteSessionInterface arg0 = (RemoteSessionInterface)args[0];
                String arg1 = (String)args[1];
                boolean arg2 = (Boolean)args[2];
                Parcel _data = this.obtainParcel();
                ParcelUtil.writeInterface(_data, arg0);
                _data.writeString(arg1);
                ParcelUtil.writeBoolean(_data, arg2);
                // Same argument layout as the code 5 case; the two differ only in transaction
                // code.
                Parcel _reply = this.transactAndRead(3, _data);
                int _result = _reply.readInt();
                _reply.recycle();
                result = (_result);
                break;
            }
            case 284: {
                RemoteSessionInterface arg0 = (RemoteSessionInterface)args[0];
                String arg1 = (String)args[1];
                int arg2 = (Integer)args[2];
                Parcel _data = this.obtainParcel();
                ParcelUtil.writeInterface(_data, arg0);
                _data.writeString(arg1);
                _data.writeInt(arg2);
                Parcel _reply = this.transactAndRead(4, _data);
                // The returned binder is wrapped through the stub's asInterface before being
                // handed back to the caller.
                RemoteSessionInterface _result = RemoteSessionInterface.RemoteSessionStub.asInterface(_reply.readStrongBinder());
                _reply.recycle();
                result = (_result);
                break;
            }

            case 1803: {
                RemoteSessionInterface arg0 = (RemoteSessionInterface)args[0];
                String arg1 = (String)args[1];
                int arg2 = (Integer)args[2];
                Parcel _data = this.obtainParcel();
                ParcelUtil.writeInterface(_data, arg0);
                _data.writeString(arg1);
                _data.writeInt(arg2);
                // Mirrors the code 4 case, sent with code 2.
                Parcel _reply = this.transactAndRead(2, _data);
                RemoteSessionInterface _result = RemoteSessionInterface.RemoteSessionStub.asInterface(_reply.readStrongBinder());
                _reply.recycle();
                result = (_result);
                break;
            }

            default:
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public final int addService(RemoteSessionInterface arg0,String arg1,boolean arg2) {
        return (Integer)transact(115408,arg0, arg1, arg2);
    }

    @Override
    public final int getServiceCount() {
        return (Integer)transact(232973,new Object[0]);
    }

    @Override
    public final int removeService(RemoteSessionInterface arg0,String arg1,boolean arg2) {
        return (Integer)transact(188354,arg0, arg1, arg2);
    }

    @Override
    public final RemoteSessionInterface getService( RemoteSessionInterface arg0, String arg1, int arg2) {
        return (RemoteSessionInterface)transact(148397,arg0, arg1, arg2);
    }

    @Override
    public final RemoteSessionInterface findService( RemoteSessionInterface arg0, String arg1, int arg2) {
        return (RemoteSessionInterface)transact(135810,arg0, arg1, arg2);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return transact(opcode, args);
    }
}
