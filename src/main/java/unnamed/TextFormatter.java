/*
 * Renders a message as indented text by reflection. formatMessage writes a header and the name,
 * then printFields scans the message class's declared methods and sorts the prefixed getters with
 * no arguments by name. It sorts each field into list, map or singular by name suffix, return type
 * and whether a setter exists, and hands the values to printField. printField recurses: lists and
 * maps expand into one field per element, nested messages and map entries open blocks at depth
 * plus two, and other values are appended through toString.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdu;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * Produces a human-readable multi-line text representation for protocol messages.
 */
public final class TextFormatter {

    /**
     * Output starts with a decoded header and the name, followed by the fields at depth 0, each on
     * its own line.
     */
    public static String formatMessage(final Message2 message, final String name) {
        return (String) dispatch(162220, message, name);
    }

    /** Lower-cases a camel-case name, inserting a decoded string before each capital letter. */
    public static final String toSnakeCase(final String s) {
        // For example "abCd" becomes "ab", then the decoded separator, then "cd"; a leading
        // capital also gets a separator in front.
        return (String) dispatch(58777, s);
    }

    /**
     * Outputs a textual representation of the message fields
     */
    public static void printFields(Message2 unknownFields, StringBuilder str, int depth) {
        // The argument must be a ProtoMessage2 at runtime, because its unknown fields are read
        // through that cast.
        dispatch(58778, unknownFields, str, depth);
    }

    /** Outputs a textual representation of the field values. */
    public static final void printField(final StringBuilder str,
        final int depth, final String name, final Object object) {
        // Lists and maps are flattened, so each element prints as a separate field under the same
        // name.
        dispatch(4706, str, depth, name, object);
    }

