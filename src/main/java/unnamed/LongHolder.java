/*
 * Wraps a single long with value equality, hashing and a text form, each reached through the
 * seed-dependent code dispatch.
 */
package unnamed;

import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.ReflectionUtils;

public final class LongHolder extends ValueBase {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return value;
            case 992: {
                Object other = args[0];
                if (other == this) return true;
                if (!(other instanceof ValueBase)) return false;
                ValueBase that = (ValueBase) other;
                // Any ValueBase compares equal when the Long it reports through invoke matches
                // this value; that Long is unboxed before the comparison.
                return value == (Long) that.invoke(58743);
            }
            case 1416: {
                long v = value;
                // Folds the high and low halves as Long.hashCode does, then XORs 0xf4243. For
                // value 1 this gives 1 ^ 1000003 = 1000002.
                return (int) (v ^ (v >>> 32)) ^ 0xf4243;
            }
            case 2411: {
                // The text is the value placed between two decoded literals.
                return ReflectionUtils.decodeLiteral("", (short) (EntropyState.getCachedValue() ^ 0xffffa9be))
                        + value + ElfUtils.decodeName("", (short) (FastRandomSource.getSeed() ^ 0xfffffc3d));
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(174664, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(80590);
    }

    @Override
    public String toString() {
        return (String) dispatch(53491);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
