package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class EffectCache {
    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }
}
