package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class eo {
    public static String kC(String text, short key) {
        return text;
    }

    public static String yC(String text, short key) {
        return text;
    }
}
