package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TextPacker {
    private TextPacker() {
    }

    public static String unpack(String text, short key) {
        return text;
    }
}
