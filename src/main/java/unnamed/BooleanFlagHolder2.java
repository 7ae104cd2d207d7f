/*
 * Exposes one boolean flag that a static initializer builds from a URI fetched through UriCache
 * and a name assembled one code point at a time. isSet sends a fixed code to the dispatcher and
 * returns the flag's current value. The dispatcher chooses its case from the code's remainder by a
 * divisor computed at run time. Only remainder 2350 reads the flag, and any other remainder
 * returns null.
 */
package unnamed;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;

public final class BooleanFlagHolder2 implements FlagCheck {
  @Override
  public final boolean isSet() {
    // The result is unboxed, so this code must land on the flag case and get back a non-null
    // Boolean.
    return (Boolean) dispatchInternal(134006);
  }

  @Override
  public Object dispatch(int sym, Object... args) {
    return dispatchInternal(sym, args);
  }

  // Runs the operation selected by the given code.
  private Object dispatchInternal(int sym, Object... args) {
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2350:
        return enabledFlag.get().booleanValue();
      default:
        return null;
    }
  }

  public static final Flag<Boolean> enabledFlag;

  static {
    FlagBuilder builder = new FlagBuilder(UriCache.getUri(TextDecoder.decode("",
        (short) (TwisterRandom.twist() ^ 0x685e), (short) (TwisterRandom.twist() ^ 0x352c))));
    // Decodes the flag name.
    short key = (short) (BitHash.hash() ^ 0xffffb505);
    // The step scales with the character index, so each position is shifted by a different amount.
    short step = (short) (BitHash.hash() ^ 0xffffd4da);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CodeStrategy strategy = CodeStrategy.forCode(code);
      int value = strategy.decode(code);
      short[] keys = KeyTable.KEYS;
      // Because * and + bind tighter than ^, the value subtracted is keys[i] ^ (i*step + key). The
      // table wraps, so with a two-entry table index 3 uses keys[1].
      codes[count] = strategy.encode(value - (keys[count % keys.length] ^ count * step + key));
      count++;
    }
    // Only the first count entries are used, which are the code points the cursor actually
    // yielded.
    enabledFlag = builder.build(new String(codes, 0, count), false);
  }
}
