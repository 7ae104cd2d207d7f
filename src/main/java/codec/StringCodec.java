package codec;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
