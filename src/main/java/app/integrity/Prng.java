package app.integrity;

// Keys: each returns 0x5eca1f1a ^ 2351, the value the dispatch switches of this package take as modulus 2351;
// the hidden-string keys made from them feed loops over empty literals.
public class Prng {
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

    public static int seed() {
        return 0x5eca1f1a ^ 2351;
    }

    public static int value() {
        return 0x5eca1f1a ^ 2351;
    }
}
