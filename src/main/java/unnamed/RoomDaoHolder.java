package unnamed;

import androidx.room.RoomDatabase;

import app.loader.FastRandomSource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a Room database and an instance created from it that can be cached
 * and reused while it is marked as in use.
 */
public abstract class RoomDaoHolder {
    /**
     * Cached instance, reused when the caller allows it.
     */
    public volatile ExtendedInvoker cachedDao;

    /**
     * Set while the cached instance is handed out.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * The parent database instance.
     */
    public final RoomDatabase database;

    /**
     * Creates a new holder for the specified database.
     *
     * @param database the Room database instance
     */
    public RoomDaoHolder(final RoomDatabase database) {
        this.database = database;
    }

    private Object dispatch(int command, Object... args) {
        ExtendedInvoker result = null;
        switch (command % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 4: {
                call(130259);
                // Only the first caller may take the cached instance
                result = (ExtendedInvoker) call(86844, initialized.compareAndSet(false, true));
                break;
            }
            case 5:
                database.a();
                break;
            case 6: {
                String query = (String) call(99613);
                result = database.d(query);
                break;
            }
            case 8:
                if ((Boolean) args[0]) {
                    if (cachedDao == null) {
                        cachedDao = (ExtendedInvoker) call(143030);
                    }
                    result = cachedDao;
                    break;
                }
                result = (ExtendedInvoker) call(135368);
                break;
            case 9:
                // Releasing the cached instance frees it for the next caller
                if ((ExtendedInvoker) args[0] == cachedDao) {
                    initialized.set(false);
                }
                break;
            default:
                return null;
        }
        return result;
    }

    public Object call(int command, Object... args) {
        return dispatch(command, args);
    }
}
