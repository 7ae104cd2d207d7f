/*
 * Defers a session start to whatever executes this task: run calls SyncManager2.startSession with
 * the owner and the timestamp captured when the task was built.
 */
package unnamed;

import app.integrity.Entropy;

public final class SessionStartTask implements Runnable {
    public final SyncManager2 owner;
    /**
     * Fixed at construction, so a delayed run still starts the session at this time.
     */
    public final long timestamp;

    public SessionStartTask(SyncManager2 g, long j) {
        this.owner = g;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SyncManager2.startSession(this.owner, this.timestamp);
    }

    // Routes a call id to the matching member.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1969:
                run();
                return null;
            default:
                return null;
        }
    }
}
