/*
 * A Callable that runs a three-string query for a MeasurementServiceImpl. The constructor stores
 * the owner and the three strings as given. call forwards to dispatchInternal, whose branch gets
 * the owner's controller, calls prepare on it, and returns the result of querying its store with
 * first, second and third in that order.
 */
package unnamed;

import java.util.concurrent.Callable;

import app.integrity.Entropy;

public final class DeferredQuery
implements Callable {
    public final String first;
    public final MeasurementServiceImpl owner;
    public final String second;
    public final String third;

    @Override
    public final Object call() {
        return this.dispatchInternal(221633, new Object[0]);
    }

    public DeferredQuery(MeasurementServiceImpl measurementServiceImpl, String object, String string, String string2) {
        super();
        this.owner = measurementServiceImpl;
        this.first = object;
        this.second = string;
        this.third = string2;
    }

    private Object dispatchInternal(int selector, Object ... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 639: {
                // prepare is called on every run, before getStore is reached, so each execution of
                // the callable repeats it.
                MeasurementServiceImpl.controllerOf(this.owner).prepare();
                return MeasurementServiceImpl.controllerOf(this.owner).getStore().query(this.first, this.second, this.third);
            }
        }
        return null;
    }

    public Object dispatch(int selector, Object ... args) {
        return this.dispatchInternal(selector, args);
    }
}
