/*
 * Client-side binder proxy whose one call sends a Bundle and gets a Bundle back. The request
 * parcel carries the Bundle as a Parcelable, goes out as transaction code 1, and the reply is read
 * back with Bundle.CREATOR before the reply parcel is recycled.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.integrity.Entropy;
import integrity.NameCodec;
import app.integrity.PcgRandom;

public final class BundleServiceProxy extends RemoteProxy implements ActionArgs {
    public BundleServiceProxy(IBinder iBinder) {
        // The binder and a descriptor string built from NameCodec are passed to RemoteProxy.
        super(iBinder, NameCodec.decodeName("", (short) (PcgRandom.getSeed() ^ 0x1c58), (short) (PcgRandom.getSeed() ^ 0x4276)));
    }

    @Override
    public final Bundle sendBundle(Bundle bundle) {
        return (Bundle) dispatch(198974, bundle);
    }

    private Object handle(int i, Object... objArr) {
        int i2 = i % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (i2) {
            case 1490:
                Bundle bundle = (Bundle) objArr[0];
                Parcel obtainParcel = obtainParcel();
                ParcelUtils.writeParcelable(obtainParcel, bundle);
                // Transaction code 1 is the only one this proxy sends, so the remote side must
                // treat code 1 as the Bundle exchange.
                Parcel transactForResult = transactForResult(1, obtainParcel);
                Bundle bundle2 = ParcelUtils.readParcelable(transactForResult, Bundle.CREATOR);
                // The reply Bundle is fully read before recycle, so the returned object does not
                // depend on the parcel.
                transactForResult.recycle();
                return bundle2;
            default:
                return super.dispatch(i2, objArr);
        }
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
}
