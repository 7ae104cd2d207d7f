/*
 * A future based on AbstractFuture that callers can complete from outside. create gets an instance
 * from the static opcode factory newInstance. The overrides of p, q and r forward their argument
 * to delegateSet, which calls the superclass method of the same name, and yv exposes that same
 * switch.
 */
package unnamed;

import androidx.work.impl.utils.futures.AbstractFuture;

import app.loader.FastRandomSource;

public final class SettableValueFuture<V> extends AbstractFuture<V> {

    public static Object newInstance(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 22:
                return new SettableValueFuture<>();
            default:
                return null;
        }
    }

    private Object delegateSet(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 9:
                // Calls to super are needed here: calling p without super would reach the
                // override, which leads back into delegateSet.
                return super.p((V) args[0]);
            case 10:
                return super.q((Throwable) args[0]);
            case 11:
                return super.r((ListenableTask<? extends V>) args[0]);
            default:
                return null;
        }
    }

    public static <V> SettableValueFuture<V> create() {
        return (SettableValueFuture<V>) newInstance(130276);
    }
    @Override
    public boolean p(V value) {
        return (Boolean) delegateSet(45981, value);
    }
    @Override
    public boolean q(Throwable throwable) {
        return (Boolean) delegateSet(45982, throwable);
    }
    @Override
    public boolean r(ListenableTask<? extends V> future) {
        // The raw cast lets the wildcard-typed task travel through the Object varargs array.
        return (Boolean) delegateSet(160913, (ListenableTask) future);
    }
    @Override
    public Object yv(int opcode, Object... args) {
        return delegateSet(opcode, args);
    }
}
