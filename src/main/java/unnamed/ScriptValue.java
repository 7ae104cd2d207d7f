/*
 * A Value that acts as a fixed placeholder. Its branches return constants: NaN, false, null or
 * Value.DEFAULT_VALUE. It counts every ScriptValue as equal to itself. One branch refuses creation
 * from a name, scope and parameters by throwing IllegalStateException with a message built from
 * the name.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

import java.util.Iterator;
import java.util.List;

public final class ScriptValue implements Value {
    private Object dispatchValue(int _int, Object... params) {
        switch (_int % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 351:
            {
                short key = (short) (FastRandomSource.getSeed() ^ 0xfffff451);
                // codes is sized by the source length, so each source code yields one output code,
                // shifted down by the key plus its position.
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    Codec codec = Codec.forCode(code);
                    codes[length] = codec.encode(codec.decode(code) - (key + length));
                    length++;
                }
                return new String(codes, 0, length);
            }
            case 600:
                return Double.NaN;
            case 704:
                return Boolean.FALSE;
            case 992:
                // Any two ScriptValue objects are equal, because instanceof decides once identity
                // fails; null is not an instance, so it gives false.
                return ((Object) params[0] == this) ? true : (params[0] instanceof ScriptValue);
            case 1433:
                return null;
            case 1543:
                return Value.DEFAULT_VALUE;
            case 1680:
            {
                String name = (String) params[0];
                VariableScope scope = (VariableScope) params[1];
                List values = (List) params[2];
                // This key comes from RandomSource instead of the seed, and each decoded code is
                // shifted up by twice the key plus its position.
                short key = (short) (RandomSource.nextInt() ^ 0xffffed68);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    Codec codec = Codec.forCode(code);
                    codes[length] = codec.encode(key + key + length + codec.decode(code));
                    length++;
                }
                // The rebuilt text serves as a String.format pattern with name as its only
                // argument.
                throw new IllegalStateException(String.format(new String(codes, 0, length), name));
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        return (Boolean) this.dispatchValue(197650, object);
    }

    @Override
    public final Iterator<Value> iterator() {
        return (Iterator<Value>) this.dispatchValue(70391);
    }

    @Override
    public final Value create(String name, VariableScope scope, List<Value> parameters) {
        return (Value) this.dispatchValue(50206, name, scope, parameters);
    }

    @Override
    public Object dispatch(int _int, Object... params) {
        return this.dispatchValue(_int, params);
    }
}
