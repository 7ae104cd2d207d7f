/*
 * Runnable that, when run, feeds a fixed action code into a switch; on the matching case it locks
 * on an object read from the owning ExecutorListener and calls onCanceled on that owner's
 * CanceledListener if one is set. dispatch reaches the same switch with any code.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class CacheClearRunnable implements Runnable {
    /**
     * Source of both the lock object and the listener; both are read through
     * ExecutorListener.readField on each call, not cached.
     */
    public final ExecutorListener owner;

    public CacheClearRunnable(ExecutorListener executorListener){
        owner=executorListener;
    }
    private Object releaseCache(int action, Object... args) {
        // The action is reduced modulo the seed value XORed with a constant, and the remainder
        // picks the case.
        switch (action % (FastRandomSource.nextSeed() ^ 0xdfb3eda4)) {
            case 2146:
            {
                synchronized ((Object) ExecutorListener.readField(15327, owner)){
                    if(((CanceledListener) ExecutorListener.readField(188998, owner))!=null){
                        ((CanceledListener) ExecutorListener.readField(188998, owner)).onCanceled();
                    }
                }
            }
            // The matched case falls through to here, so every path returns null.
            default:
                return null;
        }
    }
    public final void run() {
        releaseCache(168156);
    }

    public Object dispatch(int action, Object... args) {
        return releaseCache(action, args);
    }
}
