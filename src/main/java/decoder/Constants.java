package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class Constants {
    private Constants() {
    }

    public static String decodeStr(String text, short key) {
        return text;
    }
}
