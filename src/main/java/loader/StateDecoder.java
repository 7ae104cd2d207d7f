package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StateDecoder {
    private StateDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }
}
