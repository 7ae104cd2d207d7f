/*
 * Pairs a VariableScope with a key. Dispatching a Value stores it under that key in the scope and
 * returns the scope itself, so calls can be chained; codes that reach no case return null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class VarBinding implements Dispatchable2 {
    public final VariableScope map;

    public final String key;

    @Override
    public Object dispatch(final int code, final Object...args){
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 333: {
                final VarBinding container = (VarBinding)this;
                final Value k = (Value)args[0];
                container.map.dispatch(183894, container.key, k);
                return container.map;
            }
            default: {
                return null;
            }
        }
    }

    public VarBinding(final VariableScope map, final String key) {
        this.map = map;
        this.key = key;
    }
}
