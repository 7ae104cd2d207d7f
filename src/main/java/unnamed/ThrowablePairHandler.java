/*
 * Dispatchable whose handled case reads two Throwables from args without using them. Every code,
 * matched or not, returns null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ThrowablePairHandler
        extends Dispatchable {

    private Object handleErrors(int code, Object... args) {
        switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            // args must hold two Throwables, or the casts throw ClassCastException.
            case 1 -> {

                Throwable t1 = (Throwable) args[0];
                Throwable t2 = (Throwable) args[1];

                return null;
            }
            default -> {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleErrors(code, args);
    }
}
