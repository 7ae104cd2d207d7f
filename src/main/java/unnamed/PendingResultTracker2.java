/*
 * Keeps a weakly held, synchronized set of pending GMS results, each tied to one shared callback
 * object when tracked. Tracking adds the result to the set and registers the callback. Dispatch
 * case 2 later clears the callback on every tracked result and removes those whose m() reports
 * true, leaving the rest tracked.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.SignatureVerifier;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker2 {

    /**
     * The set is backed by a WeakHashMap, so results that are otherwise unreferenced can drop out
     * without removal. The synchronized wrapper guards single calls but not iteration, which is
     * why case 2 walks a toArray copy.
     */
    public final Set<BasePendingResult<?>> pendingResults =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public final PendingResultCallback callback = new PendingResultCallback(this);

    /**
     * Status code 8 with a decoded message, built once for the class.
     */
    public static final Status CANCELED_STATUS = new Status(8,
            SignatureVerifier.decodeStringAlt("",
                    (short)(EntropyState.getCachedValue()^0xffffcaff), (short)(EntropyState.getCachedValue()^0xffffcaf2)));

    public final void track(BasePendingResult<? extends StatusProvider> p2) {
        this.pendingResults.add(p2);
        p2.n(callback);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                this.pendingResults.add((BasePendingResult<?>) args[0]);
                ((BasePendingResult<?>) args[0]).n(callback);
                return null;
            case 2:
                // Detach the callback from every tracked result and drop the ones that are done.
                for(BasePendingResult b : this.pendingResults.toArray(new BasePendingResult[0])) {
                    b.n(null);
                    // Results where m() is false stay in the set but no longer have the callback
                    // attached.
                    if (!b.m()){
                        continue;
                    }
                    this.pendingResults.remove(b);
                }
                return null;
            default:return null;
        }
    }
}
