package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class KappaDecoder {
    private KappaDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
