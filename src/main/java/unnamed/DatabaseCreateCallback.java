/*
 * Singleton callback that, for the matching code, passes the SQLiteDatabase in args[0] to
 * DatabaseMigrations.migrate; every other code does nothing and returns null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.loader.FastRandomSource;

public final class DatabaseCreateCallback implements DatabaseMigrations.DatabaseCallback {
    public static final DatabaseCreateCallback INSTANCE = new DatabaseCreateCallback();

    private Object handle(int i, Object... args) {
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 406:
                // args[0] must be a SQLiteDatabase or the cast throws ClassCastException, and an
                // empty args array throws ArrayIndexOutOfBoundsException.
                DatabaseMigrations.migrate(237531, (SQLiteDatabase) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // unnamed.DatabaseMigrations.DatabaseCallback
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
