package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Firebase app of the process: its context and the components registered for it.
 */
public class AppInstance {
    public static AppInstance instance;

    public final Context context;
    public final Components components = new Components();
    public final AtomicBoolean deleted = new AtomicBoolean();

    public AppInstance(Context context) {
        this.context = context;
    }

    public static AppInstance getInstance() {
        synchronized (AppInstance.class) {
            if (instance == null) {
                throw new IllegalStateException();
            }
            return instance;
        }
    }

    public void ensureActive() {
        if (deleted.get()) {
            throw new IllegalStateException();
        }
    }

    /** The components of the app, looked up by the type they serve. */
    public static final class Components {
        public final Map<Class<?>, Object> byType = new HashMap<>();

        public synchronized <T> T get(Class<T> type) {
            return type.cast(byType.get(type));
        }
    }
}
