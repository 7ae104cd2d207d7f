/*
 * A stateless Exceptions.Reader singleton. On its matching branch it gives the argument to
 * Exceptions.propagate as a Throwable and never returns normally.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class FailingMapper implements Exceptions.Reader {

    public static final FailingMapper INSTANCE = new FailingMapper();

    private Object throwError(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 346:
                // A non-Throwable argument fails the cast with a ClassCastException before
                // propagate runs.
                Exceptions.propagate(89412, (Throwable) args[0]);
                // throwing null raises a NullPointerException
                throw null;
            default:
                return null;
        }
    }
    @Override
    public final Object apply(Object obj) {
        return throwError(82074, obj);
    }
    @Override
    public Object dispatch(int opcode, Object ... args) {
        return throwError(opcode, args);
    }
}
