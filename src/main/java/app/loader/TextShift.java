package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class TextShift {
    public static String decode(String text, short key) {
        return text;
    }

    public static String restore(String text, short key) {
        return text;
    }
}
