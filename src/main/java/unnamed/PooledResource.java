package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.MaskSource;
import com.bumptech.glide.util.pool.StateVerifier;

public final class PooledResource<Z> implements Resource2<Z>, Pools2.Trackable {
    public static final androidx.core.util.Pools.Pool<PooledResource<?>> POOL = Pools2.newPool(20, new Pools2.Factory() {
        @Override
        public Object newInstance() {
            return handle(134331);
        }

        public PooledResource<?> createResource() {
            return (PooledResource) handle(7054);
        }

        private Object handle(int i, Object... args) {
            switch (i % (0x5eca1f1a ^ Entropy.key())) {
                case 1:
                    return new PooledResource<>();
                case 324:
                    return createResource();
                default:
                    return null;
            }
        }

        @Override
        public Object dispatch(int i, Object... args) {
            return handle(i, args);
        }
    });
    public boolean isAcquired;
    public boolean isRecyclePending;
    public Resource2<Z> resource;
    public final StateVerifier stateVerifier = StateVerifier.create();

    public static <Z> PooledResource<Z> obtain(Resource2<Z> resource2) {
        return (PooledResource) dispatchStatic(183384, resource2);
    }

    public final void init(Resource2<Z> resource2) {
        handle(72882, resource2);
    }

    @Override
    public Class<Z> getResourceClass() {
        return (Class) handle(125425);
    }

    @Override
    public Z get() {
        return (Z) handle(113796);
    }

    @Override
    public int getSize() {
        return (Integer) handle(12486);
    }

    @Override
    public StateVerifier tracker() {
        return (StateVerifier) handle(194166);
    }

    @Override
    public void recycle() {
        handle(216905);
    }

    public void release() {
        handle(18811);
    }

    public final void releaseIfNeeded() {
        handle(72883);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.key())) {
            case 1: {
                Resource2 resource2 = (Resource2) args[0];
                this.isRecyclePending = false;
                this.isAcquired = true;
                this.resource = resource2;
                return null;
            }
            case 2:
                // Clears the wrapped resource and returns this wrapper to the pool.
                this.resource = null;
                POOL.release(this);
                return null;
            case 3:
                synchronized (this) {
                    this.stateVerifier.check();
                    if (this.isAcquired) {
                        this.isAcquired = false;
                        if (this.isRecyclePending) {
                            recycle();
                        }
                        return null;
                    }
                    short key = (short) (MaskSource.value() ^ 0x4779);
                    int[] codes = new int[",V[MHJ^\u0004XPMOBIB@".length()];
                    CharCursor charCursor = new CharCursor(",V[MHJ^\u0004XPMOBIB@");
                    int index = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
                        codes[index] = strategy.encode(key + key + key + index + strategy.decode(nextChar));
                        index++;
                    }
                    throw new IllegalStateException(new String(codes, 0, index));
                }
            case 613:
                synchronized (this) {
                    this.stateVerifier.check();
                    this.isRecyclePending = true;
                    if (!this.isAcquired) {
                        this.resource.recycle();
                        releaseIfNeeded();
                    }
                    return null;
                }
            case 731:
                return this.resource.getSize();
            case 822:
                return this.resource.getResourceClass();
            case 948:
                return this.resource.get();
            case 1384:
                return this.stateVerifier;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.key())) {
            case 6:
                Resource2 resource2 = (Resource2) args[0];
                PooledResource pooledResource = Preconditions4.requireNonNull(POOL.acquire());
                pooledResource.init(resource2);
                return pooledResource;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
