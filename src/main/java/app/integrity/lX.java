package app.integrity;

// Per-character codec of the hidden-string loops: it maps every value to itself.
public class lX {
    private static final lX PLAIN = new lX();

    public static lX XC(int codePoint) {
        return PLAIN;
    }

    public int jh(int value) {
        return value;
    }

    public int xh(int value) {
        return value;
    }
}
