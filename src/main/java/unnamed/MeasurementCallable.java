/*
 * Callable that, when run, makes the owning service's manager call ensureAppStarted and then asks
 * its metadata helper to fetchAppMetadata. It passes the stored params' b field, the package name
 * and the app id, and returns the helper's result. call passes a fixed number to dispatch, and a
 * number that matches no case yields null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzm;

import java.util.concurrent.Callable;

import app.integrity.Entropy;

public final class MeasurementCallable
        implements Callable {

    public final String packageName;

    public final MeasurementServiceImpl owner;
    public final zzm params;
    public final String appId;

    /**
     * Argument order matters: s is stored as packageName and s2 as appId, and they reach
     * fetchAppMetadata in that order.
     */
    public MeasurementCallable(MeasurementServiceImpl o, zzm zzm, String s, String s2) {
        super();
        this.owner = o;
        this.params = zzm;
        this.packageName = s;
        this.appId = s2;
    }

    private Object dispatch(int callType, Object... args) {
        switch (callType % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 639:
                MeasurementServiceImpl.getManager(this.owner).ensureAppStarted();
                return MeasurementServiceImpl.getManager(this.owner).getMetadataHelper().fetchAppMetadata(this.params.b, this.packageName, this.appId);
        }
        return null;
    }

    @Override
    public final Object call() {
        return this.dispatch(165209);
    }

    public Object invokeDispatch(int i, Object... args) {
        return this.dispatch(i, args);
    }
}
