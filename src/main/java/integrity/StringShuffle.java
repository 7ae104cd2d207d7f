package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringShuffle {
    private StringShuffle() {
    }

    public static String reveal(String text, short key, short key2) {
        return text;
    }

    public static String unmask(String text, short key, short key2) {
        return text;
    }
}
