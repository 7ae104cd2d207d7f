/*
 * Starts a WorkManager worker's foreground setup and exposes the outcome as resultFuture. If the
 * work spec is expedited and a Conditions check returns false, SuccessRunnable runs on one
 * executor and fills a wait future from the worker. FailureRunnable then runs on another executor
 * once that future completes. Otherwise resultFuture is completed with null at once. Callers read
 * the outcome through getResultFuture.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.ListenableWorker;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SlotStore;

import java.util.concurrent.Executor;
import androidx.work.impl.model.WorkSpec;

public class WorkerRunner implements Runnable {

    public static final String TAG;

    public final Context context;
    public final WorkSpec config;
    public final ListenableWorker worker;
    public final WorkInitializer processor;
    public final Settings2 executor;
    public final SettableValueFuture<Void> resultFuture;

    static {
        short key = (short) (SlotStore.initSeed() ^ 0xffff8ba9);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            // Each decoded value is shifted down by three times the key plus the character's
            // position.
            codes[index] = codec.encode(codec.decode(ch) - (key + key + key + index));
            index++;
        }
        // The decoded text passes through LogSink before it becomes the tag that FailureRunnable
        // logs under.
        TAG = (String) LogSink.staticDispatch(155804, new String(codes, 0, index));
    }

    @SuppressLint("LambdaLast")
    public WorkerRunner(Context context, WorkSpec config, ListenableWorker worker, WorkInitializer processor, Settings2 executor) {
        // One result future per runner; both runnables complete this same instance.
        this.resultFuture = SettableValueFuture.create();
        this.context = context;
        this.config = config;
        this.worker = worker;
        this.processor = processor;
        this.executor = executor;
    }

    public ListenableTask<Void> getResultFuture() {
        return (ListenableTask) dispatch(229861);
    }

    @Override
    @SuppressLint("UnsafeExperimentalUsageError")
    public void run() {
        dispatch(186034);
    }

    // Runs the operation selected by the given code.
    private Object dispatch(int id, Object... args) {
        SettableValueFuture<Void> future = null;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                future = resultFuture;
                break;

            case 2146:
                if (config.expedited && !(Boolean) Conditions.staticDispatch(38313)) {
                    // A new wait future for each run. SuccessRunnable fills it and FailureRunnable
                    // reads it, so both receive the same instance.
                    SettableValueFuture waitFuture = SettableValueFuture.create();
                    Executor backgroundExecutor = (Executor) executor.invoke(74426);
                    backgroundExecutor.execute(new SuccessRunnable(this, waitFuture));
                    // Added as a listener, FailureRunnable runs only after waitFuture completes,
                    // whether it succeeds or fails.
                    waitFuture.addListener(new FailureRunnable(this, waitFuture), (Executor) executor.invoke(248098));
                } else {
                    // Work that is not expedited, or whose check returns true, finishes at once
                    // with a null result.
                    resultFuture.set(null);
                }
                break;

            default:
                return null;
        }
        return future;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
