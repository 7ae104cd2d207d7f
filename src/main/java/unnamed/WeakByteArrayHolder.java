/*
 * Memoizes a byte array computed through the invoke chain in a weak reference and recomputes it
 * after the garbage collector clears the reference; other selectors go to SignatureHolder.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.lang.ref.WeakReference;

public abstract class WeakByteArrayHolder extends SignatureHolder {
    /**
     * A shared reference to null, so the first lookup always misses and computes the array.
     */
    public static final WeakReference EMPTY_REF = new WeakReference<>(null);
    public WeakReference cachedBytes = WeakByteArrayHolder.EMPTY_REF;

    public WeakByteArrayHolder(byte[] bytes) {
        super(bytes);
    }

    private Object dispatch(int selector, Object... args) {
        int reduced = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 2:
                // Holding the lock makes concurrent callers share one computation instead of each
                // storing their own array.
                synchronized (this) {
                    // Recompute the bytes once the cached copy has been collected.
                    byte[] bytes = (byte[]) cachedBytes.get();
                    if (bytes == null) {
                        bytes = (byte[]) invoke(178783);
                        cachedBytes = new WeakReference<>(bytes);
                    }
                    // The local strong reference keeps the array alive until the caller has it.
                    return bytes;
                }
            default:
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
