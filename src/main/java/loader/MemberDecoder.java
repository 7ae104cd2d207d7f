package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class MemberDecoder {
    private MemberDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
