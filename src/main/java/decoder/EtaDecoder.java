package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class EtaDecoder {
    private EtaDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
