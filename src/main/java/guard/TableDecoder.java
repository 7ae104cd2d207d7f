package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TableDecoder {
    private TableDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeIndexed(String text, short key) {
        return text;
    }
}
