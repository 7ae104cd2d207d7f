/*
 * Caches values under a key made of an object plus a width and a height, stored in an LruCache3.
 * get and put each build a CacheKey from a static pool shared by every KeyedCache. get passes its
 * temporary key through the key's invoke after the lookup. put leaves its key inside the cache.
 * The anonymous cache subclass routes eviction callbacks through its own dispatcher, which passes
 * the evicted key to its invoke; unmatched opcodes there fall through to LruCache3.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Queue;
import com.bumptech.glide.util.Util;

public class KeyedCache<A, B> {
    /**
     * Created in the constructor with the given long as its only argument, as an anonymous
     * subclass that overrides invoke and onEntryEvicted.
     */
    public final LruCache3<CacheKey<A>, B> cache;

    public KeyedCache(long j) {
        this.cache = new LruCache3(j) {
            private Object dispatchEvicted(int opcode, Object... args) {
                int reduced = opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
                switch (reduced) {
                    // This branch ignores the evicted value and only passes the key through its
                    // own invoke.
                    case 1:
                        CacheKey cacheKey = (CacheKey) args[0];
                        Object obj2 = (Object) args[1];
                        cacheKey.invoke(145580);
                        return null;
                    case 7:
                        Object obj3 = (Object) args[0];
                        Object obj4 = (Object) args[1];
                        notifyEvicted((CacheKey<A>) obj3, (B) obj4);
                        return null;
                    default:
                        // The superclass receives the already reduced opcode.
                        return super.invoke(reduced, args);
                }
            }

            @Override // unnamed.LruCache3
            public Object invoke(int opcode, Object... args) {
                return dispatchEvicted(opcode, args);
            }

            @Override // unnamed.LruCache3
            public void onEntryEvicted(Object obj, Object obj2) {
                dispatchEvicted(45979, obj, obj2);
            }

            public void notifyEvicted(CacheKey<A> key, B value) {
                dispatchEvicted(7663, key, value);
            }
        };
    }

    private Object dispatchCache(int opcode, Object... args) {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Lookup works with a fresh or pooled key because keys compare by content. A
                // temporary key with an equal object, width and height finds an entry stored under
                // a different instance.
                CacheKey cacheKey = CacheKey.obtain((Object) args[0], (Integer) args[1], (Integer) args[2]);
                Object obj = this.cache.get(cacheKey);
                // After the lookup, the temporary key goes through its own invoke and is never
                // handed to the caller.
                cacheKey.invoke(209430);
                return obj;
            case 2:
                CacheKey obtain = CacheKey.obtain((Object) args[0], (Integer) args[1], (Integer) args[2]);
                // Here the key becomes owned by the cache and is not sent back through invoke. A
                // stored key whose fields later changed would no longer match its own hash slot.
                this.cache.put(obtain, (B) args[3]);
                return null;
            default:
                return null;
        }
    }

    public B get(A a, int i, int i2) {
        return (B) dispatchCache(247739, a, Integer.valueOf(i), Integer.valueOf(i2));
    }

    public void put(A a, int i, int i2, B b) {
        dispatchCache(97054, a, Integer.valueOf(i), Integer.valueOf(i2), b);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatchCache(opcode, args);
    }

    public static final class CacheKey<A> {
        /**
         * Shared by every cache and guarded by synchronizing on the queue itself.
         * Util.createQueue(0) sets an initial size of zero, not a limit.
         */
        public static final Queue<CacheKey<?>> POOL = Util.createQueue(0);
        public int height;
        public int width;
        public A obj;

        public static Object obtainPooled(int opcode, Object... args) {
            switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
                case 5:
                    Object obj = (Object) args[0];
                    int intValue = ((Integer) args[1]).intValue();
                    int intValue2 = ((Integer) args[2]).intValue();
                    // Reuse a pooled key when one is available.
                    CacheKey cacheKey;
                    synchronized (POOL) {
                        cacheKey = (CacheKey) POOL.poll();
                    }
                    if (cacheKey == null) {
                        cacheKey = new CacheKey();
                    }
                    // A pooled key keeps its old fields until this call overwrites all three, so
                    // no stale width or height survives reuse.
                    cacheKey.init(obj, intValue, intValue2);
                    return cacheKey;
                default:
                    return null;
            }
        }

        private Object dispatchKey(int opcode, Object... args) {
            switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
                case 1:
                    Object obj = (Object) args[0];
                    int intValue = ((Integer) args[1]).intValue();
                    int intValue2 = ((Integer) args[2]).intValue();
                    // The fields are mutable so that one instance can be reinitialised each time
                    // it is reused.
                    this.obj = (A) obj;
                    this.width = intValue;
                    this.height = intValue2;
                    return null;
                case 2:
                    // Offering under the same lock that poll uses keeps the queue consistent
                    // across threads. A key must not be touched after it is offered, because
                    // another caller may re-init it.
                    synchronized (POOL) {
                        POOL.offer(this);
                    }
                    return null;
                case 992:
                    Object obj2 = (Object) args[0];
                    boolean z = false;
                    if (obj2 instanceof CacheKey) {
                        CacheKey cacheKey = (CacheKey) obj2;
                        // Equality needs the same width, the same height and an equal object. A
                        // null obj throws NullPointerException here.
                        if (this.width == cacheKey.width && this.height == cacheKey.height && this.obj.equals(cacheKey.obj)) {
                            z = true;
                        }
                    }
                    return Boolean.valueOf(z);
                case 1416:
                    // Example: height 2, width 3 and an object hash of 5 give (2*31+3)*31+5 =
                    // 65*31+5 = 2020. A null obj also throws here.
                    return Integer.valueOf((((this.height * 31) + this.width) * 31) + this.obj.hashCode());
                default:
                    return null;
            }
        }

        public static <A> CacheKey<A> obtain(A a, int i, int i2) {
            return (CacheKey) obtainPooled(191555, a, Integer.valueOf(i), Integer.valueOf(i2));
        }

        public final void init(A a, int i, int i2) {
            dispatchKey(81729, a, Integer.valueOf(i), Integer.valueOf(i2));
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            return ((Boolean) dispatchKey(52072, obj)).booleanValue();
        }

        @Override // java.lang.Object
        public int hashCode() {
            return ((Integer) dispatchKey(231276)).intValue();
        }

        public Object invoke(int opcode, Object... args) {
            return dispatchKey(opcode, args);
        }
    }
}
