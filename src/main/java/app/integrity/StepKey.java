package app.integrity;

// Keys: each returns 0x5eca1f1a ^ 2351, the value the dispatch switches of this package take as modulus 2351;
// the hidden-string keys made from them feed loops over empty literals.
public class StepKey {
    public static int value() {
        return 0x5eca1f1a ^ 2351;
    }
}
