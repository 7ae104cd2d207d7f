package app.loader;

// Keys: each returns 0xdfb3eda4 ^ 2554, the value the dispatch switches of this package take as modulus 2554;
// the hidden-string keys made from them feed loops over empty literals.
// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class RandomSource2 {
    public static int getEntropy() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int getNextInt2() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int getSeed() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int getValue() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int key() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int nextInt() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int nextInt2() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int nextValue() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int seed() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int value() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static String decode(String text, short key) {
        return text;
    }
}
