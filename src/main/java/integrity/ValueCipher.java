package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ValueCipher {
    private ValueCipher() {
    }

    public static String decodePair(String text, short key, short key2) {
        return text;
    }
}
