package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class HashedDecoder {
    private HashedDecoder() {
    }

    public static String decodeHashed(String text, short key, short key2) {
        return text;
    }
}
