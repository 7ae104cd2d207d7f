/*
 * Holds a name so it can be passed around as a CursorMapping.Mapper. apply treats its argument as
 * an SQLiteDatabase and delegates to CursorMapping.mapCursor with that name.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.Entropy;

public final class DatabaseAction implements CursorMapping.Mapper {
    public final String name;

    public DatabaseAction(String name) {
        this.name = name;
    }

    /**
     * Factory that exposes only the Mapper interface type.
     */
    public static CursorMapping.Mapper create(String name) {
        return new DatabaseAction(name);
    }

    @Override
    public Object apply(Object database) {
        // An argument that is not an SQLiteDatabase fails here with ClassCastException.
        return CursorMapping.mapCursor(this.name, (SQLiteDatabase) database);
    }

    // Routes a call id to the matching member.
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 327:
                return apply(args[0]);
            default:
                return null;
        }
    }

    /**
     * Static routing: a remainder of 2 creates a mapper from a String in args[0].
     */
    public static Object staticDispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 2:
                return create((String) args[0]);
            default:
                return null;
        }
    }
}
