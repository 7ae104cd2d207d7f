/*
 * Handles a failure through a single shared instance. handle forwards the failure object with an
 * operation number to a private routine, which passes the Throwable to Exceptions.wrap.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.loader.FastRandomSource;

public final class ErrorHandler implements Reader {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    private Object handleFailure(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 346: {
                // The result of wrap is cast to SQLiteDatabase.
                SQLiteDatabase db = (SQLiteDatabase) Exceptions.wrap(212005, (Throwable) args[0]);
                // throw null raises a NullPointerException, so this case ends abruptly whatever
                // wrap returns, unless wrap throws first.
                throw null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object handle(Object object) {
        return handleFailure(43764, object);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleFailure(op, args);
    }
}
