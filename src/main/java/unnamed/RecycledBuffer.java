/*
 * Pools typed value buffers by capacity in a shared TreeMap. handlePool hands out the smallest
 * pooled buffer whose capacity covers the requested size, or allocates a new one, and it also
 * trims the pool. handle's cases record a null, long, double, string or byte array per 1-based
 * slot, replay slots 1..size into another Dispatcher6, and put the buffer back in the pool. The
 * map is the state all buffers share, and both the lookup and the put-back hold its lock.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.TreeMap;

/**
 * 可复用内存缓冲区
 */
public class RecycledBuffer implements Loggable, Dispatcher6 {
    /**
     * Keyed by capacity, so a put with an equal capacity replaces the earlier buffer, which then
     * drops out of the pool.
     */
    public static final TreeMap<Integer, RecycledBuffer> POOL = new TreeMap<>();

    public static Object handlePool(int opcode, Object... args) {
        RecycledBuffer buf = null;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 5 -> {
                String k = (String) args[0];
                int s = (Integer) args[1];
                
                synchronized (POOL) {
                    // ceilingEntry picks the smallest capacity that is at least s. For example,
                    // with 8 and 32 pooled, a request for 10 gets the 32-capacity buffer, which is
                    // removed so no other caller can take it.
                    var entry = POOL.ceilingEntry(s);
                    if (entry != null) {
                        POOL.remove(entry.getKey());
                        buf = entry.getValue();
                        buf.dispatch(112377, k, s);
                        return buf;
                    }
                }
                
                // Nothing large enough is pooled, so a buffer with exactly s slots is allocated
                // outside the lock.
                buf = new RecycledBuffer(s);
                buf.dispatch(53635, k, s);
            }
            case 6 -> {
                // Trims the pool back to its ten smallest buffers.
                if (POOL.size() > 15) {
                    // For example, 16 entries give 6 removals through the descending iterator,
                    // dropping the six largest capacities.
                    int toRemove = POOL.size() - 10;
                    var it = POOL.descendingKeySet().iterator();
                    while (toRemove-- > 0) {
                        it.next();
                        it.remove();
                    }
                }
            }
            default -> {
                return null;
            }
        }
        return buf;
    }

    private Object handle(int opcode, Object... args) {
        String result = null;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1 -> {
                String k = (String) args[0];
                int s = (Integer) args[1];
                // Reuse only resets key and size; earlier kinds and values stay in the arrays
                // until they are overwritten.
                key = k;
                size = s;
            }
            case 2 -> {
                synchronized (POOL) {
                    // Calls back into handlePool while still holding the pool lock; the
                    // synchronized block there can re-enter because Java monitors are reentrant.
                    POOL.put(capacity, this);
                    handlePool(35762);
                }
            }
            case 213 -> {
                int idx = (Integer) args[0];
                byte[] v = (byte[]) args[1];
                // Kind codes are 1 null, 2 long, 3 double, 4 string and 5 bytes; 0 means the slot
                // was never set.
                kinds[idx] = 5;
                bytes[idx] = v;
            }
            case 237 -> {
                var target = (Dispatcher6) args[0];
                // Slots are 1-based, so slot 0 is unused and i runs up to size inclusive; slots of
                // kind 0 match no case and are skipped.
                for (int i = 1; i <= size; i++) {
                    switch (kinds[i]) {
                        case 1 -> target.putNull(i);
                        case 2 -> target.putLong(i, longs[i]);
                        case 3 -> target.putDouble(i, doubles[i]);
                        case 4 -> target.putString(i, strings[i]);
                        case 5 -> target.putBytes(i, bytes[i]);
                    }
                }
            }
            case 792 -> {
                // No-op.
            }
            case 1395 -> {
                int idx = (Integer) args[0];
                String v = (String) args[1];
                kinds[idx] = 4;
                strings[idx] = v;
            }
            case 1541 -> result = key;
            case 1652 -> {
                int idx = (Integer) args[0];
                kinds[idx] = 1;
            }
            case 1682 -> {
                int idx = (Integer) args[0];
                double v = (Double) args[1];
                kinds[idx] = 3;
                doubles[idx] = v;
            }
            case 2478 -> {
                int idx = (Integer) args[0];
                long v = (Long) args[1];
                kinds[idx] = 2;
                longs[idx] = v;
            }
            default -> {
                return null;
            }
        }
        return result;
    }

    public final int capacity;
    public volatile String key;
    public int size;
    public final int[] kinds;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] bytes;

    public RecycledBuffer(int capacity) {
        this.capacity = capacity;

        // One extra element so that 1-based indices up to capacity fit.
        this.kinds = new int[capacity + 1];
        this.longs = new long[capacity + 1];
        this.doubles = new double[capacity + 1];
        this.strings = new String[capacity + 1];
        this.bytes = new byte[capacity + 1][];
    }

    public static RecycledBuffer obtain(String key, int s) {
        return (RecycledBuffer) handlePool(5, key, s);
    }

    @Override
    public void close() {
        this.handle(110614);
    }

    @Override
    public void putNull(int index) {
        this.handle(39962, index);
    }

    @Override
    public void putLong(int index, long value) {
        this.handle(35680, index, value);
    }

    @Override
    public void putDouble(int index, double value) {
        this.handle(70640, index, value);
    }

    @Override
    public void putString(int index, String value) {
        this.handle(101001, index, value);
    }

    @Override
    public void putBytes(int index, byte[] value) {
        this.handle(161115, index, value);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
