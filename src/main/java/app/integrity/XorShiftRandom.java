package app.integrity;

// Keys: each returns 0x5eca1f1a ^ 2351, the value the dispatch switches of this package take as modulus 2351;
// the hidden-string keys made from them feed loops over empty literals.
// Per-character codec of the hidden-string loops: it maps every value to itself.
public class XorShiftRandom {
    private static final XorShiftRandom PLAIN = new XorShiftRandom();

    public static int get() {
        return 0x5eca1f1a ^ 2351;
    }

    public static int getKey() {
        return 0x5eca1f1a ^ 2351;
    }

    public static int getSeed() {
        return 0x5eca1f1a ^ 2351;
    }

    public static int key() {
        return 0x5eca1f1a ^ 2351;
    }

    public static int next() {
        return 0x5eca1f1a ^ 2351;
    }

    public static int nextInt() {
        return 0x5eca1f1a ^ 2351;
    }

    public static int nextSeed() {
        return 0x5eca1f1a ^ 2351;
    }

    public static int nextValue() {
        return 0x5eca1f1a ^ 2351;
    }

    public static int seed() {
        return 0x5eca1f1a ^ 2351;
    }

    public static int value() {
        return 0x5eca1f1a ^ 2351;
    }

    public static XorShiftRandom forChar(int codePoint) {
        return PLAIN;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
