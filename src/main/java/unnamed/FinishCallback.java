package unnamed;

/**
 * Told that a step of the sign-in or PIN flow has finished. Its callers and implementers use
 * three names for that one event: onFinish, onDone and onComplete.
 */
public interface FinishCallback {

    default void onFinish() {
        onDone();
    }

    default void onDone() {
        onComplete();
    }

    default void onComplete() {
    }

    Object dispatch(int action, Object... params);
}
