package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class LabelSource {
    private LabelSource() {
    }

    public static String decryptWithKey(String text, short key) {
        return text;
    }
}
