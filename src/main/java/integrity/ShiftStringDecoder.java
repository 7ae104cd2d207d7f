package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ShiftStringDecoder {
    private ShiftStringDecoder() {
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }
}
