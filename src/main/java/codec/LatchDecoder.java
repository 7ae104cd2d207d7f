package codec;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class LatchDecoder {
    private LatchDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }
}
