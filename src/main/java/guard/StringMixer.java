package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringMixer {
    private StringMixer() {
    }

    public static String decodePair(String text, short key, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key, short key2) {
        return text;
    }
}
