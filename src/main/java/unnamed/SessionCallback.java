/*
 * Dispatcher listener that, on any update, passes the bundle it was built with to the owner's
 * delegate; its code is the constant 1.
 */
package unnamed;

import android.os.Bundle;

import app.integrity.Entropy;

public final class SessionCallback implements Dispatcher.Listener {
    public final Bundle bundle;
    public final Dispatcher owner;

    public SessionCallback(Dispatcher dispatcher, Bundle bundle2) {
        this.owner = dispatcher;
        this.bundle = bundle2;
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 383:
                Event event = (Event) args[0];
                // The delegate receives the bundle stored at construction rather than anything
                // from the event, so every update forwards the same bundle to the delegate
                // Dispatcher.delegateOf returns.
                Dispatcher.delegateOf(this.owner).handleBundle(this.bundle);
                return null;
            case 504:
                return 1;
            default:
                return null;
        }
    }

    @Override // unnamed.Dispatcher.Listener
    public final void onUpdate(Event event) {
        handle(14489, event);
    }

    @Override // unnamed.Dispatcher.Listener
    public final int getCode() {
        return ((Integer) handle(47524, new Object[0])).intValue();
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
