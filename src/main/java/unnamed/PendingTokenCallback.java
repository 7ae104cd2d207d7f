/*
 * Carries a boolean flag and a broadcast PendingResult so they can be handed, together with a
 * listener task, to FirebaseInstanceIdReceiver.e. addListener forwards through a dispatcher that
 * chooses its case from a fixed number modulo a key computed at runtime.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.firebase.iid.FirebaseInstanceIdReceiver;

import app.integrity.Entropy;

public final class PendingTokenCallback implements PendingTask {

    public final boolean retry2;
    public final BroadcastReceiver.PendingResult pendingResult;

    public PendingTokenCallback(boolean retry1, BroadcastReceiver.PendingResult pendingResult) {
        this.retry2 = retry1;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void addListener(Task3 onMainThreadComplete) {
        dispatchPrivate(157932, onMainThreadComplete);
    }

    // Selects the operation from the index modulo a runtime key
    private Object dispatchPrivate(int magic, Object... args) {
        switch (magic % (0x5eca1f1a ^ Entropy.lazyHash())) {

            case 415: { // addListener
                Task3 task = (Task3) args[0];
                // Delegate to the receiver's e() with the stored flag and pending result
                FirebaseInstanceIdReceiver.e(retry2, pendingResult, task);
                return null;
            }

            // If the remainder matches no case, addListener does nothing and the stored values are
            // never forwarded.
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int magic, Object... args) {
        return dispatchPrivate(magic, args);
    }
}
