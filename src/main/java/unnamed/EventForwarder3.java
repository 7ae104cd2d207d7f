/*
 * Forwards measurement events to a MeasurementService2 delegate. If that call throws
 * RemoteException, the failure is logged through the core held by the
 * AppMeasurementDynamiteService, and the exception never reaches the caller of forward.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;

public final class EventForwarder3 implements MeasurementEventListener {
    public final MeasurementService2 delegate;
    public final AppMeasurementDynamiteService service;

    public EventForwarder3(AppMeasurementDynamiteService appMeasurementDynamiteService, MeasurementService2 iInterface) {
        this.service = appMeasurementDynamiteService;
        this.delegate = iInterface;
    }

    @Override
    public final void forward(String str, String str2, Bundle bundle, long j) {
        try {
            this.delegate.logEvent(str, str2, bundle, j);
        } catch (RemoteException e) {
            MeasurementCore core = this.service.a;
            // The service's core may be null, and then the failure is dropped without logging.
            if (core != null) {
                Logger2 logger = (Logger2) core.getLogger().dispatch(252850);
                short seed = (short) (FastRandomSource.getSeed() ^ 0xffff8181);
                short seed2 = (short) (FastRandomSource.getSeed() ^ 0xffffef3b);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                // Decodes the log message.
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.select(nextChar);
                    iArr[i] = codec.encode(codec.decode(nextChar) - (seed + i) - seed2);
                    i++;
                }
                // The caught RemoteException is handed to the logger together with the message, so
                // its stack trace stays available.
                logger.dispatch(51082, new String(iArr, 0, i), e);
            }
        }
    }

    /**
     * Handles no codes: every call returns null.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return null;
    }
}
