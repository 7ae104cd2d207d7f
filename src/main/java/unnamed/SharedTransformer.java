/*
 * Stateless Converter3 singleton that forwards each ConvertRequest to
 * LibraryVersionRegistrar.getComponent and returns that result unchanged.
 */
package unnamed;

import app.integrity.Entropy;

/**
 * Delegates conversion to {@link LibraryVersionRegistrar#getComponent}.
 */
public final class SharedTransformer implements Converter3 {
    /**
     * Created eagerly when the class loads; getInstance and handleInstance code 3 both return this
     * same object.
     */
    public static final SharedTransformer INSTANCE = new SharedTransformer();

    /**
     * Returns the shared instance.
     */
    public static Converter3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object transform(ConvertRequest prefix) {
        return LibraryVersionRegistrar.getComponent(prefix);
    }

    public static Object handleInstance(int i, Object ... args) {
        // Static lookup in which only code 3 yields the instance.
        switch (i % (0x5eca1f1a ^ Entropy.getSeed())) {
        case 3:
                return INSTANCE;
        default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object ... args) {
        switch (i % (0x5eca1f1a ^ Entropy.getSeed())) {
        // Code 329 runs transform on args[0]; every other code returns null.
        case 329:
                return transform((ConvertRequest) args[0]);
        default:
                return null;
        }
    }
}
