/*
 * Supplies int[] arrays to generic array code: it reports a length, allocates an array of a
 * requested size and answers a constant 4. Each public method sends a fixed code into
 * dispatchArray, which picks a branch from the code's remainder against a divisor built from
 * FastRandomSource.getSeed(). Some branches call dispatch again with another code, so the branch a
 * public method finally reaches depends on that divisor.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;

/**
 * A {@link ArrayProvider} for int[].
 */
public final class IntArrayType implements ArrayProvider<int[]> {

    private Object dispatchArray(int code, Object... args) {
        int op = code % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 1:
                // A null argument or one that is not an int[] fails at this cast or dereference.
                return ((int[]) args[0]).length;
            case 2:
                // A negative size throws NegativeArraySizeException.
                return new int[((Integer) args[0]).intValue()];
            // Builds a String from the code points of a CharStream, shifting each through its
            // Codec by key XOR its position.
            case 351: {
                short key = (short) (RandomMixer.nextRandomInt() ^ 0x4878);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    chars[count] = codec.encode(codec.decode(ch) - (key ^ count));
                    count++;
                }
                return new String(chars, 0, count);
            }
            case 583:
                // Wrapping args[0] in an Object[] makes it the whole varargs array, so the
                // re-entered branch sees the int[] as its own args[0].
                return ((Integer) dispatch(127701, new Object[]{(int[]) (Object) args[0]})).intValue();
            case 689:
                return 4;
            case 1661:
                return (int[]) dispatch(163458, ((Integer) args[0]).intValue());
            default:
                return null;
        }
    }

    @Override
    public int indexOf(Object arrayType) {
        // A null result from dispatchArray, as any unhandled code returns, makes the unboxing to
        // int throw NullPointerException.
        return (Integer) dispatchArray(26123, arrayType);
    }

    @Override
    public int count() {
        return (Integer) dispatchArray(21121);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchArray(code, args);
    }

    @Override
    public Object newArray(int size) {
        return (Object) dispatchArray(73173, size);
    }
}
