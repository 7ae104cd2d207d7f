/*
 * Mapper that binds a CursorMapping and a Migration so that a later execute(db) can run
 * CursorMapping.migrate with both. create builds the instance through dispatchStatic, which reads
 * the two constructor arguments from args in order. execute forwards the database to
 * executeTransaction, which casts it to SQLiteDatabase.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.Entropy;

public final class DatabaseTransactionTask implements CursorMapping.Mapper {
    public final CursorMapping helper;
    public final Migration source;

    public DatabaseTransactionTask(CursorMapping cursorMapping, Migration migration) {
        helper = cursorMapping;
        source = migration;
    }

    public static Object dispatchStatic(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2: {
                CursorMapping helper = (CursorMapping) args[0];
                Migration source = (Migration) args[1];
                return new DatabaseTransactionTask(helper, source);
            }
        }
        return null;
    }

    /**
     * Returns null when the code's remainder matches no branch of dispatchStatic.
     */
    public static CursorMapping.Mapper create(CursorMapping helper, Migration source) {
        return (CursorMapping.Mapper) dispatchStatic(101095, helper, source);
    }

    @Override
    public Object execute(Object db) {
        return executeTransaction(7380, db);
    }

    private Object executeTransaction(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 327: {
                // execute accepts any Object, but this cast requires an SQLiteDatabase; any other
                // type throws ClassCastException here.
                SQLiteDatabase db = (SQLiteDatabase) args[0];
                return CursorMapping.migrate(helper, source, db);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return executeTransaction(what, args);
    }
}
