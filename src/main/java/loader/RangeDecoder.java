package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class RangeDecoder {
    private RangeDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static boolean isSet(int value) {
        return value != 0;
    }
}
