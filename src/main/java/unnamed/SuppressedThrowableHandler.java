/*
 * Implements ThrowableHandler by attaching the second Throwable to the first through
 * Throwable.addSuppressed, so callers keep a secondary failure alongside the primary one. The call
 * goes through a dispatch keyed by the remainder of an id modulo a value built from
 * Entropy.seed(); a remainder that matches no case does nothing and returns null.
 */
package unnamed;

import app.integrity.Entropy;

public final class SuppressedThrowableHandler extends ThrowableHandler {

    private Object dispatch2(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.seed())) {
            case 1:
                ((Throwable) args[0]).addSuppressed((Throwable) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void addSuppressed(Throwable target, Throwable suppressed) {
        dispatch2(124604, target, suppressed);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch2(id, args);
    }
}
