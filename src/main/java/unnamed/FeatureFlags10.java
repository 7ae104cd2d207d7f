/*
 * Defines seven static flags (six boolean and one long) that the static initializer creates once
 * from a single ConfigBuilder bound to a Uri. Each key string, and the Uri string, is produced at
 * class load by a helper or a code-point loop from a literal and seeds that are XORed with
 * constants. Every boolean flag defaults to false and the long one to 0. Each boolean getter
 * passes a fixed code to handle, whose cases return one flag's current value or a constant true.
 */
package unnamed;

import android.net.Uri;

import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.MaskedStringDecoder;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.TwisterRandom;

public final class FeatureFlags10 implements FlagSource7 {
  public static final Flag<Boolean> firstFlag;

  public static final Flag<Long> longSetting;

  public static final Flag<Boolean> sixthFlag;

  public static final Flag<Boolean> thirdFlag;

  public static final Flag<Boolean> secondFlag;

  public static final Flag<Boolean> fourthFlag;

  public static final Flag<Boolean> fifthFlag;

  /**
   * Each case reads a single flag at call time, so getters reflect later changes in the flag
   * store. Case 2350 returns true without consulting any flag.
   */
  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 422:
        boolean result;
        result = firstFlag.get();
        return result;
      case 574:
        result = secondFlag.get();
        return result;
      case 632:
        result = thirdFlag.get();
        return result;
      case 761:
        result = fourthFlag.get();
        return result;
      case 1248:
        result = fifthFlag.get();
        return result;
      case 1287:
        result = sixthFlag.get();
        return result;
      case 2350:
        result = true;
        return result;
      default:
        return null;
    }
  }

  @Override
  public final boolean isCached() {
    // Every getter unboxes handle's result, so its code must reach one of the value-returning
    // cases.
    return (boolean) handle(117972);
  }

  @Override
  public final boolean isLoaded() {
    return (boolean) handle(125177);
  }

  @Override
  public final boolean isRunning() {
    return (boolean) handle(68811);
  }

  @Override
  public final boolean isPending() {
    return (boolean) handle(158278);
  }

  @Override
  public final boolean isReady() {
    return (boolean) handle(76480);
  }

  @Override
  public final boolean isClosed() {
    return (boolean) handle(34201);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }

  @Override
  public final boolean isValid() {
    return (boolean) handle(16456);
  }

  static {
    // The Uri must be built before the builder, and the builder before any key is registered,
    // because every flag comes from that one builder.
    Uri uri;
    {
      // The seed is truncated to 16 bits after the XOR; only the low half of the XOR result
      // affects the decoding.
      short seed = (short) (TwisterRandom.
              getSeed() ^ 0x4708);
      char[] source = "".toCharArray();
      CharCursor cursor = new CharCursor("");
      int[] codes = new int[source.length];
      int count = 0;
      while (cursor.hasNext()) {
        int code = cursor.nextChar();
        CodeStrategy strategy = CodeStrategy.
                strategyFor(code);
        // Each code point is decoded by its strategy, shifted by twice the seed plus its position,
        // and re-encoded by that same strategy.
        codes[count] = strategy.encode(
                seed + seed + count + strategy.decode(code));
        count++;
      }
      // Only the first count entries are used, so a shorter result than the array length is
      // allowed.
      String decoded = new String(codes, 0, count);
      uri = UriCache.getUri(decoded);
    }
    ConfigBuilder builder = new ConfigBuilder(
            uri);
    Flag<Boolean> flag;
    {
      // Both offset and shift come from lazyHash with different constants, and both are added to
      // every code point together with its index.
      short offset = (short) (Entropy.
              lazyHash() ^ 0x5ff6);
      char[] source = "".toCharArray();
      short shift = (short) (Entropy.
              lazyHash() ^ 0x162);
      CharCursor cursor = new CharCursor(
              "");
      int[] codes = new int[source.length];
      int count = 0;
      while (cursor.hasNext()) {
        int code = cursor.nextChar();
        CodeStrategy strategy = CodeStrategy.
                strategyFor(code);
        codes[count] = strategy.encode(
                offset + count + strategy.decode(code) + shift);
        count++;
      }
      String key = new String(codes, 0, count);
      // Registers the first boolean flag under the decoded key with a default of false.
      flag = builder.booleanFlag(key, false);
    }
    firstFlag = flag;
    {
      short first = (short) (TwisterRandom.
              getSeed() ^ 0x12be);
      short second = (short) (TwisterRandom.
              getSeed() ^ 0x756f);
      // Key for the long setting, decoded from two seeds; registered with a default of 0L.
      String key = AppEnvironment.decodeStringWithKeys(
              "", first, second);
      longSetting = builder.longFlag(key, 0L);
    }
    {
      // The constants are negative ints; the cast to short keeps only the low 16 bits of the XOR
      // result.
      short first = (short) (SeedSource
              .getSeed() ^ 0xffff923d);
      short second = (short) (SeedSource
              .getSeed() ^ 0xffff8e99);
      String key = MaskedStringDecoder.
              decodeMasked("", first, second);
      secondFlag = builder.booleanFlag(key, false
      );
    }
    {
      short first = (short) (PcgRandom.
              getSeed() ^ 0x7abc);
      short second = (short) (PcgRandom.
              getSeed() ^ 0x48c6);
      String key = ApkSignatures.decodeString(
              "", first, second);
      thirdFlag = builder.booleanFlag(key, false
      );
    }
    {
      short first = (short) (SeedSource
              .getSeed() ^ 0xffffc913);
      short second = (short) (SeedSource
              .getSeed() ^ 0xffffbb0f);
      String key = ApkSignatures.decodeStringAlt(
              "", first, second);
      fourthFlag = builder.booleanFlag(key, false
      );
    }
    {
      // This key decoder takes a single seed instead of two.
      short first = (short) (BitHash
              .getKey() ^ 0xffffc0f0);
      String key = AppUtils.decodeTextAlt("",
              first);
      fifthFlag = builder.booleanFlag(key, false
      );
    }
    {
      short first = (short) (TwisterRandom.
              getSeed() ^ 0x6931);
      short second = (short) (TwisterRandom.
              getSeed() ^ 0x24fd);
      String key = ApkUtils.decodeStringWithTable(
              "", first, second);
      sixthFlag = builder.booleanFlag(key, false
      );
    }
  }
}
