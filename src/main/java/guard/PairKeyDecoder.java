package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class PairKeyDecoder {
    private PairKeyDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }
}
