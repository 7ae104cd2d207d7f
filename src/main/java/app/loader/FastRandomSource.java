package app.loader;

// Keys: each returns 0xdfb3eda4 ^ 2554, the value the dispatch switches of this package take as modulus 2554;
// the hidden-string keys made from them feed loops over empty literals.
public class FastRandomSource {
    public static int current() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int get() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int getCachedValue() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int getScrambleSeed() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int getSeed() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int invoke() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int key() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int mask() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int next() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int nextInt() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int nextSeed() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int nextValue() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int resolveToken() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int seed() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int seedValue() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int value() {
        return 0xdfb3eda4 ^ 2554;
    }
}
