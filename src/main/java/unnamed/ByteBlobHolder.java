/*
 * Holds a byte array via WeakByteArrayHolder and answers numbered dispatch requests, handling one
 * index itself and forwarding the rest to the superclass.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.LibraryLoader;

public final class ByteBlobHolder extends WeakByteArrayHolder {
    private Object dispatchLocal(int i, Object... args) {
        // Reduced modulo a seed-derived value; only the reduced index is matched and forwarded.
        int index = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 3:
                return (byte[]) ByteConverter.stringBytesDispatch(145585, LibraryLoader.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffe574), (short) (FastRandomSource.getSeed() ^ 0xffffd744)));
            default:
                return super.dispatch(index, args);
        }
    }

    public ByteBlobHolder(byte[] bytes){
        super(bytes);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchLocal(i, args);
    }
}
