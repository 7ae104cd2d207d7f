/*
 * Holds script variables in a chain of scopes. Each scope maps names to ScriptValue, and names in
 * the locked map ignore further writes. Existence checks, lookups and some writes go on to the
 * parent through its dispatcher. Evaluation is handed to the CommandRouter with this scope as the
 * context, and one branch creates a child scope sharing the same router.
 */
package unnamed;

import loader.KeyProvider;
import app.loader.SignatureVerifier;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class VariableScope {
    public final CommandRouter loader;
    public final VariableScope parent;
    /**
     * Only this scope's own bindings. Names held by ancestors stay in their own maps.
     */
    public final Map<String, ScriptValue> values = new HashMap<>();
    public final Map<String, Boolean> locked = new HashMap<>();

    public VariableScope(VariableScope parent, CommandRouter loader) {
        this.parent = parent;
        this.loader = loader;
    }

    private Object accessValue(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1: {
                ScriptValue value = (ScriptValue) args[0];
                return (ScriptValue) this.loader.dispatch2(74068, this, value);
            }
            case 2: {
                ElementMap map = (ElementMap) args[0];
                ScriptValue evaluated = ScriptValue.NONE;
                // Elements are evaluated in index order. The first NamedExpression result is
                // returned at once; otherwise the last element's result is returned, or NONE for
                // an empty map.
                Iterator<Integer> iter = map.indexIterator();

                while (iter.hasNext()) {
                    int index = iter.next();
                    ScriptValue element = (ScriptValue) map.invoke(140477, index);
                    evaluated = (ScriptValue) this.loader.dispatch2(224754, this, element);

                    if (evaluated instanceof NamedExpression) {
                        return evaluated;
                    }
                }

                return evaluated;
            }
            case 3:
                return new VariableScope(this, this.loader);
            case 4: {
                String key = (String) args[0];
                if (this.values.containsKey(key)) {
                    return Boolean.TRUE;
                } else {
                    // The root scope answers false when the name is in none of the scopes checked.
                    return this.parent != null ? ((Boolean) this.parent.dispatch(140474, key)).booleanValue() : Boolean.FALSE;
                }
            }
            case 5: {
                String key = (String) args[0];
                ScriptValue value = (ScriptValue) args[1];

                // When the name is not local and the parent's check answers true, the write is
                // delegated to the parent rather than creating a local shadow.
                if (!this.values.containsKey(key) && this.parent != null && ((Boolean) this.parent.dispatch(229864, key)).booleanValue()) {
                    this.parent.dispatch(145583, key, value);
                    return null;
                }

                // A write to a locked name is dropped silently; no exception is raised.
                if (this.locked.containsKey(key)) {
                    return null;
                }

                // A null value removes the name, so a later lookup falls through to the parent.
                if (value == null) {
                    this.values.remove(key);
                } else {
                    this.values.put(key, value);
                }

                return null;
            }
            case 6: {
                String key = (String) args[0];
                ScriptValue value = (ScriptValue) args[1];

                // Writes only to this scope, without consulting the parent, so it can shadow an
                // outer binding.
                if (this.locked.containsKey(key)) {
                    return null;
                }

                if (value == null) {
                    this.values.remove(key);
                } else {
                    this.values.put(key, value);
                }

                return null;
            }
            case 7: {
                String key = (String) args[0];
                ScriptValue value = (ScriptValue) args[1];
                this.dispatch(219650, key, value);
                // The lock is added only after the write, because the write branches skip locked
                // names and would otherwise drop the value.
                this.locked.put(key, Boolean.TRUE);
                return null;
            }
            case 8: {
                String key = (String) args[0];

                // A local binding wins over any parent binding. If the name is missing here, the
                // parent is asked.
                if (this.values.containsKey(key)) {
                    return (ScriptValue) this.values.get(key);
                } else if (this.parent != null) {
                    return (ScriptValue) this.parent.dispatch(5116, key);
                } else {
                    // At the root, a missing name throws IllegalArgumentException with the key
                    // formatted into the message.
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = key;
                    String template = SignatureVerifier.decodeStringAlt(
                            "",
                            (short) (KeyProvider.getSeed() ^ 0xffffe761),
                            (short) (KeyProvider.getSeed() ^ 0xffff9ebc)
                    );
                    String formatted = String.format(template, formatArgs);
                    throw new IllegalArgumentException(formatted);
                }
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return accessValue(opcode, args);
    }
}
