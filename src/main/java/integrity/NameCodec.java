package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class NameCodec {
    private NameCodec() {
    }

    public static String decodeName(String text, short key, short key2) {
        return text;
    }
}
