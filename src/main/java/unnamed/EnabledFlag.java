/*
 * Exposes one boolean flag as an availability check. The flag is created once at class load from a
 * FlagConfig built on a cached Uri, with true passed as its default argument. isAvailable reads it
 * through the selector switch.
 */
package unnamed;

import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.ReflectionUtils;
import app.loader.RandomSource2;

public final class EnabledFlag implements Availability {
  public static final Flag2<Boolean> enabledValue;

  static {
    Uri uri = (Uri) UriCache.getCachedUri(222200, ReflectionUtils.decode("", (short) (RandomMixer.getSeed() ^ 0x4c77)));
    FlagConfig config = new FlagConfig(uri);
    // decode the obfuscated flag name
    short key = (short) (RandomSource2.getSeed() ^ 0xfffffdb2);
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int n = 0;
    while (stream.hasNext()) {
      int ch = stream.next();
      Codec codec = Codec.of(ch);
      int code = codec.toCode(ch);
      short[] keys = KeyTable.keys;
      // Java binds + tighter than ^, so each code is shifted by keys[n % keys.length] ^ (2*key +
      // n), with the KeyTable index cycling through the table.
      codes[n] = codec.fromCode((keys[n % keys.length] ^ key + key + n) + code);
      n++;
    }
    enabledValue = config.booleanFlag(new String(codes, 0, n), true);
  }

  private Object handle(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      // The Boolean is unboxed, so the flag must yield a non-null value here.
      case 2546: return enabledValue.get().booleanValue();
      default: return null;
    }
  }

  @Override
  public Object dispatch(int clazz, Object... args) {
    return handle(clazz, args);
  }

  @Override
  public final boolean isAvailable() {
    return (Boolean) handle(10208);
  }
}
