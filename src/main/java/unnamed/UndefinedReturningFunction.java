/*
 * Script function whose call branch returns Value.UNDEFINED and ignores the scope and argument
 * list. Its name comes from a per-character decoding loop seeded by EntropyState.getCachedValue(),
 * which runs before super, so the functions and name parameters are not used. resolveInternal and
 * invoke go through handle, and a remainder with no matching case is passed on to Scope2's invoke.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;

import java.util.List;

public final class UndefinedReturningFunction extends Scope2 {
    public UndefinedReturningFunction(BuiltinFunctions functions, String name) {
        super(decodeName());
    }

    private static String decodeName() {
        short seed = (short) (EntropyState.getCachedValue() ^ 0xfffff02f);
        short step = (short) (EntropyState.getCachedValue() ^ 0xffffc8ff);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            // Adds (position * step) XOR seed; with step 4 and seed 3 at position 2, the shift is
            // 8 XOR 3 = 11.
            codes[length] = codec.encode((length * step ^ seed) + codec.decode(ch));
            length++;
        }
        return new String(codes, 0, length);
    }

    private Object handle(int id, Object... args) {
        int selector = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (selector) {
            case 1:
                {
                    VariableScope scope = (VariableScope) args[0];
                    List arguments = (List) args[1];
                    return Value.UNDEFINED;
                }
            default:
                // Scope2 receives the remainder computed above rather than the caller's original
                // id.
                return super.invoke(selector, args);
        }
    }

    @Override
    public final Value resolveInternal(VariableScope variableScope, List<Value> list) {
        return (Value) handle(120039, variableScope, list);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return handle(id, args);
    }
}
