/*
 * Bounded buffer whose offer and poll run the parent's versions while holding a private lock
 * object, so these calls on one instance do not interleave. Both overrides route through
 * dispatchSync by opcode. Other reduced opcodes go to the parent's dispatch without taking the
 * lock.
 */
package unnamed;

import app.loader.FastRandomSource;

public class SynchronizedBuffer<T> extends BoundedBuffer<T> {
    /**
     * Created for each instance in the constructor; the buffer object itself is not used as the
     * monitor.
     */
    public final Object lock;

    // Runs offer and poll of the parent buffer while holding the lock.
    private Object dispatchSync(int opcode, Object... args) {
        int reduced = opcode % (0xdfb3eda4 ^ FastRandomSource.seed());
        Object result;
        switch (reduced) {
            case 501: {
                Object item = args[0];
                boolean accepted;
                synchronized (lock) {
                    // super.offer runs the parent's implementation. Calling this.offer here would
                    // dispatch back into this method.
                    accepted = super.offer((T) item);
                }
                result = accepted;
                break;
            }
            case 601:
                synchronized (lock) {
                    // The break inside the synchronized block leaves it, which releases the lock
                    // before the value is returned.
                    result = super.poll();
                    break;
                }
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    public SynchronizedBuffer(int capacity) {
        super(capacity);
        this.lock = new Object();
    }

    @Override
    public boolean offer(T t) {
        return (boolean) dispatchSync(49027, t);
    }

    @Override
    public T poll() {
        return (T) dispatchSync(184489, new Object[0]);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchSync(opcode, args);
    }
}
