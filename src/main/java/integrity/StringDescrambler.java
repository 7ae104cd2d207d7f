package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringDescrambler {
    private StringDescrambler() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String descramble(String text, short key) {
        return text;
    }

    public static String descrambleIndexed(String text, short key) {
        return text;
    }

    public static String descrambleTwoKey(String text, short key, short key2) {
        return text;
    }
}
