/*
 * Wraps a byte array and keeps a read limit with two counters, bytesUsed and
 * totalBytesBeforeLimit, which pushLimit rebalances each time a new limit is set. The ZigZag base
 * is built with null, the constructor stores only the array reference, and dispatch forwards index
 * 1 to pushLimit.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ByteArrayReader
    extends ZigZag {
    public final byte[] buffer;
    public int currentLimit = Integer.MAX_VALUE;
    public int bytesUsed;
    public int totalBytesBeforeLimit;

    public ByteArrayReader(byte[] bytes, int offset, int length, boolean immutable, ReadOptions readOptions) {
        super(null);
        buffer = bytes;
        totalBytesBeforeLimit = 0;
    }

    // Sets the limit the caller asks for and returns the previous one.
    public int pushLimit(int limit) {
        int prevLimit = currentLimit;
        currentLimit = limit;
        // The counters are merged before the limit takes effect: with totalBytesBeforeLimit 0 and
        // bytesUsed 5 the sum is 5, which is positive, so bytesUsed becomes 5 and
        // totalBytesBeforeLimit 0. A sum of zero or less sets bytesUsed to 0 and leaves the sum in
        // totalBytesBeforeLimit.
        this.totalBytesBeforeLimit = totalBytesBeforeLimit + bytesUsed;
        int j = totalBytesBeforeLimit;
        if (j > 0) {
            bytesUsed = totalBytesBeforeLimit;
            totalBytesBeforeLimit = 0;
        } else {
            bytesUsed = 0;
        }
        return prevLimit;
    }

    // Routes call indices to the methods of this class.
    public Object dispatch(int i, Object... os) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 1:
                // The argument is unboxed from Integer, so a null first argument throws
                // NullPointerException here.
                return pushLimit((Integer) os[0]);
            default:
                return null;
        }
    }
}
