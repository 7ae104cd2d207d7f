package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class PairCodec {
    private PairCodec() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String unmask(String text, short key, short key2) {
        return text;
    }
}
