package decoding;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringMask {
    private StringMask() {
    }

    public static String unmask(String text, short key) {
        return text;
    }
}
