/*
 * Abstract value type for AutoValue whose static dispatch returns a new CacheKey2.Builder when the
 * seed-reduced opcode is 7 and null for every other result; the type and its nested Builder only
 * declare dispatch.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import app.loader.FastRandomSource;

@AutoValue
public abstract class AutoValueHolder {

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 7:
                return new CacheKey2.Builder();

            default:
                return null;
        }
    }

    public abstract Object dispatch(int opcode, Object... args);

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Object dispatch(int opcode, Object... args);
    }
}
