/*
 * Implements array builtins for a script interpreter over ElementMap, which the code treats as a
 * map from integer indices to Value elements. callNamed and callOrdered pass their arguments to
 * dispatch, which picks a branch from the remainder of an id. The name branch resolves the builtin
 * name through its hash code and an exact equality check, then runs the chosen operation on the
 * source map, evaluating each raw argument through the VariableScope first. Callback-driven
 * operations share a helper branch that walks present indices and calls the callback with element,
 * index and map, and a fold branch reduces the map in either direction. Some operations change the
 * source map in place and return it, while others build and return a fresh ElementMap.
 */
package unnamed;

import app.loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropySource;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyDecoder;
import app.loader.KeyTable;
import app.loader.LabelDecoder;
import app.loader.MessageDecoder;
import app.loader.NameDecoder;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SeedSource;
import app.loader.SeedState;
import app.loader.StringCipher;
import app.loader.StringUnpacker;
import app.loader.SymbolDecoder;
import app.loader.TextDecoder;
import app.loader.TextUnscrambler;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Array builtins, dispatched by name. */
public final class Builtins {

    /**
     * Passes arguments in the order the name branch of dispatch reads them: name, source map,
     * scope, then the raw argument list. The result is cast to Value, so the branch that is
     * reached must return a Value or null.
     */
    public static Value callNamed(String name, ElementMap src, VariableScope scope, List<Value> args) {
        // The id only reaches the intended branch if its remainder by the seed-derived divisor in
        // dispatch is the matching case number.
        return (Value) Builtins.dispatch(66405, name, src, scope, args);
    }

    /**
     * Uses the argument layout of the fold branch, where left true walks from the first index
     * upward and left false walks from the last index downward. The name branch calls this with
     * true for one builtin and false for another.
     */
    public static Value callOrdered(ElementMap src, VariableScope scope, List<Value> args, boolean left) {
        // Boxing left into the varargs array is required because the fold branch casts args[3]
        // back to Boolean.
        return (Value) Builtins.dispatch(58744, src, scope, args, left);
    }

