/*
 * Immutable holder whose get returns the stored value. of(t) goes through the static switch, which
 * checks the value with Preconditions3.require, using a message rebuilt character by character,
 * and wraps what require returns in a new holder. EMPTY holds null and is built directly by the
 * constructor, so it never passes through that check.
 */
package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.TwisterRandom;

public final class ValueSupplier4<T> implements ScopedValueSource<T> {
    public static final ValueSupplier4<Object> EMPTY = new ValueSupplier4<>(null);
    public final T value;

    @Override // unnamed.ScopedValueSource
    public T get() {
        return (T) handle(137306, new Object[0]);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 948:
                return this.value;
            default:
                return null;
        }
    }

    public static Object handleStatic(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 3: {
                Object value = args[0];
                short seed = (short) (TwisterRandom.getSeed() ^ 0x6bcd);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each code point gains seed XOR its position, where seed derives from
                    // TwisterRandom.getSeed().
                    codes[length] = strategy.encode((seed ^ length) + strategy.decode(ch));
                    length++;
                }
                return new ValueSupplier4<>(Preconditions3.require(value, new String(codes, 0, length)));
            }
            default:
                return null;
        }
    }

    public ValueSupplier4(T t) {
        this.value = t;
    }

    public static <T> ScopedValueSource<T> of(T t) {
        // The cast relies on the static switch reaching the wrapping case; any other case returns
        // null.
        return (ScopedValueSource) handleStatic(103447, t);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
