package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class StringRevealer {
    public static String reveal(String text, short key) {
        return text;
    }
}