    /**
     * Each branch reads the untyped args array by position with casts, so a wrong layout fails
     * with ClassCastException or ArrayIndexOutOfBoundsException. Branch choice depends on a
     * divisor derived from FastRandomSource's seed. The name branch stores its result in ret and
     * breaks, the fold and helper branches return directly, and an unmatched remainder returns
     * null.
     */
    public static Object dispatch(int id, Object... args) {
        // Only the name branch assigns ret; it is returned after the outer switch.
        Value ret;
        // A divisor of zero would throw ArithmeticException, and a negative id yields a negative
        // remainder that matches no case and returns null from the default branch.
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // action is the builtin name; args2 holds argument values that are still
                // unevaluated and each branch runs them through runner before use.
                String action = (String) args[0];
                ElementMap srcCol = (ElementMap) args[1];
                VariableScope runner = (VariableScope) args[2];
                List args2 = (List) args[3];
                // The hash is computed once and only pre-selects a candidate in the switch below;
                // equals still confirms the exact name.
                int hashCode = action.hashCode();

                String indexOfName;
                {
                    // Each block of this shape rebuilds a name from its literal. For every
                    // character, the Codec chosen for that character turns it into a code, the
                    // code is shifted by a seed-derived key, the position and a mix value, and the
                    // result is turned back into a character. These names are built on every call
                    // before the operation is chosen, including names the chosen branch never
                    // uses.
                    short key = (short) (RandomSource.getSeed() ^ 0xffffb5a3);
                    short mix = (short) (RandomSource.getSeed() ^ 0xffffbe16);
                    // The array is sized by the literal's char count, which is an upper bound on
                    // how many entries the stream can yield.
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        codes[n] = codec.fromCode(key + n + codec.toCode(c) + mix);
                        n++;
                    }
                    // Only the first n entries are used, so if the stream yields fewer entries
                    // than the literal has chars, the unused tail is ignored.
                    indexOfName = new String(codes, 0, n);
                }
                // Names that are not built inline come from the static decoders, each given keys
                // made by XORing a seed with a constant.
                String reverseName = TextDecoder.decode("", (short) (RandomSource.getSeed() ^ 0xffffc0d8));
                String sliceName = StringCipher.decode("", (short) (RandomSource.getSeed() ^ 0xffff97a7),
                        (short) (RandomSource.getSeed() ^ 0xffffcabe));
                String shiftName;
                {
                    short key = (short) (SeedSource.getSeed() ^ 0xffffa984);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        // This variant subtracts key plus position instead of adding them.
                        codes[n] = codec.fromCode(codec.toCode(c) - (key + n));
                        n++;
                    }
                    shiftName = new String(codes, 0, n);
                }
                String everyName = CharDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0xffffdeec));
                String sortName;
                {
                    short key = (short) (EntropyState.getSeed() ^ 0x83f);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        // Here the key is subtracted twice before the position.
                        codes[n] = codec.fromCode(codec.toCode(c) - (key + key + n));
                        n++;
                    }
                    sortName = new String(codes, 0, n);
                }
                String someName = StringUnpacker.decode("", (short) (EntropyState.getSeed() ^ 0x690b),
                        (short) (EntropyState.getSeed() ^ 0x64ae));
                String joinName;
                {
                    short key = (short) (SeedState.getSeed() ^ 0xffffc402);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        // This variant has no mix value and adds only key and position.
                        codes[n] = codec.fromCode(key + n + codec.toCode(c));
                        n++;
                    }
                    joinName = new String(codes, 0, n);
                }
                String popName = TextUnscrambler.decode("", (short) (EntropyState.getSeed() ^ 0x77af),
                        (short) (EntropyState.getSeed() ^ 0x201b));
                String mapName;
                {
                    short key = (short) (SeedGenerator.getSeed() ^ 0xffffc413);
                    short mix = (short) (SeedGenerator.getSeed() ^ 0xffffd43a);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        int code = codec.toCode(c);
                        short[] table = KeyTable.table;
                        // KeyTable.table is cycled by position modulo its length. Because + binds
                        // tighter than ^, the table entry is XORed with key + key + n * mix, and
                        // the character code is then added.
                        codes[n] = codec.fromCode((table[n % table.length] ^ key + key + n * mix) + code);
                        n++;
                    }
                    mapName = new String(codes, 0, n);
                }
                String lastIndexOfName;
                {
                    short key = (short) (SeedState.getSeed() ^ 0xffffa96e);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        // The parentheses make this key XOR position, not key plus position.
                        codes[n] = codec.fromCode(codec.toCode(c) - (key ^ n));
                        n++;
                    }
                    lastIndexOfName = new String(codes, 0, n);
                }
                String forEachName = LabelDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffb057),
                        (short) (FastRandomSource.getSeed() ^ 0xffffeffb));
                String filterName;
                {
                    short key = (short) (RandomSource.getSeed() ^ 0xffffe1d9);
                    short mix = (short) (RandomSource.getSeed() ^ 0xffffc7de);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        // The position-shifted key is subtracted first and the mix value is then
                        // added back.
                        codes[n] = codec.fromCode(codec.toCode(c) - (key + n) + mix);
                        n++;
                    }
                    filterName = new String(codes, 0, n);
                }
                // This is the last name built before matching; the remaining candidates are
                // decoded only inside their own hash case.
                String toStringName = NameDecoder.decode("", (short) (EntropyState.getSeed() ^ 0x58b8));

                // Resolves the builtin name to a branch index.
                int choice;
                // The hash code picks a candidate case, and equals decides it, so a different
                // string with the same hash still gets -1. The values 0 to 19 select an operation
                // in the switch below, and -1 falls to its default, which throws.
                switch (hashCode) {
                    case -1776922004:
                        choice = action.equals(toStringName) ? 18 : -1;
                        break;
                    case -1354795244:
                        choice = action.equals(TextDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffff9d48))) ? 0 : -1;
                        break;
                    case -1274492040:
                        choice = action.equals(filterName) ? 2 : -1;
                        break;
                    // Candidate names decoded inside their case cost nothing unless the hash
                    // matches first.
                    case -934873754: {
                        short key = (short) (SeedState.getSeed() ^ 0xffffb5f2);
                        short mix = (short) (SeedState.getSeed() ^ 0xffffa758);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int c = stream.next();
                            Codec codec = Codec.of(c);
                            codes[n] = codec.fromCode(key + n + codec.toCode(c) + mix);
                            n++;
                        }
                        choice = action.equals(new String(codes, 0, n)) ? 10 : -1;
                        break;
                    }
                    case -895859076:
                        // The two seed-derived shorts are the decoder's key pair for this
                        // candidate.
                        choice = action.equals(SymbolDecoder.decode("", (short) (RandomMixer.getSeed() ^ 0x594d),
                                (short) (RandomMixer.getSeed() ^ 0xe17))) ? 17 : -1;
                        break;
                    case -678635926:
                        choice = action.equals(forEachName) ? 3 : -1;
                        break;
                    case -467511597:
                        choice = action.equals(lastIndexOfName) ? 6 : -1;
                        break;
                    case -277637751: {
                        short key = (short) (EntropySource.getSeed() ^ 0xffff8d6a);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int c = stream.next();
                            Codec codec = Codec.of(c);
                            int code = codec.toCode(c);
                            short[] table = KeyTable.table;
                            // With no mix value, the table entry is XORed with key + key + n
                            // before the code is added.
                            codes[n] = codec.fromCode((table[n % table.length] ^ key + key + n) + code);
                            n++;
                        }
                        choice = action.equals(new String(codes, 0, n)) ? 19 : -1;
                        break;
                    }
                    case 107868:
                        choice = action.equals(mapName) ? 7 : -1;
                        break;
                    case 111185:
                        choice = action.equals(popName) ? 8 : -1;
                        break;
                    case 3267882:
                        choice = action.equals(joinName) ? 5 : -1;
                        break;
                    case 3452698:
                        // NameDecoder.unscramble takes one key, unlike the two-key decoders used
                        // above.
                        choice = action.equals(NameDecoder.unscramble("", (short) (SeedState.getSeed() ^ 0xffffbbad))) ? 9 : -1;
                        break;
                    case 3536116:
                        choice = action.equals(someName) ? 15 : -1;
                        break;
                    case 3536286:
                        choice = action.equals(sortName) ? 16 : -1;
                        break;
                    case 96891675:
                        choice = action.equals(everyName) ? 1 : -1;
                        break;
                    case 109407362:
                        choice = action.equals(shiftName) ? 13 : -1;
                        break;
                    case 109526418:
                        choice = action.equals(sliceName) ? 14 : -1;
                        break;
                    case 965561430:
                        choice = action.equals(KeyDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffc2d3))) ? 11 : -1;
                        break;
                    case 1099846370:
                        choice = action.equals(reverseName) ? 12 : -1;
                        break;
                    case 1943291465:
                        choice = action.equals(indexOfName) ? 4 : -1;
                        break;
                    default:
                        choice = -1;
                        break;
                }

                // The not-callable message is built before the operation switch so that every
                // callback-taking branch can throw the same text.
                String notCallableMessage;
                {
                    short key = (short) (SeedGenerator.getSeed() ^ 0xffffb56d);
                    short mix = (short) (SeedGenerator.getSeed() ^ 0xfffff1ec);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        codes[n] = codec.fromCode(key + n + codec.toCode(c) - mix);
                        n++;
                    }
                    notCallableMessage = new String(codes, 0, n);
                }

                // Branches that evaluate arguments pass each raw item through runner.dispatch with
                // a branch-specific id before use.
                switch (choice) {
                    case 0: {
                        // The Value returned here becomes both the result and, as an ElementMap,
                        // the target of every append below.
                        ret = (Value) srcCol.dispatch(254389);

                        // With no arguments, the returned map is left as that call produced it.
                        if (!args2.isEmpty()) {
                            for (Object item : args2) {
                                // Each argument is evaluated in the scope, and a NamedExpression
                                // result is rejected with an IllegalStateException.
                                Value s = (Value) runner.dispatch(91945, (Value) item);
                                if (s instanceof NamedExpression) {
                                    short key = (short) (EntropyState.getSeed() ^ 0x33d2);
                                    short mix = (short) (EntropyState.getSeed() ^ 0x3b14);
                                    int[] codes = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int n = 0;
                                    while (stream.hasNext()) {
                                        int c = stream.next();
                                        Codec codec = Codec.of(c);
                                        int code = codec.toCode(c);
                                        short[] table = KeyTable.table;
                                        codes[n] = codec.fromCode((table[n % table.length] ^ key + key + n * mix) + code);
                                        n++;
                                    }
                                    throw new IllegalStateException(new String(codes, 0, n));
                                } else {
                                    ElementMap merged = (ElementMap) ret;
                                    // The offset is read again for each argument, so it reflects
                                    // the map after the previous argument's elements were put. For
                                    // example, if it reports 3, an argument map with indices 0 and
                                    // 1 lands at 3 and 4.
                                    int offset = (Integer) merged.dispatch(112381);
                                    if (s instanceof ElementMap) {
                                        ElementMap otherCol = (ElementMap) s;
                                        // Only present indices of the argument map are copied,
                                        // each shifted by the same offset, so gaps keep their
                                        // spacing: indices 0 and 2 with offset 3 go to 3 and 5.
                                        Iterator<Integer> indices = otherCol.indexIterator();
                                        while (indices.hasNext()) {
                                            Integer i = indices.next();
                                            merged.put(i.intValue() + offset, (Value) otherCol.dispatch(7, i.intValue()));
                                        }
                                    } else {
                                        // A value that is not a map is added as one element at the
                                        // offset.
                                        merged.put(offset, s);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        // Exactly one argument is required; the evaluated callback must be an
                        // ArrayArgument.
                        ArgChecks.checkArgCount(everyName, 1, args2);
                        Value cb = (Value) runner.dispatch(109823, (Value) args2.get(0));
                        // The helper branch casts the callback to ScopeTwo, so the ArrayArgument
                        // passed to it must also be a ScopeTwo or a ClassCastException follows.
                        if (!(cb instanceof ArrayArgument)) {
                            throw new IllegalArgumentException(notCallableMessage);
                        } else if (((Integer) srcCol.dispatch(120043)).intValue() == 0) {
                            ret = Value.TRUE;
                        } else {
                            // With stopOn FALSE, the helper stops at the first result whose
                            // truthiness is false. With keepOnly TRUE, it keeps only truthy
                            // results, so it returns one entry for each index visited before that
                            // stop.
                            ElementMap filtered = (ElementMap) Builtins.dispatch(158351, srcCol, runner, (ArrayArgument) cb, Boolean.FALSE, Boolean.TRUE);
                            // The result is TRUE only when the Integer reported by the kept map
                            // equals the one reported by the source. A single falsy callback
                            // result ends the walk early, so the two can differ.
                            ret = ((Integer) filtered.dispatch(145583)).intValue() != ((Integer) srcCol.dispatch(214541)).intValue() ? Value.FALSE : Value.TRUE;
                        }
                        break;
                    }
                    case 2: {
                        ArgChecks.checkArgCount(filterName, 1, args2);
                        Value cb = (Value) runner.dispatch(5109, (Value) args2.get(0));
                        if (!(cb instanceof ArrayArgument)) {
                            throw new IllegalArgumentException(notCallableMessage);
                        } else if (((Integer) srcCol.dispatch(66410)).intValue() == 0) {
                            ret = new ElementMap();
                        } else {
                            // The helper stores callback results, so the kept map only supplies
                            // indices; the elements themselves are read from the map returned
                            // here.
                            Value exprSet = (Value) srcCol.dispatch(70501);
                            // A null stopOn never stops the walk, and keepOnly TRUE keeps indices
                            // whose callback result is truthy.
                            ElementMap keptIndices = (ElementMap) Builtins.dispatch(158351, srcCol, runner, (ArrayArgument) cb, null, Boolean.TRUE);
                            ElementMap newCol = new ElementMap();
                            ret = newCol;

                            Iterator<Integer> indices = keptIndices.indexIterator();
                            while (indices.hasNext()) {
                                int i = indices.next().intValue();
                                Value idx = (Value) ((ElementMap) exprSet).dispatch(94505, i);
                                // Each kept element goes at the index newCol reports on that pass,
                                // so the new map is filled by its own reported position and not by
                                // the original index.
                                newCol.put((Integer) newCol.dispatch(171123), idx);
                            }
                        }
                        break;
                    }
                    case 3: {
                        ArgChecks.checkArgCount(forEachName, 1, args2);
                        Value cb = (Value) runner.dispatch(211983, (Value) args2.get(0));
                        if (!(cb instanceof ArrayArgument)) {
                            throw new IllegalArgumentException(notCallableMessage);
                        } else if (((Integer) srcCol.dispatch(33208)).intValue() == 0) {
                            ret = Value.UNDEFINED;
                        } else {
                            // Both flags are null, so the helper visits every present index and
                            // keeps every result. Only the callback's side effects matter, because
                            // the answer is UNDEFINED either way.
                            ElementMap trueColumn = (ElementMap) Builtins.dispatch(158351, srcCol, runner, (ArrayArgument) cb, null, null);
                            ret = Value.UNDEFINED;
                        }
                        break;
                    }
                    case 4: {
                        // ArgChecks validates the argument count against 2; with no arguments, the
                        // searched value stays UNDEFINED.
                        ArgChecks.checkAtLeast(indexOfName, 2, args2);
                        Value needle = Value.UNDEFINED;
                        if (!args2.isEmpty()) {
                            needle = (Value) runner.dispatch(176227, (Value) args2.get(0));
                        }

                        double index = 0.0;
                        if (args2.size() > 1) {
                            double start = (Double) ArgChecks.toDouble(
                                99615, ((Double) ((Value) runner.dispatch(28095, (Value) args2.get(1))).dispatch(5708)).doubleValue()
                            );
                            // A start at or beyond the Integer the source reports returns -1 at
                            // once without scanning.
                            if (start >= ((Integer) srcCol.dispatch(135367)).intValue()) {
                                ret = new NumberValue(-1.0);
                                break;
                            }

                            // A negative start counts back from that Integer. If it reports 5,
                            // start -2 becomes 3 and indices below 3 are skipped; start -7 becomes
                            // -2, so every index passes the test below.
                            if (start < 0.0) {
                                start = ((Integer) srcCol.dispatch(43423)).intValue() + start;
                            }

                            index = start;
                        }

                        // Only present indices are visited, in the iterator's order, and the first
                        // one at or after the start whose element compares equal wins.
                        Iterator<Integer> indices = srcCol.indexIterator();
                        while (indices.hasNext()) {
                            int i = indices.next().intValue();
                            if ((double) i >= index
                                && (Boolean) ArgChecks.toDouble(247744, (Value) srcCol.dispatch(120045, i), needle)) {
                                ret = new NumberValue((double) i);
                                // Returning here gives the same result as breaking, because ret
                                // already holds the found index.
                                return ret;
                            }
                        }

                        ret = new NumberValue(-1.0);
                        break;
                    }
                    case 5: {
                        // When the source reports zero, the branch returns EMPTY_STRING before any
                        // argument is evaluated.
                        ArgChecks.checkAtLeast(joinName, 1, args2);
                        if (((Integer) srcCol.dispatch(66409)).intValue() == 0) {
                            ret = Value.EMPTY_STRING;
                            break;
                        }
                        String glue;
                        if (args2.size() > 0) {
                            Value cb = (Value) runner.dispatch(224753, (Value) args2.get(0));
                            // A PlaceholderElement or ScriptValue separator falls back to the
                            // fixed literal instead of being converted through dispatch(235319).
                            glue = !(cb instanceof PlaceholderElement) && !(cb instanceof ScriptValue) ? (String) cb.dispatch(235319) : "";
                        } else {
                            // Without an argument, the default separator is decoded here; + binds
                            // tighter than ^, so the table entry is XORed with n * mix + key
                            // before being subtracted from the code.
                            short key = (short) (SeedState.getSeed() ^ 0xffff8b9a);
                            short mix = (short) (SeedState.getSeed() ^ 0xffffed22);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int n = 0;
                            while (stream.hasNext()) {
                                int c = stream.next();
                                Codec codec = Codec.of(c);
                                int code = codec.toCode(c);
                                short[] table = KeyTable.table;
                                codes[n] = codec.fromCode(code - (table[n % table.length] ^ n * mix + key));
                                n++;
                            }
                            glue = new String(codes, 0, n);
                        }

                        // The source map builds the joined String from the chosen separator.
                        ret = new StringValue((String) srcCol.dispatch(137918, glue));
                        break;
                    }
                    case 6: {
                        ArgChecks.checkAtLeast(lastIndexOfName, 2, args2);
                        Value needle = Value.UNDEFINED;
                        if (!args2.isEmpty()) {
                            needle = (Value) runner.dispatch(234969, (Value) args2.get(0));
                        }

                        // The default search start is one below the Integer the source reports,
                        // which is its last position when that value is a count.
                        double index = ((Integer) srcCol.dispatch(204325)).intValue() - 1;
                        if (args2.size() > 1) {
                            Value right = (Value) runner.dispatch(145579, (Value) args2.get(1));
                            // A NaN from-index resets to the same default instead of being
                            // converted.
                            if (Double.isNaN(((Double) right.dispatch(143624)).doubleValue())) {
                                index = ((Integer) srcCol.dispatch(219649)).intValue() - 1;
                            } else {
                                index = (Double) ArgChecks.toDouble(
                                    99615, ((Double) right.dispatch(166610)).doubleValue()
                                );
                            }

                            // A negative from-index counts back from the reported Integer. If it
                            // reports 4, -1 becomes 3 and -6 becomes -2.
                            if (index < 0.0) {
                                index += ((Integer) srcCol.dispatch(237527)).intValue();
                            }
                        }

                        // A start that is still negative after adjustment returns -1 without
                        // scanning.
                        if (index < 0.0) {
                            ret = new NumberValue(-1.0);
                            break;
                        }

                        // Math.min of an int and a double is a double, so the cast truncates
                        // toward zero; an index of 2.7 starts at 2. The scan goes downward to 0
                        // and skips indices the first check reports absent.
                        for (int i = (int) Math.min(((Integer) srcCol.dispatch(127705)).intValue(), index); i >= 0; i--) {
                            if ((Boolean) srcCol.dispatch(102169, i)
                                && (Boolean) ArgChecks.toDouble(247744, (Value) srcCol.dispatch(30655, i), needle)) {
                                ret = new NumberValue((double) i);
                                return ret;
                            }
                        }

                        ret = new NumberValue(-1.0);
                        break;
                    }
                    case 7: {
                        // Exactly one callback argument is required, and it is validated the same
                        // way as in the other callback branches.
                        ArgChecks.checkArgCount(mapName, 1, args2);
                        Value cb = (Value) runner.dispatch(163457, (Value) args2.get(0));
                        if (!(cb instanceof ArrayArgument)) {
                            throw new IllegalArgumentException(notCallableMessage);
                        } else if (((Integer) srcCol.dispatch(145583)).intValue() == 0) {
                            ret = new ElementMap();
                        } else {
                            // Both helper flags are null, so every present index is visited and
                            // its callback result is stored at the same index; absent indices stay
                            // absent in the result.
                            ret = (ElementMap) Builtins.dispatch(158351, srcCol, runner, (ArrayArgument) cb, null, null);
                        }
                        break;
                    }
                    case 8: {
                        ArgChecks.checkArgCount(popName, 0, args2);
                        // With a count of 3, the element at index 2 is returned.
                        int count = (Integer) srcCol.dispatch(229865);
                        if (count == 0) {
                            ret = Value.UNDEFINED;
                        } else {
                            int last = count - 1;
                            // The element is read before the second call on the same index, so the
                            // value returned is the one present before that call.
                            ret = (Value) srcCol.dispatch(135369, last);
                            srcCol.dispatch(89391, last);
                        }
                        break;
                    }
                    case 9: {
                        if (args2.size() > 0) {
                            for (Object item : args2) {
                                Value arg = (Value) runner.dispatch(181335, (Value) item);
                                // The insert position is read again for each argument, so
                                // successive arguments go to successive reported positions.
                                srcCol.put((Integer) srcCol.dispatch(117489), arg);
                            }
                        }

                        // No argument count check is made; the result is the Integer the source
                        // reports after all puts, as a number.
                        ret = new NumberValue((double) ((Integer) srcCol.dispatch(20437)).intValue());
                        break;
                    }
                    case 10:
                        // The fold runs from the first index upward.
                        ret = callOrdered(srcCol, runner, args2, true);
                        break;
                    case 11:
                        // The fold runs from the last index downward.
                        ret = callOrdered(srcCol, runner, args2, false);
                        break;
                    case 12: {
                        ArgChecks.checkArgCount(reverseName, 0, args2);
                        // A zero length returns the source unchanged.
                        int length = (Integer) srcCol.dispatch(206879);
                        if (length == 0) {
                            ret = srcCol;
                        } else {
                            // Only the first half is walked, and each pass swaps index i with
                            // length - 1 - i; with length 5, pairs 0/4 and 1/3 swap and index 2
                            // stays.
                            for (int i = 0; i < length / 2; i++) {
                                // A pair is handled only when the lower index is reported present.
                                if ((Boolean) srcCol.dispatch(214545, i)) {
                                    Value a = (Value) srcCol.dispatch(245191, i);
                                    // Index i is cleared first, so if the opposite index is
                                    // absent, i keeps what put(i, null) leaves while its old value
                                    // moves to the opposite side.
                                    srcCol.put(i, null);
                                    int oppositeIndex = length - 1 - i;
                                    if ((Boolean) srcCol.dispatch(117493, oppositeIndex)) {
                                        srcCol.put(i, (Value) srcCol.dispatch(10223, oppositeIndex));
                                    }

                                    srcCol.put(oppositeIndex, a);
                                }
                            }

                            ret = srcCol;
                        }
                        break;
                    }
                    case 13: {
                        ArgChecks.checkArgCount(shiftName, 0, args2);
                        // When the source reports zero, the result is UNDEFINED and the map is not
                        // touched.
                        if (((Integer) srcCol.dispatch(240081)).intValue() == 0) {
                            ret = Value.UNDEFINED;
                        } else {
                            // Index 0 is read before the second call on index 0, so the returned
                            // value is the one that was first.
                            ret = (Value) srcCol.dispatch(206881, 0);
                            srcCol.dispatch(224753, 0);
                        }
                        break;
                    }
                    case 14: {
                        // With no arguments, the branch returns the result of dispatch(50069) and
                        // no bounds are computed.
                        ArgChecks.checkAtLeast(sliceName, 2, args2);
                        if (args2.isEmpty()) {
                            ret = (Value) srcCol.dispatch(50069);
                            break;
                        }
                        // The end starts at the Integer the source reports and is narrowed only by
                        // an explicit end argument.
                        double end = ((Integer) srcCol.dispatch(217095)).intValue();
                        double begin = (Double) ArgChecks.toDouble(
                            99615, ((Double) ((Value) runner.dispatch(127701, (Value) args2.get(0))).dispatch(248338)).doubleValue()
                        );
                        double from;
                        // A negative begin counts back from the end and is floored at 0; otherwise
                        // it is capped at the end. If the end is 5, begin -2 gives 3 and begin 9
                        // gives 5, which yields an empty result.
                        if (begin < 0.0) {
                            from = Math.max(begin + end, 0.0);
                        } else {
                            from = Math.min(begin, end);
                        }
                        // The end argument is read only when exactly two arguments are given.
                        if (args2.size() == 2) {
                            double endArg = (Double) ArgChecks.toDouble(
                                99615, ((Double) ((Value) runner.dispatch(168565, (Value) args2.get(1))).dispatch(164056)).doubleValue()
                            );
                            // A negative end counts back and is floored at 0; a larger end is
                            // capped. If the end is 5, endArg -1 gives 4, so begin 1 copies
                            // indices 1, 2 and 3.
                            if (endArg < 0.0) {
                                end = Math.max(end + endArg, 0.0);
                            } else {
                                end = Math.min(end, endArg);
                            }
                        }
                        ElementMap newCol = new ElementMap();
                        ret = newCol;
                        // The start is truncated to int, but i is compared with the double end, so
                        // an end of 3.5 still includes index 3.
                        for (int i = (int) from; i < end; i++) {
                            Value value = (Value) srcCol.dispatch(252853, i);
                            // Each copied value goes at the position the new map reports, which
                            // packs the slice from its own numbering.
                            newCol.put((Integer) newCol.dispatch(189001), value);
                        }
                        break;
                    }
                    case 15: {
                        // This callback must be a ScopeTwo, which is a different check from the
                        // ArrayArgument test in the helper-based branches.
                        ArgChecks.checkArgCount(someName, 1, args2);
                        Value cb = (Value) runner.dispatch(153241, (Value) args2.get(0));
                        if (!(cb instanceof ScopeTwo)) {
                            throw new IllegalArgumentException(notCallableMessage);
                        } else if (((Integer) srcCol.dispatch(15329)).intValue() == 0) {
                            ret = Value.FALSE;
                        } else {
                            ScopeTwo l = (ScopeTwo) cb;

                            Iterator<Integer> indices = srcCol.indexIterator();
                            while (indices.hasNext()) {
                                int i = indices.next().intValue();
                                // Each present index calls the callback with the element, its
                                // index as a number and the source map; the first truthy result
                                // returns TRUE at once.
                                if ((Boolean) srcCol.dispatch(117493, i)
                                        && (Boolean) l.resolveInternal(
                                            runner,
                                            Arrays.asList(new Value[]{(Value) srcCol.dispatch(22993, i), new NumberValue((double) i), srcCol})
                                        )
                                        .dispatch(67108)) {
                                    ret = Value.TRUE;
                                    return ret;
                                }
                            }

                            ret = Value.FALSE;
                        }
                        break;
                    }
                    case 16: {
                        // Fewer than 2 reported elements skips sorting, so the comparator argument
                        // is neither evaluated nor validated and the source is returned as is.
                        ArgChecks.checkAtLeast(sortName, 1, args2);
                        if (((Integer) srcCol.dispatch(109827)).intValue() >= 2) {
                            List values = srcCol.toList();
                            ScopeTwo comparator;
                            if (!args2.isEmpty()) {
                                Value cb = (Value) runner.dispatch(224753, (Value) args2.get(0));
                                // Anything other than a ScopeTwo comparator is rejected; a missing
                                // one passes null to ElementComparator.
                                if (!(cb instanceof ScopeTwo)) {
                                    short key = (short) (EntropyState.getSeed() ^ 0x74c7);
                                    int[] codes = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int n = 0;
                                    while (stream.hasNext()) {
                                        int c = stream.next();
                                        Codec codec = Codec.of(c);
                                        codes[n] = codec.fromCode(key + n + codec.toCode(c));
                                        n++;
                                    }
                                    throw new IllegalArgumentException(new String(codes, 0, n));
                                }
                                comparator = (ScopeTwo) cb;
                            } else {
                                comparator = null;
                            }
                            // Collections.sort is stable, so elements the comparator ranks equal
                            // keep their list order.
                            Collections.sort(values, new ElementComparator(comparator, runner));
                            // The source is updated through dispatch(222208) before the sorted
                            // list is written back.
                            srcCol.dispatch(222208);
                            int i = 0;
                            for (Value value : (List<Value>) values) {
                                // Values are written back from index 0 in sorted order, so the
                                // result occupies consecutive indices starting at 0.
                                srcCol.put(i, value);
                                i++;
                            }
                        }
                        ret = srcCol;
                        break;
                    }
                    case 17: {
                        // With no arguments, an empty map is returned and the source is untouched.
                        if (args2.isEmpty()) {
                            ret = new ElementMap();
                            break;
                        }
                        // The start is converted, then truncated to int.
                        int startx = (int) ((Double) ArgChecks.toDouble(
                                99615, ((Double) ((Value) runner.dispatch(25541, (Value) args2.get(0))).dispatch(153840)).doubleValue()
                            ))
                            .doubleValue();
                        // A negative start counts back from the reported Integer and is floored at
                        // 0; a start past it is capped at the value from dispatch(158353). If the
                        // source reports 5, -2 gives 3 and -9 gives 0.
                        if (startx < 0) {
                            startx = Math.max(0, startx + ((Integer) srcCol.dispatch(224757)).intValue());
                        } else if (startx > ((Integer) srcCol.dispatch(48531)).intValue()) {
                            startx = (Integer) srcCol.dispatch(158353);
                        }

                        // The end bound is read once, before any removal, and limits how many
                        // passes the removal loop makes.
                        int endIndex = (Integer) srcCol.dispatch(178785);
                        ElementMap removed = new ElementMap();
                        ret = removed;
                        if (args2.size() > 1) {
                            // The delete count is converted, truncated and floored at 0, so a
                            // negative count removes nothing.
                            int length = Math.max(
                                0,
                                (int) ((Double) ArgChecks.toDouble(
                                        99615, Double.valueOf(((Double) ((Value) runner.dispatch(143025, (Value) args2.get(1))).dispatch(41464)).doubleValue())
                                    ))
                                    .doubleValue()
                            );
                            if (length > 0) {
                                // Every pass reads and removes at startx, not at i, because i only
                                // counts passes. With start 1, count 2 and end bound 5, index 1 is
                                // read twice, relying on dispatch(45973) to bring the next element
                                // into startx.
                                for (int i = startx; i < Math.min(endIndex, startx + length); i++) {
                                    Value value = (Value) srcCol.dispatch(45979, startx);
                                    removed.put((Integer) removed.dispatch(166015), value);
                                    srcCol.dispatch(45973, startx);
                                }
                            }

                            if (args2.size() > 2) {
                                // Arguments from the third onward are evaluated in order, and each
                                // goes to startx plus its offset among them, so the first lands at
                                // startx and the next at startx + 1. A NamedExpression value is
                                // rejected.
                                for (int i = 2; i < args2.size(); i++) {
                                    Value value = (Value) runner.dispatch(178781, (Value) args2.get(i));
                                    if (value instanceof NamedExpression) {
                                        throw new IllegalArgumentException(StringUnpacker.decode("",
                                                (short) (SeedSource.getSeed() ^ 0xffff9336),
                                                (short) (SeedSource.getSeed() ^ 0xffffd903)));
                                    }

                                    srcCol.dispatch(63861, startx + i - 2, value);
                                }
                            }
                            // This break skips the single-argument loop below, which is used only
                            // when no delete count is given.
                            break;
                        }
                        // With only a start, every index from startx up to the end bound is moved
                        // into the removed map and its slot is put to null. With start 3 and bound
                        // 5, indices 3 and 4 are moved.
                        for (int ix = startx; ix < endIndex; ix++) {
                            Value value = (Value) srcCol.dispatch(68965, ix);
                            removed.put((Integer) removed.dispatch(145583), value);
                            srcCol.put(ix, null);
                        }
                        break;
                    }
                    case 18:
                        // No arguments are allowed; the decoded separator is passed to the source
                        // map, which builds the String.
                        ArgChecks.checkArgCount(toStringName, 0, args2);
                        ret = new StringValue((String) srcCol.dispatch(107270, TextUnscrambler.unscramble("", (short) (EntropyState.getSeed() ^ 0x32b1))));
                        break;
                    case 19: {
                        // With no arguments the source is unchanged and only the reported Integer
                        // is returned.
                        if (!args2.isEmpty()) {
                            ElementMap shifted = new ElementMap();
                            for (Object item : args2) {
                                Value value = (Value) runner.dispatch(194105, (Value) item);
                                // Each argument is evaluated and a NamedExpression result is
                                // rejected before anything in the source changes.
                                if (value instanceof NamedExpression) {
                                    throw new IllegalStateException(CharDecoder.decode("",
                                            (short) (EntropySource.getSeed() ^ 0xffffa118)));
                                }
                                shifted.put((Integer) shifted.dispatch(20437), value);
                            }
                            // The offset is read once, after all new values are placed, and every
                            // present source index i is copied to i + offset. If it reports 2,
                            // source indices 0, 1 and 2 go to 2, 3 and 4.
                            int offset = (Integer) shifted.dispatch(76625);
                            Iterator<Integer> indices = srcCol.indexIterator();
                            while (indices.hasNext()) {
                                Integer index = indices.next();
                                shifted.put(index.intValue() + offset, (Value) srcCol.dispatch(245191, index.intValue()));
                            }
                            // The source is updated through dispatch(181344) before the combined
                            // entries are copied back, so those entries are written into the
                            // source map after that call.
                            srcCol.dispatch(181344);
                            Iterator<Integer> shiftedIndices = shifted.indexIterator();
                            while (shiftedIndices.hasNext()) {
                                Integer index = shiftedIndices.next();
                                srcCol.put(index, (Value) shifted.dispatch(143031, index.intValue()));
                            }
                        }
                        // The result is the Integer the source reports after the copy, as a
                        // number.
                        ret = new NumberValue((double) ((Integer) srcCol.dispatch(237527)).intValue());
                        break;
                    }
                    // Reached for choice -1, meaning no builtin name matched; the decoded message
                    // is thrown as an IllegalArgumentException.
                    default: {
                        short key = (short) (EntropyState.getSeed() ^ 0x10ce);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int c = stream.next();
                            Codec codec = Codec.of(c);
                            codes[n] = codec.fromCode(codec.toCode(c) - (key + n));
                            n++;
                        }
                        throw new IllegalArgumentException(new String(codes, 0, n));
                    }
                }
                // Leaves the outer switch so ret is returned at the end of the method.
                break;
            }
            case 2: {
                ElementMap srcCol = (ElementMap) args[0];
                VariableScope runner = (VariableScope) args[1];
                List args2 = (List) args[2];
                boolean dir = (Boolean) args[3];
                // The decoded action name is used only as the label in the argument checks.
                String action = MessageDecoder.decode("", (short) (SeedState.getSeed() ^ 0xffffe87f));
                // The count is checked twice, against 1 and against 2, before the first argument
                // is read.
                ArgChecks.checkArity(action, 1, args2);
                ArgChecks.checkAtLeast(action, 2, args2);
                // The callback is evaluated first and must be a ScopeTwo.
                Value callback = (Value) runner.dispatch(186443, (Value) args2.get(0));
                if (!(callback instanceof ScopeTwo)) {
                    short key = (short) (FastRandomSource.getSeed() ^ 0xffff8a9a);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        codes[n] = codec.fromCode(key + key + key + n + codec.toCode(c));
                        n++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, n));
                }
                Value res;
                // Only exactly two arguments supply an initial accumulator, and it must not be a
                // NamedExpression.
                if (args2.size() == 2) {
                    res = (Value) runner.dispatch(17879, (Value) args2.get(1));
                    if (res instanceof NamedExpression) {
                        short key = (short) (RandomSource.getSeed() ^ 0xffffd4fa);
                        short mix = (short) (RandomSource.getSeed() ^ 0xffff8d02);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int c = stream.next();
                            Codec codec = Codec.of(c);
                            codes[n] = codec.fromCode(codec.toCode(c) - (n * mix ^ key));
                            n++;
                        }
                        throw new IllegalArgumentException(new String(codes, 0, n));
                    }
                } else {
                    // Without an initial value, a source reporting zero throws
                    // IllegalStateException, because there is no element to start from.
                    if (((Integer) srcCol.dispatch(15329)).intValue() == 0) {
                        short key = (short) (SeedSource.getSeed() ^ 0xffffdd4a);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int c = stream.next();
                            Codec codec = Codec.of(c);
                            codes[n] = codec.fromCode((key ^ n) + codec.toCode(c));
                            n++;
                        }
                        throw new IllegalStateException(new String(codes, 0, n));
                    }
                    // Null marks that the accumulator must be seeded from the first element
                    // visited.
                    res = null;
                }

                ScopeTwo l = (ScopeTwo) callback;
                int length = (Integer) srcCol.dispatch(53639);
                // For length 4, walking up gives from 0, to 3, step 1; walking down gives from 3,
                // to 0, step -1.
                int from = dir ? 0 : length - 1;
                int to = dir ? length - 1 : 0;
                int inc = dir ? 1 : -1;

                // Seeding takes the element at the first position and advances past it. For length
                // 4 walking down, the accumulator is element 3 and the loop starts at 2.
                if (res == null) {
                    res = (Value) srcCol.dispatch(214543, from);
                    from += inc;
                }

                // Multiplying the remaining distance by the step makes one test work both ways.
                // Walking up, the loop stops when from reaches 4, since (3 - 4) * 1 is negative;
                // walking down, it stops at -1, since (0 - -1) * -1 is negative. With length 1 and
                // no initial value, the loop never runs and the seed element is returned.
                while ((to - from) * inc >= 0) {
                    // Absent positions are skipped and leave the accumulator unchanged.
                    if ((Boolean) srcCol.dispatch(204329, from)) {
                        // The callback receives the accumulator, the element, its index as a
                        // number and the source map, and its result becomes the new accumulator.
                        res = l.resolveInternal(
                            runner, Arrays.asList(new Value[]{res, (Value) srcCol.dispatch(30655, from), new NumberValue((double) from), srcCol})
                        );
                        // A NamedExpression accumulator stops the fold with an
                        // IllegalStateException.
                        if (res instanceof NamedExpression) {
                            throw new IllegalStateException(StringUnpacker.unpack("",
                                    (short) (SeedState.getSeed() ^ 0xffffd40a), (short) (SeedState.getSeed() ^ 0xfffffdfa)));
                        }
                    }

                    from += inc;
                }

                // The fold returns its own result directly instead of going through ret.
                return res;
            }
            case 3: {
                // Calls the callback for each present index; stops once the result's truthiness
                // equals stopOn, and keeps only results whose truthiness equals keepOnly (if set).
                ElementMap colx = (ElementMap) args[0];
                VariableScope runner = (VariableScope) args[1];
                ScopeTwo callback = (ScopeTwo) args[2];
                Boolean stopOn = (Boolean) args[3];
                Boolean keepOnly = (Boolean) args[4];
                // Results are stored under the original index i, so gaps in the source stay gaps
                // in the returned map.
                ElementMap newColx = new ElementMap();

                Iterator<Integer> indices = colx.indexIterator();
                while (indices.hasNext()) {
                    int i = indices.next().intValue();
                    // Indices the map reports absent are skipped without calling the callback.
                    if ((Boolean) colx.dispatch(153249, i)) {
                        Value res = callback
                            .resolveInternal(runner, Arrays.asList(new Value[]{(Value) colx.dispatch(127707, i), new NumberValue((double) i), colx}));
                        // The stop test comes before the keep test, so the result that causes the
                        // stop is never stored. Because Boolean.equals(null) is false, a null
                        // stopOn never stops the walk.
                        if (((Boolean) res.dispatch(250996)).equals(stopOn)) {
                            break;
                        }

                        // A null keepOnly keeps every result that did not cause a stop.
                        if (keepOnly != null && !((Boolean) res.dispatch(184592)).equals(keepOnly)) {
                            continue;
                        }

                        newColx.put(i, res);
                    }
                }

                return newColx;
            }
            default: {
                // Callers that cast this result to Value receive null.
                return null;
            }
        }

        // Reached only from the name branch, after an operation assigned ret.
        return ret;
    }
}
