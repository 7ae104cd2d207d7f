/*
 * Pools bitmaps by exact width, height and config. put derives a Key2 from a bitmap's own
 * dimensions and config and stores the bitmap under it in a GroupedMap. get builds the same kind
 * of key from the requested values to look a bitmap up. Key2 objects come from a KeyPool, which
 * recycles them instead of allocating one per lookup. Every public method routes through a
 * dispatcher that reduces its call key modulo a value derived at runtime from Entropy.lazyHash, so
 * which case runs depends on that value.
 */
package unnamed;

import android.graphics.Bitmap;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import codec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class BitmapAttributeStrategy implements BitmapPoolApi {
  /**
   * Shared by put and get. The keys it hands out are reinitialised on each obtain, so a key's
   * fields reflect only the last obtain call.
   */
  public final KeyPool keyPool = new KeyPool();
  /**
   * Holds bitmaps grouped by equal keys, which is why Key2 equality and hashing must use exactly
   * width, height and config.
   */
  public final GroupedMap<Key2, Bitmap> groupedMap = new GroupedMap<>();

  // Maps a call key to its implementation.
  private Object dispatchInstance(int opcode, Object... args) {
    Object result = null;
    // The divisor comes from a runtime hash, so the opcode a public method passes selects a case
    // only after this reduction. Changing either the constants or the hash changes the routing.
    switch(opcode % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {

      case 332: {
        int width = (Integer) args[0];
        int height = (Integer) args[1];
        Bitmap.Config config = (Bitmap.Config) args[2];
        // Lookup-key text case: formats the requested dimensions and config through the static
        // helper.
        return getBitmapString(width, height, config);
      }
      case 506: {
        Bitmap bitmap = (Bitmap) args[0];
        // Size case delegates to BitmapMetrics without touching the map.
        return BitmapMetrics.sizeOf(bitmap);
      }
      case 595: {
        int width = (int) args[0];
        int height = (int) args[1];
        Bitmap.Config config = (Bitmap.Config) args[2];
        // Pooled keys are mutable and shared, so the key must carry these exact values before the
        // lookup.
        final Key2 key = keyPool.obtain(width, height, config);
        Bitmap result1 = groupedMap.get(key);
        return result1;
      }
      case 748: {
        Bitmap bitmap = (Bitmap) args[0];
        // Uses the bitmap's own width, height and config, so a later get with the same three
        // values finds it.
        final Key2 key =
            keyPool.obtain(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        groupedMap.put(key, bitmap);
        return null;
      }

      case 816: {
        // Eviction case; which bitmap is removed is decided by GroupedMap.
        return groupedMap.removeLast();
      }
      case 876: {
        Bitmap bitmap = (Bitmap) args[0];
        return getBitmapSize(bitmap);
      }
      case 2217: {
        // toString case: prefixes runtime-built text onto the map's own string form.
        return app.integrity.ApkUtils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x71f5), (short) (TwisterRandom.getSeed() ^ 0x2cd7)) + groupedMap;
      }
    }

    return result;
  }

  // Maps a call key to its static implementation.
  public static Object dispatchStatic(int opcode, Object... args) {
    Object result = null;
    switch(opcode % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {

      case 2: {
        int width = (int) args[0];
        int height = (int) args[1];
        Bitmap.Config config = (Bitmap.Config) args[2];
        // Builds label, width, label, height, label, config in that order. For a 100 by 50
        // ARGB_8888 request the text contains 100, then 50, then the config name, with each label
        // produced at runtime.
        StringBuilder builder = new StringBuilder();
        short widthKey = (short) (XorShiftRandom.nextInt() ^ 0xffff9817);
        short widthStep = (short) (XorShiftRandom.nextInt() ^ 0xffff8df8);
        int[] widthChars = new int["".length()];
        CharCursor widthSource = new CharCursor("");
        int n = 0;
        while (widthSource.hasNext()) {
          int c = widthSource.next();
          CodeStrategy strategy = CodeStrategy.forCodePoint(c);
          // Each code point is moved within its CodeStrategy range by an amount that depends on
          // its index, the step and the key.
          widthChars[n] = strategy.fromOffset(strategy.toOffset(c) - (n * widthStep ^ widthKey));
          n++;
        }
        StringBuilder withWidth = builder.append(new String(widthChars, 0, n)).append(width);
        short heightShift = (short) (TwisterRandom.getSeed() ^ 0x5aff);
        int[] heightChars = new int["".length()];
        CharCursor heightSource = new CharCursor("");
        int m = 0;
        while (heightSource.hasNext()) {
          int c = heightSource.next();
          CodeStrategy strategy = CodeStrategy.forCodePoint(c);
          heightChars[m] = strategy.fromOffset(strategy.toOffset(c) - (heightShift + heightShift + m));
          m++;
        }
        return withWidth
            .append(new String(heightChars, 0, m))
            .append(height)
            .append(AppUtils.decodeText("", (short) (BitHash.getKey() ^ 0xffff8e55)))
            .append(config)
            .toString();
      }

      case 3: {
        // Formats an existing bitmap with the same layout used for requested sizes, so log lines
        // for both can be compared directly.
        Bitmap bitmap = (Bitmap) args[0];
        return getBitmapString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
      }

    }

    return result;
  }

  /**
   * Recycles Key2 instances. create supplies a new key bound to this pool, obtain takes one from
   * the base pool and sets its fields, and keys hand themselves back through release.
   */
  public static class KeyPool extends ObjectPool {
    @Override
    public Action create() { return (Action)dispatchKey(141061); }

    public Key2 obtainKey() { return (Key2)dispatchKey(103448); }

    public Key2 obtain(int width, int height, Bitmap.Config config) {
      return (Key2)dispatchKey(68184,width, height, config);
    }

    // Maps a call key to its implementation, passing unknown keys to the base pool.
    private Object dispatchKey(int opcode, Object... args) {
      int key = opcode % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash());
      Key2 result;
      switch (key) {
        case 1:
          result = obtainKey();
          break;
        case 4:
          result = new Key2(this);
          break;
        case 5: {
          int width = (Integer) args[0];
          int height = (Integer) args[1];
          Bitmap.Config config = (Bitmap.Config) args[2];
          // The base pool returns a recycled or freshly created key; init overwrites any stale
          // dimensions left from earlier use.
          result = (Key2) get();
          result.init(width, height, config);
          break;
        }
        default:
          // Keys not handled here go to ObjectPool's dispatcher, letting the base pool's
          // operations share the same call-key scheme.
          return super.dispatch(key, args);
      }
      return result;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
      return dispatchKey(opcode, args);
    }
  }

  /**
   * A reusable key whose identity is its width, height and config. It keeps its owning pool so it
   * can be returned after use.
   */
  public static class Key2 implements Action {
    public final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public Key2(KeyPool pool) { this.pool = pool; }

    // Maps a call key to its implementation.
    private Object dispatch(int opcode, Object... args) {

      switch(opcode % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {

        case 1: {
          int width = (Integer) args[0];
          int height = (Integer) args[1];
          Bitmap.Config config = (Bitmap.Config) args[2];
          this.width = width;
          this.height = height;
          this.config = config;
          return null;
        }
        case 358: {
          // Returns this key to its pool, which may then hand it out again with new values, so
          // callers must not keep using it.
          pool.release(this);
          return null;
        }
        case 861: {
          Object other = (Object) args[0];
          boolean result = other instanceof Key2;
          if (result) {
            Key2 o = (Key2) other;
            // Config is compared by reference, which works because Bitmap.Config values are enum
            // constants; a null config equals only another null config.
            result = width == o.width && height == o.height && config == o.config;
          }
          return result;
        }
        case 1264: {
          int result = width;
          result = 31 * result + height;
          // Example: width 100, height 50 and a null config give 31*100+50 = 3150, then 31*3150+0
          // = 97650.
          result = 31 * result + (config != null ? config.hashCode() : 0);
          return result;
        }
        case 2217: {
          // Reuses the shared formatter, so a key prints like the size it stands for.
          return getBitmapString(width, height, config);
        }
      }

      return null;
    }

    @Override
    public void perform() { dispatch(89696); }

    public void init(int width, int height, Bitmap.Config config) { dispatch(61127,width, height, config); }

    @Override
    public boolean equals(Object o) { return (boolean)dispatch(57285,o); }

    @Override
    public int hashCode() { return (int) dispatch(1264); }

    @Override
    public Object invoke(int opcode, Object... args) {
      return dispatch(opcode, args);
    }

    @Override
    public String toString() {
      return (String) dispatch(171489);
    }
  }

  public static String getBitmapString(int width, int height, Bitmap.Config config) {
    return (String) dispatchStatic(44671, width, height, config);
  }

  public static String getBitmapSize(Bitmap bitmap) {
    return (String) dispatchStatic(54076, bitmap);
  }

  @Override
  public String getKey(int width, int height, Bitmap.Config config) {
    return (String) dispatchInstance(99074, width, height, config);
  }

  @Override
  public int getSize(Bitmap bitmap) { return (int)dispatchInstance(118056, bitmap); }

  @Override
  public void put(Bitmap bitmap) { dispatchInstance(748, bitmap); }

  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    return (Bitmap) dispatchInstance(216887, width, height, config);
  }

  @Override
  public Bitmap removeLast() { return (Bitmap) dispatchInstance(57240); }

  @Override
  public String describe(Bitmap bitmap) {
    return (String) dispatchInstance(177201, bitmap);
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return dispatchInstance(opcode, args);
  }

  @Override
  public String toString() { return (String) dispatchInstance(140926); }
}
