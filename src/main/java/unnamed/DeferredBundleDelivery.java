/*
 * Asks a measurement service, obtained through the host connection manager, for a package's user
 * properties and hands them to the listener as a Bundle. run passes a selector to the dispatcher,
 * whose 2146 branch does its work inside try/finally. The listener therefore receives a bundle on
 * every path through that branch: an empty one when no service is available or a RemoteException
 * is thrown, and the collected properties otherwise. Other failures still deliver the bundle built
 * so far and then propagate unchanged through sneakyRethrow.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource;

import java.util.List;

public final class DeferredBundleDelivery implements Runnable {
    public final zzp appMetadata;
    public final String origin;
    public final ServiceConnectionManager host;
    public final boolean includeAll;
    public final BundleSender listener;
    public final String packageName;

    public DeferredBundleDelivery(ServiceConnectionManager host, String packageName, String origin, zzp appMetadata, boolean includeAll, BundleSender listener) {
        this.host = host;
        this.packageName = packageName;
        this.origin = origin;
        this.appMetadata = appMetadata;
        this.includeAll = includeAll;
        this.listener = listener;
    }

    private Object dispatch(int selector, Object... args) {
        try {
            // Any remainder other than 2146 does nothing and returns null.
            switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2146: {
                    Bundle bundle = new Bundle();
                    try {
                        MeasurementService service = (MeasurementService) ServiceConnectionManager.dispatchStatic(212013, this.host);
                        // This early return still runs the finally block, so the listener gets the
                        // empty bundle after the log entry.
                        if (service == null) {
                            Logger2 logger = (Logger2) this.host.services.getLogger().invoke(229861);
                            short key = (short) (RandomSource.nextInt() ^ 0xfffffd14);
                            short step = (short) (RandomSource.nextInt() ^ 0xffffb55d);
                            int[] codePoints = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.select(ch);
                                // Each code point is shifted by its position times step, xored
                                // with key, before being re-encoded.
                                codePoints[index] = codec.encode((index * step ^ key) + codec.decode(ch));
                                index++;
                            }
                            logger.invoke(199215, new String(codePoints, 0, index), this.packageName, this.origin);
                            return null;
                        }
                        // A missing metadata object throws before the service is queried; the
                        // finally block still delivers the empty bundle.
                        Preconditions2.checkNotNull(this.appMetadata);
                        List<zzkq> properties = service.getUserProperties(this.packageName, this.origin, this.includeAll, this.appMetadata);
                        Bundle filled = new Bundle();
                        if (properties != null) {
                            // A property contributes its string value if present, else its long,
                            // else its double, and one with none is skipped; a repeated name keeps
                            // the last value written, since Bundle puts replace.
                            for (zzkq property : properties) {
                                String stringValue = property.n;
                                if (stringValue != null) {
                                    filled.putString(property.k, stringValue);
                                    continue;
                                }
                                Long longValue = property.m;
                                if (longValue != null) {
                                    filled.putLong(property.k, longValue);
                                    continue;
                                }
                                Double doubleValue = property.p;
                                if (doubleValue != null) {
                                    filled.putDouble(property.k, doubleValue);
                                }
                            }
                        }
                        // From here on the collected properties are delivered, even on failure.
                        bundle = filled;
                        // A failure in this call still delivers the filled bundle, because bundle
                        // has already been replaced.
                        ServiceConnectionManager.dispatchStatic(120070, this.host);
                    } catch (RemoteException e) {
                        Logger2 logger = (Logger2) this.host.services.getLogger().invoke(81729);
                        short key = (short) (PcgRandom.nextSeed() ^ 0xffffb4fc);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            codePoints[index] = codec.encode(key + index + codec.decode(ch));
                            index++;
                        }
                        // The exception is logged with the package name; the delivered bundle
                        // stays empty because the swap above was not reached.
                        logger.invoke(166013, new String(codePoints, 0, index), this.packageName, e);
                    } finally {
                        this.host.services.getMeasurementUtils().sendBundle(this.listener, bundle);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    @Override
    public final void run() {
        dispatch(249884);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable, checked or not, is thrown as
     * is; the declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
