/*
 * Supplies a default value. getDefault routes through an index-keyed dispatcher, which returns
 * Flag.createDefault() only when the index modulo the Entropy-derived key equals 2346, and null
 * otherwise.
 */
package unnamed;

import app.integrity.Entropy;

public final class DefaultSupplierProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new DefaultSupplierProvider();

    // Calls are routed by their index modulo the runtime key.
    private Object dispatch(int index, Object... args) {
        return index % (0x5eca1f1a ^ Entropy.lazyHash()) != 2346 ? null : Flag.createDefault();
    }

    @Override
    public Object invokeById(int index, Object... args) {
        return this.dispatch(index, args);
    }

    @Override
    public final Object getDefault() {
        return this.dispatch(75227);
    }
}
