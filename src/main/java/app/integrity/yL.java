package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class yL {
    public static String XC(String text, short key) {
        return text;
    }

    public static String ql(String text, short key, short step) {
        return text;
    }

    public static String zl(String text, short key) {
        return text;
    }
}
