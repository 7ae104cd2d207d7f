package decoding;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class PermutationDecoder {
    private PermutationDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeInverse(String text, short key, short key2) {
        return text;
    }
}
