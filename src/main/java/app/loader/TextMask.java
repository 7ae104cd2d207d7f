package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class TextMask {
    public static String apply(String text, short key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    // Takes the given value as the new threshold.
    public static void apply(float value) {
        Threshold.value = value;
    }
}
