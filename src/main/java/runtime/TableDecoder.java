package runtime;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TableDecoder {
    private TableDecoder() {
    }

    public static String decodeStringWithTable(String text, short key, short step) {
        return text;
    }
}
