package unnamed;

import android.os.Process;

import app.integrity.Entropy;

/**
 * Runnable that processes the reference queue at background priority.
 */
public class ReferenceCleaner implements Runnable {

    // The owning {@code ActiveResources} that holds the reference queue.
    public final ActiveResources cache;

    public ReferenceCleaner(ActiveResources cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        cache.runCleanup();
    }

    public Object dispatch(int i, Object ... args) {
        switch (i % (0x5eca1f1a ^ Entropy.getSeed())) {
        case 1969:
                this.run();
                return null;
        default:
                return null;
        }
    }
}
