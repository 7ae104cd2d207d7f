package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class NoteDecoder {
    private NoteDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }
}
