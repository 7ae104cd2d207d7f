package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class LegacyDecoder {
    private LegacyDecoder() {
    }

    public static String decodeLegacy(String text, short key) {
        return text;
    }
}
