package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class SymbolDecoder {
    private SymbolDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }
}
