/*
 * Singleton ValueProvider. get forwards a fixed selector to dispatchInternal, whose only branch
 * returns AppSettings.getDefault(); any other remainder yields null.
 */
package unnamed;

import app.integrity.Entropy;

public final class DefaultSupplier
implements ValueProvider {
    /**
     * The class has no fields, so this one instance can serve every caller.
     */
    public static final ValueProvider INSTANCE = new DefaultSupplier();

    private Object dispatchInternal(int selector, Object ... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346: {
                return AppSettings.getDefault();
            }
        }
        return null;
    }

    @Override
    public final Object get() {
        return this.dispatchInternal(35260, new Object[0]);
    }

    @Override
    public Object invokeDispatch(int selector, Object ... args) {
        return this.dispatchInternal(selector, args);
    }
}
