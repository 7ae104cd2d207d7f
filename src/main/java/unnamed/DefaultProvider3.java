package unnamed;

import app.integrity.DispatchKey;

public final class DefaultProvider3 implements ValueProvider {
    public static final ValueProvider INSTANCE = new DefaultProvider3();

    // Only the selector that reduces to 2346 yields the provided value
    @Override
    public Object dispatch(int id, Object... args) {
        // Returns a value only when id, reduced modulo the key mixed with DispatchKey.value(),
        // equals 2346; a negative id gives a negative remainder and never matches.
        if (id % (0x5eca1f1a ^ DispatchKey.value()) == 2346) {
            return ValueFactory.create();
        }
        return null;
    }

    @Override
    public final Object get() {
        // get() skips the selector check and always creates a value.
        return ValueFactory.create();
    }
}
