/*
 * Evaluates the control forms of a small scripting language. Each form receives its arguments
 * unevaluated and decides itself which ones to evaluate in the given VariableScope, and in what
 * order. Flow signals pass back as ordinary values: Value.BREAK, Value.CONTINUE, and a
 * NamedExpression labelled by decodeLabel() for RETURN. IF and SWITCH turn any other result into
 * NIL, so only those labelled values leave them. Names that are not handled here go to the parent
 * class through createFunction.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * Special forms
 */
public final class SpecialForms extends FunctionFactory {

    /**
     * Registers thirteen form names with the factory's functions list; evalSpecialForm handles
     * each of them.
     */
    public SpecialForms() {
        functions.add(zzbl.APPLY);
        functions.add(zzbl.BLOCK);
        functions.add(zzbl.BREAK);
        functions.add(zzbl.CASE);
        functions.add(zzbl.DEFAULT);
        functions.add(zzbl.CONTINUE);
        functions.add(zzbl.DEFINE_FUNCTION);
        functions.add(zzbl.FN);
        functions.add(zzbl.IF);
        functions.add(zzbl.QUOTE);
        functions.add(zzbl.RETURN);
        functions.add(zzbl.SWITCH);
        functions.add(zzbl.TERNARY);
    }


    /**
     * Dispatches on the parsed form name. Each case checks the argument count where it needs one,
     * then evaluates arguments through scope.evaluate only as far as that form needs.
     */
    @Override
    public final Value evalSpecialForm(final String name, final VariableScope scope, final List<Value> val) {
        Value result;

        switch (ScriptUtils.parseForm(name)) {
            case APPLY:
                // APPLY takes a function value, an expression giving the method symbol, and an
                // expression that must evaluate to an ElementMap of arguments.
                ScriptUtils.checkArgCount(zzbl.APPLY.name(), 3, val);

                final Value toApply = scope.evaluate(val.get(0));
                final String symbol = scope.evaluate(val.get(1)).symbolic();
                final Value argsTmp = scope.evaluate(val.get(2));

                if (argsTmp instanceof ElementMap) {
                    final ElementMap args = (ElementMap) argsTmp;

                    // An empty symbol is rejected before anything is applied.
                    if (symbol.isEmpty()) {
                        throw new IllegalArgumentException(ReflectionUtils.decode("",
                                (short) (SeedGenerator.key() ^ 0xfffface6), (short) (SeedGenerator.key() ^ 0xffffd5c8)));
                    }

                    result = toApply.evaluate(symbol, scope, args.toList());
                } else {
                    // Arguments that do not evaluate to an ElementMap are rejected, and the
                    // canonical class name of the value is formatted into the message.
                    throw new IllegalArgumentException(String.format(ReflectUtil.decode("",
                            (short) (RandomMixer.key() ^ 0x5bc8), (short) (RandomMixer.key() ^ 0x7d0e)),
                            argsTmp.getClass().getCanonicalName()));
                }
                break;
            case BLOCK:
                // The whole argument list is run as one ElementMap in the scope returned by
                // createChild, not in the current scope.
                result = scope.createChild().evaluate(new ElementMap(val));
                break;
            case BREAK:
                ScriptUtils.checkArgCount(zzbl.BREAK.name(), 0, val);
                // Takes no arguments and returns the BREAK signal for an enclosing loop to act on.
                result = Value.BREAK;
                break;
            case DEFINE_FUNCTION:
                ScriptUtils.checkMinArgCount(zzbl.DEFINE_FUNCTION.name(), 2, val);

                // Builds the function exactly as FN does, then binds it in the current scope; the
                // cast expects evalFn's value to be a Scope2.
                result = evalFn(scope, val);
                final Scope2 function = (Scope2) result;

                // A function with no name is stored under the empty key through set; a named one
                // goes through addVariable.
                if (function.getName() == null) {
                    scope.set("", result);
                } else {
                    scope.addVariable(function.getName(), result);
                }
                break;
            case FN:
                // FN builds the function value without binding it anywhere.
                result = evalFn(scope, val);
                break;
            case SWITCH:
                ScriptUtils.checkArgCount(zzbl.SWITCH.name(), 3, val);

                // The case list and the body list are each evaluated once to get their
                // ElementMaps; their items are evaluated again one at a time below.
                final Value switchValue = scope.evaluate(val.get(0));
                final Value caseTmp = scope.evaluate(val.get(1));
                final Value bodyTmp = scope.evaluate(val.get(2));

                if (caseTmp instanceof ElementMap) {
                    if (bodyTmp instanceof ElementMap) {
                        final ElementMap caseList = (ElementMap) caseTmp;
                        final ElementMap bodyList = (ElementMap) bodyTmp;

                        boolean skipScope = false;
                        // After the first matching case, the following bodies run as well
                        for (int index = 0; index < caseList.count(); index += 1) {
                            // Example: with cases [1, 2, 3], bodies [b1, b2, b3, d] and a switch
                            // value of 2, b2 runs, then b3 runs without case 3 being tested, and d
                            // then runs as the default, unless some body returns a NamedExpression
                            // first.
                            if (skipScope || switchValue.equals(scope.evaluate(caseList.item(index)))) {
                                final Value switchListValue = scope.evaluate(bodyList.item(index));

                                if (switchListValue instanceof NamedExpression) {
                                    final NamedExpression expression = (NamedExpression) switchListValue;
                                    final String expressName = expression.valueName();

                                    // A NamedExpression whose name matches the name built here
                                    // ends the switch with NIL; any other NamedExpression is
                                    // returned unchanged.
                                    if (expressName.equals(ElfUtils.decodeName("", (short) (RandomSource2.key() ^ 0x23e8)))) {
                                        return Value.NIL;
                                    }
                                    return switchListValue;
                                } else {
                                    skipScope = true;
                                }
                            }
                        }

                        // One extra body after the cases acts as the default branch
                        if (caseList.count() + 1 == bodyList.count()) {
                            // The default body is the one extra body at index caseList.count(); it
                            // runs after the case loop, including after a fall-through.
                            final int defaultIndex = caseList.count();

                            final Value defaultValue = scope.evaluate(bodyList.item(defaultIndex));

                            if (defaultValue instanceof NamedExpression) {
                                final NamedExpression expression = (NamedExpression) defaultValue;
                                final String expressName = expression.valueName();

                                // The default's value leaves the switch only when it is a
                                // NamedExpression with one of these two names; anything else gives
                                // NIL.
                                if (expressName.equals(decodeLabel())
                                        || expressName.equals(BinaryUtils.decode("", (short) (PcgRandom.key() ^ 0xffffc03f)))) {
                                    return defaultValue;
                                }
                            }
                        }
                        return Value.NIL;
                    } else {
                        // Reached when the body argument is not an ElementMap; the message is
                        // built one character at a time from the key before it is thrown.
                        final short key = (short) (RandomMixer.key() ^ 0x59cb);
                        final int[] codes = new int["".length()];
                        final CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            final int ch = stream.next();
                            final Codec codec = Codec.forChar(ch);
                            codes[count] = codec.toChar(codec.valueOf(ch) - (key + key + key + count));
                            count++;
                        }
                        throw new IllegalArgumentException(new String(codes, 0, count));
                    }
                } else {
                    // Reached when the case argument is not an ElementMap; this message uses
                    // KeyTable entries cycled by position as well as the key.
                    final short key = (short) (RandomMixer.key() ^ 0x3588);
                    final int[] codes = new int["".length()];
                    final CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        final int ch = stream.next();
                        final Codec codec = Codec.forChar(ch);
                        final int value = codec.valueOf(ch);
                        final short[] table = KeyTable.table;
                        codes[count] = codec.toChar((table[count % table.length] ^ key + key + count) + value);
                        count++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, count));
                }
            case CASE:
            case DEFAULT:
                // Only the first argument is used, and it runs only if it evaluates to an
                // ElementMap; no arguments, or a non-map value, gives NIL.
                if (!val.isEmpty()) {
                    final Value test = scope.evaluate(val.get(0));
                    if (test instanceof ElementMap) {
                        final ElementMap elementMap = (ElementMap) test;
                        result = scope.evaluate(elementMap);
                    } else {
                        result = Value.NIL;
                    }
                } else {
                    result = Value.NIL;
                }
                break;
            case CONTINUE:
                ScriptUtils.checkArgCount(zzbl.BREAK.name(), 0, val);
                // Takes no arguments and returns the CONTINUE signal.
                result = Value.CONTINUE;
                break;
            case IF:
                ScriptUtils.checkMinArgCount(zzbl.IF.name(), 2, val);

                // The test and both branch arguments are evaluated before the choice is made, and
                // the chosen branch is then evaluated again as an ElementMap; a branch that is not
                // a map throws ClassCastException.
                final Value test = scope.evaluate(val.get(0));
                final Value thenBody = scope.evaluate(val.get(1));
                final Value elseBody;
                if (val.size() > 2) {
                    elseBody = scope.evaluate(val.get(2));
                } else {
                    elseBody = null;
                }

                final Value special = Value.NIL;

                // The test's truth comes from eval(); with no else branch, a false test gives NIL.
                if (test.eval()) {
                    result = scope.evaluate((ElementMap) thenBody);
                } else if (elseBody != null) {
                    result = scope.evaluate((ElementMap) elseBody);
                } else {
                    result = special;
                }

                // Any result that is not a NamedExpression becomes NIL, so a plain branch value
                // never leaves IF.
                if (!(result instanceof NamedExpression)) {
                    result = special;
                }
                break;
            case QUOTE:
                // The arguments are wrapped as they are, with nothing evaluated.
                result = new ElementMap(val);
                break;
            case RETURN:
                // One argument is wrapped in a NamedExpression labelled by decodeLabel(), which
                // SWITCH recognises; more than one argument goes to checkArgCount with an expected
                // count of 1.
                if (!val.isEmpty()) {
                    ScriptUtils.checkArgCount(zzbl.RETURN.name(), 1, val);

                    final Value toRet = scope.evaluate(val.get(0));
                    result = new NamedExpression(decodeLabel(), toRet);
                } else {
                    // A bare RETURN gives VOID and carries no label.
                    result = Value.VOID;
                }
                break;
            case TERNARY:
                ScriptUtils.checkArgCount(zzbl.TERNARY.name(), 3, val);

                final Value ifArgTmp = scope.evaluate(val.get(0));
                // Unlike IF, only the branch that is chosen gets evaluated.
                if (ifArgTmp.eval()) {
                    result = scope.evaluate(val.get(1));
                } else {
                    result = scope.evaluate(val.get(2));
                }
                break;
            default:
                // Names that parseForm does not match here are handed to the parent class.
                result = super.createFunction(name);
        }

        return result;
    }

    /**
     * Expects a name expression, an expression that evaluates to an ElementMap of parameters, and
     * any number of body items. Example: fn f (a b) x y gives the name from f's symbolic(),
     * parameters [a, b], and body [x, y], bound to the defining scope.
     */
    public static Value evalFn(final VariableScope scope, final List<Value> val) {
        final Value result;

        ScriptUtils.checkMinArgCount(zzbl.FN.name(), 2, val);

        final Value nameExp = scope.evaluate(val.get(0));
        final Value mapItm = scope.evaluate(val.get(1));

        if (mapItm instanceof ElementMap) {
            final ElementMap map = (ElementMap) mapItm;

            final List<Value> mapList = map.toList();

            final List<Value> body;

            if (val.size() > 2) {
                // subList gives a view of the argument list, not a copy, so the body shares
                // storage with val.
                body = val.subList(2, val.size());
            } else {
                // With only a name and parameters, the body is an empty list.
                body = new ArrayList<>();
            }

            result = new ArrayArgument(nameExp.symbolic(), mapList, body, scope);
        } else {
            // A non-map parameter value is rejected, and its canonical class name is formatted
            // into the message.
            final String typeName = mapItm.getClass().getCanonicalName();
            final short key = (short) (FastRandomSource.key() ^ 0xffff843b);
            final short step = (short) (FastRandomSource.key() ^ 0xffff95b8);
            final int[] codes = new int["".length()];
            final CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                final int ch = stream.next();
                final Codec codec = Codec.forChar(ch);
                codes[count] = codec.toChar(codec.valueOf(ch) - (count * step ^ key));
                count++;
            }
            throw new IllegalArgumentException(String.format(new String(codes, 0, count), typeName));
        }

        return result;
    }

    // Label shared by RETURN values and the SWITCH default check
    private static String decodeLabel() {
        // The label is rebuilt on every call from two values derived from RandomSource.key();
        // nothing is cached.
        final short base = (short) (RandomSource.key() ^ 0xffff9b96);
        final short offset = (short) (RandomSource.key() ^ 0xffffcc79);
        final int[] codes = new int["".length()];
        final CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            final int ch = stream.next();
            final Codec codec = Codec.forChar(ch);
            codes[count] = codec.toChar(codec.valueOf(ch) - (base + count) + offset);
            count++;
        }
        return new String(codes, 0, count);
    }
}
