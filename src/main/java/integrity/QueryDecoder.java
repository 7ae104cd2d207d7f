package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class QueryDecoder {
    private QueryDecoder() {
    }

    public static String decodeQuery(String text, short key, short key2) {
        return text;
    }
}
