/*
 * Runnable that holds an owner, a key and a timestamp and, when run, passes all three to
 * MetadataHelper.delete through its own dispatch switch.
 */
package unnamed;

import app.integrity.Entropy;

public final class CacheDeleteTask implements Runnable {
  public final MetadataHelper owner;
  public final String key;
  public final long timestamp;

  public CacheDeleteTask(MetadataHelper owner, String key, long timestamp) {
    this.owner = owner;
    this.key = key;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    dispatch(63095);
  }

  public Object dispatch(int code, Object... args) {
    // The branch is chosen by the remainder of code against a value mixed from Entropy.lazyHash();
    // a remainder matching no case does nothing and returns null.
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        MetadataHelper.delete(owner, key, timestamp);
        break;
    }
    return null;
  }
}
