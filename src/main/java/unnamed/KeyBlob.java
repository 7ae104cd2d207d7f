/*
 * Key blob that passes its first 25 bytes to SignatureHolder and keeps the full array.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Arrays;

public final class KeyBlob extends SignatureHolder {
    public final byte[] data;

    public KeyBlob(byte[] data) {
        // copyOfRange pads an array shorter than 25 bytes with zeros. The full array itself is
        // stored by reference, not copied.
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    private Object dispatch40(int opcode, Object... args) {
        int reduced = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 2:
                // This branch returns the stored array itself, and other codes go to
                // SignatureHolder.
                return data;
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatch40(opcode, args);
    }
}