    public static Object dispatch(int id, Object... args) {


        // The remainder of the id modulo a value mixed from Entropy.lazyHash() picks the branch;
        // unmatched remainders return null.
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
    	case 1: {
            final Message2 message = (Message2) args[0];
            final String name = (String) args[1];
            final StringBuilder str = new StringBuilder();
            str.append(ApkUtils.decodeWithKey("", (short) (Entropy.lazyHash() ^ 0x36ac)));
            str.append(name);
            printFields(message, str, 0);
            return str.toString();
          }
    	case 2: {

            final String input = (String) args[0];
            final StringBuilder s = new StringBuilder();
            for (int i = 0; i < input.length(); i++) {
              final char c = input.charAt(i);
              if (Character.isUpperCase(c)) {
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffff82c2);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
                        // Each code is shifted by twice the key plus its index before re-encoding.
                        codes[index] = strategy.encode(key + key + index + strategy.decode(nextChar));
                        index++;
                    }
                    s.append(new String(codes, 0, index));
              }
              s.append(Character.toLowerCase(c));
            }
            return s.toString();
          }
    	case 3: {


            Message2 unknownFields = (Message2) args[0];
            StringBuilder str = (StringBuilder) args[1];
            int depth = (Integer) args[2];
            // Use a TreeSet so that fields are printed in name order.
            final Map<String, Method> getters = new HashMap<String, Method>();
            final Map<String, Method> setters = new HashMap<String, Method>();
            final Set<String> fieldNames = new TreeSet<String>();
            // getDeclaredMethods returns only methods declared on the concrete class, so inherited
            // getters are never printed.
            final Method[] methods = unknownFields.getClass().getDeclaredMethods();
            final String prefixString = ApkUtils.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffd40a), (short) (SeedSource.getSeed() ^ 0xffffdb95));

            for (final Method method : methods) {
                // Every declared method goes into setters by name, whatever its parameters, so
                // among overloads that share a name only the last one seen is kept. getters takes
                // only methods with no arguments.
                setters.put(method.getName(), method);
                if (method.getParameterTypes().length == 0) {
              getters.put(method.getName(), method);
              if (method.getName().startsWith(prefixString)) {
                fieldNames.add(method.getName());
              }
            }
            }

            for (final String name : fieldNames) {
                // Three leading characters are stripped when the name carries the prefix, which
                // gives the camel-case field name.
                final String camelCase = name.startsWith(prefixString)
                    ? name.substring(3) : name;

                final String cameCaseListValue = AppEnvironment.decodeStringWithKeys("", (short) (BitHash.getKey() ^ 0xffffd7ac), (short) (BitHash.getKey() ^ 0xffff9841));
                // It is declared inside the loop, so each field starts as printable. It turns
                // false only when a default value is found or the hasser returns false.
                boolean singleUseHasser = true;
                if (camelCase.endsWith(cameCaseListValue)) {
                    short suffixKey = (short) (XorShiftRandom.nextInt() ^ 0xffff8580);
                    short suffixOffset = (short) (XorShiftRandom.nextInt() ^ 0xffffc7ac);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixIndex = 0;
                    while (suffixCursor.hasNext()) {
                        int nextChar = suffixCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
                        // Subtracts key plus index from each code and adds the offset.
                        suffixCodes[suffixIndex] = strategy.encode(strategy.decode(nextChar) - (suffixKey + suffixIndex) + suffixOffset);
                        suffixIndex++;
                    }
                    // Names that end in this second suffix, or that equal the list suffix itself,
                    // skip list handling.
                    if (!camelCase.endsWith(new String(suffixCodes, 0, suffixIndex))
                        && !camelCase.equals(cameCaseListValue)) {
                        // Lower-cases the first character and drops the last four, so "Abcdefgh"
                        // gives "abcd".
                        final String listName = camelCase.substring(0, 1).toLowerCase()
                            + camelCase.substring(1, camelCase.length() - 4);
                        final Method getter = getters.get(name);
                        // The declared return type must be exactly List; a narrower declared type
                        // falls through to the map and singular checks.
                        if (getter != null && getter.getReturnType().equals(List.class)) {
                      printField(str, depth, toSnakeCase(listName),
                          ProtoMessage2.invokeMethod(getter, unknownFields));
                        continue;
                    }
                    }
                }

                String cameCaseListValueAlt = ApkSignatures.decodeString("", (short) (Entropy.lazyHash() ^ 0x360c), (short) (Entropy.lazyHash() ^ 0x6dcb));


            if (camelCase.endsWith(cameCaseListValueAlt) &&
                !camelCase.equals(cameCaseListValueAlt)) {
              // Drops the last three characters, so "Abcdefg" gives "abcd". The getter must return
              // exactly Map, be public and not be @Deprecated.
              final String mapName = camelCase.substring(0, 1).toLowerCase()
                  + camelCase.substring(1, camelCase.length() - 3);
              final Method mapGetter = getters.get(name);
              if (mapGetter != null && mapGetter.getReturnType().equals(Map.class)
                  && !mapGetter.isAnnotationPresent(Deprecated.class)
                  && Modifier.isPublic(mapGetter.getModifiers())) {
                printField(str, depth, toSnakeCase(mapName),
                    ProtoMessage2.invokeMethod(mapGetter, unknownFields));
                continue;
              }
            }
                short setterKey = (short) (XorShiftRandom.nextInt() ^ 0xffffd4d4);
                short setterOffset = (short) (XorShiftRandom.nextInt() ^ 0xffffc1d9);
                int[] setterCodes = new int["".length()];
                CharCursor setterCursor = new CharCursor("");
                int setterIndex = 0;
                while (setterCursor.hasNext()) {
                    int nextChar = setterCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
                    setterCodes[setterIndex] = strategy.encode(setterKey + setterIndex + strategy.decode(nextChar) - setterOffset);
                    setterIndex++;
                }
                final String setterPrefix = new String(setterCodes, 0, setterIndex);
                // A field prints as singular only if a declared method named setterPrefix plus the
                // camel-case name exists.
                if (setters.get(setterPrefix + camelCase) != null) {
                    if (camelCase.endsWith(AppUtils.decodeTextAlt("", (short) (Prng.getSeed() ^ 0xfffff0c2)))) {
                        // Names with this suffix are skipped when a getter exists for the name
                        // minus its last five characters, so only that base field prints.
                        final String baseName = camelCase.substring(0, camelCase.length() - 5);
                        if (getters.containsKey(prefixString + baseName)) {
                      continue;
                    }
                    }
                    final String fieldName = camelCase.substring(0, 1).toLowerCase() + camelCase.substring(1);

            // If no such getter exists this stays null, and nothing is printed for the field.
            final Method getter = getters.get(prefixString + camelCase);

                    short hasserKey = (short) (Entropy.lazyHash() ^ 0x1c9b);
                    short hasserStep = (short) (Entropy.lazyHash() ^ 0x374c);
                    int[] hasserCodes = new int["".length()];
                    CharCursor hasserCursor = new CharCursor("");
                    int hasserIndex = 0;
                    while (hasserCursor.hasNext()) {
                        int nextChar = hasserCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
                        int decoded = strategy.decode(nextChar);
                        short[] keys = KeyTable.keys;
                        // By Java precedence, twice the key plus index times step is summed first
                        // and then XORed with the KeyTable entry picked by index modulo table
                        // length.
                        hasserCodes[hasserIndex] = strategy.encode((keys[hasserIndex % keys.length] ^ hasserKey + hasserKey + hasserIndex * hasserStep) + decoded);
                        hasserIndex++;
                    }
                    final String hasserPrefix = new String(hasserCodes, 0, hasserIndex);
                    // The hasser is looked up only among methods with no arguments.
                    final Method hasser = getters.get(hasserPrefix + camelCase);

            if (getter != null) {
                final Object value = ProtoMessage2.invokeMethod(getter, unknownFields);

                // If we have a hasser, use it, otherwise check default.
                if (hasser == null) {
                    // Without a hasser, a value counts as default when it is false, zero, an empty
                    // string, equal to zzdu.zza, its own message's default instance, or an enum
                    // with ordinal 0. Any other type, such as Long, is never treated as default
                    // and always prints.
                    boolean isDefault;
                    if (value instanceof Boolean) {
                        isDefault = !((Boolean) value).booleanValue();
                    } else if (value instanceof Integer) {
                        isDefault = ((Integer) value).intValue() == 0;
                    } else if (value instanceof Float) {
                        isDefault = ((Float) value).floatValue() == 0.0F;
                    } else if (value instanceof Double) {
                        isDefault = ((Double) value).doubleValue() == 0.0;
                    } else if (value instanceof String) {
                        isDefault = value.equals("");
                    } else if (value instanceof zzdu) {
                        isDefault = value.equals(zzdu.zza);
                    } else if (value instanceof Message2) {
                        isDefault =
                  value == ((Message2) value).getDefaultInstance();
                    } else if (value instanceof Enum) {
                  isDefault = ((Enum<?>) value).ordinal() == 0;
                } else {
                        isDefault = false;
                    }
                    if (isDefault) {
                        singleUseHasser = false;
                    }
                } else {
              // The hasser's result is cast to Boolean, so the hasser must return boolean or
              // Boolean.
              singleUseHasser = (Boolean) ProtoMessage2.invokeMethod(hasser, unknownFields);
            }

                if (singleUseHasser) {
              printField(str, depth, toSnakeCase(fieldName), value);
            }
            }
                }
          }

        if (unknownFields instanceof ProtoMessage2.ExtendableProtoMessage) {
            Iterator iter =
              ((ProtoMessage2.ExtendableProtoMessage) unknownFields).extensions.iterator();
            // Only whether the extension set has any entry matters; an empty set lets printing
            // continue.
            if (iter.hasNext()) {
                ProtoMessage2.MessageInfo fieldDescriptor =
                    (ProtoMessage2.MessageInfo) ((Map.Entry) iter.next()).getKey();
                // Messages with extensions cannot be printed.
                throw new NoSuchMethodError();
            }
        }

            // Unknown fields print after all named fields, at the same depth; a Message2 that is
            // not a ProtoMessage2 fails this cast with ClassCastException.
            UnknownFieldSetLite unknownFieldSet = ((ProtoMessage2) unknownFields).unknownFields;
          if (unknownFieldSet != null) {
            unknownFieldSet.printTo(str, depth);
          }
            // Falls through to the final return null, since printing writes only into str.
            break;
        }
    	case 4: {


            final StringBuilder str = (StringBuilder) args[0];
            final int depth = (Integer) args[1];
            final String name = (String) args[2];
            final Object object = (Object) args[3];

            // Recursive calls keep the same depth and name, so nested lists flatten fully.
            if (object instanceof List) {
                for (final Object entry : (List<?>) object) {
              printField(str, depth, name, entry);
            }
                return null;
            }

            // Each map entry re-enters printField as a Map.Entry and prints as a key/value block.
            if (object instanceof Map) {
                for (final Object entry : ((Map<?, ?>) object).entrySet()) {
                    printField(str, depth, name, entry);
            }
                return null;
            }

            // Every printed value starts on a new line, indented by depth spaces.
            str.append('\n');
            for (int i = 0; i < depth; i++) {
              str.append(' ');
          }

            str.append(name);
            short valueKey = (short) (Prng.getSeed() ^ 0xffff9b5f);
            int[] valueCodes = new int["".length()];
            CharCursor valueCursor = new CharCursor("");
            int valueIndex = 0;
            while (valueCursor.hasNext()) {
                int nextChar = valueCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
                valueCodes[valueIndex] = strategy.encode(valueKey + valueIndex + strategy.decode(nextChar));
                valueIndex++;
            }
            final String valuePrefix = new String(valueCodes, 0, valueIndex);
            // Strings are converted with zzdu.zza, passed through StringDecoder3.decode, and
            // closed with a double quote.
            if (object instanceof String) {
                str.append(valuePrefix)
                    .append(StringDecoder3.decode(zzdu.zza((String) object)))
                    .append('"');
                return null;
            }
            if (object instanceof zzdu) {
                str.append(valuePrefix)
                    .append(StringDecoder3.decode((zzdu) object))
                    .append('"');
                return null;
            }
            short afterIndentKey = (short) (SeedSource.getSeed() ^ 0xffffc1db);
            int[] afterIndentCodes = new int["".length()];
            CharCursor afterIndentCursor = new CharCursor("");
            int afterIndentIndex = 0;
            while (afterIndentCursor.hasNext()) {
                int nextChar = afterIndentCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
                afterIndentCodes[afterIndentIndex] = strategy.encode(afterIndentKey + afterIndentKey + afterIndentKey + afterIndentIndex + strategy.decode(nextChar));
                afterIndentIndex++;
            }
            final String afterIndent = new String(afterIndentCodes, 0, afterIndentIndex);
            final String afterNested = SignatureUtil.decodeString("", (short) (BitHash.getKey() ^ 0xffffee81), (short) (BitHash.getKey() ^ 0xffffe8cb));
            final String beforeNested = SignatureUtil.decodeText("", (short) (TwisterRandom.nextInt() ^ 0x2036));
            // A nested message opens a block whose fields print at depth plus two, then closes
            // with the indent repeated at the current depth. The test is for ProtoMessage2, so
            // other Message2 values fall through to toString.
            if (object instanceof ProtoMessage2) {
                str.append(beforeNested);
                printFields((ProtoMessage2) object, str, depth + 2);
                str.append(afterNested);
                for (int i = 0; i < depth; i++) {
              str.append(' ');
            }
                str.append(afterIndent);
                return null;
            }
            // A map entry prints as a block of two fields, the key and then the value, each at
            // depth plus two under decoded names.
            if (object instanceof Map.Entry) {
                str.append(beforeNested);
                final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
                short keyNameKey = (short) (SeedSource.getSeed() ^ 0xffff8491);
                int[] keyNameCodes = new int["".length()];
                CharCursor keyNameCursor = new CharCursor("");
                int keyNameIndex = 0;
                while (keyNameCursor.hasNext()) {
                    int nextChar = keyNameCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
                    int decoded = strategy.decode(nextChar);
                    short[] keys = KeyTable.keys;
                    // By Java precedence, twice the key plus the index is summed first and then
                    // XORed with the KeyTable entry.
                    keyNameCodes[keyNameIndex] = strategy.encode((keys[keyNameIndex % keys.length] ^ keyNameKey + keyNameKey + keyNameIndex) + decoded);
                    keyNameIndex++;
                }
                printField(str, depth + 2, new String(keyNameCodes, 0, keyNameIndex), entry.getKey());
                short valueNameKey = (short) (Prng.getSeed() ^ 0xffffbf3d);
                int[] valueNameCodes = new int["".length()];
                CharCursor valueNameCursor = new CharCursor("");
                int valueNameIndex = 0;
                while (valueNameCursor.hasNext()) {
                    int nextChar = valueNameCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
                    // Here the amount subtracted is the key XORed with the index.
                    valueNameCodes[valueNameIndex] = strategy.encode(strategy.decode(nextChar) - (valueNameKey ^ valueNameIndex));
                    valueNameIndex++;
                }
                printField(str, depth + 2, new String(valueNameCodes, 0, valueNameIndex), entry.getValue());
                str.append(afterNested);
            for (int i = 0; i < depth; i++) {
          str.append(' ');
          }
            str.append(afterIndent);
                return null;
            }
            short scalarKey = (short) (Prng.getSeed() ^ 0xffffb138);
            int[] scalarCodes = new int["".length()];
            CharCursor scalarCursor = new CharCursor("");
            int scalarIndex = 0;
            while (scalarCursor.hasNext()) {
                int nextChar = scalarCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
                scalarCodes[scalarIndex] = strategy.encode(strategy.decode(nextChar) - (scalarKey + scalarKey + scalarKey + scalarIndex));
                scalarIndex++;
            }
            // Any remaining value, boxed numbers included, is appended through toString after a
            // decoded separator; a null value reaches toString and throws NullPointerException.
            str.append(new String(scalarCodes, 0, scalarIndex)).append(object.toString());
            return null;
          }

          default:
            return null;
        }
        return null;
    }

}
