/*
 * Runs a task through a BatchUploader. run sends a fixed id to runTask, whose case makes three
 * tracker calls in a fixed order and hands the wrapped task over in the middle one.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class MeasurementJobTask implements Runnable {
  public final BatchUploader tracker;
  public final Runnable task;

  private Object runTask(int id, Object... args) {
    switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2146: {
        tracker.dispatch(79212);
        tracker.dispatch(242666, task);
        tracker.dispatch(201794);
        return null;
      }
      default: {
    }
    }
    return null;
  }

  public MeasurementJobTask(JobRunner owner, BatchUploader tracker, Runnable task) {
    this.tracker = tracker;
    this.task = task;
  }

  @Override
  public final void run() {
    runTask(191142);
  }

  public Object dispatch(int id, Object... args) {
    return runTask(id, args);
  }
}
