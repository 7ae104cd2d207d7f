package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class MessageDecoder {
    private MessageDecoder() {
    }

    public static String decodeLabel(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }
}
