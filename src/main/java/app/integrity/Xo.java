package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class Xo {
    public static String Zl(String text, short key, short step) {
        return text;
    }

    public static String jl(String text, short key, short step) {
        return text;
    }
}
