/*
 * Pairs a name with a Value and gives the pair value semantics. Equality and hashing cover both
 * parts, and one case rebuilds the pair with a transformed value. equals, hashCode, iterator,
 * evaluate and dispatch all forward to dispatchInternal, which reduces the id modulo a seed-mixed
 * constant to pick a case. Several cases only throw IllegalStateException with a message assembled
 * at runtime.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SignatureVerifier;

import java.util.Iterator;
import java.util.List;

/**
 * A value bound to a name.
 */
public final class NamedExpression implements Value {

    public final String name;
    public final Value value;

    public NamedExpression() {
        // Always throws NullPointerException, so usable instances come only from the constructors
        // that take a name.
        throw null;
    }

    public NamedExpression(String name) {
        // A name given alone is paired with Value.DEFAULT.
        this(name, Value.DEFAULT);
    }

    public NamedExpression(String name, Value value) {
        this.value = value;
        this.name = name;
    }

    private Object dispatchInternal(int id, Object... a) {
        Object result = null;
        int op = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 1:
                result = this.value;
                break;
            case 2:
                result = this.name;
                break;
            case 351:
                // Cases 351, 600, 704 and 1680 never return normally. Each builds its message at
                // runtime and throws IllegalStateException.
                String n1 = LibraryLoader.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffd36d), (short) (RandomSource.nextInt() ^ 0xfffffb78));
                throw new IllegalStateException(n1);
            case 600:
                String n0 = SignatureVerifier.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff86bc), (short) (RandomSource2.nextInt() ^ 0xffffc353));
                throw new IllegalStateException(n0);
            case 704: {
                short key = (short) (EntropyState.getCachedValue() ^ 0xffff829a);
                int[] array = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int chr = stream.next();
                    Codec codec = Codec.of(chr);
                    array[index] = codec.encode((key ^ index) + codec.decode(chr));
                    index++;
                }
                String s = new String(array, 0, index);
                throw new IllegalStateException(s);
            }
            case 992:
                Object other = a[0];
                result = true;
                // True for the same reference, or for another NamedExpression with an equal name
                // and an equal value. equals is called on this name and value, so both must be
                // non-null.
                if (other != this && (!(other instanceof NamedExpression) || !this.name.equals(((NamedExpression) other).name) || !this.value.equals(((NamedExpression) other).value))) {
                    result = false;
                }
                break;
            case 1416:
                // Combines the two hashes with the usual multiplier 31; a name of "a" (hash 97)
                // contributes 97 * 31 = 3007 before the value's hash is added. Pairs that case 992
                // calls equal therefore hash alike.
                result = (this.name.hashCode() * 31 + this.value.hashCode());
                break;
            case 1433:
                result = null;
                break;
            case 1543:
                // The copy shares the same name string and takes its value from the wrapped
                // value's own dispatch.
                result = new NamedExpression(this.name, (Value) this.value.dispatch(52623));
                break;
            case 1680: {
                // Unpacks the same arguments that evaluate passes, then throws.
                String identifier = (String) a[0];
                VariableScope scope = (VariableScope) a[1];
                List invokePart = (List) a[2];
                short key = (short) (RandomMixer.nextInt() ^ 0x7f95);
                int[] array = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int chr = stream.next();
                    Codec codec = Codec.of(chr);
                    array[index] = codec.encode(key + key + key + index + codec.decode(chr));
                    index++;
                }
                String s = new String(array, 0, index);
                throw new IllegalStateException(s);
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        return (boolean) (Boolean) dispatchInternal(72504, other);
    }

    @Override
    public final int hashCode() {
        return (int) (Integer) dispatchInternal(215952);
    }

    @Override
    public final Iterator<Value> iterator() {
        return (Iterator<Value>) dispatchInternal(70391);
    }

    @Override
    public final Value evaluate(String identifier, VariableScope scope, List<Value> invokePart) {
        return (Value) dispatchInternal(119164, identifier, scope, invokePart);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
