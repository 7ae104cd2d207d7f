package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class CharMask {
    private CharMask() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeAlt(String text, short key, short key2) {
        return text;
    }

    public static int get() {
        return 0;
    }
}
