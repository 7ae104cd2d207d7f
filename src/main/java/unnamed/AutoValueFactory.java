/*
 * Abstract AutoValue type whose static dispatcher hands out Builder instances. One case creates a
 * fresh AutoValueFactoryImpl.Builder, and two cases first get a builder by re-entering the
 * dispatcher, then forward a String or a byte array to that builder's own dispatch.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import app.loader.FastRandomSource;

@AutoValue
public abstract class AutoValueFactory {
    // Selects the member to run from the id reduced by a runtime key.
    public static Object dispatchStatic(int id, Object ... args) {
        Builder builder;
        // Ids that reduce to no case return null, so callers that cast the result must allow for
        // null.
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 9: {
                builder = new AutoValueFactoryImpl.Builder();
                break;
            }
            case 10: {
                String value = (String) args[0];
                // The builder returned is whatever the inner builder's dispatch gives back, cast
                // to Builder, not the inner builder itself.
                builder = (Builder) ((Builder) dispatchStatic(84291)).dispatch(122599, value);
                break;
            }
            case 11: {
                byte[] bytes = (byte[]) args[0];
                // An explicit Object[] passed to a varargs parameter becomes the argument array
                // itself, so the builder sees the bytes as args[0].
                builder = (Builder) ((Builder) dispatchStatic(84291)).dispatch(232420, new Object[]{bytes});
                break;
            }
            default: {
                return null;
            }
        }
        return builder;
    }

    public abstract Object dispatch(int id, Object ... args);

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Object dispatch(int id, Object ... args);
    }
}
