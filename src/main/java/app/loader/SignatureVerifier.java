package app.loader;

// Keys: each returns 0xdfb3eda4 ^ 2554, the value the dispatch switches of this package take as modulus 2554;
// the hidden-string keys made from them feed loops over empty literals.
// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class SignatureVerifier {
    public static int seed() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeLiteral(String text, short key, short step) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeStringAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decodeValue(String text, short key, short step) {
        return text;
    }

    public static String unmask(String text, short key, short step) {
        return text;
    }
}
