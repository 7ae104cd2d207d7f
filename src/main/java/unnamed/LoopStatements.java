/*
 * Runs eight loop forms as callable functions over the Value model: for-in and for-of, each with
 * const and let variants, a declaration-based for loop, and a while loop. createFunction parses
 * the requested name into one of the registered types and checks the argument count. It then
 * evaluates the container and body through the caller's VariableScope and hands iteration to
 * runLoop, which steps an iterator, binds each item through a LoopBinding and runs the body. A
 * body ends the loop early when it yields a NamedExpression whose type matches one of two strings
 * built at run time: one match ends the loop with UNDEFINED, the other returns that expression to
 * the caller. Call codes are reduced modulo a value derived from DispatchKey, so both dispatch
 * methods depend on that key agreeing with the codes used at their call sites.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;

import cipher.CharMapper;
import cipher.CharReader;
import cipher.DispatchKey;
import app.loader.KeyTable;
import cipher.MaskKey;
import cipher.OffsetKey;
import cipher.PhraseCipher;
import cipher.SaltKey;
import cipher.SeedKey;
import cipher.ShiftKey;
import cipher.StringCipher;
import cipher.TextCipher;
import cipher.WordCipher;

import java.util.Iterator;
import java.util.List;

/**
 * Inherits the functions list and the invoke fallback from FunctionFactory; loop types and codes
 * this class does not match are passed up to it.
 */
public final class LoopStatements extends FunctionFactory {

    /**
     * Registers the same eight types that the switch in dispatchType handles by name.
     */
    public LoopStatements() {
        functions.add(zzbl.FOR_IN);
        functions.add(zzbl.FOR_IN_CONST);
        functions.add(zzbl.FOR_IN_LET);
        functions.add(zzbl.FOR_LET);
        functions.add(zzbl.FOR_OF);
        functions.add(zzbl.FOR_OF_CONST);
        functions.add(zzbl.FOR_OF_LET);
        functions.add(zzbl.WHILE);
    }

