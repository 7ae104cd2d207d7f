package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class IotaDecoder {
    private IotaDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeAlt(String text, short key, short key2) {
        return text;
    }
}
