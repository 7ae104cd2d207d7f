/*
 * Evaluates named calls and iterates map keys through one static dispatch method, which both
 * public wrappers call with a fixed code and their arguments. The remainder of the code modulo a
 * seed-derived value picks a branch. One branch resolves a call through a FontCache entry, or
 * tests one argument against the cache. The other branch wraps a map's key iterator in a
 * WrappingIterator.
 */
package unnamed;

import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FunctionEvaluator {

    /**
     * Arguments are positional and cast without checks, so a wrong count or type fails with
     * ArrayIndexOutOfBoundsException or ClassCastException.
     */
    public static Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                {
                    FontCache fontCache = (FontCache) args[0];
                    Value value = (Value) args[1];
                    VariableScope variableScope = (VariableScope) args[2];
                    List list = (List) args[3];
                    // When a string obtained from value is cached, the cached entry decides the
                    // result; otherwise only one fixed name is accepted.
                    if (fontCache.hasEntry((String) value.dispatch(28445))) {
                        Value entry = fontCache.getEntry((String) value.dispatch(166361));
                        // A cached entry that is not a Scope2 is rejected with an
                        // IllegalArgumentException whose message is formatted from another string
                        // of the value.
                        if (!(entry instanceof Scope2)) {
                            Object[] formatArgs = {(String) value.dispatch(174023)};
                            String message = String.format(SignatureVerifier.decodeString("",
                                    (short) (SlotStore.initSeed() ^ 0xffffe589), (short) (SlotStore.initSeed() ^ 0xfffff50d)), formatArgs);
                            throw new IllegalArgumentException(message);
                        }
                        result = ((Scope2) entry).resolveInternal(variableScope, list);
                        break;
                    }
                    String name = (String) value.dispatch(10567);
                    String decodeLiteral = ReflectionUtils.decodeLiteral("", (short) (SeedGenerator.currentSeed() ^ 0xffffb6ba));
                    if (!decodeLiteral.equals(name)) {
                        Object[] formatArgs = {(String) value.dispatch(209779)};
                        String message = String.format(ElfUtils.decodeName("",
                                (short) (SlotStore.initSeed() ^ 0xffff9e24)), formatArgs);
                        throw new IllegalArgumentException(message);
                    }
                    // The argument count is checked against 1 before list.get(0) is read below.
                    ArgumentValidator.requireSize(decodeLiteral, 1, list);
                    // The argument is evaluated through the scope first, so the name looked up
                    // comes from its result, not from the raw argument.
                    result = fontCache.hasEntry((String) ((Value) variableScope.dispatch(155795, (Value) list.get(0))).dispatch(48877)) ? Value.TRUE : Value.FALSE;
                    break;
                }
            case 2:
                {
                    Iterator iterator = ((Map) args[0]).keySet().iterator();
                    result = new WrappingIterator(iterator);
                    break;
                }
            default:
                // Any other remainder yields null, which the public wrappers return as is.
                return null;
        }
        return result;
    }

    public static Value invokeFunction(FontCache fontCache, Value value, VariableScope variableScope, List<Value> list) {
        return (Value) dispatch(224753, fontCache, value, variableScope, list);
    }

    public static Iterator<Value> keyIterator(Map<String, Value> map) {
        return (Iterator) dispatch(99608, map);
    }
}
