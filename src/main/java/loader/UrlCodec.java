package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class UrlCodec {
    private UrlCodec() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
