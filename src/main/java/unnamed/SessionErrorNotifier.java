/*
 * Runnable that holds a session and an error and, when run or dispatched, may pass both to
 * Session.J, depending on a selector reduced by a key computed at runtime.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.Session;

public final class SessionErrorNotifier implements Runnable{
    public final Session session;
    public final OpentokError error;

    public SessionErrorNotifier(Session session, OpentokError error) {
        this.session = session;
        this.error = error;
    }

    // Selects the action by reducing the selector modulo a runtime-derived key
    private Object handle(int selector, Object... args) {
        // The divisor is XORed with Entropy.instance.seed(), so the matching case depends on that
        // runtime value; a zero divisor throws ArithmeticException.
        switch (selector % (0x5eca1f1a ^ Entropy.instance.seed())) {
            case 1969:
                Session.J(this.session, this.error);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public final void run() {
        // Uses a fixed selector and no arguments, so whether case 1969 is reached depends only on
        // the runtime key.
        handle(91307);
    }
}
