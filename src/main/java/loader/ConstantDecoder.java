package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ConstantDecoder {
    private ConstantDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }
}
