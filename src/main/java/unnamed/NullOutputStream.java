/*
 * OutputStream that discards everything written to it: each write overload passes its arguments
 * through one switch, which only unboxes or null-checks them and returns. toString takes its text
 * from the same switch, which builds it with SignatureVerifier.decodeString and two seed-derived
 * keys.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.RandomSource2;
import app.loader.SignatureVerifier;

import java.io.OutputStream;
import java.util.Objects;

public final class NullOutputStream extends OutputStream {
    private Object dispatchStream(int action, Object... args) {
        // The remainder of the action modulo the seed value XORed with a constant picks the case;
        // unknown remainders return null.
        switch (action % (FastRandomSource.nextSeed() ^ 0xdfb3eda4)) {
            case 2411:
                return SignatureVerifier.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffb19e), (short) (RandomSource2.nextInt2() ^ 0xffff89c6));
            case 2502:
                ((Integer) args[0]).intValue();

                return null;
            case 2504:
                // Whole-array write: a null array throws NullPointerException; otherwise nothing
                // happens.
                Objects.requireNonNull((byte[]) args[0]);

                return null;
            case 2505:
                byte[] bytes = (byte[]) args[0];
                int offset = ((Integer) args[1]).intValue();
                int length = ((Integer) args[2]).intValue();
                // Only a null array is rejected; offset and length are read and then dropped.
                Objects.requireNonNull(bytes);

                return null;
            default:
                return null;
        }
    }
    @Override
    public final String toString() {
        return (String) dispatchStream(125003);
    }

    public final void write(int value) {
        dispatchStream(204268, Integer.valueOf(value));
    }

    public final void write(byte[] bytes) {
        dispatchStream(240026, bytes);
    }

    public final void write(byte[] bytes, int offset, int length) {
        dispatchStream(214487, bytes, Integer.valueOf(offset), Integer.valueOf(length));
    }

    public Object dispatch(int action, Object... args) {
        return dispatchStream(action, args);
    }
}
