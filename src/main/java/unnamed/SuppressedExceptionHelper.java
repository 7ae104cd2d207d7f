/*
 * Attaches one Throwable to another as a suppressed exception, through id-based dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

/**
 * Helper class to call {@link Throwable#addSuppressed(Throwable)}.
 */
public final class SuppressedExceptionHelper extends Dispatchable {

    @Override
    public Object dispatch(int id, Object... args) {
        return addSuppressedInternal(id, args);
    }

    private Object addSuppressedInternal(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // args[0] receives args[1]; addSuppressed rejects an args[1] that is null or the same
            // object as args[0].
            case 1:
                ((Throwable) args[0]).addSuppressed((Throwable) args[1]);
                return null;
            default:
                return null;
        }
    }
}
