/*
 * Wraps a task for AsyncTask.SerialExecutor so that, once the task finishes, the executor is told
 * to start its next queued task.
 */
package com.norravia;

import runtime.DispatchKey;

public class ReleasingRunnable implements Runnable {

    public final AsyncTask.SerialExecutor outer;

    public final Runnable runnable;


    private Object runThenRelease(int eventCode, Object... obj) {
        switch ((eventCode % (0xD5431455 ^ DispatchKey.get()))) {
            case 1598:
                try {
                    this.runnable.run();
                } finally {
                    // The finally block calls scheduleNext even when the task throws, so one
                    // failing task does not stall the queue.
                    outer.scheduleNext();
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int eventCode, Object... obj) {
        return runThenRelease(eventCode, obj);
    }

    @Override
    public void run() {
        runThenRelease(151055);
    }

    public ReleasingRunnable(AsyncTask.SerialExecutor outer, Runnable runnable) {
        this.outer = outer;
        this.runnable = runnable;
    }

}
