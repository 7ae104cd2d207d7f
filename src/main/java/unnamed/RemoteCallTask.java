/*
 * Pushes a user property to the measurement service on run. It reads the client's service field,
 * then logs a warning and stops if there is none. Otherwise it calls setUserProperty with the
 * cache entry's timestamp, name and origin, plus the app's package name. After a successful call
 * the client's service field is cleared. A RemoteException is logged as an error, and the field is
 * left set.
 */
package unnamed;

import android.os.RemoteException;

import app.integrity.ApkSignatures;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import app.integrity.XorShiftRandom;

public final class RemoteCallTask implements Runnable {
    public final CacheEntry params;
    public final MeasurementServiceClient owner;

    public RemoteCallTask(MeasurementServiceClient gVar, CacheEntry cacheEntry) {
        this.owner = gVar;
        this.params = cacheEntry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Read once into a local, so the null check and the remote call use the same reference.
        MeasurementService service = MeasurementServiceClient.getServiceField(this.owner);
        if (service == null) {
            this.owner.getRunLogger().getLogger().warn(ApkSignatures.decode("",
                    (short) (SeedStore.value() ^ 0x80), (short) (SeedStore.value() ^ 0x7f7f)));
            return;
        }
        try {
            CacheEntry cacheEntry = this.params;
            // A null entry sends zero and nulls, and still sends the package name.
            if (cacheEntry == null) {
                service.setUserProperty(0L, null, null, this.owner.getContext().getPackageName());
            } else {
                service.setUserProperty(cacheEntry.timestamp, this.params.name, this.params.origin, this.owner.getContext().getPackageName());
            }
            // Runs only if the remote call returned normally.
            MeasurementServiceClient.clearServiceField(this.owner);
        } catch (RemoteException e) {
            this.owner.getRunLogger().getLogger().error(ApkSignatures.unscramble("",
                    (short) (XorShiftRandom.value() ^ 0xffffca1c), (short) (XorShiftRandom.value() ^ 0xffffc0ad)), e);
        }
    }

    // Routes a call id to the matching member.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1969:
                run();
                return null;
            default:
                return null;
        }
    }
}
