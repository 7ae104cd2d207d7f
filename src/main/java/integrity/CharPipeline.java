package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class CharPipeline {
    private CharPipeline() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }
}
