/*
 * Runs a callback on a BackgroundTask: run sends a fixed command through dispatchRun, whose
 * matching case calls the owner's invoke with a fixed command and the stored enabled flag.
 */
package unnamed;

import app.loader.RandomSource;

public final class CallbackRunnable2 implements Runnable {
    public final BackgroundTask owner;
    public final boolean enabled;

    public CallbackRunnable2(BackgroundTask owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        dispatchRun(101752);
    }

    private Object dispatchRun(int cmd, Object... args) {
        // The case is the remainder of cmd modulo a divisor computed from
        // RandomSource.seedValue(); the matching case calls the owner, then falls through to
        // default and returns null.
        switch(cmd % (0xdfb3eda4 ^ RandomSource.seedValue())) {
            case 2146:     owner.invoke(25560, enabled);
            default:    return null;
        }
    }

    public Object invoke(int cmd, Object... args) {
        return this.dispatchRun(cmd, args);
    }
}
