/*
 * Reads a byte array from a database cursor through Exceptions.readBytes, using one shared
 * instance. Both read and dispatch pass into a single private method that works only when the
 * reduced selector equals 346 and returns null otherwise.
 */
package unnamed;

import android.database.Cursor;

import app.loader.FastRandomSource;

public final class CursorBlobReader implements Exceptions.Reader {
    public static final CursorBlobReader INSTANCE = new CursorBlobReader();

    private Object readBlob(int selector, Object... args) {
        // The divisor depends on a seed known only at run time. Any selector that does not reduce
        // to 346 returns null without reading args.
        if (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed()) != 346) return null;
        Cursor c = (Cursor) args[0];
        return (byte[]) Exceptions.readBytes(158381, c);
    }

    @Override
    public final Object read(Object cursor) {
        return readBlob(219990, cursor);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return readBlob(selector, args);
    }
}
