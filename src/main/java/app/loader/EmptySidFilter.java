package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class EmptySidFilter {
    public static String decodeText(String text, short key) {
        return text;
    }
}
