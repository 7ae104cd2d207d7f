/*
 * Runnable that asks a measurement service for conditional user properties and hands the list back
 * through a shared AtomicReference. The fetch branch holds that reference's monitor while it
 * works. It stores either the service's answer or an empty list, and calls notify in a finally
 * block, so a thread waiting on the reference is woken on every exit from the block. If the
 * service handle is null or the call throws RemoteException, a decoded message is logged with
 * appId and either the event name or the exception.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzp;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import loader.SeedSource;
import app.loader.SlotStore;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class FetchTask implements Runnable {
    /**
     * Carries the result and also serves as the lock and notify target for the fetch, so whoever
     * reads it should synchronize on this same object.
     */
    public final AtomicReference result;
    public final String appId;
    public final ServiceConnectionManager service;
    public final String eventName;
    /**
     * Used on the metadata path, where it must be non-null.
     */
    public final zzp appMetadata;

    // the case label is the operation code reduced by a runtime key
    private Object runFetch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ SeedSource.getSeed())) {
            case 2146:
                // The monitor must be held here because notify in the finally block throws
                // IllegalMonitorStateException without it.
                synchronized (this.result) {
                    try {
                        MeasurementService measurementService =
                                (MeasurementService) ServiceConnectionManager.dispatchStatic(212013, this.service);
                        // A null handle counts as an unavailable service: the code logs and stores
                        // an empty list instead of calling through.
                        if (measurementService == null) {
                            LogChannel logger = (LogChannel) this.service.owner.getLogger().dispatch(0xDB7D);
                            short s = (short) (SlotStore.initSeed() ^ 0xffffa5a2);
                            short s2 = (short) (SlotStore.initSeed() ^ 0xffffca74);
                            // decode the message text
                            int[] codePoints = new int["".length()];
                            CharStream stream = new CharStream("");
                            int i = 0;
                            while (stream.hasNext()) {
                                int next = stream.nextChar();
                                Codec codec = Codec.select(next);
                                // Each character is decoded, shifted down by the key-derived s
                                // plus its index and by s2, then re-encoded.
                                codePoints[i] = codec.encode(codec.decode(next) - (s + i) - s2);
                                i++;
                            }
                            logger.dispatch(168568, new String(codePoints, 0, i), null, this.appId, this.eventName);
                            // An empty list rather than null, so a reader of result always gets a
                            // list on this path.
                            this.result.set(Collections.emptyList());
                        } else {
                            if (TextUtils.isEmpty(null)) {
                                // Validated before the remote call so a missing metadata object
                                // fails locally instead of inside the service.
                                ArgChecks.checkNotNull(this.appMetadata);
                                this.result.set(measurementService.getConditionalUserProperties(this.appId, this.eventName, this.appMetadata));
                            } else {
                                this.result.set(measurementService.getConditionalUserPropertiesByOrigin(null, this.appId, this.eventName));
                            }
                            // This further static operation on the service runs only after a
                            // successful call, not on the null-handle or exception paths.
                            ServiceConnectionManager.dispatchStatic(120070, this.service);
                        }
                    } catch (RemoteException e) {
                        LogChannel logger = (LogChannel) this.service.owner.getLogger().dispatch(0x6DBF);
                        short cachedValue = (short) (EntropyState.getCachedValue() ^ 0xffff8161);
                        short cachedValue2 = (short) (EntropyState.getCachedValue() ^ 0xfffff0bd);
                        // decode the message text
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int i = 0;
                        while (stream.hasNext()) {
                            int next = stream.nextChar();
                            Codec codec = Codec.select(next);
                            // This path adds the index and both key-derived shorts to each decoded
                            // character, unlike the subtraction used above.
                            codePoints[i] = codec.encode(cachedValue + i + codec.decode(next) + cachedValue2);
                            i++;
                        }
                        logger.dispatch(30652, new String(codePoints, 0, i), null, this.appId, e);
                        this.result.set(Collections.emptyList());
                    } finally {
                        // Runs after a result, an empty list or an unchecked exception, waking one
                        // waiter on the reference each time.
                        this.result.notify();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public FetchTask(ServiceConnectionManager service, AtomicReference result, String tag, String appId, String eventName, zzp appMetadata) {
        this.service = service;
        this.result = result;
        this.appId = appId;
        this.eventName = eventName;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        // Runs with a fixed operation code and no arguments.
        runFetch(106860);
    }

    public Object dispatch(int op, Object... args) {
        return runFetch(op, args);
    }
}
