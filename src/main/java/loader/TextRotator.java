package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TextRotator {
    private TextRotator() {
    }

    public static String unrotate(String text, short key) {
        return text;
    }
}
