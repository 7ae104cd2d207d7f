package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ChunkDecoder {
    private ChunkDecoder() {
    }

    public static String decodeChunk(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }
}
