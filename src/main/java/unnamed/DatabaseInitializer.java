/*
 * Provides a stateless shared CursorMapping.Mapper. Its prepareDatabase passes the argument, as an
 * SQLiteDatabase, to CursorMapping.mapDatabase and returns that result; getInstance and
 * prepareDatabase both go through code-keyed dispatch methods.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.BitHash;

public final class DatabaseInitializer implements CursorMapping.Mapper {
    public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

    public static Object dispatchStatic(int _op, Object... _args) {
        switch (_op % (BitHash.getKey() ^ 0x5ECA1F1A)) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    public static CursorMapping.Mapper getInstance() {
        return (CursorMapping.Mapper) dispatchStatic(30566, new Object[0]);
    }

    private Object dispatch(int _op, Object... _args) {
        switch (_op % (BitHash.getKey() ^ 0x5ECA1F1A)) {
            case 327:
                // The cast throws ClassCastException if prepareDatabase receives anything other
                // than an SQLiteDatabase.
                return CursorMapping.mapDatabase((SQLiteDatabase) _args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object prepareDatabase(Object obj) {
        return dispatch(160195, obj);
    }

    @Override
    public Object invokeMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

}
