/*
 * Fetches conditional user properties for an origin and event name from the measurement service
 * and delivers them as bundles to a callback. dispatch obtains the service through
 * ServiceConnectionManager, logs and stops if the service is null or the remote call throws
 * RemoteException, and otherwise converts the result into a list of bundles. The finally block
 * passes that list to the network helper's sendBundles on every exit from the branch, with an
 * empty list when nothing was fetched.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SeedSource;

import java.util.ArrayList;

/**
 * Fetches conditional user properties from the measurement service and hands the resulting
 * bundles to the callback.
 */
public final class EventUploadTask implements Runnable {
    public final ServiceConnectionManager service;
    public final String originName;
    public final String eventName;
    public final zzp request;
    public final BundleSender callback;

    public EventUploadTask(ServiceConnectionManager service, String originName, String eventName, zzp request, BundleSender callback) {
        this.service = service;
        this.originName = originName;
        this.eventName = eventName;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        dispatch(9808);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // Starts empty and is replaced only after a successful fetch, so the finally block
                // sends an empty list for a null service or a RemoteException.
                ArrayList<Bundle> arrayList = new ArrayList<>();
                try {
                    try {
                        MeasurementService measurementService = (MeasurementService) ServiceConnectionManager.dispatchStatic(212013, service);
                        // A null service ends the attempt: the error is logged with both names and
                        // the method returns, still passing through finally.
                        if (measurementService == null) {
                            LogChannel errorLog = (LogChannel) service.measurement.getLogger().invoke(45973);
                            // decode the log message
                            short key = (short) (SeedSource.getSeed() ^ 0xffff8a06);
                            // One output slot per input code point; count tracks how many were
                            // written, and each code point is shifted by the key XORed with its
                            // position.
                            int[] codePoints = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.next();
                                Codec codec = Codec.of(codePoint);
                                codePoints[count] = codec.encode((key ^ count) + codec.decode(codePoint));
                                count++;
                            }
                            errorLog.invoke(102163, new String(codePoints, 0, count), originName, eventName);
                            return null;
                        }
                        Checks.checkNotNull(request);
                        arrayList = AppMeasurementUtils.toBundleList(measurementService.getConditionalUserProperties(originName, eventName, request));
                        // Reached only when the remote call returned without throwing.
                        ServiceConnectionManager.dispatchStatic(120070, service);
                        return null;
                    } catch (RemoteException e) {
                        // Only RemoteException is handled here; any other exception propagates,
                        // though finally still sends the list first.
                        LogChannel errorLog = (LogChannel) service.measurement.getLogger().invoke(7663);
                        // decode the log message
                        short key = (short) (FastRandomSource.getSeed() ^ 0xffff9bf8);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            Codec codec = Codec.of(codePoint);
                            // Unlike the branch above, the shift here adds three times the key
                            // plus the position.
                            codePoints[count] = codec.encode(key + key + key + count + codec.decode(codePoint));
                            count++;
                        }
                        errorLog.invoke(140474, new String(codePoints, 0, count), originName, eventName, e);
                        return null;
                    }
                } finally {
                    // The callback receives exactly the bundles collected so far; this code sends
                    // no separate failure signal.
                    service.measurement.getNetworkHelper().sendBundles(callback, arrayList);
                }
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
