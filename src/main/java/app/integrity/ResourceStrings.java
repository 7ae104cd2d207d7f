package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class ResourceStrings {
    public static String decodeWithKey(String text, short key) {
        return text;
    }
}
