package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ContainsCodec {
    private ContainsCodec() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
