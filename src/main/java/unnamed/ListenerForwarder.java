package unnamed;

import android.os.Bundle;

/**
 * Forwards the {@link StateSaverHolder.SaveListener} callbacks to a
 * {@link StatusCallback}.
 */
public final class ListenerForwarder implements StateSaverHolder.SaveListener {
    public final StatusCallback target;

    /**
     * Creates a forwarder that delegates all callbacks to {@code target}.
     *
     * @param target the final consumer of results
     */
    public ListenerForwarder(StatusCallback target) {
        this.target = target;
    }

    @Override
    public final void onStatusCode(int code) {
        target.onStatusCode(code);
    }

    @Override
    public final void deliverBundle(Bundle resultBundle) {
        target.deliverBundle(resultBundle);
    }
}
