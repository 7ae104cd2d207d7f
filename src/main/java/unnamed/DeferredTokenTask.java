/*
 * Runnable whose run goes through handle: the matching case calls messaging.b() and returns null,
 * and an unmatched code does nothing.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import app.integrity.Entropy;

public final class DeferredTokenTask implements Runnable {
    /**
     * Set once in the constructor and never replaced, so every run targets the same
     * FirebaseMessaging instance.
     */
    public final FirebaseMessaging messaging;

    public DeferredTokenTask(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                this.messaging.b();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override // java.lang.Runnable
    public final void run() {
        handle(143029, new Object[0]);
    }
}
