/*
 * A script value that holds a sparse array of values keyed by integer index, plus a separate
 * sorted map of string-named properties. Every public method, and the public invoke, passes an
 * integer op code and positional arguments to one private dispatch switch. The switch reduces the
 * code by a seed-derived modulus to pick a case, and cases reach each other back through invoke.
 * Indexed edits shift later entries on insert and delete, length is the highest index plus one,
 * and missing entries read as Value.NONE. The comparison, hashing, joining and copying cases look
 * only at the indexed elements. Named method calls go either to Builtins or to FunctionEvaluator.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.ZipUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Value holding indexed elements and named properties, both kept in TreeMaps.
 */
public final class ElementMap implements Iterable<Value>, Value, FontCache {
  /**
   * Sparse indexed storage: gaps are allowed, and the TreeMap ordering makes firstKey and lastKey
   * the lowest and highest index. Because of the gaps, the count in case 6 and the length in case
   * 5 can differ: with only key 4 present, case 6 gives 1 and case 5 gives 5.
   */
  public final SortedMap<Integer, Value> elements = new TreeMap<>();
  /**
   * String-keyed properties, kept apart from the indexed elements and sorted by natural String
   * order. Case 1433 iterates the indexed keys first and then these keys.
   */
  public final Map<String, Value> namedElements = new TreeMap<>();

  /**
   * Both maps are already created by their field initializers, so a new instance starts with no
   * elements and no named properties.
   */
  public ElementMap() {}

