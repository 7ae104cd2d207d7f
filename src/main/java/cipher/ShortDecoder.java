package cipher;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ShortDecoder {
    private ShortDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }
}
