package decoding;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class EarthDecoder {
    private EarthDecoder() {
    }

    public static String unmask(String text, short key, short key2) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }
}
