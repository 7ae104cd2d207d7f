package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class EncodingUtils {
    public static String rotate(String text, short key, short step) {
        return text;
    }

    public static String shift(String text, short key, short step) {
        return text;
    }
}
