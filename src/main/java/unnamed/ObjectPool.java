package unnamed;

import java.util.Queue;

import app.integrity.Entropy;
import com.bumptech.glide.util.Util;

public abstract class ObjectPool<T extends Action> {
    private static final int MAX_POOL_SIZE = 20;

    public final Queue<T> pool = Util.createQueue(MAX_POOL_SIZE);

    /**
     * Constructs a new object.
     */
    public abstract T create();

    /**
     * Returns a recycled object if one exists or a newly constructed one if the
     * pool is empty.
     */
    public T acquire() {
        T result = pool.poll();
        if (result == null) {
            result = create();
        }
        return result;
    }

    /**
     * Returns the object back to the pool if there is room.
     */
    public void release(T task) {
        if (pool.size() < MAX_POOL_SIZE) {
            pool.offer(task);
        }
    }

    @SuppressWarnings("unchecked")
    public Object dispatch(int i, Object ... args) {
        switch (i % (0x5eca1f1a ^ Entropy.getSeed())) {
        case 2:
                return acquire();
        case 3:
                release((T) args[0]);
                return null;
        default:
                return null;
        }
    }
}
