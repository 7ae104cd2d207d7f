/*
 * Builds two Boolean flags at class load from one FlagBuilder whose URI comes from UriCache, and
 * exposes the first through isValid and dispatch. Both entry points go through readFlag, which
 * reduces the id modulo a value mixed from a constant and Entropy.lazyHash(), and reads TRUE_FLAG
 * only when the remainder is 2350.
 */
package unnamed;

import app.integrity.ApkUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedStore;

/**
 * A flag holder.
 */
public final class BooleanFlags2 implements MessageDispatcher {
  public static final Flag<Boolean> TRUE_FLAG;

  public static final Flag<Boolean> FALSE_FLAG;
  static {

    FlagBuilder flagBuilder =
        new FlagBuilder(UriCache.getUri(ApkUtils.decodeStringWithTable("", (short) (Prng.getSeed() ^ 0xffffee28), (short) (Prng.getSeed() ^ 0xffff9a79))));
    // The key is the seed XORed with a constant and cut to 16 bits. Each character code is shifted
    // by key plus index, so with key 5 a decoded 100 at index 2 is re-encoded from 107.
    short trueKey = (short) (SeedStore.getSeed() ^ 0x7683);
    int[] trueCodes = new int["".length()];
    CharCursor trueCursor = new CharCursor("");
    int trueIndex = 0;
    while (trueCursor.hasNext()) {
      int nextChar = trueCursor.nextChar();
      CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
      trueCodes[trueIndex] = strategy.encode(trueKey + trueIndex + strategy.decode(nextChar));
      trueIndex++;
    }
    TRUE_FLAG = flagBuilder.createFlag(new String(trueCodes, 0, trueIndex), true);
    short falseKey = (short) (BitHash.getKey() ^ 0xffffb91d);
    int[] falseCodes = new int["".length()];
    CharCursor falseCursor = new CharCursor("");
    int falseIndex = 0;
    while (falseCursor.hasNext()) {
      int nextChar = falseCursor.nextChar();
      CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
      // Here the key is added three times before the index.
      falseCodes[falseIndex] = strategy.encode(falseKey + falseKey + falseKey + falseIndex + strategy.decode(nextChar));
      falseIndex++;
    }
    FALSE_FLAG = flagBuilder.createFlag(new String(falseCodes, 0, falseIndex), false);
  }



  private Object readFlag(int id, Object... args) {
    switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2350:
        return TRUE_FLAG.get().booleanValue();
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return readFlag(id, args);
  }



@Override
public final boolean isValid(){
  // Any id whose remainder is not 2350 returns null, and unboxing that null throws
  // NullPointerException.
  return(Boolean)readFlag(21158);
}}
