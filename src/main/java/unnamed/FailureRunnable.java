/*
 * Runs once the wait future completes and passes its outcome on to the owning WorkerRunner's
 * result future. When the awaited value is present, it logs, calls m(true) on the worker and hands
 * the context, the worker's f() result and that value to the processor. resultFuture then follows
 * the processor's future. A null value, or any error thrown on the way, completes resultFuture
 * with an exception instead.
 */
package unnamed;

import app.loader.ByteUtils;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.ReflectUtil;

public class FailureRunnable implements Runnable {
    public final WorkerRunner outer;
    public final SettableValueFuture waitFuture;

    public FailureRunnable(WorkerRunner workerRunner, SettableValueFuture settableValueFuture) {
        this.outer = workerRunner;
        this.waitFuture = settableValueFuture;
    }

    // Runs the operation selected by the given code.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                {
                    // Breaking out of this labelled block skips the success path and falls through
                    // to the IllegalStateException branch below.
                    missing: {
                        NotificationHolder foregroundInfo;
                        LogSink logger;
                        String tag;
                        try {
                            // WorkerRunner adds this runnable as a listener on waitFuture, so
                            // get() runs after that future completes; a failed wait surfaces here
                            // as a thrown exception.
                            foregroundInfo = (NotificationHolder) this.waitFuture.get();
                            if (foregroundInfo == null) {
                                break missing;
                            }
                            logger = (LogSink) LogSink.staticDispatch(250300);
                            tag = WorkerRunner.TAG;
                        } catch (Throwable exception) {
                            // A failure while waiting or while getting the logger ends the run
                            // before the worker or processor is touched.
                            this.outer.resultFuture.setException(exception);
                            return null;
                        }
                        String message = ReflectUtil.decode("", (short) (RandomMixer.nextRandomInt() ^ 20396),
                                (short) (RandomMixer.nextRandomInt() ^ 32081));
                        try {
                            logger.dispatch(15325, tag, String.format(message, this.outer.config.workerClassName), new Throwable[0]);
                            this.outer.worker.m(true);
                            // setFuture links resultFuture to the processor's future, so the
                            // runner completes only when that future does.
                            this.outer.resultFuture.setFuture(this.outer.processor.initialize(this.outer.context, this.outer.worker.f(), foregroundInfo));
                        } catch (Throwable exception) {
                            this.outer.resultFuture.setException(exception);
                        }
                        return null;
                    }
                    String format = ByteUtils.decodeKeyed("", (short) (RandomMixer.nextRandomInt() ^ 32575));
                    try {
                        // Throwing and catching at once sends the missing-value error through the
                        // same setException path as the other failures.
                        throw new IllegalStateException(String.format(format, this.outer.config.workerClassName));
                    } catch (Throwable exception) {
                        this.outer.resultFuture.setException(exception);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(106860);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
