/*
 * Exposes one boolean remote flag, created in the static initializer through a ConfigBuilder bound
 * to a Uri. The Uri string and the key are produced at class load from literals and seeds XORed
 * with constants. isVisible and getValue pass fixed codes to handle, whose cases return the flag's
 * current value or a constant true.
 */
package unnamed;

import android.net.Uri;

import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;

public final class RemoteFlags implements Expandable {
  public static final Flag<Boolean> flag;

  /**
   * The flag is read on each call, not cached, so the result follows later updates to the store.
   */
  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 422:
        boolean result;
        result = flag.get();
        return result;
      case 2350:
        result = true;
        return result;
      default:
        return null;
    }
  }

  @Override
  public final boolean isVisible() {
    return (boolean) handle(188502);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }

  @Override
  public final boolean getValue() {
    return (boolean) handle(209238);
  }

  static {
    Uri uri;
    {
      short seed = (short) (PcgRandom.
              getSeed() ^ 0x37e6);
      char[] source = "".toCharArray();
      CharCursor cursor = new CharCursor("");
      int[] codes = new int[source.length];
      int count = 0;
      while (cursor.hasNext()) {
        int code = cursor.nextChar();
        CodeStrategy strategy = CodeStrategy.
                strategyFor(code);
        // Each code point is decoded, reduced by the seed XORed with its position, and re-encoded
        // by the strategy for that code point.
        codes[count] = strategy.encode(
                strategy.decode(code) - (seed ^ count));
        count++;
      }
      String decoded = new String(codes, 0, count);
      uri = UriCache.getUri(decoded);
    }
    ConfigBuilder builder = new ConfigBuilder(
            uri);
    Flag<Boolean> value;
    {
      short seed = (short) (PcgRandom.
              getSeed() ^ 0x30dc);
      // The key decoder takes one seed; the flag is registered with a default of false.
      String key = ByteHelper.decodeKey("",
              seed);
      value = builder.booleanFlag(key, false
      );
    }
    flag = value;
  }
}
