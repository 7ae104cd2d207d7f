package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class Unmasker {
    private Unmasker() {
    }

    public static String unmask(String text, short key) {
        return text;
    }
}
