package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringUnmasker {
    private StringUnmasker() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key, short key2) {
        return text;
    }

    public static String unmaskAlt(String text, short key) {
        return text;
    }

    public static String unmaskMixed(String text, short key, short key2) {
        return text;
    }

    public static String unmaskTwoKey(String text, short key, short key2) {
        return text;
    }
}
