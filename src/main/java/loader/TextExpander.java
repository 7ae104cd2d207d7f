package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TextExpander {
    private TextExpander() {
    }

    public static String expand(String text, short key) {
        return text;
    }
}
