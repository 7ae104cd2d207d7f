/*
 * Copies a sub-range of a byte array: slice passes the array, start and length to the private
 * dispatch, whose one branch returns a new array from Arrays.copyOfRange. The constructor that
 * takes an access object ignores it.
 */
package unnamed;

import app.integrity.Entropy;
import java.util.Arrays;

public final class ByteArraySlicer implements ByteSlicer {

    public ByteArraySlicer() {
    }

    // Routes each call by its index modulo a runtime key.
    private Object dispatch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 438:
                int length = (int) args[2];
                int pos = (int) args[1];
                var bytes = (byte[]) args[0];

                // The end index is pos + length. copyOfRange throws if pos is negative or past the
                // array's length, and pads with zeros when the end runs past it, so slicing
                // {1,2,3} at 1 for 4 bytes gives {2,3,0,0}.
                return Arrays.copyOfRange(bytes, pos, pos + length);
        }

        return null;
    }

    public ByteArraySlicer(ByteSlicerAccess access) {
        this();
    }

    @Override
    public final byte[] slice(byte[] bytes, int pos, int length) {
        return (byte[]) dispatch(188518, bytes, pos, length);
    }

    @Override
    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
