package unnamed;

/**
 * Receives a single int value. dispatch carries keyed calls with untyped arguments.
 */
public interface IntCallback extends IndexCallback {
    void onValue(int value);

    Object dispatch(int key, Object... args);

    // A time spinner reports the index it settled on as the value.
    @Override
    default void onIndexChanged(int index) {
        onValue(index);
    }
}
