/*
 * Guards one replaceable ListenerSlot and an active flag behind the instance's monitor. publish,
 * flush and dispatch all route through handle, which picks its case from the selector modulo a
 * seed-derived value. State is read or swapped under the lock, while calls to the loader and host
 * run after the lock is released.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class SwitchableSource implements Sink2, Dispatchable9 {
    public final Constants host;
    public boolean active;
    public ListenerSlot current;
    public final Dispatchable20 loader;

    private Object handle(int selector, Object... args) {
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            // The key and the flag are taken as one snapshot under the lock. With no key, the
            // completion gets false and the loader is not called.
            case 650: {
                ServiceClient client = (ServiceClient) args[0];
                CompletionSource completion = (CompletionSource) args[1];
                ListenerSlot.Key key;
                boolean wasActive;
                synchronized (this) {
                    key = current.getKey();
                    wasActive = active;
                    current.dispatch(186443);
                }
                if (key == null) {
                    completion.setResult(Boolean.FALSE);
                } else {
                    loader.dispatch(217564, client, key, wasActive, completion);
                }
                return null;
            }
            case 478: {
                ListenerSlot replacement = (ListenerSlot) args[0];
                synchronized (this) {
                    ListenerSlot previous = current;
                    // Installing the same slot again is a no-op; otherwise the old slot is
                    // dispatched before it is dropped.
                    if (previous != replacement) {
                        previous.dispatch(12771);
                        current = replacement;
                    }
                }
                return null;
            }
            case 2552: {
                ListenerSlot.Key key;
                synchronized (this) {
                    // Clearing the flag means any later snapshot in the first case passes false to
                    // the loader. A null key skips the host unregister.
                    active = false;
                    key = current.getKey();
                }
                if (key != null) {
                    host.unregister(key, 2441);
                }
                return null;
            }
            case 2545:
                synchronized (this) {
                    return current;
                }
            default:
                return null;
        }
    }

    public SwitchableSource(Constants host, ListenerSlot current, Dispatchable20 loader) {
        this.host = host;
        this.active = true;
        this.current = current;
        this.loader = loader;
    }

    @Override
    public final void publish(Object client, Object completion) {
        handle(128350, client, completion);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public final void flush() {
        handle(127698);
    }
}
