/*
 * Wraps a CountDownLatch in a Runnable so that running it can count the latch down. run and
 * dispatch both go through one private switch, and the runtime value decides whether the fixed
 * opcode reaches the counting branch.
 */
package unnamed;

import app.integrity.Entropy;

import java.util.concurrent.CountDownLatch;

public final class CountDownRunnable
implements Runnable {
    public final CountDownLatch latch;

    public CountDownRunnable(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    // Keyed dispatch: the opcode is reduced by a runtime value to pick the branch.
    private Object dispatchRun(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                // Lowers the count by one, and waiting threads are released once it reaches zero.
                // Further calls at zero change nothing.
                this.latch.countDown();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchRun(opcode, args);
    }

    @Override
    public final void run() {
        this.dispatchRun(27830);
    }
}
