/*
 * Exposes a boolean flag built when the class loads. The static initializer decodes a URI and a
 * flag name one character at a time. It then creates a FlagConfig for the cached URI and registers
 * the flag with a default of true. isAvailable reads the current value through flagOp.
 */
package unnamed;

import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;

public final class NotifyFlagConfig implements FlagSource4 {

  private Object flagOp(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2546:
        return notifyFlag.get().booleanValue();
    }
    return null;
  }

  @Override
  public Object dispatch(int arg1, Object... arg2) {
    return this.flagOp(arg1, arg2);
  }

  @Override
  public final boolean isAvailable() {
    // The cast unboxes flagOp's result, which is null unless the op reduces to the handled case.
    return (boolean) flagOp(186434);
  }

  public static final Flag2<Boolean> notifyFlag;

  static {
    // the uri and the flag name are stored encoded and decoded char by char
    short key = (short) (EntropyState.getCachedValue() ^ 0xffffc5c7);
    short offset = (short) (EntropyState.getCachedValue() ^ 0xffff9e20);
    int[] chars = new int["".length()];
    CharStream stream = new CharStream("");
    int count = 0;
    while (stream.hasNext()) {
      int ch = stream.next();
      Codec codec = Codec.of(ch);
      // Each output char is the decoded input minus the key, its own index and the offset. Because
      // the index is part of the shift, identical input chars yield different outputs at different
      // positions.
      chars[count] = codec.encode(codec.decode(ch) - (key + count) - offset);
      count++;
    }
    FlagConfig flagFactory =
        new FlagConfig(
            (Uri) UriCache.getCachedUri(222200, new String(chars, 0, count)));
    short key1 = (short) (EntropyState.getCachedValue() ^ 0xffff8cb4);
    short offset1 = (short) (EntropyState.getCachedValue() ^ 0xffffc8d2);
    int[] chars1 = new int["".length()];
    CharStream stream1 = new CharStream("");
    int count1 = 0;
    while (stream1.hasNext()) {
      int ch = stream1.next();
      Codec codec = Codec.of(ch);
      // This loop adds the key, index and offset instead of subtracting them, so its sign is the
      // opposite of the URI loop.
      chars1[count1] = codec.encode(key1 + count1 + codec.decode(ch) + offset1);
      count1++;
    }
    notifyFlag = flagFactory.booleanFlag(new String(chars1, 0, count1), true);
  }
}
