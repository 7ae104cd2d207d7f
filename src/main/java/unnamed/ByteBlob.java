package unnamed;

import java.util.Arrays;

import app.integrity.Entropy;

public final class ByteBlob extends ByteProvider {

    public final byte[] bytes;

    // The superclass receives only the first 25 bytes of the array
    public ByteBlob(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    // Selects the operation from the index modulo a runtime key
    private Object dispatchPrivate(int magic, Object... args) {
        int index = magic % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {

            case 3: // bytes
                return bytes;

            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public final byte[] bytes() {
        return (byte[]) dispatchPrivate(86990);
    }

    @Override
    public Object dispatch(int magic, Object... args) {
        return dispatchPrivate(magic, args);
    }
}
