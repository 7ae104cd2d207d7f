/*
 * Holds one Boolean flag, created at class load by a FlagBuilder whose URI UriCache returns for a
 * computed string. isEnabled and dispatch both go through readEnabledFlag, which reads the flag
 * only when the id, reduced by a modulus from Entropy.lazyHash(), hits case 2350.
 */
package unnamed;

import android.net.Uri;

import app.integrity.ApkUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import app.integrity.XorShiftRandom;

/**
 * Boolean flags for application.
 */
public final class UriBooleanFlags implements BooleanSource {
  public static final Flag<Boolean> enabledFlag;

  static {
    short uriKey = (short) (SeedStore.getSeed() ^ 0x2a26);
    int[] uriCodes = new int["".length()];
    CharCursor uriCursor = new CharCursor("");
    int uriIndex = 0;
    while (uriCursor.hasNext()) {
      int nextChar = uriCursor.nextChar();
      CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
      // Each code is shifted by twice the key plus its index, so with key 3 a decoded 50 at index
      // 1 is re-encoded from 57.
      uriCodes[uriIndex] = strategy.encode(uriKey + uriKey + uriIndex + strategy.decode(nextChar));
      uriIndex++;
    }
    Uri uri = UriCache.getUri(new String(uriCodes, 0, uriIndex));
    FlagBuilder flagBuilder =
        new FlagBuilder(uri);
    enabledFlag = flagBuilder.createFlag(ApkUtils.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffff9208), (short) (XorShiftRandom.nextInt() ^ 0xffff912f)), true);
  }



  private Object readEnabledFlag(int id, Object... args) {
    switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2350:
        return enabledFlag.get().booleanValue();
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return readEnabledFlag(id, args);
  }

  @Override
  public final boolean isEnabled() {
    // Any other remainder returns null, and unboxing that null throws NullPointerException.
    return (Boolean) readEnabledFlag(39966);
  }
}
