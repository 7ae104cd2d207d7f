package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class KeyTextDecoder {
    private KeyTextDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }
}
