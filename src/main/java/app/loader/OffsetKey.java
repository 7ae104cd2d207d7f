package app.loader;

// Keys: each returns 0xdfb3eda4 ^ 2554, the value the dispatch switches of this package take as modulus 2554;
// the hidden-string keys made from them feed loops over empty literals.
public class OffsetKey {
    public static int get() {
        return 0xdfb3eda4 ^ 2554;
    }
}
