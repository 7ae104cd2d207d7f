package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class BitCopier {
    private BitCopier() {
    }

    public static String decodeBranch(String text, short key, short key2) {
        return text;
    }

    public static String decodeSimple(String text, short key) {
        return text;
    }
}
