/*
 * Builds two shared ComponentFactory instances at class load, one by reflection from a class name
 * decoded at runtime and one by a direct constructor call. dispatch returns the first for
 * remainder 2, the second for remainder 3, and null for any other remainder.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import loader.StringDecoder;

public final class DefaultFactories {
    public static final ComponentFactory primaryFactory;
    public static final ComponentFactory fallbackFactory;

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                return primaryFactory;
            case 3:
                return fallbackFactory;
            default:
                return null;
        }
    }

    static {
        final String className = StringDecoder.decode("", (short)(RandomMixer.nextRandomInt() ^ 0x40d4));
        ComponentFactory defaultInstance = null;
        try {
            final Class<?> clazz = Class.forName(className);
            defaultInstance = (ComponentFactory) clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception ex) {}
        // Any exception from the lookup, the construction or the cast leaves this null, so a
        // caller that receives the primary factory must handle null.
        primaryFactory = defaultInstance;
        fallbackFactory = new ComponentFactory();
    }
}
