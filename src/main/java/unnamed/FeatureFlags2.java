/*
 * Exposes one remote boolean flag through FlagSource. The static initializer builds a UriConfig
 * from a cached Uri and registers a boolean flag on it, with default true, under a name decoded at
 * class load. evaluate answers either a constant true or the flag's current value, depending on
 * which case the opcode reaches. isEnabled and dispatch both go through evaluate, so every read
 * shares the same switch.
 */
package unnamed;

import android.net.Uri;

import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import loader.KeyProvider;
import app.loader.RandomMixer;

public final class FeatureFlags2 implements FlagSource {
  public static final RemoteValue<Boolean> flag;

  private Object evaluate(int _opCode, Object... args) {
    // The divisor depends on KeyProvider.getSeed() at run time, so which case an opcode reaches
    // depends on that seed; an opcode matching no case yields null.
    switch (_opCode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 2546: {
        return Boolean.valueOf(true);
      }

      case 2553: {
        return flag.get().booleanValue();
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int _opCode, Object... args) {
    return evaluate(_opCode, args);
  }

  @Override
  public final boolean isEnabled() {
    // The result is cast to Boolean and unboxed, so a null from evaluate would throw here.
    return ((Boolean) evaluate( 171110)).booleanValue();
  }

  static {
    Uri uri = (Uri) UriCache.getCachedUri( 222200, ApkSignatures.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffae14)));
    UriConfig config = new UriConfig(uri);
    short key = (short) (RandomMixer.nextValue() ^ 0x3140);
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int index = 0;
    while (stream.hasNext()) {
      int ch = stream.next();
      Codec codec = Codec.forChar(ch);
      // Each decoded code point is shifted down by twice the key plus its position, then
      // re-encoded with the codec chosen for that character.
      codes[index] = codec.encode(codec.decode(ch) - (key + key + index));
      index++;
    }
    flag = config.booleanFlag( new String(codes, 0, index),
            true);
  }
}
