/*
 * Builds object pools on top of androidx Pools.Pool. Static helpers route through dispatch, which
 * wraps a bounded or synchronized pool in a TrackedPool that holds a factory and a resetter.
 * TrackedPool creates an object when the underlying pool is empty, resets objects as they are
 * released, and flags Trackable objects as recycled or in use. List pools pair ListFactory with
 * ListClearer so that lists come back empty. Helpers reach one another through dispatch; for
 * example, wrap reaches create with the default resetter.
 */
package unnamed;

import android.util.Log;

import java.util.List;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SignatureUtil;

public final class Pools2 {

    public static Object dispatch(int opcode, Object... args) {
        // Each case is chosen by the opcode's remainder modulo a value derived from
        // Entropy.lazyHash(). Unmatched remainders return null, which the typed helpers pass on to
        // their callers.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                // The two-argument form fills in defaultResetter(), so callers of wrap need not
                // supply a resetter.
                return create(
                        (androidx.core.util.Pools.Pool)args[0],
                        (Factory)args[1],
                        defaultResetter());
            case 3:
                return new TrackedPool<>((androidx.core.util.Pools.Pool) args[0],
                        (Factory) args[1], (Resetter) args[2]);
            case 4:
                return NO_OP_RESETTER;
            case 5:
                return wrap(
                        new BoundedPool<>(((Integer) args[0]).intValue()),
                        (Factory)args[1]);
            case 6:
                return wrap(
                        new SyncedPool<>(((Integer) args[0]).intValue()),
                        (Factory)args[1]);
            case 7:
                // The capacity is fixed at 20 here, and the pool is then built by whichever branch
                // newBoundedListPool's opcode reaches.
                return newBoundedListPool(20);
            case 8:
                // Synchronized list pool: ListFactory supplies new lists and ListClearer empties
                // each list on release.
                return create(new SyncedPool(((Integer) args[0]).intValue()),
                        new ListFactory(), new ListClearer());
            default:
                return null;
        }
    }

    public interface Factory<T> {
        T create();

        Object dispatch(int opcode, Object... args);
    }

    public interface Resetter<T> {
        void reset(T data);

        Object dispatch(int opcode, Object... args);
    }

    /**
     * Shared resetter whose matching branch reads its argument and returns without changing it,
     * for pools whose objects need no cleanup.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {

        private Object handle(int opcode, Object... args) {
            switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 394:
                    Object data = args[0];
                    return null;
                default:
                    return null;
            }
        }

        @Override
        public void reset(Object data) {
            handle(141454, data);
        }

        @Override
        public Object dispatch(int opcode, Object... args) {
            return handle(opcode, args);
        }
    };

    /**
     * Implemented by pooled objects that expose a RecycleTracker, which TrackedPool updates on
     * acquire and release.
     */
    public interface Trackable {
        RecycleTracker getRecycleTracker();

        Object dispatch(int opcode, Object... args);
    }

    /**
     * Decorates a delegate pool: acquire falls back to the factory when the delegate is empty, and
     * release resets each object before handing it back. The delegate alone decides capacity and
     * whether a release is accepted.
     */
    public static final class TrackedPool<T> implements androidx.core.util.Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final androidx.core.util.Pools.Pool<T> delegate;

        public TrackedPool(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        private Object handle(int opcode, Object... args) {
            switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 432: {
                    Object instance = args[0];
                    // The recycled flag is set before reset and release, so the object is marked
                    // before it can be acquired again.
                    if (instance instanceof Trackable) {
                        ((Trackable) instance).getRecycleTracker().setRecycled(true);
                    }
                    resetter.reset((T) instance);
                    // Returns the delegate's answer, so a full delegate can report false even
                    // though the object has already been reset and flagged.
                    return delegate.release((T) instance);
                }
                case 529: {
                    Object result1 = delegate.acquire();
                    // A null from the delegate means it holds no free object, so a new one is made
                    // instead.
                    if (result1 == null) {
                        result1 = factory.create();
                        // The tag comes from SignatureUtil.decodeString with a key mixed from
                        // PcgRandom.getSeed(). Verbose logging is checked before any message is
                        // built, so the loop below runs only when logging is enabled.
                        String tag = SignatureUtil.decodeString("",
                                (short) (PcgRandom.getSeed() ^ 0x2559));
                        if (Log.isLoggable(tag, Log.VERBOSE)) {
                            StringBuilder sb = new StringBuilder();
                            short key = (short) (BitHash.getKey() ^ 0xfffffd7d);
                            // Sized by the same source the cursor walks, so the index i stays
                            // within the array.
                            int[] codePoints = new int["".length()];
                            CharCursor charCursor = new CharCursor("");
                            int i = 0;
                            // Decode the message prefix one code point at a time
                            while (charCursor.hasNext()) {
                                int codePoint = charCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                                int decoded = strategy.decode(codePoint);
                                short[] keys = KeyTable.KEYS;
                                // Java's + binds tighter than ^, so the rotating KeyTable entry,
                                // chosen by i modulo the table length, is XORed with key + key + i
                                // before decoded is added.
                                codePoints[i] = strategy.encode((keys[i % keys.length] ^ key + key + i) + decoded);
                                i++;
                            }
                            Log.v(tag,
                                    sb.append(new String(codePoints, 0, i)).append(result1.getClass()).toString());
                        }
                    }
                    // Runs for reused and newly created objects alike, clearing the recycled flag
                    // before the caller gets the object.
                    if (result1 instanceof Trackable) {
                        ((Trackable) result1).getRecycleTracker().setRecycled(false);
                    }
                    return result1;
                }
                default:
                    return null;
            }
        }

        @Override
        public boolean release(T instance) {
            return (boolean)handle(56856, instance);
        }

        @Override
        public T acquire() {
            return (T)handle(45198);
        }

        @Override
        public Object dispatch(int opcode, Object... args) {
            return handle(opcode, args);
        }
    }

    /**
     * Each helper below passes its arguments to dispatch and casts the result, so a remainder with
     * no case yields null.
     */
    public static <T> Resetter<T> defaultResetter() {
        return (Resetter<T>)dispatch(162223);
    }

    public static <T extends Trackable> androidx.core.util.Pools.Pool<T> newBoundedPool(int maxPoolSize, Factory<T> factory) {
        return (androidx.core.util.Pools.Pool<T>) dispatch(162224, maxPoolSize, factory);
    }

    public static <T extends Trackable> androidx.core.util.Pools.Pool<T> newSynchronizedPool(int maxPoolSize, Factory<T> factory) {
        return (androidx.core.util.Pools.Pool<T>) dispatch(79940, maxPoolSize, factory);
    }

    public static <T extends Trackable> androidx.core.util.Pools.Pool<T> wrap(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory) {
        return (androidx.core.util.Pools.Pool<T>) dispatch(173976, pool, factory);
    }

    public static <T> androidx.core.util.Pools.Pool<T> create(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return (androidx.core.util.Pools.Pool<T>) dispatch(183381, pool, factory, resetter);
    }

    /**
     * Takes no capacity; which pool it yields depends on the branch its opcode reaches.
     */
    public static <T> androidx.core.util.Pools.Pool<List<T>> newListPool() {
        return (androidx.core.util.Pools.Pool<List<T>>) dispatch(122259);
    }

    public static <T> androidx.core.util.Pools.Pool<List<T>> newBoundedListPool(int maxPoolSize) {
        return (androidx.core.util.Pools.Pool<List<T>>)dispatch(199843, maxPoolSize);
    }
}
