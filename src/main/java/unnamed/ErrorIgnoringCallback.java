/*
 * Every dispatch call returns null; case 1 first casts the first two arguments to Throwable and so
 * fails with ClassCastException on other types.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ErrorIgnoringCallback extends TransitionImpl {
    private Object handleError(int method, Object... a) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                Throwable expected = (Throwable) a[0];
                Throwable observed = (Throwable) a[1];
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return handleError(method, args);
    }
}
