package stringcodec;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class SymbolDecoder {
    private SymbolDecoder() {
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String unmask(String text, short key, short step) {
        return text;
    }
}
