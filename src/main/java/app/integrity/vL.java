package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class vL {
    public static String YC(String text, short key) {
        return text;
    }

    public static String xC(String text, short key) {
        return text;
    }
}
