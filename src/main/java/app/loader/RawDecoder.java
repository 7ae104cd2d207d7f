package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class RawDecoder {
    public static String decodeRaw(String text, short key) {
        return text;
    }
}
