/*
 * Turns completion callbacks into a blocking wait: success, failure and cancellation each count
 * down a one-count latch, and the await cases block the calling thread until that happens. Calls
 * come through onSuccess, onCanceled or dispatch, and the opcode is reduced modulo a seed-derived
 * value to select the case.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CountDownCompletion implements CompositeSource {
    /**
     * With a count of one, the first completion releases every waiter, and later countDown calls
     * leave the count at zero.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    /**
     * The task argument is not stored.
     */
    public CountDownCompletion(PendingTask task) {}

    private Object runLatchAction(int opcode, Object... args) {
        try {
            Boolean result = null;
            switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 649: {
                    Object value = (Object) args[0];
                    this.latch.countDown();
                }
                break;
                case 966: {
                    Exception exc = (Exception) args[0];
                    this.latch.countDown();
                }
                break;
                case 2: {
                    long timeout = (long) args[0];
                    java.util.concurrent.TimeUnit unit = (java.util.concurrent.TimeUnit) args[1];
                    // Yields true if a completion arrived within the timeout and false if it
                    // expired; an interruption is rethrown unchecked through sneakyThrow.
                    result = latch.await(timeout, unit);
                }
                break;
                case 1: {
                    latch.await();
                }
                break;
                case 716: {
                    this.latch.countDown();
                }
                break;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        runLatchAction(153889, value);
    }

    @Override
    public final void onCanceled() {
        runLatchAction(5824);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return runLatchAction(opcode, args);
    }

    // rethrows checked exceptions (such as InterruptedException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
