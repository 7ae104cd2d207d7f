/*
 * Wraps a non-null Java String as a script value and implements the string methods that scripts
 * can call on it. Conversions follow fixed rules: an empty string gives 0 and false, and text that
 * cannot be parsed gives NaN. callMethod first builds every accepted method name at run time from
 * seed-derived keys and rejects any other name with an IllegalArgumentException. It then maps the
 * name to an index through a hash-code switch and runs the matching branch, which evaluates its
 * arguments through the caller's VariableScope. Equality and hashing follow the wrapped text, and
 * iteration is handed to StringValueIterator and CharSequenceIterator.
 */
package unnamed;

import app.loader.AltRandomSource;
import app.loader.CharDecoder;
import app.loader.CharDescrambler;
import app.loader.CharStream;
import app.loader.CharUnmasker;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SeedStore;
import app.loader.StringDecoder;
import app.loader.StringDescrambler;
import app.loader.StringRevealer;
import app.loader.StringUnmasker;
import app.loader.TextDecoder;
import app.loader.TextDescrambler;
import app.loader.TextUnmasker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Is both a Value and an Iterable of Values, so a string can be iterated directly. Its only state
 * is the final value field, so an instance never changes after construction and every string
 * operation returns a new StringValue or this.
 */
public final class StringValue implements Iterable<Value>, Value {
    /**
     * Never null, because the constructor rejects null; equals, hashCode and every string method
     * read it directly without null checks.
     */
    public final String value;

    public StringValue(String value) {
        // A null argument fails here rather than later. The exception message is produced at run
        // time by StringDecoder from two keys, each derived from EntropyState.seed().
        if (value == null) {
            throw new IllegalArgumentException(StringDecoder.decode("",
                    (short) (EntropyState.seed() ^ 0xffffbc5f), (short) (EntropyState.seed() ^ 0xffffa062)));
        }
        this.value = value;
    }

    @Override
    public String stringValue() {
        return this.value;
    }

