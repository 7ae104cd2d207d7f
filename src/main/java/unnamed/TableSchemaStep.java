/*
 * Step object holding a table name. When applied to a database, it passes the name and the
 * SQLiteDatabase to Exceptions.dispatchStatic and returns null. applyTo routes through the
 * seed-keyed switch, and unmatched keys also return null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.loader.FastRandomSource;

public final class TableSchemaStep implements Exceptions.Reader {
    public final String tableName;

    public TableSchemaStep(String tableName) {
        this.tableName = tableName;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 346:
                {
                    Object db = args[0];
                    // The untyped argument is cast here, so an object that is not an
                    // SQLiteDatabase throws ClassCastException.
                    Exceptions.dispatchStatic(153274, tableName, (SQLiteDatabase) db);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object applyTo(final Object db) {
        return dispatchInternal(59088, db);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
