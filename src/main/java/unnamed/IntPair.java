/*
 * Holds two mutable ints and gives them value equality, a hash and a text form. equals, hashCode
 * and toString each call dispatch, which reaches dispatchImpl. dispatchImpl picks a case from the
 * index modulo a seed-derived divisor. Those cases compare both fields, combine them into one int,
 * or join them into a string.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;

public final class IntPair {
    private Object dispatchImpl(int index, Object... args) {
        switch (index % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                return first;
            case 1:
                return second;
            case 992:
                Object p01 = (Object) args[0];
                // A null argument fails instanceof, so equals(null) gives false.
                if (!(p01 instanceof IntPair)) {
                    return false;
                }
                IntPair p4 = (IntPair) p01;
                // Equal only when both fields match, which agrees with the hash below being built
                // from the same two fields.
                return this.first == p4.first && this.second == p4.second;
            case 1416:
                // Example: first 2 and second 5 give 2 * 32713 + 5 = 65431. Large values wrap
                // silently under int arithmetic.
                return this.first * 32713 + this.second;
            case 2411:
                // The result is first, then the text produced by the loop below, then second.
                StringBuilder sb = new StringBuilder();
                sb.append(first);
                short seed = (short) (RandomSource2.nextInt2() ^ 0xffff9699);
                short key = (short) (RandomSource2.nextInt2() ^ 0xffff8cc8);
                int[] results = new int["".length()];
                CharStream reader = new CharStream("");
                int count = 0;
                while (reader.hasNext()) {
                    int raw = reader.nextChar();
                    Codec codec = Codec.select(raw);
                    int idx = codec.decode(raw);
                    results[count] = codec.encode((seed ^ count * key) + idx);
                    ++count;
                }
                sb.append(new String(results, 0, count));
                sb.append(this.second);
                return sb.toString();
        }
        return null;

    }

    // the first value.
    public int first;
    // the second value.
    public int second;

    @Override
    public boolean equals(Object other) {
        return (boolean) dispatch(3546, other);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(221060);
    }

    @Override
    public String toString() {
        return (String) dispatch(160759);
    }

    public Object dispatch(int index, Object... args) {
        return dispatchImpl(index, args);
    }
}
