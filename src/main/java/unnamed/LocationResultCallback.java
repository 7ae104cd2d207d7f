/*
 * Callback that completes a TaskCompletionSource with the Status and Location it is given, through
 * StatusCompleter.complete. Codes it does not handle go to LocationStatusStub's dispatch.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Status;

import app.loader.FastRandomSource;

public final class LocationResultCallback extends LocationStatusStub {
    public final TaskCompletionSource callback;

    /**
     * The LocationClient argument is not stored; only the completion source is kept.
     */
    public LocationResultCallback(LocationClient self, TaskCompletionSource callback) {
        this.callback = callback;
    }

    private Object handleResult(int code, Object... args) {
        // The code is reduced once, so the fallback hands the superclass the reduced value, not
        // the raw code.
        int reduced = code % (FastRandomSource.getSeed() ^ 0xdfb3eda4);
        switch (reduced) {
            case 277 -> {

                // args must arrive in the order Status, then Location, which is how onLocation
                // packs them.
                Status status = (Status) args[0];
                Location location = (Location) args[1];

                StatusCompleter.complete(status, location, this.callback);

                return null;
            }
            default -> {
                return super.dispatch(reduced, args);
            }
        }
    }

    @Override
    public final void onLocation(Status status, Location location) {
        handleResult(64127, status, location);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleResult(code, args);
    }
}
