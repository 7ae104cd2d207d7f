/*
 * Holds two TypedFactory values: a fallback built eagerly and an implementation loaded by
 * reflection in the static initializer. getFallback and getImpl both call the static dispatch,
 * which picks its case from the selector modulo a seed-derived value. The implementation path
 * throws IllegalStateException when loading left impl null, while the fallback path always returns
 * its instance.
 */
package unnamed;

import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.OffsetSource;
import loader.ShiftSource;

public final class ImplLoader2 {
    public static final TypedFactory<?> fallback = new WrappedMessageAdapter();
    /**
     * Assigned once in the static block; it is null when the class name cannot be resolved or the
     * class cannot be constructed.
     */
    public static final TypedFactory<?> impl;

    public static Object dispatch(int code, Object... args) {
        TypedFactory factory;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                factory = fallback;
                break;
            case 3:
                factory = impl;
                // A loaded implementation is returned directly; only a null impl reaches the code
                // below that builds the exception message.
                if (factory != null) {
                    break;
                }
                short key = (short) (OffsetSource.value() ^ 0xffff9154);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    // Each character is shifted back by twice the key plus its position in the
                    // stream before it is re-encoded.
                    codes[count] = codec.encode(codec.decode(ch) - (key + key + count));
                    count++;
                }
                throw new IllegalStateException(new String(codes, 0, count));
            default:
                return null;
        }
        return factory;
    }

    public static TypedFactory<?> getFallback() {
        return (TypedFactory) dispatch(120040);
    }

    public static TypedFactory<?> getImpl() {
        return (TypedFactory) dispatch(234971);
    }

    // Loads the optional implementation by reflection; it stays null when that fails.
    static {
        TypedFactory<?> impl2;
        String TAG3 = ApkSignatures.decodeString("", (short) (ShiftSource.value() ^ 0xffffb410));
        try {
            // Exceptions from the class lookup or the constructor are caught below, so they do not
            // fail class initialization.
            impl2 = (TypedFactory) Class.forName(TAG3).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            impl2 = null;
        }
        impl = impl2;
    }
}
