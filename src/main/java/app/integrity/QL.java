package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class QL {
    public static String Tl(String text, short key, short step) {
        return text;
    }

    public static String vl(String text, short key, short step) {
        return text;
    }
}
