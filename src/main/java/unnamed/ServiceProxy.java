/*
 * Client side of a remote interface, built on AbstractProxy with a fixed descriptor. getSession
 * sends its argument to dispatch, which reduces a fixed number by a modulus derived from
 * Entropy.lazyHash; one case writes the int into a request parcel, sends transaction code 1, reads
 * a strong binder from the reply and wraps it as a RemoteSessionInterface. Other remainders go to
 * the base class's dispatch2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SignatureUtil;

public final class ServiceProxy extends AbstractProxy implements RemoteInterface {
    @Override // unnamed.RemoteInterface
    public final RemoteSessionInterface getSession(int i) {
        return (RemoteSessionInterface) dispatch(193383, Integer.valueOf(i));
    }

    public ServiceProxy(IBinder remote) {
        super(remote, SignatureUtil.decodeString("", (short) (Prng.getSeed() ^ 0xfffff0f9)));
    }

    private Object dispatch(int i, Object... objArr) {
        int reduced = i % (1590304538 ^ Entropy.lazyHash());
        switch (reduced) {
            case 601:
                int intValue = ((Integer) objArr[0]).intValue();
                Parcel data = obtainData();
                data.writeInt(intValue);
                Parcel reply = transact(1, data);
                RemoteSessionInterface asInterface = RemoteSessionInterface.RemoteSessionStub.asInterface(reply.readStrongBinder());
                // The reply is recycled only after the binder has been read from it, since the
                // wrapped interface keeps the binder, not the parcel.
                reply.recycle();
                return asInterface;
            default:
                return super.dispatch2(reduced, objArr);
        }
    }

    @Override
    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
