/*
 * AutoValue value type that exposes an iterable of BaseCacheEntry items, with an abstract builder
 * that sets them. createBuilder returns a new ChunkedPayload builder only when the opcode's
 * remainder against the seed-derived divisor is 6, and null otherwise.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import loader.KeyProvider;

@AutoValue
public abstract class ItemGroup {

    public abstract Iterable<BaseCacheEntry> items();

    public static Object createBuilder(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 6:
                return new ChunkedPayload.Builder();
            default:
                return null;
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setItems(Iterable<BaseCacheEntry> items);

        public abstract Object dispatch(int opcode, Object... args);
    }

    public abstract Object dispatch(int opcode, Object... args);
}
