/*
 * Runnable that captures an owner DurationTracker, a key and a timestamp, and when run passes all
 * three to DurationTracker.handleStatic, so the timestamp is the one fixed at construction rather
 * than at run time.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class DelayedCallRunnable implements Runnable {
  public final DurationTracker owner;

  public final String key;

  public final long timestamp;

  private Object dispatchInternal(int ordinal, Object... parameters) {
    switch (ordinal % (0xdfb3eda4 ^ FastRandomSource.key())) {
      case 2146:
        {
          DurationTracker.handleStatic(222207, this.owner, this.key, this.timestamp);
          return null;
        }
      default:
        return null;
    }
  }

  public DelayedCallRunnable(DurationTracker owner, String key, long timestamp) {
    this.owner = owner;
    this.key = key;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    dispatchInternal(68550);
  }

  public Object dispatch(int ordinal, Object... parameters) {
    return dispatchInternal(ordinal, parameters);
  }
}
