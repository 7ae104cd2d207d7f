package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class KeyNameDecoder {
    private KeyNameDecoder() {
    }

    public static String decodeString(String text, short key) {
        return text;
    }
}
