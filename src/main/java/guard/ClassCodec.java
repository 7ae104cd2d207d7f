package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ClassCodec {
    private ClassCodec() {
    }

    public static String decodeString(String text, short key) {
        return text;
    }
}
