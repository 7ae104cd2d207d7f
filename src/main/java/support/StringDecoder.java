package support;

/**
 * Decode member for hidden literals: returns its input as it is.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
