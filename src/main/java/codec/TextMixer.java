package codec;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TextMixer {
    private TextMixer() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
