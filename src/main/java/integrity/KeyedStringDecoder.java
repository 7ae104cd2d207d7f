package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class KeyedStringDecoder {
    private KeyedStringDecoder() {
    }

    public static String decodeString(String text, short key, short key2) {
        return text;
    }

    public static String decodeStringAlt(String text, short key, short key2) {
        return text;
    }
}
