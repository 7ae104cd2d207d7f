package yg;

/**
 * Maps a code point to the value the decoding loops work on ({@code Yl}) and back ({@code yl}); the value
 * stays as it is.
 */
public final class aX {
    private static final aX PLAIN = new aX();

    private aX() {
    }

    public static aX XC(int codePoint) {
        return PLAIN;
    }

    public int Yl(int codePoint) {
        return codePoint;
    }

    public int yl(int value) {
        return value;
    }
}
