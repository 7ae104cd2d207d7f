package loader;

/**
 * State the protector's filler code reads and writes beside the certificate check; its starting values let
 * that code run through without effect.
 */
public final class IndexState {
    public static int value;

    private IndexState() {
    }
}
