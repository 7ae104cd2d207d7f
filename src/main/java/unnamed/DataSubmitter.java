/*
 * Binds a fixed name to the scope owner that created it. When its one operation runs with a Value,
 * it fetches a VariableScope from the owner, passes this name and the value to that scope, and
 * returns the scope.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class DataSubmitter implements Dispatchable2 {
    public final VariableScope owner;
    public final String name;

    public DataSubmitter(VariableScope owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    // Operations are selected by a code reduced modulo a key derived at runtime.
    private Object dispatchInternal(int code, Object... payloads) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 333: {
                Value variableValue = (Value) payloads[0];
                VariableScope variableScope = (VariableScope) owner.dispatch(191553);
                variableScope.dispatch(104721, name, variableValue);
                return variableScope;
            }
            // Any other reduced code does nothing and returns null.
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... payloads) {
        return dispatchInternal(code, payloads);
    }
}
