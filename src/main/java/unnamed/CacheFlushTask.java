/*
 * Runnable that holds an owner and a timestamp and, when run, passes both to MetadataHelper.flush
 * through its own dispatch switch.
 */
package unnamed;

import app.integrity.Entropy;

public final class CacheFlushTask implements Runnable {
  public final MetadataHelper owner;
  public final long timestamp;

  public CacheFlushTask(MetadataHelper owner, long timestamp) {
    this.owner = owner;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    dispatch(34883);
  }

  public Object dispatch(int code, Object... args) {
    // The remainder of code against a value mixed from Entropy.lazyHash() picks the branch; any
    // other remainder is a no-op returning null.
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        MetadataHelper.flush(owner, timestamp);
        break;
    }
    return null;
  }
}
