package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class Ts64Decoder {
    private Ts64Decoder() {
    }

    public static String decodeWithTs64(String text, short key) {
        return text;
    }
}
