/*
 * Gives each string key its own reentrant lock, created on first use and dropped once no thread
 * holds or waits for it. The lock path finds or creates the key's entry under the manager's
 * monitor, raises its hold count, and only then blocks on the entry's lock outside the monitor.
 * The unlock path lowers the count, removes the entry at zero and returns it to a small pool, then
 * unlocks. Each lock call must be matched by one unlock call on the same key. For example, two
 * threads locking "a" raise the count to 2; the first unlock leaves 1 and keeps the entry, and the
 * second leaves 0, so the entry is removed and pooled.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;

public final class LockManager {
    /**
     * Holds only keys with a positive hold count; guarded by this manager's monitor.
     */
    public final Map<String, LockEntry> locks = new HashMap<>();
    public final EntryPool pool = new EntryPool();

    private Object dispatch(int i, Object... objArr) {
        switch (i % (1590304538 ^ Entropy.lazyHash())) {
            case 1: {
                String str = (String) objArr[0];
                LockEntry lockEntry;
                synchronized (this) {
                    lockEntry = this.locks.get(str);
                    if (lockEntry == null) {
                        lockEntry = this.pool.obtain();
                        this.locks.put(str, lockEntry);
                    }
                    // The count is raised before blocking so that a concurrent unlock cannot see
                    // zero, remove the entry and pool it while this thread is still waiting on it.
                    lockEntry.holdCount++;
                }
                // Blocking happens outside the monitor, so a thread waiting on one key does not
                // stop other threads from locking or unlocking other keys.
                lockEntry.lock.lock();
                return null;
            }
            case 2: {
                String str2 = (String) objArr[0];
                LockEntry lockEntry3;
                synchronized (this) {
                    lockEntry3 = (LockEntry) Preconditions4.requireNonNull(this.locks.get(str2));
                    // A count below 1 means more unlocks than locks for this key, which fails with
                    // an IllegalStateException carrying the key and the count.
                    if (lockEntry3.holdCount < 1) {
                        short seed = (short) (Entropy.lazyHash() ^ 0x3a34);
                        short shift = (short) (Entropy.lazyHash() ^ 0x5c34);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            codes[n] = strategy.fromOffset(strategy.toOffset(ch) - (seed + n) + shift);
                            n++;
                        }
                        throw new IllegalStateException(new StringBuilder().append(new String(codes, 0, n)).append(str2).append(ApkSignatures.decodeWithKeys("", (short) (Entropy.lazyHash() ^ 0x75b8), (short) (Entropy.lazyHash() ^ 0x50f8))).append(lockEntry3.holdCount).toString());
                    }
                    lockEntry3.holdCount--;
                    if (lockEntry3.holdCount == 0) {
                        LockEntry remove = this.locks.remove(str2);
                        // The removed entry must be the same one just decremented; otherwise the
                        // map and the counts disagree and the call fails naming both entries and
                        // the key.
                        if (!remove.equals(lockEntry3)) {
                            throw new IllegalStateException(AppEnvironment.decodeWithKey("", (short) (SeedStore.nextInt() ^ 0x2aa3)) + lockEntry3
                                    + ApkUtils.decodeWithKeys("", (short) (PcgRandom.getSeed() ^ 0x4512), (short) (PcgRandom.getSeed() ^ 0x44a3)) + remove
                                    + AppUtils.decodeWithKeys("", (short) (TwisterRandom.getSeed() ^ 0x2154), (short) (TwisterRandom.getSeed() ^ 0x3cc4)) + str2);
                        }
                        this.pool.release(remove);
                    }
                }
                // The unlock happens after leaving the monitor, mirroring the lock path; the
                // thread still owns the ReentrantLock even when the entry has already gone back to
                // the pool.
                lockEntry3.lock.unlock();
                return null;
            }
            default:
                return null;
        }
    }

    public void lock(String id) {
        dispatch(86988, id);
    }

    public void unlock(String id) {
        dispatch(98744, id);
    }

    /**
     * Recycles LockEntry objects so that frequently used keys do not allocate a new lock each
     * time; it has its own monitor on the queue, separate from the manager's.
     */
    public static class EntryPool {
        public final Queue<LockEntry> entries = new ArrayDeque<>();

        private Object dispatch2(int i, Object... objArr) {
            switch (i % (1590304538 ^ Entropy.lazyHash())) {
                case 1: {
                    LockEntry poll;
                    synchronized (this.entries) {
                        poll = this.entries.poll();
                    }
                    // An empty queue yields null from poll, so a fresh entry with a zero count is
                    // made instead.
                    if (poll == null) {
                        poll = new LockEntry();
                    }
                    return poll;
                }
                case 2: {
                    LockEntry lockEntry = (LockEntry) objArr[0];
                    synchronized (this.entries) {
                        // Keeps at most ten entries for reuse.
                        if (this.entries.size() < 10) {
                            this.entries.offer(lockEntry);
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        }

        public LockEntry obtain() {
            return (LockEntry) dispatch2(223346, new Object[0]);
        }

        public void release(LockEntry entry) {
            dispatch2(192784, entry);
        }

        public Object dispatch(int i, Object... objArr) {
            return dispatch2(i, objArr);
        }
    }

    public static class LockEntry {
        /**
         * holdCount counts threads that hold or are waiting for this lock and is read and written
         * only inside the manager's monitor.
         */
        public final Lock lock = new ReentrantLock();
        public int holdCount;
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
