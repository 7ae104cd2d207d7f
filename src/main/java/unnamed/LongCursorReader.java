/*
 * Stateless Exceptions.Reader that is shared through INSTANCE. read passes its argument to route,
 * whose only case casts it to Cursor and hands it to Exceptions.readLong, returning a Long.
 * Unmatched selectors give null.
 */
package unnamed;

import android.database.Cursor;

import app.loader.FastRandomSource;

public final class LongCursorReader implements Exceptions.Reader {
    public static final LongCursorReader INSTANCE = new LongCursorReader();

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
    private Object route(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 346:
                Cursor cursor = (Cursor) args[0];
                return (Long) Exceptions.readLong(227331, cursor);
        }
        return null;
    }

    @Override
    public final Object read(Object cursor) {
        return route(41210, cursor);
    }
}
