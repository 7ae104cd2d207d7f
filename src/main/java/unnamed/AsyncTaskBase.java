/*
 * Runs an AsyncTask on AsyncTask.THREAD_POOL_EXECUTOR instead of the default serial executor, so
 * separate tasks can run at the same time. executeInParallel and dispatch both funnel into one
 * selector switch in invoke.
 */
package unnamed;

import android.os.AsyncTask;

import app.loader.FastRandomSource;

public abstract class AsyncTaskBase<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public Object invoke(int selector, Object... args) {
        // The selector is reduced modulo a value mixed from FastRandomSource.getSeed(), and the
        // remainder picks the branch; any unmatched remainder returns null.
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                {
                    // args[0] must be the whole Params array, which is why executeInParallel wraps
                    // its varargs in a one-element Object array.
                    Object[] params = (Object[]) args[0];
                    executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Params[]) params);
                    return null;
                }
            default:
                return null;
        }
    }

    public void executeInParallel(Params... args) {
        invoke(199215, new Object[]{args});
    }

    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
