/*
 * Cache key for a loaded resource, built from eight inputs: model, signature, size, transformation
 * map, resource and transcode classes, and options. Equality compares all eight, and the hash
 * combines them with the multiply-by-31 scheme and caches the result in hashCodeCache; toString
 * joins the same fields with text pieces produced at run time. Writing the key into a
 * MessageDigest throws UnsupportedOperationException. The constructor passes each reference input
 * through ArgumentChecks, building the messages for the two class checks with the same
 * character-shifting loop used in toString.
 */
package unnamed;

import app.loader.CharShifter;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeySeed;
import app.loader.MaskSeed;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.ShiftSeed;
import app.loader.StringCipher;
import app.loader.StringDescrambler;
import app.loader.StringUnmasker;
import app.loader.TextDecoder;
import app.loader.TextUnmasker;
import app.loader.XorSeed;

import java.security.MessageDigest;
import java.util.Map;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Options;

/**
 * An object that uniquely identifies the inputs (models, signature, width, height, transformations
 * resource types and transcode types) for a unique resource.
 */
public class EngineKey implements DigestUpdatable {
  public final Object model;
  public final int width;
  public final int height;
  public final Class<?> resourceClass;
  public final DigestUpdatable signature;
  public final Class<?> transcodeClass;
  public final Options options;
  public final Map<Class<?>, Transformation<?>> transformations;

  /**
   * Zero means not yet computed; a key whose combined hash is really zero recomputes it on every
   * call.
   */
  public int hashCodeCache;

