/*
 * A JsonNode whose instances all compare equal to one another and share one hash code, with a
 * shared INSTANCE. equals and hashCode go through the dispatcher, which hands any unmatched
 * reduced index to JsonNode's dispatch.
 */
package unnamed;

import app.integrity.Entropy;

public final class NullKey extends JsonNode {
    public static final NullKey INSTANCE = new NullKey();

    @Deprecated
    public NullKey() {
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchIdentity(861, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchIdentity(224609);
    }

    // Selects the operation from the call index.
    private Object dispatchIdentity(int index, Object... args) {
        int reduced = index % (0x5eca1f1a ^ Entropy.lazyHash());
        Object result;
        switch (reduced) {
            case 861: {
                Object other = (Object) args[0];
                // Any NullKey counts as equal, not only the shared INSTANCE; null gives false.
                result = this == other || other instanceof NullKey;
                break;
            }
            case 1264:
                // Taking the class's hash gives every instance the same code, which keeps hashCode
                // consistent with equals.
                result = NullKey.class.hashCode();
                break;
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchIdentity(index, args);
    }
}
