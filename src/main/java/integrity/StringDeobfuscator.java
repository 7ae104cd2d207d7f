package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringDeobfuscator {
    private StringDeobfuscator() {
    }

    public static String deobfuscate(String text, short key, short key2) {
        return text;
    }

    public static String deobfuscateSingle(String text, short key) {
        return text;
    }
}
