/*
 * Turns measurement messages (batches of bundles, event and property filters, params and payloads)
 * into an indented, multi-line text dump, and adds helpers that edit those messages, read and
 * clear packed bit lists, gzip and gunzip bytes, hash bytes to a long and rebuild parcelables. The
 * formatters pass one StringBuilder down the call chain: formatBatch, formatEventFilter and
 * formatPropertyFilter hand it to appendParamFilter, appendComparisonFilter, appendEventFilter and
 * appendParamList. Each of those ends in appendField and appendIndent. Labels, separators and
 * closing tokens are computed at run time by decoder calls keyed from seed functions, not written
 * as literals. Many optional sections are printed unless a feature flag and a skip-unset setting
 * are both on and the field is absent. dispatch maps reduced integer codes onto the same members.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzbj$zzd;
import com.google.android.gms.internal.measurement.zzbj$zzf;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.integrity.CharCursor;
import app.integrity.TwisterRandom;
import unnamed.StringDecoder;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import app.integrity.KeyTable;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.ByteHelper;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;
import app.integrity.Utils;
import app.integrity.ApkUtils;
import app.integrity.SeedSource;
import app.integrity.BitHash;

/**
 * Extends AbstractStore and reaches the logger, clock, feature flags, name resolver and other
 * services only through inherited getters, which it exposes again as final overrides. It declares
 * no fields of its own, so each method depends only on its arguments and those services.
 */
public final class MeasurementLogPrinter extends AbstractStore {

  /**
   * Passes the host up to AbstractStore; getFilterIds later reads host.getContext() from the
   * inherited host field.
   */
  public MeasurementLogPrinter(ScreenVisibilityListener host) {
    super(host);
  }

  /**
   * Linear scan in list order: the first param whose stored name equals the argument wins, so a
   * second param with the same name is never returned. Returns null when nothing matches, which
   * getParamValue treats as "no value". A null name argument matches nothing, because equals is
   * called on the stored name.
   */
  public static ParamMessage findParam(EventMessage event, String name) {
    for (ParamMessage param : event.getParamsList()) {
      if (param.getName().equals(name)) {
        return param;
      }
    }
    return null;
  }

  /**
   * Uses the extension-registry merge when ProtoExtensions has an instance and falls back to the
   * plain byte merge otherwise. Either way the builder is returned cast to the caller's type
   * parameter so the call can be chained.
   */
  public static <Builder extends ProtoBuilder> Builder mergeBytes(Builder builder, byte[] bytes) {
    ProtoExtensions registry = ProtoExtensions.getInstance();
    return (Builder) (registry != null ? builder.mergeWithRegistry(bytes, registry) : builder.mergeFromBytes(bytes));
  }