  /**
   * Central switch that backs every public method. Arguments arrive positionally in args and are
   * cast to the types each case expects. The returned Object is cast back by the caller, so a case
   * has to return the type its caller unboxes.
   */
  private Object dispatch(final int op, final Object... args) {
    // The divisor depends on FastRandomSource.getSeed(), so which case an op code reaches depends
    // on that seed. A divisor of zero would throw ArithmeticException. A remainder that matches no
    // case falls through to return null, and the callers that unbox Boolean or Integer would then
    // throw NullPointerException.
    switch (op % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 1: {
        // removes the element at index and shifts the following ones down
        final int index = (int) args[0];
        // On an empty map, lastKey throws NoSuchElementException before the range check runs.
        int lastKey = elements.lastKey();
        if (index > lastKey || index < 0)
          return null;
        elements.remove(index);
        // After the highest entry is removed, NONE is placed one slot lower if that slot is empty,
        // so the length drops by exactly one. Example: keys {0,3}, remove 3, NONE goes in at 2,
        // and the length goes from 4 to 3.
        if (index == lastKey) {
          if (!elements.containsKey(index - 1) && index - 1 >= 0)
            elements.put(index - 1, Value.NONE);
          return null;
        }
        // The loop moves each present key above index down by one and skips absent keys, so gaps
        // move down with the data. lastKey is re-read on each pass, and it shrinks once the top
        // entry moves. Example: keys {0,1,2,4}, remove 1, gives {0,1,3}.
        for (int i = index + 1; i <= elements.lastKey(); i++) {
          Value entry = elements.get(i);
          if (entry != null) {
            elements.put(i - 1, entry);
            elements.remove(i);
          }
        }
        return null;
      }
      case 10: {
        // Only indexed elements are cleared; named properties stay as they are.
        elements.clear();
        return null;
      }
      case 4: {
        // This is a live keySet iterator in ascending index order, so removing through it removes
        // entries from elements.
        return elements.keySet().iterator();
      }
      case 8: {
        final int index = (int) args[0];
        final Value value = (Value) args[1];
        // Indexes above 32468 are rejected with IllegalStateException. Negative indexes raise
        // IndexOutOfBoundsException with the index appended, and a null value removes the entry
        // instead of storing it.
        if (index > 32468) {
          short p1 = (short) (RandomMixer.nextRandomInt() ^ 0x6019);
          short p2 = (short) (RandomMixer.nextRandomInt() ^ 0x64F3);
          // The message is built one output char per input char: each char from the CharStream
          // goes through the Codec chosen for it and is mixed with two salts and a KeyTable entry.
          int[] chars1 = new int["".length()];
          int pos1 = 0;
          CharStream r1 = new CharStream("");
          while (r1.hasNext()) {
            int tmp_ch = r1.nextChar();
            Codec codec = Codec.select(tmp_ch);
            int charbyte = codec.decode(tmp_ch);
            short[] keys1 = KeyTable.keys;
            chars1[pos1] = codec.encode((keys1[pos1 % keys1.length] ^ p1 + p1 + pos1 * p2) + charbyte);
            pos1++;
          }
          String str = new String(chars1, 0, pos1);
          throw new IllegalStateException(str);
        } else if (index >= 0) {
          if (value == null) {
            elements.remove(index);
          } else {
            elements.put(index, value);
          }
          return null;
        } else {
          String str = new StringBuilder(32)
              .append(SecurityUtils.decodeWithKeys(
                  "",
                  (short) (SeedGenerator.currentSeed() ^ 0x5DA9),
                  (short) (SeedGenerator.currentSeed() ^ 0x3C14)
              ))
              .append(index)
              .toString();
          throw new IndexOutOfBoundsException(str);
        }
      }
      case 11: {
        // inserts at index, shifting the following elements up
        final int index = (int) args[0];
        final Value value = (Value) args[1];
        if (index >= 0) {
          // Shifting happens only when index is below the int that invoke returns for this op
          // code. Otherwise the value is simply stored, which may leave gaps below it.
          if (index < (int) invoke(214541)) {
            int lastKey = elements.lastKey();
            // The walk goes downward from the highest key so that each entry moves into a slot
            // already vacated; an upward walk would overwrite the next entry. Example: keys
            // {0,1,2}, insert at 1, moves 2 to 3 and 1 to 2, then stores at 1.
            for (int i = lastKey; i >= index; --i) {
              Integer key = Integer.valueOf(i);
              Value entry = elements.get(key);
              if (entry != null) {
                // Moves go through setAt instead of writing to the map directly, so shifted
                // entries pass the same store logic as any other write.
                setAt(i + 1, entry);
                elements.remove(key);
              }
            }
            setAt(index, value);
          } else {
            setAt(index, value);
          }
        } else {
          // Negative insert positions raise IllegalArgumentException, with the index appended to a
          // built message.
          StringBuilder sb = new StringBuilder(32);
          short salt1 = (short) (SeedGenerator.currentSeed() ^ 0x4CAA);
          short salt2 = (short) (SeedGenerator.currentSeed() ^ 0x4D36);
          int[] chars = new int["".length()];
          int pos = 0;
          CharStream r = new CharStream("");
          while (r.hasNext()) {
            int tmp_ch = r.nextChar();
            Codec codec = Codec.select(tmp_ch);
            chars[pos] = codec.encode(codec.decode(tmp_ch) - (pos * salt2 ^ salt1));
            pos++;
          }
          String msg = sb.append(new String(chars, 0, pos)).append(index).toString();
          throw new IllegalArgumentException(msg);
        }
        return null;
      }
      case 9: {
        final int index = (int) args[0];
        // An index outside 0..lastKey throws; inside that range, gaps return false because
        // containsKey is checked. An empty map throws NoSuchElementException from lastKey.
        if (index < 0 || index > elements.lastKey()) {
          StringBuilder sb = new StringBuilder(32);
          short salt = (short) (RandomMixer.nextRandomInt() ^ 0x2FD5);
          int[] chars = new int["".length()];
          int pos = 0;
          CharStream r = new CharStream("");
          while (r.hasNext()) {
            int tmp_ch = r.nextChar();
            Codec codec = Codec.select(tmp_ch);
            chars[pos] = codec.encode(codec.decode(tmp_ch) - (salt ^ pos));
            pos++;
          }
          final String called = sb.append(new String(chars, 0, pos)).append(index).toString();
          throw new IndexOutOfBoundsException(called);
        } else {
          return elements.containsKey(index);
        }
      }
      case 7: {
        final int index = (int) args[0];
        // The upper bound comes from another op through invoke; negative indexes are not rejected
        // here and go on to the presence check.
        if (index >= (int) invoke(206879)) {
          short salt = (short) (RandomSource2.nextInt2() ^ 0xFFFFB7D9);
          int[] chars = new int["".length()];
          int pos = 0;
          CharStream r = new CharStream("");
          while (r.hasNext()) {
            int tmp_ch = r.nextChar();
            Codec codec = Codec.select(tmp_ch);
            chars[pos] = codec.encode(salt + pos + codec.decode(tmp_ch));
            pos++;
          }
          throw new IndexOutOfBoundsException(new String(chars, 0, pos));
        } else {
          // Absent indexes and gaps both yield Value.NONE, so this case never returns null.
          if ((boolean) invoke(148141, index)) {
            Value result = elements.get(index);
            if (result != null)
              return result;
          }
          return Value.NONE;
        }
      }
      case 3: {
        // The list capacity comes from one op, while the loop bound is re-evaluated on every pass
        // through another op. Each item is fetched by index through a third op.
        int size = (int) invoke(81733);
        var randomElements = new ArrayList<Value>(size);
        for (int i = 0; i < (int) invoke(183893); i++) {
          Value result = (Value) (invoke(224759, i));
          randomElements.add(result);
        }
        return randomElements;
      }
      case 6: {
        var result = elements.size();
        return result;
      }
      case 5: {
        // Length is highest index plus one, or 0 when empty, whatever gaps lie below the highest
        // index.
        var result = elements.isEmpty() ? 0 : elements.lastKey() + 1;
        return result;
      }
      case 1583: {
        final String key = (String) args[0];
        final Value value = (Value) args[1];
        // A null value removes the property, so a name can never map to null.
        if (value == null) {
          namedElements.remove(key);
        } else {
          namedElements.put(key, value);
        }
        return null;
      }
      case 1654: {
        final String key = (String) args[0];
        // One fixed name is reported present even when it is absent from namedElements; any other
        // key is checked against the map.
        return ByteUtils.decodeMasked("", (short) (FastRandomSource.getSeed() ^ 0xFFFFB61E)).equals(
            key) || namedElements.containsKey(key);
      }
      case 2411: {
        short salt1 = (short) (RandomSource.nextInt() ^ 0xFFFFBCA0);
        short salt2 = (short) (RandomSource.nextInt() ^ 0xFFFFE0E6);
        int[] chars = new int["".length()];
        int pos = 0;
        CharStream r = new CharStream("");
        while (r.hasNext()) {
          int ch0 = r.nextChar();
          Codec codec = Codec.select(ch0);
          chars[pos] = codec.encode((pos * salt2 ^ salt1) + codec.decode(ch0));
          pos++;
        }
        final String str = new String(chars, 0, pos);

        // The built string is handed to another op, whose String result is returned unchanged.
        return (String) invoke(99608, str);
      }
      case 2: {
        // joins the string forms of the elements with the given separator
        String separator = (String) args[0];
        // A null separator is treated as an empty one.
        if (separator == null) {
          separator = "";
        }
        StringBuilder sb = new StringBuilder();
        if (!elements.isEmpty()) {
          // The loop bound is re-read on every pass through invoke, and each element is fetched by
          // index through another op instead of from the map directly.
          for (int i = 0; i < (int) invoke(150691); i++) {
            Value element = (Value) (invoke(35763, i));
            // Every element is preceded by the separator, and the leading one is deleted
            // afterwards. ScriptValue and PlaceholderElement items add no text but still get their
            // separator: "a", a script, "b" joined with "," traces ",a" then ",a," then ",a,,b",
            // and the delete gives "a,,b".
            sb.append(separator);
            if (!(element instanceof ScriptValue)
                && !(element instanceof PlaceholderElement)) {
              sb.append(((String) element.invoke(199563)));
            }
          }
          sb.delete(0, separator.length());
        }
        return sb.toString();
      }
      case 992: {
        if (args[0] == this)
          return true;
        if (!(args[0] instanceof ElementMap))
          return false;
        ElementMap other = (ElementMap) args[0];
        // The int from one op on this map is compared with the int from another op on the other
        // map; a mismatch ends the comparison early.
        if ((int) invoke(240081) != (int) other.invoke(150691)) {
          return false;
        }
        if (!elements.isEmpty()) {
          // Values are compared index by index from firstKey to lastKey through invoke, so gaps
          // are compared as whatever that op returns for them. Named properties are never
          // compared.
          for (int i = elements.firstKey(); i <= elements.lastKey(); i++) {
            Value tmp = (Value) invoke(160909, i);
            Value otmp = (Value) other.invoke(168571, i);
            if (!tmp.equals(otmp))
              return false;
          }
          return true;
        } else {
          // An empty map matches only another map with no indexed elements.
          return other.elements.isEmpty();
        }
      }
      case 1073: {
        final String key = (String) args[0];
        // One reserved name returns a NumberValue built from an int that another op supplies,
        // before the named map is consulted.
        if (ApkFormat.decodeName(
            "",
            (short) (PcgRandom.nextSeed() ^ 0xFFFF8EA7),
            (short) (PcgRandom.nextSeed() ^ 0xFFFFFC67)
        ).equals(key)) {
          return new NumberValue((double) (int) invoke(135367));
        }
        // The hasNamed check comes before the lookup, and a name that is reported present but not
        // stored still falls through to Value.NONE.
        if (hasNamed(key)) {
          Value namedResult = namedElements.get(key);
          if (namedResult != null)
            return namedResult;
        }
        return Value.NONE;
      }
      case 1680: {
        // listed names go to the built-in implementation, any other name is invoked as a function
        final String key = (String) args[0];
        final VariableScope scope = (VariableScope) args[1];
        final List<Value> args_list = (List<Value>) args[2];
        // The nested comparisons build each candidate name only when every earlier one failed to
        // match. Since any match ends at the same Builtins call, the order changes only how much
        // work is done, not the result.
        if (!ApkSignatures.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xFFFFA37F)).equals(key)
            && !SecurityUtils.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0xFFFFDBEC)).equals(key)) {
          short salt1_10 = (short) (FastRandomSource.getSeed() ^ 0xFFFFE9A7);
          short salt2_10 = (short) (FastRandomSource.getSeed() ^ 0xFFFFB2CA);
          int[] cs10 = new int["".length()];
          int pos10 = 0;
          CharStream r10 = new CharStream("");
          while (r10.hasNext()) {
            int ch0 = r10.nextChar();
            Codec codec = Codec.select(ch0);
            cs10[pos10] = codec.encode((pos10 * salt2_10 ^ salt1_10) + codec.decode(ch0));
            pos10++;
          }
          if (!new String(cs10, 0, pos10).equals(key)) {
            short salt1_11 = (short) (RandomMixer.nextRandomInt() ^ 0x35DB);
            int[] cs11 = new int["".length()];
            int pos11 = 0;
            CharStream r11 = new CharStream("");
            while (r11.hasNext()) {
              int ch0 = r11.nextChar();
              Codec codec = Codec.select(ch0);
              cs11[pos11] = codec.encode(salt1_11 + pos11 + codec.decode(ch0));
              pos11++;
            }
            if (!new String(cs11, 0, pos11).equals(key)) {
              short salt1_12 = (short) (PcgRandom.nextSeed() ^ 0xFFFFD71D);
              short salt2_12 = (short) (PcgRandom.nextSeed() ^ 0xFFFF8591);
              int[] cs12 = new int["".length()];
              int pos12 = 0;
              CharStream r12 = new CharStream("");
              while (r12.hasNext()) {
                int ch0 = r12.nextChar();
                Codec codec = Codec.select(ch0);
                int b = codec.decode(ch0);
                short[] keys12 = KeyTable.keys;
                cs12[pos12] = codec.encode(b - (keys12[pos12 % keys12.length] ^ pos12 * salt2_12 + salt1_12));
                pos12++;
              }
              if (!new String(cs12, 0, pos12).equals(key)) {
                short salt1_13 = (short) (SlotStore.initSeed() ^ 0xFFFFFC1E);
                short salt2_13 = (short) (SlotStore.initSeed() ^ 0xFFFF8DE5);
                int[] cs13 = new int["".length()];
                int pos13 = 0;
                CharStream r13 = new CharStream("");
                while (r13.hasNext()) {
                  int ch0 = r13.nextChar();
                  Codec codec = Codec.select(ch0);
                  int b = codec.decode(ch0);
                  short[] keys13 = KeyTable.keys;
                  cs13[pos13] = codec.encode((keys13[pos13 % keys13.length] ^ salt1_13 + salt1_13 + pos13 * salt2_13) + b);
                  pos13++;
                }
                if (!new String(cs13, 0, pos13).equals(key)
                    && !ZipUtil.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x45BA)).equals(key)
                    && !LibraryLoader.decodeString(
                        "",
                        (short) (PcgRandom.nextSeed() ^ 0xFFFFFE1B),
                        (short) (PcgRandom.nextSeed() ^ 0xFFFF8C53)
                    ).equals(key)) {
                  short salt1_16 = (short) (EntropyState.getCachedValue() ^ 0xFFFF98EB);
                  short salt2_16 = (short) (EntropyState.getCachedValue() ^ 0xFFFFC130);
                  int[] cs16 = new int["".length()];
                  int pos16 = 0;
                  CharStream r16 = new CharStream("");
                  while (r16.hasNext()) {
                    int ch0 = r16.nextChar();
                    Codec codec = Codec.select(ch0);
                    cs16[pos16] = codec.encode(codec.decode(ch0) - (salt1_16 + pos16) + salt2_16);
                    pos16++;
                  }
                  if (!new String(cs16, 0, pos16).equals(key)) {
                    short s0_17 = (short) (SeedGenerator.currentSeed() ^ 0x14DE);
                    int[] cs17 = new int["".length()];
                    int pos17 = 0;
                    CharStream r17 = new CharStream("");
                    while (r17.hasNext()) {
                      int ch0 = r17.nextChar();
                      Codec codec = Codec.select(ch0);
                      cs17[pos17] = codec.encode((s0_17 ^ pos17) + codec.decode(ch0));
                      pos17++;
                    }
                    if (!new String(cs17, 0, pos17).equals(key)) {
                      short salt18 = (short) (RandomMixer.nextRandomInt() ^ 0x29D3);
                      int[] cs18 = new int["".length()];
                      int pos18 = 0;
                      CharStream r18 = new CharStream("");
                      while (r18.hasNext()) {
                        int ch0 = r18.nextChar();
                        Codec codec = Codec.select(ch0);
                        cs18[pos18] = codec.encode(salt18 + salt18 + salt18 + pos18 + codec.decode(ch0));
                        pos18++;
                      }
                      if (!new String(cs18, 0, pos18).equals(key)
                          && !ReflectionUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xFFFFCCFE)).equals(key)
                          && !StringDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xFFFFE750)).equals(key)
                          && !BinaryUtils.decodeText(
                              "",
                              (short) (SlotStore.initSeed() ^ 0xFFFFA5F9),
                              (short) (SlotStore.initSeed() ^ 0xFFFFB8CD)
                          ).equals(key)) {
                        short salt1 = (short) (RandomSource.nextInt() ^ 0xFFFFE9AE);
                        short salt2 = (short) (RandomSource.nextInt() ^ 0xFFFFC604);
                        int[] cs = new int["".length()];
                        int pos = 0;
                        CharStream r = new CharStream("");
                        while (r.hasNext()) {
                          int ch0 = r.nextChar();
                          Codec codec = Codec.select(ch0);
                          cs[pos] = codec.encode(salt1 + pos + codec.decode(ch0) + salt2);
                          pos++;
                        }
                        if (!new String(cs, 0, pos).equals(key)
                            && !ByteUtils.decodeKeyed("", (short) (RandomSource.nextInt() ^ 0xFFFFF671)).equals(key)
                            && !ApkFormat.decodeName(
                                "",
                                (short) (PcgRandom.nextSeed() ^ 0xFFFFD749),
                                (short) (PcgRandom.nextSeed() ^ 0xFFFFC1CF)
                            ).equals(key)) {
                          short salt14 = (short) (PcgRandom.nextSeed() ^ 0xFFFFF351);
                          int[] cs14 = new int["".length()];
                          int pos14 = 0;
                          CharStream r14 = new CharStream("");
                          while (r14.hasNext()) {
                            int ch0 = r14.nextChar();
                            Codec codec = Codec.select(ch0);
                            cs14[pos14] = codec.encode(codec.decode(ch0) - (salt14 + pos14));
                            pos14++;
                          }
                          if (!new String(cs14, 0, pos14).equals(key)
                              && !ApkSignatures.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xFFFFEE11)).equals(key)) {
                            short salt15 = (short) (FastRandomSource.getSeed() ^ 0xFFFFE678);
                            int[] cs15 = new int["".length()];
                            int pos15 = 0;
                            CharStream r15 = new CharStream("");
                            while (r15.hasNext()) {
                              int ch0 = r15.nextChar();
                              Codec codec = Codec.select(ch0);
                              cs15[pos15] = codec.encode(codec.decode(ch0) - (salt15 + salt15 + pos15));
                              pos15++;
                            }
                            if (!new String(cs15, 0, pos15).equals(key)) {
                              // Reached only when key matched none of the names above; the key is
                              // wrapped in a StringValue and called as a function with this map,
                              // the scope and the arguments.
                              return FunctionEvaluator.invokeFunction(
                                  this,
                                  new StringValue(key),
                                  scope,
                                  args_list
                              );
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached whenever key matched any listed name.
        return Builtins.callNamed(key, this, scope, args_list);
      }
      case 1433: {
        // Yields the indexed keys in ascending order, then the named keys in String order.
        return new ConcatIterator(
            this, elements.keySet().iterator(), namedElements.keySet().iterator()
        );
      }
      case 600: {
        if (elements.size() == 1) {
          // A single element converts through its own op, fetched at index 0. An empty map gives
          // 0.0 and two or more elements give NaN.
          return (double) ((Value) (invoke(61303, 0))).invoke(31248);
        } else if (elements.size() <= 0) {
          return 0.;
        } else {
          return Double.NaN;
        }
      }
      case 1535: {
        return new CollectionIterator(this);
      }
      case 704: {
        return Boolean.TRUE;
      }
      case 1416: {
        // The hash covers only the indexed elements, the same ones the comparison case looks at;
        // named properties never affect it.
        return elements.hashCode() * 31;
      }
      case 351: {
        return (String) invoke(
            186444,
            ByteUtils.decodeKeyed("", (short) (PcgRandom.nextSeed() ^ 0xFFFFA9A5))
        );
      }
      case 1543: {
        // copies the indexed elements; FontCache values are shared, others are cloned
        ElementMap copy = new ElementMap();
        for (Map.Entry<Integer, Value> entry : elements.entrySet()) {
          if (entry.getValue() instanceof FontCache) {
            copy.elements.put(entry.getKey(), entry.getValue());
          } else {
            copy.elements.put(
                entry.getKey(), (Value) ((Value) entry.getValue()).invoke(142013)
            );
          }
        }
        return copy;
      }
    }
    // Any remainder without a case ends here with null.
    return null;
  }

  public ElementMap(List<Value> include) {
    this();
    // A null list gives an empty map. Each item is stored at its list position through setAt, so a
    // null item leaves that index empty.
    if (include != null) {
      for (int i = 0; i < include.size(); i++) {
        setAt(i, include.get(i));
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    // The Boolean is unboxed, so a null from dispatch would throw NullPointerException; the same
    // holds for hashCode and hasNamed.
    return (Boolean) dispatch(218082, o);
  }

  @Override
  public final Value getNamed(String key) {
    return (Value) dispatch(156867, key);
  }

  @Override
  public final int hashCode() {
    return (Integer) dispatch(141886);
  }

  @Override
  public final Iterator<Value> keyIterator() {
    return (Iterator<Value>) dispatch(187875);
  }

  @Override
  public final Iterator<Value> iterator() {
    return (Iterator<Value>) dispatch(223733);
  }

  @Override
  public final void putNamed(String key, Value value) {
    dispatch(167593, key, value);
  }

  @Override
  public final boolean hasNamed(String key) {
    return (Boolean) dispatch(182988, key);
  }

  @Override
  public final Value callMethod(String key, VariableScope scope, List<Value> args) {
    return (Value) dispatch(4234, key, scope, args);
  }

  public final List<Value> toList() {
    return (List<Value>) dispatch(247741);
  }

  public final Iterator<Integer> indexIterator() {
    // Op 4 stays 4 under the remainder whenever the divisor's magnitude is above 4, so this call
    // reaches the ascending index-key iterator.
    return (Iterator<Integer>) dispatch(4);
  }

  @Override
  public final String toString() {
    return (String) dispatch(43275);
  }

  /**
   * Stores the value at the given index; a null value removes the entry.
   */
  @RequiresNonNull("elements")
  public final void setAt(int i, Value j) {
    // The store goes through dispatch, so whichever case the op selects decides range checks and
    // null handling.
    dispatch(145586, i, j);
  }

  @Override
  public Object invoke(final int op, final Object... args) {
    // Public entry to dispatch. Cases call back through it with op codes of their own, and other
    // values are driven the same way through their invoke.
    return dispatch(op, args);
  }
}
