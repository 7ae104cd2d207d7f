/*
 * Keeps SharedPrefsManager objects, each wrapping a SharedPreferences, in one static map.
 * getInstance branches on a seed-reduced code. In one branch it returns a stored manager, or else
 * briefly allows disk reads on the thread and restores the earlier StrictMode policy. In the other
 * branch it works on the map under the same class lock. dispatch forwards to readString, where
 * only remainder 349 reads its String argument.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import app.loader.FastRandomSource;

import java.util.Iterator;
import java.util.Map;

public final class SharedPrefsManager implements PrefsHolder {

    public SharedPreferences prefs;
    /**
     * Shared by all callers; every access in this class happens inside a block synchronized on the
     * class.
     */
    public static final Map<String, SharedPrefsManager> instances = new MapWrapper<>();

    public static Object getInstance(int type, Object... args) {
        SharedPrefsManager manager;
        switch (type % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 2:
                Context context = (Context) args[0];
                String name = (String) args[1];
                if ((Boolean) RuntimeFlags.query(224754)) {
                    throw null;
                }
                // The lookup and any creation share one locked region, so concurrent callers see
                // one stored manager.
                synchronized (SharedPrefsManager.class) {
                    manager = instances.get(null);
                    if (manager != null) {
                        return manager;
                    }

                    // Returns the policy in force before relaxing it; the finally block puts that
                    // policy back on every exit.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

                    try {
                        throw null;
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                }

            case 3:
                synchronized (SharedPrefsManager.class) {
                    Iterator<SharedPrefsManager> iterator = instances.values().iterator();

                    if (iterator.hasNext()) {
                        SharedPreferences storedPrefs = iterator.next().prefs;
                        throw null;
                    }

                    // Reached only when the map has no values.
                    instances.clear();
                    return null;
                }
        }
        return null;
    }

    private Object readString(int id, Object... params) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 349:
                String value = (String) params[0];
                throw null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int actionId, Object... params) {
        return readString(actionId, params);
    }
}
