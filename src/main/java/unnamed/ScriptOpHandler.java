/*
 * Implements a set of script built-ins. The constructor registers thirteen zzbl function names,
 * and createFunction passes a name, a variable scope and an argument list to evaluate under a
 * fixed code. Case 1 of evaluate maps the name to a zzbl ordinal and runs the matching operation.
 * Arguments are resolved through variableScope.dispatch before use, and results are Value objects
 * such as ElementMap, PropertyMap, StringValue, NumberValue or the shared UNDEFINED and NULL. Bad
 * input raises IllegalArgumentException or IllegalStateException, and unhandled codes and names go
 * to FunctionFactory.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;

import loader.CharShifter;
import loader.CodePointReader;
import loader.CountDecoder;
import loader.ErrorDecoder;
import app.loader.FastRandomSource;
import loader.FormatDecoder;
import loader.MessageDecoder;
import loader.PairDecoder;
import loader.SeedBuffer;
import loader.SeedCache;
import loader.SeedCounter;
import loader.SeedMixer;
import loader.SeedShuffle;
import loader.SeedStore;
import loader.SeedTable;
import loader.ShiftKeys;
import loader.StateDecoder;
import loader.StringDecoder;
import loader.TextDecoder;

import java.util.Iterator;
import java.util.List;

public final class ScriptOpHandler extends FunctionFactory {
    /**
     * Fills the inherited functions list with the names this class answers for.
     */
    public ScriptOpHandler() {
        this.functions.add(zzbl.ASSIGN);
        this.functions.add(zzbl.CONST);
        this.functions.add(zzbl.CREATE_ARRAY);
        this.functions.add(zzbl.CREATE_OBJECT);
        this.functions.add(zzbl.EXPRESSION_LIST);
        this.functions.add(zzbl.GET);
        this.functions.add(zzbl.GET_INDEX);
        this.functions.add(zzbl.GET_PROPERTY);
        this.functions.add(zzbl.NULL);
        this.functions.add(zzbl.SET_PROPERTY);
        this.functions.add(zzbl.TYPEOF);
        this.functions.add(zzbl.UNDEFINED);
        this.functions.add(zzbl.VAR);
    }

    /**
     * Divides code by a seed-derived divisor and switches on the remainder. Remainder 1 runs a
     * script operation on the args name, scope and list. Every other remainder is forwarded,
     * already reduced, to FunctionFactory.invoke.
     */
    private Object evaluate(int code, Object... args) {
        int reduced = code % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 1:
                String name = (String) args[0];
                VariableScope variableScope = (VariableScope) args[1];
                List list = (List) args[2];
                int i = 0;
                // value starts as UNDEFINED and is returned unless a case replaces it; CONST
                // returns it unchanged and VAR binds it. i is the cursor shared by the loops
                // below.
                Value value = Value.UNDEFINED;
                // The name is converted to a zzbl constant through ArgChecks and switched on by
                // ordinal. The case numbers therefore follow the enum's declaration order.
                switch (((zzbl) ArgChecks.convert(89395, name)).ordinal()) {
                    case 3:
                        // ASSIGN is checked against 2 arguments. The first must resolve to a
                        // StringValue naming the target, and the scope must answer true for that
                        // name before the second argument is resolved and stored. The stored value
                        // is also the result.
                        ArgChecks.checkArgCount(zzbl.ASSIGN.name(), 2, list);
                        Value value2 = (Value) variableScope.dispatch(204321, (Value) list.get(0));
                        if (value2 instanceof StringValue) {
                            if (((Boolean) variableScope.dispatch(102164, (String) value2.dispatch(351))).booleanValue()) {
                                value = (Value) variableScope.dispatch(130255, (Value) list.get(1));
                                variableScope.dispatch(206879, (String) value2.dispatch(161253), value);
                                break;
                            } else {
                                // Reached when the scope answers false for the name; the name is
                                // formatted into the message.
                                throw new IllegalArgumentException(String.format(TextDecoder.decode("", (short) (SeedBuffer.getSeed() ^ 0xffffeef0)), new Object[]{(String) value2.dispatch(225103)}));
                            }
                        } else {
                            // A non-string target reports the class name of what it resolved to.
                            throw new IllegalArgumentException(String.format(PairDecoder.decode("", (short) (SeedMixer.getSeed() ^ 0xfffff3cb), (short) (SeedMixer.getSeed() ^ 0xffffca16)), new Object[]{value2.getClass().getCanonicalName()}));
                        }
                    case 14:
                        // CONST takes name/value pairs: checkVarArgs runs against 2, then the
                        // count must be even. With four arguments the loop visits i2 = 0 and 2,
                        // binding list[0] to list[1] and list[2] to list[3]. The result stays
                        // UNDEFINED.
                        ArgChecks.checkVarArgs(zzbl.CONST.name(), 2, list);
                        if (list.size() % 2 == 0) {
                            for (int i2 = 0; i2 < list.size() - 1; i2 += 2) {
                                Value value3 = (Value) variableScope.dispatch(84283, (Value) list.get(i2));
                                if (value3 instanceof StringValue) {
                                    // The value half of each pair is resolved only after its name
                                    // passes the string check; then both go to the scope together.
                                    variableScope.dispatch(135369, (String) value3.dispatch(92295), (Value) variableScope.dispatch(76621, (Value) list.get(i2 + 1)));
                                } else {
                                    Object[] formatArgs = {value3.getClass().getCanonicalName()};
                                    // decode the message format
                                    short key = (short) (SeedTable.getSeed() ^ 0x2fca);
                                    // The message format is rebuilt from the literal's code
                                    // points. Each point's offset within its CharShifter range is
                                    // lowered by key plus the position, then mapped back. The
                                    // array can be sized by the literal's char length because no
                                    // code point needs more than one slot.
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int index = 0;
                                    while (reader.hasNext()) {
                                        int point = reader.next();
                                        CharShifter shifter = CharShifter.forCodePoint(point);
                                        codes[index] = shifter.fromOffset(shifter.toOffset(point) - (key + index));
                                        index++;
                                    }
                                    throw new IllegalArgumentException(String.format(new String(codes, 0, index), formatArgs));
                                }
                            }
                            break;
                        } else {
                            // An odd count, such as 3, skips the loop and throws with that count.
                            throw new IllegalArgumentException(String.format(CountDecoder.decode("", (short) (SeedBuffer.getSeed() ^ 0xffffccff)), new Object[]{Integer.valueOf(list.size())}));
                        }
                    case 17:
                        // Builds an ElementMap from the arguments in order. With three arguments
                        // the results land at indexes 0, 1 and 2, because i starts at 0 and rises
                        // once per element. An empty list gives an empty map.
                        if (list.isEmpty()) {
                            value = new ElementMap();
                            break;
                        } else {
                            value = new ElementMap();
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                Value value4 = (Value) variableScope.dispatch(206875, (Value) it.next());
                                // A NamedExpression result cannot be an element and stops the
                                // build with IllegalStateException. The partly filled map is
                                // dropped.
                                if (value4 instanceof NamedExpression) {
                                    throw new IllegalStateException(ErrorDecoder.decode("", (short) (SeedStore.getSeed() ^ 0xffff9c93), (short) (SeedStore.getSeed() ^ 0xffff9b7f)));
                                }
                                ((ElementMap) value).addAt(i, value4);
                                i++;
                            }
                            break;
                        }
                    case 18:
                        // Builds a PropertyMap from key/value pairs. An empty list gives an empty
                        // map and an odd count throws with the count. For four arguments the
                        // entries come from positions (0,1) and (2,3).
                        if (list.isEmpty()) {
                            value = new PropertyMap();
                            break;
                        } else if (list.size() % 2 == 0) {
                            value = new PropertyMap();
                            while (i < list.size() - 1) {
                                Value value5 = (Value) variableScope.dispatch(48527, (Value) list.get(i));
                                Value value6 = (Value) variableScope.dispatch(112377, (Value) list.get(i + 1));
                                // Neither half of a pair may be a NamedExpression. The key is
                                // turned into a String through its own dispatcher before putEntry.
                                if (!(value5 instanceof NamedExpression) && !(value6 instanceof NamedExpression)) {
                                    ((PropertyMap) value).putEntry((String) value5.dispatch(166361), value6);
                                    i += 2;
                                } else {
                                    // decode the message
                                    short key = (short) (SeedShuffle.getSeed() ^ 0x6d7);
                                    // Uses the same scheme as the CONST message, but each offset
                                    // is lowered by three times the key plus the position.
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int index = 0;
                                    while (reader.hasNext()) {
                                        int point = reader.next();
                                        CharShifter shifter = CharShifter.forCodePoint(point);
                                        codes[index] = shifter.fromOffset(shifter.toOffset(point) - (key + key + key + index));
                                        index++;
                                    }
                                    throw new IllegalStateException(new String(codes, 0, index));
                                }
                            }
                            break;
                        } else {
                            throw new IllegalArgumentException(String.format(StringDecoder.decodeAlt("", (short) (FastRandomSource.getSeed() ^ 0xffffbbbd)), new Object[]{Integer.valueOf(list.size())}));
                        }
                    case 24:
                        // Resolves each argument in order and returns only the last result.
                        // Earlier arguments matter only for their effects on the scope; with one
                        // argument, the result is that argument's value.
                        ArgChecks.checkVarArgs(zzbl.EXPRESSION_LIST.name(), 1, list);
                        Value value7 = value;
                        while (i < list.size()) {
                            value7 = (Value) variableScope.dispatch(201767, (Value) list.get(i));
                            // Any NamedExpression among the results aborts the list, the last one
                            // included.
                            if (!(value7 instanceof NamedExpression)) {
                                i++;
                            } else {
                                throw new IllegalStateException(StateDecoder.decode("", (short) (SeedBuffer.getSeed() ^ 0xffffe3e7), (short) (SeedBuffer.getSeed() ^ 0xffffc753)));
                            }
                        }
                        value = value7;
                        break;
                    case 33:
                        // GET resolves its one argument to a name and returns the scope's answer
                        // for it. A non-string name reports the class of what it resolved to.
                        ArgChecks.checkArgCount(zzbl.GET.name(), 1, list);
                        Value value8 = (Value) variableScope.dispatch(163457, (Value) list.get(0));
                        if (value8 instanceof StringValue) {
                            value = (Value) variableScope.dispatch(214544, (String) value8.dispatch(43769));
                            break;
                        } else {
                            Object[] formatArgs = {value8.getClass().getCanonicalName()};
                            // decode the message format
                            short key = (short) (SeedMixer.getSeed() ^ 0xffff8846);
                            // Each offset is lowered by the ShiftKeys entry for the position
                            // (cycled with index % length) XORed with key + index. Java applies
                            // the addition before the XOR.
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int point = reader.next();
                                CharShifter shifter = CharShifter.forCodePoint(point);
                                int offset = shifter.toOffset(point);
                                short[] keys = ShiftKeys.values;
                                codes[index] = shifter.fromOffset(offset - (keys[index % keys.length] ^ key + index));
                                index++;
                            }
                            throw new IllegalArgumentException(String.format(new String(codes, 0, index), formatArgs));
                        }
                    case 35:
                    case 36:
                        // Ordinals 35 and 36 share this read. It resolves a target and a key, then
                        // picks a branch by target type; any target or key not matched below
                        // leaves value as UNDEFINED.
                        ArgChecks.checkArgCount(zzbl.GET_PROPERTY.name(), 2, list);
                        Value value9 = (Value) variableScope.dispatch(158349, (Value) list.get(0));
                        Value value10 = (Value) variableScope.dispatch(102161, (Value) list.get(1));
                        // An ElementMap target is read by index when ArgChecks accepts the key.
                        // The key's Double is truncated by intValue, so 2.9 reads index 2.
                        if ((value9 instanceof ElementMap) && ((Boolean) ArgChecks.convert(176230, value10)).booleanValue()) {
                            value = (Value) ((ElementMap) value9).dispatch(76627, Integer.valueOf(((Double) value10.dispatch(217690)).intValue()));
                            break;
                        } else if (value9 instanceof FontCache) {
                            // A FontCache target looks up the key's string form.
                            value = ((FontCache) value9).getEntry((String) value10.dispatch(138267));
                            break;
                        } else if (value9 instanceof StringValue) {
                            // For a string target, a key equal to the name built below returns the
                            // string's length as a NumberValue, e.g. 5.0 for five characters.
                            String property = (String) value10.dispatch(56539);
                            // decode the property name
                            short key = (short) (SeedMixer.getSeed() ^ 0xffffb797);
                            // Unlike the other builders, this one adds three times the key plus
                            // the position to each offset.
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int point = reader.next();
                                CharShifter shifter = CharShifter.forCodePoint(point);
                                codes[index] = shifter.fromOffset(key + key + key + index + shifter.toOffset(point));
                                index++;
                            }
                            if (new String(codes, 0, index).equals(property)) {
                                value = new NumberValue((double) ((String) value9.dispatch(105065)).length());
                                break;
                            } else {
                                // Otherwise, an accepted key below the string's length returns
                                // that one character. For a three-character string, key 1.0 gives
                                // the middle character, while key 3.0 fails the test and leaves
                                // UNDEFINED.
                                if (((Boolean) ArgChecks.convert(176230, value10)).booleanValue()) {
                                    if (((Double) value10.dispatch(3154)).doubleValue() < ((double) ((String) value9.dispatch(76971)).length())) {
                                        value = new StringValue(String.valueOf(((String) value9.dispatch(207225)).charAt(((Double) value10.dispatch(13370)).intValue())));
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 49:
                        // NULL and UNDEFINED take no arguments and return the shared singletons.
                        // SET_PROPERTY relies on this when it compares them by reference.
                        ArgChecks.checkArgCount(zzbl.NULL.name(), 0, list);
                        value = Value.NULL;
                        break;
                    case 58:
                        // All three arguments are resolved, in order, before the target is
                        // checked. Their effects on the scope therefore happen even when the call
                        // then throws.
                        ArgChecks.checkArgCount(zzbl.SET_PROPERTY.name(), 3, list);
                        Value value11 = (Value) variableScope.dispatch(176227, (Value) list.get(0));
                        Value value12 = (Value) variableScope.dispatch(5109, (Value) list.get(1));
                        value = (Value) variableScope.dispatch(17879, (Value) list.get(2));
                        // An UNDEFINED or NULL target throws with the key's and target's string
                        // forms. An ElementMap with a NumberValue key stores at the truncated
                        // index, and a FontCache stores by the key's string. Any other target is
                        // left unchanged, and the assigned value is still returned.
                        if (value11 == Value.UNDEFINED || value11 == Value.NULL) {
                            throw new IllegalStateException(String.format(MessageDecoder.decode("", (short) (SeedStore.getSeed() ^ 0xfffffc11), (short) (SeedStore.getSeed() ^ 0xfffffc40)), new Object[]{(String) value12.dispatch(219995), (String) value11.dispatch(133159)}));
                        } else if ((value11 instanceof ElementMap) && (value12 instanceof NumberValue)) {
                            ((ElementMap) value11).addAt(((Double) value12.dispatch(600)).intValue(), value);
                            break;
                        } else if (value11 instanceof FontCache) {
                            ((FontCache) value11).putEntry((String) value12.dispatch(181685), value);
                            break;
                        } else {
                            break;
                        }
                    case 62:
                        // TYPEOF resolves one argument and returns a StringValue chosen by the
                        // result's class. The tests run in order from ScriptValue down, so the
                        // first class that matches decides.
                        ArgChecks.checkArgCount(zzbl.TYPEOF.name(), 1, list);
                        Value value13 = (Value) variableScope.dispatch(150687, (Value) list.get(0));
                        if (value13 instanceof ScriptValue) {
                            value = new StringValue(StringDecoder.decode("", (short) (SeedTable.getSeed() ^ 0x61a7)));
                            break;
                        } else if (value13 instanceof BooleanValue) {
                            value = new StringValue(TextDecoder.decode("", (short) (SeedCounter.getSeed() ^ 0xffffee92), (short) (SeedCounter.getSeed() ^ 0xffffef32)));
                            break;
                        } else if (value13 instanceof NumberValue) {
                            // decode the type name
                            short key = (short) (SeedMixer.getSeed() ^ 0xffffa16f);
                            // The number case combines a ShiftKeys entry with key + key + index *
                            // step (the XOR binds after the additions) and adds that to each
                            // offset.
                            short step = (short) (SeedMixer.getSeed() ^ 0xffffac3b);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int point = reader.next();
                                CharShifter shifter = CharShifter.forCodePoint(point);
                                int offset = shifter.toOffset(point);
                                short[] keys = ShiftKeys.values;
                                codes[index] = shifter.fromOffset((keys[index % keys.length] ^ key + key + index * step) + offset);
                                index++;
                            }
                            value = new StringValue(new String(codes, 0, index));
                            break;
                        } else if (value13 instanceof StringValue) {
                            // decode the type name
                            short key = (short) (SeedTable.getSeed() ^ 0x7546);
                            // The string case lowers each offset by key XOR the position.
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int point = reader.next();
                                CharShifter shifter = CharShifter.forCodePoint(point);
                                codes[index] = shifter.fromOffset(shifter.toOffset(point) - (key ^ index));
                                index++;
                            }
                            value = new StringValue(new String(codes, 0, index));
                            break;
                        } else if (value13 instanceof ArgumentsList) {
                            // decode the type name
                            short key = (short) (SeedShuffle.getSeed() ^ 0x32e4);
                            // The ArgumentsList case lowers each offset by index * step XOR key.
                            short step = (short) (SeedShuffle.getSeed() ^ 0x3ade);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int point = reader.next();
                                CharShifter shifter = CharShifter.forCodePoint(point);
                                codes[index] = shifter.fromOffset(shifter.toOffset(point) - (index * step ^ key));
                                index++;
                            }
                            value = new StringValue(new String(codes, 0, index));
                            break;
                        } else if ((value13 instanceof NamedNodeGroup) || (value13 instanceof NamedExpression)) {
                            // NamedNodeGroup and NamedExpression values get no type name and
                            // throw, with the value itself formatted into the message.
                            throw new IllegalArgumentException(String.format(FormatDecoder.decode("", (short) (SeedBuffer.getSeed() ^ 0xffffd7e5)), new Object[]{value13}));
                        } else {
                            // decode the type name
                            short key = (short) (SeedCache.getSeed() ^ 0xffff907a);
                            // Any other class falls back to a name built by lowering each offset
                            // by key plus the position and then adding step.
                            short step = (short) (SeedCache.getSeed() ^ 0xffff8cc6);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int point = reader.next();
                                CharShifter shifter = CharShifter.forCodePoint(point);
                                codes[index] = shifter.fromOffset(shifter.toOffset(point) - (key + index) + step);
                                index++;
                            }
                            value = new StringValue(new String(codes, 0, index));
                            break;
                        }
                    case 63:
                        ArgChecks.checkArgCount(zzbl.UNDEFINED.name(), 0, list);
                        value = Value.UNDEFINED;
                        break;
                    case 64:
                        // VAR declares each argument's name in the scope with value, which is
                        // still UNDEFINED at this point. A non-string name throws with its class
                        // name, after any earlier names in the list are already declared.
                        ArgChecks.checkVarArgs(zzbl.VAR.name(), 1, list);
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            Value value14 = (Value) variableScope.dispatch(30649, (Value) it2.next());
                            if (value14 instanceof StringValue) {
                                variableScope.dispatch(132814, (String) value14.dispatch(351), value);
                            } else {
                                throw new IllegalArgumentException(String.format(PairDecoder.decode("", (short) (SeedCache.getSeed() ^ 0xffffe678), (short) (SeedCache.getSeed() ^ 0xffffd57d)), new Object[]{value14.getClass().getCanonicalName()}));
                            }
                        }
                        break;
                    default:
                        // A name whose ordinal has no case here goes to FunctionFactory under a
                        // fixed code, and its result is returned as a Value.
                        value = (Value) super.invoke(28096, name);
                        break;
                }
                return value;
        }
        return super.invoke(reduced, args);
    }

    @Override
    public final Value createFunction(String name, VariableScope variableScope, List<Value> list) {
        // evaluate unpacks args by position as name, scope, list, so this call must keep that
        // order.
        return (Value) evaluate(20433, name, variableScope, list);
    }

    @Override
    public Object invoke(int code, Object... args) {
        // Gives outside callers the same dispatcher, including codes that fall through to
        // FunctionFactory.
        return evaluate(code, args);
    }
}
