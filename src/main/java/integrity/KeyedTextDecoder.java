package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class KeyedTextDecoder {
    private KeyedTextDecoder() {
    }

    public static String decodeKeyedText(String text, short key, short key2) {
        return text;
    }
}
