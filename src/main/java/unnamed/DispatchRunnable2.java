/*
 * A Runnable that, when run, passes its stored owner and task to ComponentContainer's static
 * dispatch; run and invoke both go through runTask, which acts only when the reduced code matches
 * its single case.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class DispatchRunnable2
    implements Runnable {
    public final LazySetProvider owner;
    public final ValueSupplier2 task;

    public DispatchRunnable2(LazySetProvider owner, ValueSupplier2 task) {
        this.owner = owner;
        this.task = task;
    }

    private Object runTask(int code, Object ... args) {
        // The code is reduced modulo a seed-derived value; any remainder other than the one case
        // skips the dispatch and yields null.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                ComponentContainer.staticDispatch(117501, owner, task);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        runTask(155386);
    }

    public Object invoke(int code, Object ... args) {
        return runTask(code, args);
    }
}
