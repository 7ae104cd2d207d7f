/*
 * Forwards an exception to a PermissionDialog. The public dispatch2 hands its selector and
 * arguments to a private switch, and that switch's one handled case passes the first argument to
 * the logger's dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ExceptionReporter implements Dispatcher9 {
    public final PermissionDialog errorLogger;

    public ExceptionReporter(PermissionDialog errorLogger2) {
        this.errorLogger = errorLogger2;
    }

    private  Object dispatch(int code, Object... args) {
        Exception exception;
        // The selector is reduced modulo a value derived from FastRandomSource.getSeed(). Codes
        // that land on no case return null, and the handled case also falls through to return
        // null.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 966:
                exception = (Exception) args[0];
                errorLogger.dispatch(33207, exception);
            default:
                return null;
        }
    }


    @Override
    public Object dispatch2(int code, Object... args) {
        return dispatch(code, args);
    }
}
