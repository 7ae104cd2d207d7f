/*
 * Scope that starts with two built-in function entries. The constructor decodes a scope name for
 * Scope2, then decodes two child names and stores a NativeFunction and a ZeroValueFunction under
 * them in the inherited children map. call and dispatch route through handle, which reduces the
 * opcode by a seed-derived modulus. Case 1 answers with Value.EMPTY, and other remainders go to
 * Scope2.
 */
package unnamed;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource2;

import java.util.List;

public final class BuiltinFunctions extends Scope2 {
    private Object handle(int n, Object... args) {
        int code = n % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 1: {
                final VariableScope scope = (VariableScope) args[0];
                final List<Value> arguments = (List<Value>) args[1];
                return Value.EMPTY;
            }
            default: {
                return super.dispatch(code, args);
            }
        }
    }

    public BuiltinFunctions() {
        // decodeName is static, which lets it run as the argument to the super call before any
        // instance state exists.
        super(decodeName());
        final String s = ByteUtils.decode("", (short) (RandomSource2.getValue() ^ 0xffffa195));
        // Each child gets this scope as owner and the same name it is keyed by. A later put under
        // an equal name would replace the earlier entry.
        this.children.put(s, new NativeFunction(this, s));
        final short key = (short) (FastRandomSource.getSeed() ^ 0xffffa618);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            // Each code point becomes decoded value + twice the key + its position, so equal input
            // characters at different positions encode differently.
            chars[count] = codec.encode(key + key + count + codec.decode(ch));
            count++;
        }
        final String s2 = new String(chars, 0, count);
        this.children.put(s2, new ZeroValueFunction(this, s2));
    }

    // Decodes the name handed to the parent scope.
    private static String decodeName() {
        short key1 = (short) (PcgRandom.getValue() ^ 0xffffb744);
        short key2 = (short) (PcgRandom.getValue() ^ 0xffff8019);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            // Same loop as the constructor's second name, but one key is added and the other
            // subtracted: output = key1 + index + decoded - key2.
            chars[count] = codec.encode(key1 + count + codec.decode(ch) - key2);
            count++;
        }
        return new String(chars, 0, count);
    }

    @Override
    public final Value call(final VariableScope variableScope, final List<Value> list) {
        return (Value) this.handle(137917, variableScope, list);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
