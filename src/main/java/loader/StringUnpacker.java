package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringUnpacker {
    private StringUnpacker() {
    }

    public static String unpack(String text, short key, short key2) {
        return text;
    }
}
