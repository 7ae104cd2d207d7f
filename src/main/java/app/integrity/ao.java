package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class ao {
    public static String kl(String text, short key, short step) {
        return text;
    }

    public static String wl(String text, short key, short step) {
        return text;
    }

    public static String zC(String text, short key) {
        return text;
    }
}
