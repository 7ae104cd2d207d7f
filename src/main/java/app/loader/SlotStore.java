package app.loader;

// Keys: each returns 0xdfb3eda4 ^ 2554, the value the dispatch switches of this package take as modulus 2554;
// the hidden-string keys made from them feed loops over empty literals.
// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class SlotStore {
    public static int current() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int currentSlot() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int currentValue() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int getKey() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int getSeed() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int getSlot() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int getValue() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int initSeed() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int key() {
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

    public static int read() {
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

    public static String decode(String text, short key, short step) {
        return text;
    }
}
