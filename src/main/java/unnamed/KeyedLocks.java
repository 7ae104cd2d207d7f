/*
 * Hands out one reentrant lock per string key, creating it on first use and recycling it once no
 * caller is between acquiring and releasing that key. Acquire and release share the map under the
 * KeyedLocks monitor and keep a per-key reference count, so an entry stays mapped while any caller
 * still needs it. Released entries go back to a small pool, and the next new key borrows from it.
 * Each acquire must be followed by exactly one release of the same key from the same thread,
 * because a ReentrantLock only lets its owner unlock it.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.SlotStore;
import app.loader.StringMask;
import app.loader.StringSeal;
import app.loader.StringShift;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Wrapper for keyed locks created on demand and cleaned up after use. */
public final class KeyedLocks {

    /**
     * Live entries by key; in this class they are read and changed only while holding this
     * object's monitor.
     */
    public final Map<String, KeyedLock> locks = new HashMap<>();
    public final Pool pool = new Pool();

    private Object handleLocks(int handleId, Object... arguments) {
        switch (handleId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                String key = (String) arguments[0];
                KeyedLock item;

                // The count is raised inside the monitor before blocking, so a concurrent release
                // of the same key cannot drop it to zero and recycle the entry this thread is
                // about to wait on.
                synchronized (this) {
                    item = locks.get(key);
                    if (item == null) {
                        item = (KeyedLock) pool.dispatch(234969);
                        locks.put(key, item);
                    }
                    item.refCount++;
                }

                // Blocking happens outside the monitor; holding the monitor here would stall
                // acquires and releases of every other key, including the release this thread may
                // be waiting for.
                item.lock.lock();
                return null;
            case 2:
                String key2 = (String) arguments[0];

                KeyedLock item2;
                synchronized (this) {
                    // Releasing a key with no entry fails in requireNonNull, and a count below 1
                    // throws IllegalStateException naming the key and the count.
                    item2 = Preconditions4.requireNonNull(locks.get(key2));
                    if (item2.refCount < 1) {
                        throw new IllegalStateException(
                                StringSeal.reveal(
                                                "",
                                                (short) (RandomSource.nextInt() ^ 63355),
                                                (short) (RandomSource.nextInt() ^ 52831))
                                        + key2
                                        + StringShift.reveal(
                                                "",
                                                (short)
                                                        (PcgRandom.nextSeed() ^ 47000))
                                        + item2.refCount);
                    }
                    item2.refCount--;
                    // At zero the entry leaves the map and returns to the pool. The removed entry
                    // is compared with the one just looked up, and a mismatch throws with both
                    // entries and the key.
                    if (item2.refCount == 0) {
                        KeyedLock removed = locks.remove(key2);
                        if (!removed.equals(item2)) {
                            StringBuilder builder = new StringBuilder();
                            short headKey = (short) (SlotStore.initSeed() ^ 40354);
                            short headOffset = (short) (SlotStore.initSeed() ^ 40142);
                            int[] headCodes = new int["".length()];
                            CharStream headChars = new CharStream("");
                            int headLength = 0;
                            while (headChars.hasNext()) {
                                int c = headChars.next();
                                Codec codec = Codec.of(c);
                                headCodes[headLength] = codec.fromCode(codec.toCode(c) - (headKey + headLength) - headOffset);
                                headLength++;
                            }
                            builder.append(new String(headCodes, 0, headLength))
                                    .append(item2)
                                    .append(StringMask.decode(
                                            "",
                                            (short) (RandomSource.nextInt() ^ 40454),
                                            (short) (RandomSource.nextInt() ^ 34541)))
                                    .append(removed);
                            short tailKey = (short) (RandomSource.nextInt() ^ 43434);
                            int[] tailCodes = new int["".length()];
                            CharStream tailChars = new CharStream("");
                            int tailLength = 0;
                            while (tailChars.hasNext()) {
                                int c = tailChars.next();
                                Codec codec = Codec.of(c);
                                int code = codec.toCode(c);
                                short[] table = KeyTable.values;
                                tailCodes[tailLength] = codec.fromCode(code - (table[tailLength % table.length] ^ tailKey + tailLength));
                                tailLength++;
                            }
                            throw new IllegalStateException(
                                    builder.append(new String(tailCodes, 0, tailLength)).append(key2).toString());
                        }
                        pool.dispatch(79176, removed);
                    }
                }

                // The unlock comes after the count bookkeeping; ReentrantLock throws
                // IllegalMonitorStateException if the calling thread does not hold the lock.
                item2.lock.unlock();

                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int handleId, Object... arguments) {
        return handleLocks(handleId, arguments);
    }

    /** Object pool for keyed locks */
    public static class Pool {
        /**
         * Spare entries; accessed here only inside synchronized(items), a monitor separate from
         * the KeyedLocks one.
         */
        public final Queue<KeyedLock> items = new ArrayDeque<>();

        private Object handlePool(int handleId, Object... arguments) {
            switch (handleId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    KeyedLock item;
                    synchronized (items) {
                        // poll returns null on an empty queue, and a fresh entry is then created.
                        item = items.poll();
                    }
                    if (item == null) {
                        item = new KeyedLock();
                    }
                    return item;
                case 2:
                    KeyedLock _item = (KeyedLock) arguments[0];

                    synchronized (items) {
                        // At most 10 spare entries are kept; for example, with 10 already queued,
                        // the returned entry is not stored and is left to garbage collection.
                        if (items.size() < 10) {
                            items.offer(_item);
                        }
                    }

                    return null;
                default:
                    return null;
            }
        }

        public Object dispatch(int handleId, Object... arguments) {
            return handlePool(handleId, arguments);
        }
    }

    /** Keyed lock including ref count so we can deallocate at the right time */
    public static class KeyedLock {
        /**
         * The lock itself travels with the entry, so a pooled entry is reused for whatever key
         * borrows it next.
         */
        public final Lock lock = new ReentrantLock();
        /**
         * Number of callers between acquire and release; in this class it is changed only under
         * the KeyedLocks monitor, and reaching 0 sends the entry back to the pool.
         */
        public int refCount;
    }
}
