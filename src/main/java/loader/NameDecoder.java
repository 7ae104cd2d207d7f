package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class NameDecoder {
    private NameDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeMember(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }
}
