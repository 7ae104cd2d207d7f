package app.integrity;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
// The keys return 0x5eca1f1a ^ 2351, the value the dispatch switches of this package take as modulus 2351.
public class Utils {
    public static int getSeed() {
        return 0x5eca1f1a ^ 2351;
    }

    public static int seed() {
        return 0x5eca1f1a ^ 2351;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeChars(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeMessage(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeSeeded(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeShortKey(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeValue(String text, short key) {
        return text;
    }

    public static String decodeWithHash(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithMask(String text, short key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    public static String decryptWithKey(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    // Reported when ApkUtils.runChecks finds its check false.
    public static void logWarning() {
        Log.w(ApkUtils.class.getSimpleName(), "runChecks: check failed");
    }

    // Returns the next size bytes of the buffer as a slice in the same byte order and moves past them.
    public static ByteBuffer slice(ByteBuffer source, int size) {
        if (size < 0) {
            throw new IllegalArgumentException();
        }
        int limit = source.limit();
        int position = source.position();
        int end = position + size;
        if (end < position || end > limit) {
            throw new java.nio.BufferUnderflowException();
        }
        ((Buffer) source).limit(end);
        try {
            ByteBuffer result = source.slice();
            result.order(source.order());
            ((Buffer) source).position(end);
            return result;
        } finally {
            ((Buffer) source).limit(limit);
        }
    }
}
