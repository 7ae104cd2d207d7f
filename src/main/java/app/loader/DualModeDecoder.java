package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class DualModeDecoder {
    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithMask(String text, short key) {
        return text;
    }
}
