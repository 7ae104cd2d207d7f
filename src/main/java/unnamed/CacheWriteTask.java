/*
 * Runnable that holds an owner, a key and a timestamp and, when run, passes all three to
 * MetadataHelper.write through its own dispatch switch.
 */
package unnamed;

import app.integrity.Entropy;

public final class CacheWriteTask implements Runnable {
  public final MetadataHelper owner;
  public final String key;
  public final long timestamp;

  public CacheWriteTask(MetadataHelper owner, String key, long timestamp) {
    this.owner = owner;
    this.key = key;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    dispatch(16075);
  }

  public Object dispatch(int code, Object... args) {
    // The branch comes from the remainder of code against a value mixed from Entropy.lazyHash(); a
    // remainder with no case does nothing and returns null.
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        MetadataHelper.write(owner, key, timestamp);
        break;
    }
    return null;
  }
}
