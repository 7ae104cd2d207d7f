/*
 * Wraps a Resource2 and adds reference counting, a one-way released flag and a callback when the
 * last holder lets go. Each public method sends a fixed number to dispatch, which reduces it by a
 * modulus derived from Entropy.lazyHash and picks a case. Getter cases forward to the wrapped
 * resource or return stored flags; a storing case sets the key and listener; counting cases raise
 * or lower acquireCount on the main thread only, and the lowering case calls the listener when the
 * count reaches zero. A releasing case marks the holder released and may recycle the wrapped
 * resource. The key and listener must be stored before the count can fall to zero.
 */
package unnamed;

import android.os.Looper;

import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class ResourceHolder<Z> implements Resource2<Z> {
    /**
     * Fixed at construction; one case only reports it back and another prints it.
     */
    public final boolean isCacheable;
    /**
     * Decides whether releasing this holder also recycles the wrapped resource.
     */
    public final boolean isRecyclable;
    /**
     * Stored by the case that takes a key and listener; the lowering case calls it without a null
     * check, so it must be set first.
     */
    public ResourceListener listener;
    public DigestUpdater key;
    public final Resource2<Z> resource;
    /**
     * Never goes below zero, because the lowering case refuses to run when it is already 0.
     */
    public int acquireCount;
    /**
     * One-way: once true, the raising case and the releasing case both throw
     * IllegalStateException.
     */
    public boolean isReleased;

    public interface ResourceListener {
        void onResourceReady(DigestUpdater digestUpdater, ResourceHolder<?> resourceHolder);

        Object dispatch(int i, Object... args);
    }

    @Override // unnamed.Resource2
    public Class<Z> getResourceClass() {
        return (Class) dispatch(134829, new Object[0]);
    }

    @Override // unnamed.Resource2
    public Z get() {
        return (Z) dispatch(64425, new Object[0]);
    }

    @Override // unnamed.Resource2
    public int getSize() {
        return ((Integer) dispatch(127685, new Object[0])).intValue();
    }

    @Override // unnamed.Resource2
    public void recycle() {
        dispatch(209852, new Object[0]);
    }

    public ResourceHolder(Resource2<Z> toWrap, boolean isCacheable, boolean isRecyclable) {
        // The wrapped resource is set once and every size, class and value query goes straight to
        // it.
        this.resource = (Resource2) Preconditions4.requireNonNull(toWrap);
        this.isCacheable = isCacheable;
        this.isRecyclable = isRecyclable;
    }

    public void activate(DigestUpdater key, ResourceListener listener) {
        dispatch(220999, key, listener);
    }

    public Resource2<Z> getResource() {
        return (Resource2) dispatch(192784, new Object[0]);
    }

    public boolean isAcquired() {
        return ((Boolean) dispatch(79937, new Object[0])).booleanValue();
    }

    public void acquire() {
        dispatch(75233, new Object[0]);
    }

    public void release() {
        dispatch(136362, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatch(30429, new Object[0]);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (1590304538 ^ Entropy.lazyHash())) {
            case 1:
                // A released holder cannot be taken again, so this branch fails before touching
                // the count.
                if (!this.isReleased) {
                    // Looper.myLooper returns null on a thread without a looper, so such threads
                    // fail this check too, as do other looper threads; only the main thread may
                    // change the count.
                    if (!Looper.getMainLooper().equals(Looper.myLooper())) {
                        short seed = (short) (TwisterRandom.getSeed() ^ 0x2183);
                        short step = (short) (TwisterRandom.getSeed() ^ 0xe5b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            int offset = strategy.toOffset(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[n] = strategy.fromOffset((keys[n % keys.length] ^ seed + seed + n * step) + offset);
                            n++;
                        }
                        throw new IllegalThreadStateException(new String(codes, 0, n));
                    } else {
                        // Only reached on the main thread with the holder not released, so
                        // increments are never concurrent with each other.
                        this.acquireCount++;
                        return null;
                    }
                } else {
                    short seed = (short) (SeedSource.getSeed() ^ 0xffff8fda);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        codes[n] = strategy.fromOffset(seed + n + strategy.toOffset(ch));
                        n++;
                    }
                    throw new IllegalStateException(new String(codes, 0, n));
                }
            case 2:
                return this.resource;
            case 3:
                return Boolean.valueOf(this.isCacheable);
            case 4:
                // Lowering a count of 0 fails with IllegalStateException; it must follow a
                // matching raise.
                if (this.acquireCount > 0) {
                    if (!Looper.getMainLooper().equals(Looper.myLooper())) {
                        short seed = (short) (Prng.getSeed() ^ 0xffffbde3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            codes[n] = strategy.fromOffset(strategy.toOffset(ch) - (seed + n));
                            n++;
                        }
                        throw new IllegalThreadStateException(new String(codes, 0, n));
                    } else {
                        // For example, after two raises the count is 2; the first lowering leaves
                        // 1 with no callback, the second leaves 0 and notifies the listener once,
                        // and a third throws.
                        int remaining = this.acquireCount - 1;
                        this.acquireCount = remaining;
                        if (remaining == 0) {
                            // The callback fires only on the transition to zero, passing the
                            // stored key and this holder so the listener can tell which resource
                            // became free.
                            this.listener.onResourceReady(this.key, this);
                        }
                        return null;
                    }
                } else {
                    throw new IllegalStateException(SignatureUtil.decodeWithKey("", (short) (Prng.getSeed() ^ 0xffffd123)));
                }
            case 5: {
                DigestUpdater digestUpdater = (DigestUpdater) objArr[0];
                ResourceListener resourceListener = (ResourceListener) objArr[1];
                this.key = digestUpdater;
                this.listener = resourceListener;
                return null;
            }
            case 613:
                // Releasing is refused while any holder remains, so the count must be back at 0
                // first.
                if (this.acquireCount > 0) {
                    throw new IllegalStateException(SignatureUtil.decodeWithKeys("", (short) (TwisterRandom.getSeed() ^ 0xb35), (short) (TwisterRandom.getSeed() ^ 0x68e2)));
                }
                if (!this.isReleased) {
                    // The flag is set before recycling, so the holder stays marked released even
                    // if the wrapped recycle throws.
                    this.isReleased = true;
                    if (this.isRecyclable) {
                        // A non-recyclable holder is marked released but leaves the wrapped
                        // resource untouched.
                        this.resource.recycle();
                        return null;
                    }
                    return null;
                }
                // A second release of the same holder fails here.
                throw new IllegalStateException(AppUtils.decodeWithKey("", (short) (Prng.getSeed() ^ 0xffffe346)));
            case 731:
                return Integer.valueOf(this.resource.getSize());
            case 822:
                return this.resource.getResourceClass();
            case 948:
                return this.resource.get();
            case 2217: {
                // Builds a description of the state in a fixed order: isCacheable, listener, key,
                // acquireCount, isReleased, the wrapped resource, then a closing brace.
                StringBuilder append = new StringBuilder().append(ByteHelper.decodeWithKey("", (short) (TwisterRandom.getSeed() ^ 0x457d))).append(this.isCacheable);
                short seed = (short) (Prng.getSeed() ^ 0xffffdf5f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    codes[n] = strategy.fromOffset(strategy.toOffset(ch) - (seed + seed + seed + n));
                    n++;
                }
                StringBuilder append2 = append.append(new String(codes, 0, n)).append(this.listener);
                short seed2 = (short) (XorShiftRandom.getSeed() ^ 0xffff9006);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int offset = strategy.toOffset(ch);
                    short[] keys = KeyTable.KEYS;
                    codes2[n2] = strategy.fromOffset(offset - (keys[n2 % keys.length] ^ seed2 + n2));
                    n2++;
                }
                StringBuilder append3 = append2.append(new String(codes2, 0, n2)).append(this.key);
                short seed3 = (short) (XorShiftRandom.getSeed() ^ 0xffffb702);
                short step3 = (short) (XorShiftRandom.getSeed() ^ 0xfffff0d1);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int n3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    codes3[n3] = strategy.fromOffset(strategy.toOffset(ch) - (n3 * step3 ^ seed3));
                    n3++;
                }
                return append3.append(new String(codes3, 0, n3)).append(this.acquireCount)
                        .append(ApkUtils.decodeWithKey("", (short) (SeedSource.getSeed() ^ 0xffff8098))).append(this.isReleased)
                        .append(AppEnvironment.decodeWithKey("", (short) (BitHash.getSeed() ^ 0xffffc8d5))).append(this.resource)
                        .append('}').toString();
            }
            default:
                return null;
        }
    }

    @Override // unnamed.Resource2
    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
