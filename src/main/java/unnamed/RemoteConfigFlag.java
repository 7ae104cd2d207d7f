/*
 * Gate backed by a remote boolean flag. The static initializer builds a URI string, resolves it
 * through UriCache and registers a boolean flag on a FlagConfig for that URI. handle has one case
 * that returns constant true and another that returns the flag's current value, and isEnabled goes
 * through handle.
 */
package unnamed;

import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import loader.StringDecoder;

public final class RemoteConfigFlag implements Gate {
  /**
   * Created once, when the class loads, with false passed as the flag's second argument.
   */
  public static final RemoteValue<Boolean> enabled;

  static {
    short seed = (short) (PcgRandom.nextSeed() ^ 0xffff9286);
    short step = (short) (PcgRandom.nextSeed() ^ 0xffffb8d8);
    int[] chars = new int["".length()];
    CharStream stream = new CharStream("");
    int index = 0;
    while (stream.hasNext()) {
      int ch = stream.next();
      Codec codec = Codec.forChar(ch);
      chars[index] = codec.encode((index * step ^ seed) + codec.decode(ch));
      index++;
    }
    Uri uri = (Uri) UriCache.getCachedUri(222200, new String(chars, 0, index));
    enabled = new FlagConfig(uri)
        .booleanFlag(StringDecoder.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x621a)), false);
  }

  private Object handle(int _op, Object... _args) {
    Boolean value;
    switch (_op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2546:
        value = true;
        break;
      case 2553:
        value = enabled.get().booleanValue();
        break;
      default:
        return null;
    }
    return value;
  }

  @Override
  public Object dispatch(int _op, Object... _args) {
    return handle(_op, _args);
  }

  @Override
  public final boolean isEnabled() {
    // If the code reduces to neither case, handle returns null and unboxing it throws
    // NullPointerException.
    return (Boolean) handle(25532);
  }
}
