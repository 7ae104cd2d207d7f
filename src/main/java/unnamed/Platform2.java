/*
 * Holds one Platform2 chosen when the class loads: a LegacyPlatform when VersionProvider.query
 * reports below 9, otherwise a ReflectionAccessor. dispatchStatic hands out that shared instance.
 */
package unnamed;

import app.loader.FastRandomSource;

public abstract class Platform2 {

    // The single platform instance, picked once from the value VersionProvider reports.
    public static final Platform2 platform =
            ((Integer) VersionProvider.query(38314)).intValue() < 9 ? new LegacyPlatform() : new ReflectionAccessor();

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 5:
                return platform;
            default:
                return null;
        }
    }

    public abstract Object dispatch(int selector, Object... args);
}
