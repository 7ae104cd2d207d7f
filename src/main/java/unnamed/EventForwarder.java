package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.RandomSource2;

public final class EventForwarder implements EventListener2 {
    public final AppMeasurementDynamiteService service;
    public final MeasurementService2 delegate;

    public EventForwarder(AppMeasurementDynamiteService service, MeasurementService2 delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    @Override

    public final void logEvent(String source, String name, Bundle bundle, long time) {
        try {
            delegate.logEvent(source, name, bundle, time);
        } catch (RemoteException e) {
            MeasurementCore core = this.service.a;
            if (core != null) {
                Logger2 logger = (Logger2) core.getLogger().dispatch(56192);
                short key = (short) (RandomSource2.nextInt2() ^ 0xFFFFEA00);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int i = 0;
                while (stream.hasNext()) {
                    int c = stream.nextChar();
                    Codec codec = Codec.select(c);
                    codes[i] = codec.encode(key + i + codec.decode(c));
                    i++;
                }
                logger.dispatch(53636, new String(codes, 0, i), e);
            }
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }

}
