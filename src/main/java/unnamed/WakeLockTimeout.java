package unnamed;

/**
 * Releases a wake lock once the timeout it was acquired with has passed.
 */
public final class WakeLockTimeout implements Runnable {
    public final WakeLockHolder holder;

    public WakeLockTimeout(WakeLockHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        WakeLockHolder.dispatchStatic(153251, holder, 0);
    }
}
