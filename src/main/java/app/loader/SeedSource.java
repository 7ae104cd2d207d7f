package app.loader;

// Keys: each returns 0xdfb3eda4 ^ 2554, the value the dispatch switches of this package take as modulus 2554;
// the hidden-string keys made from them feed loops over empty literals.
public class SeedSource {
    public static int current() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int getSeed() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int key() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int nextSeed() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int value() {
        return 0xdfb3eda4 ^ 2554;
    }
}
