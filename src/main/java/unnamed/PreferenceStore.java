package unnamed;

import app.loader.FastRandomSource;

/**
 * The app's default preferences (Prefs.getDefault()) behind numbered calls: the instance, and
 * reading and writing boolean and int values.
 */
public final class PreferenceStore {
    public static PreferenceStore instance;
    public final Prefs prefs;

    public PreferenceStore(Prefs prefs) {
        this.prefs = prefs;
    }

    public static Object getInstance(int code, Object... args) {
        return call(code, args);
    }

    public static Object call(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 18:
                if (instance == null) {
                    instance = new PreferenceStore(Prefs.getDefault());
                }
                return instance;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return prefs.getBoolean((String) args[0], (Boolean) args[1]);
            case 2:
                return prefs.getInt((String) args[0], (Integer) args[1]);
            case 11:
                prefs.putBoolean((String) args[0], (Boolean) args[1]);
                return null;
            case 12:
                prefs.putInt((String) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
