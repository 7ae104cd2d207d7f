/*
 * A flag whose transform returns its input unchanged, through a keyed switch that hands other keys
 * to the superclass.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class IdentityTransform extends Flag2 {
    public IdentityTransform(FlagConfig config, String key, String defaultValue, boolean restart) {
        // Passes true regardless of the restart argument, and null as the last argument.
        super(config, key, defaultValue, true, null);
    }

    private Object route(int code, Object... args) {
        // Reduce the call code to a case key.
        int key = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            case 1:
                // Returns the same reference it was given, with no conversion or copy.
                return args[0];
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public final Object transform(Object value) {
        return route(217091, value);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
