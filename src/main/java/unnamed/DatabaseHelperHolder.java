/*
 * Opens one SQLite database on demand and forwards its lifecycle events to an
 * ImageTransformFramework.Callback as ConnectionWrapper objects. The outer holder creates a
 * SqliteHelper lazily under lock, choosing the file location and applying a stored
 * write-ahead-logging flag. SqliteHelper runs SQLiteOpenHelper's open sequence and turns each
 * framework callback into a callback.dispatch call. A one-element ConnectionWrapper array is
 * shared by the helper and its corruption handler, so both hand the callback the same wrapper for
 * the same database, and it is cleared on close.
 */
package unnamed;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import app.loader.FastRandomSource;

import java.io.File;

public class DatabaseHelperHolder implements ImageTransformFramework {

    public final Context context;
    public final String name;
    public final ImageTransformFramework.Callback callback;
    /**
     * Guards creation of database and changes to writeAheadLogging, so concurrent callers end up
     * with a single helper.
     */
    public final Object lock;
    public final boolean noBackup;
    /**
     * Null until first requested; created once and then reused.
     */
    public SqliteHelper database;
    /**
     * Remembered so a helper created later starts with the last requested setting.
     */
    public boolean writeAheadLogging;

    public DatabaseHelperHolder(Context context, String name, ImageTransformFramework.Callback callback, boolean noBackup) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
        lock = new Object();
    }

    private Object dispatchInternal(int operation, Object... args) {
        Object result = null;
        switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1 -> {
                synchronized (lock) {
                    if (database == null) {
                        // A fresh one-slot holder per helper, shared with that helper's error
                        // handler.
                        final ConnectionWrapper[] holder = new ConnectionWrapper[1];
                        final int sdk = Build.VERSION.SDK_INT;

                        // Below API 23, with a null name (SQLiteOpenHelper then uses an in-memory
                        // database), or without noBackup, the name goes to SQLiteOpenHelper
                        // unchanged.
                        if (sdk < 23 || name == null || !noBackup) {
                            database = new SqliteHelper(context, name, holder, callback);
                        } else {
                            // Keep the database file in the no-backup directory
                            final File noBackupStore = new File(context.getNoBackupFilesDir(), name);
                            database = new SqliteHelper(context, noBackupStore.getAbsolutePath(), holder, callback);
                        }

                        // setWriteAheadLoggingEnabled exists only from API 16, hence the guard.
                        if (sdk >= 16) {
                            database.setWriteAheadLoggingEnabled(writeAheadLogging);
                        }
                    }
                    result = database;
                }
            }
            case 2292 -> {
                // Applied to an existing helper at once and stored for one not yet created; both
                // happen under lock so a concurrent creation cannot miss the change.
                final boolean enabled = (boolean) args[0];
                synchronized (lock) {
                    if (database != null) {
                        database.setWriteAheadLoggingEnabled(enabled);
                    }
                    writeAheadLogging = enabled;
                }
            }
            case 222 -> {
                // Fetches the helper through this holder's own dispatch and asks it for a
                // DatabaseHandle.
                result = (DatabaseHandle) ((SqliteHelper) dispatch(53635)).dispatch(45973);
            }
            case 792 -> ((SqliteHelper) dispatch(81729)).close();
            case 1162 -> result = name;
        }
        return result;
    }

    @Override
    public void close() {
        dispatch(125938);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }

    public static class SqliteHelper extends SQLiteOpenHelper {

        public final ImageTransformFramework.Callback callback;
        public final ConnectionWrapper[] connectionHolder;
        /**
         * Set on the version-change paths during an open and read afterwards to decide whether to
         * close the connection.
         */
        public boolean needsRecreate;

        private Object dispatchInternal(int operation, Object... args) {
            Object result = null;
            switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1 -> {
                    // getWritableDatabase may run onConfigure, onCreate, onUpgrade or onDowngrade,
                    // and onOpen before returning, all routed into dispatch here; clearing
                    // needsRecreate first means only a version change in this open counts.
                    synchronized (this) {
                        needsRecreate = false;
                        final SQLiteDatabase db = super.getWritableDatabase();

                        if (needsRecreate) {
                            // After a version change the connection is closed and whatever
                            // dispatch(7663) yields is returned instead of a wrapper for db.
                            close();
                            return (DatabaseHandle) dispatch(7663);
                        }

                        result = (ConnectionWrapper) dispatch(204322, db);
                    }
                }
                case 2 -> {
                    final SQLiteDatabase db = (SQLiteDatabase) args[0];
                    // Same wrapper lookup the corruption handler uses, through the shared holder.
                    result = (ConnectionWrapper) obtainConnection(166014, connectionHolder, db);
                }
                case 5 -> {
                    final SQLiteDatabase db = (SQLiteDatabase) args[0];
                    callback.dispatch(206879, (ConnectionWrapper)
                            dispatch(122594, db));
                }
                case 6 -> {
                    final SQLiteDatabase db = (SQLiteDatabase) args[0];
                    callback.dispatch(7, (ConnectionWrapper)
                            dispatch(43420, db));
                }
                case 7 -> {
                    final SQLiteDatabase db = (SQLiteDatabase) args[0];
                    final int oldVersion = (int) args[1];
                    final int newVersion = (int) args[2];

                    // Setting the flag makes the check after getWritableDatabase close the
                    // connection and makes the callback guarded by !needsRecreate skip.
                    needsRecreate = true;

                    callback.dispatch(122600, (ConnectionWrapper)
                            dispatch(163458, db), oldVersion, newVersion);
                }
                case 8 -> {
                    final SQLiteDatabase db = (SQLiteDatabase) args[0];

                    // Skipped after a version change in this open, since the open path then closes
                    // that connection.
                    if (!needsRecreate) {
                        callback.dispatch(56197, (ConnectionWrapper)
                                dispatch(109824, db));
                    }
                }
                case 9 -> {
                    final SQLiteDatabase db = (SQLiteDatabase) args[0];
                    final int oldVersion = (int) args[1];
                    final int newVersion = (int) args[2];

                    needsRecreate = true;
                    callback.dispatch(130264, (ConnectionWrapper)
                            dispatch(232416, db), oldVersion, newVersion);
                }
                case 792 -> {
                    synchronized (this) {
                        super.close();
                        // Clearing the slot makes the next open build a new wrapper instead of
                        // reusing one bound to the closed database.
                        connectionHolder[0] = null;
                    }
                }
            }
            return result;
        }

        @Override
        public void close() {
            dispatch(39102);
        }

        public SqliteHelper(Context context, String name, ConnectionWrapper[] connectionHolder, ImageTransformFramework.Callback callback) {
            // The handler is built inside the super call, before this object can be referenced, so
            // it captures the constructor's callback and connectionHolder parameters and uses the
            // static obtainConnection rather than any instance member.
            super(context, name, null, callback.version, new DatabaseErrorHandler() {
                private Object dispatchInternal(int operation, Object... args) {
                    switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                        case 1778 -> {
                            final SQLiteDatabase db = (SQLiteDatabase) args[0];
                            callback.dispatch(58748,
                                    (ConnectionWrapper)
                                            obtainConnection(166014,
                                                    connectionHolder, db));
                        }
                    }
                    return null;
                }

                @Override
                public void onCorruption(SQLiteDatabase dbObj) {
                    dispatchInternal(22210, dbObj);
                }

                public Object dispatch(int operation, Object... args) {
                    return dispatchInternal(operation, args);
                }
            });
            // SQLiteOpenHelper's constructor does not open the database, so no open callback runs
            // before these fields are set.
            this.callback = callback;
            this.connectionHolder = connectionHolder;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            dispatch(40869, db);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            dispatch(204328, db);
        }

        /**
         * Slot 0 of the given holder is its only state: it keeps or replaces the wrapper there and
         * returns it.
         */
        public static Object obtainConnection(int operation, Object... args) {
            Object result = null;
            switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 4 -> {
                    final ConnectionWrapper[] holder = (ConnectionWrapper[]) args[0];
                    final SQLiteDatabase db = (SQLiteDatabase) args[1];
                    ConnectionWrapper current = holder[0];

                    // Reuse the cached wrapper only while it still wraps this database
                    if (current == null || !(boolean) current.dispatch(15325, db))
                        holder[0] = new ConnectionWrapper(db);
                    result = holder[0];
                }
            }

            return result;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            dispatch(109828, db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            dispatch(201775, db, oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            dispatch(71519, db, oldVersion, newVersion);
        }

        public Object dispatch(int operation, Object... args) {
            return dispatchInternal(operation, args);
        }
    }
}
