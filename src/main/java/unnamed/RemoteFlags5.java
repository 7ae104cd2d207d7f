/*
 * Exposes two boolean remote-configuration flags through the FeatureFlag5 interface. A static
 * initializer runs once at class load and produces a text value and a URI. It then builds a
 * UriConfig from that URI and uses it to create both flags. isEnabled reads the first flag and
 * isActive reads the second, so every instance shares the same two static values.
 */
package unnamed;

import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;
import app.loader.SlotStore;

public final class  RemoteFlags5 implements FeatureFlag5 {

  /**
   * Assigned once in the static block and read by isEnabled; the second flag below follows the
   * same pattern for isActive.
   */
  public static final RemoteValue<Boolean> primaryFlag;

  public static final RemoteValue<Boolean> secondaryFlag;

  static {
    // Both shorts come from FastRandomSource.getSeed() XORed with a constant; each character has
    // (index * step ^ seed) subtracted, where * binds tighter than ^.
    short uriSeed = (short) (FastRandomSource.getSeed() ^ 0xffff8d7d);
    short uriStep = (short) (FastRandomSource.getSeed() ^ 0xffff9633);
    int[] uriChars = new int["".length()];
    CharStream uriStream = new CharStream("");
    int uriIndex = 0;
    // Decodes the configuration URI.
    while (uriStream.hasNext()) {
      int codePoint = uriStream.nextChar();
      Codec codec = Codec.select(codePoint);
      uriChars[uriIndex] = codec.encode(codec.decode(codePoint) - (uriIndex * uriStep ^ uriSeed));
      uriIndex++;
    }
    // The config must be built from this URI before either flag is created, because both
    // createBooleanFlag calls go through it.
    Uri uri = (Uri) RemoteConfigSource.getCachedUri(222200, new String(uriChars, 0, uriIndex));
    UriConfig config = new UriConfig(uri);
    short primarySeed = (short) (SlotStore.initSeed() ^ 0xffff9026);
    short primaryOffset = (short) (SlotStore.initSeed() ^ 0xffffa6b8);
    int[] primaryChars = new int["".length()];
    CharStream primaryStream = new CharStream("");
    int primaryIndex = 0;
    // Decodes the name of the first flag.
    while (primaryStream.hasNext()) {
      int codePoint = primaryStream.nextChar();
      Codec codec = Codec.select(codePoint);
      // Each code point is shifted by primaryOffset minus (primarySeed + index), so the shift
      // changes by one per character.
      primaryChars[primaryIndex] = codec.encode(codec.decode(codePoint) - (primarySeed + primaryIndex) + primaryOffset);
      primaryIndex++;
    }
    // Both flags are created with true as the second argument to createBooleanFlag.
    primaryFlag = config.createBooleanFlag(new String(primaryChars, 0, primaryIndex), true);
    short secondarySeed = (short) (RandomSource2.nextValue() ^ 0x43e7);
    int[] secondaryChars = new int["".length()];
    CharStream secondaryStream = new CharStream("");
    int secondaryIndex = 0;
    // Decodes the name of the second flag.
    while (secondaryStream.hasNext()) {
      int codePoint = secondaryStream.nextChar();
      Codec codec = Codec.select(codePoint);
      // The shift here is (secondarySeed ^ index) added to the decoded value, with no subtraction.
      secondaryChars[secondaryIndex] = codec.encode((secondarySeed ^ secondaryIndex) + codec.decode(codePoint));
      secondaryIndex++;
    }
    secondaryFlag = config.createBooleanFlag(new String(secondaryChars, 0, secondaryIndex), true);
  }

  @Override
  public final boolean isEnabled() {
    return primaryFlag.getValue();
  }

  @Override
  public final boolean isActive() {
    return secondaryFlag.getValue();
  }

  @Override
  public final boolean isSupported() {
    // Returns true no matter what either flag holds.
    return true;
  }
}