    /**
     * An empty string gives 0.0, and anything else goes through Double.valueOf. That parser
     * ignores surrounding whitespace and accepts forms such as "1e3" and "Infinity". For example,
     * "12.5" yields 12.5, while "abc" raises NumberFormatException, which is turned into NaN so
     * that callers never see the exception.
     */
    @Override
    public Double numberValue() {
        if (this.value.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(this.value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * The value is true exactly when the text is non-empty, so "0" and "false" are both true.
     */
    @Override
    public Boolean booleanValue() {
        return !this.value.isEmpty();
    }

    /**
     * Hands the same String instance to a new wrapper. Sharing it is harmless because String is
     * immutable, and the copy compares equal to the original.
     */
    @Override
    public Value copy() {
        String str = this.value;
        return new StringValue(str);
    }

    /**
     * Arguments arrive unevaluated and are passed through scope.evaluate only by the branch that
     * reads them, so an argument a branch ignores is never evaluated. Every method name is rebuilt
     * on each call before dispatch. The result is a new value, one of the shared Value constants,
     * or this.
     */
    @Override
    public final Value callMethod(String name, VariableScope scope, List<Value> args) {
        // These two keys come from SeedGenerator.seed() combined with fixed constants and feed the
        // per-character loop below that produces charAtName.
        short charAtKey1 = (short) (SeedGenerator.seed() ^ 0xffff8695);
        short charAtKey2 = (short) (SeedGenerator.seed() ^ 0xfffff5ff);
        // The array is sized to the source literal, and charAtLength counts the slots actually
        // filled. new String(int[], offset, count) then treats those entries as code points.
        int[] charAtCodes = new int["".length()];
        CharStream charAtStream = new CharStream("");
        int charAtLength = 0;
        while (charAtStream.hasNext()) {
            int ch = charAtStream.next();
            Codec codec = Codec.of(ch);
            int shift = codec.decode(ch);
            short[] keys = KeyTable.KEYS;
            // Because + and * bind tighter than ^, the expression is keys[i % keys.length] ^
            // (2*key1 + i*key2), with the decoded shift added afterwards. For i = 2, for example,
            // the table entry at 2 % keys.length is xored with 2*key1 + 2*key2. The modulo lets
            // names longer than KeyTable.KEYS reuse the table.
            charAtCodes[charAtLength] = codec.encode((keys[charAtLength % keys.length] ^ charAtKey1 + charAtKey1 + charAtLength * charAtKey2) + shift);
            charAtLength++;
        }
        String charAtName = new String(charAtCodes, 0, charAtLength);
        // The comparison is done once here so the rejection test below can reuse it.
        boolean isCharAt = charAtName.equals(name);
        // The helper decoders each take one or two keys, derived by xoring a seed source with a
        // constant; each names a different source.
        String indexOfName = TextDecoder.decode("", (short) (SeedGenerator.seed() ^ 0xffff88f9));
        String replaceName = CharDecoder.decode("", (short) (FastRandomSource.seed() ^ 0x681d), (short) (FastRandomSource.seed() ^ 0x752));
        short substringKey1 = (short) (RandomMixer.seed() ^ 0xfffffb53);
        short substringKey2 = (short) (RandomMixer.seed() ^ 0xfffff573);
        int[] substringCodes = new int["".length()];
        CharStream substringStream = new CharStream("");
        int substringLength = 0;
        while (substringStream.hasNext()) {
            int ch = substringStream.next();
            Codec codec = Codec.of(ch);
            // No table lookup happens here: each decoded value is shifted by its position plus
            // key1, and key2 is added back.
            substringCodes[substringLength] = codec.encode(codec.decode(ch) - (substringKey1 + substringLength) + substringKey2);
            substringLength++;
        }
        String substringName = new String(substringCodes, 0, substringLength);
        String splitName = StringUnmasker.unmask("", (short) (RandomSource.seed() ^ 0x67ec));
        String sliceName = TextUnmasker.unmask("", (short) (EntropyState.seed() ^ 0xffffc2a3));
        String matchName = StringUnmasker.unmaskShifted("", (short) (EntropyState.seed() ^ 0xfffffd2c));
        short lastIndexOfKey = (short) (PcgRandom.seed() ^ 0xffffe4da);
        int[] lastIndexOfCodes = new int["".length()];
        CharStream lastIndexOfStream = new CharStream("");
        int lastIndexOfLength = 0;
        while (lastIndexOfStream.hasNext()) {
            int ch = lastIndexOfStream.next();
            Codec codec = Codec.of(ch);
            int shift = codec.decode(ch);
            short[] keys = KeyTable.KEYS;
            // By precedence this is keys[i % keys.length] ^ (2*key + i), plus the decoded shift.
            // It matches the charAt formula with a single key and a step of 1.
            lastIndexOfCodes[lastIndexOfLength] = codec.encode((keys[lastIndexOfLength % keys.length] ^ lastIndexOfKey + lastIndexOfKey + lastIndexOfLength) + shift);
            lastIndexOfLength++;
        }
        String lastIndexOfName = new String(lastIndexOfCodes, 0, lastIndexOfLength);
        String upperCaseName = CharUnmasker.unmask("", (short) (AltRandomSource.seed() ^ 0xffffd0ac),
                (short) (AltRandomSource.seed() ^ 0xffffbb4f));
        String searchName = StringDescrambler.descramble("", (short) (PcgRandom.seed() ^ 0xffffdb58), (short) (PcgRandom.seed() ^ 0xffff9c50));
        short englishLowerCaseKey = (short) (SeedGenerator.seed() ^ 0xffff9479);
        int[] englishLowerCaseCodes = new int["".length()];
        CharStream englishLowerCaseStream = new CharStream("");
        int englishLowerCaseLength = 0;
        while (englishLowerCaseStream.hasNext()) {
            int ch = englishLowerCaseStream.next();
            Codec codec = Codec.of(ch);
            int shift = codec.decode(ch);
            short[] keys = KeyTable.KEYS;
            // The decoded value minus (keys[i % keys.length] ^ (key + i)), which is the
            // subtracting counterpart of the loops above.
            englishLowerCaseCodes[englishLowerCaseLength] = codec.encode(shift - (keys[englishLowerCaseLength % keys.length] ^ englishLowerCaseKey + englishLowerCaseLength));
            englishLowerCaseLength++;
        }
        String englishLowerCaseName = new String(englishLowerCaseCodes, 0, englishLowerCaseLength);
        String lowerCaseName = TextDescrambler.descramble("",
                (short) (EntropyState.seed() ^ 0xffffc7eb), (short) (EntropyState.seed() ^ 0xffff8a25));
        short identityKey = (short) (FastRandomSource.seed() ^ 0x4c74);
        int[] identityCodes = new int["".length()];
        CharStream identityStream = new CharStream("");
        int identityLength = 0;
        while (identityStream.hasNext()) {
            int ch = identityStream.next();
            Codec codec = Codec.of(ch);
            // Each decoded value is reduced by key + i, so the offset grows by one per position.
            identityCodes[identityLength] = codec.encode(codec.decode(ch) - (identityKey + identityLength));
            identityLength++;
        }
        String identityName = new String(identityCodes, 0, identityLength);
        short hasPropertyKey = (short) (SeedGenerator.seed() ^ 0xfffff460);
        int[] hasPropertyCodes = new int["".length()];
        CharStream hasPropertyStream = new CharStream("");
        int hasPropertyLength = 0;
        while (hasPropertyStream.hasNext()) {
            int ch = hasPropertyStream.next();
            Codec codec = Codec.of(ch);
            // Adds 2*key + i to each decoded value, with no table lookup.
            hasPropertyCodes[hasPropertyLength] = codec.encode(hasPropertyKey + hasPropertyKey + hasPropertyLength + codec.decode(ch));
            hasPropertyLength++;
        }
        String hasPropertyName = new String(hasPropertyCodes, 0, hasPropertyLength);
        short englishUpperCaseKey = (short) (FastRandomSource.seed() ^ 0x733a);
        int[] englishUpperCaseCodes = new int["".length()];
        CharStream englishUpperCaseStream = new CharStream("");
        int englishUpperCaseLength = 0;
        while (englishUpperCaseStream.hasNext()) {
            int ch = englishUpperCaseStream.next();
            Codec codec = Codec.of(ch);
            // Subtracts 2*key + i, the inverse step of the hasPropertyName loop.
            englishUpperCaseCodes[englishUpperCaseLength] = codec.encode(codec.decode(ch) - (englishUpperCaseKey + englishUpperCaseKey + englishUpperCaseLength));
            englishUpperCaseLength++;
        }
        String englishUpperCaseName = new String(englishUpperCaseCodes, 0, englishUpperCaseLength);
        // Any name that equals none of these 17 run-time names is rejected before dispatch. Two of
        // them are built inline here by CharDescrambler and StringRevealer and are kept in no
        // variable. A name that passes this test but matches no switch case below still ends in
        // the default branch.
        if (!isCharAt && !CharDescrambler.descramble("", (short) (PcgRandom.seed() ^ 0xfffff82d), (short) (PcgRandom.seed() ^ 0xffffa9ad))
                .equals(name) && !hasPropertyName.equals(name) && !indexOfName.equals(name) && !lastIndexOfName.equals(name)
                && !matchName.equals(name) && !replaceName.equals(name) && !searchName.equals(name) && !sliceName.equals(name)
                && !splitName.equals(name) && !substringName.equals(name) && !englishLowerCaseName.equals(name)
                && !lowerCaseName.equals(name) && !identityName.equals(name) && !englishUpperCaseName.equals(name)
                && !upperCaseName.equals(name)
                && !StringRevealer.reveal("", (short) (FastRandomSource.seed() ^ 0x6d0)).equals(name)) {
            // The rejected name is the single argument to String.format, so the message template
            // built below can embed it.
            Object[] formatArgs = {name};
            short messageKey1 = (short) (PcgRandom.seed() ^ 0xffffdf6e);
            short messageKey2 = (short) (PcgRandom.seed() ^ 0xffff80b7);
            int[] messageCodes = new int["".length()];
            CharStream messageStream = new CharStream("");
            int messageLength = 0;
            while (messageStream.hasNext()) {
                int ch = messageStream.next();
                Codec codec = Codec.of(ch);
                int shift = codec.decode(ch);
                short[] keys = KeyTable.KEYS;
                // By precedence this is shift - (keys[i % keys.length] ^ (i*key2 + key1)).
                messageCodes[messageLength] = codec.encode(shift - (keys[messageLength % keys.length] ^ messageLength * messageKey2 + messageKey1));
                messageLength++;
            }
            String message = String.format(new String(messageCodes, 0, messageLength), formatArgs);
            throw new IllegalArgumentException(message);
        }
        // Map the method name to its branch below
        int methodIndex;
        // A branch that sets the index leaves the labelled block with break found, which skips the
        // -1 assignment. A hash match whose equals check fails, or an unknown hash, falls out of
        // the switch and gets -1. The equals check guards against other strings that share a hash
        // code.
        found: {
            switch (name.hashCode()) {
                case -1789698943:
                    if (name.equals(hasPropertyName)) {
                        methodIndex = 2;
                        break found;
                    }
                    break;
                case -1776922004:
                    if (name.equals(identityName)) {
                        methodIndex = 14;
                        break found;
                    }
                    break;
                case -1464939364:
                    if (name.equals(lowerCaseName)) {
                        methodIndex = 12;
                        break found;
                    }
                    break;
                case -1361633751:
                    if (name.equals(charAtName)) {
                        methodIndex = 0;
                        break found;
                    }
                    break;
                case -1354795244:
                    {
                        // This name is built only when its hash case is reached. Its formula
                        // subtracts key ^ i from each decoded value.
                        short concatKey = (short) (SeedStore.seed() ^ 0xffff9950);
                        int[] concatCodes = new int["".length()];
                        CharStream concatStream = new CharStream("");
                        int concatLength = 0;
                        while (concatStream.hasNext()) {
                            int ch = concatStream.next();
                            Codec codec = Codec.of(ch);
                            concatCodes[concatLength] = codec.encode(codec.decode(ch) - (concatKey ^ concatLength));
                            concatLength++;
                        }
                        if (name.equals(new String(concatCodes, 0, concatLength))) {
                            methodIndex = 1;
                            break found;
                        }
                        break;
                    }
                case -1137582698:
                    if (name.equals(englishLowerCaseName)) {
                        methodIndex = 13;
                        break found;
                    }
                    break;
                case -906336856:
                    if (name.equals(searchName)) {
                        methodIndex = 7;
                        break found;
                    }
                    break;
                case -726908483:
                    if (name.equals(upperCaseName)) {
                        methodIndex = 11;
                        break found;
                    }
                    break;
                case -467511597:
                    if (name.equals(lastIndexOfName)) {
                        methodIndex = 4;
                        break found;
                    }
                    break;
                case -399551817:
                    if (name.equals(englishUpperCaseName)) {
                        methodIndex = 15;
                        break found;
                    }
                    break;
                case 3568674:
                    {
                        // This name is also built only when its hash case is reached, with the
                        // same formula as charAtName: keys[i] ^ (2*key1 + i*key2), plus the shift.
                        short trimKey1 = (short) (FastRandomSource.seed() ^ 0x7779);
                        short trimKey2 = (short) (FastRandomSource.seed() ^ 0x42a5);
                        int[] trimCodes = new int["".length()];
                        CharStream trimStream = new CharStream("");
                        int trimLength = 0;
                        while (trimStream.hasNext()) {
                            int ch = trimStream.next();
                            Codec codec = Codec.of(ch);
                            int shift = codec.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            trimCodes[trimLength] = codec.encode((keys[trimLength % keys.length] ^ trimKey1 + trimKey1 + trimLength * trimKey2) + shift);
                            trimLength++;
                        }
                        if (name.equals(new String(trimCodes, 0, trimLength))) {
                            methodIndex = 16;
                            break found;
                        }
                        break;
                    }
                case 103668165:
                    if (name.equals(matchName)) {
                        methodIndex = 5;
                        break found;
                    }
                    break;
                case 109526418:
                    if (name.equals(sliceName)) {
                        methodIndex = 8;
                        break found;
                    }
                    break;
                case 109648666:
                    if (name.equals(splitName)) {
                        methodIndex = 9;
                        break found;
                    }
                    break;
                case 530542161:
                    if (name.equals(substringName)) {
                        methodIndex = 10;
                        break found;
                    }
                    break;
                case 1094496948:
                    if (name.equals(replaceName)) {
                        methodIndex = 6;
                        break found;
                    }
                    break;
                case 1943291465:
                    if (name.equals(indexOfName)) {
                        methodIndex = 3;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            // Reached only by falling out of the switch; the default branch below then rejects the
            // name.
            methodIndex = -1;
        }
        // Used as the match pattern when match is called without an argument.
        String emptyPattern = "";
        short searchKey1 = (short) (FastRandomSource.seed() ^ 0x67a8);
        short searchKey2 = (short) (FastRandomSource.seed() ^ 0x3c18);
        int[] searchCodes = new int["".length()];
        CharStream searchStream = new CharStream("");
        int searchLength = 0;
        while (searchStream.hasNext()) {
            int ch = searchStream.next();
            Codec codec = Codec.of(ch);
            // By precedence the offset is (i*key2) ^ key1. The resulting searchString is the
            // default search text for the indexOf, lastIndexOf, replace and search branches.
            // lastIndexOf and replace overwrite this local only for the current call.
            searchCodes[searchLength] = codec.encode(codec.decode(ch) - (searchLength * searchKey2 ^ searchKey1));
            searchLength++;
        }
        String searchString = new String(searchCodes, 0, searchLength);
        switch (methodIndex) {
            case 0:
                {
                    // Takes at most one argument, and the position defaults to 0. Only 0 <= index
                    // < length yields a one-character string; for example, "abc" gives "b" at
                    // index 1. Index 3 or -1 yields Value.EMPTY_STRING rather than an error.
                    // charAt works in UTF-16 units, so index 0 of a supplementary character
                    // returns its high surrogate only.
                    ValueUtils.checkMaxArgCount(charAtName, 1, args);
                    int index;
                    if (args.size() > 0) {
                        index = (int) ValueUtils.toInteger(scope.evaluate(args.get(0)).numberValue());
                    } else {
                        index = 0;
                    }
                    String str = this.value;
                    if (index >= 0 && index < str.length()) {
                        String character = String.valueOf(str.charAt(index));
                        return new StringValue(character);
                    }
                    return Value.EMPTY_STRING;
                }
            case 1:
                // Appends each argument's stringValue in order, so "ab" with arguments "cd" and
                // "e" gives "abcde". With no arguments the switch is left and the method returns
                // this unchanged.
                if (args.size() != 0) {
                    String str = this.value;
                    StringBuilder builder = new StringBuilder(str);
                    for (int i = 0; i < args.size(); i++) {
                        builder.append(scope.evaluate(args.get(i)).stringValue());
                    }
                    String joined = builder.toString();
                    return new StringValue(joined);
                }
                break;
            case 2:
                {
                    // Exactly one argument is required. The name built on the next lines answers
                    // TRUE outright. Otherwise the argument's number must be integral and within
                    // [0, length): for "abc", 2 gives TRUE, while 3 and 1.5 give FALSE. NaN fails
                    // the floor test. Infinity passes it, but (int) saturates it to
                    // Integer.MAX_VALUE, which is out of range.
                    ValueUtils.checkArgCount(hasPropertyName, 1, args);
                    String str = this.value;
                    Value property = scope.evaluate(args.get(0));
                    String propertyName = property.stringValue();
                    if (StringUnmasker.unmask("", (short) (PcgRandom.seed() ^ 0xffff85e2)).equals(propertyName)) {
                        return Value.TRUE;
                    }
                    double number = property.numberValue();
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (index >= 0 && index < str.length()) {
                            return Value.TRUE;
                        }
                    }
                    return Value.FALSE;
                }
            case 3:
                {
                    ValueUtils.checkMaxArgCount(indexOfName, 2, args);
                    // Searches literal text. The start position defaults to 0, and String.indexOf
                    // treats a negative start as 0 and a start past the end as no match. For
                    // example, "banana" with "na" from 3 gives 4. The int result, -1 when not
                    // found, is widened to a double for NumberValue.
                    Double position = (double) this.value.indexOf(args.size() > 0
                            ? scope.evaluate(args.get(0)).stringValue() : searchString,
                            (int) ValueUtils.toInteger(args.size() >= 2
                            ? scope.evaluate(args.get(1)).numberValue().doubleValue()
                            : 0.0));
                    return new NumberValue(position);
                }
            case 4:
                {
                    ValueUtils.checkMaxArgCount(lastIndexOfName, 2, args);
                    String str = this.value;
                    if (args.size() > 0) {
                        searchString = scope.evaluate(args.get(0)).stringValue();
                    }
                    double from;
                    // A missing position or a NaN position both search from the end. A NaN
                    // position includes any non-numeric argument.
                    if (args.size() < 2) {
                        from = Double.NaN;
                    } else {
                        from = scope.evaluate(args.get(1)).numberValue();
                    }
                    // Double.POSITIVE_INFINITY cast to int becomes Integer.MAX_VALUE, and
                    // lastIndexOf clamps any start beyond the string to the last index. So
                    // "banana" with "a" gives 5, and with a start of 4 gives 3.
                    Double position = (double) str.lastIndexOf(searchString,
                            (int) (Double.isNaN(from) ? Double.POSITIVE_INFINITY
                            : ValueUtils.toInteger(from)));
                    return new NumberValue(position);
                }
            case 5:
                {
                    ValueUtils.checkMaxArgCount(matchName, 1, args);
                    String str = this.value;
                    // The argument's text is compiled as a java.util.regex pattern, so Java regex
                    // syntax applies and an invalid pattern raises PatternSyntaxException. Only
                    // the first match is returned, as a one-element ArrayValue; "a1b22" with \d+
                    // gives ["1"]. When nothing matches, the result is Value.NULL.
                    Matcher matcher = Pattern.compile(args.size() > 0
                            ? scope.evaluate(args.get(0)).stringValue() : emptyPattern).matcher(str);
                    if (matcher.find()) {
                        Value[] matches = new Value[1];
                        String group = matcher.group();
                        matches[0] = new StringValue(group);
                        List matchList = Arrays.asList(matches);
                        return new ArrayValue(matchList);
                    }
                    return Value.NULL;
                }
            case 6:
                {
                    ValueUtils.checkMaxArgCount(replaceName, 2, args);
                    // Without a second argument, the replacement is UNDEFINED and its stringValue
                    // is inserted.
                    Value replacement = Value.UNDEFINED;
                    if (args.size() > 0) {
                        searchString = scope.evaluate(args.get(0)).stringValue();
                        if (args.size() > 1) {
                            replacement = scope.evaluate(args.get(1));
                        }
                    }
                    String str = this.value;
                    // Only the first literal occurrence is replaced, because indexOf does no
                    // regex. For example, "a-b-c" with "-" and "+" gives "a+b-c". If the text is
                    // absent, the switch is left and this is returned unchanged.
                    int index = str.indexOf(searchString);
                    if (index >= 0) {
                        // A function replacement is called only when a match exists. It receives
                        // the matched text, the match position as a number, and this string, and
                        // its result's stringValue is what gets inserted.
                        if (replacement instanceof FunctionValue) {
                            FunctionValue function = (FunctionValue) replacement;
                            Value[] callArgs = new Value[3];
                            callArgs[0] = new StringValue(searchString);
                            Double position = (double) index;
                            callArgs[1] = new NumberValue(position);
                            callArgs[2] = this;
                            replacement = function.call(scope, Arrays.asList(callArgs));
                        }
                        String before = str.substring(0, index);
                        String replacementText = replacement.stringValue();
                        String after = str.substring(index + searchString.length());
                        // The exact combined length presizes the builder so it never has to grow.
                        int length = String.valueOf(before).length() + String.valueOf(replacementText).length()
                                + String.valueOf(after).length();
                        String result = new StringBuilder(length).append(before).append(replacementText).append(after).toString();
                        return new StringValue(result);
                    }
                    break;
                }
            case 7:
                {
                    ValueUtils.checkMaxArgCount(searchName, 1, args);
                    // The argument is used as a Java regex, and its absence falls back to
                    // searchString. The result is the start index of the first match, or -1.
                    String regex = args.size() > 0
                            ? scope.evaluate(args.get(0)).stringValue() : searchString;
                    String str = this.value;
                    Matcher matcher = Pattern.compile(regex).matcher(str);
                    if (matcher.find()) {
                        Double position = (double) matcher.start();
                        return new NumberValue(position);
                    }
                    Double notFound = -1.0;
                    return new NumberValue(notFound);
                }
            case 8:
                {
                    ValueUtils.checkMaxArgCount(sliceName, 2, args);
                    String str = this.value;
                    // A negative start counts from the end and is floored at 0, while a positive
                    // start is capped at the length. For "abcdef", a start of -4 becomes 2.
                    double start = ValueUtils.toInteger(
                            args.size() > 0
                            ? scope.evaluate(args.get(0)).numberValue().doubleValue()
                            : 0.0);
                    double clampedStart;
                    if (start < 0.0) {
                        double length = str.length();
                        clampedStart = Math.max(length + start, 0.0);
                    } else {
                        clampedStart = Math.min(start, str.length());
                    }
                    int begin = (int) clampedStart;
                    // The end defaults to the length and is clamped the same way, so -1 becomes 5
                    // and the slice (-4, -1) gives "cde". When the end is not past the start,
                    // Math.max(0, end - begin) yields an empty result; (4, 2), for example, gives
                    // "".
                    double end = ValueUtils.toInteger(
                            args.size() > 1
                            ? scope.evaluate(args.get(1)).numberValue().doubleValue()
                            : (double) str.length());
                    double clampedEnd;
                    if (end < 0.0) {
                        double length = str.length();
                        clampedEnd = Math.max(length + end, 0.0);
                    } else {
                        clampedEnd = Math.min(end, str.length());
                    }
                    String slice = str.substring(begin, Math.max(0, (int) clampedEnd - begin) + begin);
                    return new StringValue(slice);
                }
            case 9:
                {
                    ValueUtils.checkMaxArgCount(splitName, 2, args);
                    String str = this.value;
                    // An empty receiver returns a one-element array holding itself, ahead of any
                    // limit check, so even a limit of 0 yields that element.
                    if (str.length() == 0) {
                        List single = Arrays.asList(new Value[]{this});
                        return new ArrayValue(single);
                    }
                    List<Value> parts = new ArrayList<>();
                    if (args.size() == 0) {
                        parts.add(this);
                    } else {
                        String separator = scope.evaluate(args.get(0)).stringValue();
                        long limit;
                        if (args.size() > 1) {
                            // toUint32 reduces the limit to the 0..2^32-1 range; a missing limit
                            // means 2147483647.
                            limit = ValueUtils.toUint32(
                                    scope.evaluate(args.get(1)).numberValue().doubleValue());
                        } else {
                            limit = 2147483647L;
                        }
                        if (limit == 0L) {
                            return new ArrayValue();
                        }
                        // Quoting makes the separator literal. The split asks for limit + 1 pieces
                        // so that any excess can be detected and dropped below. With the default
                        // limit, (int) limit + 1 wraps to Integer.MIN_VALUE, which String.split
                        // treats as unlimited while keeping trailing empty strings.
                        String[] pieces = str.split(Pattern.quote(separator), (int) limit + 1);
                        int length = pieces.length;
                        int first;
                        int last;
                        // An empty separator yields empty leading/trailing pieces that are skipped
                        if (separator.equals("") && length > 0) {
                            first = pieces[0].equals("") ? 1 : 0;
                            last = length - 1;
                            if (!pieces[last].equals("")) {
                                last = length;
                            }
                        } else {
                            last = length;
                            first = 0;
                        }
                        // Drops the extra piece. For example, "a,b,c" with limit 2 splits into
                        // three pieces; because 3 > 2, only "a" and "b" are kept.
                        if (length > limit) {
                            last--;
                        }
                        for (; first < last; first++) {
                            String piece = pieces[first];
                            parts.add(new StringValue(piece));
                        }
                    }
                    return new ArrayValue(parts);
                }
            case 10:
                {
                    ValueUtils.checkMaxArgCount(substringName, 2, args);
                    String str = this.value;
                    // Both indices are truncated to integers, and the end defaults to the length.
                    int start = args.size() > 0
                            ? (int) ValueUtils.toInteger(scope.evaluate(args.get(0)).numberValue().doubleValue()) : 0;
                    int end = args.size() > 1
                            ? (int) ValueUtils.toInteger(scope.evaluate(args.get(1)).numberValue().doubleValue()) : str.length();
                    // Each index is clamped into [0, length], and the smaller one is used as the
                    // start, so reversed indices are swapped. "hello" with (4, 1) gives "ell", and
                    // negative indices act as 0.
                    int from = Math.min(Math.max(start, 0), str.length());
                    int to = Math.min(Math.max(end, 0), str.length());
                    String substring = str.substring(Math.min(from, to), Math.max(from, to));
                    return new StringValue(substring);
                }
            case 11:
                {
                    // Takes no arguments and uses the JVM default locale, so the result can differ
                    // between machines.
                    ValueUtils.checkArgCount(upperCaseName, 0, args);
                    String upper = this.value.toUpperCase();
                    return new StringValue(upper);
                }
            case 12:
                {
                    ValueUtils.checkArgCount(lowerCaseName, 0, args);
                    String lower = this.value.toLowerCase();
                    return new StringValue(lower);
                }
            case 13:
                {
                    // Locale.ENGLISH fixes the case mapping regardless of the default locale;
                    // under a Turkish default, for example, 'I' would not lower to 'i'.
                    ValueUtils.checkArgCount(englishLowerCaseName, 0, args);
                    String lower = this.value.toLowerCase(Locale.ENGLISH);
                    return new StringValue(lower);
                }
            case 14:
                // Only the argument count is checked; the switch is then left and the same
                // instance is returned.
                ValueUtils.checkArgCount(identityName, 0, args);
                break;
            case 15:
                {
                    // Takes no arguments and maps with Locale.ENGLISH, so the result does not
                    // depend on the JVM default locale.
                    ValueUtils.checkArgCount(englishUpperCaseName, 0, args);
                    String upper = this.value.toUpperCase(Locale.ENGLISH);
                    return new StringValue(upper);
                }
            case 16:
                {
                    ValueUtils.checkArgCount(englishUpperCaseName, 0, args);
                    // String.trim removes every character at or below U+0020 from both ends and
                    // leaves inner whitespace alone.
                    String trimmed = this.value.trim();
                    return new StringValue(trimmed);
                }
            default:
                {
                    // Reached when the index is -1, meaning the name passed the first check but
                    // matched no hash case. The exception message is built at run time from
                    // RandomMixer-derived keys.
                    short errorKey1 = (short) (RandomMixer.seed() ^ 0xffff95f4);
                    short errorKey2 = (short) (RandomMixer.seed() ^ 0xfffffebf);
                    int[] errorCodes = new int["".length()];
                    CharStream errorStream = new CharStream("");
                    int errorLength = 0;
                    while (errorStream.hasNext()) {
                        int ch = errorStream.next();
                        Codec codec = Codec.of(ch);
                        errorCodes[errorLength] = codec.encode(codec.decode(ch) - (errorKey1 + errorLength) + errorKey2);
                        errorLength++;
                    }
                    String message = new String(errorCodes, 0, errorLength);
                    throw new IllegalArgumentException(message);
                }
        }
        // Reached by concat without arguments, replace without a match, and the identity branch;
        // all three return this same instance.
        return this;
    }

    @Override
    public final String toString() {
        String str = this.value;
        // Reserves room for the two quote characters. Inner quotes are not escaped, so the text
        // she said "hi" is rendered with its quotes as they are inside the outer pair.
        int capacity = str.length() + 2;
        return new StringBuilder(capacity).append('"').append(str).append('"').toString();
    }

    @Override
    public final Iterator<Value> iterator() {
        // Each call creates a fresh StringValueIterator bound to this instance.
        return new StringValueIterator(this);
    }

    @Override
    public final Iterator<Value> characters() {
        // Each call creates a fresh CharSequenceIterator bound to this instance.
        return new CharSequenceIterator(this);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any StringValue with equal text is equal, not only the same instance. Because hashCode
        // below delegates to the same text, equal values always hash alike.
        return obj == this || ((obj instanceof StringValue) && this.value.equals(((StringValue) obj).value));
    }

    @Override
    public final int hashCode() {
        // Equals String.hashCode of the text, so it stays constant for the life of the instance.
        return this.value.hashCode();
    }
}
