/*
 * Stateless shared callback that, for one reduced opcode, hands the SQLiteDatabase in arguments[0]
 * to DatabaseMigrations.staticDispatch with a fixed opcode.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.loader.FastRandomSource;

public final class DatabaseCallback implements DatabaseMigrations.Callback {
    public static final DatabaseCallback INSTANCE = new DatabaseCallback();

    private Object handleOp(int opcodeSeed, Object... arguments) {
        // Every path returns null, so callers get no result back from the migration call.
        switch (opcodeSeed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 406:
                DatabaseMigrations.staticDispatch(33209, (SQLiteDatabase) arguments[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcodeSeed, Object... arguments) {
        return handleOp(opcodeSeed, arguments);
    }
}
