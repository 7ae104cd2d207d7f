/*
 * Adapts a CursorMapping and a Migration into a CursorMapping.Mapper. create builds an instance
 * through the static dispatcher. map hands its database argument to CursorMapping.migrate together
 * with the two stored values.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import codec.DispatchKey;

public final class MigrationCallback implements CursorMapping.Mapper {
    public final Migration migration;
    public final CursorMapping cursorMapping;

    public MigrationCallback(CursorMapping cursorMapping, Migration migration) {
            this.cursorMapping = cursorMapping;
            this.migration = migration;
        }

    public static CursorMapping.Mapper create(
            CursorMapping cursorMapping, Migration migration) {
        // Yields null rather than an instance if the code reduces to no listed case; casting null
        // to the interface succeeds.
        return (CursorMapping.Mapper) dispatchStatic(
                148115,
                cursorMapping,
                migration
        );
    }

    @Override
    public Object map(Object database) {
        return dispatch(209566, database);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    // Routes a static call by its operation code, reduced modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ DispatchKey.key())) {
                // args must hold the mapping at index 0 and the migration at index 1, matching the
                // order create passes them, or the casts throw ClassCastException.
                case 2: CursorMapping mapping = (CursorMapping) args[0];
                    Migration migration = (Migration) args[1];
                    return new MigrationCallback(mapping, migration);
                default: return null;
            }
        }

    // Routes a call by its operation code, reduced modulo a runtime key.
    private Object dispatch(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ DispatchKey.key())) {
                // The database arrives as a plain Object and is cast to SQLiteDatabase here, so an
                // argument of any other type throws ClassCastException.
                case 327: Object database = args[0];
                    return CursorMapping.migrate(cursorMapping, migration, (SQLiteDatabase) database);
                default: return null;
            }
        }
}
