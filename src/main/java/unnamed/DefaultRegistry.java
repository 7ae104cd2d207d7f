/*
 * SchemaRegistry subclass that intercepts one code and forwards every other code to the parent's
 * dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public class DefaultRegistry extends SchemaRegistry {
    private Object handle(int i, Object... args) {
        int code = i % (FastRandomSource.getSeed() ^ 0xdfb3eda4);
        switch (code) {
            case 1:
                // The cast throws ClassCastException when args[0] is neither a String nor null.
                String str = (String) args[0];
                return null;
            default:
                // The parent receives the reduced remainder, not the raw i.
                return super.dispatch(code, args);
        }
    }

    @Override // unnamed.SchemaRegistry
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
