/*
 * ScriptValue with no state of its own. ScriptValue methods such as equals, hashCode, iterator and
 * invoke forward a fixed code to handle, and the branch is picked from that code's remainder
 * modulo a seed-derived value. The cases return fixed constants (0.0, false, 1, null,
 * NOT_APPLICABLE, a decoded label), compare by class, or reject a method call with an
 * IllegalStateException that names the method.
 */
package unnamed;

import app.loader.FastRandomSource;
import guard.FormatDecoder;
import guard.LabelKey;
import guard.PairKeyDecoder;
import guard.TextKey;

import java.util.Iterator;
import java.util.List;

public final class PlaceholderElement implements ScriptValue {
    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 600:
                return 0.;
            case 704:
                return false;
            case 992:
                Object object = args[0];
                // Equality is by type alone, so any two instances are equal. A constant result
                // such as case 1416's 1 keeps equal instances hashing alike.
                return object == this
                        || object instanceof PlaceholderElement;
            case 1416:
                return 1;
            case 1433:
                return null;
            case 1543:
                return NOT_APPLICABLE;
            case 1680:
                String methodName = (String)args[0];
                VariableScope scope = (VariableScope)args[1];
                // Named args2 because args is already the varargs array of handle.
                List<ScriptValue> args2 = (List<ScriptValue>)args[2];

                // The format string is decoded with a key taken from TextKey's seed, and its
                // placeholder is filled with the called method's name.
                throw new IllegalStateException(String.format(FormatDecoder.decode("", (short) (TextKey.getSeed() ^ 0xffffac1a)), methodName));
            case 351:
                // The label is decoded from the encoded literal with two keys, each derived from
                // LabelKey's seed.
                return PairKeyDecoder.decode("DLDE", (short) (LabelKey.getSeed() ^ 0xffffe4b9), (short) (LabelKey.getSeed() ^ 0xffffca3b));
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        return (boolean)handle(212974, o);
    }

    @Override
    public final int hashCode() {
        return (int)handle(16740);
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        return (Iterator<ScriptValue>)handle(70391);
    }

    @Override
    public final ScriptValue invoke(String methodName,
                                    VariableScope scope,
                                    List<ScriptValue> args) {
        return (ScriptValue)handle(198338, methodName, scope, args);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
