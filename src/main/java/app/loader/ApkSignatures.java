package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class ApkSignatures {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeObscured(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String unmask(String text, short key, short step) {
        return text;
    }

    // A zero-filled byte table for ZipUtil.decodeHeader.
    public static byte[] emptyBytes() {
        return new byte[256];
    }
}
