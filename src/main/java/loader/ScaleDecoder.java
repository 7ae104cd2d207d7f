package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ScaleDecoder {
    private ScaleDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static void record(float value) {
    }
}
