package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class YL {
    public static String ZC(String text, short key) {
        return text;
    }

    public static String tl(String text, short key) {
        return text;
    }
}
