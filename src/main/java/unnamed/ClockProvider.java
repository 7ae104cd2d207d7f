/*
 * Supplies the current wall-clock time through an integer-selected dispatch. Callers get a shared
 * instance from getInstance, then ask dispatchCall for the time, which comes back as a Long of
 * milliseconds.
 */
package unnamed;

import app.loader.FastRandomSource;

public class ClockProvider implements Dispatchable13 {
    public static ClockProvider INSTANCE;

    public static Object getInstance(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.nextSeed())) {
            case 2:
                // The instance is created on the first matching call and reused afterwards.
                if (INSTANCE == null) {
                    INSTANCE = new ClockProvider();
                }
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object dispatchTime(int i, Object... objArr) {
        // The selector is reduced modulo a key mixed from a seed, and only the matching remainder
        // returns the time; any other remainder gives null.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.nextSeed())) {
            case 304:
                return Long.valueOf(System.currentTimeMillis());
            default:
                return null;
        }
    }

    @Override
    public Object dispatchCall(int i, Object... objArr) {
        return dispatchTime(i, objArr);
    }
}
