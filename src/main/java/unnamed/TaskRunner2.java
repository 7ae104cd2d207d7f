/*
 * Runnable whose run passes a fixed selector to a private handler. The single case calls the
 * fragment's dispatcher with no arguments, and any other index does nothing.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class TaskRunner2 implements Runnable {
    public final PracticeMessageFragment task;

    public TaskRunner2(PracticeMessageFragment task) {
        this.task = task;
    }

    private Object runTask(int _int, Object... params) {
        // An index that misses the case returns null quietly, and the fragment is not called.
        switch (_int % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
            {
                this.task.dispatch(145582);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        this.runTask(48118);
    }

    public Object dispatch(int _int, Object... params) {
        return this.runTask(_int, params);
    }

}
