package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TableDecoder {
    private TableDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key) {
        return text;
    }

    public static String decodeSingleKey(String text, short key) {
        return text;
    }
}
