/*
 * Pairs an object with an int tag to form a key compared by reference identity. Equality needs the
 * very same value instance and an equal tag, and the hash mixes the value's identity hash with the
 * tag.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class IdentityKey {
    public final int tag;
    public final Object value;

    public IdentityKey(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }

    private Object handleOp(int method, Object... a) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 992:
                Object other = a[0];
                return Boolean.valueOf(other instanceof IdentityKey
                        && this.value == ((IdentityKey) other).value
                        && this.tag == ((IdentityKey) other).tag);
            case 1416:
                // Example: identity hash 3 and tag 5 give 3*65535+5 = 196610; large identity
                // hashes make the product wrap in int arithmetic.
                return Integer.valueOf((System.identityHashCode(this.value) * 65535) + this.tag);
            default:
                return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Unboxing expects the switch to return a Boolean; a null result would throw
        // NullPointerException here.
        return ((Boolean) handleOp(103152, obj)).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer) handleOp(83144)).intValue();
    }

    public Object dispatch(int method, Object... args) {
        return handleOp(method, args);
    }
}
