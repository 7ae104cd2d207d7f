/*
 * Holds back one call on an AppMeasurementDynamiteService until run. run sends a fixed code into a
 * private switch, and the matching branch passes the stored BundleSender, plus a boolean read
 * through service.a, to a call on a.G().
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.loader.FastRandomSource;

public final class DeferredServiceTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleSender bundle;
    
    public DeferredServiceTask(AppMeasurementDynamiteService service, BundleSender bundle) {
        this.service = service;
        this.bundle = bundle;
    }
    
    private Object runServiceTask(int what, Object... args) {
        Object result = null;
        switch (what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // The Boolean cast unboxes the result of yv(171141), so a null result throws
                // NullPointerException before the call is made.
                service.a.G().yv(168580, bundle, ((Boolean)service.a.yv(171141)).booleanValue());
                break;
        }
        return result;
    }
    
    @Override
    public final void run() {
        runServiceTask(142616);
    }
    
    public Object dispatch(int what, Object... args) {
        return runServiceTask(what, args);
    }
}