  /**
   * Concatenates up to three label fragments, one for each true flag, always in the order first,
   * second, third. With all three flags false the builder stays untouched and the result is empty,
   * which formatEventFilter and formatPropertyFilter test to leave out the filter-type line
   * entirely.
   */
  public static String describeFilterType(boolean first, boolean second, boolean third) {
    StringBuilder builder = new StringBuilder();
    if (first) {
      builder.append(SignatureUtil.decode("", (short) (XorShiftRandom.seed() ^ 0xffffd1ee)));
    }
    if (second) {
      builder.append(SignatureUtil.decodeAlternate("", (short) (TwisterRandom.seed() ^ 0x3cc0)));
    }
    if (third) {
      // Per-character transform used throughout this class: the cursor yields int codes,
      // CodeStrategy.forChar picks a strategy per code, toCode maps it to a number, a
      // position-dependent offset built from the key (here key XOR index) is subtracted, and
      // fromCode maps it back. The output array is sized from the input string's length, and new
      // String(chars, 0, length) keeps only the filled prefix.
      short key = (short) (PcgRandom.seed() ^ 0x11a7);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        chars[length] = strategy.fromCode(strategy.toCode(code) - (key ^ length));
        length++;
      }
      builder.append(new String(chars, 0, length));
    }
    return builder.toString();
  }

  // Packs the bit set into 64-bit words, lowest bit first.
  public static List<Long> toLongList(BitSet bits) {
    // Ceiling division of length() by 64. A bit set whose highest set bit is 64 has length() 65,
    // giving (65 + 63) / 64 = 2 words. An empty bit set has length() 0 and yields an empty list,
    // never a list holding a single zero word.
    int wordCount = (bits.length() + 63) / 64;
    List<Long> words = new ArrayList<>(wordCount);
    for (int word = 0; word < wordCount; word++) {
      long value = 0L;
      for (int bit = 0; bit < 64; bit++) {
        int index = (word << 6) + bit;
        // Only the last word stops early: once the index passes the highest set bit the loop
        // breaks, leaving that word's upper bits zero.
        if (index >= bits.length()) {
          break;
        }
        if (bits.get(index)) {
          // Bit i of word w holds bit-set index w * 64 + i. For index 70 that is word 1, bit 6,
          // the same layout isBitSet and clearBits read.
          value |= 1L << bit;
        }
      }
      words.add(Long.valueOf(value));
    }
    return words;
  }

  /**
   * Turns each non-null Bundle into one ParamMessage whose nested params are that bundle's
   * entries. An array of bundles therefore becomes a list of nested groups, which getParamValue
   * can turn back into bundles. Null elements are skipped. The array itself must be non-null,
   * since the for-each dereferences it.
   */
  public static List<ParamMessage> toParams(Bundle[] bundles) {
    List<ParamMessage> list = new ArrayList<>();
    for (Bundle bundle : bundles) {
      if (bundle != null) {
        ParamMessage.Builder entry = ParamMessage.newBuilder();
        for (String key : bundle.keySet()) {
          ParamMessage.Builder field = ParamMessage.newBuilder().setName(key);
          Object value = bundle.get(key);
          // Only Long, String and Double values are kept. Integer, Boolean and every other type
          // reach the continue, so the named field builder is discarded before addParams and the
          // entry disappears without a log line.
          if (value instanceof Long) {
            field.setIntValue((Long) value);
          } else if (value instanceof String) {
            field.setStringValue((String) value);
          } else {
            if (!(value instanceof Double)) {
              continue;
            }
            field.setDoubleValue((Double) value);
          }
          entry.addParams(field);
        }
        // A bundle with no supported values would give an empty group, so it is left out. The
        // returned list can therefore be shorter than the input array, or empty.
        if (entry.getParamsCount() > 0) {
          list.add((ParamMessage) entry.build());
        }
      }
    }
    return list;
  }

  /**
   * Appends the indent unit once per level, recomputing it through the decoder on each pass. A
   * depth of zero or less appends nothing.
   */
  public static void appendIndent(StringBuilder builder, int depth) {
    for (int level = 0; level < depth; level++) {
      builder.append(ByteHelper.decode("", (short) (Prng.seed() ^ 0xfffff2eb)));
    }
  }

  /**
   * Writes one filter-state block. A header with the label sits at three indent levels. Up to four
   * sections follow at four levels: result bits, status bits, timestamp entries and sequence
   * entries, each only when its count is non-zero. A closing token at three levels ends the block.
   * A null state writes nothing.
   */
  public static void appendEventFilter(StringBuilder builder, int indent, String label, FilterState state, String filterTag) {
    if (state == null) {
      return;
    }
    appendIndent(builder, 3);
    builder.append(label);
    builder.append(Utils.decode("", (short) (Prng.seed() ^ 0xffffb309)));
    int resultCount = state.getResultBitsCount();
    // The list separator is built once here and reused by every section below, so all four lists,
    // and the values inside each sequence entry, are joined with the same token.
    short separatorKey = (short) (Entropy.lazyHash() ^ 0x4db9);
    short separatorStep = (short) (Entropy.lazyHash() ^ 0x377b);
    int[] separatorChars = new int["".length()];
    CharCursor separatorCursor = new CharCursor("");
    int separatorLength = 0;
    while (separatorCursor.hasNext()) {
      int code = separatorCursor.next();
      CodeStrategy strategy = CodeStrategy.forChar(code);
      separatorChars[separatorLength] = strategy.fromCode(strategy.toCode(code) - (separatorLength * separatorStep ^ separatorKey));
      separatorLength++;
    }
    String separator = new String(separatorChars, 0, separatorLength);
    if (resultCount != 0) {
      appendIndent(builder, 4);
      short key = (short) (ApkUtils.seed() ^ 0xffffe5a7);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        chars[length] = strategy.fromCode(strategy.toCode(code) - (key + key + length));
        length++;
      }
      builder.append(new String(chars, 0, length));
      int position = 0;
      // The separator goes before every item except the first: position++ != 0 is false only on
      // the first pass. Each Long is appended through its toString, so a word with its top bit set
      // shows up as a negative decimal number.
      for (Long bits : state.getResultBits()) {
        if (position++ != 0) {
          builder.append(separator);
        }
        builder.append(bits);
      }
      // A newline ends each bit-list section, while the timestamp and sequence sections end with
      // the shared closing token instead.
      builder.append('\n');
    }
    if (state.getStatusBitsCount() != 0) {
      appendIndent(builder, 4);
      short key = (short) (ApkUtils.seed() ^ 0xffffd94b);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        chars[length] = strategy.fromCode(key + key + length + strategy.toCode(code));
        length++;
      }
      builder.append(new String(chars, 0, length));
      int position = 0;
      for (Long bits : state.getStatusBits()) {
        if (position++ != 0) {
          builder.append(separator);
        }
        builder.append(bits);
      }
      builder.append('\n');
    }
    int timestampCount = state.getTimestampEntryCount();
    // The closing token is built once and shared. It ends the timestamp list, the sequence list
    // and, after the final three-level indent, the whole block.
    short closingKey = (short) (Entropy.lazyHash() ^ 0x2cd6);
    short closingStep = (short) (Entropy.lazyHash() ^ 0x4718);
    int[] closingChars = new int["".length()];
    CharCursor closingCursor = new CharCursor("");
    int closingLength = 0;
    while (closingCursor.hasNext()) {
      int code = closingCursor.next();
      CodeStrategy strategy = CodeStrategy.forChar(code);
      closingChars[closingLength] = strategy.fromCode(closingKey + closingLength + strategy.toCode(code) + closingStep);
      closingLength++;
    }
    String closing = new String(closingChars, 0, closingLength);
    if (timestampCount != 0) {
      appendIndent(builder, 4);
      short key = (short) (XorShiftRandom.seed() ^ 0xffffcc32);
      short step = (short) (XorShiftRandom.seed() ^ 0xffffcd56);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        chars[length] = strategy.fromCode((length * step ^ key) + strategy.toCode(code));
        length++;
      }
      builder.append(new String(chars, 0, length));
      int position = 0;
      for (TimestampEntry entry : state.getTimestampEntries()) {
        if (position++ != 0) {
          builder.append(separator);
        }
        // A missing index or timestamp is passed as a null Integer or Long.
        // StringBuilder.append(Object) writes the text null for it, so an absent field stays
        // visible in the dump instead of being skipped as appendField would do.
        builder.append(entry.hasIndex() ? Integer.valueOf(entry.getIndex()) : null);
        short pairKey = (short) (Entropy.lazyHash() ^ 0x6acd);
        short pairStep = (short) (Entropy.lazyHash() ^ 0x101b);
        int[] pairChars = new int["".length()];
        CharCursor pairCursor = new CharCursor("");
        int pairLength = 0;
        while (pairCursor.hasNext()) {
          int code = pairCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          pairChars[pairLength] = strategy.fromCode(strategy.toCode(code) - (pairKey + pairLength) + pairStep);
          pairLength++;
        }
        builder.append(new String(pairChars, 0, pairLength));
        builder.append(entry.hasTimestamp() ? Long.valueOf(entry.getTimestamp()) : null);
      }
      builder.append(closing);
    }
    if (state.getSequenceEntryCount() != 0) {
      appendIndent(builder, 4);
      short key = (short) (XorShiftRandom.seed() ^ 0xfffffc81);
      short step = (short) (XorShiftRandom.seed() ^ 0xffffd4cf);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        int value = strategy.toCode(code);
        short[] table = KeyTable.KEYS;
        chars[length] = strategy.fromCode(value - (table[length % table.length] ^ length * step + key));
        length++;
      }
      builder.append(new String(chars, 0, length));
      int position = 0;
      for (SequenceEntry entry : state.getSequenceEntries()) {
        if (position++ != 0) {
          builder.append(separator);
        }
        builder.append(entry.hasIndex() ? Integer.valueOf(entry.getIndex()) : null);
        short openKey = (short) (Prng.seed() ^ 0xffffd323);
        short openStep = (short) (Prng.seed() ^ 0xffff9149);
        int[] openChars = new int["".length()];
        CharCursor openCursor = new CharCursor("");
        int openLength = 0;
        while (openCursor.hasNext()) {
          int code = openCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          openChars[openLength] = strategy.fromCode(openKey + openLength + strategy.toCode(code) - openStep);
          openLength++;
        }
        builder.append(new String(openChars, 0, openLength));
        int valuePosition = 0;
        // Each sequence entry prints its index, an opening token, its values joined with the
        // shared separator, and an ending token. The opening and ending tokens are rebuilt for
        // every entry.
        for (Long value : entry.getValues()) {
          // Unboxing to long means a null element in the values list throws NullPointerException
          // here.
          long longValue = value;
          if (valuePosition++ != 0) {
            builder.append(separator);
          }
          builder.append(longValue);
        }
        short endKey = (short) (Entropy.lazyHash() ^ 0x32b9);
        int[] endChars = new int["".length()];
        CharCursor endCursor = new CharCursor("");
        int endLength = 0;
        while (endCursor.hasNext()) {
          int code = endCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          endChars[endLength] = strategy.fromCode((endKey ^ endLength) + strategy.toCode(code));
          endLength++;
        }
        builder.append(new String(endChars, 0, endLength));
      }
      builder.append(closing);
    }
    // The block closes at the same fixed three levels its header used.
    appendIndent(builder, 3);
    builder.append(closing);
  }

  /**
   * Writes one line of label, separator and value at indent + 1 levels, so callers pass the depth
   * of the enclosing block. A null value suppresses the whole line, which is how the formatters
   * make unset optional fields disappear. Values are rendered through
   * StringBuilder.append(Object), so each value's toString decides the text.
   */
  public static void appendField(StringBuilder builder, int indent, String label, Object value) {
    if (value == null) {
      return;
    }
    appendIndent(builder, indent + 1);
    builder.append(label)
        .append(SeedSource.decodeStepped("", (short) (BitHash.seed() ^ 0xffff834a), (short) (BitHash.seed() ^ 0xffffeb87)))
        .append(value).append('\n');
  }

  /**
   * Accepts a value only if it is non-null, matches the pattern as a whole (String.matches anchors
   * at both ends), and is at most 310 characters long. The null test comes first, so matches is
   * never called on null.
   */
  public static boolean isValidValue(String value) {
    return value != null
        && value.matches(Utils.decodeAlternate("", (short) (ApkUtils.seed() ^ 0xffffdd94)))
        && value.length() <= 310;
  }

  /**
   * Reads a bit from words packed as toLongList writes them: word index / 64, bit index % 64.
   * Indexes at or beyond size * 64 yield false instead of throwing. With two words, 127 is the
   * last index read and 128 returns false. In the expression below, % binds tightest, then <<,
   * then &, so the mask is built before it is applied to the word.
   */
  public static boolean isBitSet(List<Long> bits, int index) {
    if (index < bits.size() << 6) {
      long word = bits.get(index / 64);
      return (1L << index % 64 & word) != 0L;
    }
    return false;
  }

  /**
   * Returns the position of the first payload whose name equals the argument, or -1 when the
   * builder is null or nothing matches. name.equals is called, so the name must be non-null
   * whenever the builder holds payloads.
   */
  public static int indexOfPayload(BundleMessage.Builder bundle, String name) {
    int index = -1;
    if (bundle != null) {
      for (int i = 0; i < bundle.getPayloadsCount(); i++) {
        if (name.equals(bundle.getPayloads(i).getName())) {
          index = i;
          break;
        }
      }
    }
    return index;
  }

  /**
   * Builds the full text for one event filter. A null filter returns a standalone placeholder from
   * the decoder instead of an empty block. Otherwise the text holds a header, the filter id when
   * present, and the event name through formatEventName. Next come the filter-type line when
   * describeFilterType returns text, the comparison filter at indent 1 and each param filter at
   * indent 2. A closing token at indent 1 ends it.
   */
  public final String formatEventFilter(EventFilter filter) {
    if (filter == null) {
      short key = (short) (Prng.seed() ^ 0xffff8e65);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        chars[length] = strategy.fromCode(key + key + key + length + strategy.toCode(code));
        length++;
      }
      return new String(chars, 0, length);
    }
    StringBuilder builder = new StringBuilder();
    builder.append(SignatureUtil.decodeStepped("", (short) (BitHash.seed() ^ 0xffffc80f),
        (short) (BitHash.seed() ^ 0xffffea68)));
    if (filter.hasFilterId()) {
      Integer filterId = filter.getFilterId();
      appendField(builder, 0, SignatureUtil.decode("", (short) (TwisterRandom.seed() ^ 0x41d7)), filterId);
    }
    String eventName = getNameResolver().formatEventName(filter.getEventName());
    appendField(builder, 0, SignatureUtil.decodeAlternate("", (short) (PcgRandom.seed() ^ 0x6a2e)), eventName);
    String filterType = describeFilterType(filter.isFirstFlagSet(), filter.isSecondFlagSet(), filter.isThirdFlagSet());
    if (!filterType.isEmpty()) {
      short key = (short) (Entropy.lazyHash() ^ 0x2f85);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        chars[length] = strategy.fromCode(strategy.toCode(code) - (key ^ length));
        length++;
      }
      appendField(builder, 0, new String(chars, 0, length), filterType);
    }
    // This section is left out only when the feature flag is on, the skip-unset setting is on and
    // the field is absent. If either switch is off the section is written even for an unset field.
    // The same three-part test guards the other optional sections in this class.
    // appendComparisonFilter itself writes nothing for a null filter.
    if (!FeatureFlags14.isFirstEnabled() || !getFeatureFlags().getBooleanDefault(AppSettings.SKIP_UNSET_FIELDS) || filter.hasComparisonFilter()) {
      zzbj$zzd comparisonFilter = filter.getComparisonFilter();
      appendComparisonFilter(builder, 1,
          ByteHelper.decode("", (short) (Prng.seed() ^ 0xffffe703)),
          comparisonFilter);
    }
    if (!FeatureFlags14.isFirstEnabled() || !getFeatureFlags().getBooleanDefault(AppSettings.SKIP_UNSET_FIELDS) || filter.getParamFiltersCount() > 0) {
      // Once the gate passes, the list heading is written even when the list is empty, so an unset
      // list can still show a bare heading when a switch is off.
      builder.append(Utils.decode("", (short) (Prng.seed() ^ 0xffffffb3)));
      for (ParamFilter paramFilter : filter.getParamFiltersList()) {
        appendParamFilter(builder, 2, paramFilter);
      }
    }
    appendIndent(builder, 1);
    return builder.append(StringDecoder.decodeString("", (short) (Entropy.lazyHash() ^ 0x102), (short) (Entropy.lazyHash() ^ 0x3d85)))
        .toString();
  }

  /**
   * Follows the same pattern as formatEventFilter for a user-property filter. A null filter
   * returns a placeholder, and the property name goes through formatUserPropertyName. The single
   * param filter is written at indent 1 without any gate, relying on appendParamFilter to write
   * nothing for null.
   */
  public final String formatPropertyFilter(PropertyFilter filter) {
    if (filter == null) {
      return SeedSource.decode("", (short) (TwisterRandom.seed() ^ 0xa5f));
    }
    StringBuilder builder = new StringBuilder();
    builder.append(AppUtils.decode("", (short) (Prng.seed() ^ 0xffffb217)));
    if (filter.hasFilterId()) {
      Integer filterId = filter.getFilterId();
      short key = (short) (Prng.seed() ^ 0xffff9279);
      short step = (short) (Prng.seed() ^ 0xffffef06);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        chars[length] = strategy.fromCode(key + length + strategy.toCode(code) + step);
        length++;
      }
      appendField(builder, 0, new String(chars, 0, length), filterId);
    }
    String propertyName = getNameResolver().formatUserPropertyName(filter.getPropertyName());
    appendField(builder, 0,
        AppEnvironment.decodeStepped("", (short) (Prng.seed() ^ 0xffffccc6),
            (short) (Prng.seed() ^ 0xfffff30b)), propertyName);
    String filterType = describeFilterType(filter.isFirstFlagSet(), filter.isSecondFlagSet(), filter.isThirdFlagSet());
    if (!filterType.isEmpty()) {
      appendField(builder, 0,
          StringDecoder.decodeStepped("", (short) (TwisterRandom.seed() ^ 0x6e5b), (short) (TwisterRandom.seed() ^ 0x3861)),
          filterType);
    }
    appendParamFilter(builder, 1, filter.getParamFilter());
    return builder.append(ApkSignatures.decodeStepped("", (short) (PcgRandom.seed() ^ 0x5754), (short) (PcgRandom.seed() ^ 0x793))).toString();
  }

  /**
   * Renders a batch as nested blocks: one per non-null bundle at indent 1. Inside each bundle come
   * its scalar fields, then payload, filter-clause and session blocks at indent 2. A null batch
   * yields an empty string. A batch with no bundles still gets its header and one closing token.
   */
  public final String formatBatch(BatchMessage batch) {
    if (batch == null) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    builder.append(ApkSignatures.decodeMixed("", (short) (XorShiftRandom.seed() ^ 0xffff834a),
        (short) (XorShiftRandom.seed() ^ 0xffffc3db)));
    Iterator<BundleMessage> iterator = batch.getBundlesList().iterator();
    String closing;
    // The closing token is recomputed on every pass, including the final one that breaks out. The
    // value left in closing after the loop is what the last line appends, and the same variable
    // closes the inner payload, clause, session and bundle blocks.
    while (true) {
      boolean hasNext = iterator.hasNext();
      closing = AppUtils.decodeAlternate("", (short) (Entropy.lazyHash() ^ 0x7a26));
      if (!hasNext) {
        break;
      }
      BundleMessage bundle = iterator.next();
      if (bundle != null) {
        appendIndent(builder, 1);
        short headerKey = (short) (BitHash.seed() ^ 0xffffcc13);
        short headerStep = (short) (BitHash.seed() ^ 0xffff8f7f);
        int[] headerChars = new int["".length()];
        CharCursor headerCursor = new CharCursor("");
        int headerLength = 0;
        while (headerCursor.hasNext()) {
          int code = headerCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          int value = strategy.toCode(code);
          short[] table = KeyTable.KEYS;
          headerChars[headerLength] = strategy.fromCode((table[headerLength % table.length] ^ headerKey + headerKey + headerLength * headerStep) + value);
          headerLength++;
        }
        builder.append(new String(headerChars, 0, headerLength));
        // Numeric and boolean fields are guarded by their has-checks, so unset ones print nothing.
        // String fields go straight to appendField, which drops them only when the getter returns
        // null, so an empty string still produces a line with an empty value.
        if (bundle.hasIntA()) {
          Integer intA = bundle.getIntA();
          appendField(builder, 1,
              Utils.decodeAlternate("",
                  (short) (BitHash.seed() ^ 0xffffff5d)), intA);
        }
        String stringA = bundle.getStringA();
        appendField(builder, 1, AppEnvironment.decode("", (short) (TwisterRandom.seed() ^ 0x61c7)), stringA);
        if (bundle.hasLongA()) {
          Long longA = bundle.getLongA();
          short key = (short) (Prng.seed() ^ 0xffffb13f);
          short step = (short) (Prng.seed() ^ 0xffffaca2);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            chars[length] = strategy.fromCode(strategy.toCode(code) - (key + length) - step);
            length++;
          }
          appendField(builder, 1, new String(chars, 0, length), longA);
        }
        if (bundle.hasLongB()) {
          Long longB = bundle.getLongB();
          short key = (short) (PcgRandom.seed() ^ 0x7798);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            chars[length] = strategy.fromCode(strategy.toCode(code) - (key + length));
            length++;
          }
          appendField(builder, 1, new String(chars, 0, length), longB);
        }
        if (bundle.hasLongC()) {
          Long longC = bundle.getLongC();
          short key = (short) (BitHash.seed() ^ 0xffffacf8);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            int value = strategy.toCode(code);
            short[] table = KeyTable.KEYS;
            chars[length] = strategy.fromCode((table[length % table.length] ^ key + key + length) + value);
            length++;
          }
          appendField(builder, 1, new String(chars, 0, length), longC);
        }
        if (bundle.hasLongD()) {
          Long longD = bundle.getLongD();
          short key = (short) (Prng.seed() ^ 0xffffb554);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            chars[length] = strategy.fromCode(strategy.toCode(code) - (key ^ length));
            length++;
          }
          appendField(builder, 1, new String(chars, 0, length), longD);
        }
        String stringB = bundle.getStringB();
        appendField(builder, 1, ByteHelper.decode("", (short) (ApkUtils.seed() ^ 0xffff87a2)), stringB);
        String stringC = bundle.getStringC();
        appendField(builder, 1, Utils.decode("", (short) (TwisterRandom.seed() ^ 0x3e2c)), stringC);
        String stringD = bundle.getStringD();
        short stringDKey = (short) (BitHash.seed() ^ 0xfffff2e2);
        short stringDStep = (short) (BitHash.seed() ^ 0xffffbc4c);
        int[] stringDChars = new int["".length()];
        CharCursor stringDCursor = new CharCursor("");
        int stringDLength = 0;
        while (stringDCursor.hasNext()) {
          int code = stringDCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          stringDChars[stringDLength] = strategy.fromCode(strategy.toCode(code) - (stringDLength * stringDStep ^ stringDKey));
          stringDLength++;
        }
        appendField(builder, 1, new String(stringDChars, 0, stringDLength), stringD);
        String stringE = bundle.getStringE();
        short stringEKey = (short) (Entropy.lazyHash() ^ 0x379f);
        int[] stringEChars = new int["".length()];
        CharCursor stringECursor = new CharCursor("");
        int stringELength = 0;
        while (stringECursor.hasNext()) {
          int code = stringECursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          stringEChars[stringELength] = strategy.fromCode(strategy.toCode(code) - (stringEKey + stringEKey + stringELength));
          stringELength++;
        }
        appendField(builder, 1, new String(stringEChars, 0, stringELength), stringE);
        if (bundle.hasIntB()) {
          Integer intB = bundle.getIntB();
          appendField(builder, 1, AppUtils.decode("", (short) (Prng.seed() ^ 0xffffb038)), intB);
        }
        String stringF = bundle.getStringF();
        short stringFKey = (short) (PcgRandom.seed() ^ 0x1dcf);
        short stringFStep = (short) (PcgRandom.seed() ^ 0x2723);
        int[] stringFChars = new int["".length()];
        CharCursor stringFCursor = new CharCursor("");
        int stringFLength = 0;
        while (stringFCursor.hasNext()) {
          int code = stringFCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          stringFChars[stringFLength] = strategy.fromCode(stringFKey + stringFLength + strategy.toCode(code) + stringFStep);
          stringFLength++;
        }
        appendField(builder, 1, new String(stringFChars, 0, stringFLength), stringF);
        if (bundle.hasLongE()) {
          Long longE = bundle.getLongE();
          short key = (short) (PcgRandom.seed() ^ 0x3f79);
          short step = (short) (PcgRandom.seed() ^ 0x6c2c);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            chars[length] = strategy.fromCode((length * step ^ key) + strategy.toCode(code));
            length++;
          }
          appendField(builder, 1, new String(chars, 0, length), longE);
        }
        String stringG = bundle.getStringG();
        appendField(builder, 1,
            StringDecoder.decodeStepped("", (short) (Entropy.lazyHash() ^ 0x2a61), (short) (Entropy.lazyHash() ^ 0x6ce1)),
            stringG);
        if (bundle.hasLongF()) {
          Long longF = bundle.getLongF();
          short key = (short) (BitHash.seed() ^ 0xffffc890);
          short step = (short) (BitHash.seed() ^ 0xffffab57);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            int value = strategy.toCode(code);
            short[] table = KeyTable.KEYS;
            chars[length] = strategy.fromCode(value - (table[length % table.length] ^ length * step + key));
            length++;
          }
          appendField(builder, 1, new String(chars, 0, length), longF);
        }
        if (bundle.hasLongG()) {
          Long longG = bundle.getLongG();
          short key = (short) (XorShiftRandom.seed() ^ 0xfffff65e);
          short step = (short) (XorShiftRandom.seed() ^ 0xffffce93);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            chars[length] = strategy.fromCode(key + length + strategy.toCode(code) - step);
            length++;
          }
          appendField(builder, 1, new String(chars, 0, length), longG);
        }
        if (bundle.hasLongH()) {
          Long longH = bundle.getLongH();
          appendField(builder, 1, AppUtils.decodeAlternate("", (short) (TwisterRandom.seed() ^ 0x46f)), longH);
        }
        if (bundle.hasLongI()) {
          Long longI = bundle.getLongI();
          short key = (short) (XorShiftRandom.seed() ^ 0xffff9cac);
          short step = (short) (XorShiftRandom.seed() ^ 0xffffa34b);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            int value = strategy.toCode(code);
            short[] table = KeyTable.KEYS;
            chars[length] = strategy.fromCode((table[length % table.length] ^ key + key + length * step) + value);
            length++;
          }
          appendField(builder, 1, new String(chars, 0, length), longI);
        }
        if (bundle.hasLongJ()) {
          Long longJ = bundle.getLongJ();
          short key = (short) (ApkUtils.seed() ^ 0xffffcdd6);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            chars[length] = strategy.fromCode(key + length + strategy.toCode(code));
            length++;
          }
          appendField(builder, 1, new String(chars, 0, length), longJ);
        }
        String stringH = bundle.getStringH();
        short stringHKey = (short) (SeedStore.seed() ^ 0x51a);
        int[] stringHChars = new int["".length()];
        CharCursor stringHCursor = new CharCursor("");
        int stringHLength = 0;
        while (stringHCursor.hasNext()) {
          int code = stringHCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          stringHChars[stringHLength] = strategy.fromCode(stringHKey + stringHKey + stringHKey + stringHLength + strategy.toCode(code));
          stringHLength++;
        }
        appendField(builder, 1, new String(stringHChars, 0, stringHLength), stringH);
        String stringI = bundle.getStringI();
        short stringIKey = (short) (Prng.seed() ^ 0xffffe420);
        short stringIStep = (short) (Prng.seed() ^ 0xffffd614);
        int[] stringIChars = new int["".length()];
        CharCursor stringICursor = new CharCursor("");
        int stringILength = 0;
        while (stringICursor.hasNext()) {
          int code = stringICursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          stringIChars[stringILength] = strategy.fromCode(strategy.toCode(code) - (stringIKey + stringILength) - stringIStep);
          stringILength++;
        }
        appendField(builder, 1, new String(stringIChars, 0, stringILength), stringI);
        String stringJ = bundle.getStringJ();
        short stringJKey = (short) (TwisterRandom.seed() ^ 0x2e2e);
        int[] stringJChars = new int["".length()];
        CharCursor stringJCursor = new CharCursor("");
        int stringJLength = 0;
        while (stringJCursor.hasNext()) {
          int code = stringJCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          stringJChars[stringJLength] = strategy.fromCode(strategy.toCode(code) - (stringJKey + stringJLength));
          stringJLength++;
        }
        appendField(builder, 1, new String(stringJChars, 0, stringJLength), stringJ);
        String stringK = bundle.getStringK();
        appendField(builder, 1, SignatureUtil.decodeAlternate("", (short) (Prng.seed() ^ 0xffffe1b7)), stringK);
        if (bundle.hasBoolA()) {
          Boolean boolA = bundle.getBoolA();
          appendField(builder, 1, ByteHelper.decodeAlternate("", (short) (BitHash.seed() ^ 0xffff8a6b)), boolA);
        }
        String stringL = bundle.getStringL();
        short stringLKey = (short) (XorShiftRandom.seed() ^ 0xfffff1eb);
        int[] stringLChars = new int["".length()];
        CharCursor stringLCursor = new CharCursor("");
        int stringLLength = 0;
        while (stringLCursor.hasNext()) {
          int code = stringLCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          stringLChars[stringLLength] = strategy.fromCode(strategy.toCode(code) - (stringLKey + stringLKey + stringLKey + stringLLength));
          stringLLength++;
        }
        appendField(builder, 1, new String(stringLChars, 0, stringLLength), stringL);
        String stringM = bundle.getStringM();
        short stringMKey = (short) (SeedStore.seed() ^ 0xe50);
        int[] stringMChars = new int["".length()];
        CharCursor stringMCursor = new CharCursor("");
        int stringMLength = 0;
        while (stringMCursor.hasNext()) {
          int code = stringMCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          int value = strategy.toCode(code);
          short[] table = KeyTable.KEYS;
          stringMChars[stringMLength] = strategy.fromCode(value - (table[stringMLength % table.length] ^ stringMKey + stringMLength));
          stringMLength++;
        }
        appendField(builder, 1, new String(stringMChars, 0, stringMLength), stringM);
        String stringN = bundle.getStringN();
        short stringNKey = (short) (Entropy.lazyHash() ^ 0xec);
        short stringNStep = (short) (Entropy.lazyHash() ^ 0x22a9);
        int[] stringNChars = new int["".length()];
        CharCursor stringNCursor = new CharCursor("");
        int stringNLength = 0;
        while (stringNCursor.hasNext()) {
          int code = stringNCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          stringNChars[stringNLength] = strategy.fromCode(strategy.toCode(code) - (stringNLength * stringNStep ^ stringNKey));
          stringNLength++;
        }
        appendField(builder, 1, new String(stringNChars, 0, stringNLength), stringN);
        if (bundle.hasIntC()) {
          Integer intC = bundle.getIntC();
          appendField(builder, 1,
              SeedSource.decode("",
                  (short) (SeedStore.seed() ^ 0x679f)), intC);
        }
        if (bundle.hasIntD()) {
          Integer intD = bundle.getIntD();
          appendField(builder, 1, AppUtils.decode("", (short) (BitHash.seed() ^ 0xffffa9d4)),
              intD);
        }
        if (bundle.hasBoolB()) {
          Boolean boolB = bundle.getBoolB();
          short key = (short) (TwisterRandom.seed() ^ 0x48b0);
          short step = (short) (TwisterRandom.seed() ^ 0xae3);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            chars[length] = strategy.fromCode(key + length + strategy.toCode(code) + step);
            length++;
          }
          appendField(builder, 1, new String(chars, 0, length), boolB);
        }
        String stringO = bundle.getStringO();
        short stringOKey = (short) (SeedStore.seed() ^ 0x6b8);
        short stringOStep = (short) (SeedStore.seed() ^ 0x1974);
        int[] stringOChars = new int["".length()];
        CharCursor stringOCursor = new CharCursor("");
        int stringOLength = 0;
        while (stringOCursor.hasNext()) {
          int code = stringOCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          stringOChars[stringOLength] = strategy.fromCode((stringOLength * stringOStep ^ stringOKey) + strategy.toCode(code));
          stringOLength++;
        }
        appendField(builder, 1, new String(stringOChars, 0, stringOLength), stringO);
        // The counter line needs three things: the suppress setting off, the field present, and a
        // non-zero value. A stored 0 is therefore treated like an absent value, unlike the other
        // long fields of the bundle.
        if (!getFeatureFlags().getBooleanDefault(AppSettings.SUPPRESS_COUNTER_FIELD) && bundle.hasLongK() && bundle.getLongK() != 0L) {
          Long longK = bundle.getLongK();
          short key = (short) (PcgRandom.seed() ^ 0x5db5);
          short step = (short) (PcgRandom.seed() ^ 0xe17);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            chars[length] = strategy.fromCode(strategy.toCode(code) - (key + length) + step);
            length++;
          }
          appendField(builder, 1, new String(chars, 0, length), longK);
        }
        if (bundle.hasIntE()) {
          Integer intE = bundle.getIntE();
          appendField(builder, 1,
              ApkSignatures.decodeStepped("", (short) (SeedStore.seed() ^ 0x1f2a),
                  (short) (SeedStore.seed() ^ 0xcad)), intE);
        }
        // This name label is built once per bundle and shared by the payload names and the session
        // event names below, so both kinds of block use the same label text.
        List<PayloadMessage> payloads = bundle.getPayloads();
        short nameKey = (short) (SeedStore.seed() ^ 0x7af7);
        short nameStep = (short) (SeedStore.seed() ^ 0x16b8);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
          int code = nameCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          nameChars[nameLength] = strategy.fromCode(nameKey + nameLength + strategy.toCode(code) - nameStep);
          nameLength++;
        }
        String nameLabel = new String(nameChars, 0, nameLength);
        // Each non-null payload prints its long value, name, string value, timestamp and ratio at
        // indent 2, and appendField puts each line one level deeper still. Unset fields are
        // skipped: ratio starts as null and is filled only when hasRatio is true.
        if (payloads != null) {
          for (PayloadMessage payload : payloads) {
            if (payload != null) {
              appendIndent(builder, 2);
              short titleKey = (short) (XorShiftRandom.seed() ^ 0xffffb5b5);
              int[] titleChars = new int["".length()];
              CharCursor titleCursor = new CharCursor("");
              int titleLength = 0;
              while (titleCursor.hasNext()) {
                int code = titleCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(code);
                titleChars[titleLength] = strategy.fromCode((titleKey ^ titleLength) + strategy.toCode(code));
                titleLength++;
              }
              builder.append(new String(titleChars, 0, titleLength));
              boolean hasLongValue = payload.hasLongValue();
              Double ratio = null;
              Long longValue = hasLongValue ? Long.valueOf(payload.getLongValue()) : null;
              appendField(builder, 2,
                  SeedSource.decodeStepped("",
                      (short) (Entropy.lazyHash() ^ 0x1f5e), (short) (Entropy.lazyHash() ^ 0x20e0)), longValue);
              // Payload names go through formatUserPropertyName, while session names further down
              // go through formatEventName, so the two kinds of name are resolved differently.
              appendField(builder, 2, nameLabel, getNameResolver().formatUserPropertyName(payload.getName()));
              String stringValue = payload.getStringValue();
              appendField(builder, 2, Utils.decodeAlternate("", (short) (XorShiftRandom.seed() ^ 0xffff91f0)), stringValue);
              Long timestamp = payload.hasTimestamp() ? Long.valueOf(payload.getTimestamp()) : null;
              short timestampKey = (short) (XorShiftRandom.seed() ^ 0xfffff619);
              int[] timestampChars = new int["".length()];
              CharCursor timestampCursor = new CharCursor("");
              int timestampLength = 0;
              while (timestampCursor.hasNext()) {
                int code = timestampCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(code);
                timestampChars[timestampLength] = strategy.fromCode(timestampKey + timestampKey + timestampKey + timestampLength + strategy.toCode(code));
                timestampLength++;
              }
              appendField(builder, 2, new String(timestampChars, 0, timestampLength), timestamp);
              if (payload.hasRatio()) {
                ratio = payload.getRatio();
              }
              short ratioKey = (short) (TwisterRandom.seed() ^ 0x1e42);
              short ratioStep = (short) (TwisterRandom.seed() ^ 0x1442);
              int[] ratioChars = new int["".length()];
              CharCursor ratioCursor = new CharCursor("");
              int ratioLength = 0;
              while (ratioCursor.hasNext()) {
                int code = ratioCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(code);
                ratioChars[ratioLength] = strategy.fromCode(strategy.toCode(code) - (ratioKey + ratioLength) - ratioStep);
                ratioLength++;
              }
              appendField(builder, 2, new String(ratioChars, 0, ratioLength), ratio);
              appendIndent(builder, 2);
              builder.append(closing);
            }
          }
        }
        // The bundle's stringD value is read once more here and passed to both filter-state calls
        // of every clause.
        List<FilterClause> clauses = bundle.getFilterClauses();
        String filterTag = bundle.getStringD();
        if (clauses != null) {
          for (FilterClause clause : clauses) {
            if (clause != null) {
              appendIndent(builder, 2);
              builder.append(SignatureUtil.decode("",
                  (short) (TwisterRandom.seed() ^ 0x1a70)));
              if (clause.hasIntValue()) {
                Integer intValue = clause.getIntValue();
                short key = (short) (PcgRandom.seed() ^ 0x1e28);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int code = cursor.next();
                  CodeStrategy strategy = CodeStrategy.forChar(code);
                  int value = strategy.toCode(code);
                  short[] table = KeyTable.KEYS;
                  chars[length] = strategy.fromCode((table[length % table.length] ^ key + key + length) + value);
                  length++;
                }
                appendField(builder, 2, new String(chars, 0, length), intValue);
              }
              if (clause.hasBoolValue()) {
                Boolean boolValue = clause.getBoolValue();
                short key = (short) (SeedStore.seed() ^ 0x6925);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int code = cursor.next();
                  CodeStrategy strategy = CodeStrategy.forChar(code);
                  chars[length] = strategy.fromCode(strategy.toCode(code) - (key ^ length));
                  length++;
                }
                appendField(builder, 2, new String(chars, 0, length), boolValue);
              }
              FilterState firstFilter = clause.getFirstFilter();
              short firstKey = (short) (TwisterRandom.seed() ^ 0x40de);
              int[] firstChars = new int["".length()];
              CharCursor firstCursor = new CharCursor("");
              int firstLength = 0;
              while (firstCursor.hasNext()) {
                int code = firstCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(code);
                firstChars[firstLength] = strategy.fromCode(strategy.toCode(code) - (firstKey + firstKey + firstKey + firstLength));
                firstLength++;
              }
              // The first filter state is always requested and handed over, and appendEventFilter
              // writes nothing if it is null. The second state passes the usual skip-unset gate
              // first. Both calls use a fixed indent of their own, whatever indent is passed here.
              appendEventFilter(builder, 2, new String(firstChars, 0, firstLength), firstFilter, filterTag);
              if (!FeatureFlags14.isFirstEnabled() || !getFeatureFlags().getBooleanDefault(AppSettings.SKIP_UNSET_FIELDS) || clause.hasSecondFilter()) {
                FilterState secondFilter = clause.getSecondFilter();
                short key = (short) (SeedStore.seed() ^ 0x540);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int code = cursor.next();
                  CodeStrategy strategy = CodeStrategy.forChar(code);
                  int value = strategy.toCode(code);
                  short[] table = KeyTable.KEYS;
                  chars[length] = strategy.fromCode(value - (table[length % table.length] ^ key + length));
                  length++;
                }
                appendEventFilter(builder, 2, new String(chars, 0, length), secondFilter, filterTag);
              }
              appendIndent(builder, 2);
              builder.append(closing);
            }
          }
        }
        // Each non-null session event shows its name, its timestamp, previous timestamp and count
        // when present, and its params through appendParamList only when there is at least one.
        List<EventMessage> events = bundle.getSessions();
        if (events != null) {
          for (EventMessage event : events) {
            if (event != null) {
              appendIndent(builder, 2);
              builder.append(StringDecoder.decodeString("", (short) (PcgRandom.seed() ^ 0x4911),
                  (short) (PcgRandom.seed() ^ 0x7c1d)));
              appendField(builder, 2, nameLabel, getNameResolver().formatEventName(event.getName()));
              if (event.hasTimestamp()) {
                Long timestamp = event.getTimestamp();
                appendField(builder, 2,
                    SeedSource.decode("", (short) (BitHash.seed() ^ 0xffffdb78)), timestamp);
              }
              if (event.hasPreviousTimestamp()) {
                Long previousTimestamp = event.getPreviousTimestamp();
                short key = (short) (Prng.seed() ^ 0xffffaaba);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int code = cursor.next();
                  CodeStrategy strategy = CodeStrategy.forChar(code);
                  chars[length] = strategy.fromCode(key + key + length + strategy.toCode(code));
                  length++;
                }
                appendField(builder, 2, new String(chars, 0, length), previousTimestamp);
              }
              if (event.hasCount()) {
                Integer count = event.getCount();
                appendField(builder, 2,
                    SeedSource.decodeMixed("", (short) (SeedStore.seed() ^ 0x7570),
                        (short) (SeedStore.seed() ^ 0x3210)), count);
              }
              if (event.getParamsCount() != 0) {
                appendParamList(builder, 2, event.getParamsList());
              }
              appendIndent(builder, 2);
              builder.append(closing);
            }
          }
        }
        // Closes the bundle block at indent 1. The batch as a whole is closed once, after the
        // loop.
        appendIndent(builder, 1);
        builder.append(closing);
      }
    }
    return builder.append(closing).toString();
  }

  /**
   * Returns a copy of the packed words with the listed bit indexes cleared, and leaves the input
   * list unmodified. A negative index, or one whose word lies past the end, is logged as a warning
   * and skipped rather than growing the list, so bad indexes never fail the call. Repeated indexes
   * are harmless, because clearing an already clear bit changes nothing.
   */
  public final List<Long> clearBits(List<Long> words, List<Integer> indexes) {
    ArrayList<Long> bits = new ArrayList<>(words);
    for (Integer index : indexes) {
      if (index.intValue() < 0) {
        getLogger().getWarnLogDetailed().logWithArg(AppEnvironment.decodeStepped("",
            (short) (BitHash.seed() ^ 0xffffe712), (short) (BitHash.seed() ^ 0xfffffe0f)), index);
        continue;
      }
      int word = index.intValue() / 64;
      if (word >= bits.size()) {
        AccountPresenceChecker warnings = getLogger().getWarnLogDetailed();
        Integer size = bits.size();
        warnings.logWithTwoArgs(StringDecoder.decodeStepped("",
            (short) (SeedStore.seed() ^ 0x70ec), (short) (SeedStore.seed() ^ 0x6487)), index, size);
        continue;
      }
      // index / 64 picks the word and index % 64 the bit. For index 66 the mask ~(1L << 2) is
      // applied to word 1.
      bits.set(word, bits.get(word) & ~(1L << index.intValue() % 64));
    }
    // Drop trailing words that no longer hold any set bit.
    int end = bits.size();
    // Example: words [5, 1] with index 64 cleared become [5, 0] and are trimmed to [5]. Clearing
    // every set bit leaves an empty list. The trimmed list reads the same through isBitSet,
    // because missing words count as zero there.
    while (end > 0 && bits.get(end - 1) == 0L) {
      end--;
    }
    // subList returns a view backed by the local copy rather than an independent list. Since the
    // copy never escapes otherwise, the caller is its only holder.
    return bits.subList(0, end);
  }

  /**
   * Inserts or replaces a param by name. The first existing param with that name is replaced in
   * place, keeping its position; otherwise the new param is appended. A value of an unsupported
   * type, or a Bundle array while either switch is off, still writes a param carrying only the
   * name, which replaces any earlier value.
   */
  public final void setParam(EventMessage.Builder event, String name, Object value) {
    List<ParamMessage> params = event.getParamsList();
    int index = 0;
    while (true) {
      if (index >= params.size()) {
        index = -1;
        break;
      }
      if (name.equals(params.get(index).getName())) {
        break;
      }
      index++;
    }
    ParamMessage.Builder param = ParamMessage.newBuilder().setName(name);
    if (value instanceof Long) {
      param.setIntValue((Long) value);
    } else if (value instanceof String) {
      param.setStringValue((String) value);
    } else if (value instanceof Double) {
      param.setDoubleValue((Double) value);
    } else if (FeatureFlagsEight.isFlagA() && getFeatureFlags().getBooleanDefault(AppSettings.BUNDLE_ARRAY_VALUES) && value instanceof Bundle[]) {
      param.addAllParams(toParams((Bundle[]) value));
    }
    if (index >= 0) {
      event.setParams(index, param);
      return;
    }
    event.addParams(param);
  }

  /**
   * Rejects null up front, then clears all four value slots before setting one. The param
   * therefore never carries two values at once, and a previous value of another type never
   * survives. An unsupported type is logged on the error channel and leaves the param with no
   * value at all, because the clears have already run.
   */
  public final void setParamValue(ParamMessage.Builder param, Object value) {
    Checks.checkNotNull(value);
    param.clearStringValue().clearIntValue().clearDoubleValue().clearParams();
    if (value instanceof String) {
      param.setStringValue((String) value);
      return;
    }
    if (value instanceof Long) {
      param.setIntValue((Long) value);
      return;
    }
    if (value instanceof Double) {
      param.setDoubleValue((Double) value);
      return;
    }
    if (FeatureFlagsEight.isFlagA() && getFeatureFlags().getBooleanDefault(AppSettings.BUNDLE_ARRAY_VALUES) && value instanceof Bundle[]) {
      param.addAllParams(toParams((Bundle[]) value));
      return;
    }
    AccountPresenceChecker errors = getLogger().getChannel2();
    short key = (short) (Entropy.lazyHash() ^ 0x6615);
    short step = (short) (Entropy.lazyHash() ^ 0xa88);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CodeStrategy strategy = CodeStrategy.forChar(code);
      int decoded = strategy.toCode(code);
      short[] table = KeyTable.KEYS;
      chars[length] = strategy.fromCode(decoded - (table[length % table.length] ^ length * step + key));
      length++;
    }
    errors.logWithArg(new String(chars, 0, length), value);
  }

  /**
   * Applies the same clear-then-set rule to a payload, storing a Long as the integer value and a
   * Double as the ratio. There is no Bundle-array branch, so arrays are logged as unsupported and
   * leave the payload without a value.
   */
  public final void setPayloadValue(PayloadMessage.Builder payload, Object value) {
    Checks.checkNotNull(value);
    payload.clearStringValue().clearIntegerValue().clearRatio();
    if (value instanceof String) {
      payload.setStringValue((String) value);
      return;
    }
    if (value instanceof Long) {
      payload.setIntegerValue((Long) value);
      return;
    }
    if (value instanceof Double) {
      payload.setRatio((Double) value);
      return;
    }
    getLogger().getChannel2().logWithArg(ApkSignatures.decodeMixed("",
        (short) (Entropy.lazyHash() ^ 0x2d41), (short) (Entropy.lazyHash() ^ 0x6467)), value);
  }

  /**
   * Writes a param-filter block at the given indent: the boolean value if present, then the name
   * resolved through formatParamName under the skip-unset gate. An optional string-filter
   * sub-block and an optional comparison sub-block follow one level deeper. A closing token at the
   * original indent ends the block. A null filter writes nothing.
   */
  public final void appendParamFilter(StringBuilder builder, int indent, ParamFilter filter) {
    if (filter == null) {
      return;
    }
    appendIndent(builder, indent);
    builder.append(AppUtils.decodeAlternate("", (short) (TwisterRandom.seed() ^ 0x65f8)));
    if (filter.hasBooleanValue()) {
      Boolean booleanValue = filter.getBooleanValue();
      short key = (short) (BitHash.seed() ^ 0xffffde83);
      short step = (short) (BitHash.seed() ^ 0xffffcafb);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        int value = strategy.toCode(code);
        short[] table = KeyTable.KEYS;
        chars[length] = strategy.fromCode((table[length % table.length] ^ key + key + length * step) + value);
        length++;
      }
      appendField(builder, indent, new String(chars, 0, length), booleanValue);
    }
    if (!FeatureFlags14.isFirstEnabled() || !getFeatureFlags().getBooleanDefault(AppSettings.SKIP_UNSET_FIELDS) || filter.hasName()) {
      String name = getNameResolver().formatParamName(filter.getName());
      short key = (short) (BitHash.seed() ^ 0xffff8f67);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        chars[length] = strategy.fromCode(key + length + strategy.toCode(code));
        length++;
      }
      appendField(builder, indent, new String(chars, 0, length), name);
    }
    // The flag is read once into firstEnabled for the string-filter gate, while the later gates
    // call isFirstEnabled again.
    boolean firstEnabled = FeatureFlags14.isFirstEnabled();
    short closingKey = (short) (XorShiftRandom.seed() ^ 0xffffff7f);
    int[] closingChars = new int["".length()];
    CharCursor closingCursor = new CharCursor("");
    int closingLength = 0;
    while (closingCursor.hasNext()) {
      int code = closingCursor.next();
      CodeStrategy strategy = CodeStrategy.forChar(code);
      closingChars[closingLength] = strategy.fromCode(closingKey + closingKey + closingKey + closingLength + strategy.toCode(code));
      closingLength++;
    }
    // This one closing token ends the string-filter entry list, the string-filter sub-block and
    // the whole param-filter block.
    String closing = new String(closingChars, 0, closingLength);
    if (!firstEnabled || !getFeatureFlags().getBooleanDefault(AppSettings.SKIP_UNSET_FIELDS) || filter.hasStringFilter()) {
      int inner = indent + 1;
      zzbj$zzf stringFilter = filter.getStringFilter();
      if (stringFilter != null) {
        appendIndent(builder, inner);
        short titleKey = (short) (ApkUtils.seed() ^ 0xffff92ff);
        short titleStep = (short) (ApkUtils.seed() ^ 0xffffa795);
        int[] titleChars = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
          int code = titleCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          titleChars[titleLength] = strategy.fromCode(strategy.toCode(code) - (titleKey + titleLength) - titleStep);
          titleLength++;
        }
        builder.append(new String(titleChars, 0, titleLength));
        short openKey = (short) (BitHash.seed() ^ 0xffffb128);
        int[] openChars = new int["".length()];
        CharCursor openCursor = new CharCursor("");
        int openLength = 0;
        while (openCursor.hasNext()) {
          int code = openCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          openChars[openLength] = strategy.fromCode(strategy.toCode(code) - (openKey + openLength));
          openLength++;
        }
        builder.append(new String(openChars, 0, openLength));
        // Inside the string filter, the name() of E()'s result is printed only when D() is true.
        // G() is printed under the skip-unset rule keyed on F(), I() only when H() is true, and
        // the entries of J() only when K() is greater than zero.
        if (stringFilter.D()) {
          String matchType = stringFilter.E().name();
          appendField(builder, inner, SignatureUtil.decodeAlternate("", (short) (PcgRandom.seed() ^ 0xdad)), matchType);
        }
        if (!FeatureFlags14.isFirstEnabled() || !getFeatureFlags().getBooleanDefault(AppSettings.SKIP_UNSET_FIELDS) || stringFilter.F()) {
          String value = stringFilter.G();
          appendField(builder, inner, ByteHelper.decodeAlternate("", (short) (Prng.seed() ^ 0xffffada2)), value);
        }
        if (stringFilter.H()) {
          Boolean flag = stringFilter.I();
          short key = (short) (SeedStore.seed() ^ 0x6c00);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            chars[length] = strategy.fromCode(strategy.toCode(code) - (key + key + key + length));
            length++;
          }
          appendField(builder, inner, new String(chars, 0, length), flag);
        }
        // List entries sit one level deeper (inner + 2) than the list heading (inner + 1), and
        // each is followed by its own terminator. The list then closes with the shared closing
        // token, with no indent before it.
        if (stringFilter.K() > 0) {
          appendIndent(builder, inner + 1);
          builder.append(Utils.decode("",
              (short) (SeedStore.seed() ^ 0x52a3)));
          for (String entry : stringFilter.J()) {
            appendIndent(builder, inner + 2);
            builder.append(entry);
            builder.append(StringDecoder.decodeString("", (short) (BitHash.seed() ^ 0xffff86d5),
                (short) (BitHash.seed() ^ 0xfffffee9)));
          }
          builder.append(closing);
        }
        appendIndent(builder, inner);
        builder.append(closing);
      }
    }
    // The comparison sub-block uses the same skip-unset gate and is written one level deeper than
    // the param filter, under a label built here.
    if (!FeatureFlags14.isFirstEnabled() || !getFeatureFlags().getBooleanDefault(AppSettings.SKIP_UNSET_FIELDS) || filter.hasComparisonFilter()) {
      int inner = indent + 1;
      zzbj$zzd comparisonFilter = filter.getComparisonFilter();
      short key = (short) (Prng.seed() ^ 0xfffff0ce);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        chars[length] = strategy.fromCode(strategy.toCode(code) - (key + key + length));
        length++;
      }
      appendComparisonFilter(builder, inner, new String(chars, 0, length), comparisonFilter);
    }
    appendIndent(builder, indent);
    builder.append(closing);
  }

  /**
   * Writes a comparison-filter block under the caller's label; a null filter writes nothing. The
   * comparison type (the name() of E()'s result) appears only when D() is true, and G() only when
   * F() is true. The three string values from I(), K() and M() follow the skip-unset rule keyed on
   * H(), J() and L(). Field lines land at indent + 1, and the closing token at the caller's
   * indent.
   */
  public final void appendComparisonFilter(StringBuilder builder, int indent, String label, zzbj$zzd filter) {
    if (filter == null) {
      return;
    }
    appendIndent(builder, indent);
    builder.append(label);
    builder.append(AppUtils.decode("", (short) (ApkUtils.seed() ^ 0xffffc677)));
    if (filter.D()) {
      String comparisonType = filter.E().name();
      short key = (short) (Prng.seed() ^ 0xffffb937);
      short step = (short) (Prng.seed() ^ 0xffffd415);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        chars[length] = strategy.fromCode(key + length + strategy.toCode(code) + step);
        length++;
      }
      appendField(builder, indent, new String(chars, 0, length), comparisonType);
    }
    if (filter.F()) {
      Boolean flag = filter.G();
      appendField(builder, indent,
          AppEnvironment.decodeStepped("", (short) (PcgRandom.seed() ^ 0x3403),
              (short) (PcgRandom.seed() ^ 0x731c)), flag);
    }
    if (!FeatureFlags14.isFirstEnabled() || !getFeatureFlags().getBooleanDefault(AppSettings.SKIP_UNSET_FIELDS) || filter.H()) {
      String value = filter.I();
      appendField(builder, indent,
          StringDecoder.decodeStepped("",
              (short) (XorShiftRandom.seed() ^ 0xffffc23d), (short) (XorShiftRandom.seed() ^ 0xffff8f27)), value);
    }
    if (!FeatureFlags14.isFirstEnabled() || !getFeatureFlags().getBooleanDefault(AppSettings.SKIP_UNSET_FIELDS) || filter.J()) {
      String value = filter.K();
      appendField(builder, indent,
          ApkSignatures.decodeStepped("", (short) (TwisterRandom.seed() ^ 0x5990),
              (short) (TwisterRandom.seed() ^ 0x43d)), value);
    }
    if (!FeatureFlags14.isFirstEnabled() || !getFeatureFlags().getBooleanDefault(AppSettings.SKIP_UNSET_FIELDS) || filter.L()) {
      String value = filter.M();
      appendField(builder, indent,
          ApkSignatures.decodeMixed("", (short) (SeedStore.seed() ^ 0x616e),
              (short) (SeedStore.seed() ^ 0x4219)), value);
    }
    appendIndent(builder, indent);
    short closingKey = (short) (Prng.seed() ^ 0xffff93b6);
    int[] closingChars = new int["".length()];
    CharCursor closingCursor = new CharCursor("");
    int closingLength = 0;
    while (closingCursor.hasNext()) {
      int code = closingCursor.next();
      CodeStrategy strategy = CodeStrategy.forChar(code);
      closingChars[closingLength] = strategy.fromCode((closingKey ^ closingLength) + strategy.toCode(code));
      closingLength++;
    }
    builder.append(new String(closingChars, 0, closingLength));
  }

  /**
   * Writes each non-null param as its own block one level below indent. With the nested setting
   * on, each field prints only when present, and nested params recurse one level deeper, so a
   * group built by toParams shows its entries inside the outer param. With it off, name and string
   * value are always passed and nested params are not shown. A null list writes nothing.
   */
  public final void appendParamList(StringBuilder builder, int indent, List<ParamMessage> params) {
    if (params == null) {
      return;
    }
    int inner = indent + 1;
    for (ParamMessage param : params) {
      if (param != null) {
        appendIndent(builder, inner);
        builder.append(SeedSource.decodeStepped("", (short) (SeedStore.seed() ^ 0x5087),
            (short) (SeedStore.seed() ^ 0x72f6)));
        // The flag and the four labels are computed again for every param in the list, not once
        // per call.
        boolean nestedEnabled = FeatureFlagsEight.isFlagA();
        short doubleKey = (short) (Entropy.lazyHash() ^ 0x751f);
        int[] doubleChars = new int["".length()];
        CharCursor doubleCursor = new CharCursor("");
        int doubleLength = 0;
        while (doubleCursor.hasNext()) {
          int code = doubleCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          doubleChars[doubleLength] = strategy.fromCode(doubleKey + doubleLength + strategy.toCode(code));
          doubleLength++;
        }
        String doubleLabel = new String(doubleChars, 0, doubleLength);
        String intLabel = AppEnvironment.decode("", (short) (BitHash.seed() ^ 0xffffb203));
        short stringKey = (short) (BitHash.seed() ^ 0xffffd267);
        short stringStep = (short) (BitHash.seed() ^ 0xffff9494);
        int[] stringChars = new int["".length()];
        CharCursor stringCursor = new CharCursor("");
        int stringLength = 0;
        while (stringCursor.hasNext()) {
          int code = stringCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          stringChars[stringLength] = strategy.fromCode(strategy.toCode(code) - (stringKey + stringLength) - stringStep);
          stringLength++;
        }
        String stringLabel = new String(stringChars, 0, stringLength);
        String nameLabel = SignatureUtil.decode("", (short) (ApkUtils.seed() ^ 0xffffa011));
        Double doubleValue = null;
        if (nestedEnabled && getFeatureFlags().getBooleanDefault(AppSettings.NESTED_PARAM_LOGGING)) {
          // hasName is checked so an unset name prints no line and formatParamName runs only for
          // names that are present. The else branch below resolves the name unconditionally.
          appendField(builder, inner, nameLabel, param.hasName() ? getNameResolver().formatParamName(param.getName()) : null);
          appendField(builder, inner, stringLabel, param.hasStringValue() ? param.getStringValue() : null);
          appendField(builder, inner, intLabel, param.hasIntValue() ? Long.valueOf(param.getIntValue()) : null);
          if (param.hasDoubleValue()) {
            doubleValue = param.getDoubleValue();
          }
          appendField(builder, inner, doubleLabel, doubleValue);
          if (param.getParamsCount() > 0) {
            // Recursion has no depth limit of its own; it ends when a param has no nested params.
            // Each level adds one to the indent.
            appendParamList(builder, inner, param.getParamsList());
          }
        } else {
          appendField(builder, inner, nameLabel, getNameResolver().formatParamName(param.getName()));
          appendField(builder, inner, stringLabel, param.getStringValue());
          appendField(builder, inner, intLabel, param.hasIntValue() ? Long.valueOf(param.getIntValue()) : null);
          if (param.hasDoubleValue()) {
            doubleValue = param.getDoubleValue();
          }
          appendField(builder, inner, doubleLabel, doubleValue);
        }
        appendIndent(builder, inner);
        short closingKey = (short) (SeedStore.seed() ^ 0x2125);
        int[] closingChars = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingLength = 0;
        while (closingCursor.hasNext()) {
          int code = closingCursor.next();
          CodeStrategy strategy = CodeStrategy.forChar(code);
          int value = strategy.toCode(code);
          short[] table = KeyTable.KEYS;
          closingChars[closingLength] = strategy.fromCode((table[closingLength % table.length] ^ closingKey + closingKey + closingLength) + value);
          closingLength++;
        }
        builder.append(new String(closingChars, 0, closingLength));
      }
    }
  }

  /**
   * Treats a zero timestamp or a non-positive window as already expired, so callers need no
   * separate check for those cases. Otherwise it compares the absolute distance from the clock's
   * current time, so timestamps in the future count too. Example: now 10000, timestamp 4000,
   * window 5000 gives 6000 > 5000, expired; with window 6000 it is not expired, because the
   * comparison is strict.
   */
  public final boolean hasExpired(long timestamp, long window) {
    return timestamp == 0L || window <= 0L || Math.abs(getClock().currentTimeMillis() - timestamp) > window;
  }

  /**
   * Both arguments must be non-null; the event argument is only checked, never read. The result is
   * true exactly when at least one of the app argument's fields c and s is non-empty, whichever
   * branch runs. The switches only decide whether getScheduler() is called on the path where both
   * are empty, and its return value is discarded.
   */
  public final boolean hasAppId(zzan event, zzm app) {
    Checks.checkNotNull(event);
    Checks.checkNotNull(app);
    boolean enabled = FeatureFlagsFour.isFlagA();
    boolean result = false;
    if (enabled && getFeatureFlags().getBooleanDefault(AppSettings.QUIET_APP_ID_CHECK)) {
      if (!TextUtils.isEmpty(app.c) || !TextUtils.isEmpty(app.s)) {
        result = true;
      }
    } else if (TextUtils.isEmpty(app.c) && TextUtils.isEmpty(app.s)) {
      getScheduler();
    } else {
      result = true;
    }
    return result;
  }

  /**
   * Returns the value of the first param with this name, tried in the order string, integer,
   * double, so a param with several slots set reports only the first of these. When both switches
   * allow it, nested groups are rebuilt into a Bundle array, the reverse of toParams, using the
   * same order for each field. A missing param, or a param with no usable value, gives null.
   */
  public final Object getParamValue(EventMessage event, String name) {
    ParamMessage param = findParam(event, name);
    if (param != null) {
      if (param.hasStringValue()) {
        return param.getStringValue();
      }
      if (param.hasIntValue()) {
        return param.getIntValue();
      }
      if (param.hasDoubleValue()) {
        return param.getDoubleValue();
      }
      if (FeatureFlagsEight.isFlagA() && getFeatureFlags().getBooleanDefault(AppSettings.BUNDLE_ARRAY_VALUES) && param.getParamsCount() > 0) {
        List<ParamMessage> entries = param.getParamsList();
        List<Bundle> bundles = new ArrayList<>();
        for (ParamMessage entry : entries) {
          if (entry != null) {
            Bundle bundle = new Bundle();
            for (ParamMessage field : entry.getParamsList()) {
              if (field.hasStringValue()) {
                bundle.putString(field.getName(), field.getStringValue());
                continue;
              }
              if (field.hasIntValue()) {
                bundle.putLong(field.getName(), field.getIntValue());
                continue;
              }
              if (field.hasDoubleValue()) {
                bundle.putDouble(field.getName(), field.getDoubleValue());
              }
            }
            // Empty groups are dropped, so the array can be shorter than the stored list. It is an
            // empty array, not null, when every group turns out empty.
            if (!bundle.isEmpty()) {
              bundles.add(bundle);
            }
          }
        }
        return bundles.toArray(new Bundle[bundles.size()]);
      }
    }
    return null;
  }

  /**
   * Inflates a whole gzip stream into memory, 1024 bytes at a time. read returns -1 at the end of
   * the stream, which the <= 0 test catches; it returns 0 only for a zero-length buffer, which
   * never happens here. An IOException, such as one for input that is not valid gzip, is logged on
   * the error channel and rethrown unchecked through sneakyThrow.
   */
  public final byte[] gunzip(byte[] bytes) {
    try {
      ByteArrayInputStream input = new ByteArrayInputStream(bytes);
      GZIPInputStream gzipInput = new GZIPInputStream(input);
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      while (true) {
        int read = gzipInput.read(buffer);
        if (read <= 0) {
          break;
        }
        output.write(buffer, 0, read);
      }
      gzipInput.close();
      input.close();
      return output.toByteArray();
    } catch (IOException e) {
      getLogger().getChannel2().logWithArg(ByteHelper.decodeAlternate("",
          (short) (Entropy.lazyHash() ^ 0xbe)), e);
      throw sneakyThrow(e);
    }
  }

  /**
   * Compresses the whole array in memory. close must run before toByteArray, because closing the
   * GZIPOutputStream finishes the deflater and writes the gzip trailer; reading the buffer earlier
   * would return an incomplete stream. Errors are logged and rethrown unchecked, as in gunzip.
   */
  public final byte[] gzip(byte[] bytes) {
    try {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      GZIPOutputStream gzipOutput = new GZIPOutputStream(output);
      gzipOutput.write(bytes);
      gzipOutput.close();
      output.close();
      return output.toByteArray();
    } catch (IOException e) {
      getLogger().getChannel2().logWithArg(ByteHelper.decode("",
          (short) (Entropy.lazyHash() ^ 0x41b1)), e);
      throw sneakyThrow(e);
    }
  }

  /**
   * Collects integer ids parsed from the values of override entries whose keys start with a prefix
   * built by Utils.decode. The result is null, never an empty list, both when there are no
   * overrides and when no entry yields an id. Zero is skipped, negative numbers are kept, and an
   * unparsable value is logged and the scan goes on. With a maximum of 3, the third id is added, a
   * warning with size 3 is logged, and the remaining entries are ignored.
   */
  public final List<Integer> getFilterIds() {
    Map<String, String> overrides = AppSettings.readOverrides(host.getContext());
    if (overrides == null || overrides.size() == 0) {
      return null;
    }
    List<Integer> ids = new ArrayList<>();
    int maxIds = AppSettings.MAX_FILTER_IDS.get(null).intValue();
    for (Map.Entry<String, String> entry : overrides.entrySet()) {
      // The prefix is rebuilt for every entry. Ids appear in the map's iteration order, and equal
      // values under different keys are kept as repeats.
      if (entry.getKey().startsWith(Utils.decode("", (short) (SeedStore.seed() ^ 0x691f)))) {
        try {
          int id = Integer.parseInt(entry.getValue());
          if (id != 0) {
            ids.add(Integer.valueOf(id));
            if (ids.size() >= maxIds) {
              AccountPresenceChecker warnings = getLogger().getWarnLogDetailed();
              String message = StringDecoder.decodeString("",
                  (short) (Prng.seed() ^ 0xffff8e9e), (short) (Prng.seed() ^ 0xffffa093));
              warnings.logWithArg(message, ids.size());
              break;
            }
          }
        } catch (NumberFormatException e) {
          AccountPresenceChecker warnings = getLogger().getWarnLogDetailed();
          short key = (short) (SeedStore.seed() ^ 0x1137);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            chars[length] = strategy.fromCode(strategy.toCode(code) - (key + key + length));
            length++;
          }
          warnings.logWithArg(new String(chars, 0, length), e);
        }
      }
    }
    if (ids.size() == 0) {
      return null;
    }
    return ids;
  }

  /**
   * Hashes the bytes with the digest returned by MeasurementUtils.getSha1Digest and folds the
   * result into a long through bytesToLong. getHashing().onStop() runs first on every call. When
   * no digest is available, the failure is logged and 0 is returned, which callers cannot tell
   * apart from a real result of 0. Null input is rejected by checkNotNull.
   */
  public final long digestToLong(byte[] bytes) {
    Checks.checkNotNull(bytes);
    getHashing().onStop();
    MessageDigest digest = MeasurementUtils.getSha1Digest();
    if (digest == null) {
      AccountPresenceChecker errors = getLogger().getChannel2();
      short key = (short) (Entropy.lazyHash() ^ 0x5bc6);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        chars[length] = strategy.fromCode(key + key + length + strategy.toCode(code));
        length++;
      }
      errors.log(new String(chars, 0, length));
      return 0L;
    }
    return MeasurementUtils.bytesToLong(digest.digest(bytes));
  }

  /**
   * Rebuilds a Parcelable from bytes in Parcel.marshall form. The bytes are loaded into a pooled
   * Parcel, and its position is reset to 0 because unmarshall leaves it at the end of the data;
   * the creator then reads from the start. Null input and a SafeParcelReader.ParseException both
   * return null, the latter after a log line; other exceptions propagate. The finally block
   * recycles the parcel on every path.
   */
  public final <T extends Parcelable> T unmarshal(byte[] bytes, Parcelable.Creator<T> creator) {
    if (bytes == null) {
      return null;
    }
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      return creator.createFromParcel(parcel);
    } catch (SafeParcelReader.ParseException e) {
      AccountPresenceChecker errors = getLogger().getChannel2();
      short key = (short) (Entropy.lazyHash() ^ 0x93b);
      short step = (short) (Entropy.lazyHash() ^ 0xca4);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(code);
        chars[length] = strategy.fromCode(key + length + strategy.toCode(code) + step);
        length++;
      }
      errors.log(new String(chars, 0, length));
      return null;
    } finally {
      parcel.recycle();
    }
  }

  /**
   * This and the following getters and lifecycle overrides forward unchanged to AbstractStore. The
   * fixed cases in dispatch call the superclass directly and therefore reach the same members.
   */
  @Override
  public final void initialize() {
    super.initialize();
  }

  @Override
  public final void release() {
    super.release();
  }

  @Override
  public final void start() {
    super.start();
  }

  @Override
  public final void stop() {
    super.stop();
  }

  @Override
  public final ActivityHelper getScheduler() {
    return super.getScheduler();
  }

  @Override
  public final AnalyticsHelper getAnalyticsHelper() {
    return super.getAnalyticsHelper();
  }

  @Override
  public final MeasurementLogFormatter getNameResolver() {
    return super.getNameResolver();
  }

  @Override
  public final MeasurementUtils getHashing() {
    return super.getHashing();
  }

  @Override
  public final MeasurementPreferences getBatchManager() {
    return super.getBatchManager();
  }

  @Override
  public final SerialTaskExecutor getConfigStore() {
    return super.getConfigStore();
  }

  @Override
  public final TimeSource getClock() {
    return super.getClock();
  }

  @Override
  public final ConfigCache getFeatureFlags() {
    return super.getFeatureFlags();
  }

  @Override
  public final AndroidLogger getLogger() {
    return super.getLogger();
  }

  @Override
  public final Context getContext() {
    return super.getContext();
  }

  @Override
  public final AppAudienceEvaluator getAppComponent() {
    return super.getAppComponent();
  }

  @Override
  public final MeasurementLogPrinter getPrinter() {
    return super.getPrinter();
  }

  // Routes indexed calls to the matching member; unknown indices go to the superclass.
  @Override
  public Object dispatch(int code, Object... args) {
    // The code is reduced modulo a value mixed from a constant and Entropy.lazyHash(), and only
    // the reduced index is used afterwards, including when it goes to super.dispatch. Java's %
    // keeps the sign of the dividend, so a negative code yields an index of zero or below, which
    // no case matches and which falls to the default branch.
    int index = code % (0x5eca1f1a ^ Entropy.lazyHash());
    switch (index) {
      // Arguments are cast without checks, so a wrong type or too few arguments throws
      // ClassCastException or ArrayIndexOutOfBoundsException. Cases for void members return null
      // after the call.
      case 1:
        return formatEventFilter((EventFilter) args[0]);
      case 2:
        return formatPropertyFilter((PropertyFilter) args[0]);
      case 3:
        return formatBatch((BatchMessage) args[0]);
      case 4:
        return clearBits((List<Long>) args[0], (List<Integer>) args[1]);
      case 5:
        setParam((EventMessage.Builder) args[0], (String) args[1], args[2]);
        return null;
      case 6:
        setParamValue((ParamMessage.Builder) args[0], args[1]);
        return null;
      case 7:
        setPayloadValue((PayloadMessage.Builder) args[0], args[1]);
        return null;
      case 8:
        appendParamFilter((StringBuilder) args[0], (Integer) args[1], (ParamFilter) args[2]);
        return null;
      case 9:
        appendComparisonFilter((StringBuilder) args[0], (Integer) args[1], (String) args[2], (zzbj$zzd) args[3]);
        return null;
      case 10:
        appendParamList((StringBuilder) args[0], (Integer) args[1], (List<ParamMessage>) args[2]);
        return null;
      // The boxed Long arguments are unboxed for hasExpired, as the Integer indents are for cases
      // 8 to 10, so a null argument in any of them throws NullPointerException.
      case 11:
        return hasExpired((Long) args[0], (Long) args[1]);
      case 12:
        return hasAppId((zzan) args[0], (zzm) args[1]);
      case 13:
        return getParamValue((EventMessage) args[0], (String) args[1]);
      case 14:
        return gunzip((byte[]) args[0]);
      case 15:
        return gzip((byte[]) args[0]);
      case 16:
        return getFilterIds();
      case 17:
        return digestToLong((byte[]) args[0]);
      case 18:
        return unmarshal((byte[]) args[0], (Parcelable.Creator) args[1]);
      // Case 22 returns Boolean false directly, without calling any member.
      case 22:
        return false;
      // The cases from 59 onward call the AbstractStore members directly instead of this class's
      // forwarding overrides. The results are the same, because the overrides only delegate.
      case 59:
        return super.getAppComponent();
      case 60:
        return super.getPrinter();
      case 61:
        super.initialize();
        return null;
      case 62:
        super.release();
        return null;
      case 63:
        super.start();
        return null;
      case 64:
        super.stop();
        return null;
      case 65:
        return super.getAnalyticsHelper();
      case 66:
        return super.getNameResolver();
      case 67:
        return super.getHashing();
      case 68:
        return super.getBatchManager();
      case 69:
        return super.getFeatureFlags();
      case 70:
        return super.getEventStore();
      case 71:
        return super.getUserStore();
      case 829:
        return super.getScheduler();
      case 1405:
        return super.getConfigStore();
      case 1421:
        return super.getClock();
      case 1491:
        return super.getLogger();
      case 1514:
        return super.getContext();
      // Any other index, including zero and negative ones, is passed on to the superclass already
      // reduced.
      default:
        return super.dispatch(index, args);
    }
  }

  @Override
  public final DatabaseStore getEventStore() {
    return super.getEventStore();
  }

  @Override
  public final MeasurementConfigStore getUserStore() {
    return super.getUserStore();
  }

  /**
   * Reports false on every call, independent of flags or state.
   */
  @Override
  public final boolean isEnabled() {
    return false;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Callers let T be inferred as RuntimeException, so no throws clause is forced on them. The
    // cast is unchecked and erased, so the original throwable is thrown unchanged and the caller's
    // own throw is never reached.
    throw (T) thrown;
  }
}