    /**
     * Shared loop engine with three branches chosen by the reduced code: one walks a container's
     * keys, one walks an Iterable container and one steps a given iterator. The first two delegate
     * to the third through runIterator. Any other reduced code yields null, so callers that cast
     * the result must pass a code the key maps to a branch.
     */
    public static Object runLoop(int code, Object... args) {
        Value result;
        // the case number is the call code reduced by a key read at run time
        switch (code % (0xdfb3eda4 ^ DispatchKey.get())) {
            case 5: {
                // Every branch takes the binding, then the container or iterator, then the body;
                // passing other types fails with ClassCastException at these casts.
                LoopBinding binding = (LoopBinding) args[0];
                Value container = (Value) args[1];
                Value body = (Value) args[2];
                // Iterates the container's keys rather than its elements, so the binding receives
                // each key in turn.
                result = runIterator(binding, container.keyIterator(), body);
                break;
            }
            case 6: {
                LoopBinding binding = (LoopBinding) args[0];
                Value array = (Value) args[1];
                Value body = (Value) args[2];
                // Only Iterable containers are accepted; anything else fails before any item is
                // bound.
                if (array instanceof Iterable) {
                    result = runIterator(binding, ((Iterable<Value>) array).iterator(), body);
                    break;
                }
                // decodes the error message
                short mask = (short) (MaskKey.get() ^ 0xffffd6a7);
                short shift = (short) (MaskKey.get() ^ 0xffff9e3f);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Each character is shifted back by the mask plus its position and then by the
                    // shift, so the resulting text depends on the value MaskKey returns.
                    codes[index] = mapper.encode(mapper.decode(ch) - (mask + index) - shift);
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new IllegalArgumentException(message);
            }
            case 7: {
                LoopBinding binding = (LoopBinding) args[0];
                Iterator<Value> iterator = (Iterator<Value>) args[1];
                Value body = (Value) args[2];
                // A null iterator is treated as an empty loop and yields UNDEFINED instead of
                // failing.
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        // Each item is handed to the LoopBinding, which returns the scope the body
                        // runs in; the body is then evaluated in that scope, so each pass sees the
                        // current item bound.
                        Value value = (Value) ((VariableScope) binding.dispatch(110155, iterator.next()))
                                .dispatch(2, (ElementMap) body);
                        // Only NamedExpression results can stop the loop; any other body result is
                        // discarded and iteration continues.
                        if (value instanceof NamedExpression) {
                            final NamedExpression namedExpression = (NamedExpression) value;
                            String type = (String) namedExpression.dispatch(171120);
                            // A type equal to this first string ends the whole loop with UNDEFINED
                            // without reading further items.
                            if (StringCipher.decrypt("", (short) (MaskKey.get() ^ 0xffffd7d4),
                                    (short) (MaskKey.get() ^ 0xffffcf10)).equals(type)) {
                                return Value.UNDEFINED;
                            }
                            // The second check reads the type through another code and compares it
                            // with a second string; on a match the expression itself is returned
                            // so it propagates to the caller.
                            String otherType = (String) namedExpression.dispatch(178782);
                            short key = (short) (ShiftKey.get() ^ 0x2ac2);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CharMapper mapper = CharMapper.of(ch);
                                int decoded = mapper.decode(ch);
                                short[] table = KeyTable.values;
                                // Precedence makes this table[index % length] XOR (key + index),
                                // subtracted from the decoded character; a source longer than
                                // KeyTable wraps around the table.
                                codes[index] = mapper.encode(decoded - (table[index % table.length] ^ key + index));
                                index++;
                            }
                            if (new String(codes, 0, index).equals(otherType)) {
                                return namedExpression;
                            }
                        }
                    }
                }
                // Reached when the iterator is exhausted or null, with no marker seen.
                result = Value.UNDEFINED;
                break;
            }
            default:
                // Unknown reduced codes return null rather than throwing.
                return null;
        }
        return result;
    }

    /**
     * Reduced code 1 is the loop request, carrying the name, the caller's scope and the
     * unevaluated argument list.
     */
    private Object dispatchType(int code, Object... args) {
        int reduced = code % (0xdfb3eda4 ^ DispatchKey.get());
        switch (reduced) {
            case 1: {
                String name = (String) args[0];
                VariableScope values = (VariableScope) args[1];
                List<Value> parameters = (List<Value>) args[2];
                // The parsed type drives the switch below; types outside the eight loop cases fall
                // to its default.
                final zzbl functionType = (zzbl) ArgChecks.parseType(89395, name);
                short returnKey = (short) (MaskKey.get() ^ 0xffffbb34);
                short returnShift = (short) (MaskKey.get() ^ 0xffffc419);
                int[] returnCodes = new int["".length()];
                CharReader returnReader = new CharReader("");
                int returnIndex = 0;
                while (returnReader.hasNext()) {
                    int ch = returnReader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    returnCodes[returnIndex] = mapper.encode(returnKey + returnIndex + mapper.decode(ch) - returnShift);
                    returnIndex++;
                }
                String returnType = new String(returnCodes, 0, returnIndex);
                // returnType and breakType are built once per call and read only by the FOR_LET
                // and WHILE branches; the iterator loops compare against strings that runLoop
                // builds itself.
                String breakType = WordCipher.decrypt("", (short) (SeedKey.get() ^ 0xffff862d));
                Value result;
                switch (functionType) {
                    case FOR_IN: {
                        // checkArity is given 3 for the variable name, the container and the body.
                        ArgChecks.checkArity(zzbl.FOR_IN.name(), 3, parameters);
                        // The first argument must be a StringValue naming the loop variable; the
                        // container and body are evaluated before the loop starts, so the
                        // container is read only once.
                        if (parameters.get(0) instanceof StringValue) {
                            String variableName = (String) parameters.get(0).dispatch(186793);
                            Value container = (Value) values.dispatch(150687, parameters.get(1));
                            Value body = (Value) values.dispatch(173673, parameters.get(2));
                            // The three for-in variants share this runLoop code and differ only in
                            // the binding: VarBinding here, DataSubmitter for const and LetBinding
                            // for let.
                            result = (Value) runLoop(234973, new VarBinding(values, variableName), container, body);
                            break;
                        }
                        short key = (short) (DispatchKey.get() ^ 0xfffffb2c);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // Each character is reduced by the key XORed with its position to form
                            // the error text thrown below.
                            codes[index] = mapper.encode(mapper.decode(ch) - (key ^ index));
                            index++;
                        }
                        String errorType = new String(codes, 0, index);
                        throw new IllegalArgumentException(errorType);
                    }
                    case FOR_IN_CONST: {
                        ArgChecks.checkArity(zzbl.FOR_IN_CONST.name(), 3, parameters);
                        if (parameters.get(0) instanceof StringValue) {
                            String variableName = (String) parameters.get(0).dispatch(94849);
                            Value container = (Value) values.dispatch(196659, parameters.get(1));
                            Value body = (Value) values.dispatch(234969, parameters.get(2));
                            result = (Value) runLoop(234973, new DataSubmitter(values, variableName), container, body);
                            break;
                        }
                        short key = (short) (SaltKey.get() ^ 0xffffc5fb);
                        short step = (short) (SaltKey.get() ^ 0xffffe6d0);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharMapper mapper = CharMapper.of(ch);
                            int decoded = mapper.decode(ch);
                            short[] table = KeyTable.values;
                            // Precedence makes this table entry XOR (2 × key + index × step),
                            // added to the decoded character rather than subtracted.
                            codes[index] = mapper.encode((table[index % table.length] ^ key + key + index * step) + decoded);
                            index++;
                        }
                        String errorType = new String(codes, 0, index);
                        throw new IllegalArgumentException(errorType);
                    }
                    case FOR_IN_LET: {
                        ArgChecks.checkArity(zzbl.FOR_IN_LET.name(), 3, parameters);
                        if (parameters.get(0) instanceof StringValue) {
                            String variableName = (String) parameters.get(0).dispatch(204671);
                            Value container = (Value) values.dispatch(229861, parameters.get(1));
                            Value body = (Value) values.dispatch(229861, parameters.get(2));
                            result = (Value) runLoop(234973, new LetBinding(values, variableName), container, body);
                            break;
                        }
                        short key = (short) (OffsetKey.get() ^ 0xffffbbab);
                        short step = (short) (OffsetKey.get() ^ 0xffffbdbc);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharMapper mapper = CharMapper.of(ch);
                            int decoded = mapper.decode(ch);
                            short[] table = KeyTable.values;
                            // Precedence makes this table entry XOR (index × step + key),
                            // subtracted from the decoded character.
                            codes[index] = mapper.encode(decoded - (table[index % table.length] ^ index * step + key));
                            index++;
                        }
                        String errorType = new String(codes, 0, index);
                        throw new IllegalArgumentException(errorType);
                    }
                    case FOR_LET: {
                        ArgChecks.checkArity(zzbl.FOR_LET.name(), 4, parameters);
                        // The first argument is evaluated to the list of declarations; anything
                        // other than an ElementMap is rejected with the message built below.
                        Value declarations = (Value) values.dispatch(181335, parameters.get(0));
                        if (declarations instanceof ElementMap) {
                            final ElementMap container = (ElementMap) declarations;
                            // The condition and update expression are kept unevaluated so they can
                            // be evaluated again on each pass.
                            final Value condition = parameters.get(1);
                            final Value expression = parameters.get(2);
                            final Value body = (Value) values.dispatch(12771, parameters.get(3));
                            // blockScope starts as a scope obtained from values and receives a
                            // copy of each declared name's current value taken from values.
                            VariableScope blockScope = (VariableScope) values.dispatch(71515);
                            // The declaration count is read through dispatch on every test.
                            // Example: declarations i and j give two copies here and two more
                            // after every pass.
                            for (int i = 0; i < (Integer) container.dispatch(186447); i++) {
                                final String name2 = (String) ((Value) container.dispatch(201773, i)).dispatch(23337);
                                blockScope.dispatch(237527, name2, (Value) values.dispatch(140478, name2));
                            }
                            // The condition is evaluated in values, not in blockScope, and turned
                            // into a Boolean through dispatch; a false first test skips the body
                            // entirely.
                            while ((Boolean) ((Value) values.dispatch(2555, condition)).dispatch(171822)) {
                                final Value blockResult = (Value) values.dispatch(112378, (ElementMap) body);
                                if (blockResult instanceof NamedExpression) {
                                    final NamedExpression namedExpression = (NamedExpression) blockResult;
                                    // A break marker ends the loop with UNDEFINED before the
                                    // update runs; a return marker hands the expression back
                                    // unchanged.
                                    if (breakType.equals((String) namedExpression.dispatch(245186))) {
                                        return Value.UNDEFINED;
                                    }
                                    if (returnType.equals((String) namedExpression.dispatch(181336))) {
                                        return namedExpression;
                                    }
                                }
                                // After each pass a fresh scope is taken from values and the
                                // declared names are copied into it from the previous blockScope.
                                // Each pass therefore starts from the values the last pass left,
                                // while holding its own copies.
                                VariableScope loopScope = (VariableScope) values.dispatch(5111);
                                for (int j = 0; j < (Integer) container.dispatch(86841); j++) {
                                    final String name3 = (String) ((Value) container.dispatch(2561, j)).dispatch(84633);
                                    loopScope.dispatch(145583, name3, (Value) blockScope.dispatch(242638, name3));
                                }
                                // The update expression runs in the new scope after the copy, so
                                // it changes only the next pass's values; that scope then replaces
                                // blockScope.
                                loopScope.dispatch(148133, expression);
                                blockScope = loopScope;
                            }
                            result = Value.UNDEFINED;
                            break;
                        }
                        short key = (short) (ShiftKey.get() ^ 0x16e5);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // The key plus the position is added to each decoded character to
                            // build the error text.
                            codes[index] = mapper.encode(key + index + mapper.decode(ch));
                            index++;
                        }
                        final String errorMsg = new String(codes, 0, index);
                        throw new IllegalArgumentException(errorMsg);
                    }
                    case FOR_OF: {
                        ArgChecks.checkArity(zzbl.FOR_OF.name(), 3, parameters);
                        // Fails with a message built at run time, before anything is evaluated,
                        // when the variable name is not a StringValue.
                        if (!(parameters.get(0) instanceof StringValue)) {
                            String errorType = TextCipher.decrypt("",
                                    (short) (MaskKey.get() ^ 0xffff82bd), (short) (MaskKey.get() ^ 0xffffa5c2));
                            throw new IllegalArgumentException(errorType);
                        }
                        String variableName = (String) parameters.get(0).dispatch(130605);
                        Value container = (Value) values.dispatch(158349, parameters.get(1));
                        Value body = (Value) values.dispatch(89391, parameters.get(2));
                        // The three for-of variants share this code, which differs from the for-in
                        // code, and again differ only in the binding passed.
                        result = (Value) runLoop(40870, new VarBinding(values, variableName), container, body);
                        break;
                    }
                    case FOR_OF_CONST: {
                        ArgChecks.checkArity(zzbl.FOR_OF_CONST.name(), 3, parameters);
                        if (parameters.get(0) instanceof StringValue) {
                            String variableName = (String) parameters.get(0).dispatch(43769);
                            Value container = (Value) values.dispatch(222199, parameters.get(1));
                            Value body = (Value) values.dispatch(125147, parameters.get(2));
                            result = (Value) runLoop(40870, new DataSubmitter(values, variableName), container, body);
                            break;
                        }
                        short key = (short) (SeedKey.get() ^ 0xffff9a8d);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // Each decoded character is reduced by twice the key plus its
                            // position.
                            codes[index] = mapper.encode(mapper.decode(ch) - (key + key + index));
                            index++;
                        }
                        String errorType = new String(codes, 0, index);
                        throw new IllegalArgumentException(errorType);
                    }
                    case FOR_OF_LET: {
                        ArgChecks.checkArity(zzbl.FOR_OF_LET.name(), 3, parameters);
                        if (!(parameters.get(0) instanceof StringValue)) {
                            String errorType = PhraseCipher.decrypt("",
                                    (short) (ShiftKey.get() ^ 0x785e));
                            throw new IllegalArgumentException(errorType);
                        }
                        String variableName = (String) parameters.get(0).dispatch(189347);
                        Value container = (Value) values.dispatch(74067, parameters.get(1));
                        Value body = (Value) values.dispatch(2555, parameters.get(2));
                        result = (Value) runLoop(40870, new LetBinding(values, variableName), container, body);
                        break;
                    }
                    case WHILE: {
                        // Takes four arguments in order: the loop condition, an action run after
                        // each pass, a condition tested once before the loop, and the body.
                        ArgChecks.checkArity(zzbl.WHILE.name(), 4, parameters);
                        final Value condition = parameters.get(0);
                        final Value action = parameters.get(1);
                        final Value firstCondition = parameters.get(2);
                        final Value body = (Value) values.dispatch(214537, parameters.get(3));
                        // When firstCondition is true the body runs once before the main condition
                        // is tested, and that run is not followed by the action. Example:
                        // firstCondition true and condition false gives exactly one run of the
                        // body.
                        if ((Boolean) ((Value) values.dispatch(86837, firstCondition)).dispatch(207578)) {
                            Value blockResult = (Value) values.dispatch(186444, (ElementMap) body);
                            if (blockResult instanceof NamedExpression) {
                                final NamedExpression namedExpression = (NamedExpression) blockResult;
                                if (breakType.equals((String) namedExpression.dispatch(33204))) {
                                    return Value.UNDEFINED;
                                }
                                if (returnType.equals((String) namedExpression.dispatch(79176))) {
                                    return namedExpression;
                                }
                            }
                        }
                        // Each pass evaluates the condition, runs the body, checks both markers
                        // and then runs the action, so a break or return skips the action for that
                        // pass.
                        while ((Boolean) ((Value) values.dispatch(43419, condition)).dispatch(72216)) {
                            Value blockResult = (Value) values.dispatch(166012, (ElementMap) body);
                            if (blockResult instanceof NamedExpression) {
                                final NamedExpression namedExpression = (NamedExpression) blockResult;
                                if (breakType.equals((String) namedExpression.dispatch(38312))) {
                                    return Value.UNDEFINED;
                                }
                                if (returnType.equals((String) namedExpression.dispatch(132810))) {
                                    return namedExpression;
                                }
                            }
                            values.dispatch(160903, action);
                        }
                        result = Value.UNDEFINED;
                        break;
                    }
                    default:
                        // Types outside the eight loop forms go to the superclass under a fixed
                        // code with only the name; the scope and argument list are not passed on.
                        result = (Value) super.invoke(160904, name);
                        break;
                }
                return result;
            }
            default:
                // The reduced code, not the original one, is forwarded to the superclass together
                // with the original arguments.
                return super.invoke(reduced, args);
        }
    }

    /**
     * Public entry for stepping an existing iterator with any LoopBinding; the key and Iterable
     * branches of runLoop also come through here.
     */
    public static Value runIterator(final LoopBinding binding, final Iterator<Value> iterator, final Value body) {
        return (Value) runLoop(84289, binding, iterator, body);
    }

    @Override
    public final Value createFunction(final String name, final VariableScope values, final List<Value> arguments) {
        // Passes the raw code 1, which dispatchType reduces with the same run-time divisor before
        // matching its loop case.
        return (Value) dispatchType(1, name, values, arguments);
    }

    @Override
    public Object invoke(int code, Object... args) {
        // Routes every coded call into dispatchType, so calls arriving through the superclass go
        // through the same reduction and fallback.
        return dispatchType(code, args);
    }
}