  private Object dispatchInternal(int ordinal, Object... parameters) {
    switch(ordinal % (0xdfb3eda4 ^ FastRandomSource.key())) {
      case 659:
        MessageDigest messageDigest = (MessageDigest) parameters[0];
        throw new UnsupportedOperationException();
      case 992:
        Object other = parameters[0];
        if (other instanceof EngineKey) {
          EngineKey otherKey = (EngineKey) other;
          // The && chain stops at the first mismatching field, starting with model and signature.
          return model.equals(otherKey.model)
              && signature.equals(otherKey.signature)
              && height == otherKey.height
              && width == otherKey.width
              && transformations.equals(otherKey.transformations)
              && resourceClass.equals(otherKey.resourceClass)
              && transcodeClass.equals(otherKey.transcodeClass)
              && options.equals(otherKey.options);
        } else {
          return false;
        }
      case 1416:
        // The fields are final, so a recomputation would read the same references; for example,
        // model hash 1, signature hash 2 and width 10 give 31*1+2 = 33, then 31*33+10 = 1033, and
        // so on for the remaining fields, with int overflow wrapping silently.
        if (hashCodeCache == 0) {
          hashCodeCache = model.hashCode();
          hashCodeCache = 31 * hashCodeCache + signature.hashCode();
          hashCodeCache = 31 * hashCodeCache + width;
          hashCodeCache = 31 * hashCodeCache + height;
          hashCodeCache = 31 * hashCodeCache + transformations.hashCode();
          hashCodeCache = 31 * hashCodeCache + resourceClass.hashCode();
          hashCodeCache = 31 * hashCodeCache + transcodeClass.hashCode();
          hashCodeCache = 31 * hashCodeCache + options.hashCode();
        }
        return hashCodeCache;
      case 2411:
        {
          // Each loop below turns its encoded input into code points by adding or subtracting a
          // key mixed with the character's index, using Codec to move between character and code;
          // the three loops differ only in how key and index combine.
          StringBuilder builder = new StringBuilder();
          short modelKey = (short) (RandomSource2.key() ^ 0xffffa5a5);
          int[] modelCodes = new int["".length()];
          CharStream modelStream = new CharStream("");
          int modelIndex = 0;
          while (modelStream.hasNext()) {
            int ch = modelStream.next();
            Codec codec = Codec.forChar(ch);
            modelCodes[modelIndex] = codec.fromCode(modelKey + modelIndex + codec.toCode(ch));
            modelIndex++;
          }
          StringBuilder withSize = builder.append(new String(modelCodes, 0, modelIndex)).append(model)
              .append(TextDecoder.decode("", (short) (MaskSeed.key() ^ 0xffff86f8),
                  (short) (MaskSeed.key() ^ 0xffffc4b7))).append(width)
              .append(TextUnmasker.decode("", (short) (RandomSource2.key() ^ 0xffffc87d),
                  (short) (RandomSource2.key() ^ 0xfffff646))).append(height);
          short classKey = (short) (ShiftSeed.key() ^ 0xffffd857);
          int[] classCodes = new int["".length()];
          CharStream classStream = new CharStream("");
          int classIndex = 0;
          while (classStream.hasNext()) {
            int ch = classStream.next();
            Codec codec = Codec.forChar(ch);
            // This loop subtracts key XOR index, so for key 5 the shifts for indices 0, 1 and 2
            // are 5, 4 and 7.
            classCodes[classIndex] = codec.fromCode(codec.toCode(ch) - (classKey ^ classIndex));
            classIndex++;
          }
          StringBuilder withHash = withSize.append(new String(classCodes, 0, classIndex)).append(resourceClass)
              .append(StringUnmasker.decode("", (short) (FastRandomSource.key() ^ 0xffffe2d5),
                  (short) (FastRandomSource.key() ^ 0xffffcbed))).append(transcodeClass)
              .append(CharShifter.decode("", (short) (SeedGenerator.key() ^ 0x288c),
                  (short) (SeedGenerator.key() ^ 0x1acd)))
              .append(signature)
              .append(StringDescrambler.decode("", (short) (MaskSeed.key() ^ 0xfffffd00)))
              .append(hashCodeCache);
          short mapKey = (short) (KeySeed.key() ^ 0x7969);
          int[] mapCodes = new int["".length()];
          CharStream mapStream = new CharStream("");
          int mapIndex = 0;
          while (mapStream.hasNext()) {
            int ch = mapStream.next();
            Codec codec = Codec.forChar(ch);
            // Here the key is added three times plus the index; with key 2 and index 1 the code
            // rises by 7.
            mapCodes[mapIndex] = codec.fromCode(mapKey + mapKey + mapKey + mapIndex + codec.toCode(ch));
            mapIndex++;
          }
          return withHash.append(new String(mapCodes, 0, mapIndex)).append(transformations)
              .append(StringDescrambler.unscramble("", (short) (ShiftSeed.key() ^ 0xffffc12a)))
              .append(options).append('}').toString();
        }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int ordinal, Object... parameters) {
    // Public entry that lets other classes reach the same branches.
    return dispatchInternal(ordinal, parameters);
  }

  public EngineKey(
      Object model,
      DigestUpdatable signature,
      int width,
      int height,
      Map<Class<?>, Transformation<?>> transformations,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      Options options) {
    // Each reference argument passes through ArgumentChecks before being stored; width and height
    // are taken as given, so zero or negative sizes are kept.
    this.model = ArgumentChecks.checkNotNull(model);
    this.signature = ArgumentChecks.checkNotNullWithMessage(
        signature, StringCipher.decode("", (short) (XorSeed.key() ^ 0xffff996e)));
    this.width = width;
    this.height = height;
    this.transformations = ArgumentChecks.checkNotNull(transformations);
    // Builds the message for the resource class check; each code point drops by twice the key plus
    // its index, so with key 3 index 0 drops by 6 and index 1 by 7.
    short resourceKey = (short) (FastRandomSource.key() ^ 0xffff93a3);
    int[] resourceCodes = new int["".length()];
    CharStream resourceStream = new CharStream("");
    int resourceIndex = 0;
    while (resourceStream.hasNext()) {
      int ch = resourceStream.next();
      Codec codec = Codec.forChar(ch);
      resourceCodes[resourceIndex] =
          codec.fromCode(codec.toCode(ch) - (resourceKey + resourceKey + resourceIndex));
      resourceIndex++;
    }
    this.resourceClass =
        ArgumentChecks.checkNotNullWithMessage(
            resourceClass, new String(resourceCodes, 0, resourceIndex));
    short transcodeKey = (short) (XorSeed.key() ^ 0xffffe438);
    // Builds the transcode class message; the shift is index times step XOR key, so with step 2
    // and key 1 indices 0 and 1 add 1 and 3.
    short transcodeStep = (short) (XorSeed.key() ^ 0xffffd385);
    int[] transcodeCodes = new int["".length()];
    CharStream transcodeStream = new CharStream("");
    int transcodeIndex = 0;
    while (transcodeStream.hasNext()) {
      int ch = transcodeStream.next();
      Codec codec = Codec.forChar(ch);
      transcodeCodes[transcodeIndex] =
          codec.fromCode((transcodeIndex * transcodeStep ^ transcodeKey) + codec.toCode(ch));
      transcodeIndex++;
    }
    this.transcodeClass =
        ArgumentChecks.checkNotNullWithMessage(
            transcodeClass, new String(transcodeCodes, 0, transcodeIndex));
    this.options = ArgumentChecks.checkNotNull(options);
  }

  /**
   * equals, hashCode, toString and updateDigest each send a fixed ordinal to dispatchInternal, and
   * the reduced value chooses which branch runs.
   */
  @Override
  public boolean equals(Object o) {
    return (Boolean) dispatchInternal(167002, o);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchInternal(124008);
  }

  @Override
  public String toString() {
    return (String) dispatchInternal(61153);
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    dispatchInternal(179439, messageDigest);
  }
}
