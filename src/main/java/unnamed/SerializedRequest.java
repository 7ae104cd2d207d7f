/*
 * Immutable value holding a request key, a tag, an event, a transformer and a KeyMaterial,
 * readable through the EventEncoding getters. The nested Builder collects the five parts, and each
 * setter rejects null with a NullPointerException. build() then lists every part that was never
 * set and throws an IllegalStateException naming them, or constructs the instance otherwise.
 * equals accepts any EventEncoding and compares the five parts through its getters. hashCode mixes
 * the same five parts in the same order.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.SymbolDecoder;
import loader.TextDecoder;

import java.util.Objects;

public final class SerializedRequest extends EventEncoding {

  public final Request key;
  public final String tag;
  public final BaseEvent<?> event;
  public final Converter3<?, byte[]> transformer;
  public final KeyMaterial qos;

  /**
   * The constructor does no null checks, so callers that bypass the Builder must pass non-null
   * values, because equals, hashCode and toString dereference every field.
   */
  public SerializedRequest(
      Request key,
      String tag,
      BaseEvent<?> event,
      Converter3<?, byte[]> transformer,
      KeyMaterial qos) {
    this.key = key;
    this.tag = tag;
    this.event = event;
    this.transformer = transformer;
    this.qos = qos;
  }

  @Override
  public Request getKey() {
    return key;
  }

  @Override
  public String getTag() {
    return tag;
  }

  @Override
  public BaseEvent<?> getEvent() {
    return event;
  }

  @Override
  public Converter3<?, byte[]> getTransformer() {
    return transformer;
  }

  @Override
  public KeyMaterial getQos() {
    return qos;
  }

  @Override
  public String toString() {
    // Output is a leading label, then each field in declaration order, each followed by a
    // separator text produced by a helper decoder seeded from a random-source call.
    StringBuilder builder = new StringBuilder();
    short seed = (short) (SeedGenerator.currentSeed() ^ 0xffff9646);
    int[] chars = new int["".length()];
    CharStream stream = new CharStream("");
    int index = 0;
    // Decodes the leading label character by character.
    while (stream.hasNext()) {
      int codePoint = stream.nextChar();
      Codec codec = Codec.select(codePoint);
      int value = codec.decode(codePoint);
      short[] keys = KeyTable.keys;
      // Since + binds tighter than ^, the amount subtracted is keys[index % keys.length] ^ (seed +
      // index); the modulo wraps the table, so with four keys index 5 reuses keys[1].
      chars[index] = codec.encode(value - (keys[index % keys.length] ^ seed + index));
      index++;
    }
    return builder.append(new String(chars, 0, index)).append(key)
        .append(ApkFormat.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffe146),
            (short) (PcgRandom.nextSeed() ^ 0xffff9e60))).append(tag)
        .append(TextDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffd419))).append(event)
        .append(SymbolDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xfffff031))).append(transformer)
        .append(SecurityUtils.decodeWithKey("", (short) (RandomSource2.nextValue() ^ 0x24bc))).append(qos)
        .append(SignatureVerifier.decodeText("", (short) (SlotStore.initSeed() ^ 0xffffc590),
            (short) (SlotStore.initSeed() ^ 0xffffa6b5)))
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EventEncoding qualifies, so fields are compared through its getters, stopping at the
    // first mismatch.
    if (o instanceof EventEncoding) {
      EventEncoding that = (EventEncoding) o;
      return this.key.equals(that.getKey())
          && this.tag.equals(that.getTag())
          && this.event.equals(that.getEvent())
          && this.transformer.equals(that.getTransformer())
          && this.qos.equals(that.getQos());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field's hash is mixed in by multiplying by 1000003 and then XORing.
    // Because of this, field order changes the result, and int overflow simply wraps. After the
    // first step h is 1000003 ^ key.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= tag.hashCode();
    h *= 1000003;
    h ^= event.hashCode();
    h *= 1000003;
    h ^= transformer.hashCode();
    h *= 1000003;
    h ^= qos.hashCode();
    return h;
  }

  /**
   * Fields stay null until their setter runs; each setter returns this so calls can be chained
   * before build().
   */
  public static final class Builder extends EventEncoding.Builder {
    public Request key;
    public String tag;
    public BaseEvent<?> event;
    public Converter3<?, byte[]> transformer;
    public KeyMaterial qos;
    @Override
    public EventEncoding.Builder setKey(Request key) {
      short seed = (short) (PcgRandom.nextSeed() ^ 0xffff8958);
      int[] chars = new int["".length()];
      CharStream stream = new CharStream("");
      int index = 0;
      // Decodes the null-check message.
      while (stream.hasNext()) {
        int codePoint = stream.nextChar();
        Codec codec = Codec.select(codePoint);
        // The decoded value gets 3 * seed + index added; with seed 2 at index 1 that is 7.
        chars[index] = codec.encode(seed + seed + seed + index + codec.decode(codePoint));
        index++;
      }
      // Rejecting null here means build() only reports parts whose setter was never called.
      Objects.requireNonNull(key, new String(chars, 0, index));
      this.key = key;
      return this;
    }
    @Override
    public EventEncoding.Builder setTag(String tag) {
      short seed = (short) (SeedGenerator.currentSeed() ^ 0xffffea12);
      int[] chars = new int["".length()];
      CharStream stream = new CharStream("");
      int index = 0;
      // Decodes the null-check message.
      while (stream.hasNext()) {
        int codePoint = stream.nextChar();
        Codec codec = Codec.select(codePoint);
        // The shift is the same 3 * seed + index as in setKey, but here it is subtracted.
        chars[index] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + index));
        index++;
      }
      Objects.requireNonNull(tag, new String(chars, 0, index));
      this.tag = tag;
      return this;
    }
    @Override
    public EventEncoding.Builder setEvent(BaseEvent<?> event) {
      Objects.requireNonNull(event, SignatureVerifier.decodeString(
          "", (short) (SlotStore.initSeed() ^ 0xffffbbe1),
          (short) (SlotStore.initSeed() ^ 0xffffe0f2)));
      this.event = event;
      return this;
    }
    @Override
    public EventEncoding.Builder setTransformer(
        Converter3<?, byte[]> transformer) {
      Objects.requireNonNull(transformer,
          ReflectionUtils.decodeLiteral(
              "", (short) (SlotStore.initSeed() ^ 0xffffa813)));
      this.transformer = transformer;
      return this;
    }
    @Override
    public EventEncoding.Builder setQos(KeyMaterial qos) {
      short seed = (short) (RandomSource2.nextValue() ^ 0x5978);
      short step = (short) (RandomSource2.nextValue() ^ 0x6b1f);
      int[] chars = new int["".length()];
      CharStream stream = new CharStream("");
      int index = 0;
      // Decodes the null-check message.
      while (stream.hasNext()) {
        int codePoint = stream.nextChar();
        Codec codec = Codec.select(codePoint);
        // Multiplication happens before XOR, so with step 3, seed 1 and index 2 the subtracted
        // amount is 6 ^ 1 = 7.
        chars[index] = codec.encode(codec.decode(codePoint) - (index * step ^ seed));
        index++;
      }
      Objects.requireNonNull(qos, new String(chars, 0, index));
      this.qos = qos;
      return this;
    }
    @Override
    public EventEncoding build() {
      // Names of unset parts are appended in the order key, tag, event, transformer, qos, with
      // nothing inserted between them.
      String missing = "";
      if (this.key == null) {
        missing += SecurityUtils.decodeWithKey(
            "", (short) (SlotStore.initSeed() ^ 0xffffacb1));
      }
      if (this.tag == null) {
        StringBuilder builder = new StringBuilder();
        short seed = (short) (RandomSource.nextInt() ^ 0xffffb1e5);
        short step = (short) (RandomSource.nextInt() ^ 0xffffa815);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        // Decodes the name of the missing property.
        while (stream.hasNext()) {
          int codePoint = stream.nextChar();
          Codec codec = Codec.select(codePoint);
          chars[index] = codec.encode((index * step ^ seed) + codec.decode(codePoint));
          ++index;
        }
        missing += builder.append(new String(chars, 0,
            index)).toString();
      }
      if (this.event == null) {
        missing += StringDecoder.decode(
            "", (short) (EntropyState.getCachedValue() ^ 0xfffff0eb));
      }
      if (this.transformer == null) {
        StringBuilder builder = new StringBuilder();
        short seed = (short) (SlotStore.initSeed() ^ 0xffffdeeb);
        short step = (short) (SlotStore.initSeed() ^ 0xffffb88d);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        // Decodes the name of the missing property.
        while (stream.hasNext()) {
          int codePoint = stream.nextChar();
          Codec codec = Codec.select(codePoint);
          int value = codec.decode(codePoint);
          short[] keys = KeyTable.keys;
          // index * step + seed is computed first and then XORed with the table entry chosen by
          // index modulo the table length.
          chars[index] = codec.encode(value
              - (keys[index % keys.length]
                  ^ index * step + seed));
          ++index;
        }
        missing += builder.append(new String(chars, 0,
            index)).toString();
      }
      if (this.qos == null) {
        missing += ApkFormat.decodeText(
            "", (short) (PcgRandom.nextSeed() ^ 0xffffe624),
            (short) (PcgRandom.nextSeed() ^ 0xffffda95));
      }
      // Reached only when at least one part is unset; the message is a decoded prefix followed by
      // the accumulated names.
      if (!missing.isEmpty()) {
        StringBuilder builder = new StringBuilder();
        short seed = (short) (FastRandomSource.getSeed() ^ 0xfffff39a);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        // Decodes the prefix of the error message.
        while (stream.hasNext()) {
          int codePoint = stream.nextChar();
          Codec codec = Codec.select(codePoint);
          int value = codec.decode(codePoint);
          chars[index] = codec
              .encode(value - (seed ^ index));
          ++index;
        }
        throw new IllegalStateException(builder.append(new String(chars, 0,
            index)).append(missing).toString());
      }
      // All five fields are non-null here, since every null case was appended to missing and
      // caused the throw above.
      return new SerializedRequest(
          this.key,
          this.tag,
          this.event,
          this.transformer,
          this.qos);
    }
  }
}
