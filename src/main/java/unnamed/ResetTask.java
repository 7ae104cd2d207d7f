/*
 * Runnable that, when run, calls SyncOwner.resetState on its owner with 0.
 */
package unnamed;

public final class ResetTask implements Runnable {
    public final SyncOwner owner;

    public ResetTask(SyncOwner owner) {
        this.owner = owner;
    }

    @Override
    final public void run() {
        SyncOwner.resetState(owner, 0);
    }
}
