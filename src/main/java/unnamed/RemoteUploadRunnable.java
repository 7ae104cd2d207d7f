/*
 * Sends a consent request to the measurement service when run. run() asks the connection manager
 * for the service interface; if none is available, it logs a message and stops. Otherwise it
 * checks the request is non-null, calls setConsent and then invokes a follow-up manager operation.
 * A RemoteException from the call is logged with a decoded message and the exception, and the
 * follow-up is skipped.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import app.loader.RandomMixer;
import app.loader.CharStream;
import app.loader.PcgRandom;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.ApkFormat;

public final class RemoteUploadRunnable implements Runnable {

    public final zzp request;
    public final ServiceConnectionManager owner;

    public RemoteUploadRunnable(ServiceConnectionManager zzpVar, zzp zzpk5) {
        this.owner = zzpVar;
        this.request = zzpk5;
    }

    @Override
    public final void run() {
        MeasurementService zzem = (MeasurementService) ServiceConnectionManager
                        .dispatchStatic(212013, this.owner);
                // Null means no bound service is available; this run ends after logging without
                // retrying.
                if(zzem == null){
                    ((Logger2)this.owner.core.getLogger()
                            .dispatch(112377))
                            .dispatch(125147,
                                    ApkFormat.decodeName("",
                                (short)(PcgRandom.nextSeed()^0xfffffe23), (short)(PcgRandom.nextSeed()^0xffffdcb5)));
                    return;
                }
                try {
                    Preconditions2.checkNotNull(this.request);
                    zzem.setConsent((zzp) this.request);
                    // Reached only when setConsent returns without throwing.
                    ServiceConnectionManager
                            .dispatchStatic(120070, this.owner);
                }
                catch (RemoteException p4) {
                    Logger2 logger = (Logger2)this.owner.core.getLogger()
                            .dispatch(74067);
                    // Decode the log message character by character.
                    short s = (short)(RandomMixer.nextRandomInt()^0xc0d);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int position = 0;
                    while (stream.hasNext()) {
                        int code = stream.next();
                        Codec codec = Codec.forCode(code);
                        // Each code point is shifted back by s plus its position, so the offset
                        // grows by one per character.
                        codes[position] = codec.encode(codec.decode(code) - (s + position));
                        position++;
                    }
                    logger.dispatch(191552, new String(codes, 0, position), p4);
                }
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                this.run();
                return null;
            default:return null;
        }
    }
}
