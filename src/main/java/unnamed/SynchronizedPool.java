/*
 * SimplePool whose offer and poll run the superclass versions while holding a private lock object,
 * so concurrent callers take turns on the pool. Both go through dispatchSync, which handles two
 * remainders itself and passes any other remainder, already reduced, to the superclass dispatch.
 */
package unnamed;

import app.integrity.Entropy;

public class SynchronizedPool<T>
        extends SimplePool<T> {
    /**
     * A dedicated lock object rather than this, so code that locks the pool instance does not
     * contend with offer and poll.
     */
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    private Object dispatchSync(int what, Object... args) {
        int effectiveWhat = what % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (effectiveWhat) {
            case 529: {
                Object object = lock;
                synchronized (object) {
                    return (T) super.poll();
                }
            }
            case 432: {
                T element = (T) args[0];
                Object object = lock;
                synchronized (object) {
                    return super.offer(element);
                }
            }
        }
        return super.dispatch(effectiveWhat, args);
    }

    @Override
    public boolean offer(T instance) {
        return (Boolean) dispatchSync(174406, instance);
    }

    @Override
    public T poll() {
        return (T) dispatchSync(96920);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchSync(what, args);
    }
}
