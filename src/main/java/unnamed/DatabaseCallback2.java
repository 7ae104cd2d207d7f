/*
 * Wraps an SQLiteDatabase as a migration callback whose migrate() and invoke() both go through
 * dispatch. Its only case hands the stored database to Exceptions.dispatchStatic, and every path
 * returns null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.loader.FastRandomSource;

public final class DatabaseCallback2 implements Exceptions.MigrationCallback {
    public final SQLiteDatabase database;

    public DatabaseCallback2(SQLiteDatabase db) {
        database = db;
    }

    @Override
    public final Object migrate() {
        return dispatch(240418);
    }

    /**
     * The code is reduced modulo a value made by XOR of a constant with the runtime seed, so the
     * case that runs depends on that seed. A code that matches no case returns null.
     */
    private Object dispatch(int operation, Object... params) {
        int __flag = operation % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (__flag) {
            case 342:
                Exceptions.dispatchStatic(140491, database);
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int hash, Object... params) {
        return dispatch(hash, params);
    }
}
