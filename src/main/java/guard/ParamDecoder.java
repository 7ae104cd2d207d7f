package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ParamDecoder {
    private ParamDecoder() {
    }

    public static String decodeEntry(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }
}
