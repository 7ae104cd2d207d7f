/*
 * Fetches user properties from a measurement service on the running thread and hands them back
 * through a shared AtomicReference. run and dispatch feed one dispatcher, which derives its opcode
 * as the argument modulo a seed-derived value; its one active case does the work. The reference
 * serves as both result slot and monitor: every outcome of that case sets it, with an empty list
 * when no service is available or the remote call fails. The finally block then notifies any
 * thread waiting on it.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzp;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class FetchTask2 implements Runnable {
    public final ServiceConnectionManager service;
    public final AtomicReference resultHolder;
    public final String appId;
    public final String origin;
    public final zzp request;
    public final boolean forceRefresh;

    public FetchTask2(ServiceConnectionManager service, AtomicReference resultHolder, String tag, String appId, String origin, zzp request, boolean forceRefresh) {
        this.service = service;
        this.resultHolder = resultHolder;
        this.appId = appId;
        this.origin = origin;
        this.request = request;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        dispatchFetch(9808);
    }

    public Object dispatch(int i, Object... objArr){
        return dispatchFetch( i, objArr);
    }

    private Object dispatchFetch(int i, Object... objArr){
        int seed = 0xdfb3eda4 ^ FastRandomSource.getSeed();
        int opcode = i % seed;
        switch (opcode) {
            case 2146:
                // Locking the holder is required for the notify in finally; calling notify without
                // owning the object's monitor throws IllegalMonitorStateException.
                synchronized (resultHolder) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // When the static lookup yields no service, the task logs with appId and
                        // origin and stores an empty list rather than leaving the holder unset.
                        MeasurementService at = (MeasurementService) ServiceConnectionManager.dispatchStatic(212013, service);
                        if (at == null) {
                            Logger2 logger = (Logger2) service.appLocator.getLog().dispatch(40865);
                            short s = (short) (PcgRandom.nextSeed() ^ 0xffffc81e);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.forCodePoint(ch);
                                int decoded = codec.decode(ch);
                                short[] keys = KeyTable.keys;
                                // + binds tighter than ^, so each key-table entry is XORed with s
                                // + length before being subtracted from the code point.
                                chars[length] = codec.encode(decoded - (keys[length % keys.length] ^ s + length));
                                length++;
                            }
                            logger.dispatch(43422, new String(chars, 0, length), null, appId, origin);
                            resultHolder.set(Collections.emptyList());
                        } else {
                            if (TextUtils.isEmpty(null)) {
                                // The request must be non-null before it is passed to the service.
                                Preconditions2.checkNotNull(request);
                                resultHolder.set(at.getUserProperties(appId, origin, forceRefresh, request));
                            } else {
                                resultHolder.set(at.getUserPropertiesAll(null, appId, origin, forceRefresh));
                            }

                            // Reached only after a result has been stored from the service; the
                            // empty-list paths skip it.
                            ServiceConnectionManager.dispatchStatic(120070, service);
                        }
                    } catch (RemoteException e) {
                        Logger2 logger = (Logger2) service.appLocator.getLog().dispatch(153241);
                        short s4 = (short) (RandomSource2.nextInt2() ^ 0xffffbfbe);
                        short s5 = (short) (RandomSource2.nextInt2() ^ 0xffffc72b);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.forCodePoint(ch);
                            chars[length] = codec.encode(s4 + length + codec.decode(ch) - s5);
                            length++;
                        }
                        logger.dispatch(125150, new String(chars, 0, length), null, appId, e);
                        resultHolder.set(Collections.emptyList());
                    } finally {
                        AtomicReference obj = resultHolder;
                        // Runs on every path, including the exception path, so a waiter is woken
                        // even when the fetch failed.
                        obj.notify();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

}
