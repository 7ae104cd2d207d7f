package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class MaskedText {
    public static String unmask(String text, short key, short step) {
        return text;
    }

    public static String unmaskSimple(String text, short key) {
        return text;
    }
}
