/*
 * Stateless Exceptions.Reader that turns a Cursor into a List. read forwards the object to handle,
 * and remainder 346 passes it to Exceptions.staticDispatch, casting the argument to Cursor and the
 * result to List. Other remainders return null.
 */
package unnamed;

import android.database.Cursor;

import app.loader.FastRandomSource;

import java.util.List;

public final class CursorListMapper implements Exceptions.Reader {
    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 346: {
                return (List) Exceptions.staticDispatch(199239, (Cursor) (Object) args[0]);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The class has no instance fields, so this one shared object can serve every caller.
     */
    public static final CursorListMapper INSTANCE = new CursorListMapper();

    @Override
    public final Object read(final Object o) {
        return this.handle(130600, o);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
