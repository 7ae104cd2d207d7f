/*
 * Holds two MapFieldSchema instances, both set once at class initialization. primary is created by
 * reflection from a decoded class name and is null when that class cannot be loaded or
 * instantiated. fallback is a MapFieldOps. The getters return the stored fields.
 */
package unnamed;

import app.integrity.Entropy;
import integrity.SaltSource;
import unnamed.StringDecoder;

public final class ProviderHolder {
    /**
     * createPrimary runs during static initialization, before fallback is assigned.
     */
    public static final MapFieldSchema primary = createPrimary();
    public static final MapFieldSchema fallback = new MapFieldOps();

    public static Object dispatch(int methodId, Object... params) {
        switch (methodId % (0x5eca1f1a ^ Entropy.value())) {
            case 2: return primary;
            case 3: return fallback;
            case 4: {
                String className = StringDecoder.decode("", (short) (SaltSource.salt() ^ 0xffff8177));
                MapFieldSchema result = null;
                try {
                    // Needs an accessible no-argument constructor. Any Exception, including
                    // ClassCastException for a class that is not a MapFieldSchema, leaves the
                    // result null.
                    result = (MapFieldSchema) Class.forName(className).getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    // class not available: null is returned
                }
                return result;
            }
        }
        return null;
    }

    public static MapFieldSchema getPrimary() {
        return (MapFieldSchema) dispatch(68181);
    }

    public static MapFieldSchema getFallback() {
        return (MapFieldSchema) dispatch(98745);
    }

    public static MapFieldSchema createPrimary() {
        return (MapFieldSchema) dispatch(199839);
    }
}
