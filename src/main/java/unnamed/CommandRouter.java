/*
 * Maps command names to the factories that build function objects for them, and turns a named node
 * group into the function its inner operation name selects. The constructor passes a fixed set of
 * factories through dispatch, and registration stores each factory under the name of every
 * function it lists. Resolution looks the inner name up in that map and falls back to
 * defaultHandler when it is absent.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CommandRouter {
    /**
     * Keyed by the string form of each command's zzb(); a name shared by two factories maps to
     * whichever was registered last, since put replaces the entry.
     */
    public final Map<String, FunctionFactory> handlers = new HashMap<>();
    public final DefaultFunctions defaultHandler = new DefaultFunctions();

    public CommandRouter() {
        dispatch(219645, new BitwiseOperatorFunction());
        dispatch(196659, new ComparisonOperation());
        dispatch(140471, new SpecialForms());
        dispatch(35757, new LogicalFunction());
        dispatch(22987, new LoopStatements());
        dispatch(112377, new ExtraFunctions());
        dispatch(150687, new ScriptOpHandler());
    }

    private Object handle(int n, Object... p1) {
        Value op = null;
        // The branch depends on the remainder of n against a value mixed with
        // FastRandomSource.nextSeed(), so the seed decides which case runs as well as n.
        switch (n % (0xdfb3eda4 ^ FastRandomSource.nextSeed())) {
            case 1: {
                // register the factory under the name of every command it provides
                FunctionFactory factory = (FunctionFactory) p1[0];
                for (zzbl command : factory.functions) {
                    String name = command.zzb().toString();
                    handlers.put(name, factory);
                }
                break;
            }
            case 2: {
                VariableScope scope = (VariableScope) p1[0];
                op = (Value) p1[1];
                ArgChecks.staticDispatch(112387, scope);
                // Values that are not a NamedNodeGroup come back unchanged; a group is replaced by
                // the function built from its children.
                if (op instanceof NamedNodeGroup) {
                    NamedNodeGroup group = (NamedNodeGroup) op;
                    ArrayList<Value> children = group.getChildren();
                    String innerOp = (String) group.dispatch(150687);
                    // An unregistered name goes to defaultHandler rather than failing the lookup.
                    op = (handlers.containsKey(innerOp) ? handlers.get(innerOp) : defaultHandler).createFunction(innerOp, scope, children);
                }
                break;
            }
            default:
                return null;
        }
        return op;
    }

    public Object dispatch(int n, Object... p1) {
        return handle(n, p1);
    }
}
