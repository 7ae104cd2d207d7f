package decoding;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ShiftDecoder {
    private ShiftDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String shiftDown(String text, short key) {
        return text;
    }

    public static String shiftUp(String text, short key) {
        return text;
    }
}
