/*
 * Callable that reads a string from the BatchUploader's persisted state for the zzp config. It
 * does this only when two settings checks both pass. Otherwise it logs a message and returns null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzp;

import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import loader.StringDecoder;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public final zzp config;
    public final BatchUploader service;

    public AppInstanceIdTask(BatchUploader service, zzp config) {
        this.service = service;
        this.config = config;
    }

    @Override
    public final Object call() {
        return dispatch(105467);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 753:
                // config.j must be non-null, and Preconditions2 checks this before the service
                // lookup. The second check reads static settings for config.E. Because &&
                // short-circuits, that second lookup runs only when the first check is true.
                if ((Boolean) ((AppSettings) this.service.invoke(189023, (String) Preconditions2.checkNotNull(this.config.j))).dispatch(5113) && (Boolean) ((AppSettings) AppSettings.dispatchStatic(89403, this.config.E)).dispatch(234973)) {
                    // The service builds the persisted state from the whole config object, and the
                    // state object supplies the returned value.
                    return (String) ((PersistedState) this.service.invoke(81779, this.config)).dispatch(143039);
                }
                ((Logger2) this.service.getLogger().dispatch(163465)).dispatch(125147, StringDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffc827)));
                // Either failed check ends here, after the logger has been asked to record a
                // message, so callers must handle a null result.
                return null;
        }
        return null;
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
