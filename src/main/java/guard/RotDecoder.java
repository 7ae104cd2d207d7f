package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class RotDecoder {
    private RotDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeReverse(String text, short key) {
        return text;
    }
}
