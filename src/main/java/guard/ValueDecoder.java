package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ValueDecoder {
    private ValueDecoder() {
    }

    public static String decodeWithSalt(String text, short key, short key2) {
        return text;
    }
}
