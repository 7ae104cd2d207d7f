/*
 * Forwards lifecycle events and a listener to a remote binder object, and fetches a session
 * interface from it. Each public method passes a fixed call code to dispatchTransaction, which
 * reduces the code modulo a value derived from Entropy.lazyHash() and picks a transaction number
 * and how to marshal the arguments. Calls with no arguments send an empty parcel with transact.
 * Bundle and callback arguments are first written with BooleanParcelHelper. Codes that match no
 * case go on to AbstractProxy.invokeRemote.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;

public final class MomServiceProxy extends AbstractProxy implements LifecycleDelegate {
    public MomServiceProxy(IBinder remote) {
        // The remote binder goes to the superclass together with a second value from
        // SignatureUtil.decodeKeyed, whose two keys are each SeedSource.getSeed() XORed with its
        // own constant.
        super(remote, SignatureUtil.decodeKeyed("", (short) (SeedSource.getSeed() ^ 0xffffa04c), (short) (SeedSource.getSeed() ^ 0xffffb4fb)));
    }

    // Maps an encoded call code to its binder transaction.
    private Object dispatchTransaction(int tag, Object... args) {
        Object dispatch;
        // The modulus is recomputed on every call, so the case reached depends on
        // Entropy.lazyHash() as well as on the code passed in.
        int tag2 = tag % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (tag2) {
            case 830:
                transact(12, obtainParcel());
                return null;
            case 882:
                transact(13, obtainParcel());
                return null;
            case 935:
                transact(3, obtainParcel());
                return null;
            case 1280:
                transact(5, obtainParcel());
                return null;
            case 1385:
                transact(4, obtainParcel());
                return null;
            case 1409:
                // The bundle is sent, and the same Bundle object is refilled in place only when
                // the reply's leading int is nonzero, so the caller sees the update through its
                // own reference. The reply is recycled in both cases.
                Bundle bundle = (Bundle) args[0];
                Parcel obtainParcel = obtainParcel();
                BooleanParcelHelper.writeParcelable(obtainParcel, bundle);
                Parcel transactForResult = transactForResult(7, obtainParcel);
                if (transactForResult.readInt() != 0) {
                    bundle.readFromParcel(transactForResult);
                }
                transactForResult.recycle();
                return null;
            case 1425:
                Bundle bundle2 = (Bundle) args[0];
                Parcel obtainParcel2 = obtainParcel();
                BooleanParcelHelper.writeParcelable(obtainParcel2, bundle2);
                transact(2, obtainParcel2);
                return null;
            case 1686:
                transact(6, obtainParcel());
                return null;
            case 2163:
                Parcel transactForResult2 = transactForResult(8, obtainParcel());
                // The binder read from the reply is wrapped through RemoteSessionStub.asInterface.
                // This case alone breaks out of the switch instead of returning null, so its value
                // reaches the final return.
                dispatch = RemoteSessionInterface.RemoteSessionStub.asInterface(transactForResult2.readStrongBinder());
                transactForResult2.recycle();
                break;
            case 2282:
                // args[0] must be a RemoteCallbackInterface2, or the cast throws
                // ClassCastException before anything is sent.
                RemoteCallbackInterface2 remoteCallbackInterface2 = (RemoteCallbackInterface2) args[0];
                Parcel obtainParcel3 = obtainParcel();
                BooleanParcelHelper.writeStrongInterface(obtainParcel3, remoteCallbackInterface2);
                transact(9, obtainParcel3);
                return null;
            default:
                // Unmatched calls pass the reduced tag2 upward, not the original tag.
                return super.invokeRemote(tag2, args);
        }
        return dispatch;
    }

    @Override // unnamed.LifecycleDelegate
    public final void onStart() {
        dispatchTransaction(43148, new Object[0]);
    }

    @Override // unnamed.LifecycleDelegate
    public final void onResume() {
        dispatchTransaction(22041, new Object[0]);
    }

    @Override // unnamed.LifecycleDelegate
    public final void onPause() {
        dispatchTransaction(31498, new Object[0]);
    }

    @Override // unnamed.LifecycleDelegate
    public final void onStop() {
        dispatchTransaction(118830, new Object[0]);
    }

    @Override // unnamed.LifecycleDelegate
    public final void onDestroy() {
        dispatchTransaction(55458, new Object[0]);
    }

    @Override // unnamed.LifecycleDelegate
    public final void onCreate(Bundle bundle) {
        dispatchTransaction(8462, bundle);
    }

    @Override // unnamed.LifecycleDelegate
    public final void onSaveInstanceState(Bundle bundle) {
        dispatchTransaction(20233, bundle);
    }

    @Override // unnamed.LifecycleDelegate
    public final void onLowMemory() {
        dispatchTransaction(105130, new Object[0]);
    }

    @Override // unnamed.AbstractProxy
    public Object invokeRemote(int tag, Object... args) {
        // Calls made through the AbstractProxy entry point take the same switch, so the superclass
        // handling is reached only through its default branch.
        return dispatchTransaction(tag, args);
    }

    @Override // unnamed.LifecycleDelegate
    public final RemoteSessionInterface getDelegate() {
        // The cast relies on the fixed code landing on the branch that returns the session
        // interface. Any branch that returns null yields null here.
        return (RemoteSessionInterface) dispatchTransaction(117362, new Object[0]);
    }

    @Override // unnamed.LifecycleDelegate
    public final void setListener(RemoteCallbackInterface2 remoteCallbackInterface2) {
        dispatchTransaction(112779, remoteCallbackInterface2);
    }
}
