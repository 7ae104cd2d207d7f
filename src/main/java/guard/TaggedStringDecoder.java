package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TaggedStringDecoder {
    private TaggedStringDecoder() {
    }

    public static String decodeTagged(String text, short key, short key2) {
        return text;
    }
}
