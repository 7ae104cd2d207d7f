/*
 * Runnable that carries a service, a payload and an info object: run calls e0 on the service's
 * controller, then hands payload and info to N when payload.j() is null, or to w otherwise.
 */
package unnamed;

import app.integrity.Entropy;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzm;

public final class MeasurementServiceTask implements Runnable {

    public final MeasurementServiceImpl service;
    public final zzkz payload;
    public final zzm info;

    public MeasurementServiceTask(MeasurementServiceImpl service, zzkz payload, zzm info) {
        this.service = service;
        this.payload = payload;
        this.info = info;
    }

    @Override
    public final void run() {
        MeasurementServiceImpl.controllerOf(service).e0();
        if (payload.j() == null) {
            MeasurementServiceImpl.controllerOf(service).N(payload, info);
        } else {
            MeasurementServiceImpl.controllerOf(service).w(payload, info);
        }
    }

    public Object invoke(int code, Object... cmd) {
        // run executes only when code, taken modulo the value mixed from Entropy.lazyHash(),
        // leaves 1969; invoke always returns null.
        if (code % (0x5eca1f1a ^ Entropy.lazyHash()) == 1969) {
            run();
        }
        return null;
    }
}
