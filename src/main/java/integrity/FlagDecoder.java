package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class FlagDecoder {
    private FlagDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
