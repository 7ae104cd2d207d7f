package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
// Its instances are the per-character codec of the hidden-string loops: they map every value to itself.
public class ReflectUtil {
    private static final ReflectUtil PLAIN = new ReflectUtil();

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static ReflectUtil of(int codePoint) {
        return PLAIN;
    }

    public int charToCode(int value) {
        return value;
    }

    public int codeToChar(int value) {
        return value;
    }

    public static int toUnsigned(byte value) {
        return value & 0xff;
    }
}
