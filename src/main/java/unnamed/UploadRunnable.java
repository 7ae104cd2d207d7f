/*
 * Fetches event bytes for one request and package from a measurement service and reports the
 * outcome to a listener. run passes a command code to upload, whose one acting case gets the
 * service from ServiceConnectionManager, calls getEventsBytes and then makes a second static call
 * on the manager. A missing service or a RemoteException is logged instead of filling the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzas;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;

public final class UploadRunnable implements Runnable {

    public final ServiceConnectionManager owner;
    /**
     * Passed unchanged, together with packageName, to getEventsBytes.
     */
    public final zzas request;
    public final String packageName;
    /**
     * Never called here directly; it is handed to the core's network helper with the result on
     * both the normal and the throwing path.
     */
    public final BundleSender listener;

    public UploadRunnable(ServiceConnectionManager owner, zzas request, String packageName, BundleSender listener) {
        this.owner = owner;
        this.request = request;
        this.packageName = packageName;
        this.listener = listener;
    }

    @Override
    public final void run() {
        upload(224344);
    }

    public Object dispatch(int _cmd, Object... _args) {
        return upload(_cmd, _args);
    }

    private Object upload(int _cmd, Object... _args) {
        // The divisor comes from the runtime seed, so which case a code selects depends on that
        // seed; codes matching no case do nothing and return null.
        switch (_cmd % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                {
                    // Starts as null, so any path that never reaches getEventsBytes, or fails
                    // inside it, reports null to the listener.
                    byte[] result = null;
                    try {
                        try {
                            MeasurementService measurementService = (MeasurementService) ServiceConnectionManager.dispatchStatic(212013, owner);
                            if (measurementService == null) {
                                Logger2 logger = (Logger2) owner.core.getLogger().dispatch(173673);
                                short key = (short) (RandomMixer.mix() ^ 0x3609);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int c = stream.next();
                                    Codec codec = Codec.forChar(c);
                                    chars[length] = codec.encode(key + key + length + codec.decode(c));
                                    length++;
                                }
                                logger.dispatch(61297, new String(chars, 0, length));
                            } else {
                                // Retrieve events bytes from the measurement service
                                result = measurementService.getEventsBytes(request, packageName);

                                // Runs only when getEventsBytes returns without throwing; a
                                // RemoteException skips it.
                                ServiceConnectionManager.dispatchStatic(120070, owner);
                            }
                        } catch (RemoteException remoteException) {
                            // Log the failure in case of a RemoteException
                            Logger2 logger = (Logger2) owner.core.getLogger().dispatch(211983);
                            short key = (short) (EntropyState.current() ^ 0x1f67);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int c = stream.next();
                                Codec codec = Codec.forChar(c);
                                chars[length] = codec.encode(codec.decode(c) - (key + key + length));
                                length++;
                            }
                            logger.dispatch(178782, new String(chars, 0, length), remoteException);
                        }
                    } catch (Throwable throwable) {
                        // Notify the listener of the result even when the call fails
                        owner.core.getNetworkHelper().dispatch(66419, listener, result);
                        // Rethrown only after the listener is notified. If the second manager call
                        // throws, result already holds the fetched bytes, so the listener can
                        // receive a non-null result here.
                        throw throwable;
                    }
                    // Notify the listener of the result
                    owner.core.getNetworkHelper().dispatch(104729, listener, result);
                    return null;
                }
            default:
                return null;
        }
    }

}
