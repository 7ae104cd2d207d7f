/*
 * Implements a two-argument function that evaluates a name and a fallback value in the caller's
 * scope. It looks the name up through the FastScrollDispatcher given at construction and returns
 * the match as a StringValue, or the fallback when nothing is found. resolveInternal and dispatch
 * both forward into one private dispatcher. That dispatcher reduces each code modulo a value from
 * FastRandomSource and passes codes it does not handle to the Scope2 superclass.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.StringDecoder;

import java.util.List;

public final class TemplateFunction extends Scope2 {

    public final FastScrollDispatcher resolver;

    public TemplateFunction(final FunctionRegistrar parent, final String name, final FastScrollDispatcher resolver) {
        super(StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff80e4)));
        this.resolver = resolver;
    }

    private Object dispatchInternal(int method, Object... args) {
        int code = method % (0xdfb3eda4 ^ FastRandomSource.nextInt());
        switch (code) {
            case 1: {
                final VariableScope scope = (VariableScope) args[0];
                final List arguments = (List) args[1];
                short base = (short) (PcgRandom.nextInt() ^ 0xfffff521);
                short step = (short) (PcgRandom.nextInt() ^ 0xffffbb4c);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.next();
                    Codec codec = Codec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    chars[index] = codec.encode(decoded - (keys[index % keys.length] ^ index * step + base));
                    index++;
                }
                // The count check runs before the list is indexed, so get(0) and get(1) below are
                // reached only after ArgChecks has accepted the argument list.
                ArgChecks.checkArgCount(new String(chars, 0, index), 2, arguments);

                final Value groupName = (Value) scope.dispatch(66405, (Value) arguments.get(0));
                // Both arguments are evaluated before the lookup, so the fallback is evaluated
                // even when the name is found.
                final Value defaultValue = (Value) scope.dispatch(45973, (Value) arguments.get(1));
                final String name = (String) groupName.dispatch(28445);

                final String found = (String) this.resolver.call(25894, name);
                // Any non-null result wins, including an empty string. The fallback is returned as
                // it was evaluated and is not converted to a string.
                if (found != null) {
                    return new StringValue(found);
                }

                return defaultValue;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public final Value resolveInternal(final VariableScope resolver, final List<Value> arguments) {
        return (Value) dispatchInternal(160903, resolver, arguments);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchInternal(method, args);
    }

}
