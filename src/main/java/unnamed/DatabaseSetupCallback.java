/*
 * Stateless singleton database callback: for one call code, dispatch passes the given
 * SQLiteDatabase to DatabaseMigrations.applyMigration with a fixed selector, and every other code
 * does nothing and returns null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.loader.FastRandomSource;

public final class DatabaseSetupCallback implements DatabaseMigrations.DatabaseCallback {
    public static final DatabaseSetupCallback INSTANCE = new DatabaseSetupCallback();

    private Object handleCall(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 406:
                // args[0] must be an SQLiteDatabase. With no arguments this throws
                // ArrayIndexOutOfBoundsException, and with another type it throws
                // ClassCastException.
                DatabaseMigrations.applyMigration(81734, (SQLiteDatabase) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... callArgs) {
        return handleCall(i, callArgs);
    }
}
