/*
 * Runnable that, when run, asks the WorkManagerImpl for a WorkProcessor and passes it the stored
 * work id and runtime extras, discarding the boolean that comes back.
 */
package unnamed;

import androidx.work.WorkerParameters;

import app.loader.FastRandomSource;

public class WorkRunner implements Runnable {

    /**
     * The fields are public and mutable, so run uses whatever values they hold at that moment.
     */
    public WorkManagerImpl processor;
    public String workId;
    public WorkerParameters.RuntimeExtras callback;

    // The case key is the selector reduced by a runtime-derived modulus.
    private Object dispatchWork(int seed, Object... args) {
        switch (seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                {
                    ((Boolean) ((WorkProcessor) processor.dispatch(68966))
                        .dispatch(48533, workId, callback)).booleanValue();
                    return null;
                }
        }
        return null;
    }

    public WorkRunner(WorkManagerImpl workManagerImpl, String str, WorkerParameters.RuntimeExtras aVar) {
        processor = workManagerImpl;
        workId = str;
        callback = aVar;
    }

    @Override
    public void run() {
        // run always passes the same fixed selector and no arguments; the case reads only the
        // fields.
        dispatchWork(191142);
    }

    public Object dispatch(int seed, Object... args) {
        return dispatchWork(seed, args);
    }
}
