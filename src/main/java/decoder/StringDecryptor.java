package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decodeString(String text, short key) {
        return text;
    }
}
