package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class SkipDecoder {
    private SkipDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
