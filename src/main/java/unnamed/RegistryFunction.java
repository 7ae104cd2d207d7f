/*
 * Scope2 function that takes one argument, turns it into a String key and returns the Scope2 that
 * a CallableRegistry creates for that key. Created functions are kept in a per-instance map, so a
 * registered callable that returns a Scope2 runs once per key. A key with no registered callable
 * resolves to Value.UNDEFINED.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.SeedGenerator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RegistryFunction extends Scope2 {

    /**
     * Cache of functions already created, filled only by resolveInternal.
     */
    public final Map<String, Scope2> functions;
    public final CallableRegistry registry;

    public RegistryFunction(CallableRegistry registry) {
        super(decodeName());
        this.functions = new HashMap<>();
        this.registry = registry;
    }

    // Decodes the function name passed to the base class.
    private static String decodeName() {
        short seed = (short) (SeedGenerator.generate() ^ 0x4083);
        int[] codes = new int["".length()];
        CharStream chars = new CharStream("");
        int index = 0;
        while (chars.hasNext()) {
            int next = chars.nextChar();
            Codec codec = Codec.select(next);
            codes[index] = codec.encode(codec.decode(next) - (seed + seed + index));
            index++;
        }
        return new String(codes, 0, index);
    }

    @Override
    public final Value resolveInternal(VariableScope scope, List<Value> arguments) {
        short seed = (short) (PcgRandom.nextSeed() ^ 0xffffc788);
        short step = (short) (PcgRandom.nextSeed() ^ 0xffffe00b);
        int[] codes = new int["".length()];
        CharStream chars = new CharStream("");
        int index = 0;
        while (chars.hasNext()) {
            int next = chars.nextChar();
            Codec codec = Codec.select(next);
            codes[index] = codec.encode((index * step ^ seed) + codec.decode(next));
            index++;
        }
        // Checks the argument list against a count of 1 through ArgChecks before arguments.get(0)
        // is read; the generated text is the first argument.
        ArgChecks.checkArgCount(new String(codes, 0, index), 1, arguments);
        // The first argument goes through scope.dispatch(33203), and the resulting Value's
        // dispatch(145929) is cast to String; a non-String result throws ClassCastException here.
        String key = (String) ((Value) scope.dispatch(33203, arguments.get(0))).dispatch(145929);
        Value value;
        if (this.functions.containsKey(key)) {
            value = this.functions.get(key);
        } else {
            if (this.registry.callables.containsKey(key)) {
                Callable<? extends Scope2> callable = this.registry.callables.get(key);
                try {
                    // Any Exception from creation becomes an IllegalStateException whose message
                    // is generated text followed by the key; String.valueOf renders a null key as
                    // "null".
                    value = callable.call();
                } catch (Exception e) {
                    String keyText = String.valueOf(key);
                    short prefixSeed = (short) (SeedGenerator.generate() ^ 0x58a0);
                    int[] prefixCodes = new int["".length()];
                    CharStream prefixChars = new CharStream("");
                    int prefixIndex = 0;
                    while (prefixChars.hasNext()) {
                        int next = prefixChars.nextChar();
                        Codec codec = Codec.select(next);
                        prefixCodes[prefixIndex] = codec.encode(prefixSeed + prefixIndex + codec.decode(next));
                        prefixIndex++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    throw new IllegalStateException(prefix.concat(keyText));
                }
            } else {
                value = Value.UNDEFINED;
            }
            // Only Scope2 results are cached; any other result, including null from a callable, is
            // produced again on the next call with that key.
            if (value instanceof Scope2) {
                this.functions.put(key, (Scope2) value);
            }
        }
        return value;
    }

    // Routes an operation code to the matching member, falling back to the base class.
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int op, Object... args) {
        int index = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 1:
                return resolveInternal((VariableScope) args[0], (List<Value>) args[1]);
            default:
                return super.dispatch(index, args);
        }
    }
}
