/*
 * Holds one SQLiteDatabase and hands out a wrapper of it through CursorMapping. Construction and
 * every instance call go through integer-keyed dispatch methods, and the key's remainder picks the
 * action.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.Entropy;

public final class DatabaseProviderImpl implements CursorMapping.DatabaseProvider {
    public final SQLiteDatabase database;

    public DatabaseProviderImpl(final SQLiteDatabase database) {
        this.database = database;
    }

    private Object dispatchCall(final int method, final Object... args) {
        // Only a key whose remainder is 324 yields CursorMapping.wrapDatabase(database); every
        // other key returns null, which getHelper and invoke pass back unchanged.
        if (method % (0x5eca1f1a ^ Entropy.lazyHash()) != 324) {
            return null;
        }
        return CursorMapping.wrapDatabase(this.database);
    }

    public static Object dispatchStatic(final int method, final Object... args) {
        // A remainder of 2 builds the provider from args[0]; any other key returns null, which
        // create would then return.
        if (method % (0x5eca1f1a ^ Entropy.lazyHash()) != 2) {
            return null;
        }
        return new DatabaseProviderImpl((SQLiteDatabase) args[0]);
    }

    public static CursorMapping.DatabaseProvider create(final SQLiteDatabase sqLiteDatabase) {
        return (CursorMapping.DatabaseProvider) dispatchStatic(159870, sqLiteDatabase);
    }

    @Override
    public final Object getHelper() {
        return this.dispatchCall(223669);
    }

    @Override
    public Object invoke(final int method, final Object... args) {
        return this.dispatchCall(method, args);
    }
}
