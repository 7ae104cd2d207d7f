package unnamed;

/**
 * Receives a single int value. dispatch carries keyed calls with untyped arguments.
 */
public interface IntCallback {
    void onValue(int value);

    Object dispatch(int key, Object... args);
}
