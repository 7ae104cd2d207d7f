/*
 * Defers a lookup against the measurement service's store. call() first makes the controller
 * obtained from the service ready. It then returns whatever the store's load gives for the
 * request's b field, the app id and the name captured at construction.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzm;

import java.util.concurrent.Callable;

import app.integrity.ConfigConstants;

public final class UploadTask2 implements Callable {
    public final zzm request;
    public final String appId;
    public final String name;
    public final MeasurementServiceImpl service;

    public UploadTask2(MeasurementServiceImpl service, zzm request, String appId, String name) {
        this.service = service;
        this.request       = request;
        this.appId           = appId;
        this.name = name;
    }

    @Override
    public final Object call() {
        return (Object) dispatch(205176);
    }

    private Object dispatch(int id, Object... args) {
        // The branch is chosen by id modulo a divisor from ConfigConstants. Any other remainder
        // returns null without touching the service.
        switch (id % (0x5eca1f1a ^ ConfigConstants.value())) {
            case 639: {
                // Runs before getStore, so the store is only reached once the controller has been
                // prepared.
                MeasurementServiceImpl.controller(this.service).ensureReady();
                return MeasurementServiceImpl.controller(this.service).getStore().load(this.request.b, this.appId, this.name);
            }
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
