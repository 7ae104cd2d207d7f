/*
 * Turns a read on a SQLiteDatabase into a call on the Exceptions source, passing the stored
 * TransportEvent and BaseCacheEntry with the database and returning a Long. read is the entry
 * point and forwards through a coded switch to source.dispatch.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.loader.FastRandomSource;

public final class DatabaseOperation implements Exceptions.Reader {
    public final Exceptions source;
    public final BaseCacheEntry dataKey;
    public final TransportEvent inputKey;

    public DatabaseOperation(Exceptions source2, TransportEvent inputKey2, BaseCacheEntry dataKey2) {
        this.source = source2;
        this.inputKey = inputKey2;
        this.dataKey = dataKey2;
    }

    private Object runMigration(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 346:
                Object db = args[0];
                // The receiver gets inputKey, dataKey, then the database in that order; db must be
                // a SQLiteDatabase or the cast throws.
                return (Long) source.dispatch(153253, inputKey, dataKey, (SQLiteDatabase) db);
            default:
                return null;
        }
    }

    @Override
    public final Object read(Object db) {
        return runMigration(128046, db);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return runMigration(i, args);
    }
}
